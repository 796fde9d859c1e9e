/*
 * Wraps SettingMiddleApis for injection: questionAdd passes its request unchanged into
 * ApiRepository's flowApi block and returns the Flow that flowApi builds around the API call.
 */
package com.talvalio.setting.data

import com.lannonex.base.mvvm.ApiRepository
import com.talvalio.setting.data.request.QuestionAddRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SettingMiddleRepository @Inject constructor(
    private val middleApis: SettingMiddleApis,
) : ApiRepository() {

    fun questionAdd(questionAddRequest: QuestionAddRequest): Flow<Any> {
        return flowApi {
            return@flowApi middleApis.questionAdd(
                    request = questionAddRequest,
            )
        }
    }
}
