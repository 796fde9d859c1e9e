/*
 * Exposes the cached pregnancy-week articles and the remote article list as Flows: table reads,
 * inserts and clearing go through the DAO inside flowSafety, while the remote list comes from
 * HomeApis inside flowApi.
 */
package com.talvalio.home.ui.article

import android.content.Context
import com.lannonex.base.mvvm.ApiRepository
import com.talvalio.home.data.HomeApis
import com.talvalio.home.data.db.PregnancyWeekConfigDetail
import com.talvalio.home.data.db.PregnancyWeekConfigDetailDao
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ArticleRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val pregnancyWeekConfigDetailDao: PregnancyWeekConfigDetailDao,
    val api: HomeApis
) : ApiRepository() {


    /**
     * ArticleViewModel starts a fresh remote fetch only after this wipe reports success.
     */
    fun clearTable(): Flow<Any> = flowSafety { pregnancyWeekConfigDetailDao.clearTable() }


    fun loadAllLocal(): Flow<List<PregnancyWeekConfigDetail>?> {
       return flowSafety {
           pregnancyWeekConfigDetailDao.getAll()
        }
    }

    /**
     * A null weekList, the default, is passed to the API call unchanged.
     */
    fun fetchArticleList(weekList: String? = null): Flow<List<PregnancyWeekConfigDetail>?>  {
        return flowApi { api.pregnancyArticleList(weekList) }
    }

    fun insertList(list:  List<PregnancyWeekConfigDetail>): Flow<Any> {
       return flowSafety {
            pregnancyWeekConfigDetailDao.insertList(list)
        }
    }

}
