package webconfig

import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.data.bean.WebLocalConfigBean

/**
 * MMKV-backed config store with an in-memory cache.
 *
 * - [loadConfig] returns the given config if the memory cache is set; otherwise it caches the
 *   given config and returns the one read from MMKV.
 * - [saveConfig] writes to both memory and MMKV.
 */
object WebConfigStore {

  private var cachedConfig: WebLocalConfigBean? = null

  fun loadConfig(webLocalConfigBean: WebLocalConfigBean): WebLocalConfigBean? {
      if (cachedConfig != null) return webLocalConfigBean
      cachedConfig = webLocalConfigBean
      return MMKVStore.getMmkv(null)
          ?.decodeParcelable(
              StoreKeys.webLocalConfigKey(),
              WebLocalConfigBean::class.java,
          )
  }

  fun saveConfig(config: WebLocalConfigBean?) {
      cachedConfig = config
      // A null config still writes an empty WebLocalConfigBean to MMKV, while the memory cache
      // keeps null.
      MMKVStore.getMmkv(null)?.encode(StoreKeys.webLocalConfigKey(), config ?: WebLocalConfigBean())
  }
}
