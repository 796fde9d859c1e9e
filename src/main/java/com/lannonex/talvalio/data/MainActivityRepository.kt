/*
 * Exposes the calls of AppApis and BaseApis to callers. Each method hands flowApi, inherited from
 * ApiRepository, a suspend lambda that makes one API call, and returns whatever flowApi builds
 * from it. Most methods forward their arguments unchanged to the AppApis method of the same name.
 * getFillDataSync instead reads from BaseApis with a fixed page size of 100, and postSyncToken
 * calls postTokenSync.
 */
package com.lannonex.talvalio.data

import com.lannonex.base.data.BaseApis
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.InitPeriodBean
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.request.PushTokenRequest
import com.lannonex.base.mvvm.ApiRepository
import javax.inject.Inject

/**
 * Both API interfaces arrive through the injected constructor, so the dependency graph must supply
 * bindings for AppApis and BaseApis.
 */
class MainActivityRepository @Inject constructor(
    private val appApis: AppApis,
    private val baseApis: BaseApis,
) : ApiRepository() {

    /**
     * 获取问题选项
     */
    fun getProblemOptionList() = flowApi { appApis.getProblemOptionList() }

    /**
     * 初始化周期数据提交
     */
    fun postInitPeriod(data: InitPeriodBean) = flowApi { appApis.postInitPeriod(data) }

    /**
     * 同步状态数据
     */
    fun getFillDataSync(pageNo: Int) = flowApi { baseApis.getFillDataSync(pageNo, 100) }

    /**
     * 状态数据提交
     */
    fun postConditionFill(data: List<ConditionFillBean>) = flowApi { appApis.postConditionFill(data) }

    /**
     * 获取状态选项
     */
    fun getConditionData() = flowApi { appApis.getConditionData() }

    /**
     * 获取通知配置
     */
    fun getNoticeConfig() = flowApi { appApis.getNoticeConfig() }

    /**
     * 获取秘密
     */
    fun getSecretInfo() = flowApi { appApis.getSecretInfo() }

    /**
     * 备份本地数据
     */
    fun postCycleData(menstrualRecordTableList: List<MenstrualRecordTable>) = flowApi { appApis.postCycleData(menstrualRecordTableList) }

    /**
     * 检测用户信息
     */
    fun checkEMInfo() = flowApi { appApis.checkEMInfo() }

    /**
     * 同步token
     */
    fun postSyncToken(data: PushTokenRequest) = flowApi { appApis.postTokenSync(data) }

    /**
     * 获取社区配置
     */
    fun getCommunityInfo(lastReqTimestamp: String) = flowApi { appApis.getCommunityInfo(lastReqTimestamp) }
}
