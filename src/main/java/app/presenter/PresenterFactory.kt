/*
 * Creates a presenter by reflection, calling the presenter class's declared constructor whose
 * single parameter is exactly the given view class.
 */
package app.presenter

import app.mvp.BasePresenter
import app.mvp.SourceProvider
import java.lang.reflect.Constructor

class PresenterFactory {

    companion object {
        /**
         * 创建Presenter对象
         * @param presenterClass 要创建Presenter对象的类型
         */
        fun <V : SourceProvider, P : BasePresenter> createPresenter(
            view: V,
            viewClass: Class<V>,
            presenterClass: Class<P>
        ): P? {
            // Any failure, such as no matching constructor or an exception thrown inside it,
            // prints the stack trace and returns null.
            return try {
                val constructor: Constructor<P> = presenterClass.getDeclaredConstructor(viewClass)
                constructor.newInstance(view)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
