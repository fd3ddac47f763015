/*
 * Wraps an array as an Iterable whose iterator comes from a keyed private dispatch. It also offers
 * a keyed static check that reads a ModifierAware object's modifiers and reports whether they mark
 * it abstract.
 */
package app.core

import java.lang.reflect.Modifier

@KeepMarker4
class ArrayIterable2(val items: Array<Any?>) : Iterable<Any?>, Tag2 {

    @KeepMarker4
    override fun iterator() = createIterator() as Iterator<Any?>

    /**
     * Matches on the key modulo 0x4f9f5f50 xor KeyState.key(). Only the matching remainder builds
     * a SkippingIterator, and items is passed as the single element of a new array. Any other
     * remainder yields null.
     */
    private fun createIterator(key: Int = 86748, vararg extraData: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
        2334 -> SkippingIterator.fromArray(80582, arrayOf<Any?>(items))

        else -> null
    }

    fun dispatch(key: Int, vararg extraData: Any?) = createIterator(key, *extraData)

    companion object {

        @JvmStatic
        fun isAbstractClass(key: Int, vararg extraData: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            2 -> Modifier.isAbstract((extraData[0] as ModifierAware).modifiers)

            else -> null
        }
    }
    
}
