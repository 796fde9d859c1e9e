/*
 * Converts between the form bean ConditionFillBean and the database row MenstrualDB. Most fields
 * copy straight across. symptoms and moods are stored in the row as JSON text and parsed back into
 * string lists on the way out.
 */
package com.lannonex.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB

object MenstrualMapper {

    /**
     * 条件填充Bean 转换 数据库Bean
     */
    fun toMenstrualDB(conditionFillBean: ConditionFillBean): MenstrualDB {
        // A null date becomes an empty string and a null isDelete becomes false; Gson serializes a
        // null symptoms or moods list as the text null.
        val bean = MenstrualDB(
            date = conditionFillBean.date ?: "",
            versionId = conditionFillBean.versionId,
            isSubmit = conditionFillBean.isSubmit,

            bleeding = conditionFillBean.bleeding,
            mucus = conditionFillBean.mucus,
            energy = conditionFillBean.energy,
            pills = conditionFillBean.pills,
            love = conditionFillBean.love,
            bbt = conditionFillBean.bbt,
            note = conditionFillBean.note,

            isDelete = conditionFillBean.isDelete ?: false,
            symptoms = Gson().toJson(conditionFillBean.symptoms),
            moods = Gson().toJson(conditionFillBean.moods),
            pregnancyTest = conditionFillBean.pregnancyTest,
            weight = conditionFillBean.weight,
        )
        return bean
    }

    /**
     * 将本地数据库bean填充到网络bean里面
     *
     * @param oldConditionBean 网络bean
     * @param menstrualDB 本地bean，数据库bean
     * @return 返回的网络bean是和数据库一模一样的
     */
    fun fillConditionBean(menstrualDB: MenstrualDB, oldConditionBean: ConditionFillBean): ConditionFillBean {
        // The TypeToken captures the generic List<String> type so Gson can parse the stored JSON
        // arrays; the text null parses back to null.
        val stringListType = object : TypeToken<List<String>>() {}.type
        // newBean is the same object as oldConditionBean, so the caller's bean is changed in place
        // as well as returned.
        val newBean = oldConditionBean
        newBean.date = menstrualDB.date
        newBean.bleeding = menstrualDB.bleeding
        newBean.energy = menstrualDB.energy
        newBean.love = menstrualDB.love
        newBean.moods = Gson().fromJson(menstrualDB.moods, stringListType)
        newBean.mucus = menstrualDB.mucus
        newBean.note = menstrualDB.note
        newBean.bbt = menstrualDB.bbt
        newBean.pills = menstrualDB.pills
        newBean.versionId = menstrualDB.versionId
        newBean.isSubmit = menstrualDB.isSubmit
        newBean.symptoms = Gson().fromJson(menstrualDB.symptoms, stringListType)
        newBean.isDelete = menstrualDB.isDelete
        newBean.pregnancyTest = menstrualDB.pregnancyTest
        newBean.weight = menstrualDB.weight
        return newBean
    }
}
