/*
 * Renders a list of mixed items by choosing behavior from each item's runtime class. Callers
 * register AdapterFuncs per class through addFunc or addBoundFuncs; the latter builds data-binding
 * holders by calling the binding class's inflate reflectively. getDefItemViewType looks up funcs
 * for the item's class, then its superclasses, then its interfaces, asks the type selector for a
 * view type and caches the funcs under that view type. holder creation, convert and payload
 * convert then find funcs only by view type, so getDefItemViewType must have produced a view type
 * before those run. Attached holders can yield an EventParam that is passed to the event handlers
 * in order.
 */
package com.lannonex.base.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindingadapters.EventParam
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.BR
import com.lannonex.core.utils.Logger
import adapter.AdapterHost
import adapter.BaseBindingAdapter

open class BaseFuncAdapter<ITEM : Any> : BaseBindingAdapter<ITEM, BaseViewHolder>(0, null), AdapterHost<ITEM>, LoadMoreModule {

    private val tag = "BaseFuncAdapter"

    /**
     * Keyed by the registered class; registering the same class again replaces the earlier funcs.
     */
    private val funcsByClass: MutableMap<Class<*>, AdapterFuncs<ITEM>> = mutableMapOf()
    /**
     * Filled lazily by getDefItemViewType, never from registration, so it holds only view types
     * already seen for real items.
     */
    private val funcsByViewType: MutableMap<Int, AdapterFuncs<ITEM>> = mutableMapOf()

    override fun addData(position: Int, data: ITEM) {
        super.addData(position, data)
    }

