/*
 * Mutable holder for a single nullable init flag, null until assigned.
 */
package com.talvalio.community.data.bean

class AnonymousCheckInitBean {


    /**
     * 是否初始化
     */
    var init: Boolean? = null
}
