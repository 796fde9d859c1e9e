/*
 * Derives a user's pregnancy progress from the start and due date strings on the check bean
 * returned by UserHelper.getUserService(). It turns that progress into day counts, week/day pairs,
 * dates, display text, drawable ids and a daily tip. Nothing is cached: each date-based method
 * fetches the bean and parses its strings again at call time. getWeekAndDay produces the [week,
 * day] pair that the three formatters and getPregnancyIconRes consume, and getDailyTip builds on
 * getDaysSinceStart. A missing bean or start time, or a parse that returns null, turns most
 * results into null, an empty string or a fallback drawable.
 */
package com.lannonex.base.help

import androidx.annotation.IntRange
import app.date.DateUtils
import com.lannonex.base.R
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getString
import java.util.Date

/**
 * Keeps no state of its own beyond the companion. Two calls made a moment apart can disagree if
 * the user service swaps its check bean in between, or if the current time moves on.
 */
class PregnancyHelper {

    //定义全局的 单例模式(带锁)
    companion object {

        val TAG = "PregnancyHelper"

        @get:JvmName("sharedInstance")
        val instance: PregnancyHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Runs once, on the first read of instance. The constructor stays public, so
            // constructing the class directly yields separate objects that behave the same, since
            // none of them holds data.
            PregnancyHelper()
        }

