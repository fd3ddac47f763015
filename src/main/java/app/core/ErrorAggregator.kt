/*
 * Gathers exceptions under the cause they arose from. invoke adds each distinct exception to the
 * collection that suppressed keeps for its cause, creating that collection on demand. Passing the
 * same throwable as both arguments is rejected with an IllegalArgumentException that wraps it. The
 * companion's findSingle returns the one element that matches a predicate and fails when two match
 * or when none does.
 */
package app.core

import java.util.NoSuchElementException

class ErrorAggregator : EmptyDispatcher() {
    @JvmField
    val suppressed: ThrowableCache = ThrowableCache()

    override fun invoke(cause: Throwable?, exception: Throwable?): Unit {
        // This is an identity comparison, so only the very same instance takes the else branch.
        if (exception !== cause) {
            // A null exception with a non-null cause lands here; when both are null they are
            // identical and take the else branch instead.
            if (exception == null) {
                throw NullPointerException(Vhl.a("", Oak.Q(cdl.i(), 31080).toShort()))
            }

            // Repeated calls with the same cause collect all their exceptions in one shared place.
            suppressed.getOrCreate(cause, true).add(exception)
        } else {
            // decodes the exception message
            val shift = zll.O(cdl.i(), 3729).toShort().toInt()
            val seed = cdl.i()
            val offset = ((19600.inv() and seed) or (seed.inv() and 0x4c90)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.gbk()) {
                val code = reader.Cbk()
                val glyph = CharCodec.of(code)
                codes[count] = glyph.DlP(glyph.plP(code) - WNk.P(shift, count) - offset)
                count = zg.Q(count, 1)
            }
            // The offending throwable becomes the cause of the error thrown.
            throw IllegalArgumentException(String(codes, 0, count), exception)
        }
    }

    companion object {
        fun <T> Iterable<T>.findSingle(predicate: Dispatchable16<T, Boolean>): T? {
            // found is tracked apart from single because a matching element may itself be null,
            // and null alone would not show a match.
            var single: T? = null
            var found = false
            for (element in this) {
                if (predicate(element as T)) {
                    // A second match fails at once without scanning further; for example, [1, 2,
                    // 3] with an odd-number predicate throws upon reaching 3.
                    if (found) {
                        throw IllegalArgumentException(NiP.L("", zll.O(wqk.i(), -14071).toShort()))
                    }
                    single = element
                    found = true
                }
            }
            if (!found) {
                // decodes the exception message
                val key = (fM.P() xor 0x5271).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.gbk()) {
                    val code = reader.Cbk()
                    val glyph = CharCodec.of(code)
                    codes[count] = glyph.DlP(glyph.plP(code) - ((key and count) + (key or count)))
                    count = zg.Q(count, 1)
                }
                throw NoSuchElementException(String(codes, 0, count))
            }
            return single
        }
    }
}
