/*
 * Draws a circular dial of day dots for one cycle, colours each dot by the range it falls in, and
 * turns touches on the ring into a selected day. A CycleState passed to setData supplies the day
 * count, today's position and the period, ovulation, PMS and high-conceive ranges, and
 * setCircleCount sets how many dots angleAt spreads around the ring. onSizeChanged must run before
 * drawing, because it fixes the centre and both radii that every draw and hit test reads. A touch
 * goes through angleOf and angleAt to a position, and setSelection stores it, rotates the dial by
 * a small offset, notifies the listener and arms a grow animation that onDraw starts on the next
 * frame. Wherever selectedPosition is -999, the drawing and angle code treat today's position as
 * the selected dot.
 */
package com.talvalio.home.view.homeScale;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.lib_utils.ScreenUtils;
import com.lannonex.base.comstants.TabLayoutTypeConfig;
import com.lannonex.base.user.UserHelper;
import com.lannonex.base.utils.HapticUtils;
import com.lannonex.core.utils.Logger;
import com.talvalio.home.R;

import java.util.ArrayList;
import java.util.List;

public class MenstrualDialView extends View {
    public String tag = "TimeCircleSelectorTag";
    public CycleState dialBean = new CycleState();

    //记录
    public List<Integer> dataList = new ArrayList<>();

    /**
     * Last size from onSizeChanged; the centre and radii below are derived from it.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * Half of the smaller view side minus padding; the hit-test ring's outer edge and the radius
     * of the white centre disc.
     */
    public float mCircleOuterRadius = 0;
    public float mCircleInnerRadius = 0;
    public int mCircleCenterColor = 0;
    /**
     * Subtracted from both sides of the smaller view dimension before the radii are computed.
     */
    public int padding = (int) ScreenUtils.INSTANCE.dp2px(20f,getContext());

    public Paint mBackgroundPaint = null;
    public Paint mDashLinePaint = null;
    public Paint mRhombusPaint = null;
    public Paint mRhombusTextPaint = null;
    public Paint mLinePaint = null;
    public Paint mLineTextPaint = null;
    public Paint mPointCirclePaint = null;
    public Paint mPointCircleTextPaint = null;
    public Paint mOutCirclePaint = null;
    public Paint mInnerCirclePaint = null;
    public Paint mCircleAroundPaint = null;
    public Paint mCircleRecordPaint = null;

    /**
     * Fraction of the outer radius at which dot centres sit; record marks sit 20dp further in.
     */
    public float defaultCircleSizeRate = 0.85f;
    /**
     * Number of dots, taken from the cycle number; each angle and sector width divides 2π by it.
     */
    public int mCircleCount = 0;
    public Point mCircleCenter = null;

    public final int noSelection = -1;
    public OnSelectionChangeListener selectionListener;
    /**
     * -999 means nothing picked yet, so drawing and angleAt fall back to today's position.
     */
    public int selectedPosition = -999;
    /**
     * Set by setSelection when the position changes and cleared by onDraw once the grow animation
     * starts.
     */
    public boolean animateOnSelect = false;
    /**
     * Whether the current gesture began inside the ring, so drags that leave the ring stay
     * claimed.
     */
    public boolean touchHandled = false;
    /**
     * Radians added to every dot angle by angleAt, which rotates the whole dial slightly after a
     * selection.
     */
    public float offsets = 0f;

    /**
     * Animated radius of the selected dot; it stays 0 until the first animation runs and then
     * keeps its last animated value.
     */
    public float selectRadius = .0f;

    public MenstrualDialView(Context context) {
        this(context, null);
    }

