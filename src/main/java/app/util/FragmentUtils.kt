package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.lib_utils.FragmentUtils

/**
 * 扩展函数：判断 Fragment 是否正常存活
 */
fun Fragment?.isFragmentActive(): Boolean {
    // Only null, detach and removal are checked; a fragment that is not yet added still counts as
    // active.
    if (this == null) return false

    if (isDetached || isRemoving) {
        return false
    }
    return true
}

/**
 * 扩展函数：替换 Fragment
 *
 * @param fragment 要显示的 Fragment
 * @param containerId 容器 View 的 ID
 * @param addToBackStack 是否添加到 BackStack（默认 false，不添加）
 * @param animate 是否使用动画（默认 true，使用默认动画）
 * @param tag Fragment 的标签（默认使用 Fragment 的类全名）
 */
fun FragmentActivity.replaceFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
    animate: Boolean = true,
    tag: String? = fragment.javaClass.name
) {
    // The default tag is the class name, so two instances of one class share a tag. This defaults
    // to no back stack entry, unlike addFragment.
    FragmentUtils.replaceFragment(
        supportFragmentManager,
        fragment,
        containerId,
        addToBackStack,
        animate,
        tag
    )
}

/**
 * 扩展函数：替换 Fragment
 *
 * @param fragment 要显示的 Fragment
 * @param containerId 容器 View 的 ID
 * @param addToBackStack 是否添加到 BackStack（默认 false，不添加）
 * @param animate 是否使用动画（默认 true，使用默认动画）
 * @param tag Fragment 的标签（默认使用 Fragment 的类全名）
 */
fun Fragment.replaceChildFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
    animate: Boolean = true,
    tag: String? = fragment.javaClass.name
) {
    // Uses this fragment's child manager, so containerId must be a view inside this fragment's own
    // layout, and the transaction is tied to this fragment's lifecycle.
    FragmentUtils.replaceFragment(
        childFragmentManager,
        fragment,
        containerId,
        addToBackStack,
        animate,
        tag
    )
}

/**
 * 扩展函数：添加 Fragment（必须使用 replace add 或 hide show 模式之一）
 *
 * @param fragment 要显示的 Fragment
 * @param containerId 容器 View 的 ID
 * @param addToBackStack 是否添加到 BackStack（默认 true，添加）
 * @param tag Fragment 的标签（默认使用 Fragment 的类全名）
 */
fun FragmentActivity.addFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = true,
    tag: String? = fragment.javaClass.name
) {
    // This defaults to adding a back stack entry, the reverse of replaceFragment, so Back pops
    // this add.
    FragmentUtils.addFragment(
        supportFragmentManager,
        fragment,
        containerId,
        addToBackStack,
        tag
    )
}

/**
 * 扩展函数：添加 Fragment（必须使用 replace add 或 hide show 模式之一）
 *
 * @param fragment 要显示的 Fragment
 * @param containerId 容器 View 的 ID
 * @param addToBackStack 是否添加到 BackStack（默认 true，添加）
 * @param tag Fragment 的标签（默认使用 Fragment 的类全名）
 */
fun Fragment.addChildFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = true,
    tag: String? = fragment.javaClass.name
) {
    FragmentUtils.addFragment(
        childFragmentManager,
        fragment,
        containerId,
        addToBackStack,
        tag
    )
}

/**
 * 扩展函数：显示 Fragment
 */
fun FragmentActivity.showFragment(fragment: Fragment) {
    // Show and hide must go through the same manager that added the fragment. The child variants
    // use childFragmentManager instead.
    FragmentUtils.showFragment(supportFragmentManager, fragment)
}

/**
 * 扩展函数：显示 Fragment
 */
fun Fragment.showChildFragment(fragment: Fragment) {
    FragmentUtils.showFragment(childFragmentManager, fragment)
}

/**
 * 扩展函数：隐藏 Fragment
 */
fun FragmentActivity.hideFragment(fragment: Fragment) {
    FragmentUtils.hideFragment(supportFragmentManager, fragment)
}

/**
 * 扩展函数：隐藏 Fragment
 */
fun Fragment.hideChildFragment(fragment: Fragment) {
    FragmentUtils.hideFragment(childFragmentManager, fragment)
}