    override fun convert(holder: BaseViewHolder, item: ITEM) {
        // The !! throws if this view type was never returned by getDefItemViewType.
        val func = funcsByViewType[holder.itemViewType]!!
        func.itemRender(holder, item)
    }

    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        try {
            // With no funcs registered for the class, its supers or interfaces, getFunc returns
            // null and this cast throws; it is logged with the item and rethrown.
            val func = getFunc(item.javaClass) as AdapterFuncs<ITEM>
            val viewType = func.typeSelector(item)
            // The first funcs to claim a view type keep it. If two classes have selectors that
            // return the same number, the second class is built and rendered by the first class's
            // funcs, and the casts in its wrappers then fail.
            if (funcsByViewType[viewType] == null) {
                funcsByViewType[viewType] = func
            }
            return viewType
        } catch (e: Exception) {
            Log.e(tag, "getDefItemViewType: $item", e)
            throw e
        }
    }

    inline fun <reified T : Any, reified B : ViewDataBinding> addBoundFuncs(
        noinline extBuildFunc: ((holder: BaseBoundHolder<B>) -> Unit)? = null,
        noinline extRenderFunc: ((holder: BaseBoundHolder<B>, item: T) -> Unit)? = null,
        noinline handlersFactory: ((holder: BaseBoundHolder<B>) -> Any?)? = null,
        noinline eventParamFactory: ((holder: BaseBoundHolder<B>) -> Any?)? = null,
        noinline viewEventSampler: ((holder: BaseBoundHolder<B>) -> EventParam?)? = null,
        noinline typeSelector: (item: T) -> Int = clazzHashItemTypeSelector(),
        noinline payLoadsRender: ((holder: BaseBoundHolder<B>, item: T, payloads: List<Any>) -> Unit)? = null,
        inflater: LayoutInflater? = null,
    ) {
        // inflate is invoked with a null receiver because it is static. Passing false leaves
        // attaching to the RecyclerView. Handlers and eventParam are bound once per holder at
        // creation, and this happens before extBuildFunc runs.
        val holderBuilder: ((ViewGroup, Int) -> BaseBoundHolder<B>) = { parent, viewType ->
            val binding = B::class.java.getDeclaredMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )(null, inflater ?: LayoutInflater.from(parent.context), parent, false) as B
            val holder = BaseBoundHolder(binding)
            val dataBinding = holder.dataBinding
            handlersFactory?.invoke(holder)?.let { dataBinding.setVariable(BR.handlers, it) }
            eventParamFactory?.invoke(holder)?.let { dataBinding.setVariable(BR.eventParam, it) }
            extBuildFunc?.invoke(holder)
            holder
        }

        // executePendingBindings applies the new item to the views within this bind pass, after
        // extRenderFunc has had its chance to set more variables.
        val renderFunc: ((holder: BaseBoundHolder<B>, item: T) -> Unit) = { holder, item ->
            val dataBinding = holder.dataBinding
            dataBinding.setVariable(BR.item, item)
            extRenderFunc?.invoke(holder, item)
            dataBinding.executePendingBindings()
        }

        // The casts hold because getFunc finds this entry only for items whose class is T or a
        // subtype of it.
        val anyTypeSelector: (Any) -> Int = { typeSelector(it as T) }
        val itemRender: ((holder: BaseViewHolder, item: Any) -> Unit) = { holder, item ->
            renderFunc(holder as BaseBoundHolder<B>, item as T)
        }
        val anyViewEventSampler: ((holder: BaseViewHolder) -> EventParam?)? = viewEventSampler?.let {
            sampler -> { holder: BaseViewHolder -> sampler(holder as BaseBoundHolder<B>) }
        }
        val anyPayLoadsRender: ((holder: BaseViewHolder, item: Any, payloads: List<Any>) -> Unit)? = payLoadsRender?.let {
                render -> { holder: BaseViewHolder, item: Any, payloads: List<Any> -> render(holder as BaseBoundHolder<B>, item as T, payloads) }
        }
        registerFuncs(T::class.java, AdapterFuncs(
            typeSelector = anyTypeSelector,
            holderBuilder = holderBuilder,
            itemRender = itemRender,
            viewEventSampler = anyViewEventSampler,
            payLoadsRender = anyPayLoadsRender
        ))
    }

    /**
     * 注册本类功能
     */
    fun <T: Any> registerFuncs(clazz: Class<T>, func: AdapterFuncs<in ITEM>) {
        // Unchecked but relied on: the wrappers built by addFunc and addBoundFuncs cast each item
        // back to the registered T before use.
        @Suppress("UNCHECKED_CAST")
        funcsByClass[clazz] = func as AdapterFuncs<ITEM>
    }


    /**
     * @param T item为T子类时使用当前方法功能
     * @param typeSelector省略则按照clazz划分不同的ViewHolder，不同的clazz将被不同的viewHolder渲染
     * @param viewEventSampler 视图事件采样，例如页面曝光
     */
    inline fun <reified T: Any, reified VH: BaseViewHolder> addFunc(
        noinline holderBuilder: (parent: ViewGroup, itemType: Int) -> VH,
        noinline itemRender: (holder: VH, item: T) -> Unit,
        noinline typeSelector: (item: T) -> Int = clazzHashItemTypeSelector(),
        noinline viewEventSampler: ((holder: VH) -> EventParam?)? = null,
        noinline payLoadsRender: ((holder: VH, item: T?, payloads: List<Any>) -> Unit)? = null
    ) {
        // These wrappers erase T and VH to the adapter's common types. The VH cast holds because a
        // holder of a given view type was created by the holderBuilder of the same entry.
        val anyTypeSelector: (Any) -> Int = { typeSelector(it as T) }
        val anyItemRender: (BaseViewHolder, Any) -> Unit = { holder, item -> itemRender(holder as VH, item as T) }
        val anyViewEventSampler: ((holder: BaseViewHolder) -> EventParam?)? = viewEventSampler?.let {
            sampler -> { holder: BaseViewHolder -> sampler(holder as VH) }
        }
        val anyPayLoadsRender: ((holder: BaseViewHolder, item: Any, payloads: List<Any>) -> Unit)? = payLoadsRender?.let {
                render -> { holder: BaseViewHolder, item: Any, payloads: List<Any> -> render(holder as VH, item as T, payloads) }
        }
        registerFuncs(T::class.java, AdapterFuncs(
            typeSelector = anyTypeSelector,
            holderBuilder = holderBuilder,
            itemRender = anyItemRender,
            viewEventSampler = anyViewEventSampler,
            payLoadsRender = anyPayLoadsRender
        ))
    }


    /**
     * Copy-on-write. addEventHandler swaps in a new list, so a loop in onViewAttachedToWindow
     * keeps iterating its own snapshot even if a handler registers another.
     */
    private var eventHandlers: List<(eventParam: EventParam) -> Boolean> = emptyList()

    fun addEventHandler(handler: ((eventParam: EventParam) -> Boolean)) {
        val list = eventHandlers.toMutableList()
        list.add(handler)
        eventHandlers = list
    }


    // 依次查找本类、父类、接口注册的功能
    private fun getFunc(clazz: Class<*>?): AdapterFuncs<out Any?>? {
        Logger.verbose(tag, "getFunc() called with: clazz = $clazz")
        if (clazz == null) return null
        return funcsByClass[clazz]
            ?: getFunc(clazz.superclass)
            ?: clazz.interfaces.firstNotNullOfOrNull { getFunc(it) }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        Logger.verbose(tag, "onViewRecycled() called with: holder = $holder")
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return funcsByViewType[viewType]!!.holderBuilder.invoke(parent, viewType)
    }

    /**
     * toMutableList gives the adapter its own copy, so later changes to the caller's list do not
     * reach the adapter's data.
     */
    fun submitList(list: List<ITEM>?) {
        if (list.isNullOrEmpty()) {
            replaceData(emptyList())
        } else {
            setDiffNewData(list.toMutableList())
        }
    }

    override fun convert(holder: BaseViewHolder, item: ITEM, payloads: List<Any>) {
        val func = funcsByViewType[holder.itemViewType]!!
        // If no payLoadsRender was registered, a payload update leaves the holder as it is. No
        // full render is done in its place.
        func.payLoadsRender?.invoke(holder, item, payloads)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A sampler returning null means no event. Handlers run in the order they were added, and
        // the first to return true stops the rest.
        if (eventHandlers.isNotEmpty()) {
            funcsByViewType[holder.itemViewType]?.viewEventSampler?.invoke(holder)?.let { param ->
                for (eventHandler in eventHandlers) {
                    if (eventHandler.invoke(param))
                        break
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Bundles one class's behavior. typeSelector's numbers must be ones holderBuilder and
     * itemRender can serve, because all three are looked up together by view type.
     */
    data class AdapterFuncs<T>(
        val typeSelector: ((item: T) -> Int),
        val holderBuilder: ((parent: ViewGroup, itemType: Int) -> BaseViewHolder),
        val itemRender: ((holder: BaseViewHolder, item: T) -> Unit),
        val viewEventSampler: ((holder: BaseViewHolder) -> EventParam?)? = null,
        val payLoadsRender: ((holder: BaseViewHolder, item: T, payloads: List<Any>) -> Unit)? = null,
    )

}
