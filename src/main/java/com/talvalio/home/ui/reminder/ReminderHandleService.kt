/*
 * Keeps AlarmManager reminders in step with the user's reminder configurations, the latest
 * menstrual record and the user's check info. On each start command it first cancels every alarm
 * listed in the history table. It then builds one parameter flow per ReminderConfigBiz value and
 * collects each flow in its own coroutine; every new value cancels that type's recorded alarms and
 * schedules fresh ones through the one-shot, day-range, daily or interval helpers. A sibling
 * coroutine loads the per-user configs and pushes each note into configFlowMap, which is what
 * drives those flows. Each PendingIntent created is recorded in history by its data URI, so a
 * later run can rebuild a matching intent and cancel it.
 */
package com.talvalio.home.ui.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.help.ExceptionType
import com.lannonex.base.help.FirebaseHelper
import com.lannonex.base.help.OvulationHelper
import com.lannonex.base.support.enums.CycleTypes
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.user.UserHelper
import com.lannonex.core.model.SuperResult
import com.talvalio.home.ui.reminder.config.ReminderBizCategory
import com.talvalio.home.ui.reminder.config.ReminderConfigBiz
import com.talvalio.home.ui.reminder.config.ReminderNoteOptions
import com.talvalio.home.ui.reminder.db.ReminderHistory
import app.date.DateFormatter
import app.date.DateUtils
import app.di.modules.ReminderRepositoryEntryPoint

import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * 提醒处理服务
 *
 * 核心职责：
 * 1. 监听提醒配置变化，计算并设置系统闹钟（AlarmManager）
 * 2. 根据提醒类型和用户身份（经期/孕期）调度不同的提醒时间
 * 3. 处理循环提醒（如卫生巾更换）和每日提醒
 *
 * 提醒分类：
 * - Cycle / PeriodAppointment / PregnancyPreparation / PeriodDelayCategory：结合经期记录计算提醒时间
 * - PregnancyDaily / PrenatalCare：结合怀孕起始时间计算提醒时间
 */
@AndroidEntryPoint
class ReminderHandleService : Hilt_ReminderHandleService() {
    companion object {
        /**
         * Log tag shared by every Log.d call in this service.
         */
        const val TAG = "ReminderHandleService"
    }

    // ========== 注入的依赖 ==========
    /** 经期数据仓库 */
    @Inject
    lateinit var menstrualRecordRepository: MenstrualRecordRepository

    /** 提醒历史仓库（负责保存和查询已设置的提醒历史） */
    @Inject
    lateinit var remindHistoryRepo: ReminderHistoryRepository

    /** 用户组件管理器，多账号支持，用于获取对应用户的仓库实例 */
    @Inject
    lateinit var userComponentManager: AuthUserComponentManager

    // ========== 协程管理 ==========
    /** 父Job，用于管理所有子协程的生命周期 */
    private val supervisorJob = SupervisorJob()

    /**
     * 协程作用域
     * - 使用SupervisorJob：子协程失败不影响其他子协程
     * - Dispatchers.IO：用于后台工作
     * - ReminderExceptionHandler：统一处理协程异常并记录到Firebase
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + supervisorJob,
    ) + ReminderExceptionHandler(CoroutineExceptionHandler.Key)

    /** 当前运行的命令任务（用于取消旧任务，防止重复调度） */
    private var commandJob: Job? = null

    /**
     * 系统闹钟服务
     * 使用lazy初始化，懒加载以避免过早创建
     * AlarmManager用于在指定时刻触发BroadcastReceiver发送提醒通知
     */
    private val alarmManager: AlarmManager? by lazy {
        // The safe cast yields null instead of throwing; a null manager makes each per-type
        // collector drop its emission and turns the cancel calls into no-ops.
        applicationContext.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    }

    /**
     * 提醒配置流映射
     * 为每种提醒类型（ReminderConfigBiz）创建一个独立的StateFlow
     *
     * 初始值：null（表示未加载或无配置）
     * 当配置更新时，对应type的Flow会emit新的ReminderNoteUiData
     */
    private val configFlowMap: Map<ReminderConfigBiz, MutableStateFlow<ReminderViewModel.ReminderNoteUiData?>> by lazy {
        // Keys are every ReminderConfigBiz value, so createParamsFlows builds a flow for each
        // type, including types that no when branch in onStartCommand schedules; each StateFlow
        // starts at null, which the combine lambdas turn into null params that filterNotNull drops
        // until a config arrives.
        ReminderConfigBiz
            .values()
            .associateWith { MutableStateFlow<ReminderViewModel.ReminderNoteUiData?>(null) }
    }

    /**
     * 用户检查信息流
     * 包含用户当前的模式（showType）、周期长度、经期长度、怀孕起始时间等
     *
     * 用于combine操作，当检查信息变化时，重新计算提醒时间
     */
    private val checkInfoFlow by lazy { UserHelper.getUserService().checkInfoFlow }

    /**
     * Service销毁时调用
     * - 取消主协程Job（会自动取消所有子协程）
     */
    override fun onDestroy() {
        // Cancelling the SupervisorJob cancels every coroutine launched in coroutineScope,
        // including the current commandJob and its per-type collectors, so no scheduling continues
        // after the service is destroyed.
        supervisorJob.cancel()
        super.onDestroy()
    }

