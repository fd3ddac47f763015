/*
 * Works as a static dispatcher. Selector 3 wraps a Context in a FingerprintHelper. Selector 6
 * returns the longest prefix of a CharSequence whose characters all pass a predicate. Any other
 * selector returns null. The instance invoke attaches one Throwable to another as a suppressed
 * exception.
 */
package app.core

import android.content.Context

class PrefixExtractor : EmptyDispatcher() {
    companion object {
        @JvmStatic
        fun takePrefixWhile(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val context = os[0] as Context
                    return FingerprintHelper(context)
                }

                6 -> {
                    val sequence = os[0] as CharSequence
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    // Scanning stops at the first rejected character: for "ab1c" with a
                    // letters-only predicate, index 2 fails and "ab" is returned. If every
                    // character passes, the whole sequence comes back.
                    for (index in 0 until sequence.length) {
                        val element = sequence[index]
                        if (!(predicate.dispatch(16646, element) as Boolean)) {
                            return sequence.subSequence(0, index)
                        }
                    }
                    return sequence.subSequence(0, sequence.length)
                }
            }
            return null
        }
    }

    private fun suppress(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                (os[0] as Throwable).addSuppressed(
                    os[1] as Throwable
                )
                return null
            }
        }
        return null
    }

    override operator fun invoke(i: Int, vararg os: Any?): Any? = suppress(i, *os)
}
