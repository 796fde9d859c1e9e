package com.mq.sls.log.task

/**
 * Task contract: start begins work, release stops it; getInterval defaults to 0.
 */
interface LogTask{
    //当任务执行时启动
    fun start()

    //当任务结束时掉用
    fun release()

    //获取启动任务间隔，单位毫秒
    fun getInterval() = 0L

}
