/*
 * Pairs an owner with a text whose leading characters encode an integer code, then answers queries
 * about that code through a selector-driven dispatcher. The code is computed once at construction.
 * Later lookups test its low bits or return the owner.
 */
package app.core

class CallSiteInfo(
    @JvmField val owner: Dispatchable87,
    @JvmField val text: String,
    @JvmField val comparisons: Array<Any?>
) : Dispatcher91 {
    @JvmField
    val code: Int

    init {
        // Characters at or above 0xD800 carry 13 bits each and continue the value
        val first = text[0]
        // A first character below 0xD800 is the code itself. Example: chars 0xD805 then 0x0003
        // give a low part of 0x1805, and BitJoin combines it with 0x0003 shifted left by 13.
        code = if (first.code < 0xD800) {
            first.code
        } else {
            var result = first.code and 0x1FFF
            var shift = 13
            var index = 1
            var next = first
            while (true) {
                val following = IntSum.add(index, 1)
                next = text[index]
                if (next.code >= 0xD800) {
                    result = BitUnion.apply(result, BitMask.apply(next.code, 8191) shl shift)
                    shift += 13
                    index = following
                } else {
                    break
                }
            }
            BitJoin.apply(result, next.code shl shift)
        }
    }

    private fun processQ(q: Int, vararg args: Any?): Any? = when (q % (0x4f9f5f50 xor RuntimeKey.value())) {
        689 -> owner
        // Queries 1124 and 3705 look only at bits of the precomputed code. Neither of them rereads
        // the text.
        1124 -> (code and 2) == 2
        3705 -> if (BitPick.apply(code, 1) == 1) Variant.flagged else Variant.plain
        else -> null
    }

    override fun invoke(w: Int, vararg args: Any?): Any? = processQ(w, *args)

    companion object {
        @JvmStatic
        fun checkBooleanThird(a: Int, vararg args: Any?): Any? = when (a % (0x4f9f5f50 xor RuntimeKey.value())) {
            // Reads index 2, so an array with fewer than three elements throws
            // ArrayIndexOutOfBoundsException.
            2 -> (args[0] as BooleanArray)[2]
            else -> null
        }
    }
}
