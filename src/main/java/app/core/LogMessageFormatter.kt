/*
 * Turns arbitrary values into log text, with optional masking, through a keyed static dispatcher;
 * another code forwards a list item and an argument to ListItemOps. Each instance keeps only its
 * source and an enabled flag. Masking hides exact numbers behind a power-of-ten range. It hides a
 * Throwable behind its class name plus the first matching stack frame, and any other object behind
 * a marker string.
 */
package app.core

@Retained
open class LogMessageFormatter(@JvmField val source: CheckableItem) : LogFormat {

    @JvmField
    var enabled = false

    companion object {
        @JvmStatic
        fun formatValue(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val item = args[0] as ListItem?
                    val argument = args[1] as Argument
                    return ListItemOps.dispatch(337658, item, argument) as ItemResult?
                }
                2 -> {
                    val masked = args[0] as Boolean
                    val raw = args[1]
                    // Null becomes an empty string before any masking is applied.
                    if (raw == null) return ""
                    // Widening Int to Long sends both types through the same numeric branch.
                    val value: Any = if (raw is Int) raw.toLong() else raw
                    val seed = KeySeed.seed()
                    val marker = StringDecoder.decode("", (seed xor 7310).toShort(), KeyBlend.blend(KeySeed.seed(), 23614).toShort())
                    if (value is Long) {
                        if (!masked) return value.toString()
                        val v = Math.abs(value)
                        // Values from -99 to 99 stay readable even when masked.
                        if (v < 100L) return value.toString()
                        val sign = if (value.toString()[0] == '-') marker else ""
                        val s = Math.abs(value).toString()
                        // Masked form: the power-of-ten range holding the value
                        val base = Math.round(Math.pow(10.0, (s.length - 1).toDouble()))
                        // E.g. -4321: s has 4 digits, so base is 1000 and other is 9999, and the
                        // result is marker, 1000, separator, marker, 9999.
                        val other = Math.round(Math.pow(10.0, s.length.toDouble()) - 1.0)
                        val separator = StringUnmasker.unmask("", KeyBlend.blend(KeySalt.salt(), -25250).toShort(), KeyFold.fold(KeySalt.salt(), -18113).toShort())
                        return "$sign$base$separator$sign$other"
                    }
                    if (value is Boolean) return value.toString()
                    if (value is Throwable) {
                        // Masked output starts with the class name only, leaving out the message.
                        val builder = StringBuilder(if (masked) value.javaClass.name else value.toString())

                        val type = ClassNameUtil.dispatch(30707, AppLogger::class.java.canonicalName) as String?
                        for (frame in value.stackTrace) {
                            if (frame.isNativeMethod) continue
                            val cl = frame.className
                            if (cl != null && (ClassNameUtil.dispatch(30707, cl) as String) == type) {
                                val key = KeyBlend.blend(KeySeed.seed(), 28496).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodeReader("")
                                var count = 0
                                // Each code point is shifted back by a key-derived amount plus its
                                // index; count serves as both the write position and the final
                                // length.
                                while (reader.hasNext()) {
                                    val point = reader.next()
                                    val glyph = Glyph.of(point)
                                    val current = glyph.toValue(point)
                                    val shift = IntMix.mix(key, key) + key
                                    codes[count] = glyph.fromValue(current - IntSum.of(shift, count))
                                    count = IntSum.of(count, 1)
                                }
                                builder.append(String(codes, 0, count))
                                builder.append(frame)
                                break
                            }
                        }
                        return builder.toString()
                    }
                    // TextCodecKt values give their text even when masked; any other object
                    // becomes the marker when masked.
                    return when (value) {
                        is TextCodecKt -> value.text
                        else -> if (masked) marker else value.toString()
                    }
                }
                else -> return null
            }
        }
    }
}
