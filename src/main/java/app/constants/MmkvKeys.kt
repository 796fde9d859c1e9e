package app.constants

/**
 * MMKV存储键常量
 */
object MmkvKeys {
    /**
     * 用户数据存储键
     */
    const val userDataKey = "mmkv_key_user_data"
    
    /**
     * 登录信息存储键
     */
    const val loginInfoKey = "mmkv_key_login_info"
    
    /**
     * 用户检查信息存储键
     */
    const val checkInfoKey = "mmkv_key_check_info"
}
