/*
 * Backs a user-report dialog: it loads report menu choices on creation, holds the typed remark and
 * chosen menu item as state flows, and on submit sends them with the target user's login through
 * the settings repository, passing complainLiveData to launch.
 */
package com.talvalio.setting.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.ReportMenuData
import com.lannonex.base.data.bean.ReportMenuItem
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserBean
import com.talvalio.setting.data.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class UserReportDialogViewModel @Inject constructor(
    private val repository: SettingRepository,
    private val baseRepository: BaseRepository,
    private val savedStateHandle: SavedStateHandle
) : AnalyzingViewModel() {

    val complainLiveData by lazy { SuperLiveData<Any>() }
    val reportMenu by lazy { SuperLiveData<ReportMenuData>() }
    /**
     * Read once at construction; it is null when the key is absent, which leaves targetId null in
     * submit.
     */
    val targetUser: UserBean? = savedStateHandle["key_target_user"]

    val remarkFlow = MutableStateFlow("")
    val selectedMenuItemFlow = MutableStateFlow<ReportMenuItem?>(null)
    /**
     * Both flows start with values, so ready starts false; a remark of two spaces with an item
     * selected still gives false, because blank text fails isNotBlank.
     */
    val ready: LiveData<Boolean> = remarkFlow.combine(selectedMenuItemFlow) { str, menuItem ->
        str.isNotBlank() && menuItem != null
    }.asLiveData()


    init {
        launch(reportMenu, this) {
            baseRepository.getReportMenu()
        }
    }

    fun submit() {
        launch(complainLiveData, this) {
            // Values are read at the moment submit runs, so complainCause is null if no menu item
            // has been chosen.
            repository.reportUser(
                ReportUserParam(
                    complainCause = selectedMenuItemFlow.value?.complainCauseType,
                    remark = remarkFlow.value,
                    targetId = targetUser?.login,
                )
            )
        }
    }

    /**
     * Submit leaves auditType and workOrderType at their defaults; each SerializedName fixes the
     * JSON key for its field.
     */
    data class ReportUserParam(
        @SerializedName("auditType")
        val auditType: String = "USER_INFO",
        /**
         * [ReportMenuItem.complainCauseType]
         */
        @SerializedName("complainCause")
        val complainCause: String? = null,
        @SerializedName("remark")
        val remark: String? = null,
        @SerializedName("targetId")
        val targetId: String? = null,
        @SerializedName("workOrderType")
        val workOrderType: String = "COMPLAINT",
    )
}
