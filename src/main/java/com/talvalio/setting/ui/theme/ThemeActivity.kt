/*
 * Lets the user choose an app background from a list: a custom-picture slot at index 0, built-in
 * themes from ThemeHelper, and remote wallpapers from the view model spliced in right after the
 * custom slot. onInitView builds the list, wires the row clicks and restores the current
 * selection. observeWallpapers inserts remote entries later and shifts the stored positions to
 * match, and downloadWallpaper keeps a local copy of each one. themeItems is handed to the
 * adapter, and adapter.selectedPosition marks the choice. saveTheme runs on leaving the screen or
 * deleting the custom picture, and applies the theme only when the selection differs from
 * defaultPosition.
 */
package com.talvalio.setting.ui.theme

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.picture.PicturePickerUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.FileUtils
import com.lannonex.core.utils.ImageUtils
import com.lannonex.core.utils.Logger
import com.talvalio.setting.R
import com.talvalio.setting.databinding.ThemeBinding
import com.talvalio.setting.ui.theme.model.Wallpaper
import app.permission.PermissionHelper
import app.ui.util.setLeftClickListener
import dagger.hilt.android.AndroidEntryPoint
import download.TaggedDownloader
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Route(path = "/setting/activity/theme")
class ThemeActivity : Hilt_ThemeActivity<ThemeBinding>() {

    private val viewModel: ThemeViewModel by viewModels()

    private val adapter by lazy {
        ThemeAdapter()
    }
    /**
     * Filled once by loadThemeItems, then grown by observeWallpapers, which inserts remote entries
     * at index 1.
     */
    private val themeItems = mutableListOf<ThemeItem>()
    private val remoteItems = mutableListOf<ThemeItem>()
    /**
     * Index of the theme in effect when the screen opened, or -1 when none matches; saveTheme
     * compares against it, so it must be shifted whenever rows are inserted before it.
     */
    private var defaultPosition = -1

