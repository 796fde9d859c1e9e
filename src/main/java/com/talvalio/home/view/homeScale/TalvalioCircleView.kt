/*
 * Draws a ring of day dots for the cycle stored by setData, colours each dot by the period,
 * ovulation, PMS and high-conceive ranges in that state, and lets the user drag along the ring to
 * pick a day. setData stores the state and sets dayCount. onDraw then calls drawDots, which places
 * each dot through angleOfIndex, and in the period state it also adds three curved labels and
 * starts the size animation. onTouchEvent turns a touch inside the ring band into an angle,
 * selectNearestDay maps that angle to an index, and selectDay stores selectedIndex and
 * startAngleOffset, fires the listener and invalidates. onSizeChanged has to run before drawing or
 * touch handling, because it sets the centre and both radii.
 */
package com.talvalio.home.view.homeScale

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat

import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.dpToPxFloat
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class TalvalioCircleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * Share of circleRadius used for the dot ring, leaving an outer band for the labels drawn just
   * outside circleRadius.
   */
  private val radiusRatio = 0.85f
  /**
   * Pixel margin subtracted on both sides of the shorter view edge in onSizeChanged.
   */
  private val padding = dpToPx(20)

  // ================= 状态变量 =================
  private var dayCount = 0
  /**
   * Current cycle. Only setData replaces it, and every draw, hit test and tab callback reads from
   * it.
   */
  private var data = CycleState()
  private var circleRadius = 0f
  private var viewWidth = 0
  private var viewHeight = 0

  private var ringRadius = 0f
  private val centerPoint by lazy { Point() }

  /**
   * Index chosen by touch. Null means nothing is chosen yet, and then today's position is laid out
   * and drawn as if it were selected. setData resets it to null.
   */
  private var selectedIndex: Int? = null
  /**
   * Radians added to every dot angle. selectDay sets it so the ring turns slightly as the
   * selection moves away from today.
   */
  private var startAngleOffset: Float = 0f

  private val paint by lazy {
    Paint().apply {
      alpha = 80
      isAntiAlias = true
      color = Color.CYAN
    }
  }

  private val selectHollowCirclePaint by lazy {
    Paint().apply {
      strokeWidth = dpToPxFloat(2f)
      style = Paint.Style.STROKE
      isAntiAlias = true
      color = ResourceUtils.getColor(context, R.color.base_color_4DEBB9)
    }
  }

  private val periodCirclePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      color = ResourceUtils.getColor(context, R.color.base_color_FF4B85)
    }
  }

  private val periodTextBlackPaint by lazy {
    Paint().apply {
      isAntiAlias = true
      textSize = dpToPxFloat(14f)
      textAlign = Paint.Align.CENTER
      color = ResourceUtils.getColor(context, R.color.base_color_000000_90)
    }
  }

  private val periodTextWhitePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      textSize = dpToPxFloat(14f)
      textAlign = Paint.Align.CENTER
      color = ResourceUtils.getColor(context, R.color.base_color_ffffff)
    }
  }

  /**
   * The label paints are picked on every read, so flipping isWhiteBackground changes the text
   * colour on the next draw without rebuilding any paint.
   */
  private val ovulationTextPaint : Paint get() =
    if (isWhiteBackground) ovulationTextBlackPaint else ovulationTextWhitePaint

  private val pmsTextPaint : Paint get() =
      if (isWhiteBackground) pmsTextBlackPaint else pmsTextWhitePaint

  private val periodTextPaint : Paint get() =
    if (isWhiteBackground) periodTextBlackPaint else periodTextWhitePaint

  private val ovulationCirclePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      color = ResourceUtils.getColor(context, R.color.base_color_4DEBB9)
    }
  }

  private val ovulationTextBlackPaint by lazy {
    Paint().apply {
      isAntiAlias = true
      textSize = dpToPxFloat(14f)
      textAlign = Paint.Align.CENTER
      color = ResourceUtils.getColor(context, R.color.base_color_000000_90)
    }
  }

  private val ovulationTextWhitePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      textSize = dpToPxFloat(14f)
      textAlign = Paint.Align.CENTER
      color = ResourceUtils.getColor(context, R.color.base_color_ffffff)
    }
  }


  private val pmsCirclePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      color = ResourceUtils.getColor(context, R.color.base_color_4BB3FF)
    }
  }

  private val pmsTextBlackPaint by lazy {
    Paint().apply {
      textSize = dpToPxFloat(14f)
      textAlign = Paint.Align.CENTER
      color = ResourceUtils.getColor(context, R.color.base_color_000000_90)
    }
  }

  private val pmsTextWhitePaint by lazy {
    Paint().apply {
      textSize = dpToPxFloat(14f)
      textAlign = Paint.Align.CENTER
      color = ResourceUtils.getColor(context, R.color.base_color_ffffff)
    }
  }

  private val ordinaryCirclePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      color = ResourceUtils.getColor(context, R.color.base_color_ffffff)
    }
  }

  private val highChanceCirclePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      color = ResourceUtils.getColor(context, R.color.base_color_FFD80E)
    }
  }

  private val todayCirclePaint by lazy {
    Paint().apply {
      isAntiAlias = true
      color = ResourceUtils.getColor(context, R.color.base_color_4DEBB9)
      strokeWidth = dpToPx(2).toFloat()
      style = Paint.Style.STROKE
    }
  }


  private val recordingCirclePaint by lazy {
    Paint().apply {
      style = Paint.Style.FILL
      color = ResourceUtils.getColor(context, R.color.base_color_ed87fe)
    }
  }


  //选中  需要将里面和外面放大
  private var selectionScale = 0f
  /**
   * Set on ACTION_DOWN. It is true only when a period-state press landed inside the ring, so later
   * moves outside the ring keep claiming the gesture.
   */
  private var isTouchHandled = false
  /**
   * Radius of an enlarged dot. It is a fixed 15dp until the first selection animation writes
   * selectionScale; after that, the last animated value is used.
   */
  private val selectionCircleSize
    get() = if (selectionScale == 0f) {
      dpToPx(15).toFloat()
    } else {
      selectionScale
    }

  private var dayItemA: List<Int> = ArrayList()
  private var needsSelectionAnimation = false  // 标记是否需要执行选中动画

  /**
   * True gives dark label text and false gives white. It is seeded from MMKV in init and changed
   * by setWhiteBg.
   */
  private var isWhiteBackground = false

  /**
   * Does nothing when the value is unchanged. It only invalidates once a period-state ring has
   * been drawn, since labels exist only in that state.
   */
  fun setWhiteBg(whiteBg: Boolean) {
    if (isWhiteBackground == whiteBg) {
      return
    }
    isWhiteBackground = whiteBg
    // 仅在经期状态且已绘制过时重绘
    if (data.state == CycleState.statePeriod && currentCanvas != null) {
      invalidate()
    }
  }
  // ================= 生命周期与绘制 =================

  override fun onSizeChanged(width: Int, height: Int, oldW: Int, oldH: Int) {
    viewWidth = width
    viewHeight = height
    centerPoint.x = width / 2
    centerPoint.y = height / 2
    val sizes = if (width > height) height else width
    // The radius fits the shorter edge minus padding on each side. For example, width 1080, height
    // 1200 and a 60 px padding give (1080 − 120) / 2 = 480 for circleRadius and 480 × 0.85 = 408
    // for ringRadius. The subtraction and halving are done in Int before the conversion.
    circleRadius = ((sizes - padding * 2) / 2).toFloat()
    ringRadius = circleRadius * radiusRatio
    super.onSizeChanged(width, height, oldW, oldH)
  }

  /**
   * Holds the last canvas passed to onDraw. setWhiteBg only checks it for null, to tell whether a
   * draw has happened yet.
   */
  private var currentCanvas: Canvas? = null

  override fun onDraw(canvas: Canvas) {
    currentCanvas = canvas
    // The period state gets dots, labels and the selection animation. The normal and ovulation
    // states get plain dots only, and any other state draws nothing.
    when (data.state) {
      CycleState.statePeriod -> {
        drawDots(canvas)
        drawPeriodLabel(canvas)
        drawOvulationLabel(canvas)
        drawPmsLabel(canvas)
        animateSelectionCircle()
      }
      else -> {
        if (isSpecialState()) {
          drawDots(canvas)
        }
      }
    }
  }

  /**
   * 计算圆点大小，最大不超过9dp
   */
  private fun getCircleSize(): Float {
    // Dot radius is 1.5 × ringRadius / dayCount, capped at 9dp. With ringRadius 408 and 28 days
    // this is 14.57 × 1.5 ≈ 21.9 px, which stays under the 27 px cap at density 3. With 21 days it
    // would be 29.1 px and is clipped to 27.
    val circleSize = ringRadius / (dayCount) + ((ringRadius / dayCount) / 2)
    return if (circleSize > dpToPx(9)) dpToPxFloat(9f) else circleSize
  }


  /**
   * The normal and ovulation states never enlarge a dot, so the selected dot or today's dot keeps
   * the regular size there.
   */
  private fun drawDotCircle(canvas: Canvas, cx: Float, cy: Float, dotPaint: Paint) {
    if (isSpecialState()) {
      canvas.drawCircle(cx, cy, getCircleSize(), dotPaint)
      return
    }
    canvas.drawCircle(cx, cy, selectionCircleSize, dotPaint)
  }

  private fun drawDots(canvas: Canvas) {
    paint.color = Color.BLACK
    logDebug("mCircleCount:$dayCount")
    if (data.state == null) {
      logDebug("状态没传 state = null")
      return
    }



    if (data.state == CycleState.statePeriod || isSpecialState()) {
      //绘制所有圆点
      for (i in 0 until dayCount) {
        // Angles run clockwise from 12 o'clock. sin gives the x offset and minus cos gives the y
        // offset, because screen y grows downward. The ±2 px nudge and the truncation to Int snap
        // each centre to whole pixels.
        val x = (centerPoint.x + ringRadius * sin(angleOfIndex(i).toDouble()) - 2).toInt().toFloat()
        val y = (centerPoint.y - ringRadius * cos(angleOfIndex(i).toDouble()) + 2).toInt().toFloat()

        // In the period state, for cycles longer than one day, today's outline is drawn under its
        // dot, 2dp larger than a regular dot. It is skipped when today is the selected index.
        if (!isSpecialState() && i == data.today?.todayPosition && data.cycleNum != null && data.cycleNum!! > 1) {
          if (selectedIndex == null || i != selectedIndex) {
            logDebug("mTodayCirclePaintmTodayCirclePaintmTodayCirclePaint")
            canvas.drawCircle(x, y, getCircleSize() + dpToPx(2), todayCirclePaint)
          }
        }
        //最高受孕天

        if (data.highConceivePosition !=-999&&data.highConceivePosition == i) {
          // The high-conceive day, unless it equals −999, is checked before all ranges, so it
          // keeps its colour even inside another span. As in every branch below, the dot is
          // enlarged and given the hollow ring when it is selected, or when nothing is selected
          // and it is today.
          if (selectedIndex == null && i == data.today?.todayPosition){
            canvas.drawCircle(x, y, selectionCircleSize, highChanceCirclePaint)
            canvas.drawCircle(x, y, dpToPx(18).toFloat(), selectHollowCirclePaint)
            } else if(selectedIndex == null || i != selectedIndex) {
            canvas.drawCircle(x, y, getCircleSize(), highChanceCirclePaint)
          } else {
            canvas.drawCircle(x, y, selectionCircleSize, highChanceCirclePaint)
            canvas.drawCircle(x, y, dpToPx(18).toFloat(), selectHollowCirclePaint)
          }
        } else {
          // Ranges are inclusive at both ends and are tried as period, then ovulation, then PMS,
          // so a day in overlapping ranges takes the first match. continue skips the ordinary-day
          // drawing further down.
          val startPosition = data.period?.startPosition
          val endPosition = data.period?.endPosition
          //经期
          if (startPosition != null && endPosition != null &&   startPosition <= i && i <= endPosition) {
            if (selectedIndex == null &&i==data.today?.todayPosition) {
              drawDotCircle(canvas, x, y, periodCirclePaint)
              drawSelectedRing(canvas, x, y)
            } else if(selectedIndex == null || i != selectedIndex){
              canvas.drawCircle(x, y, getCircleSize(), periodCirclePaint)
            }else{
              drawDotCircle(canvas, x, y, periodCirclePaint)
              drawSelectedRing(canvas, x, y)

            }
            continue
          }
          val ovulationPositionStart = data.ovulation?.startPosition
          val ovulationPositionEnd = data.ovulation?.endPosition

          // 绘制排卵期
          if (ovulationPositionStart != null && ovulationPositionEnd != null && ovulationPositionStart <= i && i <= ovulationPositionEnd) {
            if (selectedIndex == null && i == data.today?.todayPosition) {
              drawDotCircle(canvas, x, y, ovulationCirclePaint)
              drawSelectedRing(canvas, x, y)
            } else if(selectedIndex == null || i != selectedIndex){
              canvas.drawCircle(x, y, getCircleSize(), ovulationCirclePaint)
            }else{
              drawDotCircle(canvas, x, y, ovulationCirclePaint)
              drawSelectedRing(canvas, x, y)
            }
            continue
          }

          val pmsStart = data.pms?.startPosition
          val pmsEnd = data.pms?.endPosition
          // 绘制pms的阶段
          if (pmsStart != null && pmsEnd != null && pmsStart <= i && i <= pmsEnd) {
            if (selectedIndex == null && i == data.today?.todayPosition) {
              drawDotCircle(canvas, x, y, pmsCirclePaint)
              drawSelectedRing(canvas, x, y)
            } else if(selectedIndex == null || i != selectedIndex){
              canvas.drawCircle(x, y, getCircleSize(), pmsCirclePaint)
            }else{
              drawDotCircle(canvas, x, y, pmsCirclePaint)
              drawSelectedRing(canvas, x, y)
            }
            continue
          }

          // Days outside every range use the ordinary paint, with the same selection rules.
          if (selectedIndex == null && i == data.today?.todayPosition) {
            drawDotCircle(canvas, x, y, ordinaryCirclePaint)
            drawSelectedRing(canvas, x, y)
          } else if(selectedIndex == null || i != selectedIndex){
            canvas.drawCircle(x, y, getCircleSize(), ordinaryCirclePaint)
          }else{
            drawDotCircle(canvas, x, y, ordinaryCirclePaint)
            drawSelectedRing(canvas, x, y)
          }
        }
      }
    }
  }

  /**
   * 绘制选中的圆圈
   */
  private fun drawSelectedRing(canvas: Canvas, cx: Float, cy: Float) {
    // The hollow 18dp ring marks the chosen dot only in the period state. The normal and ovulation
    // states show no selection ring.
    if (!isSpecialState()) {
      canvas.drawCircle(cx, cy, dpToPx(18).toFloat(), selectHollowCirclePaint)
    }
  }

  /**
   * 获取周期的天数
   */
  fun getDateNumb(): Int {
    // Returns 0 when no cycle length is set. setData fills the length from UserHelper when the
    // caller passes none.
    return data.cycleNum?:0
  }

  /**
   * 绘制经期label
   */
  private fun drawPeriodLabel(canvas: Canvas) {
    val text = context.resources.getString(R.string.home_the_period_mim)
    // 文本距离圆心距离（圆半径+文本间距）(rect的想对距离)
    val textDistance = circleRadius + dpToPx(7f)
    // 计算文本总长度（像素）：计算公式：（文本长度 × 文字大小）（等同于弧长）
    val textPixelWidth = text.length * periodTextPaint.textSize
    // 计算整圈的像素长度
    val circlePixelCircumference = (2 * Math.PI * textDistance * 1).toFloat()
    // 根据占比换算弧度
    val textRadian = (textPixelWidth / circlePixelCircumference) * 2 * Math.PI.toFloat()


    // Text width is estimated as character count × text size, and the arc takes that width's share
    // of the full circle, which comes to width / radius radians. With 4 characters, 42 px text and
    // a 501 px radius: 168 / 3148 × 2π ≈ 0.335 rad. The arc starts at −π/2, straight up, and runs
    // clockwise. The 8dp vOffset moves the text below the path, towards the centre.
    canvas.drawTextOnPath(
      text, createArcPath(
        centerX = centerPoint.x.toFloat(),
        centerY = centerPoint.y.toFloat(),
        radius = textDistance,
        //经期的label显示位置
        startAngle = (-Math.PI / 2).toFloat(),
        arcRadian = textRadian
      ), 0f, dpToPx(8).toFloat(), periodTextPaint
    )
  }

  /**
   * 绘制排卵期label
   */
  private fun drawOvulationLabel(canvas: Canvas) {
    val text = context.resources.getString(R.string.home_ovulation_min)
    val radius = canvas.width / 2.toFloat()
    val cx = canvas.width / 2
    val cy = canvas.height / 2
    val path = Path().apply {
      addCircle(
        cx.toFloat(), cy.toFloat(), radius, Path.Direction.CCW
      )
    }
    val rec = RectF()
    path.computeBounds(rec, true)
    // The path is a full circle of radius half the canvas width around the canvas centre.
    // rec.width() is 2 × radius, so hOffset puts the text 2 × radius − circleRadius/2 along the
    // loop. With a 1080 px canvas and circleRadius 480, that is 840 px along a loop of about 3393
    // px. rec.top is centre y minus radius, which is 0 for a square canvas.
    canvas.drawTextOnPath(
      text, path, rec.width() - circleRadius / 2, -rec.top - dpToPx(8), ovulationTextPaint
    )
  }

  /**
   * 绘制Pms期label
   */
  private fun drawPmsLabel(canvas: Canvas) {
    // 文本距离圆心距离（圆半径+文本间距）(rect的想对距离)
    val textDistance = circleRadius + dpToPx(7)
    // Uses the same width estimate as the period label. The start angle −π/2 − π/4 − textRadian/2
    // centres the arc on −3π/4, the upper-left diagonal of the ring.
    val text = context.resources.getString(R.string.home_pms_max)
    // 计算文本总长度（像素）：计算公式：（文本长度 × 文字大小）（等同于弧长）
    val textPixelWidth = text.length * pmsTextPaint.textSize
    // 计算整圈的像素长度
    val circlePixelCircumference = (2 * Math.PI * textDistance * 1).toFloat()
    // 根据占比换算弧度
    val textRadian = (textPixelWidth / circlePixelCircumference) * 2 * Math.PI.toFloat()
    //创建弧形Path，自定义弧形的起始点/起始角度/弧长
    val arcPath = createArcPath(
      centerX = centerPoint.x.toFloat(),
      centerY = centerPoint.y.toFloat(),
      radius = textDistance,
      startAngle = ((-Math.PI / 2).toFloat() - Math.PI / 4 - textRadian / 2).toFloat(),
      arcRadian = textRadian
    )
    //在pms弧形path上绘制路径文本
    canvas.drawTextOnPath(text, arcPath, 0f, dpToPx(8).toFloat(), pmsTextPaint)
  }

  /**
   * 创建弧形Path
   * @param centerX 圆心X
   * @param centerY 圆心Y
   * @param radius 弧形半径
   * @param startAngle 起始角度(弧度，0=3点钟方向，顺时针)
   * @param arcRadian 弧形弧度(弧度，一圈=2π)
   */
  private fun createArcPath(
    centerX: Float,
    centerY: Float,
    radius: Float,
    startAngle: Float,
    arcRadian: Float
  ): Path {
    val path = Path()
    val oval = RectF(
      centerX - radius, centerY - radius, centerX + radius, centerY + radius
    )

    //添加弧形：起始角度(转换为度)，扫描角度(转换为度)
    val startDegree = Math.toDegrees(startAngle.toDouble()).toFloat()
    val sweepDegree = Math.toDegrees(arcRadian.toDouble()).toFloat()
    // addArc takes degrees measured clockwise from 3 o'clock on screen, so both radian inputs are
    // converted first. The oval is the square of side 2 × radius around the centre.
    path.addArc(oval, startDegree, sweepDegree)

    return path
  }

  // ================= 工具方法补充 =================

  fun drawCenterDot(canvas: Canvas) {
    // Recolours the shared paint that drawDots also recolours, so each caller sets the colour
    // before it draws.
    paint.color = ContextCompat.getColor(context, R.color.base_color_ffffff)
    canvas.drawCircle(
      centerPoint.x.toFloat(), centerPoint.y.toFloat(), circleRadius, paint
    )
  }

  /**
   * 计算动画过程
   */
  private fun animateSelectionCircle() {
    // Called from onDraw. The flag set by selectDay is cleared right after the animator starts, so
    // each selection starts exactly one animator. The frames it invalidates do not start another.
    if (needsSelectionAnimation) {
      // 使用 ValueAnimator 来平滑地调整圆的大小
      val animator =
        ValueAnimator.ofFloat(getCircleSize(), dpToPx(15).toFloat()).apply {
          // The enlarged dot grows from the regular dot size to 15dp over 100 ms. selectionScale
          // keeps the final value afterwards.
          duration = 100 // 动画持续时间
          addUpdateListener { animation ->
            selectionScale = animation.animatedValue as Float  // 更新绘制的圆圈大小
            invalidate()  // 请求重新绘制
          }
        }

      animator.start()
      needsSelectionAnimation = false  // 取消标记
    }
  }

  private fun isTouchInRing(distance: Float): Boolean {
    logDebug("distance：$distance mCircleRadius$circleRadius ")
    // Accepts distances from 0.7 × circleRadius up to circleRadius, inclusive. For a 480 px radius
    // that is 336 to 480 px, a band containing the dot ring at 0.85.
    return distance <= circleRadius && distance >= circleRadius - (circleRadius - (circleRadius * 0.7F))
  }

  fun logDebug(msg: String) {
    Logger.debug("TalvalioCircleView", msg)
  }

  private fun angleOfIndex(idx: Int): Float {
    val isPeriod = data.state != null && data.state == CycleState.statePeriod
    // Two even slices of angle, held back as spare space in the spread layout below.
    val sliceAngleBase = (2 * Math.PI / dayCount).toFloat() * 2

    // 基础每格角度
    val sliceAngle = (2 * Math.PI).toFloat() / dayCount
    // In the period state with at least 23 days, the dots share 2π minus that reserve. Dots before
    // and after the target (the selection, otherwise today) are pushed a quarter of the reserve
    // away from it. With 28 days the reserve is 0.449 and a slice is about 0.216. For target 10,
    // days 9, 10 and 11 sit at 1.833, 2.161 and 2.489, so the gaps are 0.328 instead of 0.216.
    if (isPeriod && dayCount >= 23) {
      var target = selectedIndex
      if (target == null && data.today?.todayPosition != null) {
        target = data.today?.todayPosition
      }

      val sliceAngle = ((2 * Math.PI - sliceAngleBase) / (dayCount - 1)).toFloat()
      val baseAngle = when {
        target == null || data.cycleNum == null -> idx * sliceAngle
        target < idx -> (idx * sliceAngle) + (sliceAngleBase / 4f)
        target == idx -> idx * sliceAngle
        else -> (idx * sliceAngle) - (sliceAngleBase / 4f)
      }
      return baseAngle + startAngleOffset
    }

    // Otherwise the dots are evenly spaced, for example 0.314 rad apart for 20 days, plus the
    // rotation set by selectDay.
    return (idx * sliceAngle) + startAngleOffset
  }

  /**
   * Returning false on ACTION_DOWN means the view receives no further events of that gesture, so
   * only period-state presses inside the ring band start a drag. The distance is measured from the
   * view centre, the same point as centerPoint.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    val action = event.action
    val x = event.x
    val y = event.y
    val distance = sqrt(
      (x - this.width / 2).toDouble().pow(2.0) + (y - this.height / 2).toDouble().pow(2.0)
    ).toFloat()
    var can = false

    when (action) {
      MotionEvent.ACTION_DOWN -> {
        // A press inside the ring selects the nearest day at once and records that this gesture is
        // owned.
        can = if (data.isPeriod && isTouchInRing(distance)) {
          selectNearestDay(x, y, distance, true)
          isTouchHandled = true
          true
        } else if (data.isPeriod) {
          isTouchHandled = false
          false
        } else {
          false
        }
        Logger.debug("12313233333","ACTION_DOWN->"+data.isPeriod+" "+isTouchInRing(distance)+" "+x+" "+y)
        onSlideListener?.invoke(can)
        // Passing true stops ancestors from intercepting, so a scrolling parent cannot take the
        // drag. Passing false lets them intercept again.
        parent.requestDisallowInterceptTouchEvent(can)
      }
      MotionEvent.ACTION_MOVE -> {
        can = if (data.isPeriod && isTouchInRing(distance)) {
          selectNearestDay(x, y, distance, true)
          true
        } else if (data.isPeriod) {
          // Outside the band, a move keeps the result from ACTION_DOWN. A drag that started in the
          // ring stays claimed but selects nothing until it re-enters the band.
          isTouchHandled
        } else {
          false
        }
        Logger.debug("12313233333","ACTION_MOVE->"+data.isPeriod+" "+isTouchInRing(distance)+" "+x+" "+y)
        onSlideListener?.invoke(can)
        parent.requestDisallowInterceptTouchEvent(can)
      }
      else -> {
        // Up, cancel and any other action end the drag. The listener hears false and the event is
        // not consumed.
        can = false
        Logger.debug("12313233333",action.toString()+" else->"+data.isPeriod+" "+isTouchInRing(distance)+" "+x+" "+y)
        onSlideListener?.invoke(false)
      }
    }

    return can
  }

  /**
   * 滑动状态回调
   */
  var onSlideListener: ((Boolean) -> Unit)? = null

  /**
   * Returns the clockwise angle from 12 o'clock in [0, 2π), matching angleOfIndex; dy is flipped
   * so that up is positive. Each quadrant adds the quarter turns before it to an atan of a
   * positive ratio. For example, dx = 100, dy = 100 gives π/4, and dx = 100, dy = −100 gives 3π/4.
   */
  private fun angleFromTouch(x: Float, y: Float): Double {
    val dx = x - centerPoint.x
    val dy = centerPoint.y - y
    return if (dx > 0 && dy > 0) {
      atan((dx / dy).toDouble())
    } else if (dx > 0 && dy < 0) {
      atan((dy / -dx).toDouble()) + Math.PI / 2
    } else if (dx < 0 && dy < 0) {
      Math.PI + atan((-dx / -dy).toDouble())
    } else if (dx < 0 && dy >= 0) {
      // Points straight to the left (dy = 0) also land here, giving 3π/2.
      atan((dy / -dx).toDouble()) + (Math.PI + Math.PI / 2)
    } else if (dx == 0f && dy > 0) {
      0.0
    } else if (dx == 0f && dy < 0) {
      Math.PI
    } else if (dx > 0 && dy == 0f) {
      Math.PI / 2
    } else if (dx < 0 && dy == 0f) {
      2 * Math.PI / 3
    } else {
      0.0
    }
  }

  private fun selectNearestDay(x: Float, y: Float, distance: Float, fromTouch: Boolean) {
    val angle = angleFromTouch(x, y)

    if (isTouchInRing(distance)) {
      // Day 0 owns half a slice on either side of 12 o'clock. It is handled here because its
      // window wraps past 2π, which the loop below cannot match.
      if (angle <= (2 * Math.PI / dayCount) / 2 || angle >= (2 * Math.PI - (2 * Math.PI / dayCount) / 2)) {
        selectDay(0, fromTouch)
        return
      }

      for (i in 0 until dayCount) {
        // Each day owns the angles from halfway to its previous neighbour up to halfway to its
        // next. angleOfIndex accepts −1 and dayCount and extends the same spacing to them. With 20
        // even days, a touch at 1.0 rad falls in day 3's window of 0.785 to 1.100. The first match
        // wins.
        val start = angleOfIndex(i) - (angleOfIndex(i) - angleOfIndex(i - 1)) * 0.5
        val end = angleOfIndex(i) + (angleOfIndex(i + 1) - angleOfIndex(i)) * 0.5
        if (angle > start && angle <= end) {
          selectDay(i, fromTouch)
          break
        }
      }
    }
  }

  private fun selectDay(idx: Int, fromTouch: Boolean) {
    // The listener receives a 1-based day, and the tab type for the index follows.
    selectionChangeListener?.onPositionChange(idx + 1, data, fromTouch)
    notifyDayState(data, idx)

    // 选中位置变化时需要执行选中动画
    if (selectedIndex != idx) {
      // The animation and haptic feedback run only when the index changes, so dragging within one
      // day's window fires them once.
      needsSelectionAnimation = true
      HapticUtils.getInstance().performHaptic(this)
    }

    val goal = 0.002f

    // The offset is 0.002 rad per day between the selected index and today, signed by direction.
    // It is 0 for day 0, when today is unknown or is the selection, and when there is no cycle
    // length. With today at 5, selecting 12 gives 0.014 and selecting 2 gives −0.006.
    val d =
      if (idx == 0) 0f else if (data.today?.todayPosition == null || data.today?.todayPosition!! == idx) 0f else if (data.cycleNum == null) 0f else {
        if (idx > data.today?.todayPosition!!) (goal * (idx - data.today?.todayPosition!!)) else if (idx < data.today?.todayPosition!!) -(goal * (data.today?.todayPosition!! - idx)) else 0f
      }
    startAngleOffset = d
    selectedIndex = idx
    invalidate()
  }

  /**
   * These states draw regular-size dots with no selection ring, and notifyDayState sends them only
   * EMPTY.
   */
  private fun isSpecialState(): Boolean {
    if (data.state == CycleState.stateNormal ||  data.state == CycleState.stateOvulation) {
      return true
    }
    return false
  }

  // ================= 公开接口 =================
  fun setDataPaintList(dataPaintList: List<Int>) {
    dayItemA = dataPaintList
    invalidate()
  }

  /**
   * 设置数据
   */
  fun setData(cycleState: CycleState?) {
    // Each new state clears the selection, so today's dot is the enlarged one on the next draw.
    selectedIndex = null
    Logger.info("ssssssssssssf","${cycleState?.state} ")
    if (cycleState != null) {
      if (cycleState.cycleNum == null) {
        // A missing cycle length is filled from UserHelper.getCycleLength(null) in every state and
        // written back into the caller's object.
        cycleState.cycleNum = when (cycleState.state) {
          CycleState.statePeriod -> {
            UserHelper.getCycleLength(null)
          }
          CycleState.stateNormal -> {
            UserHelper.getCycleLength(null)
          }
          CycleState.stateOvulation -> {
            UserHelper.getCycleLength(null)
          }
          else ->{
            UserHelper.getCycleLength(null)
          }
        }
      }
      // True when today or its position is null. today is then replaced by a new TodayPosition
      // whose todayDay is 1.
      if ((cycleState.today?.todayPosition ?: null) == null) {
        cycleState.today = TodayPosition().apply {
          this.todayDay = 1
        }
      }
      data = cycleState
      // dayCount follows cycleNum, falling back to 0. Drawing and hit testing both loop over it.
      dayCount = cycleState.cycleNum ?: 0
      invalidate()

      // Sends the tab type for today's index, then the position callback with todayDay and the
      // animation flag left null.
      cycleState.today?.todayPosition?.let {
        notifyDayState(cycleState, it)
      }
      cycleState.today?.todayDay?.let {
        selectionChangeListener?.onPositionChange(it, cycleState)
      }
    }
  }

  /**
   * 日历选项颜色Box回调
   */
  interface OnSelectionChangeListener {
    /**
     * Receives the category of the day in focus.
     */
    fun onTabTypeChanged(changDayBean: TabLayoutTypeConfig)
    /**
     * day is 1-based. animation carries selectDay's fromTouch and is left null by setData.
     */
    fun onPositionChange(day: Int, data: CycleState, animation: Boolean? = null)
  }

  private var selectionChangeListener: OnSelectionChangeListener? = null

  fun setOnSelectionChangeListener(selectionChangeListener: OnSelectionChangeListener) {
    this.selectionChangeListener = selectionChangeListener
  }

  /**
   * 根据所选位置回调对应的Tab类型
   */
  fun notifyDayState(cycleState: CycleState, todayIndex: Int) {
    // Maps an index to a tab type. The normal and ovulation states, a missing today and any other
    // state give EMPTY. In the period state the inclusive ranges are tried as period, then
    // ovulation, and any other index gives NORMAL.
    when {
      selectionChangeListener != null || (cycleState.state != null) -> {
        when {
          cycleState.state == CycleState.stateOvulation -> {
            selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.EMPTY)
          }
          cycleState.state == CycleState.stateNormal -> {
            selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.EMPTY)
          }
          cycleState.today != null -> {
            if (cycleState.state != null) {
              when (cycleState.state) {
                CycleState.statePeriod -> {
                  val periodStartPosition = cycleState.period?.startPosition
                  val periodEndPosition = cycleState.period?.endPosition
                  if (periodStartPosition != null&& periodEndPosition!= null && (periodStartPosition <= todayIndex) && (todayIndex <= periodEndPosition)) {
                    selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.PERIOD)
                    return
                  }

                  val ovulationStartPosition = cycleState.ovulation?.startPosition
                  val ovulationEndPosition = cycleState.ovulation?.endPosition

                  if (ovulationStartPosition != null&& ovulationEndPosition!= null && ovulationStartPosition <= todayIndex && todayIndex <= ovulationEndPosition) {
                    Logger.debug("12311232111","${cycleState.ovulation?.startPosition} ${cycleState.ovulation?.endPosition} $todayIndex")
                    // A high chance needs the index to be exactly 5 after the window's start and 4
                    // before its end, which fits only a 10-day window. For a window of 10 to 19,
                    // only index 15 qualifies; any other index in the window is plain OVULATION.
                    if (todayIndex - cycleState.ovulation?.startPosition!! == 5 && (cycleState.ovulation?.endPosition!! - todayIndex == 4)) {
                      selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.OVULATION_High)
                      return
                    }
                    selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.OVULATION)
                    return
                  }
                  selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.NORMAL)
                }
                else -> {
                  selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.EMPTY)
                }
              }
            } else {
              selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.EMPTY)
            }
          }
          else -> {
            selectionChangeListener?.onTabTypeChanged(TabLayoutTypeConfig.EMPTY)
          }
        }
      }
      else -> {

      }
    }
  }

  init {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.woc_circle_selector)
    // The white-background flag defaults to true when nothing is stored.
    isWhiteBackground = MMKVStore.Companion.getBooleanValue(StoreKeys.KeyDefinitions.getWhiteBgKey(), true)
    ta.recycle()
  }
}
