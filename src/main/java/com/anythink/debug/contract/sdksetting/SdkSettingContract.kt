/*
 * Declares the view, presenter and model roles for a screen that shows SDK settings as foldable
 * groups; the presenter pulls the groups from the model and pushes them to the view.
 */
package com.anythink.debug.contract.sdksetting

import app.debug.model.FoldListData
import app.mvp.BaseModel
import app.mvp.BasePresenter
import app.mvp.SourceProvider

interface SdkSettingContract {

    interface SettingView : SourceProvider {
       fun showSettings(data: MutableList<FoldListData>)
    }

    interface SettingPresenter : BasePresenter {
        fun loadSettings()
    }

    interface SettingModel : BaseModel {
        fun getSettings(): MutableList<FoldListData>
    }
}
