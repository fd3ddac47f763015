/*
 * Lets a caller run a block that records failures into an ErrorCollector, then turns any failure
 * other than a cancellation into an assertion failure.
 */
package app.core

import java.util.concurrent.CancellationException

/**
 * Runs a block against an [ErrorCollector] and fails unless every collected exception is a
 * [CancellationException].
 */
object CancellationChecker{
    @JvmStatic
    fun checkCancellations(collector: ErrorCollector = ErrorCollector(), block: (ErrorCollector) -> Unit) {
        block(collector)
        // An empty collector also passes, because all over no elements is true, while a single
        // non-cancellation entry among many is enough to fail.
        if (collector.exceptions.all { it is CancellationException }) {
            return
        }
        val builder = StringBuilder()
        val s2 = (fM.P() xor 0x5c12).toShort().toInt()
        val i4 = fM.P()
        val s3 = ((i4 or 0x1e68) and (i4.inv() or 7784.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.gbk()) {
            val c = reader.Cbk()
            val decoder = CharCodec.of(c)
            val code = decoder.plP(c)
            val shifted = zg.Q(WNk.P(s2, n), code)
            codes[n] = decoder.DlP((shifted and s3) + (shifted or s3))
            n = GBi.O(n, 1)
        }
        // The message is the prefix built in the loop followed by the whole exception list, so any
        // cancellations are listed too.
        throw AssertionError(builder.append(String(codes, 0, n)).append(collector.exceptions).toString())
    }

}
