package com.talvalio.setting.data.event

/**
 * 刷新用户信息事件
 */
class RefreshUserInfoSettingEvent