        /** [instance], for the callers that reach it as `PregnancyHelper.getInstance()`. */
        @JvmStatic
        fun getInstance(): PregnancyHelper = instance
    }

    /**
     * 判断当前时间是否在pregnancyStartTime和pregnancyDueTime之间。
     */
    fun isWithinPregnancy(nowTime: Date): Boolean? {
        // The due time is parsed first, and the start time is fetched and parsed only when that
        // parse gave a Date. A null bean, or a null from parseDate on either side, makes the chain
        // yield null, which the elvis turns into false. Despite the Boolean? type, this returns
        // only true or false. Whether either end counts as inside is decided by
        // DateUtils.isBetween. getCheckBean() is called separately for each date.
        val pregnancyDueTime = DateUtils.parseDate(UserHelper.getUserService().getCheckBean()?.pregnancyDueTime)
        return pregnancyDueTime?.run {
            val pregnancyStartTime = DateUtils.parseDate(UserHelper.getUserService().getCheckBean()?.pregnancyStartTime)
            pregnancyStartTime?.let { DateUtils.isBetween(nowTime, it, pregnancyDueTime) }
        } ?: false
    }

    /**
     * 获取从pregnancyStartTime到pregnancyDueTime总的孕期有多少天
     */
    fun getTotalDays(): Long {
        // The raw strings, possibly null, go straight to DateUtils.getDifferenceDays without being
        // parsed here, so the handling of an absent bean or date is decided there. Start is passed
        // first and due second. Unlike the other counts, this measures the stored span between the
        // two dates and is independent of the current time.
        return DateUtils.getDifferenceDays(
            UserHelper.getUserService().getCheckBean()?.pregnancyStartTime,
            UserHelper.getUserService().getCheckBean()?.pregnancyDueTime
        )
    }

    /**
     * 根据当前孕期的天数，获取该日期在3个孕期中的位置,返回如下类型
     * -1表示不在孕期范围
     * 1表示一孕期
     * 2表示二孕期
     * 3表示三孕期
     */
    fun getTrimester(pregnancyDays: Int): Int {
        // The argument is compared as given, with no unit conversion. Anything below 1 (zero or
        // negative) gives -1, 1 through 12 gives 1, 13 through 27 gives 2, and every value from 28
        // up, however large, gives 3. Boundary trace: 12 → 1, 13 → 2, 27 → 2, 28 → 3. No method in
        // this class calls it, so the caller decides what count to pass.
        return when {
            /**不在孕期范围**/
            pregnancyDays < 1 -> -1
            /**孕期一**/
            pregnancyDays in 1..12 -> 1
            /**孕期二**/
            pregnancyDays in 13..27 -> 2
            /**孕期三**/
            else -> 3
        }
    }

    /**
     * 获取从开始日期到当前日期的天数
     */
    fun getDaysSinceStart(): Long? {
        // Each nested run returns null when its receiver is null, so a missing bean, a null start
        // string, or a null from parseDate all produce null instead of a count. The count is
        // measured against a fresh Date(), the moment of the call. This uses parseDate, while
        // getWeekAndDay, getStartDate and getDateAtDayOffset use parseYmd on the same string.
        return UserHelper.getUserService().getCheckBean()?.run {
            pregnancyStartTime?.run {
                // The local val shadows the bean's pregnancyStartTime property. Inside the run
                // below, this is the parsed Date, not the raw string.
                val pregnancyStartTime = DateUtils.parseDate(this)
                pregnancyStartTime?.run {
                    DateUtils.getDaysBetween2(this, Date())
                }
            }
        }
    }

    /**
     * 获取时间（为空时取当前时间）是几周几天，0,1表示开始当天
     */
    fun getWeekAndDay(time: Date? = null): Array<Int>? {
        // Returns null when the bean, its start string or the parseYmd result is null. Otherwise
        // it returns an array of exactly two Ints, week first and day second, which the formatters
        // and getPregnancyIconRes index as [0] and [1]. A null time means the current moment.
        return UserHelper.getUserService().getCheckBean()?.run {
            pregnancyStartTime?.run {
                val pregnancyStartTime = DateUtils.parseYmd(this)
                pregnancyStartTime?.run {
                    // The day count is getDaysBetween2(start, time) plus one before splitting into
                    // [days / 7, days % 7]. Traces: a raw 0 gives days 1 and [0, 1], the start-day
                    // pair; 13 gives 14 and [2, 0]; 15 gives 16 and [2, 2]. Kotlin division
                    // truncates toward zero and % keeps the dividend's sign, so a time before the
                    // start, raw -10, gives days -9 and [-1, -2]. The Long is narrowed with
                    // toInt().
                    val days = (DateUtils.getDaysBetween2(this, time ?: Date()) + 1).toInt()
                    arrayOf(days / 7, days % 7)
                }
            }
        }
    }

    /**
     * Splits a day count into [day / 7, day % 7] with no +1 shift, so it does not mirror
     * getWeekAndDay's numbering. For example, 20 gives [2, 6], 0 gives [0, 0], and -3 gives [0,
     * -3]. It reads no user data.
     */
    fun toWeekAndDay(day: Int): Array<Int> {
        return arrayOf(day / 7, day % 7)
    }

    /**
     * 格式化为几周几天的短文本，周与天之间用joiner连接
     */
    fun formatWeekDayShort(time: Date? = null, joiner: String? = null): String {
        // When getWeekAndDay returns null, the run yields null and orEmpty() returns "", so a user
        // without a usable start date gets an empty label.
        val weekAndDays = getWeekAndDay(time)
        return weekAndDays?.run {
            // The week part appears only for a non-zero week and uses the singular base_week_on_1
            // format whatever the count. A negative week is also non-zero and is printed.
            val week = if (this[0] != 0) {
                String.format(getString(R.string.base_week_on_1), this[0])
            } else {
                ""
            }
            val days = if (this[1] == 0) {
                ""
            } else {
                // The joiner is inserted only when both parts are present, so it never leads or
                // trails. Traces with joiner " ": [2, 3] → week text + " " + day text; [0, 4] →
                // day text alone; [3, 0] → week text alone; [0, 0] → "". A null joiner becomes ""
                // through orEmpty().
                if (this[0] == 0) {
                    String.format(getString(R.string.base_day_on_1), this[1])
                } else {
                    joiner.orEmpty() + String.format(getString(R.string.base_day_on_1), this[1])
                }
            }
            // String.format without a Locale formats with the device's default locale, so the
            // numbers follow that locale's conventions.
            week + days
        }.orEmpty()
    }

    /**
     * 格式化为几周几天的文本，区分单复数，周与天之间用joiner连接
     */
    fun formatWeekDayWithSuffix(time: Date? = null, joiner: String? = null): String {
        // Follows the same null and joiner rules as formatWeekDayShort, but picks singular or
        // plural resources by count.
        val weekAndDays = getWeekAndDay(time)
        return weekAndDays?.run {
            // Week 0 prints nothing and exactly 1 uses base_week_on_1. Every other value,
            // including negatives such as -1, falls to the plural base_weeks_on_1.
            val week = when (this[0]) {
                0 -> ""
                1 -> {
                    String.format(getString(R.string.base_week_on_1), this[0])
                }
                else -> {
                    String.format(getString(R.string.base_weeks_on_1), this[0])
                }
            }

            // Days use the plural format only above 1, so a count of 1 and any negative count take
            // the singular base_day_on_1. Traces with joiner ",": [1, 2] → singular week text +
            // "," + plural day text; [0, 1] → singular day text alone; [4, 0] → plural week text
            // alone.
            val days = if (this[1] == 0) {
                ""
            } else {
                if (this[0] == 0) {
                    String.format(getString(if (this[1] > 1) R.string.base_days_on_1 else R.string.base_day_on_1), this[1])
                } else {
                    joiner.orEmpty() + String.format(
                        if (this[1] > 1) {
                            getString(R.string.base_days_on_1)
                        } else {
                            getString(R.string.base_day_on_1)
                        }, this[1]
                    )
                }
            }
            week + days
        }.orEmpty()
    }

    /**
     * 格式化为几周几天的长文本，区分单复数，周与天之间用" , "连接
     */
    fun formatWeekDayLong(time: Date? = null): String {
        // Uses the *_on_2 resources and a fixed " , " separator instead of a caller-supplied
        // joiner. A null from getWeekAndDay again yields "".
        val weekAndDays = getWeekAndDay(time)
        return weekAndDays?.run {
            // The day count goes into String.format as a String via toString(), while the week
            // count goes in as an Int. The day resources' placeholder must therefore accept a
            // String, for example %s; a %d there would make String.format throw
            // IllegalFormatConversionException.
            val days = this[1]
            val week = when (this[0]) {
                0 -> ""
                // Week 0 gives nothing and week 1 gives the singular base_week_on_2. Any other
                // value, negatives included, takes the plural base_weeks_on_2.
                1 -> String.format(getString(R.string.base_week_on_2), this[0])
                else -> String.format(getString(R.string.base_weeks_on_2), this[0])
            }
            val dayString = if (days == 0) {
                ""
            } else {
                // " , " is added only when a week part exists. So [0, 3] prints only the plural
                // day text, and [5, 1] prints plural week text, " , ", then singular day text.
                if (this[0] == 0) {
                    String.format(
                        if (days > 1) {
                            getString(R.string.base_days_on_2)
                        } else {
                            getString(R.string.base_day_on_2)
                        }, days.toString()
                    )
                } else {
                    " , " + String.format(
                        if (days > 1) {
                            getString(R.string.base_days_on_2)
                        } else {
                            getString(R.string.base_day_on_2)
                        }, days.toString()
                    )
                }
            }
            week + dayString
        }.orEmpty()
    }

    /**
     * 获取时间（为空时取当前时间）距开始日期已过的周数
     */
    fun getWeekNumber(time: Date? = null): Int? {
        // Returns null when the bean, its start string or the parseDate result is null. A null
        // time means now.
        return UserHelper.getUserService().getCheckBean()?.run {
            pregnancyStartTime?.run {
                val pregnancyStartTime = DateUtils.parseDate(this)
                pregnancyStartTime?.run {
                    // Counts whole weeks from the raw day count without getWeekAndDay's +1,
                    // truncating toward zero: 6 days → 0, 13 → 1, 14 → 2. On the same date the two
                    // methods can differ by one; a raw 13 gives week 1 here but [2, 0] from
                    // getWeekAndDay.
                    val days = DateUtils.getDaysBetween2(this, time ?: Date()).toInt()
                    if (days % 7 != 0) {
                        (days / 7)
                    } else {
                        (days / 7)
                    }
                }
            }
        }
    }

    /**
     *第几周内的第几天之时间转换
     *第0周，0天，表示第一天
     */
    fun getDateAtWeekDay(@IntRange(from = 0) week: Int, @IntRange(from = 0, to = 6) day: Int): Date? {
        // The offset is week * 7 + day, so week 0 day 0 is offset 0, the start date itself, and
        // week 2 day 3 is offset 17. The @IntRange annotations are lint checks only; a value such
        // as day 9 still passes through at runtime and shifts the date further. Here the start day
        // is (0, 0), whereas getWeekAndDay adds one to its count before splitting.
        return getDateAtDayOffset(week * 7 + day)
    }

    /**
     * 根据从开始日期，到需要的时间，进行偏移，从时间起点向后(正值)或向前(负值)偏移offset天数
     */
    fun getDateAtDayOffset(dayOffset: Int): Date? {
        // Starts from the parseYmd start date and adds dayOffset through DateUtils.addDays, so -7
        // lands a week before the start. A null bean, a null start string or a null parse result
        // gives null.
        return UserHelper.getUserService().getCheckBean()?.run {
            pregnancyStartTime?.run {
                DateUtils.parseYmd(this)?.run {
                    DateUtils.addDays(this, dayOffset)
                }
            }
        }
    }

    /**
     * 获取预产期日期字符串
     */
    fun getDueDateString(): String? {
        // Computed from the start string, not read from the stored pregnancyDueTime. The raw
        // string and 280 days go to addDaysToCalendar, and the returned value's .time is formatted
        // by formatYmd. If addDaysToCalendar returns null, formatYmd receives null and decides the
        // result itself.
        return UserHelper.getUserService().getCheckBean()?.run {
            pregnancyStartTime?.run {
                val dueDate = DateUtils.addDaysToCalendar(this, 280)
                DateUtils.formatYmd(dueDate?.time)
            }
        }
    }


    /**
     * 获取开始日期后301天的时间戳
     */
    fun getDueTimeMillis(): Long? {
        // Uses plain run rather than ?.run, so the block executes even when getCheckBean() is null
        // and then passes a null start string to addDaysToCalendar. The offset here is 301 days,
        // not the 280 of getDueDateString, so the two report different moments for the same user.
        // The result is timeInMillis of the returned value, or null when that value is null.
        return UserHelper.getUserService().getCheckBean().run {
            val dueDate = DateUtils.addDaysToCalendar(this?.pregnancyStartTime, 301)
            dueDate?.timeInMillis
        }
    }

    /**
     * 距离预产期还有多少天（如果已经超过预产期，则是负数）
     */
    fun getDaysUntilDue(basicTime: Date? = null): Int? {
        // Reads the stored pregnancyDueTime, unlike getDueDateString, and returns null when it
        // does not parse. basicTime goes first and the due date second, the reverse of
        // getDaysSinceStart, where the earlier start date leads. A null basicTime means now.
        val pregnancyDueTime = DateUtils.parseDate(UserHelper.getUserService().getCheckBean()?.pregnancyDueTime)
        return pregnancyDueTime?.let {
            DateUtils.getDaysBetween2(basicTime ?: Date(), it).toInt()
        }
    }

    /**
     * 获取孕期开始日期
     */
    fun getStartDate(): Date? {
        // Parsed with parseYmd, the same parser that getWeekAndDay and getDateAtDayOffset use, so
        // this is the date those methods count from. getDaysSinceStart and getWeekNumber parse the
        // same string with parseDate instead.
        return UserHelper.getUserService().getCheckBean()?.run {
            pregnancyStartTime?.run {
                DateUtils.parseYmd(this)
            }
        }
    }

    /**
     * 根据当前的孕期阶段获取对应的图片
     */
    fun getPregnancyIconRes(): Int {
        // The week is slot [0] of getWeekAndDay(), which already includes its +1 day shift; the
        // day slot is ignored. Without a usable start date, the trailing elvis returns
        // base_splash_logo.
        val week = getWeekAndDay()
        return week?.run {
            when (this[0]) {
                // Weeks 0 and 1 share home_pregnancy_0. From week 2 through 40, week n maps to
                // home_pregnancy_(n-1), so week 2 → home_pregnancy_1 and week 40 →
                // home_pregnancy_39. Trace: a raw count of 15 days gives [2, 2], which selects
                // home_pregnancy_1.
                0 -> R.drawable.home_pregnancy_0
                1 -> R.drawable.home_pregnancy_0
                2 -> R.drawable.home_pregnancy_1
                3 -> R.drawable.home_pregnancy_2
                4 -> R.drawable.home_pregnancy_3
                5 -> R.drawable.home_pregnancy_4
                6 -> R.drawable.home_pregnancy_5
                7 -> R.drawable.home_pregnancy_6
                8 -> R.drawable.home_pregnancy_7
                9 -> R.drawable.home_pregnancy_8
                10 -> R.drawable.home_pregnancy_9
                11 -> R.drawable.home_pregnancy_10
                12 -> R.drawable.home_pregnancy_11
                13 -> R.drawable.home_pregnancy_12
                14 -> R.drawable.home_pregnancy_13
                15 -> R.drawable.home_pregnancy_14
                16 -> R.drawable.home_pregnancy_15
                17 -> R.drawable.home_pregnancy_16
                18 -> R.drawable.home_pregnancy_17
                19 -> R.drawable.home_pregnancy_18
                20 -> R.drawable.home_pregnancy_19
                21 -> R.drawable.home_pregnancy_20
                22 -> R.drawable.home_pregnancy_21
                23 -> R.drawable.home_pregnancy_22
                24 -> R.drawable.home_pregnancy_23
                25 -> R.drawable.home_pregnancy_24
                26 -> R.drawable.home_pregnancy_25
                27 -> R.drawable.home_pregnancy_26
                28 -> R.drawable.home_pregnancy_27
                29 -> R.drawable.home_pregnancy_28
                30 -> R.drawable.home_pregnancy_29
                31 -> R.drawable.home_pregnancy_30
                32 -> R.drawable.home_pregnancy_31
                33 -> R.drawable.home_pregnancy_32
                34 -> R.drawable.home_pregnancy_33
                35 -> R.drawable.home_pregnancy_34
                36 -> R.drawable.home_pregnancy_35
                37 -> R.drawable.home_pregnancy_36
                38 -> R.drawable.home_pregnancy_37
                39 -> R.drawable.home_pregnancy_38
                40 -> R.drawable.home_pregnancy_39
                else -> {
                    // Reached only for weeks outside 0..40. Weeks above 40 keep home_pregnancy_39.
                    // A negative week, as for a date before the start, gets base_splash_logo, the
                    // same as having no start date.
                    if (this[0] > 40) R.drawable.home_pregnancy_39 else R.drawable.base_splash_logo
                }
            }
        } ?: R.drawable.base_splash_logo

    }

    /**
     * 每日一句
     */
    fun getDailyTip(): String {
        // Adding one to getDaysSinceStart numbers the start day as day 1, the same shift
        // getWeekAndDay applies. A null count returns "" straight away through the elvis return,
        // so the when never sees a missing value.
        val days = getDaysSinceStart()?.run { this.toInt() + 1 } ?: return ""
        // Each day n from 1 to 294 reads the string ending _day_(n+1). For example, raw count 0 →
        // day 1 → base_pregnancy_one_sentence_day_2, and raw 99 → day 100 →
        // base_pregnancy_one_sentence_day_101. Day 0, negatives and anything above 294 land on
        // else and return "".
        return when (days) {
            // The resource suffix runs one ahead of the day number on every line of this table.
            // Inserting or renumbering a tip therefore means shifting every later pair, not only
            // one line.
            1 -> getString(R.string.base_pregnancy_one_sentence_day_2)
            2 -> getString(R.string.base_pregnancy_one_sentence_day_3)
            3 -> getString(R.string.base_pregnancy_one_sentence_day_4)
            4 -> getString(R.string.base_pregnancy_one_sentence_day_5)
            5 -> getString(R.string.base_pregnancy_one_sentence_day_6)
            6 -> getString(R.string.base_pregnancy_one_sentence_day_7)
            7 -> getString(R.string.base_pregnancy_one_sentence_day_8)
            8 -> getString(R.string.base_pregnancy_one_sentence_day_9)
            9 -> getString(R.string.base_pregnancy_one_sentence_day_10)
            10 -> getString(R.string.base_pregnancy_one_sentence_day_11)
            11 -> getString(R.string.base_pregnancy_one_sentence_day_12)
            12 -> getString(R.string.base_pregnancy_one_sentence_day_13)
            13 -> getString(R.string.base_pregnancy_one_sentence_day_14)
            14 -> getString(R.string.base_pregnancy_one_sentence_day_15)
            15 -> getString(R.string.base_pregnancy_one_sentence_day_16)
            16 -> getString(R.string.base_pregnancy_one_sentence_day_17)
            17 -> getString(R.string.base_pregnancy_one_sentence_day_18)
            18 -> getString(R.string.base_pregnancy_one_sentence_day_19)
            19 -> getString(R.string.base_pregnancy_one_sentence_day_20)
            20 -> getString(R.string.base_pregnancy_one_sentence_day_21)
            21 -> getString(R.string.base_pregnancy_one_sentence_day_22)
            22 -> getString(R.string.base_pregnancy_one_sentence_day_23)
            23 -> getString(R.string.base_pregnancy_one_sentence_day_24)
            24 -> getString(R.string.base_pregnancy_one_sentence_day_25)
            25 -> getString(R.string.base_pregnancy_one_sentence_day_26)
            26 -> getString(R.string.base_pregnancy_one_sentence_day_27)
            27 -> getString(R.string.base_pregnancy_one_sentence_day_28)
            28 -> getString(R.string.base_pregnancy_one_sentence_day_29)
            29 -> getString(R.string.base_pregnancy_one_sentence_day_30)
            30 -> getString(R.string.base_pregnancy_one_sentence_day_31)
            31 -> getString(R.string.base_pregnancy_one_sentence_day_32)
            32 -> getString(R.string.base_pregnancy_one_sentence_day_33)
            33 -> getString(R.string.base_pregnancy_one_sentence_day_34)
            34 -> getString(R.string.base_pregnancy_one_sentence_day_35)
            35 -> getString(R.string.base_pregnancy_one_sentence_day_36)
            36 -> getString(R.string.base_pregnancy_one_sentence_day_37)
            37 -> getString(R.string.base_pregnancy_one_sentence_day_38)
            38 -> getString(R.string.base_pregnancy_one_sentence_day_39)
            39 -> getString(R.string.base_pregnancy_one_sentence_day_40)
            40 -> getString(R.string.base_pregnancy_one_sentence_day_41)
            41 -> getString(R.string.base_pregnancy_one_sentence_day_42)
            42 -> getString(R.string.base_pregnancy_one_sentence_day_43)
            43 -> getString(R.string.base_pregnancy_one_sentence_day_44)
            44 -> getString(R.string.base_pregnancy_one_sentence_day_45)
            45 -> getString(R.string.base_pregnancy_one_sentence_day_46)
            46 -> getString(R.string.base_pregnancy_one_sentence_day_47)
            47 -> getString(R.string.base_pregnancy_one_sentence_day_48)
            48 -> getString(R.string.base_pregnancy_one_sentence_day_49)
            49 -> getString(R.string.base_pregnancy_one_sentence_day_50)
            50 -> getString(R.string.base_pregnancy_one_sentence_day_51)
            51 -> getString(R.string.base_pregnancy_one_sentence_day_52)
            52 -> getString(R.string.base_pregnancy_one_sentence_day_53)
            53 -> getString(R.string.base_pregnancy_one_sentence_day_54)
            54 -> getString(R.string.base_pregnancy_one_sentence_day_55)
            55 -> getString(R.string.base_pregnancy_one_sentence_day_56)
            56 -> getString(R.string.base_pregnancy_one_sentence_day_57)
            57 -> getString(R.string.base_pregnancy_one_sentence_day_58)
            58 -> getString(R.string.base_pregnancy_one_sentence_day_59)
            59 -> getString(R.string.base_pregnancy_one_sentence_day_60)
            60 -> getString(R.string.base_pregnancy_one_sentence_day_61)
            61 -> getString(R.string.base_pregnancy_one_sentence_day_62)
            62 -> getString(R.string.base_pregnancy_one_sentence_day_63)
            63 -> getString(R.string.base_pregnancy_one_sentence_day_64)
            64 -> getString(R.string.base_pregnancy_one_sentence_day_65)
            65 -> getString(R.string.base_pregnancy_one_sentence_day_66)
            66 -> getString(R.string.base_pregnancy_one_sentence_day_67)
            67 -> getString(R.string.base_pregnancy_one_sentence_day_68)
            68 -> getString(R.string.base_pregnancy_one_sentence_day_69)
            69 -> getString(R.string.base_pregnancy_one_sentence_day_70)
            70 -> getString(R.string.base_pregnancy_one_sentence_day_71)
            71 -> getString(R.string.base_pregnancy_one_sentence_day_72)
            72 -> getString(R.string.base_pregnancy_one_sentence_day_73)
            73 -> getString(R.string.base_pregnancy_one_sentence_day_74)
            74 -> getString(R.string.base_pregnancy_one_sentence_day_75)
            75 -> getString(R.string.base_pregnancy_one_sentence_day_76)
            76 -> getString(R.string.base_pregnancy_one_sentence_day_77)
            77 -> getString(R.string.base_pregnancy_one_sentence_day_78)
            78 -> getString(R.string.base_pregnancy_one_sentence_day_79)
            79 -> getString(R.string.base_pregnancy_one_sentence_day_80)
            80 -> getString(R.string.base_pregnancy_one_sentence_day_81)
            81 -> getString(R.string.base_pregnancy_one_sentence_day_82)
            82 -> getString(R.string.base_pregnancy_one_sentence_day_83)
            83 -> getString(R.string.base_pregnancy_one_sentence_day_84)
            84 -> getString(R.string.base_pregnancy_one_sentence_day_85)
            85 -> getString(R.string.base_pregnancy_one_sentence_day_86)
            86 -> getString(R.string.base_pregnancy_one_sentence_day_87)
            87 -> getString(R.string.base_pregnancy_one_sentence_day_88)
            88 -> getString(R.string.base_pregnancy_one_sentence_day_89)
            89 -> getString(R.string.base_pregnancy_one_sentence_day_90)
            90 -> getString(R.string.base_pregnancy_one_sentence_day_91)
            91 -> getString(R.string.base_pregnancy_one_sentence_day_92)
            92 -> getString(R.string.base_pregnancy_one_sentence_day_93)
            93 -> getString(R.string.base_pregnancy_one_sentence_day_94)
            94 -> getString(R.string.base_pregnancy_one_sentence_day_95)
            95 -> getString(R.string.base_pregnancy_one_sentence_day_96)
            96 -> getString(R.string.base_pregnancy_one_sentence_day_97)
            97 -> getString(R.string.base_pregnancy_one_sentence_day_98)
            98 -> getString(R.string.base_pregnancy_one_sentence_day_99)
            99 -> getString(R.string.base_pregnancy_one_sentence_day_100)
            100 -> getString(R.string.base_pregnancy_one_sentence_day_101)
            101 -> getString(R.string.base_pregnancy_one_sentence_day_102)
            102 -> getString(R.string.base_pregnancy_one_sentence_day_103)
            103 -> getString(R.string.base_pregnancy_one_sentence_day_104)
            104 -> getString(R.string.base_pregnancy_one_sentence_day_105)
            105 -> getString(R.string.base_pregnancy_one_sentence_day_106)
            106 -> getString(R.string.base_pregnancy_one_sentence_day_107)
            107 -> getString(R.string.base_pregnancy_one_sentence_day_108)
            108 -> getString(R.string.base_pregnancy_one_sentence_day_109)
            109 -> getString(R.string.base_pregnancy_one_sentence_day_110)
            110 -> getString(R.string.base_pregnancy_one_sentence_day_111)
            111 -> getString(R.string.base_pregnancy_one_sentence_day_112)
            112 -> getString(R.string.base_pregnancy_one_sentence_day_113)
            113 -> getString(R.string.base_pregnancy_one_sentence_day_114)
            114 -> getString(R.string.base_pregnancy_one_sentence_day_115)
            115 -> getString(R.string.base_pregnancy_one_sentence_day_116)
            116 -> getString(R.string.base_pregnancy_one_sentence_day_117)
            117 -> getString(R.string.base_pregnancy_one_sentence_day_118)
            118 -> getString(R.string.base_pregnancy_one_sentence_day_119)
            119 -> getString(R.string.base_pregnancy_one_sentence_day_120)
            120 -> getString(R.string.base_pregnancy_one_sentence_day_121)
            121 -> getString(R.string.base_pregnancy_one_sentence_day_122)
            122 -> getString(R.string.base_pregnancy_one_sentence_day_123)
            123 -> getString(R.string.base_pregnancy_one_sentence_day_124)
            124 -> getString(R.string.base_pregnancy_one_sentence_day_125)
            125 -> getString(R.string.base_pregnancy_one_sentence_day_126)
            126 -> getString(R.string.base_pregnancy_one_sentence_day_127)
            127 -> getString(R.string.base_pregnancy_one_sentence_day_128)
            128 -> getString(R.string.base_pregnancy_one_sentence_day_129)
            129 -> getString(R.string.base_pregnancy_one_sentence_day_130)
            130 -> getString(R.string.base_pregnancy_one_sentence_day_131)
            131 -> getString(R.string.base_pregnancy_one_sentence_day_132)
            132 -> getString(R.string.base_pregnancy_one_sentence_day_133)
            133 -> getString(R.string.base_pregnancy_one_sentence_day_134)
            134 -> getString(R.string.base_pregnancy_one_sentence_day_135)
            135 -> getString(R.string.base_pregnancy_one_sentence_day_136)
            136 -> getString(R.string.base_pregnancy_one_sentence_day_137)
            137 -> getString(R.string.base_pregnancy_one_sentence_day_138)
            138 -> getString(R.string.base_pregnancy_one_sentence_day_139)
            139 -> getString(R.string.base_pregnancy_one_sentence_day_140)
            140 -> getString(R.string.base_pregnancy_one_sentence_day_141)
            141 -> getString(R.string.base_pregnancy_one_sentence_day_142)
            142 -> getString(R.string.base_pregnancy_one_sentence_day_143)
            143 -> getString(R.string.base_pregnancy_one_sentence_day_144)
            144 -> getString(R.string.base_pregnancy_one_sentence_day_145)
            145 -> getString(R.string.base_pregnancy_one_sentence_day_146)
            146 -> getString(R.string.base_pregnancy_one_sentence_day_147)
            147 -> getString(R.string.base_pregnancy_one_sentence_day_148)
            148 -> getString(R.string.base_pregnancy_one_sentence_day_149)
            149 -> getString(R.string.base_pregnancy_one_sentence_day_150)
            150 -> getString(R.string.base_pregnancy_one_sentence_day_151)
            151 -> getString(R.string.base_pregnancy_one_sentence_day_152)
            152 -> getString(R.string.base_pregnancy_one_sentence_day_153)
            153 -> getString(R.string.base_pregnancy_one_sentence_day_154)
            154 -> getString(R.string.base_pregnancy_one_sentence_day_155)
            155 -> getString(R.string.base_pregnancy_one_sentence_day_156)
            156 -> getString(R.string.base_pregnancy_one_sentence_day_157)
            157 -> getString(R.string.base_pregnancy_one_sentence_day_158)
            158 -> getString(R.string.base_pregnancy_one_sentence_day_159)
            159 -> getString(R.string.base_pregnancy_one_sentence_day_160)
            160 -> getString(R.string.base_pregnancy_one_sentence_day_161)
            161 -> getString(R.string.base_pregnancy_one_sentence_day_162)
            162 -> getString(R.string.base_pregnancy_one_sentence_day_163)
            163 -> getString(R.string.base_pregnancy_one_sentence_day_164)
            164 -> getString(R.string.base_pregnancy_one_sentence_day_165)
            165 -> getString(R.string.base_pregnancy_one_sentence_day_166)
            166 -> getString(R.string.base_pregnancy_one_sentence_day_167)
            167 -> getString(R.string.base_pregnancy_one_sentence_day_168)
            168 -> getString(R.string.base_pregnancy_one_sentence_day_169)
            169 -> getString(R.string.base_pregnancy_one_sentence_day_170)
            170 -> getString(R.string.base_pregnancy_one_sentence_day_171)
            171 -> getString(R.string.base_pregnancy_one_sentence_day_172)
            172 -> getString(R.string.base_pregnancy_one_sentence_day_173)
            173 -> getString(R.string.base_pregnancy_one_sentence_day_174)
            174 -> getString(R.string.base_pregnancy_one_sentence_day_175)
            175 -> getString(R.string.base_pregnancy_one_sentence_day_176)
            176 -> getString(R.string.base_pregnancy_one_sentence_day_177)
            177 -> getString(R.string.base_pregnancy_one_sentence_day_178)
            178 -> getString(R.string.base_pregnancy_one_sentence_day_179)
            179 -> getString(R.string.base_pregnancy_one_sentence_day_180)
            180 -> getString(R.string.base_pregnancy_one_sentence_day_181)
            181 -> getString(R.string.base_pregnancy_one_sentence_day_182)
            182 -> getString(R.string.base_pregnancy_one_sentence_day_183)
            183 -> getString(R.string.base_pregnancy_one_sentence_day_184)
            184 -> getString(R.string.base_pregnancy_one_sentence_day_185)
            185 -> getString(R.string.base_pregnancy_one_sentence_day_186)
            186 -> getString(R.string.base_pregnancy_one_sentence_day_187)
            187 -> getString(R.string.base_pregnancy_one_sentence_day_188)
            188 -> getString(R.string.base_pregnancy_one_sentence_day_189)
            189 -> getString(R.string.base_pregnancy_one_sentence_day_190)
            190 -> getString(R.string.base_pregnancy_one_sentence_day_191)
            191 -> getString(R.string.base_pregnancy_one_sentence_day_192)
            192 -> getString(R.string.base_pregnancy_one_sentence_day_193)
            193 -> getString(R.string.base_pregnancy_one_sentence_day_194)
            194 -> getString(R.string.base_pregnancy_one_sentence_day_195)
            195 -> getString(R.string.base_pregnancy_one_sentence_day_196)
            196 -> getString(R.string.base_pregnancy_one_sentence_day_197)
            197 -> getString(R.string.base_pregnancy_one_sentence_day_198)
            198 -> getString(R.string.base_pregnancy_one_sentence_day_199)
            199 -> getString(R.string.base_pregnancy_one_sentence_day_200)
            200 -> getString(R.string.base_pregnancy_one_sentence_day_201)
            201 -> getString(R.string.base_pregnancy_one_sentence_day_202)
            202 -> getString(R.string.base_pregnancy_one_sentence_day_203)
            203 -> getString(R.string.base_pregnancy_one_sentence_day_204)
            204 -> getString(R.string.base_pregnancy_one_sentence_day_205)
            205 -> getString(R.string.base_pregnancy_one_sentence_day_206)
            206 -> getString(R.string.base_pregnancy_one_sentence_day_207)
            207 -> getString(R.string.base_pregnancy_one_sentence_day_208)
            208 -> getString(R.string.base_pregnancy_one_sentence_day_209)
            209 -> getString(R.string.base_pregnancy_one_sentence_day_210)
            210 -> getString(R.string.base_pregnancy_one_sentence_day_211)
            211 -> getString(R.string.base_pregnancy_one_sentence_day_212)
            212 -> getString(R.string.base_pregnancy_one_sentence_day_213)
            213 -> getString(R.string.base_pregnancy_one_sentence_day_214)
            214 -> getString(R.string.base_pregnancy_one_sentence_day_215)
            215 -> getString(R.string.base_pregnancy_one_sentence_day_216)
            216 -> getString(R.string.base_pregnancy_one_sentence_day_217)
            217 -> getString(R.string.base_pregnancy_one_sentence_day_218)
            218 -> getString(R.string.base_pregnancy_one_sentence_day_219)
            219 -> getString(R.string.base_pregnancy_one_sentence_day_220)
            220 -> getString(R.string.base_pregnancy_one_sentence_day_221)
            221 -> getString(R.string.base_pregnancy_one_sentence_day_222)
            222 -> getString(R.string.base_pregnancy_one_sentence_day_223)
            223 -> getString(R.string.base_pregnancy_one_sentence_day_224)
            224 -> getString(R.string.base_pregnancy_one_sentence_day_225)
            225 -> getString(R.string.base_pregnancy_one_sentence_day_226)
            226 -> getString(R.string.base_pregnancy_one_sentence_day_227)
            227 -> getString(R.string.base_pregnancy_one_sentence_day_228)
            228 -> getString(R.string.base_pregnancy_one_sentence_day_229)
            229 -> getString(R.string.base_pregnancy_one_sentence_day_230)
            230 -> getString(R.string.base_pregnancy_one_sentence_day_231)
            231 -> getString(R.string.base_pregnancy_one_sentence_day_232)
            232 -> getString(R.string.base_pregnancy_one_sentence_day_233)
            233 -> getString(R.string.base_pregnancy_one_sentence_day_234)
            234 -> getString(R.string.base_pregnancy_one_sentence_day_235)
            235 -> getString(R.string.base_pregnancy_one_sentence_day_236)
            236 -> getString(R.string.base_pregnancy_one_sentence_day_237)
            237 -> getString(R.string.base_pregnancy_one_sentence_day_238)
            238 -> getString(R.string.base_pregnancy_one_sentence_day_239)
            239 -> getString(R.string.base_pregnancy_one_sentence_day_240)
            240 -> getString(R.string.base_pregnancy_one_sentence_day_241)
            241 -> getString(R.string.base_pregnancy_one_sentence_day_242)
            242 -> getString(R.string.base_pregnancy_one_sentence_day_243)
            243 -> getString(R.string.base_pregnancy_one_sentence_day_244)
            244 -> getString(R.string.base_pregnancy_one_sentence_day_245)
            245 -> getString(R.string.base_pregnancy_one_sentence_day_246)
            246 -> getString(R.string.base_pregnancy_one_sentence_day_247)
            247 -> getString(R.string.base_pregnancy_one_sentence_day_248)
            248 -> getString(R.string.base_pregnancy_one_sentence_day_249)
            249 -> getString(R.string.base_pregnancy_one_sentence_day_250)
            250 -> getString(R.string.base_pregnancy_one_sentence_day_251)
            251 -> getString(R.string.base_pregnancy_one_sentence_day_252)
            252 -> getString(R.string.base_pregnancy_one_sentence_day_253)
            253 -> getString(R.string.base_pregnancy_one_sentence_day_254)
            254 -> getString(R.string.base_pregnancy_one_sentence_day_255)
            255 -> getString(R.string.base_pregnancy_one_sentence_day_256)
            256 -> getString(R.string.base_pregnancy_one_sentence_day_257)
            257 -> getString(R.string.base_pregnancy_one_sentence_day_258)
            258 -> getString(R.string.base_pregnancy_one_sentence_day_259)
            259 -> getString(R.string.base_pregnancy_one_sentence_day_260)
            260 -> getString(R.string.base_pregnancy_one_sentence_day_261)
            261 -> getString(R.string.base_pregnancy_one_sentence_day_262)
            262 -> getString(R.string.base_pregnancy_one_sentence_day_263)
            263 -> getString(R.string.base_pregnancy_one_sentence_day_264)
            264 -> getString(R.string.base_pregnancy_one_sentence_day_265)
            265 -> getString(R.string.base_pregnancy_one_sentence_day_266)
            266 -> getString(R.string.base_pregnancy_one_sentence_day_267)
            267 -> getString(R.string.base_pregnancy_one_sentence_day_268)
            268 -> getString(R.string.base_pregnancy_one_sentence_day_269)
            269 -> getString(R.string.base_pregnancy_one_sentence_day_270)
            270 -> getString(R.string.base_pregnancy_one_sentence_day_271)
            271 -> getString(R.string.base_pregnancy_one_sentence_day_272)
            272 -> getString(R.string.base_pregnancy_one_sentence_day_273)
            273 -> getString(R.string.base_pregnancy_one_sentence_day_274)
            274 -> getString(R.string.base_pregnancy_one_sentence_day_275)
            275 -> getString(R.string.base_pregnancy_one_sentence_day_276)
            276 -> getString(R.string.base_pregnancy_one_sentence_day_277)
            277 -> getString(R.string.base_pregnancy_one_sentence_day_278)
            278 -> getString(R.string.base_pregnancy_one_sentence_day_279)
            279 -> getString(R.string.base_pregnancy_one_sentence_day_280)
            280 -> getString(R.string.base_pregnancy_one_sentence_day_281)
            281 -> getString(R.string.base_pregnancy_one_sentence_day_282)
            282 -> getString(R.string.base_pregnancy_one_sentence_day_283)
            283 -> getString(R.string.base_pregnancy_one_sentence_day_284)
            284 -> getString(R.string.base_pregnancy_one_sentence_day_285)
            285 -> getString(R.string.base_pregnancy_one_sentence_day_286)
            286 -> getString(R.string.base_pregnancy_one_sentence_day_287)
            287 -> getString(R.string.base_pregnancy_one_sentence_day_288)
            288 -> getString(R.string.base_pregnancy_one_sentence_day_289)
            289 -> getString(R.string.base_pregnancy_one_sentence_day_290)
            290 -> getString(R.string.base_pregnancy_one_sentence_day_291)
            291 -> getString(R.string.base_pregnancy_one_sentence_day_292)
            292 -> getString(R.string.base_pregnancy_one_sentence_day_293)
            293 -> getString(R.string.base_pregnancy_one_sentence_day_294)
            // The last mapped entry is day 294 → base_pregnancy_one_sentence_day_295. A raw count
            // of 294 or more gives day 295 or later and falls through to "".
            294 -> getString(R.string.base_pregnancy_one_sentence_day_295)
            else -> ""
        }
    }
}
