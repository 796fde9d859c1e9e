/*
 * Provides an open Dialog base whose content view is set during construction, from a layout
 * resource or a built view, and whose onCreate runs a fixed hook sequence: initData calls
 * onPrepare, initView calls onInitView, then bindEvents calls onViewListener. Subclasses override
 * those empty hooks instead of the ViewBinder methods. The remaining helpers adjust the dialog
 * window (dim, background, size, gravity, decor padding) and do nothing while window is null.
 */
package com.lannonex.base.core

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.lannonex.base.interfaces.ViewBinder

open class SuperDialog: Dialog,ViewBinder {

    /**
     * A non-null id here takes precedence over createContentView, which is then not consulted.
     */
    @LayoutRes
    open fun getLayoutId(): Int? = null

    constructor(context: Context) : super(context) {
        // Content is set while constructing, so getLayoutId and createContentView overrides run
        // before subclass property initializers and must not rely on them.
        setupContent()
    }


    override fun setLoadingState(isFirstLoad: Boolean) {
       onFirstLoadChanged(isFirstLoad)
    }


    override fun initData() {
        onPrepare()
    }

    /**
     * Uses the layout resource if one is given, otherwise the view from [createContentView].
     */
    open fun setupContent(){
        // setContentView returns Unit, so the let result is non-null and the elvis branch runs
        // only when getLayoutId is null; when both sources return null, no content is set.
        getLayoutId() ?. let {
            setContentView(it)
        } ?: createContentView() ?. let {
            setContentView(it)
        }
    }

    open fun createContentView(): View? {
        return null
    }


    open fun setDimAmount(dimAmount: Float){
        window?.setDimAmount(dimAmount)
    }

    open fun onFirstLoadChanged(isFirstLoad: Boolean){

    }

    open fun onPrepare(){

    }

    override fun initView() {
        onInitView()
    }



    open fun onInitView(){

    }

    fun setBackground(drawable: Drawable){
        window?.setBackgroundDrawable(drawable)
    }

    fun setBackgroundColor(@ColorInt color: Int){
        window?.setBackgroundDrawable(ColorDrawable(color))
    }

    fun setFullScreen(@ColorInt color: Int = Color.TRANSPARENT){
        setBackgroundColor(color)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setGravity(gravity: Int = Gravity.CENTER){
        window?.let {
            // The attributes are assigned back through the setter so the window applies the
            // changed gravity; editing the returned object alone does not update the window.
            val attributes = it.attributes
            attributes.gravity = gravity
            it.attributes = attributes
        }
    }


    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setupContent()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hooks run after super.onCreate in the order data, views, listeners, so onViewListener
        // can use views prepared in onInitView.
        super.onCreate(savedInstanceState)
        initData()
        initView()
        bindEvents()
    }

    fun setDecorPadding(left: Int,top: Int,right: Int,bottom: Int){
        window?.decorView?.setPadding(left, top,right,bottom)
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
        setupContent()
    }


    fun setSize(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT){
        window?.setLayout(width,height)
    }

    override fun bindEvents() {
        onViewListener()
    }


    open fun onViewListener(){

    }



}
