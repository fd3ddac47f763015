/*
 * Exposes a fixed set of animation resource IDs as static JVM fields, plus a static dispatch entry
 * that picks one of two collection helpers by operation code. The code is the id reduced modulo a
 * value derived from DispatchKey. Case 2 filters a byte array into a collection the caller
 * supplies. Case 3 picks the only element of a sequence. Any other code returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * 动画资源ID常量
 */
@KeepMarker4
object AnimResources2 {

    @JvmField val slideInBottom: Int = R.anim.abc_slide_in_bottom  // 从底部滑入
    @JvmField val snackbarOut: Int = R.anim.design_snackbar_out
    @JvmField val snackbarIn: Int = R.anim.design_snackbar_in
    @JvmField val shrinkFadeOutFromBottom: Int = R.anim.abc_shrink_fade_out_from_bottom
    @JvmField val popupEnter: Int = R.anim.abc_popup_enter
    @JvmField val popupExit: Int = R.anim.abc_popup_exit
    @JvmField val slideInTop: Int = R.anim.abc_slide_in_top      // 从顶部滑入
    @JvmField val tooltipExit: Int = R.anim.abc_tooltip_exit
    @JvmField val slideOutBottom: Int = R.anim.abc_slide_out_bottom
    @JvmField val bottomSheetSlideOut: Int = R.anim.design_bottom_sheet_slide_out
    @JvmField val growFadeInFromBottom: Int = R.anim.abc_grow_fade_in_from_bottom
    @JvmField val fadeOut: Int = R.anim.abc_fade_out
    @JvmField val fadeIn: Int = R.anim.abc_fade_in
    @JvmField val bottomSheetSlideIn: Int = R.anim.design_bottom_sheet_slide_in
    @JvmField val slideOutTop: Int = R.anim.abc_slide_out_top
    @JvmField val tooltipEnter: Int = R.anim.abc_tooltip_enter

    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            // Expects args as (ByteArray, MutableCollection, IndexedPredicate) and returns the
            // same destination collection it fills, so an empty array returns the collection
            // untouched.
            2 -> {
                // 按索引过滤字节并装箱加入目标集合
                val bytes = args[0] as ByteArray
                val destination = args[1] as MutableCollection<Any?>
                result = destination
                val predicate = args[2] as IndexedPredicate
                val length = bytes.size
                var position = 0
                var index = 0
                while (position < length) {
                    val b = bytes[position]
                    // The next index is computed before the predicate runs, and the predicate
                    // always sees the current index with the boxed byte. Only bytes it accepts are
                    // boxed again and added, in array order.
                    val next = IndexAdd.of(index, 1)
                    if (predicate.invoke(index, ByteBoxer2.box(b)) as Boolean) {
                        destination.add(ByteBoxer2.box(b))
                    }
                    position = IndexAdd.of(position, 1)
                    index = next
                }
            }
            3 -> {
                // 仅有一个元素时返回该元素，否则返回 null
                val sequence = args[0] as ElementSequence
                // Only the first element and one further hasNext check are used, so the rest of
                // the sequence is never consumed.
                val iterator = sequence.iterator()
                val hasNext = iterator.hasNext()
                var single: Any? = null
                if (hasNext) {
                    val first = iterator.next()
                    if (!iterator.hasNext()) {
                        single = first
                    }
                }
                // Null comes back for an empty sequence and for one with two or more elements, so
                // callers can't tell those cases apart, or tell either from a lone null element.
                result = single
            }
            else -> return null
        }
        return result
    }
}
