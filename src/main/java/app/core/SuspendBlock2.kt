/*
 * Pairs a continuation that keeps its suspended state in plain fields with a streaming
 * multi-pattern byte search. invokeSuspend stores the resumed value, flags counter, and re-enters
 * SuspendCalls.execute with itself. findMatches runs one matcher per pattern over a
 * RandomAccessFile, reading one byte at a time. Each matcher advances the length of its matched
 * prefix and uses that pattern's fallback table to shorten the prefix on a mismatch.
 */
package app.core

import java.io.IOException
import java.io.RandomAccessFile
import java.util.HashSet

class SuspendBlock2(
    process: Dispatchable124<Any?>
) : BaseContinuation(process) {

    var counter: Int = 0

    var savedQueue: Any? = null
    var savedItem: Any? = null
    var savedFile: Any? = null
    var savedProcess: Any? = null
    var savedBuffer: Any? = null
    var savedTarget: Any? = null
    var savedValue: Any? = null
    var savedWork: Any? = null
    var savedKey: Any? = null
    var result: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sets the sign bit of counter before re-entering, and keeps the lower bits.
        counter = counter or Int.MIN_VALUE
        return SuspendCalls.execute(null, null, this)
    }

    companion object {
        // Reads up to length bytes and collects the indices of the patterns found,
        // falling back through each pattern's table on a partial mismatch.
        @JvmStatic
        @Throws(IOException::class)
        fun findMatches(file: RandomAccessFile, patterns: Array<DigestKey>, fallbacks: Array<IntArray>, length: Long): Set<Int> {
            val results = HashSet<Int>()
            // states[j] is how many leading bytes of pattern j currently match, and it starts at
            // zero.
            val states = IntArray(patterns.size)

            var position = 0L
            while (position < length) {
                val read = file.read()
                var j = 0
                while (j < patterns.size) {
                    val target = patterns[j].bytes[states[j]].toInt()
                    if (read == target) {
                        states[j]++
                        if (states[j] == patterns[j].bytes.size) {
                            results.add(j)
                            // Resetting to zero after a full match means two matches of one
                            // pattern never share bytes.
                            states[j] = 0
                        }
                    } else if (states[j] != 0) {
                        // After k matched bytes, fallbacks[j][k - 1] gives the shorter prefix
                        // length to resume from.
                        states[j] = fallbacks[j][states[j] - 1]
                        // check the same pattern again with the shorter match
                        j--
                    }
                    j++
                }
                position++
            }
            return results
        }
    }
}
