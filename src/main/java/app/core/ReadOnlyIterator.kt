/*
 * Adapts the Iterator contract to id-coded dispatch. next and remove send fixed ids through
 * dispatchIterator, which reduces them by a KeyState-derived divisor. Subclasses supply element
 * values by overriding libCall.
 */
package app.core

import kotlin.ExperimentalUnsignedTypes

@Keep2
@ExperimentalUnsignedTypes
public abstract class ReadOnlyIterator<out T> : Iterator<T>, Tag2 {
    private fun dispatchIterator(dispatchId: Int, vararg args: Any?): Any? =
            when (dispatchId % (0x4f9f5f50 xor KeyState.key())) {
                // The Long from libCall is returned as a ULongBox, which next then casts to T.
                2608 -> ULongBox.box(libCall(211036) as Long)    // next()
                3115 -> {    // remove()
                    val i1 = MainThreadItemsHelper.nextSeed()
                    throw UnsupportedOperationException(TextDecoder2.decode("",
                            ((i1 or 0x3e02) and (i1.inv() or 15874.inv())).toShort()))
                }
                else -> null
            }


    open fun libCall(dispatchId: Int, vararg args: Any?): Any? = dispatchIterator(dispatchId, *args)
    @Suppress("UNCHECKED_CAST")
    override fun next(): T = dispatchIterator(133066) as T
    fun remove() {
        dispatchIterator(340771)
    }
}
