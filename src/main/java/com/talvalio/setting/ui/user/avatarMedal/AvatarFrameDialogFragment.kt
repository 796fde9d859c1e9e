/*
 * Shows a bottom-anchored dialog where the user picks an avatar frame from a grid, previews it on
 * their avatar, and saves it through a view model shared with the activity. onInitView sets up the
 * grid, previews the frame passed in the arguments, and loads the frame list only if no successful
 * result is already held. onPrepareData watches that list, puts an entry built from a null frame
 * first, and marks the selected item. Item clicks move the selection, the save button sends the
 * selected frame's id, and a successful result runs the shared dismiss callback and closes the
 * dialog.
 */
package com.talvalio.setting.ui.user.avatarMedal

import android.view.Gravity
import android.widget.Checkable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.stats.events.StatsEvents
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.AvatarFrame
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.model.SuperResult
import com.talvalio.setting.R
import com.talvalio.setting.databinding.AvatarSettingDialogBinding
import com.talvalio.setting.ui.user.adapter.AvatarFrameAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AvatarFrameDialogFragment : Hilt_AvatarFrameDialogFragment<AvatarSettingDialogBinding>() {

    companion object {
        private var dismissCallback: Runnable? = null

        const val SOURCE_KEY = "source"
        const val FRAME_KEY = "frame"

        /**
         * The callback is kept in the companion object, so it is shared by every instance. Each
         * call replaces it, and any instance's onDestroy clears it unless the activity is changing
         * configurations.
         */
        fun newInstance(frame: AvatarFrame?, source: String?, actId: String?, dismissCallback: Runnable? = null): AvatarFrameDialogFragment {
            this.dismissCallback = dismissCallback
            val fragment = AvatarFrameDialogFragment()
            // The act id is stored under a literal key, and onViewListener reads it back with the
            // same string, so both places must change together.
            val args = bundleOf(SOURCE_KEY to source, FRAME_KEY to frame, "/setting/key/user_page/act_id" to actId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model belongs to the activity, so a frame list loaded by an earlier instance of
     * this dialog is still there for the next one.
     */
    private val viewModel: AvatarMedalViewModel by lazy {
        getActivityViewModel(AvatarMedalViewModel::class.java)
    }

    private val frameAdapter by lazy { AvatarFrameAdapter() }
    /**
     * This is an index into the adapter's list, and that list includes the null-frame entry at 0.
     * A value of -1 means nothing is selected.
     */
    private var selectedPosition = -1

    override fun getLayoutResId(): Int {
        return R.layout.setting_dialog_avatar_setting
    }

    override fun getGravity(): Int { return Gravity.BOTTOM }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the shared callback is kept, so the recreated dialog can
        // still run it when saving succeeds.
        if (activity?.isChangingConfigurations != true) {
            dismissCallback = null
        }
    }

    override fun onInitView() {
        super.onInitView()
        binding.avatarList.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpacingItemDecoration(dpToPx(6), dpToPx(6), false))
            adapter = frameAdapter
        }

        val frame = arguments?.getParcelable<AvatarFrame>(FRAME_KEY) as? AvatarFrame
        binding.userAvatar.bindAvatar(UserHelper.userInfo?.avatar, frame?.image)

        // Any value other than Success, including null or a failure, starts a new load.
        if (viewModel.avatarFrameListLiveData.value !is SuperResult.Success) {
            viewModel.loadAvatarFrameList()
        }
    }

    override fun onViewListener() {
        super.onViewListener()
        val blankView = binding.blankView
        blankView.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // This ignores a click that comes less than 800 ms after the last accepted one. For
            // example, a click at 1000 after one at 500 is dropped. Views that are Checkable skip
            // this check.
            if (currentTimeMillis - blankView.getLastClickTime() > 800L || blankView is Checkable) {
                blankView.setLastClickTime(currentTimeMillis)
                dismissAllowingStateLoss()
            }
        }

        val source = arguments?.getString(SOURCE_KEY)
        val actId = arguments?.getString("/setting/key/user_page/act_id")
        frameAdapter.setOnItemClickListener { _, _, position ->
            selectFrame(position)

            // getOrNull gives a null frame for a position out of range, so the event is logged
            // with a null headId.
            frameAdapter.datas.getOrNull(position).let { frame ->
                StatsEvents.logPersonalInfoClick(viewModel.userId, source.orEmpty(), "16", headId = frame?.id, actId = actId)
            }
        }

        val saveButton = binding.saveButton
        saveButton.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - saveButton.getLastClickTime() > 800L || saveButton is Checkable) {
                saveButton.setLastClickTime(currentTimeMillis)
                // This guards against the -1 state and against a list that has shrunk since the
                // selection was made.
                if (selectedPosition >= 0 && selectedPosition < frameAdapter.data.size) {
                    val frame = frameAdapter.datas[selectedPosition]
                    // The second argument is false for the null-frame entry and for any frame
                    // whose id is blank.
                    viewModel.setAvatarFrame(frame.id, !frame.id.isNullOrBlank(), selectedPosition)
                    StatsEvents.logPersonalInfoClick(viewModel.userId, source.orEmpty(), "17", headId = frame.id, actId = actId)
                }
            }
        }

        val closeIcon = binding.closeIcon
        closeIcon.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeIcon.getLastClickTime() > 800L || closeIcon is Checkable) {
                closeIcon.setLastClickTime(currentTimeMillis)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Clears the old item's enable flag and sets it on the new item, refreshing only those two
     * rows. It then previews the chosen frame on the avatar. Positions out of range are ignored.
     */
    private fun selectFrame(position: Int) {
        if (position < 0 || position >= frameAdapter.data.size) {
            return
        }

        if (selectedPosition >= 0 && selectedPosition < frameAdapter.data.size) {
            (frameAdapter.datas[selectedPosition]).enable = false
            frameAdapter.notifyItemChanged(selectedPosition)
        }

        (frameAdapter.datas[position]).enable = true
        frameAdapter.notifyItemChanged(position)

        selectedPosition = position
        binding.userAvatar.bindAvatar(UserHelper.userInfo?.avatar, (frameAdapter.datas[position]).image)
    }

    override fun onPrepareData() {
        super.onPrepareData()
        viewModel.avatarFrameListLiveData.observe(viewLifecycleOwner, {
            // it.size counts only the loaded frames, not the added first entry. With 1 frame, the
            // 2 items show in 2 columns. With 2 or more frames, 3 columns are used.
            if (it.size > 1) {
                binding.avatarList.layoutManager = GridLayoutManager(context, 3)
            } else {
                binding.avatarList.layoutManager = GridLayoutManager(context, 2)
            }

            binding.avatarList.apply {
                // The height change is posted to run later: 224 dp for more than 2 frames,
                // otherwise 150 dp.
                post {
                    val params = layoutParams
                    params.height = dpToPx(if(it.size > 2) 224 else 150)
                    layoutParams = params
                }
            }

            val list = arrayListOf<AvatarFrame>().apply {
                add(AvatarFrame(null))
                addAll(it)
                // The labelled run lets return@loop stop at the first enabled item. Its index
                // counts the added entry, so an enabled first frame gives position 1. If no item
                // is enabled and selectedPosition is still -1, the null-frame entry is selected.
                run loop@{
                    forEachIndexed { index, avatarFrame ->
                        if (avatarFrame.enable == true) {
                            selectedPosition = index
                            return@loop
                        }
                    }
                }
                if (selectedPosition == -1) {
                    selectedPosition = 0
                    this[0].enable = true
                }
            }
            frameAdapter.replaceData(list)
        })

        lifecycleScope.launch {
            // This collects in the fragment's lifecycleScope and reacts only to Success results.
            viewModel.resultFlow.collect {
                if (it is SuperResult.Success) {
                    dismissCallback?.run()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}
