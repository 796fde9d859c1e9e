/*
 * Shows a form for creating a new chat group or editing an existing one, and the routed mode
 * string picks which. In create mode, a random default avatar is posted once the first load is
 * done, and confirming sends a create request and then opens the new group's chat. In edit mode,
 * the view model fetches the group by targetId, and its observer fills the form through
 * bindGroupInfo. Saving then sends only the fields that differ from that fetched info. The
 * avatarUrl LiveData is shared state: picking a picture submits it to the view model, and both
 * createGroup and updateGroup read its current value.
 */
package com.talvalio.im.ui.group.setting

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.FileSizeUtils
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.im.net.CreateChatGroupRequest
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.utils.getResourceString
import com.lannonex.base.utils.loadImage
import com.lannonex.base.utils.picture.LocalMediaUtils
import com.lannonex.base.utils.picture.PicturePickerUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.im.R
import com.talvalio.im.helper.ChatSendMessageHelper
import dagger.hilt.android.AndroidEntryPoint
import im.databinding.CreateGroupBindingBase as CreateGroupBinding
import org.greenrobot.eventbus.EventBus
import app.constants.toH5Url
import callback.ConfirmCallback

@Route(path = "/im/activity/create/group")
@AndroidEntryPoint
class CreateGroupActivity : Hilt_CreateGroupActivity<CreateGroupBinding>() {

    /**
     * Group id from the router; the fetch and every update depend on it, and updateGroup returns
     * early without it.
     */
    @Autowired(name = "/im/bundle/target/id")
    @JvmField
    var targetId: String? = null

    /**
     * Baseline that updateGroup compares against; while it is still null, name and desc always
     * count as changed and are sent.
     */
    var groupInfo: ChatGroupInfo? = null

    /**
     * Each cap is used both as an input filter and as the total shown in the matching character
     * counter.
     */
    private val maxNameLength = 24
    private val maxDescLength = 100

    /**
     * Compared against GroupInfoOpt names; a value matching neither leaves tvDone as the layout
     * has it, and confirming is handled as an update.
     */
    @Autowired(name = "/im/bundle/group/create/update")
    @JvmField
    var mode: String = GroupInfoOpt.EDIT.name

    /**
     * Outside create mode, only OWNER or ADMIN may edit; the default MEMBER gives a read-only
     * form.
     */
    @Autowired(name = "/im/bundle/group/member/type")
    @JvmField
    var memberType: String = "MEMBER"

