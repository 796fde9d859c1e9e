package app.constants

/**
 * 登录和模式选择埋点事件常量
 */
object LoginTrackEvents {
    /**
     * 登录页面月经模式按钮点击埋点
     * behavior：点击月经模式按钮
     */
    const val loginWantClickMenstruation = "login_want_click_menstruation"
    
    /**
     * 登录页面备孕模式按钮点击埋点
     * behavior：点击备孕模式按钮
     */
    const val loginWantClickPregnancyPre = "login_want_click_pregnancy_pre"
    
    /**
     * 登录页面孕期模式按钮点击埋点
     * behavior：点击孕期模式按钮
     */
    const val loginWantClickPregnancyMode = "login_want_click_pregnancy_mode"
    
    /**
     * 设置页面月经模式按钮点击埋点
     * behavior：点击月经模式按钮
     */
    const val settingModeClickMenstruation = "setting_mode_click_menstruation"
    
    /**
     * 设置页面备孕模式按钮点击埋点
     * behavior：点击备孕模式按钮
     */
    const val settingModeClickPregnancyPre = "setting_mode_click_pregnancy_pre"
    
    /**
     * 设置页面孕期模式按钮点击埋点
     * behavior：点击孕期模式按钮
     */
    const val settingModeClickPregnancyMode = "setting_mode_click_pregnancy_mode"
    
    /**
     * first_open埋点
     */
    const val firstOpen = "first_open"
    
    /**
     * main_first_view埋点
     */
    const val mainFirstView = "main_first_view"
}
