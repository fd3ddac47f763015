/*
 * Returns the last element of an iterable. Lists go to ListUtils.last, while any other iterable is
 * walked through its iterator to the end. An empty non-list throws NoSuchElementException.
 */
package app.core

import java.util.NoSuchElementException

/** Collection accessors. */
@KeepMarker4
object CollectionUtils6 {

    /** Returns the last element of an iterable. */
    fun last(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        3 -> {
            val iterable = args[0] as Iterable<*>
            if (iterable !is List<*>) iterable.iterator().let {
                if (it.hasNext()) {
                    var last = it.next()
                    while (it.hasNext()) last = it.next()
                    last
                } else throw NoSuchElementException("")
            } else ListUtils.last(iterable)
        }
        else -> null
    }
}
