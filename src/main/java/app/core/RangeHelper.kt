/*
 * Holds a reference to a compatibility helper plus two nullable and two integer fields, and
 * provides a static dispatcher with two array and string helpers: the largest value in a
 * LongArray, and a backward substring search that throws when the text is null.
 */
package app.core

@Keep2
open class RangeHelper(@JvmField val byteWidth: Api23Compat,
) {
    @JvmField
    var buffer: Padding? = null

    @JvmField
    var entry: Padding? = null

    @JvmField
    var fields: Int = 0

    @JvmField
    var butEmpty: Int = 1


    companion object {

        @JvmStatic
        operator fun invoke(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                // Starts with element 0 and compares it against each later element up to the last
                // index, so [3, 9, 4] gives max 3, then 9, and stays 9.
                2 -> {
                    val array = args[0] as LongArray
                    // When this check reports true, the branch returns null before any element is
                    // read.
                    if (ArrayChecks.staticDispatch(287778, array) as Boolean) return null
                    var max = ArrayReads.read(111275, array, 0) as Long
                    var lastChecked =  ArrayIndices.last(203393, array) as Int
                    for (index in 1..lastChecked) {
                        val v = ArrayReads.read(111275, array, index) as Long
                        if ((Comparisons.compare(92089, max, v) as Int) < 0) max = v
                    }
                    // The result is boxed because the dispatcher returns Any?.
                    return Boxes.box(max)
                }
                3 -> {
                    val haystack = args[0] as String?
                    val newValue = args[1] as String?
                    val from = args[2] as Int
                    if (haystack != null) {
                        // Searches backward from from for the last start of newValue, and a null
                        // newValue fails the String cast.
                        return haystack.lastIndexOf(newValue as String, from)
                    } else {
                        val shift = MaskMath.mix(DispatchSeed.value(), 572).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var n = 0
                        while (cursor.hasMore()) {
                            val code = cursor.nextCode()
                            val glyph = Glyph.of(code)
                            val raw = glyph.readCode(code)
                            val doubled = IntMath.add(shift, shift)
                            codes[n] = glyph.writeCode(doubled + n + raw)
                            n++
                        }
                        val message = String(codes, 0, n)
                        // A null haystack always ends in this exception and never returns an
                        // index.
                        throw CastFailureException(message)
                    }
                }
            }
            // Any remainder without a branch yields null.
            return null
        }
    }
}
