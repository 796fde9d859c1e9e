/*
 * Receives the outcome of an image download: a saved file path, or failure.
 */
package com.lannonex.base.ui.share

/**
 * 图片下载回调
 */
interface DownloadImageCallback {
    fun onDownloadSucceeded(path: String?)
    fun onDownloadFailed()
}
