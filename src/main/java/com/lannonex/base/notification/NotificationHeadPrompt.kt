/*
 * Decides when to show the "turn on notifications" banners and exposes that as LiveData per scene.
 * Once initialize registers it, a process-wide observer recomputes four flags on every return to
 * the foreground and posts each only when it changes. The flags are: the postponable prompt,
 * system-disabled, and per-scene opt-outs for Setting and Message2. postponePrompt and
 * dismissPrompt persist the user's choice in MMKV and log it. Scenes map to these flags through
 * getScenePromptState and getPromptVisibility.
 */
package com.lannonex.base.notification

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.lib_utils.AppUtils
import com.example.lib_utils.store.MMKVStore
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.statistical.ChannelStatistics

/**
 * 通知提示顶部弹窗
 */
object NotificationHeadPrompt {


    /**
     * Epoch milliseconds before which the shared prompt stays hidden; the default 0 means never
     * postponed.
     */
    private const val NEXT_SHOW_TIME_KEY = "mmkv_key_next_show_notification_prompt_time"

    /**
     * 展示提示
     */
    private val showPromptMutable = MutableLiveData<Boolean>()
    /**
     * Has no value until the first foreground resume, because initialize does not seed it.
     */
    val showPrompt: LiveData<Boolean> = showPromptMutable

    /**
     * Reachable only through getScenePromptState for Setting; unlike showPrompt it ignores
     * postponement.
     */
    private val systemDisabled = MutableLiveData<Boolean>()

    /**
     * 设置页面通知提示开关
     */
    private const val SETTING_PROMPT_FLAG_KEY = "mmkv_key_setting_show_notification_prompt_flag"
    /**
     * Stays false for good once the Setting scene is dismissed, since the false is persisted.
     */
    private val settingPromptFlag = MutableLiveData<Boolean>()
    val settingPrompt: LiveData<Boolean> = settingPromptFlag

    /**
     * 消息场景
     */
    private const val MSG_PROMPT_FLAG_KEY = "mmkv_key_msg_show_notification_prompt_flag"
    /**
     * Same rule as settingPromptFlag, for Message2.
     */
    private val msgPromptFlag = MutableLiveData<Boolean>()
    val msgPrompt: LiveData<Boolean> = msgPromptFlag


