/*
 * Developer dialog that picks an ad network from a fixed list and toggles an ad-time switch, with
 * both stored in MMKVStore. On open it restores the stored network into the spinner and the stored
 * switch state. The spinner listener copies the current position into selectedIndex, which Done
 * reads. The switch is saved on every change, but the network is written only when Done is tapped,
 * and a toast then says a restart is needed for it to take effect.
 */
package com.talvalio.setting.ui.about

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Checkable
import android.widget.CompoundButton
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.utils.ToastUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.databinding.DialogAboutInputBinding

class AdSettingDialog(context: Context) : BindingDialog<DialogAboutInputBinding>(context) {

    // 广告平台选项
    private val adNetworks = listOf("NO", "Pangle", "Facebook", "Mintegral", "Admob")
    /**
     * Position in adNetworks, where 0 is "NO" and means no network is stored.
     */
    private var selectedIndex = 0

    override fun getLayoutId(): Int? {
        return R.layout.setting_dialog_about_input
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        // 设置下拉框适配器
        binding.adSelectSpinner.adapter = ArrayAdapter(
            binding.adSelectSpinner.context,
            android.R.layout.simple_dropdown_item_1line,
            adNetworks
        )
        // 根据 prefs 中的数据进行设置
        val savedNetwork = MMKVStore[StoreKeys.KeyDefinitions.adNetworkKey(), ""]
        // A stored value that is not in the list gives -1, so the spinner keeps its default
        // position.
        val index = adNetworks.indexOf(savedNetwork)
        if (index >= 0) {
            binding.adSelectSpinner.setSelection(index)
        }
        // 监听选择变化
        binding.adSelectSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, view: View, position: Int, id: Long) {
                selectedIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // 加载保存的开关状态
        binding.checkAdTime.setChecked(MMKVStore[StoreKeys.KeyDefinitions.adTimeSwitchKey(), false])

        // 开关状态变化时直接保存
        binding.checkAdTime.setOnCheckedChangeListener { buttonView, isChecked ->
            saveSwitchState(buttonView, isChecked)
        }
        // 800ms 内的重复点击会被忽略
        val done = binding.done
        done.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // This uses the same 800 ms throttle as the About links, so a tap within 800 ms of the
            // last accepted one does nothing.
            if (currentTimeMillis - done.getLastClickTime() > 800L || done is Checkable) {
                done.setLastClickTime(currentTimeMillis)
                val selectedNetwork = adNetworks[selectedIndex]
                // Index 0 removes the key instead of storing "NO". For example, index 2 stores
                // "Facebook", and the toast names it.
                if (selectedIndex == 0) {
                    // 选择"无"时移除设置
                    MMKVStore.remove(StoreKeys.KeyDefinitions.adNetworkKey())
                } else {
                    MMKVStore[StoreKeys.KeyDefinitions.adNetworkKey()] = selectedNetwork
                }
                ToastUtils.showTopToast(context, "已设置 $selectedNetwork，需要重启应用生效！")
            }
        }
    }

    private fun saveSwitchState(buttonView: CompoundButton, isChecked: Boolean) {
        // 保存开关状态到 prefs
        MMKVStore[StoreKeys.KeyDefinitions.adTimeSwitchKey()] = isChecked
    }

    override fun isNoTitle() = true
}
