/*
 * Exposes the menstrual-record DAO to callers by passing each DAO call, with its arguments
 * unchanged, through the inherited flowSafety builder, so every public method returns what
 * flowSafety produces for that single DAO result.
 */
package com.lannonex.base.data.dao.menstrualDao

import com.lannonex.base.mvvm.ApiRepository
import javax.inject.Inject

class MenstrualRepository @Inject constructor(private val menstrualDao: MenstrualDao) :
    ApiRepository() {

    /**
     * 插入  当前记录月经的天
     */
    fun insert(user: MenstrualDB) = flowSafety {
        return@flowSafety menstrualDao.insert(user)
    }

    fun update(user: MenstrualDB) = flowSafety {
        return@flowSafety menstrualDao.update(user)
    }

    /**
     * Overload keyed by a date string: only the date and the isSubmit flag go to the DAO, unlike
     * the entity-based update above.
     */
    fun update(date: String, isSubmit: Int) = flowSafety {
        return@flowSafety menstrualDao.update(date, isSubmit)
    }

    /**
     * Makes the same DAO call as insert; the two differ only in name.
     */
    fun insert2(user: MenstrualDB) = flowSafety {
        return@flowSafety menstrualDao.insert(user)
    }

    fun insertList(MenstrualList: List<MenstrualDB>) = flowSafety {
        return@flowSafety menstrualDao.insertList(MenstrualList)
    }

    fun getStartAndEndTimeData(
        startTime: String,
        endTime: String
    ) = flowSafety {
        return@flowSafety menstrualDao.getStartAndEndTimeData(startTime, endTime)
    }

    fun getNotUpData() = flowSafety {
        return@flowSafety menstrualDao.getNotUpData()
    }

    fun deleteAll() = flowSafety {
        return@flowSafety menstrualDao.deleteAll()
    }

    fun getMenstrualByDate(
        date: String
    ) = flowSafety {
        return@flowSafety menstrualDao.getMenstrualByDate(date)
    }

    fun getAllSize() = flowSafety {
        return@flowSafety menstrualDao.getAllSize()
    }

}
