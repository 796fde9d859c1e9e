package com.lannonex.base.support

import androidx.viewpager2.widget.ViewPager2
import com.lannonex.base.data.media.MediaData

/**
 * 媒体项提供接口
 */
interface MediaItemProvider {
    /**
     * 获取指定位置的媒体项
     * @param position 媒体项位置
     * @return 媒体数据，如果不存在则返回null
     */
    fun getItem(position: Int): MediaData?
    
    /**
     * 获取媒体项总数
     */
    fun getItemCount(): Int
    
    /**
     * 获取当前显示的媒体项位置
     */
    fun getCurrentItemIndex(): Int
    
    /**
     * 移除指定位置的媒体项
     * @param position 要移除的媒体项位置
     */
    fun removeItem(position: Int)
    
    /**
     * 注册页面切换回调
     * @param callback 页面切换回调
     */
    fun registerPageChangeCallback(callback: ViewPager2.OnPageChangeCallback)
}
