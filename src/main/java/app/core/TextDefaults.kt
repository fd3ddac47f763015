/*
 * Fills in omitted string arguments and passes them on to other text operations. The call code,
 * reduced by a key-derived modulus, picks one of three branches. Each branch reads positional
 * strings followed by an int mask that marks which strings were left out, replaces those with
 * fallbacks, and forwards the result. Any other code returns null.
 */
package app.core

/**
 * Fills in the string arguments flagged as omitted in a bit mask, then hands the call on.
 */
@KeepMarker4
open class TextDefaults : TextBase() {

    companion object {

        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            // Set by whichever branch matches; unmatched codes return before it is read.
            val s: String?
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                3 -> {
                    val first = os[0] as String?
                    var second = os[1] as String?
                    val mask = os[2] as Int
                    // bit 0 set: the second string was left out
                    if ((mask and 1) != 0) {
                        second = StringCipher.decode("'()*", KeyMath.derive(DispatchKey.get(), 11819).toShort())
                    }
                    // Builds an item sequence from the first string and maps each item with the
                    // second.
                    val items = SequenceOps.mapWith(SequenceSource.dispatch(141972, first) as ItemSequence<*>, ItemMapper(second))
                    // Joins the mapped items back into a single string through SequenceOps.
                    s = SequenceOps.dispatch(42234, items, "", null, null, 0, null, null, 62, null) as String?
                }
                4 -> {
                    val first = os[0] as String?
                    val second = os[1] as String?
                    val mask = os[2] as Int
                    // When BitAnd.compute of the mask and 1 is nonzero, an empty string replaces
                    // the second argument.
                    s = TextOps.dispatch(184184, first, if (BitAnd.compute(mask, 1) != 0) "" else second) as String?
                }
                5 -> {
                    val first = os[0] as String?
                    var second = os[1] as String?
                    var third = os[2] as String?
                    val mask = os[3] as Int
                    // Unlike branch 3, an omitted second string here becomes empty rather than a
                    // decoded fallback.
                    if (BitMask.compute(mask, 1) != 0) {
                        second = ""
                    }
                    // bit 1 set: the third string was left out
                    if ((mask and 2) != 0) {
                        third = ""
                    }
                    s = StringOps.dispatch(249424, first, second, third) as String?
                }
                else -> return null
            }
            return s
        }
    }
}
