/*
 * Holds the body posted by BaseApis.clearData.
 */
package com.lannonex.base.data

class ClearDataBean {

    /**
     * Null until set.
     */
    var reasonList: List<String>? = null

}
