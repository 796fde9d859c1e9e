/*
 * Holds a user's period-tracking setup values. Every field is nullable, mutable and defaulted, so
 * an instance can be built empty, filled in step by step, and passed along as Serializable.
 */
package com.lannonex.base.data.bean

import java.io.Serializable

data class InitPeriodBean(
    //最后开始日期
    var lastStartDate: String? = null,
    //生日
    var birthday: String? = null,
    //显示类型
    var showType: Int? = null,
    //是否插入数据
    var isInsertData: Boolean? = false,
    //经期长度
    var periodLength: Int? = null,
    //周期长度
    var cycleLength: Int? = null,
    //初始周期长度
    var initialCycleLength: Int? = null,
    //怀孕开始时间
    var pregnancyStartTime: String? = null,
    //激活状态
    var activateStatus: String? = null,
    //问题选项ID
    var problemOptionIds: MutableList<String>? = null,
    //是否已关闭自动推算周期开关
    var isCloseAutoCycle : Boolean ? = false
): Serializable
