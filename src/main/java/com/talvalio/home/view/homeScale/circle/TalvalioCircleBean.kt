/*
 * Models one day circle in a scrollable row of days and turns its fields into display text and
 * colors. A caller fills in type, date and the prediction flag. It then asks getDay and getWeek
 * for the labels and getBgColor for a palette. Each of these parses date again on every call, so
 * only the application context is kept between calls. getBgColor first checks for a missing date,
 * then for whether DateUtils.isInFuture reports the date as future, and only then for type. As a
 * result, the same type gets solid colors for non-future days and translucent, dashed colors for
 * future ones. getMenstruationAllDay reads only its argument, not the bean.
 */
package com.talvalio.home.view.homeScale.circle

import androidx.annotation.ColorInt
import app.date.DateUtils
import com.example.lib_utils.AppUtils
import com.haibin.calendarview.Calendar
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.utils.Logger
import com.talvalio.home.R

/**
 * Mutable list item in which every field except itemType has a default, so each construction must
 * pass itemType, normally one of the companion values. Only these constructor properties take part
 * in the generated equals, hashCode, toString and copy.
 */
data class TalvalioCircleBean(
    var type: String? = null,
    var date: String? = null,
    var recording: Int? = null,
    var calendar: Calendar? = null,
    var contentText: String? = null,
    var cycleNumber: String? = null,
    var startNumber: String? = null,
    var stateType: String? = null,
    var stateImage: String? = null,
    var stateId: String? = null,
    var isCurPredictedMenstruationStart: Boolean = false,
    override var itemType: Int
) : WarmthListItem {

    companion object {
        /**
         * Values meant for itemType, distinguishing ordinary circles (0) from header (1), footer
         * (2) and NULL (3) entries.
         */
        const val ITEM_TYPE_DEFAULT = 0
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_FOOTER = 2
        const val ITEM_TYPE_NULL = 3
    }

    /**
     * Application context, resolved on the first color lookup. Because it is declared in the class
     * body, it is left out of equals, hashCode and copy, and a copied bean resolves it again on
     * its own.
     */
    private val context by lazy {
        AppUtils.getApplication()
    }

    /**
     * Palette returned by getBgColor. The nullable members stay null whenever a branch does not
     * set them. addImageColor is never set for future dates, and dashedLineColor is set only for
     * future dates. stateColor is absent for a missing date, default and unknown types, a
     * non-future predicted start, and future put-off days, so callers must handle null for all
     * three.
     */
    data class TalvalioCircleColor(
        @ColorInt val bgColor: Int,
        @ColorInt val addImageColor: Int? = null,
        @ColorInt val weekColor: Int,
        @ColorInt val dayColor: Int,
        val stateColor: Int? = null,
        @ColorInt val dashedLineColor: Int? = null
    )

    /**
     * Parses date with DateUtils.parseYmd and turns its day of month into text. A null date skips
     * parsing and returns null rather than an empty string, unlike getWeek.
     */
    fun getDay(): String? {
        //返回 22
        val day = date?.let {
            DateUtils.getDayOfMonth(DateUtils.parseYmd(it))
        }?.toString()
        return day
    }

    /**
     * Maps the weekday index of date to a localized string resource, where index 0 is Sunday and 6
     * is Saturday. For example, a Thursday gives index 4 and resolves base_text_thu.
     */
    fun getWeek(): String {
        //返回 thur，sun，monday
        val week = date?.let {
            // A null index from DateUtils is treated as 0 and therefore shows Sunday, while any
            // index outside 0..6 falls through to the empty string.
            when (DateUtils.getDayOfWeekIndex(DateUtils.parseYmd(it)) ?: 0) {
                0 -> ResourceUtils.getString(this, R.string.base_text_sun)
                1 -> ResourceUtils.getString(this, R.string.base_text_mon)
                2 -> ResourceUtils.getString(this, R.string.base_text_tue)
                3 -> ResourceUtils.getString(this, R.string.base_text_wed)
                4 -> ResourceUtils.getString(this, R.string.base_text_thu)
                5 -> ResourceUtils.getString(this, R.string.base_text_fri)
                6 -> ResourceUtils.getString(this, R.string.base_text_sat)
                else -> ""
            }
        }
        // A null date also ends as an empty string, so this method never returns null.
        return week ?: ""
    }

    /**
     * Counts the days of one menstrual record including both ends, as the day difference between
     * startTime and endTime plus one. A record that starts and ends on the same day gives 0 + 1 =
     * 1, and a four-day gap, such as the 3rd to the 7th, gives 4 + 1 = 5.
     */
    fun getMenstruationAllDay(menstrualRecordTable: MenstrualRecordTable):Int{
        return DateUtils.getDifferenceDays(menstrualRecordTable.startTime,menstrualRecordTable.endTime).toInt() + 1
    }

    /**
     * 获取背景颜色
     * @param highlighted 是否高亮
     */
    fun getBgColor(highlighted: Boolean): TalvalioCircleColor {
        // Without a date, the circle gets the neutral palette that is also used for DEFAULT_TYPE
        // and unknown types. That palette is a base_color_ffffff background, base_color_000000_60
        // for addImage, base_color_000000_30 for week and base_color_000000_90 for day, with no
        // state or dashed-line color.
        if (date == null) {
            return TalvalioCircleColor(
                bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                addImageColor = ResourceUtils.getColor(context, R.color.base_color_000000_60),
                weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90)
            )
        }
        // The early return above means date is non-null when this line is reached. Dates that
        // isInFuture does not report as future get solid palettes on base_color_ffffff with day
        // text in base_color_000000_90, and the else branch handles future dates.
        return if (!DateUtils.isInFuture(date!!)) {
            // In this branch, type chooses the state color. Menstruation types use
            // base_color_FF4B85, put-off uses base_color_000000_10, high ovulation uses
            // base_color_FFD80E and ovulation text uses base_color_26DEAA.
            when (type) {
                "MENSTRUATION_ING_TYPE",
                "MENSTRUATION_FUTURE_TYPE" -> {
                    // A predicted menstruation start is checked before highlighted. It gets the
                    // neutral palette with no stateColor, so the circle is colored like a default
                    // day. MENSTRUATION_ING_TYPE never takes this path, even when the flag is set.
                    if ("MENSTRUATION_FUTURE_TYPE" == type && isCurPredictedMenstruationStart) {
                        //经期开始的圆描边
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_000000_60),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_000000_90
                            )
                        )
                    } else if (highlighted) {
                        // A highlighted menstruation day uses a base_color_ffffff addImage color
                        // and the base_color_FF4B85 state color.
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_FF4B85
                            )
                        )
                    } else {
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_FF4B85
                            )
                        )
                    }

                }
                "MENSTRUATION_PUT_OFF_TYPE" -> {
                    // For a postponed period, highlighting switches addImageColor from
                    // base_color_ffffff to base_color_000000_90, while the state color stays
                    // base_color_000000_10 in both cases.
                    if (highlighted) {
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_000000_90
                            ),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_000000_90
                            ),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_000000_10
                            )
                        )
                    } else {
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_000000_90
                            ),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_000000_10
                            )
                        )
                    }

                }
                "OVULATION_HIGH_TYPE" -> {
                    // High ovulation days keep the white layout and take base_color_FFD80E as the
                    // state color in both highlight states.
                    if (highlighted) {
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_FFD80E
                            )
                        )
                    } else {
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_FFD80E
                            )
                        )
                    }

                }

                "OVULATION_TEXT_TYPE" -> {
                    // Ovulation-text days keep the white layout and take base_color_26DEAA as the
                    // state color in both highlight states.
                    if (highlighted) {
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_26DEAA
                            )
                        )
                    } else {
                        TalvalioCircleColor(
                            bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            addImageColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                            weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                            dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90),
                            stateColor = ResourceUtils.getColor(
                                context,
                                R.color.base_color_26DEAA
                            )
                        )
                    }

                }


                "DEFAULT_TYPE" -> {
                    // DEFAULT_TYPE repeats the neutral palette used when date is missing.
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                        addImageColor = ResourceUtils.getColor(context, R.color.base_color_000000_60),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90)
                    )
                }
                else -> {
                    // Any other string, and a null type, lands here because when compares type by
                    // equality against each label.
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(context, R.color.base_color_ffffff),
                        addImageColor = ResourceUtils.getColor(context, R.color.base_color_000000_60),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_90)
                    )
                }
            }
        } else {
            // Future dates use a translucent base_color_ffffff_30 background, lighter day text in
            // base_color_000000_40 and a base_color_ffffff dashed line, and they never set
            // addImageColor. Type then decides whether a state color is added.
            when (type) {
                "MENSTRUATION_ING_TYPE",
                "MENSTRUATION_FUTURE_TYPE" -> {
                    // Logs the date, the highlight flag and the resolved base_color_FF9EBD value.
                    // The color resolved here serves only the log line and does not affect the
                    // returned palette.
                    Logger.debug(
                        "321321233213211",
                        "$date, $highlighted, ${ResourceUtils.getColor(
                            context,
                            R.color.base_color_FF9EBD
                        )}"
                    )
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(
                            context, if (highlighted) {
                                R.color.base_color_ffffff_30
                            } else {
                                R.color.base_color_ffffff_30
                            }
                        ),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_40),
                        stateColor = ResourceUtils.getColor(
                            context,
                            if (highlighted) {
                                // Future menstruation days are the only future case in which
                                // highlighting changes the state color: base_color_FF4B85 when
                                // highlighted, and the lighter base_color_FF9EBD otherwise.
                                R.color.base_color_FF4B85
                            } else {
                                R.color.base_color_FF9EBD
                            }
                        ),
                        dashedLineColor = ResourceUtils.getColor(context, R.color.base_color_ffffff)
                    )

                }

                "OVULATION_TEXT_TYPE" -> {
                    // Future ovulation days use their own lighter state resources. Ovulation text
                    // takes base_color_79F7CB instead of the non-future base_color_26DEAA, and
                    // high ovulation takes base_color_FFEB80 instead of base_color_FFD80E.
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(
                            context, if (highlighted) {
                                R.color.base_color_ffffff_30
                            } else {
                                R.color.base_color_ffffff_30
                            }
                        ),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_40),
                        stateColor = ResourceUtils.getColor(context, R.color.base_color_79F7CB),
                        dashedLineColor = ResourceUtils.getColor(context, R.color.base_color_ffffff)
                    )

                }
                "OVULATION_HIGH_TYPE" ->
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(
                            context, if (highlighted) {
                                R.color.base_color_ffffff_30
                            } else {
                                R.color.base_color_ffffff_30
                            }
                        ),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_40),
                        stateColor = ResourceUtils.getColor(context, R.color.base_color_FFEB80),
                        dashedLineColor = ResourceUtils.getColor(context, R.color.base_color_ffffff)
                    )
                "MENSTRUATION_PUT_OFF_TYPE" ->
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(
                            context, if (highlighted) {
                                // Future put-off days carry no stateColor, unlike non-future ones,
                                // which use base_color_000000_10.
                                R.color.base_color_ffffff_30
                            } else {
                                R.color.base_color_ffffff_30
                            }
                        ),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_40),
                        dashedLineColor = ResourceUtils.getColor(
                            context,
                            R.color.base_color_ffffff
                        )
                    )


                "DEFAULT_TYPE" -> {
                    // Future default days get only the translucent background, the two text colors
                    // and the dashed line.
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(
                            context, if (highlighted) {
                                R.color.base_color_ffffff_30
                            } else {
                                R.color.base_color_ffffff_30
                            }
                        ),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_40),
                        dashedLineColor = ResourceUtils.getColor(
                            context,
                            R.color.base_color_ffffff
                        )
                    )
                }
                else -> {
                    // Unknown or null types take the same future palette as DEFAULT_TYPE.
                    TalvalioCircleColor(
                        bgColor = ResourceUtils.getColor(
                            context, if (highlighted) {
                                R.color.base_color_ffffff_30
                            } else {
                                R.color.base_color_ffffff_30
                            }
                        ),
                        weekColor = ResourceUtils.getColor(context, R.color.base_color_000000_30),
                        dayColor = ResourceUtils.getColor(context, R.color.base_color_000000_40),
                        dashedLineColor = ResourceUtils.getColor(
                            context,
                            R.color.base_color_ffffff
                        )
                    )
                }
            }
        }
    }
}
