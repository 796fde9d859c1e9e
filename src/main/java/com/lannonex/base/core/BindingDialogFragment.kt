package com.lannonex.base.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BindingDialogFragment<B : ViewDataBinding> : BaseDialogFragment() {

    private var binding: B? = null

    /**
     * Throws before onCreateView, after onDestroyView, or when getLayoutResId() is 0.
     */
    open fun getBinding() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (getLayoutResId() != 0) {
            binding = DataBindingUtil.inflate<B>(layoutInflater, getLayoutResId(), container, false)
            // Ties binding observers to the view's lifecycle, not the dialog fragment's.
            getBinding().lifecycleOwner = viewLifecycleOwner
            getBinding().root
        } else null

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        // Cleared so the destroyed view is not held after onDestroyView.
        binding = null
    }


}
