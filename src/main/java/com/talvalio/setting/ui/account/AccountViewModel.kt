/*
 * Runs the account screen's email check, period update and profile refresh through baseRepository
 * and UserHelper's user service. Each public method calls launch with the view model itself as the
 * loading target and sends the outcome to one SuperLiveData: checkSendEmailLiveData,
 * updatePeriodViewData or userDataLiveData. When a period update succeeds, any non-null cycle and
 * period lengths are first written into the stored check bean and saved, and only then is the
 * request posted.
 */
package com.talvalio.setting.ui.account

import kotlinx.coroutines.flow.emptyFlow
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.data.request.UpdatePeriodRequest
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserService
import com.lannonex.core.net2.callback.ResultCallBack
import com.talvalio.setting.data.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val baseRepository: BaseRepository
) : AnalyzingViewModel() {

    /**
     * Created lazily; UpdatePeriodCallback posts to it, with the throwable on failure and with the
     * sent request on success.
     */
    val updatePeriodViewData by lazy { SuperLiveData<UpdatePeriodRequest>() }
    fun checkSendEmail(checkSendEmailRequest: CheckSendEmailRequest) {
        launch(
            callBack = object : ResultCallBack<Any> {
                override fun onFailure(throwable: Throwable) {
                    checkSendEmailLiveData.onFailure(throwable)
                }

                override fun onSuccess(result: Any) {

                    // The server result is discarded; observers get the request's operateType, or
                    // an empty string when it is null.
                    checkSendEmailLiveData.onSuccess(checkSendEmailRequest.operateType.orEmpty())

                }
            },
            loading = this
        ) {
            baseRepository.checkSendEmail(checkSendEmailRequest)
        }
    }
    fun updatePeriod(updatePeriodRequest: UpdatePeriodRequest) {
        // The callback is a named class that keeps the request, because onSuccess needs the sent
        // lengths to update the stored check bean.
        launch(callBack = UpdatePeriodCallback(updatePeriodRequest,this), loading = this) {
            baseRepository.updatePeriod(updatePeriodRequest)
        }

    }
    class UpdatePeriodCallback(private val request:UpdatePeriodRequest, private val viewModel: AccountViewModel) : ResultCallBack<Any> {
        override fun onFailure(throwable: Throwable) {
            viewModel.updatePeriodViewData.onFailure(throwable)
        }

        override fun onSuccess(result: Any) {
            // Runs only when cycleLength is non-null; the value is stored as text, so 28 becomes
            // "28", and nothing changes when no check bean is stored.
            request.cycleLength?.let {
                UserHelper.getUserService().getCheckBean()?.let {
                    it.cycleLength=request.cycleLength.toString()

                }
                // Persist the updated check bean
                UserHelper.getUserService().getCheckBean()?.let {
                    UserHelper.getUserService().setCheckBean(it)

                }

            }
            // Works like the cycleLength branch: a non-null periodLength is written as text, then
            // the bean is passed to setCheckBean.
            request.periodLength?.let {
                UserHelper.getUserService().getCheckBean()?.let {
                    it.periodLength=request.periodLength.toString()

                }
                UserHelper.getUserService().getCheckBean()?.let {
                    UserHelper.getUserService().setCheckBean(it)

                }

            }
            // Posted after both lengths are written to the bean, so success observers see the
            // updated values.
            viewModel.updatePeriodViewData.onSuccess(request)
        }
    }
    val userDataLiveData by lazy { SuperLiveData<UserService.UserInfo>() }
    val checkSendEmailLiveData by lazy { SuperLiveData<String>() }

    /**
     * userDataLiveData is itself the callback, so it takes both the result and any failure. The
     * profile is fetched anew (not served from the store): this runs after a bind or reset changed it.
     */
    fun getUserData() {
        launch(
            callBack = userDataLiveData,
            loading = this
        ) {
            // A null from requestUserInfo is replaced by an empty flow, which emits nothing.
            UserHelper.getUserService().requestUserInfo(true) ?: emptyFlow()
        }
    }
}
