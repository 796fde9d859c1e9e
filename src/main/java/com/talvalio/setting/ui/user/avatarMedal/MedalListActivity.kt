/*
 * Shows the user's medal list under a collapsing header that displays the medal currently being
 * shown. loadMedals asks the view model for both the list and the shown medal. The observers
 * registered in onPostInit fill the adapter, try once to scroll to the medal whose id came in
 * through the route extra, and render the header. Back, header-image and action-text clicks are
 * debounced at 800 ms, log a StatsEvents operation code, and then finish or open a dialog. Two
 * pending flags make the scroll and the first-show log happen only once per activity instance.
 */
package com.talvalio.setting.ui.user.avatarMedal

import android.widget.Checkable
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.base.user.model.MedalBean
import com.lannonex.base.user.model.MedalListResp
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingActivityMedalListBinding
import com.talvalio.setting.ui.user.adapter.MedalListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import app.stats.events.StatsEvents

@AndroidEntryPoint
@Route(path = "/setting/activity/medal_list")
class MedalListActivity : Hilt_MedalListActivity<SettingActivityMedalListBinding>() {
    /**
     * Set by the route injector from the extra with the same key. medalAdapter keeps the value it
     * had when the adapter was first built.
     */
    @Autowired(name = "/setting/key/medal_id")
    @JvmField
    var medalId: String? = null

    private val viewModel: MedalViewModel by lazy {
        createActivityViewModel(MedalViewModel::class.java) as MedalViewModel
    }

    private val medalAdapter by lazy { MedalListAdapter(medalId) }

    /** 是否需要滚动到指定勋章 */
    private var scrollPending = true

    /** 是否需要发送“首次展示”埋点 */
    private var firstShowPending = true

    override fun onInitView() {
        super.onInitView()
        binding.run {
            // scrollToSelectedMedal only scrolls when the layout manager is a LinearLayoutManager,
            // so changing this type would turn that scroll off.
            recyclerView.layoutManager = LinearLayoutManager(this@MedalListActivity)
            recyclerView.adapter = medalAdapter
        }

        // Both requests answer through the observers in onPostInit, and pull-to-refresh reruns the
        // same pair.
        loadMedals()
    }

    override fun onInitData() {
        super.onInitData()
        binding.run {
            val leftView = titleBar.leftView
            leftView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // 800ms 内的重复点击忽略
                if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                    leftView.setLastClickTime(currentTimeMillis)
                    // Operation code 6 is logged with the shown medal's id, which is null when
                    // there is none.
                    StatsEvents.logMedalDetailOperate(viewModel.showMedalSource.value?.id, 6)
                    finish()
                }
            }

            appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                // 设置progress变量使渐变效果更早发生
                progress = (abs(verticalOffset) / (totalScrollRange * 0.7f)).coerceAtMost(1f)
            }

            val medalImage = this.medalImage
            medalImage.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - medalImage.getLastClickTime() > 800L || medalImage is Checkable) {
                    medalImage.setLastClickTime(currentTimeMillis)
                    // 当前没有勋章
                    if (viewModel.showMedalSource.value?.id == null) {
                        showChooseMedalDialog(1)
                    }
                }
            }

            val actionView = actionText
            actionView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - actionView.getLastClickTime() > 800L || actionView is Checkable) {
                    actionView.setLastClickTime(currentTimeMillis)
                    // This always opens the chooser, logged with code 7.
                    showChooseMedalDialog(7)
                }
            }

            // Only pull-to-refresh is enabled, and it reloads both the list and the shown medal.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { loadMedals() }

            medalAdapter.setOnItemClickListener { adapter, _, position ->
                val medal = adapter.data[position]
                // The adapter mixes node types, and only MedalBean rows open the detail dialog and
                // log code 4.
                if (medal is MedalBean) {
                    MedalDialogFragment.newInstance(medal)
                        .show(supportFragmentManager, "MedalDialog")
                    StatsEvents.logMedalDetailOperate(medal.id, 4)
                }
            }
        }
    }

    override fun onPostInit() {
        super.onPostInit()

        // Each result replaces the whole list, so pull-to-refresh never appends; a failed load
        // only ends the refresh.
        viewModel.medalListRespLiveData.observe(this, { it: List<MedalListResp> ->
            binding.refreshLayout.finishRefresh()
            medalAdapter.setNewInstance(it.toMutableList())

            // 滚动到指定勋章
            scrollToSelectedMedal(medalAdapter.data)
        }, { binding.refreshLayout.finishRefresh(false) })

        // A null value means nothing is shown, so the header falls back to the default drawable.
        viewModel.showMedalSource.observe(this) { medal ->
            if (medal != null) {
                updateMedalView(medal)

                // 首次展示
                if (firstShowPending) {
                    StatsEvents.logMedalDetailOperate(medal.id, 0)
                    // Cleared after the first non-null value, so code 0 is logged once per
                    // instance and not on each refresh.
                    firstShowPending = false
                }
            } else {
                binding.medalImage.setImageResource(R.drawable.setting_ic_medal_def_big)
            }
        }
    }

    private fun updateMedalView(medal: MedalBean) {
        binding.run {
            model = medal
            // This applies the new model to the bound views right away instead of waiting for the
            // next frame.
            executePendingBindings()
            // A bean with a null id stands for "no medal".
            if (medal.id == null) {
                // 没有勋章
                medalImage.setImageResource(R.drawable.setting_ic_medal_def_big)
            } else {
                medalImage.loadImage(medal.image?.url)
                // 设置动画
                pagView.loadPagFile(
                    "medal_light.pag",
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    autoPlay = true
                )
            }
        }
    }

    private fun hasOwnedMedal(response: List<MedalListResp>): Boolean {
        // Returns true when any group has a detail with isHas == true. Groups with null details
        // count as owning none.
        return response.any { item ->
            item.details?.any { it.isHas == true } == true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_activity_medal_list
    }

    private fun loadMedals() {
        viewModel.getMedalList()
        viewModel.getShowMedal()
    }

    private fun scrollToSelectedMedal(data: List<BaseNode>) {
        // Only the first list result tries to scroll, so later refreshes keep the user's position.
        if (!scrollPending) {
            return
        }

        if (medalId != null) {
            for ((index, any) in data.withIndex()) {
                if (any is MedalBean && any.id == medalId) {
                    if (binding.recyclerView.layoutManager is LinearLayoutManager) {
                        // Collapses the header and puts the matching row at the top with a zero
                        // offset.
                        binding.appBar.setExpanded(false)
                        (binding.recyclerView.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(index, 0)
                    }
                    // Only the first row with the matching id is used.
                    break
                }
            }
        }

        // Cleared even when medalId is null or has no match, so a refresh never retries the
        // scroll.
        scrollPending = false
    }

    /**
     * logSource is the operation code: 1 from the header image and 7 from the action text. The
     * dialog receives the shown medal, which may be null.
     */
    private fun showChooseMedalDialog(logSource: Int) {
        val showingMedal = viewModel.showMedalSource.value
        StatsEvents.logMedalDetailOperate(showingMedal?.id, logSource)
        ChooseMedalDialogFragment.newInstance(showingMedal)
            .show(supportFragmentManager, "ChooseMedalDialog")
    }
}
