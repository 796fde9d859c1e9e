/*
 * Keeps the list of server environments, each pairing an API base URL with a web base URL, and
 * tracks which one is selected. Custom entries are stored as JSON in MMKV, and so is the selected
 * id. getBuildList merges three built-in entries with the stored custom ones and caches the
 * result, and getCurrentBuildId and getCurrentBuild read from that cache lazily. rewriteApiUrl and
 * rewriteWebUrl use the selected entry to replace any known base URL inside a request URL. Every
 * write of the custom list goes through saveCustomBuilds, which drops the cached list and rebuilds
 * it.
 */
package com.lannonex.base.support

import com.example.lib_utils.store.MMKVStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.support.enums.BuildType

@Suppress("MemberVisibilityCanBePrivate")
object BuildEnvironmentManager {
    const val CUSTOM_BUILD_LIST_KEY = "custom-build-list"
    const val BUILD_ID_KEY = "build-id"

    @JvmField
    var currentBuild: BuildData? = null

    @JvmField
    var cachedBuildId: Long? = null

    @JvmField
    var buildList: MutableList<BuildData>? = null

    fun addBuild(buildData: BuildData) {
        upsertBuild(buildData = buildData, insertIfAbsent = true)
    }

    /**
     * If an entry with the same id exists, it is removed and the new one is placed at index 0, so
     * the entry written most recently leads the custom list. If no entry matches, the new one is
     * added at the front only when insertIfAbsent is true; otherwise nothing is saved.
     */
    fun upsertBuild(buildData: BuildData, insertIfAbsent: Boolean = true) {
        val list = loadCustomBuilds()
        val index = list.indexOfFirst { it.id == buildData.id }
        when {
            index >= 0 -> {
                list.removeAt(index)
                list.add(0, buildData)
                saveCustomBuilds(list)
            }
            insertIfAbsent -> {
                list.add(0, buildData)
                saveCustomBuilds(list)
            }
        }
    }

    fun getBuildList(): List<BuildData> {
        // Built lazily with the defaults first and the custom entries after them, so lookups by id
        // or by URL try the built-in entries before the custom ones.
        if (buildList == null) {
            buildList = defaultBuilds()
            buildList?.let {
                it.addAll(loadCustomBuilds())
            }
        }
        return buildList ?: arrayListOf()
    }

    fun setCurrentBuild(buildData: BuildData) {
        // Persists the id before caching the object, so that a later start resolves the same entry
        // through getCurrentBuildId.
        saveBuildId(buildData.id)
        currentBuild = buildData
    }

    fun setDebugIso(iso: String) {
        MMKVStore.store.put("key_iso", iso)
    }

    fun resolveIso(realIso: String): String {
        // A non-empty value saved by setDebugIso overrides the real value passed in.
        val debugIso = MMKVStore.store.get("key_iso", "")
        return if (debugIso.isEmpty()) realIso else debugIso
    }

    fun rewriteApiUrl(url: String): String {
        // When no build is selected, the elvis operator returns the input URL unchanged.
        return rewriteBaseUrl(
            baseUrl = getCurrentBuild()?.apiUrl ?: return url,
            url = url,
            getUrl = { it.apiUrl }
        )
    }

    fun rewriteWebUrl(url: String): String {
        return rewriteBaseUrl(
            baseUrl = getCurrentBuild()?.webUrl ?: return url,
            url = url,
            getUrl = { it.webUrl }
        )
    }

    private fun rewriteBaseUrl(
        baseUrl: String,
        url: String,
        getUrl: (BuildData) -> String
    ): String {
        if (url.startsWith(baseUrl)) {
            return url
        }
        var rewrittenUrl = url
        for (build in getBuildList()) {
            rewrittenUrl =
                rewrittenUrl.replace(getUrl(build), baseUrl, ignoreCase = false)
            if (rewrittenUrl.startsWith(baseUrl)) {
                break
            }
        }
        return rewrittenUrl
    }

    fun getCurrentBuild(): BuildData? {
        if (currentBuild == null) {
            val id = getCurrentBuildId()
            if (id != null) {
                currentBuild = getBuildList().find { it.id == id }
            }
        }
        return currentBuild
    }

    fun getCurrentBuildId(): Long? {
        if (cachedBuildId == null) {
            cachedBuildId = MMKVStore.store.get(BUILD_ID_KEY, -1L)
            // A value of -1 means no id was stored; the fallback is the id of the default entry
            // whose apiUrl is the release API URL.
            if (cachedBuildId == -1L) {
                cachedBuildId = findDefaultBuildId()
            }
        }
        return cachedBuildId
    }

    fun defaultBuilds(): MutableList<BuildData> {
        val list = ArrayList<BuildData>()
        list.add(
            BuildData(
                BuildType.DEBUG.id, "DEBUG", "\u5f00\u53d1\u73af\u5883",
                "http://test-gapi.example/", "http://test-h5.example/"
            )
        )
        list.add(
            BuildData(
                BuildType.TEST.id, "TEST", "\u6d4b\u8bd5\u73af\u5883",
                "http://test-gapi.example/", "http://test-h5.example/"
            )
        )
        list.add(
            BuildData(
                BuildType.RELEASE.id, "RELEASE", "\u6b63\u5f0f\u73af\u5883",
                "https://gapi.example/", "https://h5.example/"
            )
        )
        return list
    }

    fun loadCustomBuilds(): MutableList<BuildData> {
        val res: String = MMKVStore.store.get(CUSTOM_BUILD_LIST_KEY, "[]") ?: ""
        // Parses the stored JSON array into a mutable list of entries; when nothing is stored, the
        // default is an empty array.
        return Gson().fromJson(res, object : TypeToken<MutableList<BuildData>>() {}.type)
    }

    fun saveCustomBuilds(list: List<BuildData>) {
        MMKVStore.store.put(
            CUSTOM_BUILD_LIST_KEY,
            Gson().toJson(list, object : TypeToken<MutableList<BuildData>>() {}.type)
        )
        // Rebuilds buildList straight away, so the next getBuildList call sees the entries just
        // saved.
        invalidateCache()
    }

    fun saveBuildId(id: Long) {
        cachedBuildId = id
        MMKVStore.store.put(BUILD_ID_KEY, id)
    }

    fun findDefaultBuildId(): Long? {
        return defaultBuilds().find { it.apiUrl == "https://gapi.example/" }?.id
    }

    fun invalidateCache() {
        buildList = null
        getBuildList()
    }

    @Suppress("unused")
    data class BuildData(
        val id: Long,
        var type: String,
        var name: String,
        var apiUrl: String,
        var webUrl: String
    ) {

        companion object {
            fun createOther(name: String, apiUrl: String, webUrl: String): BuildData {
                // The current time in milliseconds becomes the id, and upsertBuild later uses that
                // id to match entries.
                return BuildData(System.currentTimeMillis(), "OTHER", name, apiUrl, webUrl)
            }
        }

    }

}
