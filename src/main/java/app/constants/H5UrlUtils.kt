/*
 * Adds a String extension that hands the path to H5Urls.buildH5Url.
 */
package app.constants

/**
 * 扩展函数：快速构建H5完整URL
 */
fun String.toH5Url(): String {
    return H5Urls.buildH5Url(this)
}
