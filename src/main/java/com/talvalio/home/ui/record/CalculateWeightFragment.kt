/*
 * Shows a weight-gain range table and one BMI-matched article, reading both from
 * CalculateWeightHelper and from a WeightViewModel shared at activity scope. onInitView fills the
 * table and asks the view model to load articles. onPrepareData renders the article result
 * whenever it changes, and it rebuilds the table and article each time saveSuccess emits.
 * showArticle stores the chosen article in selectedArticle, which the article click handlers read,
 * so a tap before any article arrives does nothing. The title bar, explanation and article views
 * each keep their own last-click time to drop rapid repeat taps.
 */
package com.talvalio.home.ui.record

import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseFuncAdapter
import com.lannonex.base.support.WebLauncher
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.model.SuperResult
import com.talvalio.home.R
import com.talvalio.home.data.bean.BmiArticle
import com.talvalio.home.data.bean.BmiArticlesBean
import com.talvalio.home.databinding.CalculateWeightFragmentBinding
import com.talvalio.home.databinding.ItemCalculateWeightBinding
import com.talvalio.home.helper.BmiType
import com.talvalio.home.helper.CalculateWeightHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import app.calendar.tracking.CalendarTracker
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalculateWeightFragment: HiltCalculateWeightFragment<CalculateWeightFragmentBinding>() {

    /**
     * Set only by showArticle and stays null until an article exists for the current BMI type.
     */
    private var selectedArticle : BmiArticle? = null

    /**
     * Read once in onInitView and used only to choose how the explanation link navigates.
     */
    private var fromPrePregnancyInfo = false

    /**
     * Lazy and held by the fragment, so it lives longer than a single view. onDestroyView detaches
     * it, and showWeightRanges attaches it again.
     */
    private val weightRangeAdapter : BaseFuncAdapter<Pair<String, String>> by lazy {
        BaseFuncAdapter<Pair<String, String>>().apply {
            addBoundFuncs(
                extRenderFunc = { holder: BaseBoundHolder<ItemCalculateWeightBinding>, item: Pair<String, String> ->
                    holder.dataBinding.item = item
                })
        }
    }

    /**
     * Activity-scoped, so other fragments of the same activity share the same article result and
     * save stream.
     */
    private val viewModel: WeightViewModel by lazy {
        getActivityViewModel(WeightViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.home_fragment_calculate_weight

    override fun onPrepareData() {
        super.onPrepareData()

        viewModel.bmiArticleRes.observe(viewLifecycleOwner, {
            showArticle(it)
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // A save can change the BMI type and the stored range, so both the table and the
            // article are rebuilt after each emission.
            viewModel.saveSuccess.collectLatest {
                showWeightRanges()

                val data = viewModel.bmiArticleRes.map {
                    (it as? SuperResult.Success<*>)?.data as? BmiArticlesBean
                }.value
                // A bean that is already loaded is shown again for the new BMI type. Otherwise
                // articles are fetched again, and the result reaches showArticle through the
                // observer above.
                data?.let {
                    showArticle(it)
                } ?: kotlin.run {
                    viewModel.loadBmiArticles()
                }
            }
        }
    }

    private fun showWeightRanges() {
        val lastRange = CalculateWeightHelper.getLastGainWeightRange()
        binding.tvMinWeight.text = lastRange.first.toString()
        binding.tvMaxWeight.text = lastRange.second.toString()

        // A header row goes in at index 0 so the first row holds the column titles. For example,
        // three labels become four rows.
        CalculateWeightHelper.getGainWeightLabels().toMutableList().let {
            it.add(0, Pair(getString(R.string.home_weight_pregnancy_week),getString(R.string.home_weight_weight_range)))
            weightRangeAdapter.replaceData(it)
        }

        // The adapter is assigned only when none is set, so later calls just replace the data.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = weightRangeAdapter
        }
    }

    private fun showArticle(bean: BmiArticlesBean) {

        // The when covers all three BmiType values. If the bean has no article for that type, the
        // previous selection stays and no view event is logged.
        when (CalculateWeightHelper.getBmiType()) {
            BmiType.LOW -> bean.lowBmiArticle
            BmiType.NORMAL -> bean.normalBmiArticle
            BmiType.HIGH -> bean.highBmiArticle
        }?.let {
            selectedArticle = it
            binding.article = selectedArticle

            ChannelStatistics.logEventWithParams("insights_article_view", mapOf("source" to "31", "articleId" to selectedArticle?.id.orEmpty(), "mode" to UserHelper.getShowType().toString()))
        }
    }

    override fun onInitView() {
        super.onInitView()

        // Defaults to false when there is no arguments bundle or no such key.
        fromPrePregnancyInfo = arguments?.getBoolean("isFromPrePregnancyInfo", false) ?: false

        showWeightRanges()
        viewModel.loadBmiArticles()
        CalendarTracker.logWeightAction(14)
    }

    override fun onInitData() {
        super.onInitData()

        // Clicks within 800 ms of the previous one are ignored, except on checkable views
        val leftView = binding.titlebar.leftView
        leftView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                activity?.finish()
            }
        }

        val rightView = binding.titlebar.rightView
        rightView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rightView.getLastClickTime() > 800L || rightView is Checkable) {
                rightView.setLastClickTime(currentTimeMillis)
                CalendarTracker.logWeightAction(15)
                WebLauncher.launch("weight/help", "SHORT")
            }
        }

        val explainView = binding.tvExplain
        explainView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - explainView.getLastClickTime() > 800L || explainView is Checkable) {
                explainView.setLastClickTime(currentTimeMillis)
                // If this screen was opened from the pre-pregnancy info screen, going up returns
                // there. Otherwise that screen is opened with true as its argument.
                if (fromPrePregnancyInfo) {
                    findNavController().navigateUp()
                    return@setOnClickListener
                }
                CalculateWeightFragmentDirections.actionCalculateweightfragmentToPrepregnancyinfofragment(true).let {
                    findNavController().navigate(it)
                }
            }
        }

        // The image and the title share one handler, but each view keeps its own click timestamp.
        arrayOf(binding.ivArticle, binding.tvArticle).forEach { view ->
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    selectedArticle?.let {article->
                        WebLauncher.launch(
                            url = article.url.toString(),
                            eventInArticleLeave = "insights_article_leave",
                            leaveArticleEventExtraInfo = Gson().toJson(mapOf("source" to "31"))
                        )
                        ChannelStatistics.logEventWithParams("insights_article_click", mapOf("source" to "31", "articleId" to article.id.orEmpty(), "mode" to UserHelper.getShowType().toString()))
                    }
                }
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Logs only once scrolling settles, not on every scroll state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CalendarTracker.logWeightAction(17)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Clears the adapter before the view is torn down so the longer-lived adapter stops
        // referencing this RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
