/*
 * Activity extensions that find a showcase overlay by its tag in the window's root view, two
 * levels above the content frame.
 */
package app.showcase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import me.toptas.fancyshowcase.FancyShowCaseView

fun Activity.findShowCaseView(): FancyShowCaseView? {
    return getActivityRootView().findViewWithTag<View>("ShowCaseViewTag") as FancyShowCaseView?
}

fun Activity.getActivityRootView(): ViewGroup {
    val contentViewGroup = findViewById<ViewGroup>(android.R.id.content)
    return contentViewGroup.parent.parent as ViewGroup
}
