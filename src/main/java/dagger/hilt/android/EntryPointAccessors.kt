package dagger.hilt.android

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import appcontext.AppContexts
import dagger.hilt.EntryPoints

/**
 * These methods allow retrieving Hilt [EntryPoint]s from android entry points.
 */
object EntryPointAccessors {
    /**
     * Returns the given [EntryPoint] interface for the given [Activity] instance.
     */
    @JvmStatic
    fun <T : Any> fromActivity(activity: Activity, entryPoint: Class<T>): T {
        // Resolves the entry point from the component tied to this Activity instance, so the
        // binding is scoped to that Activity.
        return EntryPoints.get(activity, entryPoint)
    }

    /**
     * Returns the given [EntryPoint] interface for the given [Application] context.
     */
    @JvmStatic
    fun <T : Any> fromApplicationContext(context: Context, entryPoint: Class<T>): T {
        // Going through applicationContext means an Activity, Service or other Context gives the
        // same lookup, never one tied to the passed instance.
        return EntryPoints.get(AppContexts.getApplication(context.applicationContext), entryPoint)
    }

    /**
     * Returns the given [EntryPoint] interface for the given [Fragment] instance.
     */
    @JvmStatic
    fun <T : Any> fromFragment(fragment: Fragment, entryPoint: Class<T>): T {
        // Scoped to this Fragment instance rather than its host Activity.
        return EntryPoints.get(fragment, entryPoint)
    }

    /**
     * Returns the given [EntryPoint] interface for the given [View] instance.
     */
    @JvmStatic
    fun <T : Any> fromView(view: View, entryPoint: Class<T>): T {
        // Scoped to this View instance; views from different hosts can resolve differently.
        return EntryPoints.get(view, entryPoint)
    }

    /**
     * Returns the given [EntryPoint] interface for the given [Activity] instance.
     */
    inline fun <reified T : Any> entryPointFromActivity(activity: Activity): T =
        EntryPointAccessors.fromActivity(activity, T::class.java)

    /**
     * Returns the given [EntryPoint] interface for the application of the given [Context].
     */
    inline fun <reified T : Any> entryPointFromContext(context: Context): T =
        EntryPointAccessors.fromApplicationContext(context, T::class.java)

    /**
     * Returns the given [EntryPoint] interface for the given [Fragment] instance.
     */
    inline fun <reified T : Any> entryPointFromFragment(fragment: Fragment): T =
        EntryPointAccessors.fromFragment(fragment, T::class.java)

    /**
     * Returns the given [EntryPoint] interface for the given [View] instance.
     */
    inline fun <reified T : Any> entryPointFromView(view: View): T =
        EntryPointAccessors.fromView(view, T::class.java)
}
