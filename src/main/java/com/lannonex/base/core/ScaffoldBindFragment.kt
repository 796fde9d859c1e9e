package com.lannonex.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lannonex.base.BR
import java.lang.reflect.ParameterizedType

/**
 * Both type arguments are read by reflection from the direct superclass, so a subclass must name
 * concrete types for B and VM itself. A generic or second-level subclass fails the
 * ParameterizedType cast.
 */
@Suppress("UNCHECKED_CAST")
open class ScaffoldBindFragment<B : ViewDataBinding, VM : SuperViewModel> : BaseFragment() {
    private var binding: B? = null

    @JvmField
    var extraData: Any? = null

    @JvmField
    var clickHandler: Any? = null

    open fun getBinding(): B {
        // Throws outside the view's lifetime: binding exists only from onCreateView until
        // onDestroyView.
        return binding!!
    }

    open fun getExtraData(): Any? {
        return extraData
    }

    open fun getClickHandler(): Any? {
        return clickHandler
    }

    private val viewModel: VM by lazy {
        // Index 1 is VM. Created on first access and not again for this fragment instance.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        
        if (isSharedViewModel()) {
            getFragmentViewModel(type)
        } else {
            getActivityViewModel(type)
        }
    }

    /**
     * 是否使用共享的ViewModel
     */
    open fun isSharedViewModel(): Boolean {
        return true
    }

    fun getViewModel(): VM {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        // Calls the static inflate(LayoutInflater, ViewGroup, boolean) on the binding class.
        // attachToParent is false because the fragment manager adds the root itself.
        val inflate = type
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as B
        // The view lifecycle, not the fragment's, so LiveData bindings stop at onDestroyView.
        inflate.lifecycleOwner = viewLifecycleOwner
        inflate.setVariable(BR.viewModel, getViewModel())
        // extraData and clickHandler must be set before onCreateView. Values set later never reach
        // this binding.
        getExtraData()?.let {
            inflate.setVariable(BR.extraData, it)
        }
        getClickHandler()?.let {
            inflate.setVariable(BR.clickHandler, it)
        }
        binding = inflate
        return inflate.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
