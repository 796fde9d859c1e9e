/*
 * Builds full H5 page URLs: getBaseUrl picks the base, buildH5Url appends "to-h5" and a path with
 * a leading slash, and getSharePostUrl adds the post id, app language and a share flag to the
 * share path. The path constants are relative and are meant to be passed to buildH5Url.
 */
package app.constants

import com.lannonex.base.support.BuildEnvironmentManager
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.utils.DebugModeUtils

/**
 * H5页面URL配置
 */
object H5Urls {
    /**
     * H5页面基础URL
     */
    fun getBaseUrl(): String {
        // In debug mode the base goes through BuildEnvironmentManager.rewriteWebUrl; otherwise the
        // fixed base is returned as is.
        return if (DebugModeUtils.isDebugMode(this)) {
            BuildEnvironmentManager.rewriteWebUrl("https://h5.app.example/")
        } else {
            "https://h5.app.example/"
        }
    }
    
    /**
     * 构建H5页面完整URL
     * @param path H5页面路径（相对于to-h5/根路径）
     * @return 完整的H5页面URL
     */
    fun buildH5Url(path: String): String {
        val basePath = getBaseUrl()
        // Adds a leading slash when missing, so "share/posts" and "/share/posts" both give
        // "<base>to-h5/share/posts"; the fixed base already ends with a slash.
        val fullPath = if (path.startsWith("/")) path else "/$path"
        return "${basePath}to-h5$fullPath"
    }
    
    // ===== 常用H5页面路径 =====
    
    /**
     * 隐私政策页面路径
     */
    const val privacyPolicyPath = "article/explain/privacy-policy"
    
    /**
     * 服务协议页面路径
     */
    const val serviceAgreementPath = "article/explain/service-agreement"
    
    /**
     * 社区使用规范页面路径
     */
    const val communityUseNormsPath = "article/explain/community-use-norms"
    
    /**
     * 常见问题反馈页面路径
     */
    const val faqProblemFeedbackPath = "article/explain/faq/problem-feedback?mode=FULL"
    
    /**
     * 帖子分享页面路径
     */
    const val sharePostsPath = "share/posts"
    
    /**
     * 帖子审核页面路径
     */
    const val postAuditPath = "post-audit"
    
    /**
     * 漂流瓶活动页面路径
     */
    const val driftingBottlePath = "2024/game/drifting-bottle&mode=FULL"
    
    /**
     * 删除账户信息页面路径
     */
    const val deleteAccountInfoPath = "delete-account-info"  
    
    /**
     * 健康问题页面路径
     */
    const val healthQuestionPath = "health/question"
    
    /**
     * 获取分享帖子的完整URL
     * @param momentId 帖子ID
     * @return 完整的分享URL
     */
    fun getSharePostUrl(momentId: String): String {
        val language = LocaleHelper.getAppLanguage()
        // Example: id 42 yields "share/posts?id=42&language=<app language>&share=true" under
        // to-h5.
        return buildH5Url("$sharePostsPath?id=$momentId&language=$language&share=true")
    }
}
