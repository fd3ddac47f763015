/*
 * A RuntimeException that keeps the given throwable as its cause and takes its message from
 * StringDecoder. The companion finds the single element of a BooleanArray that a predicate
 * accepts.
 */
package app.core

open class WrappedException(e: Throwable) : RuntimeException(StringDecoder.decode("", IntMix.mix(KeyOffset.value(), -100).toShort()), e) {
    companion object {
        // Returns the single element accepted by the predicate, or null if none or more than one match.
        @JvmStatic
        fun findUnique(token: Int, vararg args: Any?): Any? {
            when (token % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as BooleanArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    var result: Boolean? = null
                    var foundFirst = false
                    for (b in values) {
                        // The predicate is called on each element in order, until a second match
                        // appears.
                        val matches = predicate.dispatch(200822, b) as Boolean
                        if (matches) {
                            // A second match ends the search at once; for example, [true, false,
                            // true] with a predicate that accepts true returns null at index 2.
                            if (foundFirst) return null
                            result = b
                            foundFirst = true
                        }
                    }
                    return if (foundFirst) result else null
                }
                else -> return null
            }
        }
    }
}
