package com.lannonex.base.core

import android.content.Context
import android.content.DialogInterface
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BindingDialog<B : ViewDataBinding> : BaseDialog {

    lateinit var binding: B

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    /**
     * A layout id wins; createContentView is consulted only when getLayoutId() is null. If both
     * are null, binding stays uninitialized. The no-title feature is requested first, as in
     * BaseDialog.
     */
    override fun setupContent() {
        if (isNoTitle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        getLayoutId()?.let {
            binding = DataBindingUtil.inflate<B>(layoutInflater, it, null, false)
            setContentView(binding.root)
        } ?: createContentView()?.let {
            binding = DataBindingUtil.bind<B>(it)!!
            setContentView(binding.root)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Reading an uninitialized lateinit binding throws; the catch keeps dismiss from failing
        // then.
        try {
            binding.unbind()
        } catch (e: Exception) {
        }
    }
}
