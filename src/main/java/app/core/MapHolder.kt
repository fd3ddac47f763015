/*
 * Holds a `ConfigVariant` header and a map of `KeyValueParcel` entries, with value semantics. The
 * companion `factory` maps a variant number to a `FieldContext` constant, passes arguments on to
 * `PreferenceStore`, and builds copies with a bit mask. The instance `handle` serves the two
 * component reads, equality, hashing and string form. `equals`, `hashCode` and `toString` each
 * route through it with a fixed op code. This ties their results to the branch that code selects.
 */
package app.core

import java.util.HashMap

@KeepMarker4
class MapHolder @KeepMarker4 constructor(
    @KeepMarker4
    @JvmField
    val header: ConfigVariant,
    @KeepMarker4
    @JvmField
    val entries: HashMap<String, KeyValueParcel>
) {

    companion object {
        @JvmStatic
        fun factory(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                0x00000004 -> {
                    val variant = args[0] as Int
                    // Only 4, 6, 8, 10 and 12 map to a constant. Any other number, including 0 or
                    // a negative one, throws `IllegalArgumentException` with the number appended.
                    return when (variant) {
                        4 -> FieldContext.VALUE_4
                        6 -> FieldContext.VALUE_6
                        8 -> FieldContext.VALUE_8
                        10 -> FieldContext.VALUE_10
                        12 -> FieldContext.VALUE_12
                        else -> {
                            val seed = SeedSource.value()
                            // The message prefix is decoded with a key equal to seed xor 0x26dc,
                            // because the OR/AND form computes XOR.
                            throw IllegalArgumentException(
                                StringBuilder(
                                    EncodedText.decode("", ((seed or 0x26dc) and (seed.inv() or 9948.inv())).toShort())
                                ).append(variant).toString()
                            )
                        }
                    }
                }
                0x00000005 -> {
                    val param1 = args[0] as Dispatchable67?
                    val param2 = args[1] as Argument
                    // Delegates fully to `PreferenceStore`. Its result must be a
                    // `Dispatchable166`, or the cast throws.
                    return PreferenceStore.preferenceOp(237896, param1, param2) as Dispatchable166
                }
                0x00000006 -> {
                    val `$this$copy` = args[0] as MapHolder
                    var newHeader = args[1] as ConfigVariant?
                    var newEntries = args[2] as HashMap<String, KeyValueParcel>?
                    val `$mask0` = args[3] as Int
                    val `$handler` = args[4]
                    // Bit 1 of the mask keeps this header and bit 2 keeps these entries. For
                    // example, mask 3 copies both from the source, and mask 1 takes the header
                    // from the source and the entries from args[2].
                    val temp_5 = `$mask0` and 1
                    if (temp_5 != 0) newHeader = `$this$copy`.header
                    val temp_6 = `$mask0` and 2
                    if (temp_6 != 0) newEntries = `$this$copy`.entries
                    // When a bit is clear, the matching argument is used as given. If that
                    // argument is null, the non-null cast here throws.
                    return MapHolder(newHeader as ConfigVariant, newEntries as HashMap<String, KeyValueParcel>)
                }
            }
            return null
        }
    }

    private fun handle(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            0x00000001 -> {
                return header
            }
            0x00000002 -> {
                return entries
            }
            0x000006d5 -> {
                val other = args[0]
                // An identical reference is equal at once. Otherwise the other object must be a
                // `MapHolder` with an equal header and then equal entries, and the header is
                // compared first.
                if (this !== other) {
                    return if (other !is MapHolder) {
                        false
                    } else {
                        if (!(header == other.header)) {
                            false
                        } else {
                            entries == other.entries
                        }
                    }
                } else {
                    return true
                }
            }
            0x0000087f -> {
                // The header hash is multiplied by 31 and the entries hash is added. For example,
                // hashes 2 and 5 give 2 × 31 + 5 = 67.
                val result = header?.hashCode() ?: 0
                val temp_1 = result * 31
                return IntAdd.add(temp_1, entries?.hashCode() ?: 0)
            }
            0x00000d84 -> {
                val builder = StringBuilder()
                val prefixKey = KeyFold.combine(SeedSource.value(), 31744).toShort()
                val seed = SeedSource.value()
                val builder1 = builder.append(
                    PairedText.decode("", prefixKey, ((2366.inv() and seed) or (seed.inv() and 0x93e)).toShort())
                ).append(header)

                val separatorKey = KeyMask.combine(SaltSource.value(), -1999).toShort()
                val salt = SaltSource.value()
                // This form also reduces to XOR: salt xor -19482.
                val separatorShift = ((salt or 0xffffb3e6.toInt()) and (salt.inv() or (-19482).inv())).toShort()
                // Decodes the separator code point by code point
                val separator = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val value = codec.toValue(code)
                    // Adds separatorKey and index without the + operator
                    var sum = separatorKey.toInt()
                    var carry = index
                    // Forms separatorKey + index without `+`, by the same XOR and carry loop.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    separator[index] = codec.fromValue(IntAdd.add(value - sum, separatorShift.toInt()))
                    index = IntPlus.add(index, 1)
                }
                val builder2 = builder1.append(String(separator, 0, index)).append(entries)

                val suffixKey = KeyMerge.combine(KeyState.key(), 9978).toShort()
                // Decodes the suffix code point by code point
                val suffix = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixIndex = 0
                while (suffixReader.hasNext()) {
                    val code = suffixReader.next()
                    val codec = CharCodec.of(code)
                    suffix[suffixIndex] = codec.fromValue(
                        codec.toValue(code) -
                            (IntPlus.add(IntAdd.add(suffixKey.toInt(), suffixKey.toInt()), suffixKey.toInt()) + suffixIndex)
                    )
                    suffixIndex = IntPlus.add(suffixIndex, 1)
                }
                return builder2.append(String(suffix, 0, suffixIndex)).toString()
            }
        }
        return null
    }

    fun dispatch(op: Int, vararg args: Any?): Any? {
        return handle(op, *args)
    }

    /**
     * Takes the result from `handle`. If the op code reaches no branch, the null result fails the
     * Boolean cast.
     */
    override fun equals(@KeepMarker4 other: Any?): Boolean {
        return handle(231969, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(44382) as Int
    }

    @KeepMarker4
    override fun toString(): String {
        return handle(99385) as String
    }
}
