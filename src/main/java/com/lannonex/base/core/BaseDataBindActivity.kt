package com.lannonex.base.core

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindActivity<B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B

    override fun initData() {
        super.initData()
        // binding is assigned only here, after super.initData(), so subclasses must not read it
        // before this point.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

}