    /**
     * 主启动命令
     * 在Service被启动时调用（startService() 或 startForegroundService()）
     *
     * 流程：
     * 1. 取消之前的命令任务（防止重复调度）
     * 2. 创建新的命令任务，在后台协程中：
     *    a. 加载历史提醒记录，取消所有旧闹钟
     *    b. 为每种提醒类型创建一个并发的collect任务
     *    c. 创建1个collect任务，持续监听提醒配置变化
     *
     * @param intent 启动Intent
     * @param flags 启动标志
     * @param startId 启动ID（用于多次调用时区分）
     * @return 父类的返回值
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // 取消之前的任务，防止新的命令误叠加
        commandJob?.cancel()

        // 创建该命令的主任务（在coroutineScope中运行）
        commandJob =
            coroutineScope.launch {
                // launch 为协程构造器，在协程作用域内启动一个挂起协程（异步、不阻塞当前线程）。
                val list = remindHistoryRepo.getAllHistory()
                // The full list is read before the table is cleared, so the alarms can still be
                // cancelled from the in-memory copy; rows for alarms set later in this run are
                // inserted again by createReminderPendingIntent.
                remindHistoryRepo.clearAll()

                // 取消所有历史提醒（从DB读取的上次保存的提醒URI）
                cancelHistoryAlarms(list)

                // 创建所有参数流映射
                val paramsFlows = createParamsFlows()

                // 为每个提醒类型启动一个并发的collect任务
                // 这样可以独立处理不同类型的提醒，避免阻塞
                paramsFlows.entries.forEach { (type, flow) ->
                    launch {
                        // collectLatest cancels the block for the previous params if a newer value
                        // arrives while it is still running; because createParamsFlows ends with
                        // distinctUntilChanged, equal params do not rerun it.
                        flow.collectLatest { newParams ->
                            Log.d(TAG, "onStartCommand: newParams:$newParams}")

                            // Without an AlarmManager nothing can be cancelled or set, so this
                            // emission is dropped and the collector waits for the next one.
                            val alarmManager = alarmManager ?: return@collectLatest

                            // 【步骤1】清理该类型之前的闹钟
                            // 从DB获取该type的所有历史提醒URI
                            val noteType = newParams.reminderNoteUIData?.rawNote?.type
                            // History for this type is read before its rows are deleted; if the
                            // type is null the list stays null and cancelHistoryAlarms does
                            // nothing. This step runs even when the reminder is disabled, which is
                            // how switching a reminder off removes its alarms.
                            val historyByConfig =
                                noteType?.let {
                                    val history = remindHistoryRepo.getHistoryByConfig(noteType)
                                    // 删除从DB记录中
                                    remindHistoryRepo.deleteByConfig(noteType)
                                    history
                                }
                            // 取消这些闹钟，防止重复
                            cancelHistoryAlarms(historyByConfig)

                            // 【步骤2】准备新闹钟的Intent
                            val intent =
                                Intent(applicationContext, ReminderBroadcastReceiver::class.java)
                                    .apply {
                                        // buildReminderUri gives one URI per type and display
                                        // name; the schedulers copy this intent and append a time
                                        // query, so each slot gets its own PendingIntent.
                                        data = buildReminderUri(newParams) // 提醒标识（用于Receiver区分）
                                    }

                            // When disabled, the old alarms for this type were already cancelled
                            // above and nothing new is set.
                            if (newParams.isReminderEnabled) {
                                // 【步骤3】根据参数类型和提醒类型，调用对应的处理函数
                                val biz = newParams.reminderNoteUIData?.rawNote?.type
                                when (newParams) {
                                    // 经期相关提醒
                                    is MenstrualRecordReminderParams -> when (biz) {
                                        // 快来了
                                        ReminderConfigBiz.PeriodComing -> {
                                            val nextPeriodDate = newParams.nextPeriodDate
                                            // One day before the expected next period; addDays
                                            // yields null when nextPeriodDate is null, and the let
                                            // then skips scheduling. The offset passed is 0, so
                                            // the time of day comes from the note's reminderTime.
                                            DateUtils.addDays(nextPeriodDate, -1)?.let {
                                                scheduleOneShot(
                                                    intent,
                                                    newParams,
                                                    it,
                                                    alarmManager,
                                                    0,
                                                    biz,
                                                )
                                            }
                                        }

                                        // 经期结束
                                        ReminderConfigBiz.PeriodEnding -> {
                                            // The alarm falls on periodStartDate plus the last
                                            // index of periodRange, which is the recorded end day
                                            // or, without endTime, today; a range of 0..4 puts it
                                            // four days after the start.
                                            newParams.periodRange?.let { periodRange ->
                                                DateUtils.addDays(
                                                    newParams.periodStartDate,
                                                    periodRange.last,
                                                )?.let {
                                                    scheduleOneShot(
                                                        intent,
                                                        newParams,
                                                        it,
                                                        alarmManager,
                                                        0,
                                                        biz,
                                                    )
                                                }
                                            }
                                        }

                                        // Two windows are scheduled: safeRange, the days between
                                        // the period's last day and the ovulation window, and
                                        // extraRange, the days after the ovulation window up to
                                        // the end of fertileRange. Either can be null, and
                                        // scheduleForDayRange then returns without setting
                                        // anything.
                                        ReminderConfigBiz.Safe -> {
                                            scheduleForDayRange(
                                                newParams,
                                                intent,
                                                alarmManager,
                                                newParams.periodStartDate,
                                                newParams.safeRange,
                                                biz,
                                            )
                                            scheduleForDayRange(
                                                newParams,
                                                intent,
                                                alarmManager,
                                                newParams.periodStartDate,
                                                newParams.extraRange,
                                                biz,
                                            )
                                        }
                                        // 排卵期
                                        ReminderConfigBiz.Ovulation ->
                                            scheduleForDayRange(
                                                newParams,
                                                intent,
                                                alarmManager,
                                                newParams.periodStartDate,
                                                newParams.ovulationRange,
                                                biz,
                                            )

                                        // 经前期
                                        ReminderConfigBiz.Pms -> scheduleForDayRange(
                                            newParams,
                                            intent,
                                            alarmManager,
                                            newParams.periodStartDate,
                                            newParams.fertileRange,
                                            biz,
                                        )

                                        // 循环提醒（如卫生巾更换）：根据开始时间、结束时间、间隔时间，每天循环设置闹钟
                                        ReminderConfigBiz.ChangePad ->
                                            scheduleCycleReminders(
                                                newParams,
                                                intent,
                                                alarmManager,
                                                biz,
                                            )

                                        // 每日基础体温记录
                                        ReminderConfigBiz.BBT -> scheduleEveryDay(
                                            intent,
                                            newParams,
                                            alarmManager,
                                            biz,
                                        )

                                        // 月经推迟人群
                                        ReminderConfigBiz.PeriodDelay -> {
                                            // Each entry of the cached delayed-menstruation config
                                            // becomes one one-shot alarm, offset by its day value
                                            // from nextPeriodDate; entries with a null day are
                                            // skipped. resolveReminderTime receives that offset,
                                            // so offsets 20, 30 and 50 fire at 20:00 and any other
                                            // at 14:00. Without a next period date, or with no
                                            // config cached, nothing is scheduled.
                                            val nextPeriodDate = newParams.nextPeriodDate
                                            if (nextPeriodDate != null) {
                                                UserLocalCache
                                                    .getDelayedMenstruationConfig()
                                                    ?.periodLatePushConfig
                                                    ?.forEach {
                                                        scheduleOneShot(
                                                            intent,
                                                            newParams,
                                                            nextPeriodDate,
                                                            alarmManager,
                                                            it.day?.toInt() ?: return@forEach,
                                                            biz = biz,
                                                        )
                                                    }
                                            }
                                        }

                                        // 验孕
                                        ReminderConfigBiz.TestPregnancy -> {
                                            // Returning from collectLatest ends only this
                                            // emission's handling; the collector keeps waiting for
                                            // the next params.
                                            val nextPeriodDate =
                                                newParams.nextPeriodDate ?: return@collectLatest
                                            // The window starts the day after nextPeriodDate, and
                                            // the range 0..6 below then yields seven daily
                                            // one-shot alarms, at offsets 1 through 7 from the
                                            // expected period date.
                                            val calendar =
                                                Calendar.getInstance().apply {
                                                    time = nextPeriodDate
                                                    add(Calendar.DAY_OF_MONTH, 1)
                                                }
                                            scheduleForDayRange(
                                                newParams,
                                                intent,
                                                alarmManager,
                                                calendar.time,
                                                0..6,
                                                biz,
                                            )
                                        }

                                        else -> {}
                                    }

                                    is PregnancyReminderParams ->
                                        when (biz) {
                                            // 维生素
                                            ReminderConfigBiz.Vitamin ->
                                                scheduleEveryDay(
                                                    intent,
                                                    newParams,
                                                    alarmManager,
                                                    biz,
                                                )

                                            // 呼吸练习、 计算胎动
                                            ReminderConfigBiz.BreathingExercise,
                                            ReminderConfigBiz.CountFetalMovement,
                                            ->
                                                scheduleForDayRange(
                                                    newParams,
                                                    intent,
                                                    alarmManager,
                                                    newParams.pregnancyStartTime,
                                                    195..279,
                                                    biz,
                                                )

                                            // 其他为孕期定时提醒
                                            ReminderConfigBiz.FirstTrimesterScreen,
                                            ReminderConfigBiz.QuadScreen,
                                            ReminderConfigBiz.Ultrasound,
                                            ReminderConfigBiz.GlucoseToleranceTest,
                                            ReminderConfigBiz.Week28Check,
                                            ReminderConfigBiz.Week32Check,
                                            ReminderConfigBiz.Week36Check,
                                            ReminderConfigBiz.Week37Check,
                                            ReminderConfigBiz.Week38Check,
                                            ReminderConfigBiz.Week39Check,
                                            -> {
                                                // Only notes whose parsed config is
                                                // ScheduleNoteOptions reach scheduling; for any
                                                // other config this emission is dropped. The day
                                                // comes from biz.date, and scheduleOneShot drops it
                                                // once it lies on an earlier day.
                                                val scheduleNote =
                                                    newParams.reminderNoteUIData?.parsedConfig as? ReminderNoteOptions.ScheduleNoteOptions
                                                        ?: return@collectLatest
                                                val date =
                                                    biz.date(scheduleNote) // 计算该提醒的日期
                                                scheduleOneShot(
                                                    intent,
                                                    newParams,
                                                    date,
                                                    alarmManager,
                                                    0,
                                                    biz,
                                                ) // 设置闹钟
                                            }

                                            else -> {}
                                        }
                                }
                            }
                        }
                    }
                }

                // Feeds configFlowMap, and through it every per-type flow; it runs as a sibling of
                // the collectors inside commandJob, so a new start command cancels it together
                // with them.
                launch {
                    // The repository is looked up once per command through the current user
                    // component, so this collection keeps using that user's repository until the
                    // next start command fetches it again.
                    val configRepository = reminderConfigRepository
                    configRepository
                        .loadAllConfigs()
                        .map {
                            (it as? SuperResult.Success)?.data?.notesList.takeIf {
                                !it.isNullOrEmpty()
                            }
                        }.collect {
                            Log.d(TAG, "onStartCommand: collect note :$it")
                            if (it == null) return@collect
                            // Each note is routed to the StateFlow of its own type; null notes,
                            // notes without a type and types missing from the map are skipped.
                            it.forEach { note ->
                                if (note == null) return@forEach
                                val type = note.type ?: return@forEach
                                val replayCache =
                                    configFlowMap[type] ?: return@forEach

                                val uiData =
                                    ReminderViewModel.ReminderNoteUiData(note)
                                // A MutableStateFlow updates its value and notifies collectors
                                // only if the new value differs by equals from the current one.
                                replayCache.emit(uiData)
                            }
                        }
                }
            }
        // The coroutine work above runs asynchronously; this returns at once with the base Service
        // result.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? = null // 无需绑定本服务

    /**
     * 参数基类
     */
    sealed class ReminderParams {
        /**
         * Sealed, so the when over newParams in onStartCommand only has to handle the two
         * subclasses below.
         */
        abstract val reminderNoteUIData: ReminderViewModel.ReminderNoteUiData? // 提醒配置
        abstract val mode: Int? // 用户模式（经期模式等）

