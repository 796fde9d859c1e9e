package com.lannonex.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BindingFragment<T : ViewDataBinding> : BaseFragment() {

    private var binding: T? = null

    /**
     * Throws before onCreateView, after onDestroyView, or when getLayoutResId() is 0.
     */
    open fun getBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (getLayoutResId() != 0) {
            binding = DataBindingUtil.inflate<T>(layoutInflater, getLayoutResId(), container, false)
            // Ties binding observers to the view's lifecycle, so they stop when the view is
            // destroyed.
            getBinding().lifecycleOwner = viewLifecycleOwner
            getBinding().root
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        // Cleared so the destroyed view hierarchy is not held until the fragment itself goes away.
        binding = null
    }
}
