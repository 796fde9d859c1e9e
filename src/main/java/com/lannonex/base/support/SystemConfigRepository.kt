/*
 * Exposes the system configuration endpoint as a Flow, building the BaseApis service lazily on
 * first use and wrapping each call through flowApi.
 */
package com.lannonex.base.support

import com.lannonex.base.data.BaseApis
import com.lannonex.base.data.SystemConfig
import com.lannonex.base.mvvm.FastRepository
import kotlinx.coroutines.flow.Flow

class SystemConfigRepository : FastRepository() {

    private val api by lazy { getApi(BaseApis::class.java) }

    fun getSystemConfig(): Flow<SystemConfig> = flowApi { api.systemConfig() }
}
