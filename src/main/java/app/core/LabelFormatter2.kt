/*
 * Turns an argument dispatcher's value into a label through a wrapped formatter, optionally
 * prefixed by a kind, and offers a companion lookup for a single matching char. Both entry points
 * reduce the incoming id against KeyState.key() before choosing a branch, and the instance method
 * hands every other reduced op, not the raw id, to LambdaBase.
 */
package app.core

@KeepMarker4
class LabelFormatter2(
    @JvmField val formatter: Formatter2
) : LambdaBase<CharSequence>(1),
    Dispatchable16<ExtendedArgDispatcher, CharSequence> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1298 -> {
                val ea = args[0] as ExtendedArgDispatcher
                // The flag from op 180719 selects the embedded string over formatting; a null or
                // non-Boolean result makes the cast throw.
                val sensorUnit: String? = if ((ea.dispatch(180719) as Boolean)) {
                    // Decodes an embedded string
                    val key = (RandomSource3.nextInt() xor 0xffffc015.toInt()).toShort()
                    val offset = KeyMixer.mix(RandomSource3.nextInt(), -10723).toShort()
                    val decoded = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val category = CodePointCategory.of(codePoint)
                        decoded[count] = category.toCodePoint(category.byteLength(codePoint) - (key + count) + offset)
                        count++
                    }
                    String(decoded, 0, count)
                } else {
                    // If op 238097's kind is not the NONE instance, null included, the label is op
                    // 207401's kind text, a space and the value, so "12.5" with kind text K
                    // becomes "K 12.5".
                    val value = formatter.dispatch(329988, ea.dispatch(295725) as AbstractValue) as String?
                    if ((ea.dispatch(238097) as Kind7?) !== Kind7.NONE) {
                        "${(ea.dispatch(207401) as Kind7?).toString()} $value"
                    } else {
                        value
                    }
                }
                return sensorUnit
            }
            else -> super<LambdaBase>.dispatch(op, *args)
        }
    }

    companion object {
        // Operation 2 returns the only char matching the predicate, or null if none or several match.
        @JvmStatic
        fun findSingleMatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val chars = args[0] as CharArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    var found = false
                    var result: Char? = null
                    for (element in chars) {
                        // Each char is tested through dispatch id 31994; a second match returns
                        // null at once, so ['a','b','a'] matching 'a' gives null.
                        if (predicate.dispatch(31994, element) as Boolean) {
                            if (found) return null
                            found = true
                            result = element
                        }
                    }
                    if (found) result else null
                }
                else -> null
            }
        }
    }
}
