/*
 * Holds six string fields of a configuration entry and routes reads, writes and the data-class
 * equals, hashCode and toString through one integer selector, which is first reduced modulo a
 * value derived from KeyState.key(). The companion builds masked copies and converts boxed byte
 * arrays to primitive ones. Both dispatchers return null for any selector that matches no branch.
 */
package app.core

@Keep
data class ConfigEntry(
    @Keep
    var name: String,
    @Keep
    var value: String,
    @Keep
    var description: String?,
    @Keep
    var isSticky: String?,
    @Keep
    var timestampLabel: String,
    @Keep
    var severity: String = ""
) {
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // A negative selector leaves a remainder of zero or below, so it matches no branch and
        // returns null. If the xor comes out as zero, the modulo throws ArithmeticException.
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1 -> name
            2 -> value
            3 -> description
            4 -> isSticky
            5 -> timestampLabel
            6 -> severity
            // Setter branches cast args[0] to the field's type, so a value of the wrong type
            // throws ClassCastException, and each setter returns null.
            7 -> {
                value = args[0] as String
                null
            }
            8 -> {
                isSticky = args[0] as String?
                null
            }
            9 -> {
                name = args[0] as String
                null
            }
            10 -> {
                description = args[0] as String?
                null
            }
            11 -> {
                timestampLabel = args[0] as String
                null
            }
            12 -> {
                severity = args[0] as String
                null
            }
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                15 -> {
                    // Copy with defaults: a set bit in the mask keeps the source entry's value
                    val entry = args[0] as ConfigEntry
                    // args holds the source entry at index 0, six replacement values at 1 to 6 and
                    // the mask at 7. For example, mask 3 keeps name and value and takes the other
                    // four fields from args.
                    val mask = args[7] as Int
                    ConfigEntry(
                        if ((mask and 1) != 0) entry.name else args[1] as String,
                        if ((mask and 2) != 0) entry.value else args[2] as String,
                        if ((mask and 4) != 0) entry.description else args[3] as String?,
                        if ((mask and 8) != 0) entry.isSticky else args[4] as String?,
                        if ((mask and 16) != 0) entry.timestampLabel else args[5] as String,
                        if ((mask and 32) != 0) entry.severity else args[6] as String
                    )
                }
                16 -> copyBytes(args[0] as Array<Byte>)
                else -> null
            }
        }

        @Keep
        @JvmStatic
        fun copyBytes(input: Array<Byte>): ByteArray {
            // Unboxes each element into a new array of the same length, so an empty input gives an
            // empty array.
            val output = ByteArray(input.size)
            for (index in input.indices) {
                output[index] = input[index]
            }
            return output
        }
    }
}
