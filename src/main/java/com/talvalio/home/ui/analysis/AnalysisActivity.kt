/*
 * Shows the cycle-history screen. On start it reveals the import entry only when showImport is
 * true, asks AnalysisViewModel for one year of data and sets the title. Results arrive later
 * through analysisLiveData. Each emission redraws the chart, the not-enough-data hint, and the
 * cycle and period ranges with their status labels, then logs a statistics event. The back arrow
 * and the import entry use throttled listeners that follow the same rule: a click counts only when
 * more than 800 ms have passed since the last click stored on that view.
 */
package com.talvalio.home.ui.analysis

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.WebLauncher
import com.lannonex.base.utils.FontManager
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.databinding.AnalysisLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/analysis/activity/analysis")
class AnalysisActivity : Hilt_AnalysisActivity<AnalysisLayoutBinding>() {

    /**
     * The ARouter injector fills this from the intent extra with the same key, and a missing extra
     * keeps false. Every read here compares with true, so null counts as hidden.
     */
    @Autowired(name = "/key/activity/analysis/isShowImport")
    @JvmField
    var showImport: Boolean? = false

    /**
     * Created on first access, which is the data request in onInitView, and kept for the
     * activity's lifetime.
     */
    val viewModel by lazy { createActivityViewModel(AnalysisViewModel::class.java) as AnalysisViewModel }

    override fun getLayoutId(): Int = R.layout.home_fragment_analysis

    override fun onInitView() {
        ChannelStatistics.logEvent("analysis_view")

        binding.groupImport.visibility =
            if (showImport == true) View.VISIBLE else View.GONE
        // The result is not returned here; it comes back through analysisLiveData, which
        // onPostInit observes.
        viewModel.loadOneYearData()
        setHistoryTitle()
    }

    override fun onInitData() {
        super.onInitData()

        val leftView = binding.titlebar.getLeftView()
        // With an 800 ms throttle and a last click at 1000 ms, a tap at 1500 ms is ignored and a
        // tap at 1900 ms finishes the activity.
        leftView.setOnClickListener(FinishOnClickListener(leftView, 800L, this))

        val importView = binding.viewImportClick
        importView.setOnClickListener(ImportOnClickListener(importView, 800L))
    }