        /**
         * 检查提醒是否启用
         * 条件：
         * 1. mode不为null
         * 2. reminderNoteUIData不为null
         * 3. config.enable为true（用户已启用）
         * 4. 提醒类型的enableModes包含当前mode
         */
        val isReminderEnabled: Boolean
            get() {
                val currentMode = mode ?: return false
                val noteUiData = reminderNoteUIData ?: return false
                // A null parsedConfig counts as disabled, and so does a type whose category or
                // enableModes is null, because the chain then compares null with true.
                val enable = noteUiData.parsedConfig?.enable == true
                if (!enable) return false
                return noteUiData.rawNote.type
                    ?.category
                    ?.enableModes
                    ?.contains(currentMode) == true
            }
    }

    /**
     * 月经记录参数
     *
     * 包含计算周期提醒所需的所有信息：
     * - periodStartDate：本次经期开始日期
     * - nextPeriodDate：下次经期预期开始日期
     * - nextPeriodEndDate：下次经期预期结束日期
     * - 各种时间范围IntRange：用于确定提醒在经期/排卵周期中的位置
     */
    data class MenstrualRecordReminderParams(
        override val reminderNoteUIData: ReminderViewModel.ReminderNoteUiData, // 提醒配置
        val menstrualRecordTable: MenstrualRecordTable, // 月经记录表
        val cycleLength: Int, // 周期长度（天）
        @CycleTypes override val mode: Int?, // 用户模式
    ) : ReminderParams() {
        /**
         * 本次经期开始日期
         * 从数据库读取startTime字段
         */
        val periodStartDate: Date? =
            DateUtils.parseYmd(menstrualRecordTable.startTime)

        /**
         * 下次经期开始日期
         * 算法：本次开始日期 + 周期长度
         */
        val nextPeriodDate: Date? =
            DateUtils.addDays(periodStartDate, cycleLength)

        /**
         * 一天的毫秒数
         * 用于计算两个日期之间的天数差
         */
        val oneDayMillis = 86400000L

        /**
         * 本次经期的天数范围
         * 算法：(经期结束日期 - 经期开始日期) 天数
         * 结果：IntRange(0, n)，表示从第0天到第n天
         *
         * - 没有endTime的时候就用当前时间
         * - 经期结束时间小于开始时间时，范围为null
         */
        val periodRange: IntRange? =
            periodStartDate?.let {
                // 获取经期结束日期，若endTime为空则使用当前时间（经期未结束）
                val periodEndDate = DateUtils.parseYmd(menstrualRecordTable.endTime) ?: Date()

                // 用endTime的毫秒值减去startTime的值，然后除以单天毫秒数，得到经期天数
                val diffDay = (periodEndDate.time - it.time) / oneDayMillis
                // The day difference uses integer division, so a partial day is dropped: start and
                // end four whole days apart give 4 and the range 0..4, five indices. Without
                // endTime the count runs up to the current moment.
                if (diffDay >= 0) (0..diffDay.toInt()) else null
            }

        /**
         * 下次经期的预期结束日期
         * 算法：本次经期结束日期 + 周期长度
         */
        val nextPeriodEndDate: Date? =
            DateUtils.addDays(
                DateUtils.parseYmd(menstrualRecordTable.endTime),
                cycleLength,
            )

        /**
         * 从数据库读取排卵日期
         */
        private val ovulationDate: Date? =
            DateUtils.parseYmd(menstrualRecordTable.ovulationTime)

        /**
         * 排卵日在本周期中的天数索引
         * 计算逻辑（优先级）：
         * 1. 若有排卵日期记录，直接使用
         * 2. 否则由本次经期开始日期和下次经期日期计算排卵日
         * 3. 若都为空，返回null
         */
        private val ovulationDayIndex: Int? =
            when {
                // 有记录的排卵日期
                ovulationDate != null &&
                    periodStartDate != null ->
                    (
                        (ovulationDate.time - periodStartDate.time)
                            / oneDayMillis
                    ).toInt()

                // 没有记录，根据本次经期开始时间和下次经期开始时间，计算排卵日
                nextPeriodDate != null && periodStartDate != null -> {
                    // Used only when no ovulationTime parses; cycleDays is the whole-day gap from
                    // the start to nextPeriodDate, which was built as start plus cycleLength. The
                    // record's cycle field and that day count go to OvulationHelper, whose result
                    // is taken as the day index.
                    val cycleDays =
                        ((nextPeriodDate.time - periodStartDate.time) / oneDayMillis).toInt()
                    // 计算排卵日
                    OvulationHelper
                        .getInstance()
                        .calcOvulationDay(menstrualRecordTable.cycle, cycleDays)
                }

                // 都为空，排卵日为null
                else -> null
            }

        /**
         * 排卵期的天数范围
         * 算法：
         * - 窗口起点 = 排卵日 - 5
         * - 窗口终点 = 排卵日 + 4
         * - 范围：IntRange(起点, 终点)
         *
         * 仅当ovulationDayIndex >= 5时有效（防止窗口起点为负数）
         */
        val ovulationRange: IntRange? =
            ovulationDayIndex?.takeIf { it >= 5 }?.let {
                (it - 5)..(it + 4)
            }

        /**
         * 经前期的天数范围
         * 算法：
         * - 周期天数 = 下次经期开始 - 本次经期开始
         * - 范围：(周期天数 - 5) until 周期天数
         *
         * 仅当周期天数 >= 5时有效
         */
        val fertileRange: IntRange? =
            if (nextPeriodDate != null && periodStartDate != null) {
                // 周期天数：下次经期开始 - 本次经期开始
                val cycleDay =
                    (nextPeriodDate.time - periodStartDate.time) / oneDayMillis
                // Yields the last five day indices before the next period: a gap of 28 days gives
                // 23..27. Further down, ovulationRange is the index minus 5 through plus 4, so an
                // ovulation index of 14 gives 9..18 and an index below 5 gives null.
                if (cycleDay >= 5) {
                    (cycleDay - 5).toInt()..<cycleDay.toInt()
                } else {
                    null
                }
            } else {
                // Also null when either date is null, which is the case whenever the record's
                // startTime does not parse.
                null
            }

        /**
         * 经期结束到排卵期开始之间的天数范围（安全期）
         * 算法：
         * - 窗口起点 = 经期最后一天 + 1
         * - 窗口终点 = 排卵期起点 - 1
         */
        val safeRange: IntRange? =
            if (ovulationRange != null && periodRange != null && ovulationRange.first > periodRange.last) {
                (periodRange.last + 1) until ovulationRange.first
            } else {
                // With periodRange 0..4 and ovulationRange 9..18 this gives 5..8. It is null when
                // either range is missing or the ovulation window begins on or before the last
                // period day.
                null
            }

        /**
         * 排卵期结束到经前期结束之间的天数范围（排卵后的安全期）
         */
        val extraRange: IntRange? =
            if (ovulationRange != null && fertileRange != null && fertileRange.last > ovulationRange.last) {
                // With ovulationRange 9..18 and fertileRange 23..27 this gives 19..27, so the five
                // days of fertileRange are included too.
                ovulationRange.last + 1..fertileRange.last
            } else {
                // Null when either range is missing or fertileRange ends on or before the last day
                // of the ovulation window.
                null
            }
    }

