/*
 * Wraps a list of ValueHolder items together with a Resolver and answers lookups by asking that
 * resolver. When assertions are on, a result that fails the validity checks raises an
 * AssertionError instead of being returned. Codes that do not match the lookup branch fall through
 * to ValueHolder's own dispatch. The companion adds two static helpers: a comparator-driven
 * minimum over an IntArray, and locale-aware lowercasing.
 */
package app.core

import java.util.Comparator
import java.util.Locale

@KeepMapping
public class ListWrapper @KeepMapping public constructor(
    @KeepMapping list: List<ValueHolder>,
    @KeepMapping resolver: Resolver
) : ValueHolder(list) {

    /**
     * Held for the lifetime of the wrapper; every lookup goes through it.
     */
    @KeepMapping
    @Suppress("UNCHECKED_CAST")
    public val resolver: Resolver = resolver as Resolver

    @Suppress("NOTHING_TO_INLINE")
    private inline fun resolveValue(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            1 -> {
                val lookupKey = args[0] as LookupKey
                // The resolver may return null, so the result is nullable until checked.
                val resolved = resolver.dispatch(101060, lookupKey) as AbstractValue?
                val isValid: Boolean
                // A value that ValueChecks accepts directly counts as valid; otherwise it counts
                // as valid only if its nested StateEntry exists and unwraps to a non-null value.
                if (!(ValueChecks.staticDispatch(46102, resolved) as Boolean)) {
                    if (resolved == null) {
                        ValueChecks.staticDispatch(341532, 87)
                    }
                    val entry = (resolved!!.dispatch(241733) as ExtendedDispatchable).dispatch(270043) as StateEntry?
                    isValid = entry != null && ValueChecks.unwrap(entry) != null
                } else {
                    isValid = true
                }
                // The check only throws when AssertionFlags.ENABLED is set; otherwise even an
                // invalid result is returned unchanged.
                if (AssertionFlags.ENABLED && !isValid) {
                    val builder = StringBuilder()
                    val seed = DispatchKey.get()
                    // (s or k) and (not s or not k) equals s xor k, and 14932 is 0x3a54, so shift
                    // is seed xor 0x3a54 cut to 16 bits with sign extension.
                    val shift = ((seed or 0x3a54) and (seed.inv() or 14932.inv())).toShort().toInt()
                    // Decodes the message prefix.
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        val offset = IntMerge.of(shift, shift) + count
                        // (a and b) + (a or b) equals a + b, so each code point is shifted by
                        // twice the shift plus its index.
                        codePoints[count] = mapper.fromValue((offset and value) + (offset or value))
                        count = IntAdd.of(count, 1)
                    }
                    val prefixed = builder.append(String(codePoints, 0, count)).append(resolved)
                    val salt = SaltKey.get()
                    val message = prefixed.append(
                        StringDecoder.decode("", ((14187.inv() and salt) or (salt.inv() and 0x376b)).toShort())
                    )
                        .append(dispatch(168830) as List<*>).toString()
                    throw AssertionError(message)
                }

                return resolved
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return resolveValue(code, *args)
    }

    public companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun minOrLower(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
                5 -> {
                    val values = args[0] as IntArray
                    val comparator = args[1] as Comparator<Any?>
                    if (UIntArrayChecks.staticDispatch(184181, values) as Boolean) {
                        null
                    } else {
                        // An element replaces the current minimum only when the comparator puts
                        // the minimum strictly after it, so ties keep the earlier element; with
                        // [5, 2, 7] and natural order the result is 2.
                        var min = UIntArrayOps.get(values, 0)
                        val lastIndex = ArrayBounds.staticDispatch(341524, values) as Int
                        var index = 1
                        if (1 <= lastIndex) {
                            while (true) {
                                val element = UIntArrayOps.get(values, index)
                                if (comparator.compare(IntBox.box(min), IntBox.box(element)) > 0) min = element
                                if (index == lastIndex) break
                                index++
                            }
                        }

                        IntBox.box(min)
                    }
                }
                6 -> {
                    val text = args[0] as String?
                    val locale = args[1] as Locale
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    (text as java.lang.String).toLowerCase(locale)
                }
                else -> null
            }
        }
    }
}
