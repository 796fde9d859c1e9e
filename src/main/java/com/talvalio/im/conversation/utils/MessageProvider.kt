/*
 * Keeps one process-wide list of conversations, loaded from the Rong IM client and mirrored in
 * MMKV under a key per display name. loadConversationList asks the client for private, group and
 * system conversations. processData then converts them to UI data, puts a system conversation
 * first when none matched, saves the list and notifies every registered callback. loadFromCache
 * fills the same list from stored JSON, so callbacks can get data before the client answers. A
 * loading flag turns away a new load while one runs, and loadState goes to 2 on success or 3 on
 * failure, with 2 kept until reset or forceLoadState.
 */
package com.talvalio.im.conversation.utils

import com.example.lib_utils.store.MMKVStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.im.content.ConversationInfo
import com.lannonex.base.user.UserHelper
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.EnvUtils
import com.lannonex.core.utils.Logger
import com.talvalio.im.content.UiConversationCache
import com.talvalio.im.content.fromCache
import com.talvalio.im.content.toCache
import com.talvalio.im.conversation.bean.UiConversationData
import com.talvalio.im.conversation.interfaces.ILoadConversationCallBack
import com.talvalio.im.ui.ConversationStatus
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object MessageProvider : OnReceiveMessageWrapperListener() {
    private const val TAG = "MessageProvider"
    private const val CACHE_KEY_PREFIX = "CONVERSATION_CACHE"
    private const val PAGE_SIZE = 200

    private const val TEST_SYSTEM_ID = "59881379"
    private const val RELEASE_SYSTEM_ID = "66716952"

    /**
     * Worked out on each read, so the test or release id follows EnvUtils.isTestOrDebug at the
     * moment of the call.
     */
    val systemId: String get() = if (EnvUtils.isTestOrDebug()) TEST_SYSTEM_ID else RELEASE_SYSTEM_ID

    private var statusListener: ((ConversationStatus) -> Unit)? = null

    /**
     * 0 after reset, 1 once a load is asked for, 2 after processData succeeds and 3 after a
     * failure; setLoadState explains why 2 is not overwritten.
     */
    private var loadState = 0

    /**
     * Holds the client's result as given; each processData replaces it whole.
     */
    private val rawConversations = CopyOnWriteArrayList<Conversation>()
    /**
     * The list handed to callbacks, written by processData and loadFromCache; being copy-on-write,
     * it can be iterated while a reload replaces its contents.
     */
    private val conversationList = CopyOnWriteArrayList<UiConversationData>()

    /**
     * One listener per caller-chosen key.
     */
    private val callbacks: ConcurrentHashMap<String, ILoadConversationCallBack> = ConcurrentHashMap()

    private var loading: AtomicBoolean = AtomicBoolean(false)

    fun addCallback(clazz: String, listener: ILoadConversationCallBack) {
        // A second addCallback with the same key keeps the first listener, so removeCallback must
        // run before a new one can be stored.
        if (!callbacks.containsKey(clazz)) {
            callbacks[clazz] = listener
        }
    }

    fun removeCallback(clazz: String) {
        if (callbacks.containsKey(clazz)) {
            callbacks.remove(clazz)
        }
    }

    fun notifyCallbacks() {
        callbacks.forEach {
            // Each callback receives the live conversationList rather than a snapshot, so later
            // clears and adds show through it.
            it.value.onLoaded(ILoadConversationCallBack.ConversationData(conversationList))
        }
    }

    fun getLoadState(): Int = loadState

    fun getStatusListener(): ((ConversationStatus) -> Unit)? = statusListener

    /**
     * @param updateTarget 更新的targetId
     */
    fun reloadConversationList(updateTarget: String = "") {
        loadConversationList(false, updateTarget)
    }

    /**
     * updateLogin is passed on to every conversion in processData. A call made while another load
     * runs returns at once, but only after loadState has been set to 1.
     */
    fun loadConversationList(forceRefresh: Boolean, updateLogin: String = "") {
        setLoadState(1)

        if (loading.get()) {
            Logger.debug(TAG, "loadConversationList()  已经在加载数据中")
            return
        }
        if (forceRefresh) {
            Logger.debug(TAG, "loadConversationList()  强制刷新")
        }
        setLoading(true)


        Logger.debug(TAG, "loadConversationList()  开始未读数为0,正在加载数据")

        // The result arrives through the callback object below, and loading stays true until one
        // of its branches or the catch here clears it.
        CoroutineUtils.launchInScope {
            try {
                RongCoreClient.getInstance().getConversationListByPage(
                    object : IRongCoreCallback.ResultCallback<List<Conversation>>() {
                        override fun onSuccess(t: List<Conversation>) {
                            Logger.verbose(TAG, "getConversationList   ${t.size}")
                            // Relaunched in a coroutine because processData is suspend, since it
                            // may fetch the system user's profile, while the client callback is
                            // not.
                            CoroutineUtils.launchInScope {
                                try {
                                    processData(t, updateLogin)
                                    setLoading(false)
                                } catch (e: Exception) {
                                    setLoadState(3)
                                    Logger.verbose(TAG, "processData Exception ${e.message}")
                                    statusListener?.invoke(ConversationStatus.ERROR)
                                    setLoading(false)
                                }

                            }
                        }

                        override fun onFail(errorCode: IRongCoreEnum.CoreErrorCode?) {
                            setLoading(false)
                            setLoadState(3)
                            Logger.verbose(TAG, "onFail2   ${errorCode?.message}")
                            statusListener?.invoke(ConversationStatus.ERROR)
                            // Every failure path sets loadState 3 and sends ERROR to
                            // statusListener, unless an earlier success already set state 2.
                            super.onFail(errorCode)
                        }

                        override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
                            statusListener?.invoke(ConversationStatus.ERROR)
                            setLoading(false)
                            setLoadState(3)
                            Logger.verbose(TAG, "onError   ${e?.message}")
                        }

                        override fun onFail(errorCode: Int) {
                            setLoading(false)
                            setLoadState(3)
                            Logger.verbose(TAG, "onFail   $errorCode")
                            statusListener?.invoke(ConversationStatus.ERROR)
                            super.onFail(errorCode)
                        }
                    },
                    0L,
                    PAGE_SIZE,
                    *arrayOf(
                        Conversation.ConversationType.PRIVATE,
                        Conversation.ConversationType.GROUP,
                        Conversation.ConversationType.SYSTEM,
                    )
                )
            } catch (e: Exception) {
                Logger.verbose(TAG, "Exception   ${e.message}")
                statusListener?.invoke(ConversationStatus.ERROR)
                setLoadState(3)
                setLoading(false)
            }
        }
    }

    fun loadFromCache() {
        CoroutineUtils.launchIoInScope {
            // The key is the prefix, an underscore and the display name, so display name X reads
            // CONVERSATION_CACHE_X. With the default "[]" the list is cleared and callbacks get no
            // items; a JSON null leaves the list untouched.
            val cache: String =
                MMKVStore.get("${CACHE_KEY_PREFIX}_${UserHelper.displayName}", "[]")
            val type = object : TypeToken<MutableList<UiConversationCache>>() {}.type
            val list: MutableList<UiConversationCache>? = Gson().fromJson(cache, type)
            if (list != null) {
                conversationList.clear()
                list.forEach {
                    conversationList.add(it.fromCache())
                }
                Logger.debug(TAG, "load cache success size=${conversationList.size}")
                notifyCallbacks()
            }
        }
    }


    /**
     * updateLogin is the same value every conversion receives, including the added system
     * conversation.
     */
    private suspend fun processData(list: List<Conversation>, updateLogin: String = "") {
        rawConversations.clear()
        rawConversations.addAll(list)

        // true while no conversation with the system id has been found
        var hasSystemChat = true
        val newList: MutableList<UiConversationData> = ArrayList()
        // Items keep the client's order, and the flag clears once any target id passes
        // isSpecialId.
        rawConversations.forEach {
            newList.add(UiConversationData.convertDataToUiConversation(it, updateLogin))
            if (isSpecialId(it.targetId)) {
                hasSystemChat = false
            }
        }

        // When no target id passed isSpecialId, a SYSTEM conversation for systemId is created and
        // put first. Its info comes from that user's profile (cache, database or server), so its id,
        // avatar and name are null when no profile is found.
        if (hasSystemChat) {
            // A failing profile lookup is caught, so the list still loads and the info fields stay
            // null.
            val userInfo = try { UserHelper.getOtherUserInfo(systemId) } catch (e: Exception) { null }
            val systemConversation = Conversation.obtain(Conversation.ConversationType.SYSTEM, systemId, "")
            val data = UiConversationData.convertDataToUiConversation(systemConversation, updateLogin)
            data.info =
                ConversationInfo(
                    userInfo?.userBasicInfo?.userId,
                    userInfo?.userBasicInfo?.avatar,
                    userInfo?.userBasicInfo?.name
                )
            newList.add(0, data)
        }

        // The list is replaced only after newList is complete; readers see the old contents, then
        // a brief empty list between clear and addAll.
        conversationList.clear()
        conversationList.addAll(newList)

        Logger.debug(TAG, "loadConversationList success size=${conversationList.size}")

        // saveToCache writes on an IO coroutine, so callbacks may run before the write ends;
        // setLoadState(2) comes last, so state 2 means the list is already filled.
        saveToCache()
        notifyCallbacks()
        setLoadState(2)
    }

    /**
     * Clears the flag, listener and state but not the lists or callbacks, so the next
     * loadConversationList runs and sets state 1 again.
     */
    fun reset() {
        loading.set(false)
        statusListener = null
        loadState = 0
    }

    fun saveToCache() {
        CoroutineUtils.launchIoInScope {
            // An empty list is never written, so the stored JSON then keeps its previous contents.
            if (conversationList.isNotEmpty()) {
                val list = mutableListOf<UiConversationCache>()
                conversationList.forEach {
                    list.add(it.toCache())
                }
                MMKVStore.put(
                    "${CACHE_KEY_PREFIX}_${UserHelper.displayName}",
                    Gson().toJson(list)
                )
            }
        }
    }

    private fun setLoadState(state: Int) {
        // Once the state is 2, only forceLoadState or reset changes it; for example, a later
        // failing load leaves 2, not 3.
        if (loadState == 2) return
        loadState = state
    }

    /**
     * Skips the guard in setLoadState, so it can move the state away from 2.
     */
    fun forceLoadState(state: Int) {
        loadState = state
    }

    /**
     * Public, so a caller can clear the guard checked in loadConversationList.
     */
    fun setLoading(isLoading: Boolean) {
        Logger.debug(TAG, "loading : $isLoading")
        loading.set(isLoading)
    }

    fun setStatusListener(state: ((ConversationStatus) -> Unit)?) {
        statusListener = state
    }

    override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {

    }

}
