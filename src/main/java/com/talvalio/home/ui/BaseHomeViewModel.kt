/*
 * Works out whether the home background is bright or dark and posts the answer to
 * pictureBrightnessLiveData, storing the flag in MMKVStore so later calls can reuse it without
 * decoding an image. getPictureBrightness either posts the stored flag or hands off to
 * loadPictureBrightness, which checks themeCache and then ThemeHelper to choose how to measure
 * brightness. The same class builds the explore recording list from stored JSON. It also limits a
 * login prompt with a stored counter and timestamp, plus an in-memory firstCheck flag.
 */
package com.talvalio.home.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ExploreRecommendBitListBean
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.core.ktx.averageBrightness
import com.talvalio.home.data.bean.CheckStateLoginBean
import com.talvalio.home.data.bean.HomeBackgroundBean
import com.talvalio.home.data.bean.UserExtendBean
import java.util.Date
import app.date.DateUtils

open class BaseHomeViewModel : AnalyzingViewModel() {

    /**
     * Computed once when the view model is created, so it does not advance if the instance
     * outlives the day.
     */
    var todayDate: String? = DateUtils.formatYmd(Date())
    var selectedDate: String? = null
    private var firstCheck = false
    val pictureBrightnessLiveData by lazy {
        SuperLiveData<HomeBackgroundBean>()
    }
    val userExtendConfigLiveData by lazy {
        SingleEventLiveData<UserExtendBean>()
    }
    var enabled = false
    var backgroundChecked = false

    /**
     * The getter fills the field from the current theme only while it is null. The setter stores
     * the result of resolveBackgroundRes rather than the given value, so reading back may not
     * return what was assigned.
     */
    var themeCache: Any? = null
        get() {
            if (null == field) {
                field = ThemeHelper.instance.getCurrentTheme()
            }
            return field
        }
        set(value) {
            field = ThemeHelper.instance.resolveBackgroundRes(value)
        }

    /**
     * When isChangeBackground is false, no image is decoded and the stored flag is posted instead.
     * It defaults to bright when nothing has been stored yet.
     */
    fun getPictureBrightness(context: Context, isChangeBackground: Boolean) {
        if (isChangeBackground) {
            loadPictureBrightness(context, isChangeBackground)
        } else {
            val isBright = MMKVStore.decode(StoreKeys.keys.homeBackgroundBrightKey(), true)
            pictureBrightnessLiveData.onSuccess(HomeBackgroundBean(isBright, isChangeBackground))
        }
    }

