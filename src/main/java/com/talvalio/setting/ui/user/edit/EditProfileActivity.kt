/*
 * Runs the profile editing screen. ProfileActionHandler is handed to the base class through
 * getExtraData, and its methods open the avatar picker, the cover option list, the birthday picker
 * or other edit screens. Picked images become ReleaseImageBean records with path, size and storage
 * key, and go to the view model for upload. Removing the cover needs a confirmation dialog first.
 * The view model reloads on every resume, and the age check taken in onInitView is compared with a
 * fresh one in onDestroy to decide whether to post a refresh event.
 */
package com.talvalio.setting.ui.user.edit

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.FileSizeUtils
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.model.event.WarmthListRefreshEvent
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.picture.LocalMediaUtils
import com.lannonex.base.utils.picture.PicturePickerUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingEditProfileBinding
import com.talvalio.setting.ui.user.edit.city.EditLocationActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.picker.BirthdayPickerDialog
import app.date.DateUtils

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity<SettingEditProfileBinding, EditProfileViewModel>() {

    // Whether the user was 16 or older when the screen opened; a change triggers a warmth list refresh on exit.
    private var adultAtStart: Boolean? = false

    override fun onInitView() {
        super.onInitView()
        // A missing age string counts as "0", so that user is recorded as under 16; for example
        // "17" gives true.
        adultAtStart = (UserHelper.getAgeString() ?: "0").toInt() >= 16
    }

    override fun onPostInit() {
        // Only a result with a non-blank id is reported as a creation event, and failures go to
        // handleError through the second callback.
        viewModel.momentResultLiveData.observe(this, {
            if (!it.id.isNullOrBlank()) {
                ChannelStatistics.logEventWithParams(
                    "moment_create_result",
                    mapOf("source" to "6", "result" to "1")
                )
            }
        }, {
            it.handleError()
        })

        // The success callback is empty, so this observer only surfaces errors.
        viewModel.userLiveData.observe(this, {

        }, {
            it.handleError()
        })
    }

    /**
     * The base class receives this handler as extra data, and each of its methods is an entry
     * point for one profile action.
     */
    override fun getExtraData(): Any = ProfileActionHandler()

    /**
     * Builds the personal_info_click report. type is "1" when the viewed user is the current user
     * and "2" otherwise, and userIdBy is an empty string while user info has not loaded.
     */
    private fun trackPersonalInfoClick(action: String) {
        val userId = viewModel.userInfo.value?.userId.orEmpty()
        val params = mutableMapOf<String, Any?>(
            "userIdBy" to userId,
            "type" to if (UserHelper.isCurrentUser(userId)) "1" else "2",
            "enter_source" to viewModel.enterSource,
            "action" to action
        )

        // Only the action code "13", sent on back press, carries info_type.
        if (action == "13") {
            params["info_type"] = viewModel.infoType
        }

        // act_id is added only when present, so otherwise the key is absent rather than null.
        viewModel.actId?.let { params["act_id"] = it }

        ChannelStatistics.reportEvent("personal_info_click", params)
    }

    /**
     * isDirectCamera chooses between the camera and the gallery. Only the first picked item is
     * used, and nothing is sent to the view model when the result is empty.
     */
    private fun openCoverPicker(isDirectCamera: Boolean) {
        PicturePickerUtils.openAvatarPickerWithIntent(
            this,
            isDirectCamera,
            getString(R.string.base_camera_permission_tip),
            getString(R.string.setting_storage_permission_tip_change_cover),
            { result, _ ->
                val image = result.firstOrNull()?.let { media ->
                    val coverPath = LocalMediaUtils.getUploadPath(media)
                    ReleaseImageBean(
                        coverPath,
                        LocalMediaUtils.getImageWidth(media),
                        LocalMediaUtils.getImageHeight(media),
                        FileSizeUtils.getFileSize(coverPath),
                        AppStorageHelper.getPathKey(coverPath)
                    )
                }
                image?.let { viewModel.updateCover(it) }
            }
        )
    }

    private fun showCoverOptions() {
        // A null or blank cover counts as no cover, which hides the remove option and its
        // colouring.
        val hasCover = !viewModel.cover.value.isNullOrBlank()
        val removeImgText = getString(R.string.base_remove_img)
        // The setter recolours the tvCancel view only on the remove row; without a cover no setter
        // is passed.
        val optionSetter: ((BaseViewHolder, String) -> Unit)? = if (hasCover) {
            { holder, item ->
                if (item == removeImgText) {
                    holder.getViewOrNull<TextView>(R.id.tvCancel)
                        ?.setTextColor(resources.getColor(R.color.base_color_F9688B))
                }
            }
        } else {
            null
        }

        val takePhotoText = getString(R.string.base_take_a_photo)
        val choosePhotoText = getString(R.string.base_select_from_gallery)
        val items = if (hasCover) {
            listOf(takePhotoText, choosePhotoText, removeImgText)
        } else {
            listOf(takePhotoText, choosePhotoText)
        }

        val dialog = CommonListDialog(this, optionSetter)
        dialog.setItems(items)
        dialog.setListener(object : CommonListDialog.OnItemSelectedListener {
            override fun onItemSelected(text: String) {
                // Branches match on the displayed text, so the three strings must stay distinct
                // for the right action to run.
                if (text == takePhotoText) {
                    openCoverPicker(true)
                } else if (text == choosePhotoText) {
                    openCoverPicker(false)
                } else if (text == removeImgText) {
                    // This click is tracked as "18", but nothing is removed until the follow-up
                    // dialog confirms it, which is tracked as "19".
                    showRemoveCoverDialog()
                    trackPersonalInfoClick("18")
                }
            }
        })
        dialog.show()
    }

    private fun openAvatarPicker() {
        // Unlike the cover picker, this one reads the sync-posts flag from the returned intent,
        // and the flag is null when no intent comes back.
        PicturePickerUtils.openAvatarPickerForUpdate(
            this,
            getString(R.string.base_camera_permission_tip),
            getString(R.string.base_storage_permission_tip_avatar),
            { result, data ->
                val image = result.firstOrNull()?.let { media ->
                    val avatarPath = LocalMediaUtils.getUploadPath(media)
                    ReleaseImageBean(
                        avatarPath,
                        LocalMediaUtils.getImageWidth(media),
                        LocalMediaUtils.getImageHeight(media),
                        FileSizeUtils.getFileSize(avatarPath),
                        AppStorageHelper.getPathKey(avatarPath)
                    )
                }
                image?.let { viewModel.updateAvatar(it, data?.getBooleanExtra("extra_output_sync_posts", false)) }
            }
        )
    }

    private fun showRemoveCoverDialog() {
        val dialog = CommonDialog(this)
        dialog.setMessage(R.string.setting_confirm_remove_cover)
        // The dialog is dismissed before removeCover starts, and the negative button only
        // dismisses it.
        dialog.setPositiveButtonRes(R.string.base_remove_img) { view, _ ->
            view.dismiss()
            viewModel.removeCover()
            trackPersonalInfoClick("19")
        }
        dialog.setNegativeButtonRes(R.string.base_cancel) { view, _ ->
            view.dismiss()
        }
        dialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackPersonalInfoClick("13")
    }

    override fun onDestroy() {
        // Age is recomputed with the same "0" fallback. For example, a birthday edit that moves
        // the age from 15 to 20 flips the result and posts WarmthListRefreshEvent, while no change
        // posts nothing.
        val isAdultNow = (UserHelper.getAgeString() ?: "0").toInt() >= 16
        if (adultAtStart != isAdultNow) {
            EventBus.getDefault().post(WarmthListRefreshEvent())
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back data changed by the name, bio, location and id
        // screens once they close.
        viewModel.refresh()
    }

    /**
     * Each method either delegates to a private picker or dialog of the activity or starts one of
     * the edit screens.
     */
    inner class ProfileActionHandler {
        fun openAvatarPicker() = this@EditProfileActivity.openAvatarPicker()

        fun openCoverMenu() = showCoverOptions()

        fun openName() = startActivity(Intent(this@EditProfileActivity, EditNameActivity::class.java))

        fun openBio() = startActivity(Intent(this@EditProfileActivity, EditMyBioActivity::class.java))

        fun openLocation() = EditLocationActivity.start(this@EditProfileActivity)

        fun openTalvalioId() = EditTalvalioIdActivity.start(this@EditProfileActivity)

        fun openBirthdayPicker() {
            val act = this@EditProfileActivity
            val dialog = BirthdayPickerDialog(
                act,
                // The picker takes the birth year (digits only); without a birthday it starts at 2000.
                (DateUtils.getYearOf(DateUtils.parseYmd(UserHelper.getUserBirthday())) ?: 2000).toString(),
                object : BirthdayPickerDialog.OnDataListener {
                    override fun onDataSelected(time: String) {
                        // The birthday is stored locally before the refresh so the reload sees it.
                        // The server save runs unless isAdult returns false, so a null result
                        // still saves.
                        UserHelper.setUserBirthday(time)
                        act.viewModel.refresh()
                        if (UserHelper.isAdult() != false) {
                            act.viewModel.saveBirthday(time)
                        }
                    }
                }
            )
            dialog.setTipRes(R.string.base_text_birth_title)
            dialog.show()
        }
    }
}
