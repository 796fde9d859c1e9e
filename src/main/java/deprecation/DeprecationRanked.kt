/*
 * Gives deprecation entries a natural order by deprecationLevel, with visibility used only to
 * break ties.
 */
package deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

/**
 * 弃用项的公共父类，实现按弃用等级排序
 */
abstract class DeprecationRanked : Comparable<DeprecationRanked> {

    abstract val deprecationLevel: DeprecationLevelValue

    abstract val isVisible: Boolean

    /**
     * 比较不同弃用项的弃用等级
     */
    override fun compareTo(other: DeprecationRanked): Int {
        var result = deprecationLevel.compareTo(other.deprecationLevel)
        // On a tie, an invisible entry sorts after a visible one; every other tie returns 0.
        if (result == 0) {
            // 弃用等级相同时，本项不可见而另一项可见，则本项排在后面
            if (!isVisible && other.isVisible)
                return 1
        }
        return result
    }
}
