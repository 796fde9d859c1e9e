/*
 * Keeps the cached article list matched to the app language and publishes it through articles.
 * Construction runs checkLocalData: a matching cache is posted as is, and a stale one is wiped by
 * clearLocalTable, which then calls loadAllArticles. An empty or missing cache goes straight to
 * loadAllArticles. Every failure is posted to errors.
 */
package com.talvalio.home.ui.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.LocaleHelper
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import com.talvalio.home.data.db.PregnancyWeekConfigDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArticleViewModel @Inject constructor(
    private val articleRepo: ArticleRepository,
    val handle: SavedStateHandle
) : AnalyzingViewModel() {

    /**
     * Written only through postValue, so the callbacks can update it from a background thread;
     * observers see the read-only articles view.
     */
    private val mutableArticles = MutableLiveData<List<PregnancyWeekConfigDetail>>()
    val articles = mutableArticles as LiveData<List<PregnancyWeekConfigDetail>>

    val errors = MutableLiveData<Throwable>()


    init {

        checkLocalData()
    }

    fun checkLocalData() {
        launch(object : ResultCallBack<List<PregnancyWeekConfigDetail>?> {
            override fun onSuccess(result: List<PregnancyWeekConfigDetail>?) {

                Logger.debug("1q231321321321","${result?.size}")
                result
                    ?.takeIf { it.isNotEmpty() }
                    ?.run {

                        Logger.debug("1q231321321321","${this.get(0).language}, ${LocaleHelper.getAppLocale().language}")
                        // Only the first item's language is compared, so the whole cache counts as
                        // current or stale together. For example, a cache tagged "en" with app
                        // locale "de" triggers clearLocalTable.
                        if(this.get(0).language == LocaleHelper.getAppLocale().language){
                            Logger.debug("1q231321321321","111111")
                            mutableArticles.postValue(result)
                        }else{
                            Logger.debug("1q231321321321","222222222")
                            clearLocalTable()

                        }
                    } ?: loadAllArticles()
            }

            override fun onFailure(throwable: Throwable) {
                errors.postValue(throwable)
            }
        }) {
            articleRepo.loadAllLocal()
        }
    }


    fun clearLocalTable(){
        Logger.debug("1q231321321321","3333333333")
        launch(object : ResultCallBack<Any> {
            override fun onSuccess(result: Any) {
                Logger.debug("1q231321321321","删除本地")
                loadAllArticles()

            }

            override fun onFailure(throwable: Throwable) {
                errors.postValue(throwable)
            }
        }, this) {

            articleRepo.clearTable()
        }
    }


    fun loadAllArticles() {
        Logger.debug("1q231321321321","getAll")
        launch(object : ResultCallBack<List<PregnancyWeekConfigDetail>?> {
            override fun onSuccess(result: List<PregnancyWeekConfigDetail>?) {
                result
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Logger.debug("1q231321321321","getAll ${Gson().toJson(it)} ," + LocaleHelper.getAppLocale().language)
                        it.forEach {
                            // Stamping the current language here is what lets the next
                            // checkLocalData recognise this cache as matching the locale.
                            it.language = LocaleHelper.getAppLocale().language
                        }
                        // Saving runs as its own launch, so the list is posted without waiting for
                        // the insert. An empty or null fetch posts nothing and reports no error.
                        saveArticles(it)
                        mutableArticles.postValue(it)
                    }
            }

            override fun onFailure(throwable: Throwable) {
                errors.postValue(throwable)
            }
        }, this) {
            articleRepo.fetchArticleList()
        }
    }

    /**
     * 批量插入数据
     */
    fun saveArticles(list:  List<PregnancyWeekConfigDetail>) {

        // 批量插入到数据库
        launch(BatchInsertCallback()) {
            articleRepo.insertList(list)
        }

    }
}
