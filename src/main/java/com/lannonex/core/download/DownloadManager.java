/*
 * Holds the listeners for one download, keyed by string, along with the download's numeric id and
 * a pause flag. It passes each download event (error, progress, success) on to the registered
 * listeners. Empty keys and null listeners are ignored when adding. The map is a plain HashMap
 * with no locking, and listeners are notified in its unspecified iteration order.
 */
package com.lannonex.core.download;

import android.text.TextUtils;

import com.lannonex.core.utils.CommonUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import download.DownloadCallback;
import callback.DownloadProgressCallback;

public class DownloadManager implements Serializable {

    /**
     * Maps a key to its listener; adding a listener under an existing key replaces the earlier
     * one.
     */
    private final Map<String, DownloadCallback<String>> callbacks = new HashMap<>();
    private int downloadId;
    private boolean isPause;

    /**
     * If the key is empty or the callback is null, the manager starts with no listeners.
     */
    public DownloadManager(String key, DownloadCallback<String> callback) {
        addCallback(key, callback);
    }

    public void addCallback(String key, DownloadCallback<String> callback) {
        if (TextUtils.isEmpty(key) || null == callback) {
            return;
        }
        callbacks.put(key, callback);
    }

    public Map<String, DownloadCallback<String>> getCallbacks() {
        return callbacks;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public boolean isPause() {
        return isPause;
    }

    public void onError() {
        if (CommonUtils.isMapNotEmpty(callbacks)) {

            for (DownloadCallback<String> callback : callbacks.values()) {
                // Every value is already typed as DownloadCallback, so this check only skips null
                // entries.
                if (callback instanceof DownloadCallback) {
                    callback.onError();
                }

            }
        }
    }

    public void onProgress(int progress) {
        if (CommonUtils.isMapNotEmpty(callbacks)) {

            for (DownloadCallback<String> callback : callbacks.values()) {
                // Only listeners that also implement DownloadProgressCallback receive progress;
                // all others are skipped here.
                if (callback instanceof DownloadProgressCallback) {
                    ((DownloadProgressCallback) callback).onProgress(progress);
                }
            }
        }
    }

    public void onSuccess(String absolutePath) {
        if (CommonUtils.isMapNotEmpty(callbacks)) {

            for (DownloadCallback<String> callback : callbacks.values()) {
                if (null != callback) {
                    callback.onSuccess(absolutePath);
                }
            }
        }
    }

    public void removeCallback(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // A missing or empty key leaves the map unchanged.
        if (callbacks.containsKey(key)) {
            callbacks.remove(key);
        }
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }
}
