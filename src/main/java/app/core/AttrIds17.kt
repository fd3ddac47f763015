/*
 * Re-exports a fixed set of attribute resource ids from the app's R class as compile-time
 * constants. These cover coordinator-layout attributes, font attributes and font-provider
 * attributes. The object also has one set-building helper. buildSet first makes a set from the
 * double array through SetFactory. It then passes that set and the iterable to ListUtils and
 * returns the same set instance.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object AttrIds17 {

    /**
     * Each constant is inlined where it is used, so callers get the R value of this build. The
     * layout_ attributes appear here under camel-case names.
     */
    const val alpha = R.attr.alpha
    const val coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle
    const val font = R.attr.font
    const val fontProviderAuthority = R.attr.fontProviderAuthority
    const val fontProviderCerts = R.attr.fontProviderCerts
    const val fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy
    const val fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout
    const val fontProviderPackage = R.attr.fontProviderPackage
    const val fontProviderQuery = R.attr.fontProviderQuery
    const val fontStyle = R.attr.fontStyle
    const val fontVariationSettings = R.attr.fontVariationSettings
    const val fontWeight = R.attr.fontWeight
    const val keylines = R.attr.keylines
    const val layoutAnchor = R.attr.layout_anchor
    const val layoutAnchorGravity = R.attr.layout_anchorGravity
    const val layoutBehavior = R.attr.layout_behavior
    const val layoutDodgeInsetEdges = R.attr.layout_dodgeInsetEdges
    const val layoutInsetEdge = R.attr.layout_insetEdge
    const val layoutKeyline = R.attr.layout_keyline
    const val statusBarBackground = R.attr.statusBarBackground
    const val ttcIndex = R.attr.ttcIndex

    /** Builds a set from a double array and adds every element of an iterable to it. */
    @JvmStatic
    fun buildSet(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor Key.value())) {
            2 -> {
                val values = os[0] as DoubleArray
                val other = os[1] as Iterable<*>
                val set = SetFactory.createSet(237896, values) as Set<*>
                // The Boolean result of this step is cast but not used. The returned value is the
                // set created on the line above.
                ListUtils.dispatch(30710, set, other) as Boolean
                return set
            }
            else -> return null
        }
    }
}
