/*
 * Adds one dispatch branch to ScaledAnimationListener that returns the host's start plus offset,
 * and a static helper that returns the element at index 3 of a list passed as the first argument.
 */
package app.core

@KeepMarker4
open class ListWrapper4(@JvmField val source: AnimationHost2) :
    ScaledAnimationListener(source, null) {


    private inline val startOffset
        get() = source.let { it.start + it.offset }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The branch is chosen by the remainder of i against a KeySeed-derived value, and that
        // reduced key, not i, is what reaches super.
        val key = i % (0x4f9f5f50 xor KeySeed.current())
        when (key) {
            1 -> {
                return startOffset
            }
            else -> {
                return super.dispatch(key, *objArr)
            }
        }
    }


    companion object {
        @JvmStatic
        fun getFourthItem(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeySeed.current())) {
                3 -> {
                    val list = objArr[0] as List<*>
                    return list[3]
                }
                else -> {
                    return null
                }
            }
        }
    }
}
