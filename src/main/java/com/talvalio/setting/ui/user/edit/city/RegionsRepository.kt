/*
 * Serves country and region lists and display names from the local regions DAO as coroutine flows,
 * reading names from a column chosen by a string resource and sorting them with a locale collator.
 * Each SQL query is built when the flow runs, using that column name. The two list flows run on
 * Dispatchers.Default and emit an empty list if anything upstream throws, while the single lookups
 * have no such fallback. parseLocationIds turns a country id and optional region id into display
 * names, and parseAndFormatLocationIds passes that list to formatRegionPath.
 */
package com.talvalio.setting.ui.user.edit.city

import android.content.Context
import android.os.Build
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lannonex.base.R
import com.lannonex.base.data.dao.regions.AllRegionDao
import com.lannonex.base.data.dao.regions.CountryData
import com.lannonex.base.data.dao.regions.local
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.core.utils.Logger
import com.talvalio.setting.ui.user.edit.city.ui.CountryUIData
import com.talvalio.setting.ui.user.edit.city.ui.RegionUiData
import com.talvalio.setting.ui.user.edit.city.ui.formatRegionPath
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.Collator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class RegionsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val regionDao: AllRegionDao
) : ApiRepository() {
    private val TAG = "RegionsRepository"

    /**
     * Built once at construction from the first configured locale (or the older single-locale
     * field below API 24), so a later locale change does not alter sort order.
     */
    private val collator: Collator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collator.getInstance(context.resources.configuration.locales[0])
        } else {
            Collator.getInstance(context.resources.configuration.locale)
        }

    private fun getDbNameColumn(): String {
        // A column name cannot be a bound parameter, so this resource value is placed directly
        // into the query text.
        return context.getString(R.string.all_region_db_name_column)
    }

    fun getAllCountries(): Flow<List<CountryUIData>> {
        Logger.verbose(TAG, "getAllCountries: ${getDbNameColumn()}")
        return flow {
            val query = "SELECT shortCode,enName,${getDbNameColumn()} AS name FROM Country"
            regionDao.getAllCountries(SimpleSQLiteQuery(query, arrayOf<CountryData>()))
                .map {
                    // Runs one extra DAO query per country to see whether it has at least one
                    // region.
                    CountryUIData(it, hasRegions(it.shortCode))
                }.sortedWith { o1, o2 ->
                    collator.compare(o1?.data?.displayName, o2?.data?.displayName)
                }
                .let {
                    emit(it)
                }
        }.catch { emit(emptyList()) }
            .flowOn(Dispatchers.Default)
    }

    fun getAllRegionsByCountryCode(countryCode: String) = flow {
        val query =
            "SELECT shortCode,countryShortCode,enName,${getDbNameColumn()} AS name FROM Regions where countryShortCode = ?"
        // The country code is bound to the ? placeholder.
        regionDao.getAllRegions(SimpleSQLiteQuery(query, arrayOf<Any?>(countryCode)))
            .map { RegionUiData(it) }
            .sortedWith { o1, o2 ->
                collator.compare(o1?.data?.displayName, o2?.data?.displayName)
            }.let {
                emit(it)
            }
    }.catch { emit(emptyList()) }
        .flowOn(Dispatchers.Default)

    fun getCountryByCode(shortCode: String) =
        flow {
            // Emits null when the DAO finds no country for the code.
            emit(regionDao.getCountryNameByShortCode(shortCode)?.local(context))
        }.flowOn(Dispatchers.Default)

    fun getRegion(countryCode: String, shortCode: String) =
        flow {
            // The region is emitted as returned by the DAO, without the local(context) step used
            // for countries.
            emit(regionDao.getRegionNameByShortCode(countryCode, shortCode))
        }.flowOn(Dispatchers.Default)

    private suspend fun hasRegions(code: String): Boolean = withContext(Dispatchers.Default) {
        regionDao.countryFirstRegion(code).isNotEmpty()
    }

    suspend fun parseAndFormatLocationIds(locationIds: List<String?>?): Flow<String?> =
        parseLocationIds(locationIds).map {
            formatRegionPath(context, it)
        }

    suspend fun parseLocationIds(locationIds: List<String?>?): Flow<List<String>> = flow {
        // Null or empty input gives [""] rather than an empty list, e.g. ["US"] gives one country
        // name and ["US", "CA"] gives country then region.
        val paths: List<String> = if (locationIds.isNullOrEmpty()) {
            listOf("")
        } else if (locationIds.size == 1) {
            val countryName = regionDao.getCountryNameByShortCode(locationIds.first().orEmpty())
                ?.local(context)?.displayName
                ?: ""
            listOf(countryName)
        } else {
            val countryName = regionDao.getCountryNameByShortCode(locationIds.first().orEmpty())
                ?.local(context)?.displayName
                ?: ""
            val regionsName =
                regionDao.getRegionNameByShortCode(locationIds[1].orEmpty(), locationIds.first().orEmpty())
                    ?.local(context)?.displayName
                    ?: ""
            listOf(countryName, regionsName)
        }
        emit(paths)
    }.flowOn(Dispatchers.Default)
}
