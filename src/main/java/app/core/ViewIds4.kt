/*
 * Exposes layout resource ids from the app's R.id class as Int properties, which are read once
 * when the object is first used, plus a helper that returns the first element of a passed array.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object ViewIds4 {
    val parent: Int = R.id.parent
    val packed: Int = R.id.packed
    val invisible: Int = R.id.invisible
    val left: Int = R.id.left
    val percent: Int = R.id.percent
    val start: Int = R.id.start
    val right: Int = R.id.right
    val wrap: Int = R.id.wrap
    val gone: Int = R.id.gone
    val end: Int = R.id.end
    val bottom: Int = R.id.bottom
    val top: Int = R.id.top
    val spread: Int = R.id.spread
    val spread_inside: Int = R.id.spread_inside
    /**
     * An empty array throws ArrayIndexOutOfBoundsException.
     */
    fun first(code: Int, vararg values: Any?): Any? = when (code.rem((0x4F9F_5F50 xor KeyState.key()))) { 2 -> (values[0] as Array<Any?>)[0] else -> null }
}
