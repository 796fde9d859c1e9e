/*
 * A dialog that cannot be cancelled by outside taps, where the user picks an anonymous avatar and
 * nickname from server-supplied options and submits them. On first load it asks the view model for
 * the option lists, fills a horizontal avatar list and a three-column nickname grid, and keeps the
 * latest pick of each in two fields. Once both are picked, a preview appears and the confirm
 * label's background changes. Tapping the label posts the pair. On success the user's anonymous
 * avatar and nickname are updated and the dialog dismisses. When destroyed, it emits whether the
 * user is anonymous through a shared helper flow.
 */
package com.talvalio.community.dialog.fillInformation

import app.adapters.AvatarSelectAdapter
import app.adapters.NickNameSelectAdapter
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.help.WarmthFillInformationHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setThrottledClickListener
import com.talvalio.community.R
import com.talvalio.community.data.bean.AnonymousSelectionBean
import com.talvalio.community.data.request.AnonymousInitRequest
import com.talvalio.community.databinding.WarmthFillInformationDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/community/fragment/dialog/fillinformation")
@AndroidEntryPoint
class WarmthFillInformationDialog : Hilt_WarmthFillInformationDialog<WarmthFillInformationDialogBinding>() {

    private val viewModel by lazy {
        getFragmentViewModel(WarmthFillInformationDialogModel::class.java)
    }


    private val avatarAdapter by lazy {
        AvatarSelectAdapter()
    }
    private val nameAdapter by lazy {
        NickNameSelectAdapter()
    }

    /**
     * An empty value means no avatar is chosen yet. Both updateSelection and the submit click
     * check for emptiness.
     */
    private var selectedAvatarUrl = ""

    private var selectedNickname: AnonymousSelectionBean.NickNameBean? = null


    // Consumes the back key so the dialog cannot be closed with it
    private fun isBackKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is consumed. Every other key and action returns
        // false and gets default handling.
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return false
    }

    private fun setupDialog() {
        // Outside taps do not cancel the dialog, and the key listener below handles the back key.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { di, i, event ->
            isBackKey(di, i, event)
        }
    }

    private fun setupRecyclerViews() {
        binding.listPrimary.apply {

            layoutManager = LinearLayoutManager(this@WarmthFillInformationDialog.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL

            }
            adapter = avatarAdapter
            // The click marks the item in the adapter and passes the URL to updateSelection. The
            // nickname argument keeps its null default, so the stored nickname stays as it was.
            avatarAdapter.setOnItemClickListener { adapter, view, position ->
                avatarAdapter.setSelectedAvatar(adapter.datas[position])
                updateSelection(selectedAvatar = adapter.datas[position])

            }

        }

        binding.listSecondary.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = nameAdapter


            nameAdapter.setOnItemClickListener { adapter, view, position ->
                val nickname = adapter.datas[position]
                // The !! throws if the clicked bean has a null nickname.
                nameAdapter.setSelectedNickname(nickname.nickname!!)
                updateSelection(selectedNickname = adapter.datas[position])
            }
        }

    }

    // Keeps the latest picks and shows the preview once both avatar and nickname are chosen
    private fun updateSelection(
        selectedAvatar: String? = "",
        selectedNickname: AnonymousSelectionBean.NickNameBean? = null
    ) {

        // The defaults, "" and null, mean "no change". For example, picking avatar "a" and then a
        // nickname keeps "a" and stores the nickname.
        if (selectedAvatar?.isNotEmpty() == true) {
            selectedAvatarUrl = selectedAvatar
        }

        if (selectedNickname != null) {
            this.selectedNickname = selectedNickname
        }

        // Nothing here hides the preview again. A later pick only replaces the shown image and
        // name.
        if (selectedAvatarUrl.isNotEmpty() && this.selectedNickname != null) {

            binding.icon.loadImage(selectedAvatarUrl, circleCrop = true)
            binding.icon.isVisible = true
            binding.labelPrimary.text = this.selectedNickname?.displayName ?: ""
            binding.labelPrimary.isVisible = true
            binding.labelSecondary.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_25dp)
        }
    }

    override fun getWindowWidth(): Int {
        // The dialog has a fixed width of 341 dp, converted to pixels.
        return dpToPx(341)
    }

    override fun getLayoutResId(): Int = R.layout.community_dialog_warmth_fill_information


    override fun onFirstLoadChanged(value: Boolean) {
        super.onFirstLoadChanged(value)

        // The lists are requested only when the flag is true.
        if (value) {
            viewModel.getAnonymousSelection()
        }

    }


    override fun onPrepare() {
        super.onPrepare()

        with(viewModel) {
            anonymousSelectionLiveDate.observe(viewLifecycleOwner, {
                // A null or empty list leaves that adapter's current data as it is.
                it.headImgUrls?.let { headImgUrls ->
                    if (headImgUrls.isNotEmpty()) {
                        avatarAdapter.replaceData(headImgUrls)
                    }
                }
                it.nicknames?.let { nicknames ->
                    if (nicknames.isNotEmpty()) {
                        nameAdapter.replaceData(nicknames)
                    }
                }
            }, {
                handleError(it)
            })

            anonymousInitLiveDate.observe(viewLifecycleOwner, { request ->

                UserHelper.getUserService().updateUserInfo {

                    // The request's fields are read with safe calls, so a null emission passes
                    // nulls to both updates.
                    updateAnoAvatar(request?.headImgUrl)

                    updateAnoNickname(request?.nickname)
                }

                // The dialog is dismissed right after the update block is handed to the user
                // service.
                dismiss()

            }, {
                handleError(it)
            })


        }
    }


    override fun onInitView() {
        super.onInitView()
        setupDialog()
        setupRecyclerViews()
    }


    override fun onViewListener() {
        super.onViewListener()

        binding.labelSecondary.setThrottledClickListener(800L) {
            // This is the same check the preview uses, so no request is sent until both picks
            // exist. The 800 ms throttle limits repeated taps.
            if (selectedAvatarUrl.isNotEmpty() && selectedNickname != null) {
                viewModel.postAnonymousInit(
                    anonymousInitRequest = AnonymousInitRequest(
                        headImgUrl = selectedAvatarUrl,
                        nickname = selectedNickname?.nickname
                    )
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The coroutine runs in a new Main scope that is not tied to this fragment's lifecycle, so
        // the emit can still run after the view is gone.
        CoroutineScope(Dispatchers.Main).launch {
            WarmthFillInformationHelper.getLazyInstance().resultFlow.emit(UserHelper.isAnonymous())
        }
    }


}
