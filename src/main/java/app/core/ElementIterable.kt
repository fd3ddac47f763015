/*
 * Exposes a BinaryOp as an ItemSequence whose iterator comes from CastHelper.iteratorOf, with
 * dispatch and iterator both routed through one private command switch. A static helper finds the
 * greatest value in a BooleanArray.
 */
package app.core

import java.util.Comparator

class ElementIterable(val elements: BinaryOp<Any?, Any?, Any?>) : ItemSequence<Any?> {

    companion object {
        fun maxOfFlags(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
            2 -> run {
                val elements = a[0] as BooleanArray
                val comparator: Comparator<Boolean> = a[1] as Comparator<Boolean>
                when {
                    // An empty array yields null instead of throwing.
                    elements.isEmpty() -> null
                    else -> {
                        var maxElem: Boolean = elements[0]
                        for (i in 1..DataLoadContinuation.booleanArrayLength(
                            88262, elements
                        ) as Int) {
                            val e = elements[i]
                            // Only a strictly greater element replaces the current maximum, so on
                            // ties the earliest one is kept. Under natural order any true beats
                            // false.
                            if (comparator.compare(maxElem, e) < 0) maxElem = e
                        }
                        maxElem
                    }
                }
            }
            else -> null
        }
    }

    private fun dispatchIterator(cmd: Int, vararg a: Any?): Any? = when (cmd % (0x4f9f5f50 xor KeyState.key())) {
        2334 -> run {
            return@run CastHelper.iteratorOf(elements)
        }
        else -> null
    }

    override fun dispatch(cmd: Int, vararg a: Any?): Any? = dispatchIterator(cmd, *a)

    override fun iterator(): Iterator<*> = dispatchIterator(247902) as Iterator<*>
}
