/*
 * Flattens a mapped sequence. Each element of the underlying source goes through a transform, a
 * factory turns the result into an inner iterator, and that iterator is drained before the next
 * element is taken. The current inner iterator is the only state that moves, because the outer
 * iterator is made once at construction. Removal is not supported. The companion reports whether a
 * ModifierAware's modifiers include final.
 */
package app.core

import java.lang.reflect.Modifier
import java.util.NoSuchElementException

@KeepMarker4
class FlatteningIterator(
    @JvmField val source: MappedSequence2<Any?, Any?, Any?>
) : MutableIterator<Any?>, Tag2 {

    @JvmField
    var current: Iterator<*>? = null

    @JvmField
    val sourceIterator: Iterator<*> = source.source.iterator()

    private fun next2(): Any? {
        // Reading past the end throws NoSuchElementException instead of touching a null current.
        if (dispatch(38376) != true) throw NoSuchElementException()
        return current!!.next()
    }

    override fun hasNext(): Boolean = dispatch(38376) as Boolean

    private fun dispatch(id: Int, vararg values: Any?): Any? {
        when (id % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> return current
            2 -> return sourceIterator
            3 -> {
                val iterator = values[0] as Iterator<*>
                current = iterator
                return null
            }
            // Advances to an inner iterator that has elements: it drops an exhausted one first and
            // skips any that come out empty. It returns false only when the source runs out.
            6 -> {
                if (current != null && !current!!.hasNext()) current = null
                while (current == null) {
                    if (!sourceIterator.hasNext()) return false
                    val next = sourceIterator.next()
                    val mappedList = source.transform.dispatch(327443, next)
                    val nextIterator = source.iteratorFactory.dispatch(131756, mappedList) as Iterator<*>
                    if (nextIterator.hasNext()) return true.also { current = nextIterator }
                }
                return true
            }
            2168 -> return dispatch(38376) as Boolean
            2608 -> return next2()
            3115 -> {
                remove()
                return null
            }
            else -> return null
        }
    }

    fun invoke(id: Int, vararg values: Any?): Any? {
        return dispatch(id, *values)
    }

    @KeepMarker4
    override fun next(): Any? = dispatch(221317)

    override fun remove() {
        throw UnsupportedOperationException(StringDecoder3.decode("", ShortMath2.xor(KeyState.key(), 1918).toShort()))
    }

    companion object {
        @JvmStatic
        fun isFinalClass(id: Int, vararg args: Any?): Any? {
            return when (id % (KeyState.key() xor 0x4f9f5f50)) {
                5 -> Modifier.isFinal((args[0] as ModifierAware).modifiers)
                else -> null
            }
        }
    }
}