    /**
     * 孕期提醒参数
     *
     * 包含孕期相关提醒所需的信息：
     * - pregnancyStartTime：怀孕开始日期
     * - mode：用户模式
     */
    data class PregnancyReminderParams(
        override val reminderNoteUIData: ReminderViewModel.ReminderNoteUiData, // 提醒配置
        val pregnancyStartTime: Date, // 怀孕起始时间
        @CycleTypes override val mode: Int?, // 用户模式
    ) : ReminderParams()

    /**
     * 解析提醒时间
     *
     * @param params 提醒参数
     * @param mode 日期偏移天数（仅PeriodDelay使用：20、30、50天时为20:00，否则为14:00）
     * @return (小时, 分钟) 或 null
     */
    private fun resolveReminderTime(
        params: ReminderParams,
        mode: Int?,
    ): Pair<Int, Int>? {
        /**
         * The mode parameter receives the day offset from scheduleOneShot, not a user mode;
         * scheduleEveryDay passes null.
         */
        val type = params.reminderNoteUIData?.rawNote?.type
        /**
         * PeriodDelay ignores the note's reminderTime and uses a fixed time picked by that offset.
         */
        if (type == ReminderConfigBiz.PeriodDelay) {
            return when (mode) {
                20, 30, 50 -> Pair(20, 0)
                else -> Pair(14, 0)
            }
        }
        /**
         * Every other type needs a reminderTime string that parses as HH:mm; a missing or
         * unparsable value yields null, and the caller then sets no alarm.
         */
        val reminderTime = params.reminderNoteUIData?.parsedConfig?.reminderTime ?: return null
        return parseTimeOfDay(reminderTime)
    }