    /**
     * 进入前台时，立即刷新一次
     */
    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        // Each foreground entry logs the current system notification status as "1" or "0".
        override fun onResume(owner: LifecycleOwner) {
            ChannelStatistics.logEventWithParams("system_status", mapOf("type" to "1",
                "status" to (if (!PermissionUtils.isNotificationEnabled(AppUtils.getApp())) "0" else "1")))

            val promptAllowed = isPromptAllowed()
            // Compares with the current value, which starts null, so the first resume always
            // posts.
            if (promptAllowed != showPromptMutable.value) {
                showPromptMutable.postValue(promptAllowed)
            }
            val systemDisabledValue = !PermissionUtils.isNotificationEnabled(AppUtils.getApp())
            if (systemDisabledValue != systemDisabled.value) {
                systemDisabled.postValue(systemDisabledValue)
            }

            // Stays false whenever notifications are enabled, whatever is stored.
            val settingFlag =
                !PermissionUtils.isNotificationEnabled(AppUtils.getApp())
                        && MMKVStore.get(SETTING_PROMPT_FLAG_KEY, true, "mmkv_key_user_data")
            if (settingFlag != settingPromptFlag.value) {
                settingPromptFlag.postValue(settingFlag)
            }
            val msgFlag =
                !PermissionUtils.isNotificationEnabled(AppUtils.getApp())
                        && MMKVStore.get(MSG_PROMPT_FLAG_KEY, true, "mmkv_key_user_data")
            if (msgFlag != msgPromptFlag.value) {
                msgPromptFlag.postValue(msgFlag)
            }
        }
    }

    /**
     * 推送提示检查
     */
    private fun isPromptAllowed() = shouldShowPrompt()

    /**
     * Example: postponed at time T, the result stays false until T+1,296,000,000 ms.
     */
    private fun shouldShowPrompt(): Boolean {
        if (PermissionUtils.isNotificationEnabled(AppUtils.getApp())) {
            return false
        }
        // An unset key reads as 0, so the check passes.
        return getNextShowTime() <= System.currentTimeMillis()
    }

    /**
     * 获取下次展示时间点
     */
    private fun getNextShowTime() =
        MMKVStore.get(NEXT_SHOW_TIME_KEY, 0L, "mmkv_key_user_data") as Long

    /**
     * 延期提示15天
     */
    @JvmStatic
    fun postponePrompt(scene: NotificationScene) {
        // Fifteen days is 1,296,000,000 ms. This value is shared, so it hides the prompt for both
        // Message2 and Reminder.
        MMKVStore.put(
            NEXT_SHOW_TIME_KEY,
            System.currentTimeMillis() + 15 * 24 * 60 * 60 * 1000L,
            "mmkv_key_user_data"
        )
        // Hides the prompt now instead of waiting for the next resume.
        showPromptMutable.postValue(false)
        // 记录延期提醒
        ChannelStatistics.logEventWithParams(
            "system_guild_tips_operate",
            mapOf(
                "source" to scene.sceneType,
                "action" to "2"
            )
        )
    }

    /**
     * 去开启
     */
    @JvmStatic
    fun dismissPrompt(context: Context, scene: NotificationScene) {
        // 禁用某个提示
        if (scene == NotificationScene.Setting) {
            // Posting hides the banner now; persisting keeps later resumes and initialize from
            // turning it back on.
            settingPromptFlag.postValue(false)
            MMKVStore.put(SETTING_PROMPT_FLAG_KEY, false, "mmkv_key_user_data")
        } else if (scene == NotificationScene.Message2) {
            msgPromptFlag.postValue(false)
            MMKVStore.put(MSG_PROMPT_FLAG_KEY, false, "mmkv_key_user_data")
        } else if (scene == NotificationScene.Reminder) {

        }
        // Every scene opens system settings and logs action "1", including Reminder, whose branch
        // stores nothing.
        PermissionUtils.openNotificationSettings(context)
        // 记录去开启顶部显示的提醒
        ChannelStatistics.logEventWithParams(
            "system_guild_tips_operate",
            mapOf(
                "source" to scene.sceneType,
                "action" to "1"
            )
        )
    }

    /**
     * Which condition a scene reacts to: postponable prompt or system-disabled state.
     */
    @JvmStatic
    fun getScenePromptState(scene: NotificationScene): LiveData<Boolean> = when (scene) {
        NotificationScene.Message2 -> showPrompt
        NotificationScene.Reminder -> showPrompt
        NotificationScene.Setting -> systemDisabled
    }

    /**
     * Whether a scene's banner may be shown at all. Reminder gets a new LiveData fixed at false on
     * each call.
     */
    @JvmStatic
    fun getPromptVisibility(scene: NotificationScene): LiveData<Boolean> = when (scene) {
        NotificationScene.Message2 -> msgPrompt
        NotificationScene.Reminder -> MutableLiveData(false)
        NotificationScene.Setting -> settingPrompt
    }

    /**
     * 初始化
     */
    fun initialize() {
        // The observer runs on each process-level resume from here on.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        // Seeds the two opt-out flags now. showPrompt and systemDisabled wait for the first
        // resume.
        settingPromptFlag.postValue(
            !PermissionUtils.isNotificationEnabled(AppUtils.getApp()) && MMKVStore.get(
                SETTING_PROMPT_FLAG_KEY,
                true,
                "mmkv_key_user_data"
            )
        )
        msgPromptFlag.postValue(
            !PermissionUtils.isNotificationEnabled(AppUtils.getApp()) && MMKVStore.get(
                MSG_PROMPT_FLAG_KEY,
                true,
                "mmkv_key_user_data"
            )
        )
    }
}
