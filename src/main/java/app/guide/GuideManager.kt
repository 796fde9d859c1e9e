/*
 * Shows step-by-step onboarding overlays built with FancyShowCaseView. Each public show method
 * builds a showcase focused on a view the caller passes in, stores it in a Ref.ObjectRef and shows
 * it at once. A private binder for each guide gets the inflated custom layout, wires its buttons
 * to throttled click listeners that read the same ref to hide the overlay, and moves the layout's
 * s_anchor view with ConstraintSet margins taken from the focus geometry. Four binders also start
 * an endless two-image alpha pulse. For the guides that take an onNext callback, it runs only
 * after an accepted tvNext tap hides the overlay.
 */
package app.guide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.R
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.view.IconTextView
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.utils.Logger
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

/**
 * A Kotlin object, so enabled is one process-wide switch, and every show method runs on the single
 * shared instance. Nothing in this object reads back or clears the preference keys it writes.
 */
object GuideManager {

    /**
     * Read only by showSecretBoxGuide. The other show methods run whatever its value.
     */
    var enabled = true

    /**
     * The flag is written before onStartShow runs, so it is already set even if the callback
     * throws or shows nothing.
     */
    fun markCalendarGuideShown(onStartShow: () -> Unit) {
        // Only true is ever written to this key, and nothing in this object reads it, so deciding
        // whether to show the calendar guide is up to the caller.
        PreferenceUtils.putBoolean("key_show_calendar_guide", true)
        onStartShow()
    }