    /**
     * 一次性定时任务调度
     *
     * 算法：
     * 1. 复制基准日期
     * 2. 加上指定的天数偏移
     * 3. 设置为指定时间（时:分:秒.毫秒）
     * 4. 检查时间是否在未来或为今天（避免调度过去的时间）
     * 5. 为Intent副本添加时间戳（用于Receiver区分）
     * 6. 创建PendingIntent并设置AlarmManager闹钟
     *
     * @param intent 基础Intent
     * @param params 提醒参数
     * @param date 基准日期
     * @param alarmManager 闹钟管理器
     * @param i 日期偏移（天数）
     * @param biz 提醒类型
     */
    private fun scheduleOneShot(
        intent: Intent,
        params: ReminderParams,
        date: Date?,
        alarmManager: AlarmManager,
        i: Int,
        biz: ReminderConfigBiz?,
    ) {
        // The day offset i is also the argument that picks PeriodDelay's fixed hour.
        val resolveReminderTime =
            resolveReminderTime(params, i)
        if (date == null || resolveReminderTime == null) return

        val calendar =
            Calendar.getInstance().apply {
                time = date
                // The time fields are set after the day shift, so a base date with offset 3 and a
                // reminder time of 08:30 lands at 08:30 three days later.
                if (i != 0) {
                    add(Calendar.DAY_OF_MONTH, i)
                }
                set(Calendar.HOUR_OF_DAY, resolveReminderTime.first)
                set(Calendar.MINUTE, resolveReminderTime.second)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

        val now = Calendar.getInstance()
        val calendarTimeInMills = calendar.timeInMillis
        // Slots later than now, or earlier today, pass; slots on earlier days are dropped here. A
        // slot earlier today still goes through setAlarmIfNotPast, which keeps it only if it is at
        // most an hour old: with a 09:00 slot it is set when now is 09:40 but not when now is
        // 10:30.
        if (calendar > now || DateUtils.isSameDay(now, calendar)) {
            // The intent is copied before the time is appended, so the shared base intent keeps
            // its plain URI for the next slot; the copy's URI is what createReminderPendingIntent
            // records in history.
            val pendingIntent =
                createReminderPendingIntent(
                    Intent(intent).apply { appendTimeToData(calendarTimeInMills) },
                    biz,
                )
            setAlarmIfNotPast(alarmManager, calendar, pendingIntent)
            Log.d(TAG, "reminderOneShotAtDate: params:${params.reminderNoteUIData?.rawNote?.type} at ${DateUtils.formatYmdHm(calendar.time)}")
        }
    }

    // 仅为未来或过去一小时内的时间设置闹钟
    private fun setAlarmIfNotPast(
        alarmManager: AlarmManager,
        calendar: Calendar,
        pendingIntent: PendingIntent,
    ) {
        try {
            val currentTime = Calendar.getInstance().timeInMillis
            val alarmTime = calendar.timeInMillis
            // The one-hour margin lets a slot that has just passed still fire, since AlarmManager
            // fires an alarm whose trigger time is already past as soon as it processes it.
            if (alarmTime >= currentTime || currentTime - alarmTime <= 60 * 60 * 1000L) {
                // AlarmManagerCompat picks the exact, idle-allowed call that the running API level
                // offers; RTC_WAKEUP takes wall-clock milliseconds and wakes the device for the
                // alarm.
                androidx.core.app.AlarmManagerCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent,
                )
            }
        } catch (e: Exception) {
            // Any exception from scheduling is reported as non-fatal and only this one alarm is
            // skipped; the callers go on with their next slot.
            FirebaseHelper.getInstance2().recordExceptionWithFatalFlag(e, ExceptionType.BIZ_EXCEPTION, isFatal = false)
        }
    }

