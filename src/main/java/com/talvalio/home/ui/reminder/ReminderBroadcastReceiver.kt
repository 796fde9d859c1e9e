/*
 * Handles reminder broadcasts whose data URI names a reminder type in its second path segment and
 * carries "login" and "time" query parameters. onReceive checks the intent first. On the
 * receiver's coroutine scope it then loads the stored reminder configs, finds the note for that
 * type, and decides whether today qualifies, using either the latest menstrual record or the
 * pregnancy start date. If it does, a per-type last-shown timestamp in UserLocalCache limits
 * repeats before showReminderNotification or showPostponeNotification posts the notification. The
 * scope's SupervisorJob keeps one failed launch from cancelling the others, and
 * ReminderExceptionHandler logs any failure that is not a cancellation.
 */
package com.talvalio.home.ui.reminder

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.date.DateUtils
import app.di.modules.ReminderRepositoryEntryPoint
import com.example.lib_utils.AppUtils
import com.lannonex.base.R
import com.lannonex.base.data.bean.PushLogEventBean
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.event.PushIdEvent
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.help.PredictHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.NotificationUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.model.SuperResult
import com.talvalio.home.ui.reminder.config.ReminderBizCategory
import com.talvalio.home.ui.reminder.config.ReminderConfig
import com.talvalio.home.ui.reminder.config.ReminderConfigBiz
import com.talvalio.home.ui.reminder.config.ReminderNoteOptions
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.random.Random

/**
 * Hilt fills the two lateinit fields inside super.onReceive in the generated base class, so
 * neither may be read before that call.
 */
@AndroidEntryPoint
class ReminderBroadcastReceiver : Hilt_ReminderBroadcastReceiver() {


    /**
     * The first emission of lastDataFlow is the latest record, which both the validity check and
     * the postpone notification read.
     */
    @Inject
    lateinit var menstrualRecordRepository: MenstrualRecordRepository

    /**
     * Used only as the component from which the reminder config repository's entry point is
     * resolved.
     */
    @Inject
    lateinit var userComponentManager: AuthUserComponentManager

    /**
     * Looked up through EntryPoints on every call instead of being injected, because the
     * repository comes from the user component manager, not from the receiver's own component.
     */
    private fun getReminderConfigRepository() =
        EntryPoints.get(userComponentManager, ReminderRepositoryEntryPoint::class.java).getReminderConfigRepository()


    /**
     * As a SupervisorJob, a failing child coroutine does not cancel the scope or the launches that
     * share it.
     */
    private val job = SupervisorJob()

