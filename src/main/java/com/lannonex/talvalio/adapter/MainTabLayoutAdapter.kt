/*
 * Builds the five bottom tabs of the main screen for a CustomTabLayout. The init block first
 * resolves a theme from the MainActivity styleable, then reads each tab's normal and selected
 * icons from that theme's MainTab attributes. Lazily built MainTabBean objects wrap those
 * drawables, and tabList fixes their order. createTabView pairs each tabList entry with the text
 * at the same index, and the select and unselect callbacks switch the selected state of the
 * MainTabView.
 */
package com.lannonex.talvalio.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.view.tabLayoutt.CustomTabLayout
import com.lannonex.talvalio.R
import com.lannonex.talvalio.data.model.MainTabBean
import com.lannonex.talvalio.views.MainTabView

class MainTabLayoutAdapter(
    val context: Context,
    val tabTextList: List<String> ,
    val isCommunityEnabled: Boolean,  // 为 true 时第四个 tab 使用 insight，否则使用 messages
) : CustomTabLayout.TabAdapter {

    /**
     * These are assigned once in the init block and read only when the lazy tab beans are first
     * built, so they are always set before use.
     */
    private val homeIcon: Drawable?
    private val homeSelectedIcon: Drawable?
    private val healthIcon: Drawable?
    private val healthSelectedIcon: Drawable?
    private val messagesIcon: Drawable?
    private val messagesSelectedIcon: Drawable?

    private val insightIcon: Drawable?
    private val insightSelectedIcon: Drawable?
    private val youIcon: Drawable?
    private val youSelectedIcon: Drawable?
    private val selectedPosition: Int = 2 // you want to highlight


    // create tab view
    override fun createTabView(context: Context, position: Int): View {
        // The layout calls this for each position below getCount(), so tabTextList needs at least
        // five entries or the index lookup throws.
        return MainTabView(
            context = context,
            tabBean = tabList[position],
            tabText = tabTextList[position],
            special = position == selectedPosition
        )
    }

    override fun onTabUnselected(pos: Int, view: View?) {
        super.onTabUnselected(pos, view)
        // Views reaching this callback come from createTabView, so the cast expects a MainTabView.
        val tabView = view as MainTabView
        tabView.setSelected(false)
    }

    init {
        // A style resource id is resolved here first, falling back to main_activity_default_theme
        // when the attribute is unset, so the icons follow the active theme.
        val a = context.obtainStyledAttributes(R.styleable.MainActivity)
        val resId = a.getResourceId(0, R.style.main_activity_default_theme)
        // Each TypedArray is recycled once it has been read, as the platform requires.
        a.recycle()

        val array = context.obtainStyledAttributes(resId, R.styleable.MainTab)
        // Drawables are read by styleable index; an attribute the theme does not define gives
        // null, and that null is passed on to MainTabBean.
        homeIcon = array.getDrawable(7)
        homeSelectedIcon = array.getDrawable(6)

        healthIcon = array.getDrawable(5)
        healthSelectedIcon = array.getDrawable(4)

        messagesIcon = array.getDrawable(14)
        messagesSelectedIcon = array.getDrawable(13)

        insightIcon = array.getDrawable(9)
        insightSelectedIcon = array.getDrawable(8)

        youIcon = array.getDrawable(19)
        youSelectedIcon = array.getDrawable(18)

        array.recycle()
    }

    private val homeTab by lazy {
        MainTabBean(null, homeIcon, homeSelectedIcon)
    }

    private val messagesTab by lazy {
        MainTabBean(null, messagesIcon, messagesSelectedIcon)
    }

    private val insightTab by lazy {
        MainTabBean(null, insightIcon, insightSelectedIcon)
    }

    private val postCommunityTab by lazy {
        MainTabBean(null, null, null)
    }
    private val healthTab by lazy {
        MainTabBean(null, healthIcon, healthSelectedIcon)
    }
    private val youTab by lazy {
        MainTabBean(null, youIcon, youSelectedIcon)
    }
    /**
     * The list is filled on first access, so isCommunityEnabled is read only once; after that only
     * setTab changes entries. The order is home, health, post community, insight or messages, then
     * you.
     */
    val tabList: ArrayList<MainTabBean> by lazy {
        arrayListOf<MainTabBean>().also {
            it.add(homeTab)
            it.add(healthTab)
            it.add(postCommunityTab)
            it.add(
                if(isCommunityEnabled){
                    insightTab
                } else{
                    messagesTab
                }
            )
            it.add(youTab)

        }
    }

    /**
     * This replaces the entry at index with homeTab and returns it; index must lie in 0..4 or the
     * list assignment throws.
     */
    fun updateTabForType(index: Int , type : TabLayoutTypeConfig):MainTabBean{
        return when(type){
            TabLayoutTypeConfig.DEFAULT->{
                setTab(index, homeTab)
            }
            else -> {
                setTab(index, homeTab)
            }
        }
    }


    private fun setTab(index: Int, tab: MainTabBean): MainTabBean {
        return tab.apply {
            // The labelled this is needed because inside apply the receiver is the bean. The same
            // bean instance can end up at more than one index.
            this@MainTabLayoutAdapter.tabList[index] = this
        }
    }

    /**
     * The size is always five, because setTab only overwrites existing entries.
     */
    override fun getCount(): Int {
        return tabList.size
    }

    override fun onTabSelected(pos: Int, view: View?) {
        super.onTabSelected(pos, view)
        val tabView = view as MainTabView
        tabView.setSelected(true)
    }
}
