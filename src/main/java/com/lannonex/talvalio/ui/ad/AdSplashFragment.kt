/*
 * Shows a splash promotion taken from the activity-scoped StartViewModel, counts down its duration
 * and then opens the main screen. onInitView sets the countdown from the promotion, loads its
 * image and records a play. A delayed handler message records that one second of play has passed,
 * unless onStop cancels it first. Skipping, tapping a jumpable ad or the timer finishing each call
 * enterHomePage, which forwards any push bean from the launching intent. The timer is paused and
 * resumed along with the fragment.
 */
package com.lannonex.talvalio.ui.ad

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.data.bean.PushLogEventBean
import com.lannonex.base.data.enums.FileType
import com.lannonex.base.help.FileDownloadHelper
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.statistics.PromotionStatistics
import com.lannonex.base.statistics.constants.PromotionClickAction
import com.lannonex.base.support.UriRouter
import com.lannonex.base.utils.CountDownHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.lannonex.talvalio.R
import com.lannonex.talvalio.ui.start.StartViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import app.binding.FragmentAdSplashBinding
import app.media.loadLocalFile

class AdSplashFragment : BindingFragment<FragmentAdSplashBinding>() {

    companion object {
        /**
         * The what value of the message posted one second after the countdown starts.
         */
        const val MSG_SKIP_AD = 101
    }

    /**
     * Taken from the host activity, so the promotion chosen there is the one shown here.
     */
    private val startViewModel: StartViewModel by lazy {
        getActivityViewModel(StartViewModel::class.java)
    }

    /**
     * Created in startCountDown; onPause, onResume and both click listeners expect it to be set
     * already.
     */
    private lateinit var countDownTimer: CountDownHelper

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Records PLAY_OVER_SECOND, meaning the ad stayed up at least one second; a missing
            // URL or id is sent as an empty string.
            if (msg.what == MSG_SKIP_AD) {
                val currentPromotion = startViewModel.currentPromotion
                PromotionStatistics.lazyInstance
                    .trackSplashClick(currentPromotion?.materialUrl ?: "", currentPromotion?.id ?: "", PromotionClickAction.PLAY_OVER_SECOND)
            }
        }
    }

    private fun enterHomePage() {
        Logger.debug(getClassName(), "进入首页")

        // A push bean stored under "TYPE_PUSH_BEAN" is passed on under the same key; without one
        // the main screen opens with no extras, and with no context nothing opens.
        val pushBean: PushLogEventBean.PushLogEventChildBean? =
            activity?.intent?.extras?.getParcelable("TYPE_PUSH_BEAN")
        pushBean?.let { bean ->
            context?.let { ctx -> ctx.openMainAndFinish(*arrayOf("TYPE_PUSH_BEAN" to bean)) }
        } ?: run {
            context?.let { it.openMainAndFinish() }
        }

    }

    override fun onLazyLoad(isFirstVisible: Boolean) {
        super.onLazyLoad(isFirstVisible)
        // The view is tracked only on the first visibility, not when the fragment becomes visible
        // again.
        if (isFirstVisible) {
            val currentPromotion = startViewModel.currentPromotion
            PromotionStatistics.lazyInstance.trackSplashView(currentPromotion?.materialUrl ?: "", currentPromotion?.id ?: "")
        }
    }

    override fun onInitView() {
        super.onInitView()

        val currentPromotion = startViewModel.currentPromotion
        // A null promotion counts as not jumpable, so the detail hint stays GONE.
        binding.clickToDetailLayout.visibility = if (currentPromotion?.materialJump == true) View.VISIBLE else View.GONE

        startCountDown(currentPromotion)
    }

    private fun startCountDown(currentPromotion: PromotionBean?) {

        // A missing promotion or duration gives a countdown of 0 ms.
        val duration = currentPromotion?.materialDuration ?: 0

        countDownTimer = object : CountDownHelper(duration.seconds.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
            override fun onFinish() {
                enterHomePage()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The value is floored, e.g. 4300 ms left shows as 4.
                val second = millisUntilFinished.milliseconds.inWholeSeconds
                binding.skipText.text = buildSkipText(second.toInt())
            }

        }
        countDownTimer.start()
        // Shows the full duration before the first tick, e.g. 5 gives the skip label followed by "
        // 5".
        binding.skipText.text = buildSkipText(duration)

        // 设置图片
        currentPromotion?.materialInfo?.let { info ->
            binding.splashImage.loadLocalFile(
                    FileType.parseToFileType(info.fileType),
                    FileDownloadHelper.getDownloadPath(info.url ?: ""),
                    type = ImageView.ScaleType.CENTER_CROP
            )
        }

        // Counts one display each time startCountDown runs.
        startViewModel.updateUserPromotionTimes()
        PromotionStatistics.lazyInstance.trackSplashClick(currentPromotion?.materialUrl ?: "", currentPromotion?.id ?: "", PromotionClickAction.PLAY)
        // Fires after 1000 ms unless onStop removes it first.
        handler.sendEmptyMessageDelayed(MSG_SKIP_AD, 1.seconds.inWholeMilliseconds)
    }

    override fun onInitData() {
        super.onInitData()
        val skipLayout = binding.skipLayout
        skipLayout.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the 800 ms check. The timer is stopped so that onFinish cannot
            // open the main screen a second time.
            if (currentTimeMillis - skipLayout.getLastClickTime() > 800L || skipLayout is Checkable) {
                skipLayout.setLastClickTime(currentTimeMillis)
                countDownTimer.stop()
                PromotionStatistics.lazyInstance.trackSplashClick(startViewModel.currentPromotion?.materialUrl ?: "", startViewModel.currentPromotion?.id ?: "", PromotionClickAction.CLICK_SKIP)

                enterHomePage()
            }
        }

        val splashImage = binding.splashImage
        splashImage.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - splashImage.getLastClickTime() > 800L || splashImage is Checkable) {
                splashImage.setLastClickTime(currentTimeMillis)
                startViewModel.currentPromotion?.let {
                    // Only jumpable promotions with a non-empty URL react; all other taps are
                    // ignored. The URL is routed after the main screen is opened.
                    if (it.materialJump && !it.materialUrl.isNullOrEmpty()) {
                        PromotionStatistics.lazyInstance.trackSplashClick(it.materialUrl ?: "", it.id ?: "", PromotionClickAction.CLICK_AD)
                        countDownTimer.stop()
                        enterHomePage()
                        UriRouter.handleUrl(it.materialUrl)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paused so the countdown does not finish and leave the splash while the fragment is in
        // the background.
        countDownTimer.pause()
    }

    override fun onResume() {
        super.onResume()
        countDownTimer.resume()
    }

    private fun buildSkipText(skipDuration: Int): String {
        return getString(R.string.app_text_splash_skip) + " " + skipDuration
    }

    override fun getLayoutResId(): Int {
        return R.layout.app_fragment_ad_splash
    }

    override fun onStop() {
        super.onStop()
        // Drops the pending one-second message, so PLAY_OVER_SECOND is not recorded after the
        // fragment stops.
        handler.removeMessages(MSG_SKIP_AD)
    }
}