    public MenstrualDialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenstrualDialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The styled attributes are read once and recycled at once; the colour falls back to the
        // given default when the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.woc_circle_selector);
        mCircleCenterColor = array.getColor(R.styleable.woc_circle_selector_circle_center_color, 0xFF0000FF);
        array.recycle();
        initPaints();
    }

    /**
     * Radius of an ordinary dot: 1.5 times the inner radius divided by the dot count, capped at
     * 9dp.
     */
    private Float getCircleSize() {
        // Example: inner radius 331.5px and 28 dots give 331.5/28 × 1.5 ≈ 17.8px; at a density of
        // 3 the cap is 27px, so 17.8px is used.
        Float circleSize = (mCircleInnerRadius / mCircleCount) + (mCircleInnerRadius / mCircleCount) / 2;
        return circleSize > ScreenUtils.INSTANCE.dp2px(9f,getContext()) ?
                ScreenUtils.INSTANCE.dp2px(9f,getContext()) : circleSize;
    }

    /**
     * Radius of the selected or default-today dot: the animated value once an animation has run,
     * otherwise a fixed 15dp.
     */
    private float getSelectionCircleSize() {
        // 如果动画控制的值不为0，则使用动画控制的值
        if (selectRadius != 0f) {
            return selectRadius;
        }

        // 否则返回一个基础值
        return ScreenUtils.INSTANCE.dp2px(15f,getContext());
    }

    // 更新选中圆形大小
    private void updateSelectionRadius(ValueAnimator animation) {
        // Called on every animation frame; invalidate makes the next onDraw read the new radius.
        selectRadius = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Builds an arc on the circle at (cx, cy); Path.addArc takes degrees, measured clockwise from
     * the 3 o'clock direction.
     */
    public final Path arcPath(float cx, float cy, float radius, float startRadian, float swipeRadian) {
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        Path arcPath = new Path();
        arcPath.addArc(oval, (float) Math.toDegrees(startRadian), (float) Math.toDegrees(swipeRadian));
        return arcPath;
    }

    /**
     * Draws one dot per position, then the record marks and the three range labels; nothing is
     * drawn until a state is set, and only the period state draws dots.
     */
    public final void drawCircles(Canvas canvas) {
        mBackgroundPaint.setColor(Color.BLACK);
        Logger.debug(tag, "mCircleCount:" + mCircleCount);
        if (dialBean.getState() == null){
            Logger.info(tag, "状态没传 state = null");
            return;
        }
        if (dialBean.getState() == CycleState.Companion.getStatePeriod()) {
            for (int i = 0; i < mCircleCount; ++i) {
                // Dot centre on the inner radius, clockwise from 12 o'clock: sin gives the x
                // offset and cos the upward offset, so y is subtracted; the fixed 2px nudge
                // applies to every dot.
                int cx = (int) (mCircleCenter.x + mCircleInnerRadius * Math.sin(angleAt(i)) - 2);
                int cy = (int) (mCircleCenter.y - mCircleInnerRadius * Math.cos(angleAt(i)) + 2);

                Logger.debug("222222222","Math.sin(mSingleRadian * i):" + Math.sin(angleAt(i)) + "   mCircleInnerRadius:" + mCircleInnerRadius + "   i:" + i + "   offsetsNub:" + offsets);

                // Outlines today's dot with a ring 2dp larger than a normal dot, but only when the
                // cycle has more than one day and today is not the explicitly selected dot.
                if (dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null && dialBean.getToday().getTodayPosition() == i && dialBean.getCycleNum() != null && dialBean.getCycleNum() > 1 && i != selectedPosition) {
                    canvas.drawCircle(cx, cy, getCircleSize() + ScreenUtils.INSTANCE.dp2px(2f,getContext()), mCircleAroundPaint);
                }

                // 标记的日期
                if (dialBean.getHighConceivePosition() != -999 && dialBean.getHighConceivePosition() == i) {
                    // The high-conceive position outranks every range below; a selected or
                    // default-today dot here gets the larger radius plus an 18dp dashed ring.
                    if (selectedPosition == -999 && dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null && dialBean.getToday().getTodayPosition() == i) {
                        // 未选择状态，默认选中今天
                        canvas.drawCircle(cx, cy, getSelectionCircleSize(), mInnerCirclePaint);
                        canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                    } else if (i == selectedPosition) {
                        // 已选择状态
                        canvas.drawCircle(cx, cy, getSelectionCircleSize(), mInnerCirclePaint);
                        canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                    } else {
                        canvas.drawCircle(cx, cy, getCircleSize(), mInnerCirclePaint);
                    }
                } else {
                    // Range checks run in the order period, ovulation, PMS, so a day inside two
                    // ranges takes the colour of the first match.
                    if (dialBean.getPeriod() != null && dialBean.getPeriod().getStartPosition() != null && dialBean.getPeriod().getEndPosition() != null && dialBean.getPeriod().getStartPosition() <= i && i <= dialBean.getPeriod().getEndPosition()) {
                        if (selectedPosition == -999 && dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null && dialBean.getToday().getTodayPosition() == i) {
                            // 默认选中状态
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mRhombusPaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                        } else if (i == selectedPosition) {
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mRhombusPaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                        } else {
                            canvas.drawCircle(cx, cy, getCircleSize(), mRhombusPaint);
                        }
                    } else if (dialBean.getOvulation() != null && dialBean.getOvulation().getStartPosition() != null && dialBean.getOvulation().getEndPosition() != null && dialBean.getOvulation().getStartPosition() <= i && i <= dialBean.getOvulation().getEndPosition()) {
                        if (selectedPosition == -999 && dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null && dialBean.getToday().getTodayPosition() == i) {
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mLinePaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                        } else if (i == selectedPosition) {
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mLinePaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                        } else {
                            canvas.drawCircle(cx, cy, getCircleSize(), mLinePaint);
                        }
                    } else if (dialBean.getPms() != null && dialBean.getPms().getStartPosition() != null && dialBean.getPms().getEndPosition() != null && dialBean.getPms().getStartPosition() <= i && i <= dialBean.getPms().getEndPosition()) {
                        if (selectedPosition == -999 && dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null && dialBean.getToday().getTodayPosition() == i) {
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mPointCirclePaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                            Logger.debug(tag, "pms 默认选中展示" + i);
                        } else if (i == selectedPosition) {
                            Logger.debug(tag, "pms 选中展示展示" + i);
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mPointCirclePaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                        } else {
                            Logger.debug(tag, "pms 默认展示" + i);
                            canvas.drawCircle(cx, cy, getCircleSize(), mPointCirclePaint);
                        }
                    } else {
                        if (selectedPosition == -999 && dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null && dialBean.getToday().getTodayPosition() == i) {
                            // 其他区域，默认选中状态
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mOutCirclePaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                            Logger.debug(tag, "其他 默认选中展示" + i);
                        } else if (i == selectedPosition) {
                            canvas.drawCircle(cx, cy, getSelectionCircleSize(), mOutCirclePaint);
                            canvas.drawCircle(cx, cy, ScreenUtils.INSTANCE.dp2px(18f,getContext()), mDashLinePaint);
                            Logger.debug(tag, "其他 选中展示展示" + i);
                        } else {
                            Logger.debug(tag, "其他 默认展示" + i);
                            // 默认状态
                            canvas.drawCircle(cx, cy, getCircleSize(), mOutCirclePaint);
                        }
                    }

                    //画圈 记录
                    if (!dataList.isEmpty()) {
                        // Record marks are reached only for positions that are not the
                        // high-conceive day; entries in dataList are 1-based, so value 5 marks
                        // position 4.
                        for (int j = 0; j < dataList.size(); j++) {
                            if (dataList.get(j) != null && dataList.get(j) - 1 == i) {
                                // The mark sits on a radius 20dp inside the dot ring, at the same
                                // angle as the dot.
                                int cxa = (int) (mCircleCenter.x + (mCircleOuterRadius * defaultCircleSizeRate - ScreenUtils.INSTANCE.dp2px(20f,getContext())) * Math.sin(angleAt(i)) - 2);
                                int cya = (int) (mCircleCenter.y - (mCircleOuterRadius * defaultCircleSizeRate - ScreenUtils.INSTANCE.dp2px(20f,getContext())) * Math.cos(angleAt(i)) + 2);
                                canvas.drawCircle(cxa, cya, ScreenUtils.INSTANCE.dp2px(2.5f,getContext()), mCircleRecordPaint);
                            }
                        }
                    }
                }
            }
            //DC
            drawPeriodLabel(canvas);
            //MIN
            drawMinLabel(canvas);
            //PMS
            drawPmsLabel(canvas);
        }
    }

    /**
     * Fills a white disc of the outer radius behind the dots; it resets the shared background
     * paint's colour on every draw because drawCircles later sets it to black.
     */
    public final void drawCenter(Canvas canvas) {
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_ffffff));
        canvas.drawCircle(mCircleCenter.x, mCircleCenter.y, mCircleOuterRadius, mBackgroundPaint);
    }

    public final void drawMinLabel(Canvas canvas) {
        // This local radius is half the canvas width, while the hOffset below reads the field
        // radius through this.
        float mCircleOuterRadius = ((float) canvas.getWidth()) / 2;
        int cx = canvas.getWidth() / 2;
        int cy = canvas.getHeight() / 2;

        String percent = getContext().getResources().getString(R.string.home_ovulation_min);

        Path path = new Path();
        path.addCircle(cx, cy, mCircleOuterRadius, Path.Direction.CCW);

        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The text runs along a counter-clockwise circle around the canvas centre, shifted along
        // the path by hOffset and across it by -bounds.top.
        canvas.drawTextOnPath(percent, path, bounds.width() - this.mCircleOuterRadius / 2, -bounds.top, mLineTextPaint);
    }

    public final void drawPmsLabel(Canvas canvas) {
        // The label circle lies 7dp outside the outer radius, so the text sits outside the dots.
        float outerRadius = mCircleOuterRadius + ScreenUtils.INSTANCE.dp2px(7f,getContext());

        int cx = mCircleCenter.x;
        int cy = mCircleCenter.y;

        String percent = getContext().getResources().getString(R.string.home_pms_max);

        float contentArc = (float) (2 * Math.PI * outerRadius);
        // Text width is estimated as character count times text size; dividing by the
        // circumference and multiplying by 2π turns it into the arc's angle.
        Float textArc = percent.length() * mPointCircleTextPaint.getTextSize();
        float textRadian = 2 * (float) Math.PI * (textArc / contentArc);


        // Starting half the text span before the fixed angle centres the label on that angle.
        float start = (float) (-2.356194533903735 - textRadian / 2);
        // 绘制图形
        Path textPath = arcPath(cx, cy, outerRadius, start, textRadian);
        canvas.drawTextOnPath(percent, textPath, 0, 0, mPointCircleTextPaint);
    }

    public final void drawPeriodLabel(Canvas canvas) {
        // Same estimate as drawPmsLabel: for 4 characters at 39px on a 411px radius, textArc 156px
        // gives about 0.38 rad of arc.
        float outerRadius = mCircleOuterRadius + ScreenUtils.INSTANCE.dp2px(7f,getContext());

        int cx = mCircleCenter.x;
        int cy = mCircleCenter.y;

        String percent = getContext().getResources().getString(R.string.home_the_period_mim);

        float contentArc = (float) (2 * Math.PI * outerRadius);
        Float textArc = percent.length() * mRhombusTextPaint.getTextSize();
        float textRadian = 2 * (float) Math.PI * (textArc / contentArc);

        // Canvas arcs measure from 3 o'clock, so -π/2 starts this label at 12 o'clock and runs it
        // clockwise.
        float start = (float) (-1 * (Math.PI / 2));
        // 绘制图形
        Path textPath = arcPath(cx, cy, outerRadius, start, textRadian);
        canvas.drawTextOnPath(percent, textPath, 0, 0, mRhombusTextPaint);
    }

    /**
     * The cycle number, or 0 when the state has none.
     */
    public int getDateNumb() {
        if (dialBean.getCycleNum() != null) {
            return dialBean.getCycleNum();
        } else {
            return 0;
        }
    }

    /**
     * Straight-line distance between a point and a centre.
     */
    public Float distance(Float x, Float y, Float centreX, Float centreY) {
        return (float) Math.sqrt(((x - centreX) * (x - centreX)) + ((y - centreY) * (y - centreY)));
    }

    /**
     * Converts a touch point to a clockwise angle in [0, 2π) from 12 o'clock around mCircleCenter,
     * matching the angle scheme of angleAt.
     */
    public final double angleOf(float x, float y) {
        // clockwise angle in radians, measured from 12:00

        double angle;

        // translate coordinates from view area to center area
        x = x - mCircleCenter.x;
        // Flipping y makes up positive, so each quadrant branch can use ordinary atan ratios; a
        // point straight right of the centre gives π/2.
        y = mCircleCenter.y - y; // trick

        // Each quadrant adds the angle already covered to an atan of positive ratios.
        if (x > 0 && y > 0) {
            // quadrant one
            angle = Math.atan(x / y);
        } else if (x > 0 && y < 0) {
            // quadrant two
            // NOTE: using -y to translate y
            angle = Math.PI / 2 + Math.atan(-y / x);
        } else if (x < 0 && y < 0) {
            // quadrant three
            // NOTE: using -x and -y to translate x and y
            angle = Math.PI + Math.atan(-x / -y);
        } else if (x < 0 && y >= 0) {
            // quadrant four
            // NOTE: using -x to translate x
            angle = Math.PI * 3 / 2 + Math.atan(y / -x);
        } else if (x == 0 && y > 0) {
            // case: 12:00
            angle = 0;
        } else if (x == 0 && y < 0) {
            // case: 6:00
            angle = Math.PI;
        } else if (x > 0 && y == 0) {
            // case: 3:00
            angle = Math.PI / 2;
        } else if (x < 0 && y == 0) {
            // case: 9:00
            angle = 2 * Math.PI / 3;
        } else { // x ==0 && y == 0
            // case: touched very center of wheel
            angle = 0;
        }
        return angle;
    }

    /**
     * Gives the angle of position i, clockwise from 12 o'clock in radians, with offsets added.
     */
    public final float angleAt(int i) {
        // 判断是否有数据
        boolean hasData = dialBean.getState() != null && dialBean.getState() == CycleState.Companion.getStatePeriod();
        // Two unit steps are set aside so that the selected dot can get extra space on each side.
        float unitCircleRadian = (float) (2 * Math.PI / mCircleCount);

        float circleRadian = unitCircleRadian * 2;

        float replacement = (float) (2 * Math.PI / mCircleCount);
        float unitRadian = (float) (2 * Math.PI) / mCircleCount;
        // The uneven layout is used only in the period state with at least 23 dots; otherwise the
        // dots are evenly spaced.
        if (hasData && mCircleCount>=23) {
            // The selected position wins; if there is none, today's position is the focus.
            int selectedDay = selectedPosition != -999 ? selectedPosition : -999;
            if (selectedDay == -999 && dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null) {
                selectedDay = dialBean.getToday().getTodayPosition();
            }

            // The remaining angle is shared by the other gaps. Example with 28 dots and focus 10:
            // each step is (2π − π/7)/27 ≈ 0.216; position 9 sits at 1.833, 10 at 2.161 and 11 at
            // 2.489, so both gaps next to the focus are about 0.328 instead of 0.216.
            float remainingRadian = (float) ((2 * Math.PI - circleRadian) / (mCircleCount - 1));
            if (selectedDay != -999 && dialBean.getCycleNum() != null) {
                // Dots after the focus move a quarter of the reserved angle forward and dots
                // before it move back, which opens space around the focus.
                if (selectedDay < i) {
                    replacement = i * remainingRadian + circleRadian / 4;
                } else if (selectedDay == i) {
                    replacement = i * remainingRadian;
                } else {
                    replacement = i * remainingRadian - circleRadian / 4;
                }
            } else {
                replacement = i * remainingRadian;
            }
        } else {
            replacement = i * unitRadian;
        }

        // 加上偏移量
        return replacement + offsets;
    }

    /**
     * Reports which tab type matches today's position, not the touched dot, and does nothing
     * without a listener or a state.
     */
    public final void updateStatus(CycleState menstrualDialBean) {
        if(selectionListener == null || menstrualDialBean.getState() == null) {
            return;
        }
        // Normal state always reports EMPTY, whatever today's position is.
        if(menstrualDialBean.getState() == CycleState.Companion.getStateNormal()) {
            selectionListener.onTypeChanged(TabLayoutTypeConfig.EMPTY);
            return;
        }

        // In the period state, period wins over ovulation and any other day reports NORMAL; PMS
        // days are not checked, so they report NORMAL too.
        if(menstrualDialBean.getToday() != null && menstrualDialBean.getToday().getTodayPosition() != null) {
            int selectedPosition = menstrualDialBean.getToday().getTodayPosition();
            if(menstrualDialBean.getState() != null && menstrualDialBean.getState() == CycleState.Companion.getStatePeriod()){
                if(menstrualDialBean.getPeriod() != null && menstrualDialBean.getPeriod().getStartPosition() != null && menstrualDialBean.getPeriod().getEndPosition() != null
                        && menstrualDialBean.getPeriod().getStartPosition() <= selectedPosition && selectedPosition <= menstrualDialBean.getPeriod().getEndPosition()) {
                    selectionListener.onTypeChanged(TabLayoutTypeConfig.PERIOD);
                } else if(menstrualDialBean.getOvulation() != null && menstrualDialBean.getOvulation().getStartPosition() != null && menstrualDialBean.getOvulation().getEndPosition() != null
                        && menstrualDialBean.getOvulation().getStartPosition() <= selectedPosition && selectedPosition <= menstrualDialBean.getOvulation().getEndPosition()) {
                    selectionListener.onTypeChanged(TabLayoutTypeConfig.OVULATION);
                } else {
                    selectionListener.onTypeChanged(TabLayoutTypeConfig.NORMAL);
                }
                return;
            }
            selectionListener.onTypeChanged(TabLayoutTypeConfig.EMPTY);
            return;
        }

        selectionListener.onTypeChanged(TabLayoutTypeConfig.EMPTY);
    }

    /**
     * Turns a touch into a position and selects it; touches outside the ring, or at angles no
     * sector covers, keep the current selection.
     */
    public final int selectByTouch(float x, float y, float distance) {
        double angle = angleOf(x, y);
        if (isWithinRing(distance)) {
            // The sector around 12 o'clock is checked by angle alone. With 28 dots its half-width
            // is π/28 ≈ 0.112 rad, so 0.05 or 6.25 both select 0.
            if (angle <= (Math.PI * 2) / mCircleCount / 2 || angle >= ((Math.PI * 2) - ((Math.PI * 2) / mCircleCount / 2))) {
                Logger.debug("333","顶部******");
                setSelection(0);
                return 0;
            } else {
                Logger.debug("333","非顶部******");
                // Each sector runs from halfway to the previous dot's angle to halfway to the next
                // one, so it follows the uneven spacing of angleAt.
                for (int selected = 0; selected <= mCircleCount - 1; selected++) {
                    double start = angleAt(selected) - (angleAt(selected) - angleAt(selected - 1)) * .5;
                    double end = angleAt(selected) + (angleAt(selected + 1) - angleAt(selected)) * .5;
                    if (angle > start && angle <= end) {
                        setSelection(selected);
                        return selected;
                    }
                }
            }
        }
        // 如果触摸无效，返回当前选中位置
        return selectedPosition;
    }

    /**
     * The ring spans 70% to 100% of the outer radius; the expression reduces to 0.7 × radius, so
     * with a 390px radius a touch counts from 273px to 390px.
     */
    public final boolean isWithinRing(float distance) {
        float innerLimit = mCircleOuterRadius - (mCircleOuterRadius - 0.7f * mCircleOuterRadius);
        return distance <= mCircleOuterRadius && distance >= innerLimit;
    }

    /**
     * Creates the centre point and every paint used in drawing; the colours come from resources at
     * construction time.
     */
    public final void initPaints() {
        mCircleCenter = new Point();

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAlpha(80);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(0xFF00FFFF);

        mDashLinePaint = new Paint();
        // The stroke style draws the 18dp selection ring as an outline, not a filled disc.
        mDashLinePaint.setStrokeWidth(ScreenUtils.INSTANCE.dp2px(2f,getContext()));
        mDashLinePaint.setStyle(Paint.Style.STROKE);
        mDashLinePaint.setAntiAlias(true);
        mDashLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_4DEBB9));

        mRhombusPaint = new Paint();
        mRhombusPaint.setAntiAlias(true);
        mRhombusPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_FF4B85));

        mRhombusTextPaint = new Paint();
        mRhombusTextPaint.setAntiAlias(true);
        mRhombusTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_000000_90));
        mRhombusTextPaint.setTextSize(ScreenUtils.INSTANCE.dp2px(13f,getContext()));
        mRhombusTextPaint.setTextAlign(Paint.Align.CENTER);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_4DEBB9));

        mLineTextPaint = new Paint();
        mLineTextPaint.setAntiAlias(true);
        mLineTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_000000_90));
        mLineTextPaint.setTextSize(ScreenUtils.INSTANCE.dp2px(13f,getContext()));
        mLineTextPaint.setTextAlign(Paint.Align.CENTER);

        mPointCircleTextPaint = new Paint();
        mPointCircleTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_000000_90));
        mPointCircleTextPaint.setTextSize(ScreenUtils.INSTANCE.dp2px(13f,getContext()));
        mPointCircleTextPaint.setTextAlign(Paint.Align.CENTER);


        mPointCirclePaint = new Paint();
        mPointCirclePaint.setAntiAlias(true);
        mPointCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_4BB3FF));

        mOutCirclePaint = new Paint();
        mOutCirclePaint.setAntiAlias(true);
        mOutCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_e5e5e5));

        mInnerCirclePaint = new Paint();
        mInnerCirclePaint.setAntiAlias(true);
        mInnerCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_FFD80E));

        mCircleAroundPaint = new Paint();
        mCircleAroundPaint.setAntiAlias(true);
        mCircleAroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_4DEBB9));
        mCircleAroundPaint.setStrokeWidth(ScreenUtils.INSTANCE.dp2px(2f,getContext()));
        mCircleAroundPaint.setStyle(Paint.Style.STROKE);

        mCircleRecordPaint = new Paint();
        mCircleRecordPaint.setStyle(Paint.Style.FILL);
        mCircleRecordPaint.setColor(ContextCompat.getColor(getContext(), R.color.base_color_ed87fe));

        invalidateLayout();
    }

    /**
     * The centre disc is drawn first so the dots land on top of it; the grow animation starts from
     * here, after the selection change has been drawn, and the flag is cleared so it starts once.
     */
    @Override public void onDraw(Canvas canvas) {
        drawCenter(canvas);
        drawCircles(canvas);
        if (animateOnSelect) {
            startAnimation();
            animateOnSelect = false;
        }
    }

    /**
     * Centre and radii are recomputed from the new size. Example: 1080×900 at a density of 3 gives
     * 900 − 120 = 780, an outer radius of 390 and an inner radius of 331.5.
     */
    @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;

        mCircleCenter.x = w / 2;
        mCircleCenter.y = h / 2;

        // 取宽高中小的那个作为控件大小
        int backgroundSize = w > h ? h : w;
        backgroundSize -= padding * 2;

        // This is integer division, so an odd size drops the half pixel.
        mCircleOuterRadius = backgroundSize / 2;
        mCircleInnerRadius = mCircleOuterRadius * defaultCircleSizeRate;

        Logger.debug("ksjksj", "${mCircleInnerRadius}::" + mCircleInnerRadius);

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Touches count only when the state reports a period; the distance is measured from the view
     * centre, which matches mCircleCenter.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float absX = (float) Math.sqrt(Math.pow(event.getX() - (getWidth() / 2), 2) + Math.pow(event.getY() - (getHeight() / 2), 2));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the ring selects at once and claims the gesture; a press outside
                // only records that the gesture was not handled.
                if(dialBean.isPeriod()) {
                    if (isWithinRing(absX)) {
                        selectByTouch(event.getX(), event.getY(), absX);
                        touchHandled = true;
                        return true;
                    }
                    touchHandled = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(dialBean.isPeriod()) {
                    // A drag selects at every step; selectByTouch ignores points outside the ring
                    // on its own.
                    selectByTouch(event.getX(), event.getY(), absX);
                    if (isWithinRing(absX)) {
                        return true;
                    }
                    // Outside the ring the gesture stays claimed only if it began inside the ring.
                    return touchHandled;
                }
                break;
            // Other actions, such as the finger lifting, are not consumed.
            default:
                return false;
        }
        return false;
    }

    /**
     * Replaces the list of 1-based record positions and redraws the dial.
     */
    public void setDataPaintList(List<Integer> dataPaintList) {
        this.dataList = dataPaintList;
        invalidate();
    }

    /**
     * Grows the selected dot from the normal dot size to 15dp over 100ms; each frame sets
     * selectRadius and redraws.
     */
    public final void startAnimation() {
        // 从默认大小到放大大小
        float startSize = getCircleSize(); // 默认大小
        float endSize = ScreenUtils.INSTANCE.dp2px(15f,getContext()); // 放大大小

        ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
        animator.setDuration(100); // 100ms
        animator.addUpdateListener(this::updateSelectionRadius);
        animator.start();
    }

    public void setCircleCount(int cirlceCount) {
        mCircleCount = cirlceCount;
        invalidateLayout();
    }

    /**
     * Fills in missing data on the passed state and mutates it: a missing cycle number comes from
     * the user's cycle length, and a period state without one is demoted to normal, so no dots are
     * drawn.
     */
    public void setData(CycleState menstrualDialBean) {
        // A new state clears any earlier selection, so today's dot is shown as selected.
        selectedPosition = -999;
        if (menstrualDialBean.getCycleNum() == null) {
            if (menstrualDialBean.getState() == CycleState.Companion.getStatePeriod()) {
                menstrualDialBean.setCycleNum(UserHelper.INSTANCE.getCycleLength(null));
                menstrualDialBean.setState(CycleState.Companion.getStateNormal());
            } else {
                menstrualDialBean.setCycleNum(UserHelper.INSTANCE.getCycleLength(null));
            }
        }
        // A missing today defaults to position 1.
        if (menstrualDialBean.getToday() == null || menstrualDialBean.getToday().getTodayPosition() == null) {
            TodayPosition todayPosition = new TodayPosition();
            todayPosition.setTodayPosition(1);
            menstrualDialBean.setToday(todayPosition);
        }
        this.dialBean = menstrualDialBean;
        setCircleCount(menstrualDialBean.getCycleNum());
        Logger.debug(tag, "setData: " + menstrualDialBean.describe());
        invalidate();
        // The listener first gets the tab type, then today's day, with the day reported only when
        // the state carries it.
        updateStatus(menstrualDialBean);

        if(selectionListener != null && menstrualDialBean.getToday() != null && menstrualDialBean.getToday().getTodayDay() != null) {
            selectionListener.onSelected(menstrualDialBean.getToday().getTodayDay(), menstrualDialBean);
        }
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.selectionListener = listener;
    }

    /**
     * The listener gets a 1-based day (position + 1) on every call, even when the position is
     * unchanged; the haptic and the grow animation happen only on a change.
     */
    public void setSelection(int position) {
        if(selectionListener != null) {
            selectionListener.onSelected(position + 1, dialBean);
        }
        if (selectedPosition != position) {
            Logger.debug(tag, "选择的是：" + position);
            animateOnSelect = true;
            // 添加haptic反馈
            HapticUtils.getInstance().performHaptic(this);
        }
        // 重置offsets
        if (position == 0) {
            offsets = 0;  // 选择0号位置时重置offsets
            invalidateLayout();
        } else {
            offsets = 0;
            invalidateLayout();
            if (dialBean != null && dialBean.getToday() != null && dialBean.getToday().getTodayPosition() != null) {
                if (dialBean.getToday().getTodayPosition() == position) {
                    offsets = 0;
                    Logger.debug("3333", "选了今天");
                    invalidateLayout();
                } else {
                    if (dialBean.getCycleNum() != null) {
                        if (position > dialBean.getToday().getTodayPosition()) {
                            offsets = offsets + (position - dialBean.getToday().getTodayPosition()) * 0.002f;
                            Logger.debug("3333", "选了未来：：：" + offsets + "   menstrualDialBean.getCycleNum()：" + dialBean.getCycleNum() + "  menstrualDialBean.getToday().getTodayDay()：" + dialBean.getToday().getTodayDay() + "   position:" + position);
                        } else if (position < dialBean.getToday().getTodayPosition()) {
                            offsets = offsets - (dialBean.getToday().getTodayPosition() - position) * 0.002f;
                            Logger.debug("3333", "选了以前：：：" + offsets + "   position:" + position);
                        } else {
                            offsets = 0;
                        }
                    } else {
                        offsets = 0;
                    }
                }
            }
        }
        // Stored after the offset is set, so the next draw uses both the new focus and the new
        // rotation in angleAt.
        selectedPosition = position;
        invalidate();
    }

    /**
     * onSelected receives a 1-based day with the current state; onTypeChanged receives the tab
     * type worked out by updateStatus.
     */
    public interface OnSelectionChangeListener {
        void onSelected(int i, CycleState dialBean);
        void onTypeChanged(TabLayoutTypeConfig type);
    }

    public final void invalidateLayout() {
    }
}
