/*
 * Kinds of moment, each mapped by Gson to and from a JSON string.
 */
package com.lannonex.base.support.enums

import com.google.gson.annotations.SerializedName

enum class MomentType {

    /**
     * VOTE has no description; every entry's JSON name equals its constant name.
     */
    @SerializedName("VOTE")
    VOTE,

    /**
     * 图片
     */
    @SerializedName("PIC")
    PIC,

    /**
     * 短视频
     */
    @SerializedName("SVIDEO")
    SVIDEO,

    /**
     * 广告
     */
    @SerializedName("AD")
    AD,

    /**
     * 视频详情
     */
    @SerializedName("VIDEO_DETAIL")
    VIDEO_DETAIL,

    /**
     * 秘密盒头部文字
     */
    @SerializedName("SECRET_BOX_HEAD_TEXT_TYPE")
    SECRET_BOX_HEAD_TEXT_TYPE,

    /** Moment types shown with realityUserInfo (WarmthListBean getReal). */
    @SerializedName("USER_VOICE")
    USER_VOICE,

    @SerializedName("DYNAMICS_BUILD_RESCUE")
    DYNAMICS_BUILD_RESCUE;
}
