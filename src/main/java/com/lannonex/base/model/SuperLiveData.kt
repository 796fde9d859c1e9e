/*
 * SuperLiveData is a LiveData of SuperResult that also acts as a ResultCallBack. onSuccess and
 * onFailure wrap the result and post it with postValue, so they can be called off the main thread.
 * If several values are posted before dispatch, only the latest is delivered. observe splits each
 * result into the success or failure lambda and returns this for chaining.
 */
package com.lannonex.base.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.callback.ResultCallBack

open class SuperLiveData<T> : MutableLiveData<SuperResult<T>>(), ResultCallBack<T> {
    open fun observe(
        owner: LifecycleOwner,
        success: (value: T) -> Unit = {},
        failure: (Throwable) -> Unit = {}
    ): SuperLiveData<T> {
        super.observe(owner) { t ->
            when (t) {
                is SuperResult.Failure -> failure(t.throwable)
                is SuperResult.Success -> success(t.data)
            }
        }
        return this
    }

    override fun onFailure(throwable: Throwable) {
        postValue(SuperResult.Failure(throwable))
    }

    override fun onSuccess(data: T) {
        postValue(SuperResult.Success(data))
    }
}