    /**
     * Dispatchers.Default keeps repository reads and flow collection off the main thread that
     * onReceive runs on.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job + ReminderExceptionHandler())


    /**
     * Stores the last-shown time for this type and logs a push record with the app's foreground
     * state. It posts PushIdEvent(-1) and then shows a notification with a tap intent and two
     * actions, "log" and "edit". The body falls back to the type's default text when parsedConfig
     * has no text. The id is the type's notificationId, or a random Long if the type is null.
     */
    @SuppressLint("RemoteViewLayout", "UseCompatLoadingForDrawables")
    private fun showReminderNotification(context: Context, itemConfig: ReminderViewModel.ReminderNoteUiData) {
        Log.d(TAG, "showReminderNotification() itemConfig:$itemConfig")
        // onReceive reads this timestamp back in its sameDay and ChangePad interval checks on
        // later broadcasts.
        UserLocalCache.setReminderLastTime(itemConfig.rawNote.type?.name)
        val type = PushLogEventBean.PushLogEventChildBean("", "", itemConfig.rawNote.type?.subType, "", ActivityLifecycleManager.getInstance().isAppForeground())
        UserLocalCache.addPushLog(type)
        EventBus.getDefault().post(PushIdEvent(-1))
        val editIntent = NotificationUtils.createLauncherIntent().apply {
            putExtra(
                "TYPE_PUSH_BEAN",
                PushLogEventBean.PushLogEventChildBean(
                    "",
                    "START_HOME_FRAGMENT_CALENDAR_VIEW",
                    itemConfig.rawNote.type?.subType
                )
            )
        }
        // From Android S onward a PendingIntent must state its mutability, so FLAG_MUTABLE is
        // added only there. FLAG_UPDATE_CURRENT replaces the extras of a matching existing
        // PendingIntent.
        val logPendingIntent = PendingIntent.getActivity(
            context,
            0,
            editIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Extras do not count toward a PendingIntent's identity. Request code 1, against 0 for the
        // log action, keeps the two actions apart even if the launcher intents are otherwise
        // equal.
        val editPendingIntent = PendingIntent.getActivity(
            context,
            1,
            NotificationUtils.createLauncherIntent().apply {
                putExtra(
                    "TYPE_PUSH_BEAN",
                    PushLogEventBean.PushLogEventChildBean(itemConfig.rawNote.type?.subType, "START_EVENT_REMINDER_FRAGMENT")
                )
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        NotificationUtils.showEventNotification(
            AppUtils.getApp(),
            ResourceUtils.getString(R.string.base_notification_title_reminder),
            itemConfig.parsedConfig?.text ?: itemConfig.rawNote.type?.defaultReminderText(context),
            itemConfig.rawNote.type?.notificationId() ?: Random.Default.nextLong(),
            NotificationUtils.createLauncherIntent().apply {
                putExtra(
                    "TYPE_PUSH_BEAN",
                    PushLogEventBean.PushLogEventChildBean(
                        "",
                        "PUSH_TYPE_REMINDER_HOME",
                        itemConfig.rawNote.type?.subType
                    )
                )
            },
            arrayListOf(
                NotificationUtils.ActionBean(
                    R.drawable.base_ic_notification_small,
                    ResourceUtils.getString(R.string.base_notification_action_reminder_log),
                    logPendingIntent
                ),
                NotificationUtils.ActionBean(
                    R.drawable.base_ic_notification_small,
                    ResourceUtils.getString(R.string.base_notification_action_reminder_edit),
                    editPendingIntent
                )
            ),

            pushType = "PUSH_REMINDERS"
        )
    }

    /**
     * Used only for PeriodDelay. In a coroutine it reads the latest record and derives the
     * predicted next period date. It then posts the first periodLatePushConfig entry whose day
     * offset matches today. The caller stores the last time right after this returns, before the
     * coroutine has run, so the day counts as handled whether or not an entry matches.
     */
    private fun showPostponeNotification(context: Context, itemConfig: ReminderViewModel.ReminderNoteUiData) {
        val createLauncherIntent = NotificationUtils.createLauncherIntent()
        createLauncherIntent.putExtra(
            "TYPE_PUSH_BEAN",
            PushLogEventBean.PushLogEventChildBean("", "DELAYED_MENSTRUATION_DIALOG", itemConfig.rawNote.type?.subType)
        )

        scope.launch {
            // take(1).first() reads the current latest record once instead of staying subscribed.
            val first = menstrualRecordRepository.lastDataFlow().take(1).first()
            // nextRecord only serves as a null guard here; the date actually used comes from the
            // params below.
            val nextRecord = PredictHelper.instance.buildNextRecord(first)
            val showType = UserHelper.getShowType()
            if (first != null && nextRecord != null) {
                // With no predicted next period date, the coroutine ends without posting anything.
                val nextDate = ReminderHandleService.MenstrualRecordReminderParams(
                    ReminderViewModel.ReminderNoteUiData(itemConfig.rawNote), first, UserHelper.getCycleLength(), showType
                ).nextPeriodDate ?: return@launch
                val currentDate = Date()
                val reminderConfig = UserLocalCache.getDelayedMenstruationConfig()
                val periodLatePushConfig = reminderConfig?.periodLatePushConfig
                if (periodLatePushConfig != null) {
                    for (item in periodLatePushConfig) {
                        // Entries missing a day or with empty text can never match, so they are
                        // skipped.
                        if (item.day == null || item.titleI18n?.text.isNullOrEmpty()) {
                            continue
                        }
                        // IntRange(day, day) covers exactly one offset. For example, day = 3 gives
                        // 3..3, so only the one date that is three days off nextDate matches.
                        if (DateUtils.isWithinDayRange(currentDate, nextDate, IntRange(item.day!!, item.day!!)) == true) {
                            // Using currentTimeMillis as the id gives each postpone notification
                            // its own id.
                            NotificationUtils.showEventNotification(context, ResourceUtils.getString(R.string.base_notification_title_reminder), item.titleI18n?.text, System.currentTimeMillis(), createLauncherIntent, pushType = "PUSH_REMINDERS")
                            // At most one entry is posted per run.
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Must stay first, because Hilt injection happens here.
        super.onReceive(context, intent)
        Log.d(TAG, "onStartCommand: 1 data:${intent?.data}")

        // Without a data URI there is no type or login to check.
        if (intent == null || intent.data == null) {
            return
        }
        // A broadcast scheduled for another account is ignored. A missing parameter passes only if
        // getDisplayName() is also null.
        if (intent.data?.getQueryParameter("login") != UserHelper.getDisplayName()) {
            return
        }
        // Path segment index 1 is read as a ReminderConfigBiz name. A missing segment returns
        // through the elvis, and an unknown name makes valueOf throw, which the catch turns into a
        // return.
        val reminderConfig: ReminderConfigBiz = intent.data?.pathSegments?.getOrNull(1)?.let {
            val reminderConfig = try {
                val nonNull = ReminderConfigBiz.valueOf(it)
                when (nonNull) {
                    // ChangePad skips the one-hour freshness check and relies on its own interval
                    // test further down.
                    ReminderConfigBiz.ChangePad -> {
                        // 针对舒适巾加强
                    }

                    else -> {
                        // 时间戳与当前时间相差超过一小时则不处理
                        if (intent.data?.getQueryParameter("time")?.toLongOrNull()?.let { time -> Math.abs(time - System.currentTimeMillis()) > 3600000L } == true) {
                            // Reached when the stamped time is more than 3,600,000 ms from now; a
                            // broadcast stamped 90 minutes ago is dropped. A missing or
                            // non-numeric time yields null and is let through.
                            return
                        }
                    }
                }
                nonNull
            } catch (e: Exception) {
                // Any failure while resolving the type, such as a bad enum name, ends the
                // broadcast silently.
                return
            }
            reminderConfig
        } ?: return


        // collectLatest keeps handling emissions as long as loadAllConfigs emits, and each new one
        // cancels work still running for the previous one.
        scope.launch {
            getReminderConfigRepository().loadAllConfigs().collectLatest { dataResult ->
                val rawNote = ((dataResult as? SuperResult.Success<ReminderConfig>)?.data?.notesList ?: return@collectLatest).find {
                    it?.type == reminderConfig
                } ?: return@collectLatest
                val itemConfig = ReminderViewModel.ReminderNoteUiData(rawNote)
                // Returns false when there is no record, no prediction, or the reminder is
                // disabled. Otherwise it applies the date rule for the type.
                suspend fun checkValid(first: MenstrualRecordTable?): Boolean {
                    val nextRecord = PredictHelper.instance.buildNextRecord(first)
                    val showType = UserHelper.getShowType()
                    if (first == null || nextRecord == null) return false

                    val reminderParams = ReminderHandleService.MenstrualRecordReminderParams(
                        itemConfig, first, UserHelper.getCycleLength(), showType
                    )
                    Log.d(TAG, "onStartCommand: 2 parms:$reminderParams")
                    val currentDate = Date()


                    if (!reminderParams.isReminderEnabled) return false
                    val result = when (itemConfig.rawNote.type) {
                        ReminderConfigBiz.PeriodComing -> {
                            // True only on the calendar day before the predicted next period.
                            DateUtils.isSameDay(currentDate, DateUtils.addDays(reminderParams.nextPeriodDate, -1))
                        }

                        ReminderConfigBiz.PeriodEnding -> {
                            reminderParams.periodRange?.let {
                                // periodRange.last days after the start gives the period's last
                                // day. For example, range 0..4 checks start + 4.
                                val addDays = DateUtils.addDays(reminderParams.periodStartDate, it.last)
                                return@let addDays != null && DateUtils.isSameDay(addDays, currentDate)
                            } ?: false
                        }

                        // isWithinDayRange returns a nullable result, so == true treats null as
                        // outside the range.
                        ReminderConfigBiz.Safe -> {
                            DateUtils.isWithinDayRange(
                                currentDate, reminderParams.periodStartDate, reminderParams.safeRange
                            ) == true || DateUtils.isWithinDayRange(
                                currentDate, reminderParams.periodStartDate, reminderParams.extraRange
                            ) == true
                        }

                        ReminderConfigBiz.Ovulation -> {
                            DateUtils.isWithinDayRange(currentDate, reminderParams.periodStartDate, reminderParams.ovulationRange) == true
                        }

                        ReminderConfigBiz.Pms -> {
                            DateUtils.isWithinDayRange(
                                currentDate, reminderParams.periodStartDate, reminderParams.fertileRange
                            ) == true
                        }

                        // A record flagged isAlwaysStart qualifies on every day. Otherwise the
                        // period range decides.
                        ReminderConfigBiz.ChangePad -> {
                            reminderParams.menstrualRecordTable.isAlwaysStart || DateUtils.isWithinDayRange(
                                currentDate, reminderParams.periodStartDate, reminderParams.periodRange
                            ) == true
                        }

                        ReminderConfigBiz.BBT -> {
                            // 一直都有
                            true
                        }

                        // True from one day after the predicted date onward, with the time of day
                        // included. Predicted 10th 09:00 makes the 11th 09:00 the first moment
                        // that passes.
                        ReminderConfigBiz.TestPregnancy -> {
                            reminderParams.nextPeriodDate?.let {
                                val calendar = Calendar.getInstance()
                                calendar.time = it
                                calendar.add(Calendar.DAY_OF_MONTH, 1)
                                return@let calendar.time <= currentDate
                            } ?: false
                        }


                        ReminderConfigBiz.PeriodDelay -> {
                            // 月经推迟提醒，预测经期开始7天后起提醒
                            reminderParams.nextPeriodDate?.let {
                                // Counts from the predicted start, with the range 7..9999
                                // inclusive.
                                return@let DateUtils.isWithinDayRange(currentDate, it, IntRange(7, 9999)) == true
                            } ?: false
                        }

                        else -> false
                    }
                    return result
                }

                // The when has no else, so these branches cover every ReminderBizCategory value. A
                // null type or category yields false.
                val nowIsValid = when (itemConfig.rawNote.type?.category) {
                    null -> false
                    ReminderBizCategory.PeriodDelayCategory, ReminderBizCategory.Cycle, ReminderBizCategory.PeriodAppointment, ReminderBizCategory.PregnancyPreparation -> {
                        checkValid(menstrualRecordRepository.lastDataFlow().take(1).first())
                    }

                    ReminderBizCategory.PregnancyDaily, ReminderBizCategory.PrenatalCare -> {
                        val pregnancyStartTime = UserHelper.getUserService().getCheckBean()?.pregnancyStartTime
                        val startDate = pregnancyStartTime?.let { DateUtils.parseDate(it) }
                        if (startDate != null) {
                            val reminderParams = ReminderHandleService.PregnancyReminderParams(
                                reminderNoteUIData = itemConfig,
                                pregnancyStartTime = startDate,
                                mode = UserHelper.getShowType()
                            )
                            val currentDate = Date()
                            // This is null when parsedConfig holds some other options type, and
                            // date() then receives null.
                            val givenOptions = reminderParams.reminderNoteUIData.parsedConfig as? ReminderNoteOptions.ScheduleNoteOptions
                            if (reminderParams.isReminderEnabled) {
                                when (itemConfig.rawNote.type) {
                                    // Scheduled checkups fire only on the single day that date()
                                    // gives.
                                    ReminderConfigBiz.FirstTrimesterScreen, ReminderConfigBiz.QuadScreen, ReminderConfigBiz.Ultrasound, ReminderConfigBiz.GlucoseToleranceTest, ReminderConfigBiz.Week28Check, ReminderConfigBiz.Week32Check, ReminderConfigBiz.Week36Check, ReminderConfigBiz.Week37Check, ReminderConfigBiz.Week38Check, ReminderConfigBiz.Week39Check -> {
                                        DateUtils.isSameDay(itemConfig.rawNote.type?.date(givenOptions), currentDate)
                                    }

                                    ReminderConfigBiz.Vitamin -> true
                                    ReminderConfigBiz.BreathingExercise, ReminderConfigBiz.CountFetalMovement -> {
                                        // Inclusive day range counted from the pregnancy start
                                        // date.
                                        DateUtils.isWithinDayRange(currentDate, startDate, IntRange(195, 279)) == true
                                    }

                                    else -> {
                                        false
                                    }
                                }
                            } else {
                                false
                            }
                        } else {
                            // An unparseable or missing pregnancy start date gives null, which the
                            // check below treats like false.
                            null
                        }
                    }
                }
                Log.d(TAG, "onStartCommand: 3 $itemConfig nowIsValid:$nowIsValid ")
                // Only a definite true posts anything.
                if (nowIsValid == true) {
                    // 符合条件, 发消息
                    val lastTime = UserLocalCache.getReminderLastTime(itemConfig.rawNote.type?.name)
                        ?.takeIf { it > 0 }
                    val sameDay = DateUtils.isSameDay(lastTime, System.currentTimeMillis())
                    Log.d(TAG, "onStartCommand: 4 sameDay:$sameDay ")
                    when (itemConfig.rawNote.type) {
                        // PeriodDelay fires at most once per calendar day.
                        ReminderConfigBiz.PeriodDelay -> {
                            if (!sameDay) {
                                showPostponeNotification(context, itemConfig)
                                UserLocalCache.setReminderLastTime(itemConfig.rawNote.type?.name)
                            }
                        }

                        ReminderConfigBiz.ChangePad -> {
                            // Without ChangePad options, this emission is skipped.
                            val parsedConfig = itemConfig.parsedConfig as? ReminderNoteOptions.ChangePadNoteOptions ?: return@collectLatest
                            // A missing interval defaults to one hour.
                            val intervalInHours = parsedConfig.intervalInHours ?: 1
                            val intervalMills = intervalInHours * 3600_000
                            Log.d(TAG, "onStartCommand: changePad intervalMills:$intervalMills last:$lastTime current:${System.currentTimeMillis()}")
                            // Firing at 90% of the interval lets a broadcast that arrives slightly
                            // early still show. For example, 3 hours is 10,800,000 ms, so
                            // 9,720,000 ms after the last one is enough.
                            if (lastTime == null || System.currentTimeMillis() >= (lastTime + intervalMills * 0.9f)) {
                                showReminderNotification(context, itemConfig)
                            }

                        }

                        // A null type has nothing to show.
                        null -> {
                        }

                        else -> {
                            // Other types show at most once per day. showReminderNotification
                            // records the time that later sameDay checks compare against.
                            if (!sameDay) {
                                showReminderNotification(context, itemConfig)
                            }
                        }
                    }
                }
            }
        }


    }

    companion object {
        /**
         * The 23-character tag matches the literal that ReminderExceptionHandler logs with.
         */
        const val TAG = "ReminderBroadcastReceiv"
    }
}