    // 每日重复的起始时间：超过一小时的过去时刻按整天顺延
    private fun nextDailyTriggerMillis(timeInMillis: Long): Long {
        // The cutoff is one hour before now, matching the margin in setAlarmIfNotPast; a trigger
        // at or after it is returned unchanged.
        val cutoff = System.currentTimeMillis() - 60 * 60 * 1000L
        if (timeInMillis >= cutoff) return timeInMillis
        // With a slot at 09:00 yesterday and now 12:00, the cutoff is 11:00 today; the gap is 26
        // hours, so days = 26 / 24 + 1 = 2 and the result is 09:00 tomorrow.
        val days = (cutoff - timeInMillis) / AlarmManager.INTERVAL_DAY + 1
        return timeInMillis + days * AlarmManager.INTERVAL_DAY
    }

    /**
     * 循环提醒调度（如卫生巾更换）
     *
     * 循环提醒在经期的每一天都有多个提醒时间：
     * - 根据配置的[start, end]时间范围和interval小时数，计算每天的提醒时间
     * - 若alwaysStart，每个提醒时间按天重复，且只设置第一天
     *
     * 算法示例：
     * 配置：开始9:00，结束15:00，间隔2小时，经期3天
     * 结果：第0天发送 9:00, 11:00, 13:00, 15:00 四个提醒；第1、2天重复
     *
     * @param params 提醒参数（月经记录）
     * @param intent 基础Intent
     * @param alarmManager 闹钟管理器
     * @param biz 提醒类型
     */
    private fun scheduleCycleReminders(
        params: MenstrualRecordReminderParams,
        intent: Intent,
        alarmManager: AlarmManager,
        biz: ReminderConfigBiz?,
    ) {
        // Returns without scheduling unless the parsed config is ChangePadNoteOptions and start,
        // end, a positive interval, periodRange and periodStartDate are all present and both times
        // parse.
        val noteOptions = params.reminderNoteUIData.parsedConfig as? ReminderNoteOptions.ChangePadNoteOptions ?: return
        val alwaysStart = params.menstrualRecordTable.isAlwaysStart
        val periodRange = params.periodRange ?: return
        val periodStartDate = params.periodStartDate ?: return

        val start = noteOptions.start ?: return
        val end = noteOptions.end ?: return
        val interval = noteOptions.intervalInHours ?: return
        // Kotlin's step requires a positive value and throws otherwise, so a zero or negative
        // interval stops here.
        if (interval <= 0) return

        val startTime = parseTimeOfDay(start) ?: return
        val endTime = parseTimeOfDay(end) ?: return

        val calendar = Calendar.getInstance()
        // One pass per day index of the period, such as 0..2 for three days; the shared calendar
        // is reset to the start date on each pass before the day is added.
        for (dayIndex in periodRange) {
            calendar.time = periodStartDate
            calendar.add(Calendar.DAY_OF_MONTH, dayIndex)

            // 【子步骤】在这一天按interval间隔循环创建提醒
            val startHour = startTime.first
            val endHour = endTime.first
            // Only the hours step: start 09:30, end 15:00 and interval 2 give hours 9, 11, 13 and
            // 15, each at minute 30 taken from start, since the minute of end is not read. If the
            // start hour is after the end hour, the range is empty and the day gets no alarms.
            for (hour in startHour..endHour step interval) {
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, startTime.second)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                // Each slot's trigger time goes into its URI, so every slot gets a separate
                // PendingIntent and history row; slots on period days already past more than an
                // hour are dropped by setAlarmIfNotPast.
                val calendarTimeInMills = calendar.timeInMillis
                val fireIntent = Intent(intent).apply { appendTimeToData(calendarTimeInMills) }
                val pendingIntent = createReminderPendingIntent(fireIntent, biz)
                setAlarmIfNotPast(alarmManager, calendar, pendingIntent)
                Log.d(
                    TAG,
                    "reminderChangePad: params:${params.reminderNoteUIData.rawNote.type} at ${DateUtils.formatYmdHm(calendar.time)}",
                )

                // 若配置了alwaysStart，则该提醒时间按天重复
                if (alwaysStart) {
                    // With alwaysStart the same PendingIntent also gets a daily inexact repeat
                    // starting from the first day's slot, moved on by whole days once it has
                    // passed. The loop breaks after the first day, so later days come only from
                    // the repeat.
                    alarmManager.setInexactRepeating(
                        AlarmManager.RTC_WAKEUP,
                        nextDailyTriggerMillis(calendar.timeInMillis),
                        AlarmManager.INTERVAL_DAY,
                        pendingIntent,
                    )
                }
            }

            // 按天重复时只需设置第一天
            if (alwaysStart) break
        }
    }

    /**
     * 每日提醒调度
     *
     * 在每天的同一时间设置循环提醒（每天重复）：
     * - 适用于每日维生素、每日体温记录等
     *
     * @param intent 基础Intent
     * @param params 提醒参数
     * @param alarmManager 闹钟管理器
     * @param biz 提醒类型
     */
    private fun scheduleEveryDay(
        intent: Intent,
        params: ReminderParams,
        alarmManager: AlarmManager,
        biz: ReminderConfigBiz?,
    ) {
        // resolveReminderTime gets null as offset, so a PeriodDelay note would come out at 14:00;
        // other notes use their HH:mm reminderTime, and no time means no alarm.
        val resolveReminderTime =
            resolveReminderTime(params, null)
        resolveReminderTime?.let {
            // The calendar is built on today's date, so the daily repeat starts from today's slot,
            // or tomorrow's once today's slot is more than an hour past.
            val calendar =
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.first)
                    set(Calendar.MINUTE, it.second)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

            val now = Calendar.getInstance()

            if (calendar > now || DateUtils.isSameDay(now, calendar)) {
                // Unlike the one-shot paths, no time is appended, so this type's PendingIntent
                // uses the base URI and each run records that same URI in history again.
                val pendingIntent =
                    createReminderPendingIntent(Intent(intent), biz)
                setAlarmIfNotPast(alarmManager, calendar, pendingIntent)
                Log.d(TAG, "reminderEveryDay: params:${params.reminderNoteUIData?.rawNote?.type} at ${DateUtils.formatYmd(calendar.time)}")
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    nextDailyTriggerMillis(calendar.timeInMillis),
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent,
                )
            }
        }
    }

    /**
     * 天数范围调度
     *
     * 为提醒在指定的日期范围内设置一次性闹钟：
     * 例如：为范围(5..10)的每一天都设置一个提醒
     *
     * @param params 提醒参数
     * @param intent 基础Intent
     * @param alarmManager 闹钟管理器
     * @param date 基准日期
     * @param range 天数范围
     * @param biz 提醒类型
     */
    private fun scheduleForDayRange(
        params: ReminderParams,
        intent: Intent,
        alarmManager: AlarmManager,
        date: Date?,
        range: IntRange?,
        biz: ReminderConfigBiz?,
    ) {
        // Each index in the range becomes one scheduleOneShot call, offset that many days from
        // date; safeRange 5..8, for instance, yields four calls, and a null range or date yields
        // none.
        if (range == null || date == null) return
        range.forEach { i ->
            scheduleOneShot(intent, params, date, alarmManager, i, biz)
        }
    }

    /**
     * 解析时间字符串
     *
     * 输入：HH:mm格式的时间字符串（例如"14:30"）
     * 输出：对应的(小时, 分钟)
     *
     * @param reminderTime 时间字符串
     * @return (小时, 分钟) 或 null（格式错误或parse失败）
     */
    private fun parseTimeOfDay(reminderTime: String): Pair<Int, Int>? {
        // Only the hour and minute of the parsed value are read, so the date part DateFormatter
        // fills in has no effect; "08:05" yields (8, 5), and a null parse result yields null.
        val date = DateFormatter.parse("HH:mm", reminderTime)
        if (date != null) {
            val calendar = Calendar.getInstance().apply { time = date }
            return Pair(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        }
        return null
    }

    /**
     * 为Intent的Data添加时间戳参数
     * 用于防止Android系统因为Intent相同而复用PendingIntent
     * 每个不同的闹钟都应该有唯一的Uri/时间戳
     *
     * @param time 毫秒级时间戳
     */
    private fun Intent.appendTimeToData(time: Long) {
        // If data is null the safe-call chain leaves it null, and the intent carries no time
        // query.
        data =
            data
                ?.buildUpon()
                ?.appendQueryParameter("time", time.toString())
                ?.build()
    }

    /**
     * 取消历史提醒闹钟
     *
     * 从DB中读取的历史提醒记录中，遍历并逐个取消：
     * - 为每个提醒记录重建Intent和PendingIntent
     * - 调用AlarmManager.cancel()取消闹钟
     * - 同时取消事件提醒服务
     *
     * @param list 历史提醒列表
     */
    private fun cancelHistoryAlarms(list: List<ReminderHistory>?) {
        // Each history row's URI is rebuilt into an intent for ReminderBroadcastReceiver; with the
        // same component, data and request code 1 as at creation, it matches the recorded
        // PendingIntent.
        list?.forEach {
            val intent =
                Intent(applicationContext, ReminderBroadcastReceiver::class.java).apply {
                    data =
                        try {
                            // If parsing throws, data stays null, and the rebuilt intent then
                            // matches only a PendingIntent that was created without data.
                            Uri.parse(it.uri)
                        } catch (e: Exception) {
                            null
                        }
                }
            // createCancelPendingIntent returns null when no matching PendingIntent exists, so
            // rows whose alarm is already gone are passed over.
            createCancelPendingIntent(intent)?.let { alarmManager?.cancel(it) }
        }

        /**
         * 取消事件提醒服务
         * 同样的逻辑，取消EventReminderService的闹钟
         */
        cancelEventReminderAlarms(list)
    }

    /**
     * 取消事件提醒服务的闹钟
     */
    private fun cancelEventReminderAlarms(list: List<ReminderHistory>?) {
        // Uses the same URIs but targets EventReminderService through getService, so only service
        // PendingIntents created with request code 1 and that data are found and cancelled.
        list?.forEach {
            val intent =
                Intent(applicationContext, EventReminderService::class.java).apply {
                    data =
                        try {
                            Uri.parse(it.uri)
                        } catch (e: Exception) {
                            null
                        }
                }

            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE // 与 createCancelPendingIntent 对应
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntent =
                PendingIntent.getService(
                    applicationContext,
                    1, // 与 createCancelPendingIntent 对应
                    intent,
                    flags or PendingIntent.FLAG_NO_CREATE, // 不存在时返回null，不创建新的
                )
            if (pendingIntent != null) {
                alarmManager?.cancel(pendingIntent)
            }
        }
    }

    /**
     * 创建参数流映射
     *
     * 为每种提醒类型创建一个Flow，该Flow能够：
     * 1. 监听配置变化（configFlowMap）
     * 2. 监听用户检查信息变化（checkInfoFlow）
     * 3. 监听月经记录变化（menstrualRecordRepository）
     *
     * 当任何上游Flow发生变化时，自动重新计算该配置对应的参数
     *
     * 返回对象：
     * - 经期、备孕、周期相关类型 → 合并后返回MenstrualRecordReminderParams（需要用户状态和经期数据）
     * - 孕期相关类型 → 合并后返回PregnancyReminderParams（需要怀孕起始时间）
     *
     * @return Map<ReminderConfigBiz, Flow<ReminderParams>>
     */
    private fun createParamsFlows(): Map<ReminderConfigBiz, Flow<ReminderParams>> =
        configFlowMap
            .mapValues { (knownType, reminderFlow) ->
                when (knownType.category) {
                    // ========== 用户状态驱动的提醒（经期、孕期准备、周期相关） ==========
                    ReminderBizCategory.Cycle,
                    ReminderBizCategory.PeriodAppointment,
                    ReminderBizCategory.PregnancyPreparation,
                    ReminderBizCategory.PeriodDelayCategory,
                    -> {
                        // 用户状态变化流：仅当showType、cycleLength、periodLength变化时才发射
                        val userInfoFlow =
                            checkInfoFlow
                                .distinctUntilChangedBy { info ->
                                    info?.let {
                                        "${it.showType}_${it.cycleLength}_${it.periodLength}"
                                    }
                                }

                        // 合并三个流，生成MenstrualRecordReminderParams
                        // 任一上游 Flow 更新时都会触发转换，拿到三者各自的最新值后拼装为 MenstrualRecordReminderParams
                        combine(
                            reminderFlow,
                            menstrualRecordRepository.lastDataFlow(),   // 最新经期数据
                            userInfoFlow,
                        ) { reminder, m, mode ->
                            val cycleLength = UserHelper.getCycleLength()

                            // combine emits only after all three sources have produced a value,
                            // and again whenever any of them changes; cycleLength is read from
                            // UserHelper.getCycleLength on each emission, not taken from the check
                            // info value.
                            Log.d(
                                TAG,
                                "combine: reminder:$reminder m:$m   mode:$mode",
                            )

                            // A missing config, record or check info yields null, which
                            // filterNotNull removes, so this type schedules nothing until all
                            // three exist.
                            if (m == null || reminder == null || mode == null) {
                                null
                            } else {
                                // The mode is the user's showType; isReminderEnabled later checks
                                // it against the type's enableModes.
                                MenstrualRecordReminderParams(reminder, m, cycleLength, mode.showType)
                            }
                        }
                    }

                    // ========== 孕期相关提醒 ==========
                    ReminderBizCategory.PregnancyDaily,
                    ReminderBizCategory.PrenatalCare,
                    -> {
                        // 用户信息变化流：仅当showType和pregnancyStartTime变化时才发射
                        val userInfoFlow =
                            checkInfoFlow
                                .distinctUntilChangedBy {
                                    // The key joins showType and pregnancyStartTime, so other
                                    // check-info changes do not recompute pregnancy params; a null
                                    // info maps to a null key.
                                    it?.let { "${it.showType}_${it.pregnancyStartTime}" }
                                }

                        // 合并提醒配置和用户信息，生成PregnancyReminderParams
                        reminderFlow
                            .combine(userInfoFlow) { reminder, c ->
                                val pregnancyDate =
                                    DateUtils.parseYmd(c?.pregnancyStartTime)
                                val mode = c?.showType
                                Log.d(
                                    TAG,
                                    "combine1: reminder:$reminder date:$pregnancyDate   mode:$mode",
                                )
                                // A pregnancy start time that does not parse drops the emission,
                                // just like a missing config or showType.
                                if (reminder == null ||
                                    pregnancyDate == null || mode == null
                                ) {
                                    null
                                } else {
                                    PregnancyReminderParams(reminder, pregnancyDate, mode)
                                }
                            }
                    }
                }
            }.mapValues { (_, flow) ->
                // 过滤null，且参数整体未变化时不重复触发
                flow.filterNotNull().distinctUntilChanged()
            }

    /**
     * 创建提醒Intent对应的PendingIntent
     *
     * FLAG解释：
     * - FLAG_IMMUTABLE（Android 6.0+）：PendingIntent不可修改
     * - FLAG_UPDATE_CURRENT（更低版本）：如果已存在相同的PendingIntent，则更新其extra数据
     *
     * @param intent 包含提醒信息的Intent
     * @param biz 提醒类型（用于保存历史记录）
     * @return PendingIntent对象
     */
    private fun createReminderPendingIntent(
        intent: Intent,
        biz: ReminderConfigBiz?,
    ): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // History is written before the PendingIntent is returned, recording the type, display
        // name and exact data URI; cancelHistoryAlarms later parses that URI to rebuild a matching
        // intent. An insert that throws is ignored, so the alarm is still set but has no history
        // row.
        try {
            remindHistoryRepo.insertHistory(
                ReminderHistory(
                    null,
                    UserHelper.getDisplayName(),
                    biz,
                    intent.data?.toString(),
                ),
            )
        } catch (e: Exception) {
           // DB插入失败不影响主流程
        }

        // The request code is 1 for every reminder, so two slots are distinct only if their
        // intents differ, here in the data URI; an intent equal to an existing one returns that
        // same PendingIntent.
        return PendingIntent.getBroadcast(
            applicationContext,
            1,
            intent,
            flags,
        )
    }

    /**
     * 创建取消闹钟用的PendingIntent
     *
     * FLAG解释：
     * - FLAG_IMMUTABLE（Android 6.0+）/ FLAG_UPDATE_CURRENT（更低版本）
     * - FLAG_NO_CREATE：【关键】如果PendingIntent不存在，返回null而不创建新的
     *   这样cancel时不会创建新的PendingIntent
     *
     * @param intent 包含提醒信息的Intent
     * @return PendingIntent或null（若不存在）
     */
    private fun createCancelPendingIntent(intent: Intent): PendingIntent? {
        // 根据Android版本选择合适的FLAG
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Request code 1 and the intent data must equal those used in createReminderPendingIntent,
        // or the existing alarm is not found.
        return PendingIntent.getBroadcast(
            applicationContext,
            1,
            intent,
            flags or PendingIntent.FLAG_NO_CREATE,
        )
    }

    /**
     * 构建提醒Uri
     *
     * 为什么需要Uri？
     * - Intent的比较会包含Uri，两个不同的闹钟设置不同的Uri后才会被系统视为不同
     * - 如果不设置Uri，则“相同的”Intent会被系统复用，导致多个闹钟被覆盖
     *
     * Uri格式：{scheme}://App/reminder/{提醒类型}?login={用户标识}
     * 其中：
     * - login参数确保多用户隔离（不同用户的闹钟不冲突）
     *
     * @param params 提醒参数
     * @return Uri或null
     */
    private fun buildReminderUri(params: ReminderParams): Uri? {
        // A note without a type yields null; appendTimeToData later adds a time query to this base
        // per slot, and those full URIs are what history stores.
        val noteType = params.reminderNoteUIData?.rawNote?.type ?: return null
        val builder =
            Uri
                .parse(" Lunaria://App/reminder/${noteType.name}")
                .buildUpon()
        builder.appendQueryParameter("login", UserHelper.getDisplayName())
        return builder.build()
    }

    /**
     * 获取用户相关的提醒配置仓库
     * 通过Hilt的EntryPoints，使用当前用户的组件获取对应用户的仓库实例
     */
    private val reminderConfigRepository
        get() =
            EntryPoints
                .get(
                    userComponentManager,
                    ReminderRepositoryEntryPoint::class.java,
                ).getReminderConfigRepository()
}
