package com.lannonex.base.data

/**
 * Entry order fixes each ordinal, so reordering changes ordinal values.
 */
enum class EmojiType {
    LOVE,           //爱心
    HAHA,           //哈哈大笑
    CRY,            //伤心
    CARE,           //加油
    WOW,            //惊呆了
    PRAY,           //帮忙祈祷
    ADMIRE,         //钦佩
    HEARTBROKEN,    //心碎
    COMPASSION      //补充同情
}
