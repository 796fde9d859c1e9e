/*
 * Shows the three video autoplay choices and marks the current one with an icon; tapping a row
 * stores the new choice. onInitView reads the stored value from VideoHelper and passes it to
 * updateAutoPlayMode without saving, while the row clicks wired in onInitData pass their code with
 * saving on. updateAutoPlayMode hides all icons and then shows the one matching the code, so one
 * icon is visible for 1 to 3.
 */
package com.talvalio.setting.ui.video

import android.widget.Checkable
import androidx.core.view.isVisible
import com.lannonex.base.help.video.VideoHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.databinding.FragmentVideoAutoPlayBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.setLeftClickListener

@AndroidEntryPoint
class VideoAutoPlayFragment : Hilt_VideoAutoPlayFragment<FragmentVideoAutoPlayBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.setting_fragment_video_auto_play
    }

    override fun onInitView() {
        super.onInitView()
        // No save flag is passed here, so only the icons are refreshed and the stored value stays
        // as it is.
        updateAutoPlayMode(VideoHelper.instance.getNetworkStatus())
    }

    // 1: mobile data and Wi-Fi, 2: Wi-Fi only, 3: never autoplay videos
    fun updateAutoPlayMode(
        autoPlayType: Int,
        saveAutoPlayType: Boolean? = null
    ) {
        // Hiding all three first clears any earlier mark; a code outside 1 to 3 leaves every icon
        // hidden.
        binding.ivMobileDataAndWiFi.isVisible = false
        binding.ivWiFiOnly.isVisible = false
        binding.ivNeverAutoplayVideos.isVisible = false

        when (autoPlayType) {
            1 -> binding.ivMobileDataAndWiFi.isVisible = true
            2 -> binding.ivWiFiOnly.isVisible = true
            3 -> binding.ivNeverAutoplayVideos.isVisible = true
        }

        // Comparing against true makes both null and false skip saving.
        if (true == saveAutoPlayType) {
            VideoHelper.instance.setNetworkStatus(autoPlayType)
        }
    }

    override fun onInitData() {
        super.onInitData()
        val mobileDataAndWiFi = binding.flMobileDataAndWiFi
        mobileDataAndWiFi.setOnClickListener {
            // Example: a last click at 1000 and a new one at 1500 differ by 500, not over 800, so
            // it is dropped; a click at 1900 differs by 900 and goes through.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms, except on checkable views
            if (currentTimeMillis - mobileDataAndWiFi.getLastClickTime() > 800L || mobileDataAndWiFi is Checkable) {
                // The time is stamped only on accepted clicks, so the window counts from the last
                // accepted click.
                mobileDataAndWiFi.setLastClickTime(currentTimeMillis)
                updateAutoPlayMode(1, true)
            }
        }
        val wiFiOnly = binding.flWiFiOnly
        wiFiOnly.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - wiFiOnly.getLastClickTime() > 800L || wiFiOnly is Checkable) {
                wiFiOnly.setLastClickTime(currentTimeMillis)
                updateAutoPlayMode(2, true)
            }
        }
        val neverAutoplayVideos = binding.flNeverAutoplayVideos
        neverAutoplayVideos.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - neverAutoplayVideos.getLastClickTime() > 800L || neverAutoplayVideos is Checkable) {
                neverAutoplayVideos.setLastClickTime(currentTimeMillis)
                updateAutoPlayMode(3, true)
            }
        }

        // The title bar's left button hands back navigation to the hosting activity.
        binding.titlebar.setLeftClickListener {
            requireActivity().onBackPressed()
        }
    }
}