    private val viewModel by lazy { ViewModelProvider(this).get(GroupViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.im_activity_create_group
    }

    override fun onInitView() {
        super.onInitView()

        // Highlight the part of the policy text between the 《 》 brackets
        val policy = getResourceString(R.string.im_create_group_policy)
        val spanStart = policy.indexOf("《")
        // Adding one makes the span end after the closing bracket, so both 《 and 》 are coloured
        // along with the text between them.
        val spanEnd = policy.indexOf("》") + 1
        binding.tvPolicy.text = SpannableString(policy).apply {
            setSpan(ForegroundColorSpan(0xFF01BAEF.toInt()), spanStart, spanEnd, 0)
        }

        // Each click handler ignores repeated taps within 800 ms
        val policyView = binding.tvPolicy
        policyView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap passes when more than 800 ms have gone by since the stored click time; a
            // Checkable view passes on every tap.
            if (currentTimeMillis - policyView.getLastClickTime() > 800L || policyView is Checkable) {
                policyView.setLastClickTime(currentTimeMillis)
                UriRouter.handleUrl("article/explain/privacy-policy".toH5Url())
            }
        }

        if (mode == GroupInfoOpt.CREATE.name) {
            binding.tvDone.isVisible = true
            binding.tvDone.text = getString(R.string.im_create)
        } else if (mode == GroupInfoOpt.EDIT.name) {
            // Without permission the form is view-only: no save button, no camera icon and
            // disabled name and introduction fields.
            if (hasEditPermission()) {
                binding.tvDone.isVisible = true
                binding.tvDone.text = getString(R.string.base_save)

            } else {
                binding.tvDone.isVisible = false
                binding.ivCamera.isVisible = false
                binding.etName.isEnabled = false
                binding.etIntroduction.isEnabled = false
            }
        }

        binding.etName.filters = arrayOf(InputFilter.LengthFilter(maxNameLength))
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Counter shows the current length against the cap, e.g. 5 typed characters are
                // shown with 24 through im_format_number.
                binding.nameTextCount.text = getString(
                    R.string.im_format_number,
                    s.length.toString(),
                    maxNameLength.toString()
                )
                refreshConfirmButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same pattern as the name field, capped at 100 characters.
        binding.etIntroduction.filters = arrayOf(InputFilter.LengthFilter(maxDescLength))
        binding.etIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.introductionTextCount.text = getString(
                    R.string.im_format_number,
                    s.length.toString(),
                    maxDescLength.toString()
                )
                refreshConfirmButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val backView = binding.titlebar.getLeftView()
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backView.getLastClickTime() > 800L || backView is Checkable) {
                backView.setLastClickTime(currentTimeMillis)
                finish()
            }
        }

        val avatarView = binding.avatar
        avatarView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - avatarView.getLastClickTime() > 800L || avatarView is Checkable) {
                avatarView.setLastClickTime(currentTimeMillis)
                // Tapping the avatar opens the picker only for users allowed to edit.
                if (hasEditPermission()) {
                    openPicker()
                }
            }
        }

        val confirmView = binding.tvDone
        confirmView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmView.getLastClickTime() > 800L || confirmView is Checkable) {
                confirmView.setLastClickTime(currentTimeMillis)
                // Anything other than create mode goes to updateGroup.
                if (isCreateMode()) {
                    createGroup()
                } else {
                    updateGroup()
                }
            }
        }

        // Both the default avatar and later values go through here, so the avatar view shows the
        // value that will be sent.
        viewModel.avatarUrl.observe(this) { result ->
            binding.avatar.loadImage(result)
        }

        viewModel.chatGroupInfo.observe(this) { result ->
            bindGroupInfo(result)
        }

        // Only edit flows load existing data; the result reaches the form through the
        // chatGroupInfo observer.
        if (!isCreateMode()) {
            targetId?.let {
                viewModel.fetchChatGroupInfo(it)
            }
        }

    }

    private fun hasEditPermission(): Boolean {
        return isCreateMode() || memberType == "OWNER" || memberType == "ADMIN"
    }

    private fun isCreateMode(): Boolean {
        return mode == GroupInfoOpt.CREATE.name
    }

    private fun refreshConfirmButton() {
        // Set to 1 while the name field has text and 0 when it is empty; the layout binding reads
        // this value.
        binding.mode = if (binding.etName.text.isNotEmpty()) {
            1
        } else {
            0
        }

    }

    private fun createGroup() {
        showLoading()
        // An empty avatar string is sent when no avatar value exists, e.g. when the default avatar
        // list was empty.
        viewModel.createChatGroup(
            CreateChatGroupRequest(
                binding.etName.text.toString(),
                binding.etIntroduction.text.toString(),
                viewModel.avatarUrl.value ?: ""
            ),
            object : ConfirmCallback<ChatGroupInfo> {
                override fun onResult(data: ChatGroupInfo?) {
                    dismissLoading()
                    // Only a returned group with status 0 opens its chat and closes this screen; a
                    // null or other status just hides the loading indicator and stays here.
                    data?.takeIf { it.status == 0 }?.let {
                        "/im/activity/group/chat".navigateWithArgs(
                            "/im/bundle/target/id" to it.groupId,
                            "/im/bundle/target/name" to it.name,
                            "/im/bundle/target/avatar" to it.avatar,
                            "/im/bundle/group/fromCreate" to "true",
                            context = this@CreateGroupActivity
                        )
                        finish()
                    }
                }
            })
    }

    private fun openPicker(){
        PicturePickerUtils.openAvatarPickerForUpdate(this, getString(com.talvalio.setting.R.string.base_camera_permission_tip),
            getString(com.talvalio.setting.R.string.base_storage_permission_tip_avatar), { result, _ ->
            result.firstOrNull()?.let { image ->
                val path = LocalMediaUtils.getUploadPath(image)
                // Only the first picked image is used; its upload path supplies the name and size.
                val fileName = AppStorageHelper.getFileName(path)
                val size = FileSizeUtils.getFileSize(path)

                // fileType is given the file name taken from the path.
                val bean = ReleaseImageBean(
                    uri = path,
                    width = LocalMediaUtils.getImageWidth(image),
                    height = LocalMediaUtils.getImageHeight(image),
                    size = size,
                    fileType = fileName
                )
                // The view model receives the picked image's path, size and dimensions.
                viewModel.submitAvatar(bean)
            }
        }, isShowSyncAvatar = false)
    }

    override fun onFirstLoadDone() {
        super.onFirstLoadDone()
        // Only a new group gets a random default avatar, none when the config lists none. In edit
        // mode the avatar value stays null until a picture is uploaded, so updateGroup leaves the
        // avatar unchanged.
        if (isCreateMode()) {
            (viewModel.avatarUrl as MutableLiveData<String?>).postValue(
                ThemeHelper.getDefaultGroupAvatars().randomOrNull()
            )
        }
    }


    private fun bindGroupInfo(info: ChatGroupInfo) {
        groupInfo = info
        // setText below fires the text watchers, so the counters and confirm state follow the
        // loaded values.
        binding.avatar.loadImage(
            info.avatar
        )

        binding.etName.setText(info.name)
        binding.etIntroduction.setText(info.desc)

    }

    private fun updateGroup() {
        // Without a target id nothing is sent and no loading indicator is shown.
        val toId = this.targetId ?: return
        showLoading()

        val data: MutableMap<String, Any> = mutableMapOf()
        // groupId is always present; the other keys are added only when changed.
        data["groupId"] = toId

        if (binding.etName.text.toString() != groupInfo?.name) {
            data["name"] = binding.etName.text.toString()
        }

        if (binding.etIntroduction.text.toString() != groupInfo?.desc) {
            data["desc"] = binding.etIntroduction.text.toString()
        }

        // A null value means no new avatar, so the key is left out instead of being sent empty.
        if (viewModel.avatarUrl.value != null) {
            if (viewModel.avatarUrl.value != groupInfo?.avatar) {
                data["avatar"] = viewModel.avatarUrl.value ?: ""
            }
        }

        viewModel.updateChatGroupInfo(data, object : ConfirmCallback<ChatGroupInfo> {
            override fun onResult(data: ChatGroupInfo?) {
                data?.let {
                    // For a non-null result, a group-info-changed message goes to the group and
                    // the info is posted on the default EventBus; the screen closes either way.
                    ChatSendMessageHelper.sendGroupInfoChanged(groupId = targetId!!, chatGroupInfo = it)
                    EventBus.getDefault().post(it)
                }
                dismissLoading()
                finish()
            }
        })
    }

}