    /**
     * Holds the ref rather than the showcase because the binder is created inside the builder
     * chain, before ref.element is assigned.
     */
    private class CalendarGuideBinder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
    ) : OnViewInflateListener {
        /**
         * Receives the root of base_layout_guide_calendar. It binds tvNext and then places
         * s_anchor against the focus area, reading the focus geometry from the showcase in the
         * ref.
         */
        override fun onViewInflated(view: View) {
            // If this runs before the chain's result lands in ref.element, nothing is bound and
            // the buttons get no listeners.
            val fancyView = ref.element ?: return
            val nextView = view.findViewById<View>(R.id.tvNext)
            // The listener is attached before the ConstraintLayout check, so tvNext still works
            // when the root is another layout type. The layout must contain tvNext.
            nextView.setOnClickListener(CalendarNextClickListener(nextView, 800L, ref))
            // A root of any other type keeps its XML positions, but tvNext was already wired
            // above.
            val root = view as? ConstraintLayout ?: return
            // The clone copies the root's current constraints, so applyTo below changes only the
            // two s_anchor margins and leaves every other constraint as it was.
            val set = ConstraintSet()
            set.clone(root)
            // START gets the focus centre x. TOP gets the top edge of the focus area: centre y 500
            // and height 120 give 440.
            set.setMargin(R.id.s_anchor, ConstraintSet.START, fancyView.focusCenterX)
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY - fancyView.focusHeight / 2,
            )
            // This writes the cloned constraints and the new margins back onto the root, so
            // s_anchor is placed from the focus values read at inflation time.
            set.applyTo(root)
        }
    }

    /**
     * 展示日历的引导
     */
    fun showCalendarGuide(activity: Activity, tabPostView: View) {
        // Filled by the assignment below. Binders and click listeners read it later and treat null
        // as not yet built.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // The apply block calls show() and then returns the same showcase, so ref.element is
        // assigned only after show() has returned.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(tabPostView)
            .fitSystemWindows(true)
            .disableFocusAnimation()
            .enableTouchOnFocusedView(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(100)
            .enterAnimation(null)
            .exitAnimation(null)
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_60))
            .focusRectSizeFactor(1.2)
            .focusCircleRadiusFactor(1.2)
            .customView(R.layout.base_layout_guide_calendar, CalendarGuideBinder(ref))
            .closeOnTouch(false)
            .build()
            .apply {
                show()
            }
    }

    /**
     * Shaped like CalendarGuideBinder but also wires icClose. Neither button reports back to the
     * caller, and s_anchor goes to the focus centre x and the top edge of the focus area.
     */
    private class TabPostGuideBinder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
    ) : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            // With no showcase yet in the ref, this guide's buttons stay unwired and its overlay
            // has no way to be dismissed from the layout.
            val fancyView = ref.element ?: return
            val closeView = view.findViewById<View>(R.id.icClose)
            // Close and tvNext both run only ref.element?.r(). This guide takes no onNext
            // callback.
            closeView.setOnClickListener(TabPostCloseClickListener(closeView, 800L, ref))
            val nextView = view.findViewById<View>(R.id.tvNext)
            nextView.setOnClickListener(TabPostDismissClickListener(nextView, 800L, ref))
            // The two listeners above are already attached, so they work even when no
            // repositioning happens.
            val root = view as? ConstraintLayout ?: return
            val set = ConstraintSet()
            set.clone(root)
            set.setMargin(R.id.s_anchor, ConstraintSet.START, fancyView.focusCenterX)
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY - fancyView.focusHeight / 2,
            )
            set.applyTo(root)
        }
    }

    /**
     * 展示添加帖子的引导
     */
    fun showTabPostGuide(activity: Activity, tabPostView: View) {
        // Unlike showSecretBoxGuide, this method ignores enabled and writes no preference flag, so
        // nothing here stops repeated calls from building more overlays.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // The corner radius 100 is passed without dpToPx, whereas the secret box, log period,
        // dial, switch-to-cycle and add symptoms guides convert their radius from dp.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(tabPostView)
            .fitSystemWindows(true)
            .disableFocusAnimation()
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_60))
            .enableTouchOnFocusedView(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(100)
            .enterAnimation(null)
            .exitAnimation(null)
            .focusRectSizeFactor(1.2)
            .focusCircleRadiusFactor(1.2)
            .customView(R.layout.base_layout_guide_tab_post, TabPostGuideBinder(ref))
            .closeOnTouch(false)
            .build()
            .apply {
                show()
            }
    }

    /**
     * The only binder with both a close button and an onNext callback. tvNext is the only button
     * that reaches onNext.
     */
    private class SecretBoxGuideBinder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            // A null ref leaves both buttons unbound and s_anchor at its XML position.
            val fancyView = ref.element ?: return
            val closeView = view.findViewById<View>(R.id.icClose)
            // Close never calls onNext. Only tvNext hands control back to the caller.
            closeView.setOnClickListener(SecretBoxCloseClickListener(closeView, 800L, ref))
            val nextView = view.findViewById<View>(R.id.tvNext)
            nextView.setOnClickListener(SecretBoxNextClickListener(nextView, 800L, ref, onNext))
            // s_anchor gets the focus centre x and the top edge of the focus area, the same
            // anchoring the calendar and tab post guides use.
            val root = view as? ConstraintLayout ?: return
            val set = ConstraintSet()
            set.clone(root)
            set.setMargin(R.id.s_anchor, ConstraintSet.START, fancyView.focusCenterX)
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY - fancyView.focusHeight / 2,
            )
            set.applyTo(root)
        }
    }

    /**
     * 展示秘密盒子的引导
     */
    fun showSecretBoxGuide(activity: Activity, secretBoxView: View, onNextListener: () -> Unit) {
        // With enabled false this returns before anything is built, and onNextListener is never
        // called.
        if (!enabled) return
        // Building starts only once the enabled check has passed, so a disabled call leaves no ref
        // and no overlay behind.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // The radius is 20dp through dpToPx, and the size factors are 0.94, below the 1.0 and 1.2
        // that several other guides use.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(secretBoxView)
            .fitSystemWindows(true)
            .enableTouchOnFocusedView(false)
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_60))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(dpToPx(20))
            .disableFocusAnimation()
            .enterAnimation(null)
            .exitAnimation(null)
            .focusRectSizeFactor(0.94)
            .focusCircleRadiusFactor(0.94)
            .customView(R.layout.base_layout_guide_secret_box, SecretBoxGuideBinder(ref, onNextListener))
            .closeOnTouch(false)
            .build()
            .apply {
                show()
            }
    }

    /**
     * 展示record日期的引导
     */
    fun showLogPeriodGuide(activity: Activity, logPeriodView2: View, onNextListener: () -> Unit) {
        // Writes no preference flag, unlike showLogPeriodGuideV1, so any gating on repeat showings
        // is left to the caller.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // Uses the same layout as showLogPeriodGuideV1 but binds LogPeriodAiGuideBinder, the only
        // binder that shows ivAiLog and replaces the tv text.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(logPeriodView2)
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_60))
            .fitSystemWindows(true)
            .enableTouchOnFocusedView(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .enterAnimation(null)
            .exitAnimation(null)
            .roundRectRadius(dpToPx(12))
            .focusRectSizeFactor(1.0)
            .focusCircleRadiusFactor(1.0)
            .customView(R.layout.base_layout_log_period_guide, LogPeriodAiGuideBinder(ref, onNextListener))
            .closeOnTouch(false)
            .build()
            .apply {
                // show() runs before the assignment, so the binder sees the showcase only if it is
                // inflated after this chain has returned.
                show()
            }
    }

    /**
     * 展示 AI 预测的引导：与 showLogPeriodGuide 相同的 AI 引导，聚焦在传入的 AI 预测视图上
     */
    fun showAiGuide(activity: Activity, aiPredictionView: View, onNextListener: () -> Unit) {
        // Delegates wholly, so the AI guide gets the log period layout, the 12dp radius,
        // LogPeriodAiGuideBinder and its onNext handling, and writes no preference flag of its
        // own.
        showLogPeriodGuide(activity, aiPredictionView, onNextListener)
    }

    /**
     * Wires tvNext to hide the overlay and then call onNext, anchors s_anchor at the bottom edge
     * of the focus area, and starts the iv1 and iv2 pulse.
     */
    private class LogPeriodGuideV1Binder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            // Returning here also skips the pulse, so iv1 and iv2 keep whatever alpha the layout
            // gives them.
            val fancyView = ref.element ?: return
            val nextView = view.findViewById<View>(R.id.tvNext)
            nextView.setOnClickListener(LogPeriodNextClickListener(nextView, 800L, ref, onNext))
            // The animators below find iv1 and iv2 through root, so they start only for a
            // ConstraintLayout root.
            val root = view as? ConstraintLayout ?: return
            val set = ConstraintSet()
            set.clone(root)
            set.setMargin(R.id.s_anchor, ConstraintSet.START, fancyView.focusCenterX)
            // Here TOP gets the bottom edge of the focus area instead: centre y 500 and height 120
            // give 560.
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY + fancyView.focusHeight / 2,
            )
            set.applyTo(root)

            // No reference to the set is kept in this object, so nothing here can stop the pulse.
            // Its lifetime follows the views it animates.
            val alphaAnimatorSet = AnimatorSet()
            // ofFloat spreads the five keyframes evenly over 1200 ms, 300 ms apart. iv1 stays
            // hidden until 300 ms, reaches 0.7 at 600 and 1 at 900, and is gone again at 1200.
            val iv1Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv1),
                ImageView.ALPHA,
                0f,
                0f,
                0.7f,
                1f,
                0f,
            )
            // iv2 leads: 0.15 at 300 ms, a peak of 0.3 at 600, then hidden from 900 to 1200, so
            // its pulse ends just as iv1 peaks.
            val iv2Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv2),
                ImageView.ALPHA,
                0f,
                0.15f,
                0.3f,
                0f,
                0f,
            )
            // Each child repeats indefinitely. The set's 1200 ms duration is given to both
            // children, which keeps them in step on every cycle.
            iv1Animator.repeatCount = ValueAnimator.INFINITE
            iv2Animator.repeatCount = ValueAnimator.INFINITE
            alphaAnimatorSet.playTogether(iv1Animator, iv2Animator)
            alphaAnimatorSet.duration = 1200
            // Started after applyTo, so the pulse runs with s_anchor already placed below the
            // focus area.
            alphaAnimatorSet.start()
        }
    }

    /**
     * 展示record日期的引导
     */
    fun showLogPeriodGuideV1(activity: Activity, logPeriodView: View, onNextListener: () -> Unit) {
        // The flag is written before the guide is built, so it stays set even if the guide never
        // appears. showSwitchToCycleGuide writes the same key.
        PreferenceUtils.putBoolean("key_show_log_period_guide_v1", true)
        // The ref is built after the flag is written, so it is set even if build() or show()
        // throws.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // A 40dp radius with size factors of 1.0, where showLogPeriodGuide uses 12dp on the same
        // layout.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(logPeriodView)
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_60))
            .fitSystemWindows(true)
            .enableTouchOnFocusedView(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .enterAnimation(null)
            .exitAnimation(null)
            .roundRectRadius(dpToPx(40))
            .focusRectSizeFactor(1.0)
            .focusCircleRadiusFactor(1.0)
            .customView(R.layout.base_layout_log_period_guide, LogPeriodGuideV1Binder(ref, onNextListener))
            .closeOnTouch(false)
            .build()
            .apply {
                show()
            }
    }

    /**
     * Same tvNext wiring, bottom-edge anchoring and 1200 ms pulse as LogPeriodGuideV1Binder,
     * applied to base_layout_dial_guide.
     */
    private class DialGuideBinder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            // A null ref skips the button, the anchoring and the pulse together.
            val fancyView = ref.element ?: return
            val nextView = view.findViewById<View>(R.id.tvNext)
            nextView.setOnClickListener(DialNextClickListener(nextView, 800L, ref, onNext))
            val root = view as? ConstraintLayout ?: return
            val set = ConstraintSet()
            set.clone(root)
            // START is not mirrored for RTL here. Only AddSymptomsGuideBinder adjusts x by locale.
            set.setMargin(R.id.s_anchor, ConstraintSet.START, fancyView.focusCenterX)
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY + fancyView.focusHeight / 2,
            )
            set.applyTo(root)

            // The same keyframes as LogPeriodGuideV1Binder: iv2 peaks at 600 ms and iv1 at 900 ms
            // on each 1200 ms cycle.
            val alphaAnimatorSet = AnimatorSet()
            val iv1Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv1),
                ImageView.ALPHA,
                0f,
                0f,
                0.7f,
                1f,
                0f,
            )
            val iv2Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv2),
                ImageView.ALPHA,
                0f,
                0.15f,
                0.3f,
                0f,
                0f,
            )
            iv1Animator.repeatCount = ValueAnimator.INFINITE
            iv2Animator.repeatCount = ValueAnimator.INFINITE
            alphaAnimatorSet.playTogether(iv1Animator, iv2Animator)
            alphaAnimatorSet.duration = 1200
            alphaAnimatorSet.start()
        }
    }

    /**
     * Adds two steps to the V1 behaviour: it shows ivAiLog and swaps the tv text, then, after the
     * pulse has started, pins ivAiLog to the focus area with a second ConstraintSet.
     */
    private class LogPeriodAiGuideBinder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            // With no showcase in the ref, ivAiLog keeps its XML visibility and tv keeps the
            // layout text.
            val fancyView = ref.element ?: return
            val nextView = view.findViewById<View>(R.id.tvNext)
            nextView.setOnClickListener(LogPeriodAiNextClickListener(nextView, 800L, ref, onNext))
            // base_layout_log_period_guide is shared with LogPeriodGuideV1Binder, so ivAiLog and
            // the tv text change only in this binder.
            view.findViewById<ImageView>(R.id.ivAiLog).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv).text = ResourceUtils.getString(this, R.string.base_text_toggle_on_to_enjoy_more_precise_ai_prediction)
            // ivAiLog and tv are changed before this check, so they change even when the root is
            // not a ConstraintLayout, though only a ConstraintLayout root gets the positioning.
            val root = view as? ConstraintLayout ?: return
            val set = ConstraintSet()
            set.clone(root)
            // s_anchor is anchored at the bottom edge of the focus area, like the V1 binder.
            set.setMargin(R.id.s_anchor, ConstraintSet.START, fancyView.focusCenterX)
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY + fancyView.focusHeight / 2,
            )
            set.applyTo(root)

            val alphaAnimatorSet = AnimatorSet()
            val iv1Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv1),
                ImageView.ALPHA,
                0f,
                0f,
                0.7f,
                1f,
                0f,
            )
            val iv2Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv2),
                ImageView.ALPHA,
                0f,
                0.15f,
                0.3f,
                0f,
                0f,
            )
            iv1Animator.repeatCount = ValueAnimator.INFINITE
            iv2Animator.repeatCount = ValueAnimator.INFINITE
            alphaAnimatorSet.playTogether(iv1Animator, iv2Animator)
            alphaAnimatorSet.duration = 1200
            alphaAnimatorSet.start()
            // The clone is taken after the first applyTo, so it already holds the new s_anchor
            // margins and adds only ivAiLog's two connections.
            val set1 = ConstraintSet()
            set1.clone(root)
            // START offset is -focusCenterX + 10dp: centre x 300 with 10dp at density 3 (30 px)
            // gives -270, taken from s_anchor's start.
            set1.connect(R.id.ivAiLog, ConstraintSet.START, R.id.s_anchor, ConstraintSet.START, -fancyView.focusCenterX + dpToPx(10))
            // TOP offset from the parent top is focusCenterY - 32.5dp: centre y 500 at density 3
            // (97.5 px) gives about 402.
            set1.connect(R.id.ivAiLog, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, fancyView.focusCenterY - dpToPx(32.5f))
            // The second apply runs after the pulse has started. Both sets act on the same root,
            // so the later one wins for any constraint they share.
            set1.applyTo(root)
        }
    }

    /**
     * 展示 朝气选择日期的引导
     */
    fun showDialGuide(activity: Activity, logPeriodView: View, onNextListener: () -> Unit = {}) {
        // With the default empty onNextListener, an accepted tvNext tap only hides the overlay.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // The rect factor 0.85 and the circle factor 0.86 differ here. Every other guide passes
        // the same value for both.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(logPeriodView)
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_60))
            .fitSystemWindows(true)
            .enableTouchOnFocusedView(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .roundRectRadius(dpToPx(30))
            .enterAnimation(null)
            .exitAnimation(null)
            .focusRectSizeFactor(0.85)
            .focusCircleRadiusFactor(0.86)
            .customView(R.layout.base_layout_dial_guide, DialGuideBinder(ref, onNextListener))
            .closeOnTouch(false)
            .build()
            .apply {
                show()
            }
    }

    /**
     * The only binder that sets TOP to the focus centre y instead of an edge. For example, centre
     * y 500 gives a margin of 500 whatever the focus height.
     */
    private class SwitchToCycleGuideBinder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            // A null ref leaves tvNext unwired, so onNext is never reached from this layout.
            val fancyView = ref.element ?: return
            val nextView = view.findViewById<View>(R.id.tvNext)
            nextView.setOnClickListener(SwitchToCycleNextClickListener(nextView, 800L, ref, onNext))
            val root = view as? ConstraintLayout ?: return
            val set = ConstraintSet()
            set.clone(root)
            // TOP gets the focus centre itself rather than an edge.
            set.setMargin(R.id.s_anchor, ConstraintSet.START, fancyView.focusCenterX)
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY,
            )
            set.applyTo(root)

            val alphaAnimatorSet = AnimatorSet()
            val iv1Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv1),
                ImageView.ALPHA,
                0f,
                0f,
                0.7f,
                1f,
                0f,
            )
            val iv2Animator = ObjectAnimator.ofFloat(
                root.findViewById(R.id.iv2),
                ImageView.ALPHA,
                0f,
                0.15f,
                0.3f,
                0f,
                0f,
            )
            iv1Animator.repeatCount = ValueAnimator.INFINITE
            iv2Animator.repeatCount = ValueAnimator.INFINITE
            alphaAnimatorSet.playTogether(iv1Animator, iv2Animator)
            alphaAnimatorSet.duration = 1200
            alphaAnimatorSet.start()
        }
    }

    /**
     *  切换到经期日历
     */
    fun showSwitchToCycleGuide(activity: Activity, logPeriodView: View, onNextListener: () -> Unit) {
        // Same key as showLogPeriodGuideV1, so showing this guide also records that one as shown.
        PreferenceUtils.putBoolean("key_show_log_period_guide_v1", true)
        // The flag is already written at this point, so it stays set even if the overlay fails to
        // build.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // Uses the 80 background, darker than the 60 used by the calendar, tab post, secret box,
        // log period and dial guides. The size factors are 0.0, a value no other guide passes.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(logPeriodView)
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_80))
            .fitSystemWindows(true)
            .enableTouchOnFocusedView(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .disableFocusAnimation()
            .enterAnimation(null)
            .exitAnimation(null)
            .roundRectRadius(dpToPx(40))
            .focusRectSizeFactor(0.0)
            .focusCircleRadiusFactor(0.0)
            .customView(R.layout.base_layout_guide_switch_to_cycle, SwitchToCycleGuideBinder(ref, onNextListener))
            .closeOnTouch(false)
            .build()
            .apply {
                show()
            }
    }

    /**
     * The only binder that reads the screen width. It needs it to mirror s_anchor's x for Arabic
     * locales.
     */
    private class AddSymptomsGuideBinder(
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : OnViewInflateListener {
        override fun onViewInflated(view: View) {
            // A null ref skips the debug log below as well as the button wiring.
            val fancyView = ref.element ?: return
            val nextView = view.findViewById<View>(R.id.tvNext)
            nextView.setOnClickListener(AddSymptomsNextClickListener(nextView, 800L, ref, onNext))
            val root = view as? ConstraintLayout ?: return

            // Logs the focus centre x, the focus width and the screen width just before the margin
            // is computed.
            Logger.debug("132132111", "${fancyView.focusCenterX} ${fancyView.focusWidth} ${DisplayUtils.getScreenWidth(root.context)}")
            val set = ConstraintSet()
            set.clone(root)
            // In RTL layouts START is the right edge, so x is mirrored: screen width 1080 and
            // centre 200 give 880.
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.START,
                if (LocaleHelper.isArabic()) DisplayUtils.getScreenWidth(root.context) - fancyView.focusCenterX else fancyView.focusCenterX,
            )
            // TOP stays at the top edge of the focus area in every locale. Only START is mirrored.
            set.setMargin(
                R.id.s_anchor,
                ConstraintSet.TOP,
                fancyView.focusCenterY - fancyView.focusHeight / 2,
            )
            set.applyTo(root)
        }
    }

    /**
     * 展示添加症状的引导
     */
    fun showAddSymptomsGuide(activity: Activity, logPeriodView: View, onNextListener: () -> Unit) {
        // Writes no preference flag and ignores enabled, so whether to show this guide is up to
        // the caller.
        val ref = Ref.ObjectRef<FancyShowCaseView>()
        // Size factors of 1.0 and a 12dp radius, the same focus shape settings showLogPeriodGuide
        // uses.
        ref.element = FancyShowCaseView.Builder(activity)
            .focusOn(logPeriodView)
            .fitSystemWindows(true)
            .disableFocusAnimation()
            .backgroundColor(ResourceUtils.getColor(activity, R.color.base_color_000000_80))
            .enableTouchOnFocusedView(false)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(dpToPx(12))
            .enterAnimation(null)
            .exitAnimation(null)
            .focusRectSizeFactor(1.0)
            .focusCircleRadiusFactor(1.0)
            .customView(R.layout.base_layout_guide_add_symptoms, AddSymptomsGuideBinder(ref, onNextListener))
            .closeOnTouch(false)
            .build()
            .apply {
                show()
            }
    }

    /**
     * A click counts only if more than throttleMillis (800 here) has passed since the last
     * accepted click; Checkable views skip the check. With the last accepted click at 1000, a tap
     * at 1500 is ignored and one at 1900 is accepted.
     */
    private class SwitchToCycleNextClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : View.OnClickListener {
        /**
         * v is ignored. The throttle state is read and written through clickedView, the view
         * passed in when the listener was built.
         */
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                // Stored only for accepted clicks, so the window runs from the last accepted tap,
                // not from the last tap.
                clickedView.lastClickTime = now

                // 执行点击操作
                ref.element?.hide()
                // Runs after the showcase call, and still runs when ref.element is null.
                onNext()
            }
        }
    }

    /**
     * Same throttle and the same order, hiding first and then calling onNext, as
     * SwitchToCycleNextClickListener.
     */
    private class LogPeriodNextClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // Taps inside the 800 ms window do nothing at all. They neither hide the overlay nor
            // call onNext, and they leave lastClickTime unchanged.
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as TextView)
                // A null ref.element skips the hide, but onNext below still runs.
                ref.element?.hide()
                onNext()
            }
        }
    }

    /**
     * Used only by DialGuideBinder. Its onNext may be the empty default from showDialGuide.
     */
    private class DialNextClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as TextView)
                // hide() runs before onNext, so the overlay has already been asked to close when
                // the caller's callback starts.
                ref.element?.hide()
                onNext()
            }
        }
    }

    /**
     * Reached through both showLogPeriodGuide and showAiGuide, so one onNext serves both entry
     * points.
     */
    private class LogPeriodAiNextClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as TextView)
                ref.element?.hide()
                onNext()
            }
        }
    }

    /**
     * Unlike the other next listeners, the accepted branch does nothing before hide().
     */
    private class AddSymptomsNextClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                ref.element?.hide()
                onNext()
            }
        }
    }

    /**
     * Only this listener hands control back for the secret box guide. SecretBoxCloseClickListener
     * hides without calling back.
     */
    private class SecretBoxNextClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
        private val onNext: () -> Unit,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as TextView)
                // The hide and the callback both run only inside the accepted branch, so a
                // throttled tap never calls onNext.
                ref.element?.hide()
                onNext()
            }
        }
    }

    /**
     * Same throttle as the next listeners but with no onNext, so closing ends the flow without
     * notifying the caller.
     */
    private class SecretBoxCloseClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
    ) : View.OnClickListener {
        /**
         * An accepted tap on icClose only hides the overlay.
         */
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as IconTextView)
                ref.element?.hide()
            }
        }
    }

    /**
     * Bound to tvNext in the tab post guide. It behaves like TabPostCloseClickListener except for
     * the view it is bound to.
     */
    private class TabPostDismissClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // Each listener owns its own clickedView, so a tap on tvNext does not start the window
            // for icClose.
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as TextView)
                ref.element?.hide()
            }
        }
    }

    /**
     * Bound to icClose in the tab post guide, with no callback, so the caller is not told when the
     * guide is closed.
     */
    private class TabPostCloseClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as IconTextView)
                ref.element?.hide()
            }
        }
    }

    /**
     * The calendar guide's only listener. With no onNext, an accepted tap just hides the overlay.
     */
    private class CalendarNextClickListener(
        private val clickedView: View,
        private val throttleMillis: Long,
        private val ref: Ref.ObjectRef<FancyShowCaseView>,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // The 800 ms window comes from the throttleMillis that CalendarGuideBinder passes in,
            // not from a value fixed in this class.
            if (now - clickedView.lastClickTime > throttleMillis || clickedView is Checkable) {
                clickedView.lastClickTime = now

                // 执行点击操作
                (clickedView as TextView)
                ref.element?.hide()
            }
        }
    }
}
