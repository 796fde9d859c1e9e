/*
 * Defines every kind of reminder as one enum. Each entry ties together a UI type, a category, a
 * title resource and a subType code. Each entry also supplies its own default message and its own
 * time description for the edit screen. Gson reads and writes the entries by their SerializedName
 * values, so those strings, not the Kotlin constant names, are what stored or sent JSON holds.
 * Callers use the shared members: title() and defaultReminderText() give plain strings,
 * reminderTimeDesc() gives a data-binding ObservableField, and timeDateText() joins date() with
 * timeText(). Only the prenatal visit entries override date(), and ChangePad replaces
 * timeDateText() with its own interval text.
 */
package com.talvalio.home.ui.reminder.config

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import app.date.DateFormatter
import com.google.gson.annotations.SerializedName
import com.lannonex.base.user.UserHelper
import com.talvalio.home.R
import com.talvalio.home.ui.reminder.ReminderEditViewModel
import java.util.Date

/**
 * Entries that omit titleRes get base_empty_text, and entries that omit subType get an empty
 * string. Week36Check to Week39Check rely on the titleRes default and override title() instead. No
 * entry here passes notificationId, so notificationId() always takes its hashed fallback.
 */
enum class ReminderConfigBiz(
    val uiType: ReminderConfigOptionUiType,
    val category: ReminderBizCategory,

    @StringRes
    val titleRes: Int = R.string.base_empty_text,
    val subType: String = "",
    private val notificationId: Long? = null,
){
    /**
     * 推迟的月经期提醒
     */
    @SerializedName("PERIOD_DELAY")
    PeriodDelay(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.PeriodDelayCategory, R.string.home_menstrual_delay, subType = "109"){
        // PeriodDelay is the only entry in PeriodDelayCategory; every other FixTime entry here
        // belongs to Cycle, PregnancyPreparation or PregnancyDaily.
        override fun defaultReminderText(context: Context): String {
            // Strings in these overrides are resolved through the application context, so only the
            // application behind the passed Context matters for the result.
            return context.applicationContext.getString(R.string.base_reminder_default_message_menstrual_delay)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            // PeriodDelay has no dedicated description resource; it reuses the shared
            // base_empty_text resource that also backs the default titleRes.
            return ObservableField(context.applicationContext.getString(R.string.base_empty_text))
        }

    },

    /**
     * 即将到来的月经期提醒
     */
    @SerializedName("PERIOD_START")
    PeriodComing(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.Cycle, R.string.home_period_start, subType = "101"){
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_period_start_default_text)
        }

        // Cycle entries return a field built once from a fixed resource. editState is ignored, so
        // the value never changes and nothing is recomputed.
        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_period_start_time_desc))
        }

    },

    /**
     * 月经期将结束
     */
    @SerializedName("PERIOD_END")
    PeriodEnding(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.Cycle, R.string.home_period_end, subType = "102"){
        // PeriodEnding follows the same pattern as PeriodComing: a fixed default message and a
        // fixed description, with no dependence on user state.
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_period_end_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_period_end_time_desc))
        }
    },

    /**
     * 排卵期提醒
     */
    @SerializedName("OVULATION")
    Ovulation(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.Cycle, R.string.home_ovulation, subType = "104") {
        override fun defaultReminderText(context: Context): String {
            // The message depends on UserHelper.getShowType(). A value of 0 picks the plain
            // ovulation text and 1 picks the pregnancy-preparation text. Any other value returns
            // an empty string, so callers must accept an empty default message.
            return when (UserHelper.getShowType()) {
                0 ->
                    context.applicationContext.getString(R.string.home_text_reminder_ovlation_default_text)

                1 ->
                    context.applicationContext.getString(R.string.home_text_reminder_ovlation_for_preancy_prepare_default_text)

                else -> ""
            }
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_ovlation_time_desc))
        }

    },

    /**
     * 安全期提醒
     */
    @SerializedName("SAFETY_PERIOD")
    Safe(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.Cycle, R.string.home_safety_period, subType = "103") {
        // Safe uses fixed resources only; unlike Ovulation and Pms its default text does not
        // depend on UserHelper.getShowType().
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_safety_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_safety_time_desc))
        }

    },

    /**
     * 经前综合症提醒
     */
    @SerializedName("PMS")
    Pms(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.Cycle, R.string.home_pms_max, subType = "105") {
        override fun defaultReminderText(context: Context): String {
            // This is the same three-way split as Ovulation. 0 and 1 choose between two PMS texts,
            // and every other show type yields an empty string.
            return when (UserHelper.getShowType()) {
                0 ->
                    context.applicationContext.getString(R.string.home_text_reminder_pms_default_text)

                1 ->
                    context.applicationContext.getString(R.string.home_text_reminder_pms_preancy_prepare_default_text)

                else -> ""
            }
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_pms_time_desc))
        }

    },

    /**
     * 换卫生巾提醒
     */
    @SerializedName("CHANGE_PADS")
    ChangePad(ReminderConfigOptionUiType.ChangePad, ReminderBizCategory.PeriodAppointment, R.string.home_text_change_pads, subType = "106") {
        // ChangePad is the only entry with its own UI type and with the PeriodAppointment
        // category, and the only one whose description and time text are built from live values.
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_change_pad_default_text)
        }

        override fun reminderTimeDesc(
            context: Context,
            editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?
        ): ObservableField<String?> {
            // Only a PadEditState gets a live description. Any other edit state, or null, makes
            // the as? cast yield null, and the elvis operator returns a constant field holding an
            // empty string.
            return (editState as? ReminderEditViewModel.EditState.PadEditState)?.let { padEditState ->
                object : ObservableField<String?>(
                    padEditState.time24.text,
                    padEditState.minutes,
                    padEditState.startTime.text,
                    padEditState.endTime.text
                ) {
                    // The four observables passed to the constructor are its dependencies. A
                    // change in the time24 text, minutes, start text or end text notifies
                    // observers, and each get() rebuilds the string here instead of returning a
                    // stored value.
                    override fun get(): String {
                        val resources = context.applicationContext.resources
                        // minutes must hold a value or the !! throws. Values below 1, such as 0 or
                        // -2, are raised to 1 and so take the one-hour wording.
                        val minutes = padEditState.minutes.get()!!.coerceAtLeast(1)
                        // Both casts throw if the start or end text is null or is not a String.
                        val startTime = padEditState.startTime.text.get() as String
                        val endTime = padEditState.endTime.text.get() as String

                        // Example: minutes 3 with start 08:00 and end 22:00 selects the N-hour
                        // resource with arguments 08:00, 22:00 and 3. Minutes 1 selects the
                        // one-hour resource, which receives only the two times.
                        return when (minutes) {
                            1 -> {
                                resources.getString(R.string.home_text_reminder_change_pad_one_hour_time_desc, startTime, endTime)
                            }

                            else -> {
                                resources.getString(
                                    R.string.home_text_reminder_change_pad_N_hour_time_desc,
                                    startTime,
                                    endTime,
                                    minutes.toString()
                                )
                            }
                        }
                    }
                }
            } ?: ObservableField("")
        }

        // Builds two lines of text, for example "08:00-22:00 <every 3 hours text>" followed by a
        // line holding the product name when one is set. Only ChangePadNoteOptions produce text;
        // any other options return null.
        override fun timeDateText(context: Context, options: ReminderNoteOptions?): String? {
            // Other option types, or null, make the whole method return null. Unlike the base
            // timeDateText(), this override never falls back to timeText().
            return (options as? ReminderNoteOptions.ChangePadNoteOptions)?.let { changePad ->
                val timeBundle = ReminderEditViewModel.Time24MillisBundle(changePad.start)
                // The start and end values are each wrapped in a Time24MillisBundle only to read
                // their formatted text; the bundles are not kept.
                val endTimeBundle = ReminderEditViewModel.Time24MillisBundle(changePad.end)
                val startText = timeBundle.text.get()
                val endText = endTimeBundle.text.get()

                // An interval of 1 gives the one-hour wording. Every other value goes to the
                // N-hours template with its string form, so 4 passes "4", and a null interval also
                // takes this branch with a null argument.
                val intervalText = changePad.intervalInHours.let {
                    when {
                        it == 1 -> {
                            context.getString(R.string.base_every_one_hour)
                        }

                        else -> {
                            context.getString(R.string.base_every_N_hours, it?.toString())
                        }
                    }
                }
                // The product's nameRes is resolved through the passed context. A null product
                // leaves productText null, and then no newline is appended.
                val productText = changePad.menstrualProducts?.let {
                    context.getString(it.nameRes)
                }

                "$startText-$endText $intervalText" + (productText?.let { "\n$it" } ?: "")
            }
        }

    },

    /**
     * 测量基础体温提醒
     */
    @SerializedName("BBT")
    BBT(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.PregnancyPreparation, R.string.home_text_BBT, subType = "107") {
        // BBT and Vitamin share home_text_reminder_every_day as their description, so changing
        // that resource affects both.
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_bbt_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_every_day))
        }

    },

    /**
     * 怀孕测试
     */
    @SerializedName("PREGNANCY_TEST")
    TestPregnancy(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.PregnancyPreparation, R.string.home_text_pregnancy_test, subType = "128") {
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_pregnancy_test_default_text)
        }

        // TestPregnancy is FixTime, not FixDateInFuture, so it keeps the base date() returning
        // null and shows time only.
        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_pregnancy_test_time_desc))
        }

    },

    /**
     * 记录服用产前维生素
     */
    @SerializedName("PRENATAL_VITAMIN")
    Vitamin(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.PregnancyDaily, R.string.home_text_prenatal_vitamin, subType = "115") {
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_prenatal_vitamin_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_every_day))
        }

    },

    /**
     * 呼吸练习
     */
    @SerializedName("BREATHING_EXERCISES")
    BreathingExercise(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.PregnancyDaily, R.string.home_text_breathing_exercises, subType = "116") {
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_breathing_exercises_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            // BreathingExercise and CountFetalMovement share one description resource; only their
            // titles and default texts differ.
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_breathing_exercises_and_fetal_movements_counting_time_desc))
        }

    },

    /**
     * 数胎动
     */
    @SerializedName("COUNT_FETAL_MOVEMENTS")
    CountFetalMovement(ReminderConfigOptionUiType.FixTime, ReminderBizCategory.PregnancyDaily, R.string.home_text_fetal_movements_counting, subType = "117") {
        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_fetal_movements_counting_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_breathing_exercises_and_fetal_movements_counting_time_desc))
        }

    },

    /**
     * 第一孕期筛查
     */
    @SerializedName("FIRST_TRIMESTER_SCREEN")
    FirstTrimesterScreen(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, R.string.home_text_first_trimester_screen, subType = "118") {
        // Passes 12 * 7 = 84 with the options to ReminderUtils.getStartDate(). A non-null result
        // makes timeDateText() put a formatted date before the time.
        override fun date(options: ReminderNoteOptions?): Date? {
            return ReminderUtils.getStartDate(options, 12 * 7)
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_first_trimester_screen_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            // The week is passed as the literal "12", which must be kept in step with the 12 used
            // in date() when either changes.
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "12"))
        }

    },

    /**
     * 唐筛
     */
    @SerializedName("QUAD_SCREEN")
    QuadScreen(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, R.string.home_text_quad_screen, subType = "119") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 16 * 7 = 112; the description below uses the matching literal "16".
            return ReminderUtils.getStartDate(options, 16 * 7)
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_quad_screen_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "16"))
        }

    },

    /**
     * B超
     */
    @SerializedName("ULTRASOUND")
    Ultrasound(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, R.string.home_text_ultrasound, subType = "120") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 20 * 7 = 140; the description below uses the matching literal "20".
            return ReminderUtils.getStartDate(options, 20 * 7)
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_ultrasound_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "20"))
        }

    },

    /**
     * 糖耐量检测
     */
    @SerializedName("GLUCOSE_TOLERANCE_TEST")
    GlucoseToleranceTest(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, R.string.home_text_glucose_tolerance_test, subType = "121") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 24 * 7 = 168; the description below uses the matching literal "24".
            return ReminderUtils.getStartDate(options, 24 * 7)
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_glucose_tolerance_test_default_text)
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "24"))
        }

    },

    /**
     * 孕28周
     */
    @SerializedName("WEEK28_PRENATAL_VISIT")
    Week28Check(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, R.string.home_text_week_28_to_week_30_prenatal_visit, subType = "122") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 28 * 7 = 196. Week28Check and Week32Check still use titleRes for their
            // titles, unlike the later week entries.
            return ReminderUtils.getStartDate(options, 28 * 7)
        }

        override fun defaultReminderText(context: Context): String {
            // The default-text template takes the week number twice, and both arguments are the
            // same literal.
            return context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_default_text, "28", "28")
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "28"))
        }

    },

    /**
     * 孕32周
     */
    @SerializedName("WEEK32_PRENATAL_VISIT")
    Week32Check(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, R.string.home_text_week_32_to_week_34_prenatal_visit, subType = "123") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 32 * 7 = 224; the week literal appears again in the default text and the
            // description.
            return ReminderUtils.getStartDate(options, 32 * 7)
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_default_text, "32", "32")
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "32"))
        }

    },

    /**
     * 孕36周
     */
    @SerializedName("WEEK36_PRENATAL_VISIT")
    Week36Check(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, subType = "124") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 36 * 7 = 252 to getStartDate().
            return ReminderUtils.getStartDate(options, 36 * 7)
        }

        // This entry leaves titleRes at base_empty_text, so the title must come from this override
        // built on the week-N template; removing it would fall back to the empty-text resource.
        override fun title(context: Context): String {
            return context.getString(R.string.home_text_week_N_prenatal_visit, "36")
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_default_text, "36", "36")
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "36"))
        }

    },

    /**
     * 孕37周
     */
    @SerializedName("WEEK37_PRENATAL_VISIT")
    Week37Check(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, subType = "125") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 37 * 7 = 259; the title, default text and description all repeat the literal
            // "37".
            return ReminderUtils.getStartDate(options, 37 * 7)
        }

        override fun title(context: Context): String {
            return context.getString(R.string.home_text_week_N_prenatal_visit, "37")
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_default_text, "37", "37")
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "37"))
        }

    },

    /**
     * 孕38周
     */
    @SerializedName("WEEK38_PRENATAL_VISIT")
    Week38Check(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, subType = "126") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 38 * 7 = 266 to getStartDate().
            return ReminderUtils.getStartDate(options, 38 * 7)
        }

        override fun title(context: Context): String {
            return context.getString(R.string.home_text_week_N_prenatal_visit, "38")
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_default_text, "38", "38")
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "38"))
        }

    },

    /**
     * 孕39周
     */
    @SerializedName("WEEK39_PRENATAL_VISIT")
    Week39Check(ReminderConfigOptionUiType.FixDateInFuture, ReminderBizCategory.PrenatalCare, subType = "127") {
        override fun date(options: ReminderNoteOptions?): Date? {
            // Passes 39 * 7 = 273, the largest day count among the prenatal entries.
            return ReminderUtils.getStartDate(options, 39 * 7)
        }

        override fun title(context: Context): String {
            return context.getString(R.string.home_text_week_N_prenatal_visit, "39")
        }

        override fun defaultReminderText(context: Context): String {
            return context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_default_text, "39", "39")
        }

        override fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?> {
            return ObservableField(context.applicationContext.getString(R.string.home_text_reminder_week_N_prenatal_visit_time_desc, "39"))
        }

    }
    /**
     * The semicolon ends the entry list; the members below are shared by, or overridden in, every
     * entry above.
     */
    ;


    /**
     * Every entry implements this. Ovulation and Pms may return an empty string depending on the
     * user's show type.
     */
    abstract fun defaultReminderText(context: Context): String

    /**
     * Resolves titleRes with the passed context, not its application context as most overrides do.
     * Entries that keep the default titleRes override this method.
     */
    open fun title(context: Context): String {
        return context.getString(titleRes)
    }

    /**
     * Null means the reminder has no fixed date. Only the FixDateInFuture entries override this,
     * and their non-null result changes what timeDateText() shows.
     */
    open fun date(options: ReminderNoteOptions?): Date? {
        return null
    }

    /**
     * Every entry except ChangePad returns a field whose value is fixed at creation; ChangePad's
     * recomputes from its PadEditState.
     */
    abstract fun reminderTimeDesc(context: Context, editState: ReminderEditViewModel.EditState<ReminderNoteOptions>?): ObservableField<String?>

    open fun timeText(options: ReminderNoteOptions?): String? {
        // Reads reminderTime as a 24-hour HH:mm value and rewrites it in the 12-hour hh:mm aa
        // pattern, so 14:30 becomes 02:30 with a PM marker.
        return DateFormatter.format("hh:mm aa", DateFormatter.parser.parse("HH:mm", options?.reminderTime))
    }

    open fun timeDateText(context: Context, options: ReminderNoteOptions?): String? {
        // Example: if the date formats to the non-blank text D and reminderTime is 09:05, the
        // result is D, two spaces, then 09:05 with an AM marker. A null date or a blank formatted
        // date gives timeText() alone, which is what every entry without a date() override shows.
        return date(options)?.let { date ->
            ReminderUtils.formatDate(date)?.takeIf { it.isNotBlank() }?.let { datetextSync ->
                "$datetextSync  ${timeText(options)}"
            }
        } ?: timeText(options)
    }

    /**
     * The fallback is the String hashCode of javaClass.name joined with the entry name, widened to
     * Long. It may be negative, and it stays the same only while the class name and entry name do
     * not change; renaming either moves the id.
     */
    fun notificationId(): Long = notificationId ?: (javaClass.name + name).hashCode().toLong()


}
