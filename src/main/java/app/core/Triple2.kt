/*
 * Holds three fixed, non-null parts, with equality, hashing and text built from all three. The
 * companion adds a copy that replaces parts chosen by a bit mask, and a linear search in a float
 * array.
 */
package app.core

@KeepMarker4
class Triple2(@JvmField val firstPart: MapHolder, @JvmField val secondPart: NotificationPrefsController, @JvmField val thirdPart: ConfigHolder6) {
    fun call(patternId: Int, vararg data: Any?): Any? {
        return dispatch(patternId, *data)
    }

    companion object {
        @JvmStatic
        fun staticCall(patternId: Int, vararg data: Any?): Any? {
            when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
                5 -> {
                    // Index of the first equal element, or -1.
                    val data1 = data[0] as FloatArray
                    val data2 = data[1] as Float
                    val length = data1.size
                    // The search starts at index 0 and stops at the first match; an empty array
                    // returns -1 at once. Float == compares IEEE values here, so NaN is never
                    // found and 0.0 matches -0.0.
                    var result = 0
                    while (true) {
                        if (result >= length) {
                            result = -1
                            break
                        }
                        if (data2 == data1[result]) {
                            break
                        }
                        result = IntSum.of(result, 1)
                    }
                    return result
                }
                6 -> {
                    val data1 = data[0] as Triple2
                    var data2 = data[1] as MapHolder?
                    var data3 = data[2] as NotificationPrefsController?
                    var data4 = data[3] as ConfigHolder6?
                    val mask = data[4] as Int
                    val marker = data[5]
                    // Set mask bits take the part from the source instance.
                    if (BitMask.of(mask, 1) != 0) data2 = data1.firstPart
                    if (FlagBits.mask(mask, 2) != 0) data3 = data1.secondPart
                    // This expression equals mask and 4. For mask 5, the first and third parts
                    // come from data1 and the second from data3, which must then be non-null or
                    // the !! below throws NullPointerException.
                    if (-1 - (-1 - mask or -1 - 4) != 0) data4 = data1.thirdPart
                    return Triple2(data2!!, data3!!, data4!!)
                }
            }
            return null
        }
    }

    private fun dispatch(patternId: Int, vararg data: Any?): Any? {
        when (patternId % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> return firstPart
            2 -> return secondPart
            3 -> return thirdPart
            1749 -> {
                val data1 = data[0]
                // Same reference short-circuits. Otherwise the other object must be a Triple2
                // whose three parts are each equal by equals.
                return this === data1 ||
                        data1 is Triple2 &&
                        firstPart == data1.firstPart &&
                        secondPart == data1.secondPart &&
                        thirdPart == data1.thirdPart
            }
            2175 -> {
                // Parts are folded with the factor 31, so a change in any part, or swapping two
                // parts, normally changes the hash.
                var result = firstPart.hashCode() * 31
                result = (result + secondPart.hashCode()) * 31
                result = Arith.add(result, thirdPart.hashCode())
                return result
            }
            3460 -> {
                // The result joins, in order, a prefix, firstPart, a separator, secondPart,
                // another text piece, thirdPart and a final piece.
                val prefix = StringDecoder.decode("",
                    KeyMix.mix(BuildSeed.get(), 17105).toShort(), KeyBlend.blend(BuildSeed.get(), 20169).toShort())
                val first = firstPart.toString()
                val separator = TextUnpacker.unpack("", KeyMix.mix(SessionSeed.get(), 31524).toShort(),
                    KeyFold.fold(SessionSeed.get(), 15932).toShort())
                val second = secondPart.toString()
                val key = KeyBlend.blend(DispatchKey.get(), 31758).toShort()
                val seed = DispatchKey.get()
                return prefix + first + separator + second + TextUnmasker.unmask("", key,
                    ((21475.inv() and seed) or (seed.inv() and 0x53e3)).toShort()) + thirdPart +
                        TextShifter.shift("", KeyMix.mix(RuntimeSeed.get(), -12992).toShort())
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        // equals, hashCode and toString all route through dispatch and read the same three parts,
        // so equal triples also hash alike.
        return dispatch(274176, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(378201) as Int
    }

    override fun toString(): String {
        return dispatch(318094) as String
    }
}
