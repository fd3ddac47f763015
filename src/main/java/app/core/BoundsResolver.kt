/*
 * Clamps an Int against a `Dispatchable150` bounds object and returns the adjusted value.
 * `selectBound` picks its branch from the op code. An `IndexedSource` is handed to
 * `RangeSupport.dispatch`, which does the adjusting. Any other bounds throws
 * `IllegalArgumentException` when it is empty. Otherwise the value is compared with the lower
 * value and then the upper value that bounds reports, and it is replaced by another value from
 * bounds when it falls outside either one.
 */
package app.core

@KeepMarker4
class BoundsResolver private constructor() {
    companion object {
        @JvmStatic
        fun selectBound(op: Int, vararg args: Any?): Any? {
            // The op code is reduced modulo a value derived from `KeyState.key()`, and the
            // remainder picks the branch. Op codes whose remainder matches no branch return null.
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                0x00000003 -> {
                    var result = args[0] as Int
                    val bounds = args[1] as Dispatchable150<*>

                    when (bounds) {
                        is IndexedSource -> {
                            // For `IndexedSource` the bounds object gets none of the checks below.
                            // The value is wrapped in `BitFlags4`, and the result must come back
                            // as `BitFlags4` or the cast throws.
                            val dispatched = RangeSupport.dispatch(333821, BitFlags4.of(result), bounds)
                            result = (dispatched as BitFlags4).value
                        }
                        else -> {
                            // Empty bounds never yield a value. This path builds a message that
                            // ends with the bounds object and a period, and throws it as
                            // `IllegalArgumentException`.
                            if (bounds.isEmpty()) {
                                val builder = StringBuilder()
                                val first = KeyMerge.combine(SaltSource.value(), -29869).toShort()
                                val second = KeyMerge.combine(SaltSource.value(), -7322).toShort()
                                // Decodes the message prefix code point by code point
                                val decoded = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val codec = CharCodec.of(code)
                                    decoded[index] = codec.fromValue(
                                        IntSum.add(IntPlus.add(first + index, codec.toValue(code)), second.toInt())
                                    )
                                    // `(i and 1) + (i or 1)` equals `i + 1`, because AND plus OR
                                    // of two numbers is their sum. For example, i = 2 gives 0 + 3
                                    // = 3.
                                    index = (index and 1) + (index or 1)
                                }
                                throw IllegalArgumentException(
                                    builder.append(String(decoded, 0, index)).append(bounds).append('.').toString()
                                )
                            }
                            val min = (bounds.dispatch(313308) as BitFlags4).value
                            // The upper check runs only when the value is not below min. If the
                            // value is below, it is replaced by a value from op 297960, which is a
                            // different op from the one that read min.
                            if (((CompareOps.compareInts(207209, result, min)) as Int) < 0) {
                                result = (bounds.dispatch(297960) as BitFlags4).value
                            }
                            else {
                                val max = (bounds.dispatch(273642) as BitFlags4).value
                                if ((CompareOps.compareInts(207209, result, max)) as Int > 0) {
                                    result = (bounds.dispatch(12726) as BitFlags4).value
                                }
                            }
                        }
                    }

                    return result
                }
            }
            return null
        }
    }
}
