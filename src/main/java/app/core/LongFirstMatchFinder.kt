/*
 * Holds a PdfDownloader together with a callback and a predicate. On update code 1298 it clears
 * the downloader's downloadTask, then hands the item and both functions to PdfDownloader's static
 * dispatch. Other codes fall through to LambdaBase. The companion offers a reverse search over a
 * LongArray that tests each element through a Dispatchable16 and throws NoSuchElementException
 * when nothing matches.
 */
package app.core

import java.util.NoSuchElementException

@Keep2
class LongFirstMatchFinder(
    private val source: PdfDownloader,
    private val callback: Dispatchable16<*, *>,
    private val predicate: ThreeArgFunction<*, *, *, *>
) : LambdaBase<Unit>(1), Dispatchable16<ItemRecord, Unit> {

    // Routes numbered calls; the divisor comes from RuntimeSeed.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The modulus is computed at runtime from RuntimeSeed, so the branch a given code reaches
        // depends on that seed's current value.
        val reduced = code % (0x4f9f5f50 xor RuntimeSeed.current())
        return when (reduced) {
            1298 -> applyUpdate(args[0] as ItemRecord)
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    private fun applyUpdate(item: ItemRecord): Unit {
        // Cleared before the static call, so downloadTask is already null while PdfDownloader
        // handles the item.
        source.downloadTask = null
        PdfDownloader.dispatchStatic(226387, source, item, callback, predicate)
        return Unit
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor RuntimeSeed.current())) {
                2 -> (args[0] as LongArray).findLastMatch(args[1] as Dispatchable16<*, *>)
                else -> null
            }
        }

        // Searches from the end; throws when no element matches.
        private fun LongArray.findLastMatch(bk: Dispatchable16<*, *>): Long {
            // Because index starts at size and is decremented before the check, the first element
            // tested is the last one, and an empty array exits the loop at once.
            var index = size
            while (true) {
                index = IntPlus.of(index, -1)
                if (index < 0) {
                    break
                }
                val element = this[index]
                // The callback's answer is cast to Boolean, so a non-Boolean result throws
                // ClassCastException.
                if (bk.dispatch(101060, element) as Boolean) {
                    return element
                }
            }
            // Decodes the exception message.
            val offset = (CipherSeed.current() xor -5360).toShort().toInt()
            val mask = (CipherSeed.current() xor -3063).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[count] = codec.charOf(IntSum.of(codec.codeOf(codePoint) - (offset + count), mask))
                count++
            }
            // Reached only when no element matched, which includes every empty array.
            throw NoSuchElementException(String(codes, 0, count))
        }
    }
}