    override fun onInitImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(R.color.base_color_ffffff)
    }

    override fun onInitView() {
        observeWallpapers()
        viewModel.loadWallpapers()
        ChannelStatistics.logEventWithParams("setting_theme_click", mapOf(Pair("action", "0")))
        // The guard keeps the footer and click listener from being set up again; defaultPosition
        // is computed here, and findSelectedIndex fills themeItems through loadThemeItems before
        // setNewInstance below uses it.
        if (binding.recyclerView.adapter == null) {
            val footerView = View(this)
            footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(30))
            adapter.setFooterView(footerView)
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.flCustomize) {
                    pickPicture()
                } else if (view.id == R.id.img) {
                    val item = adapter.data[position]
                    ChannelStatistics.logEventWithParams("setting_theme_click_v2", mapOf(Pair("action", "1"), Pair("themeId", item.id)))
                    adapter.selectedPosition = position
                    adapter.notifyItemChanged(position)
                } else if (view.id == R.id.ivDelete) {
                    ThemeHelper.clearWallpaper()
                    setCustomPath("")
                    // Deleting the custom picture while it is selected moves the selection to the
                    // first later row whose isRemoteAd is false; e.g. flags [-, true, true, false]
                    // select index 3, and with no such row the selection stays at 0.
                    if (adapter.selectedPosition == 0) {
                        val list = adapter.data.withIndex().filter { it.index > 0 && !it.value.isRemoteAd }
                        if (list.isNotEmpty()) {
                            adapter.selectedPosition = list[0].index
                        }
                    } else {
                        // Otherwise only row 0 is redrawn, to show its cleared path.
                        adapter.notifyItemChanged(0)
                    }
                    saveTheme()
                }
            }
            binding.recyclerView.adapter = adapter
            defaultPosition = findSelectedIndex()
            Logger.verbose("THEME_BG", "default: $defaultPosition")
        }
        binding.titleBar.setLeftClickListener {
            saveTheme()
            finish()
        }
        adapter.setNewInstance(themeItems)
        if (defaultPosition >= 0) {
            adapter.selectedPosition = defaultPosition
        }
    }

    /**
     * Returns the first index whose resPath equals the current theme, or a REMOTE_AD entry whose
     * id appears in a String theme value; -1 if nothing matches.
     */
    private fun findSelectedIndex(): Int {
        val currentTheme = ThemeHelper.getCurrentTheme()
        loadThemeItems().forEachIndexed { index, themeItem ->
            if (themeItem.resPath == currentTheme) {
                return index
            }
            if (currentTheme is String && themeItem.type == ThemeType.REMOTE_AD) {
                if (currentTheme.contains(themeItem.id)) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Builds the list only while it is empty; the first ThemeHelper pair becomes the CUSTOM entry
     * at index 0 and the rest use ThemeItem's default type.
     */
    private fun loadThemeItems(): MutableList<ThemeItem> {
        if (themeItems.isEmpty()) {
            val themePairs = ThemeHelper.getThemePairs()
            themePairs.forEachIndexed { index, pair ->
                if (index == 0) {
                    themeItems.add(ThemeItem(pair.first, pair.second, ThemeType.CUSTOM))
                } else {
                    themeItems.add(ThemeItem(pair.first, pair.second))
                }
            }
        }
        return themeItems
    }

    override fun onBackPressed() {
        saveTheme()
        super.onBackPressed()
    }

    /**
     * 解锁的主题需要在生命周期回来的时候弹toast
     */
    private var unlockPendingToast = false

    override fun onResume() {
        super.onResume()
        // The flag is cleared after one toast so it is not shown again on later resumes.
        if (unlockPendingToast) {
            showToast(this, R.string.setting_theme_unlock_successful)
            unlockPendingToast = false
        }
    }

    private val permissions: Array<String> = PermissionHelper.getMediaPermissions()

    /**
     * When permission is granted, takes the first picked item, preferring its cropped path, stores
     * it as the theme path, writes it into row 0 and selects that row; denial does nothing.
     */
    private fun pickPicture() {
        PermissionUtils.requestPermissions(this, permissions, {
            PicturePickerUtils.openCameraPicker(this, { result ->
                val localMedia = result.first()
                val filePath = if (localMedia.isCut) localMedia.cutPath else localMedia.path
                ThemeHelper.saveThemePath(filePath)
                setCustomPath(filePath)
                adapter.selectedPosition = 0
            })
        }, {
        })
    }

    private fun observeWallpapers() {
        // Each remote wallpaper is downloaded and inserted from index 1 on. Example: list [custom,
        // b1, b2] with selection and default both 2; three wallpapers arrive, making both 5. Index
        // 0 is never shifted, because the custom slot stays first. With no selection yet,
        // findSelectedIndex runs again so a current remote theme can now match.
        viewModel.wallpapers.observe(this, { result ->
            Logger.verbose("THEME_BG", "data result: $result")
            val wallpapers = result.map {
                downloadWallpaper(it)
                ThemeItem(it.id, it.url, ThemeType.REMOTE_AD)
            }
            remoteItems.clear()
            remoteItems.addAll(wallpapers)
            themeItems.addAll(1, wallpapers)
            adapter.notifyItemRangeInserted(1, wallpapers.size)
            val selectedPosition = adapter.selectedPosition
            if (selectedPosition < 0) {
                // 未设置主题
                defaultPosition = findSelectedIndex()
                adapter.selectedPosition = defaultPosition
            } else {
                if (defaultPosition > 0) {
                    // remoteItems.size equals the number of rows just inserted, since remoteItems
                    // was refilled from this result.
                    defaultPosition += remoteItems.size
                }
                if (selectedPosition > 0) {
                    adapter.selectedPosition = selectedPosition + remoteItems.size
                }
            }
        }) { e ->
            Logger.verbose("THEME_BG", "data error: $e")
        }
    }

    /**
     * Saves to the download dir as id plus the url's suffix, e.g. id 42 and ".../b.jpg" give
     * "42.jpg", and ".../img" gives "42". An existing file is registered at once; otherwise it is
     * registered only after the download succeeds.
     */
    private fun downloadWallpaper(wallpaper: Wallpaper) {
        // The suffix runs from the last '.' in the url to its end. It is empty when the last
        // path segment has no dot.
        val fileName = if (wallpaper.url.isNotEmpty() && wallpaper.url.substringAfterLast("/").contains(".")) {
            wallpaper.url.substring(wallpaper.url.lastIndexOf("."))
        } else {
            ""
        }
        val path = ImageUtils.getDownloadDir(this) + wallpaper.id + fileName
        Logger.verbose("THEME_BG", "download: $wallpaper, $path")
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
            TaggedDownloader.getInstance().downloadTo(wallpaper.url, path) {
                Logger.verbose("THEME_BG", "download success: $it, $wallpaper")
                ThemeHelper.saveWallpaper(wallpaper.id, path)
            }
        } else {
            ThemeHelper.saveWallpaper(wallpaper.id, path)
        }
    }

    /**
     * Does nothing without a selection. For a changed selection it sets the theme by id, logs both
     * events and posts the item's resPath so other screens can update.
     */
    private fun saveTheme() {
        val position = adapter.selectedPosition
        if (position < 0) {
            return
        }
        val selectedTheme = adapter.getItem(position)
        Logger.verbose("THEME_BG", "selection:$position, default:$defaultPosition")
        if (position != defaultPosition) {
            ThemeHelper.setTheme(selectedTheme.id)
            ChannelStatistics.logEventWithParams("setting_theme_click", mapOf(Pair("action", "1"), Pair("themeId", selectedTheme.id)))
            ChannelStatistics.logEventWithParams("setting_theme_click_v2", mapOf(Pair("action", "2"), Pair("themeId", selectedTheme.id)))
            Logger.verbose("THEME_BG", "saveTheme:" + selectedTheme)
            EventBus.getDefault().post(ThemeChangeEvent(selectedTheme.resPath))
        }
    }

    /**
     * A null path is ignored; the empty string from the delete branch clears row 0's path.
     */
    private fun setCustomPath(filePath: String?) {
        if (filePath != null) {
            adapter.data[0] = adapter.data[0].copy(resPath = filePath)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_fragment_theme
    }

}
