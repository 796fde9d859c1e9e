/*
 * Provides an open DialogFragment base that defers its setup until the first onResume after a view
 * exists, then runs initData, initView, optional EventBus registration, bindEvents and
 * setLoadingState once. The private flags carry state across lifecycle callbacks: onCreate sets
 * created, dispatchVisible sets initialized, and onDestroyView and onDestroy clear both, so a
 * recreated view triggers the setup again. Later resumes and pauses are reported as onViewResume
 * and onViewPause. Window background, size and gravity come from overridable getters applied in
 * onActivityCreated, and most callbacks log with logTag.
 */
package com.lannonex.base.core

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lannonex.base.interfaces.ViewBinder
import org.greenrobot.eventbus.EventBus

open class SuperDialogFragment: DialogFragment(), ViewBinder {

    /**
     * Guards initLifecycle so it runs once per view; cleared in onDestroyView and onDestroy.
     */
    private var initialized: Boolean = false
    /**
     * True from onCreate until the view or fragment is destroyed; passed to setLoadingState as
     * isFirstLoad.
     */
    private var created: Boolean = false
    private var visible: Boolean = false

    open var logTag: String = "SuperFragment"

    /**
     * Runs the one-time initialization on the first visible state, afterwards reports resume/pause.
     */
    private fun dispatchVisible(isVisible: Boolean) {
        this.visible = isVisible

        // Example: the first onResume after the view is created runs initLifecycle and sets
        // initialized; a later onPause then onResume reports onViewPause and then onViewResume.
        if (isVisible) {
            if (initialized) {
                onViewResume()
            } else {
                initialized = true
                initLifecycle()
            }
        } else {
            // A pause before any setup has run is not reported.
            if (initialized) {
                onViewPause()
            }

        }
    }


    override fun setLoadingState(isFirstLoad: Boolean) {
        onFirstLoadChanged(isFirstLoad)
        Log.d(javaClass.simpleName,logTag+":isFirstLoad:$isFirstLoad")
    }


    override fun initData() {
        onPrepare()
        Log.d(javaClass.simpleName,logTag+":onBeforeInitialize")
    }

    open fun onFirstLoadChanged(isFirstLoad: Boolean){

    }

    open fun onPrepare(){

    }

    /**
     * Searches only the fragment's own view, so it returns null before the view exists or after it
     * is destroyed.
     */
    override fun <T : View?> findViewById(id: Int): T? {
        return view?.findViewById(id)
    }

    open fun getWindowBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
    open fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getGravity(): Int {
        return Gravity.NO_GRAVITY
    }

    open fun onInitView(){

    }

    open fun onViewResume() {
        Log.d(javaClass.simpleName,logTag+":onViewResume")
    }

    open fun onViewPause(){
        Log.d(javaClass.simpleName,logTag+":onViewPause")
    }

    /**
     * 是否需要注册eventbus
     */
    open fun isNeedRegisterEventBus() = false

    override fun initView() {
        onInitView()
        Log.d(javaClass.simpleName,logTag+":onInitView")
    }



    /**
     * With the default getters this gives a full-width, content-height window with NO_GRAVITY.
     */
    open fun applyWindowParams(){
        setDialogSize(getWindowWidth(),getWindowHeight())
        setDialogGravity(getGravity())
    }

    fun setDialogGravity(gravity: Int){
        dialog?.window?.setGravity(gravity)
    }

    fun setDialogSize(width: Int,height: Int){
        dialog?.window?.setLayout(width,height)
    }

    open fun initLifecycle(){

        initData()
        initView()
        // Registers only when the subclass opts in and this instance is not already registered, so
        // a repeated setup does not register twice.
        if (isNeedRegisterEventBus()&&!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        bindEvents()
        // On the first view after onCreate this passes true; if the view is destroyed and
        // recreated without a new onCreate, created stays false and setup reports isFirstLoad as
        // false.
        setLoadingState(created)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(getWindowBackground())
        super.onActivityCreated(savedInstanceState)
        applyWindowParams()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
    }

    open fun onViewListener(){

    }


    override fun onDestroy() {
        Log.d(javaClass.simpleName,logTag+":onDestroy")
        super.onDestroy()
        created = false
        initialized = false
        visible = false

    }

    override fun onDestroyView() {
        Log.d(javaClass.simpleName,logTag+":onDestroyView")
        super.onDestroyView()
        // Unregistration checks isNeedRegisterEventBus again, so its result must stay the same for
        // the instance's lifetime for registration and unregistration to pair up.
        if (isNeedRegisterEventBus()&&EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        created = false
        initialized = false
        visible = false
    }

    override fun onPause() {
        Log.d(javaClass.simpleName,logTag+":onPause")
        super.onPause()
        dispatchVisible(false)
    }

    override fun onResume() {
        Log.d(javaClass.simpleName,logTag+":onResume")
        super.onResume()
        dispatchVisible(true)
    }

    override fun onStart() {
        super.onStart()
        Log.d(javaClass.simpleName,logTag+":onStart")
    }

    override fun onStop() {
        super.onStop()
        Log.d(javaClass.simpleName,logTag+":onStop")
    }


    override fun bindEvents() {
        onViewListener()
        Log.d(javaClass.simpleName,logTag+":onViewListener")
    }
}
