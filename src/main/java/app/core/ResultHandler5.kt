/*
 * Routes the outcome of a Call3 to one of two CharMapper handlers. Envelope data goes to primary
 * only when the envelope's boolean check passes and the data is non-null, together with two flags
 * for whether the response yields further Response objects. Any other envelope goes to fallback
 * with its text, the source of the first entry of a derived ItemList3 (or an empty string) and an
 * int. A thrown error sends fallback the localized message, an empty string and 700.
 */
package app.core

import java.util.NoSuchElementException

/** Forwards call results and errors to a primary or a fallback handler. */
@KeepMarker4
class ResultHandler5(
    val primary: CharMapper,
    val fallback: CharMapper
) : DispatchTarget2<Any?> {

    override operator fun invoke(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            3330 -> {
                val call = args[0] as Call3<*>
                val envelope = args[1] as Envelope<*>
                val data = envelope.invoke(234058)
                // Both conditions must hold, so a passing check with null data still falls through
                // to fallback.
                if (envelope.invoke(341498) as Boolean && data != null) {
                    val response = envelope.invoke(333826) as Response
                    primary.invoke(
                        153993,
                        data,
                        (response.invoke(376050) as Response?) != null,
                        (response.invoke(134311) as Response?) != null
                    )
                    return null
                }
                fallback.invoke(
                    361191,
                    envelope.invoke(299289).toString(),
                    (ResultFactory.createResult(364517, envelope) as ItemList3?)?.entries?.get(0)?.source
                        ?: "",
                    envelope.invoke(19187) as Int
                )
            }
            3732 -> {
                val call = args[0] as Call3<*>
                val t = args[1] as Throwable
                fallback.invoke(
                    338169,
                    t.localizedMessage ?: "",
                    "",
                    700
                )
            }
        }
        return null
    }

    /** Result filtering helpers. */
    companion object {
        fun findLast(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val list = args[0] as List<Any?>
                val predicate = args[1] as Dispatchable16<*, *>
                // Opening the iterator at list.size walks backward from the last element, so the
                // first match found is the last one. No match, including on an empty list, throws.
                val iterator = list.listIterator(list.size)
                while (iterator.hasPrevious()) {
                    val item = iterator.previous()
                    if (predicate.invoke(227681, item) as Boolean) return item
                }
                throw NoSuchElementException("")
            }
            else -> null
        }
    }
}
