/*
 * Loads settings from a model created on first use and hands them to the view synchronously on the
 * calling thread.
 */
package com.anythink.debug.contract.sdksetting

class SettingPresenterImpl(
    val view: SdkSettingContract.SettingView,
) : SdkSettingContract.SettingPresenter {
    private val modelLazy: Lazy<SdkSettingModelImpl> = lazy { SdkSettingModelImpl() }
    private val model: SdkSettingModelImpl
        get() = modelLazy.value

    override fun loadSettings() {
        val data = model.getSettings()
        view.showSettings(data)
    }
}