    fun loadPictureBrightness(context: Context, isChangeBackground: Boolean) {
        launch(pictureBrightnessLiveData) {
            flowSafety {

                // A String value is treated as a file path to a picture. Any other value,
                // including null, goes through the theme-colour and default-resource checks.
                when (val currentTheme = themeCache) {
                    is String -> { //有背景图
                        val drawable = Drawable.createFromPath(currentTheme) as BitmapDrawable
                        val bitmap = drawable.bitmap
                        // An average of exactly 128 still counts as bright.
                        val isBright = bitmap.brightnessOf() >= 128
                        MMKVStore.encode(StoreKeys.keys.homeBackgroundBrightKey(), isBright)
                        HomeBackgroundBean(isBright, isChangeBackground)
                    }

                    else -> {
                        ThemeHelper.instance.let { theme ->
                            val isBright = theme.isBrightTheme(theme.getCurrentTheme())
                            // A non-null result from isBrightTheme decides brightness directly
                            // without loading any image.
                            if (null != isBright) { //没有设置背景，使用主题色
                                MMKVStore.encode(StoreKeys.keys.homeBackgroundBrightKey(), isBright)
                                HomeBackgroundBean(isBright, isChangeBackground)
                            } else { //没有设置背景，也没有纯色背景，读取默认背景
                                // A null resource means there is no picture to measure, so the
                                // background is recorded as bright.
                                when (val res = theme.resolveBackgroundRes(currentTheme)) {
                                    null -> { //没有设置背景，也没有纯色背景，用默认白色背景
                                        MMKVStore.encode(StoreKeys.keys.homeBackgroundBrightKey(), true)
                                        HomeBackgroundBean(true, isChangeBackground)
                                    }

                                    else -> { //解析默认背景

                                        // The resolved value is turned into an Int and opened as a
                                        // raw resource. use closes the stream once the bitmap is
                                        // decoded.
                                        val openRawResource = context.resources.openRawResource(res.toInt())
                                        val opt = openRawResource.use { BitmapDrawable(it).bitmap }
                                        val isBright = opt.brightnessOf() >= 128
                                        MMKVStore.encode(StoreKeys.keys.homeBackgroundBrightKey(), isBright)
                                        HomeBackgroundBean(isBright, isChangeBackground)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 存储用户发布的探索语音数据
     */
    fun getUserStorageKey() = "${StoreKeys.keys.exploreRecordingKey()}_${UserHelper.getShowType()}"

    /**
     * 获取录音的数据
     */
    fun getRecordingData(list: MutableList<ConditionBean.ChildBean>? = null) = ExploreRecommendBitListBean().apply {
        this.type = 1
        this.recordingStateList = list
    }

    /**
     * 获取已录制的数据列表
     */
    fun getRecommendBeanList(): MutableList<ExploreRecommendBitListBean> {
        val beanList = mutableListOf<ExploreRecommendBitListBean>()
        // The recording entry is always at index 0. If the stored string is empty or parsing
        // throws, the exception is swallowed and that single entry is returned.
        beanList.add(getRecordingData())
        try {
            val beans = MMKVStore.decode(getUserStorageKey(), "")
            if (beans.isNotEmpty()) {
                val savedList = Gson().fromJson<List<ExploreRecommendBitListBean>>(
                    beans,
                    object : TypeToken<List<ExploreRecommendBitListBean>>() {}.type
                )
                savedList.forEach {
                    beanList.add(it)
                }
            }
        } catch (e: Exception) {
        }
        return beanList
    }

    override fun onCleared() {
        super.onCleared()
    }

    private fun Bitmap.brightnessOf() = averageBrightness()

    /**
     * 是否显示登录引导
     */
    fun shouldShowLoginState(): Boolean {
        val key = StoreKeys.keys.checkStateLoginKey()
        val load = MMKVStore.mmkv(null)?.decodeParcelable(key, CheckStateLoginBean::class.java) ?: CheckStateLoginBean()
        var shouldShow = false
        // A null showNumber means the prompt has never been recorded. With a count below 2, the
        // prompt shows only when more than 15 days have passed since lastShowTime. For example, a
        // count of 1 with 16 days elapsed becomes 2 and shows, and after that the prompt never
        // shows again.
        load.showNumber?.let {
            if (it < 2) {
                // 距离上次显示是否已超过15天
                if (DateUtils.getDaysSince(load.lastShowTime!!) > 15) {
                    load.showNumber = it + 1
                    load.lastShowTime = Date().time
                    shouldShow = true
                }
            }
        } ?: kotlin.run {
            // For show type 2, the first call on this instance only sets firstCheck, and the next
            // call shows the prompt. firstCheck is not stored, so each new view model skips one
            // call again.
            if (UserHelper.getShowType() != 2) {
                load.showNumber = 1
                load.lastShowTime = Date().time
                shouldShow = true
            } else {
                if (!firstCheck) {
                    firstCheck = !firstCheck
                } else {
                    load.showNumber = 1
                    load.lastShowTime = Date().time
                    shouldShow = true
                }
            }
        }
        // The bean is written back on every call, even when nothing changed.
        MMKVStore.mmkv(null)?.encode(StoreKeys.keys.checkStateLoginKey(), load)
        return shouldShow
    }
}