    @SuppressLint("SetTextI18n")
    override fun onPostInit() {
        // There are two callbacks: the first receives each analysis result, and the second
        // receives an error and only logs its message.
        viewModel.analysisLiveData.observe(this, {
            val list = it.cycleList
            // The hint is shown for fewer than three cycles: null, 0 and 2 cycles show it, while 3
            // or more hide it.
            if (list.isNullOrEmpty()) {
                binding.tvNoEnoughData.isVisible = true
            } else {
                if (list.size >= 3) {
                    binding.tvNoEnoughData.isVisible = false
                } else {
                    binding.tvNoEnoughData.isVisible = true
                }
            }

            // data_status only separates empty from non-empty, so 1 or 2 cycles report "1" even
            // though the hint is shown.
            ChannelStatistics.logEventWithParams(
                "my_cycle_view",
                mapOf(
                    "source" to "2",
                    "is_import" to if (showImport == true) "1" else "0",
                    "data_status" to if (list.isNullOrEmpty()) "0" else "1"
                )
            )
            binding.analysisView.bind(it)


            // A minimum of 0 means there is no range, so only the maximum is shown as a day count
            // and the status label is cleared. Every branch sets both text and colour, so a later
            // emission never keeps the previous label or colour.
            if (it.minAllCycle == 0) {
                binding.tvCycleState.text = ""
                binding.tvCycleState.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.base_color_666666
                    )
                )
                binding.tvRangeOfCycleDay.text = ResourceUtils.getQuantityString(
                    this,
                    com.lannonex.base.R.plurals.base_number_day,
                    it.maxAllCycle, it.maxAllCycle
                )
            } else {
                // For minimum 26 and maximum 30, this reads "26-" followed by the day plural for
                // 30, so the plural form follows only the maximum.
                binding.tvRangeOfCycleDay.text = "${it.minAllCycle}-" + ResourceUtils.getQuantityString(
                    this,
                    com.lannonex.base.R.plurals.base_number_day,
                    it.maxAllCycle, it.maxAllCycle
                )
                // Normal is checked before risk, and anything that matches neither is shown as
                // unusual.
                if (it.cycleIsNormal()) {
                    binding.tvCycleState.text = getString(R.string.base_normal)
                    binding.tvCycleState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_color_666666
                        )
                    )
                } else if (it.cycleIsRisk()) {
                    binding.tvCycleState.text = getString(R.string.base_risk)
                    binding.tvCycleState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_color_FF4B6C
                        )
                    )
                } else {
                    binding.tvCycleState.text = getString(R.string.base_unusual)
                    binding.tvCycleState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_color_FDA700
                        )
                    )
                }
            }
            // The font is reapplied on every emission, after the text has been replaced.
            FontManager.getInstance(this).applyBarlowMedium(binding.tvRangeOfCycleDay)
            // The period range follows the same rules as the cycle range above, using the
            // menstrual minimum and maximum.
            if (it.minMenstrual == 0) {
                binding.tvRangeOfPeriodDay.text = ResourceUtils.getQuantityString(
                    this,
                    com.lannonex.base.R.plurals.base_number_day,
                    it.maxMenstrual, it.maxMenstrual
                )
                binding.tvPeriodState.text = ""
                binding.tvPeriodState.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.base_color_666666
                    )
                )
            } else {
                binding.tvRangeOfPeriodDay.text = "${it.minMenstrual}-" + ResourceUtils.getQuantityString(
                    this,
                    com.lannonex.base.R.plurals.base_number_day,
                    it.maxMenstrual, it.maxMenstrual
                )
                if (it.menstrualIsNormal()) {
                    binding.tvPeriodState.text = getString(R.string.base_normal)
                    binding.tvPeriodState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_color_666666
                        )
                    )
                } else if (it.menstrualIsRisk()) {
                    binding.tvPeriodState.text = getString(R.string.base_risk)
                    binding.tvPeriodState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_color_FF4B6C
                        )
                    )
                } else {
                    binding.tvPeriodState.text = getString(R.string.base_unusual)
                    binding.tvPeriodState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.base_color_FDA700
                        )
                    )
                }
            }
            FontManager.getInstance(this).applyBarlowMedium(binding.tvRangeOfPeriodDay)
            // In Arabic, the chart starts scrolled to its far end. The scroll waits for a global
            // layout because analysisView's width can still be 0 before layout. The listener
            // removes itself first, so each emission scrolls only once.
            if (LocaleHelper.isArabic()) {
                // Right-to-left layout: start the chart scrolled to its end
                binding.hsvAnalysis.viewTreeObserver.addOnGlobalLayoutListener(
                    object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.hsvAnalysis.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            binding.hsvAnalysis.scrollTo(binding.analysisView.width, 0)
                        }
                    })
            }

        }, {
            // If the error or its message is null, the text "null" is logged.
            Logger.info(
                "AnalysisFragment",
                it?.message.toString()
            )
        })
    }

    fun setHistoryTitle() {
        binding.titlebar.setTitleText(ResourceUtils.getString(this, R.string.home_text_cycle_history))
    }

    override fun initImmersionBar(immersionBar: ImmersionBar) {
        // Full-screen mode and a white status bar are set on the builder before the base
        // implementation receives it.
        immersionBar.fullScreen(true)
        immersionBar.statusBarColor(R.color.base_color_ffffff)
        super.initImmersionBar(immersionBar)
    }

    /**
     * Finishes the activity, ignoring repeated clicks within [throttleMillis].
     */
    class FinishOnClickListener(
        private val clickView: View,
        private val throttleMillis: Long,
        private val activity: AnalysisActivity
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The last click time is stored on clickView, not on the view passed to onClick.
            // Checkable views skip the throttle entirely.
            if (currentTime - clickView.getLastClickTime() > throttleMillis || clickView is Checkable) {
                clickView.setLastClickTime(currentTime)
                clickView as AppCompatTextView
                activity.finish()
            }
        }

    }

    /**
     * Opens the data import page, ignoring repeated clicks within [throttleMillis].
     */
    class ImportOnClickListener(
        private val clickView: View,
        private val throttleMillis: Long
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - clickView.getLastClickTime() > throttleMillis || clickView is Checkable) {
                clickView.setLastClickTime(currentTime)
                // The import page is a web page at the built URL, opened with mode=FULL.
                WebLauncher.openUrl(
                    WebLauncher.buildWebUrl("/data-manage/data-import?mode=FULL")
                )
                // The event is logged after the page is opened, with action "3" for this entry
                // point.
                ChannelStatistics.logEventWithParams(
                    "setting_import_data_entry_click",
                    mapOf("action" to "3")
                )
            }
        }

    }
}
