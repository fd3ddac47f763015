/*
 * Collects settings for a RequestSpec through chained setters and builds it once the required
 * values are present; it can also start from an existing Option2. Setters and the build step run
 * through handle, where the message is reduced by a seed-derived divisor. Each setter returns
 * this, and build expects module and level to be set first. The companion filters a type's
 * declared members and formats a 16-byte address as colon-separated groups.
 */
package app.core

@KeepMarker4
class RequestBuilder5() : ValueKey2() {

    @JvmField
    var module: Dispatcher42? = null

    @KeepMarker4
    @JvmField
    var descriptors: ReadOnlyList2<DispatchHandle>? = null

    @JvmField
    var flag: Boolean? = null

    @JvmField
    var level: Int? = null

    /**
     * Copies module, descriptors, flag and level from the Option2 by message; level is cast to a
     * non-null Int, so the source must supply one.
     */
    private constructor(dok: Option2) : this() {
        module = dok.dispatch(26862) as Dispatcher42?
        descriptors = dok.dispatch(303125) as ReadOnlyList2<DispatchHandle>?
        flag = dok.dispatch(218710) as Boolean?
        level = dok.dispatch(84418) as Int
    }

    constructor(dok: Option2, dki: AccessMarker?) : this(dok)

    private fun handle(message: Int, vararg args: Any?): Any? {
        val result: Any?
        when (message % (0x4f9f5f50 xor DispatchSeed.get())) {
            // Build: text naming each absent required value, module and then level, is gathered in
            // missing; an empty result creates the RequestSpec with a null last argument, and
            // anything else throws IllegalStateException with that text appended.
            1 -> {
                val current = this.module
                var missing = ""
                if (current == null) {
                    missing = "" + LabelDecoder.decode("", KeyMixer.mix(ShiftSeed.get(), 29063).toShort())
                }
                if (level == null) {
                    val builder = StringBuilder().append(missing)
                    val key = KeyMixer.mix(OffsetSeed.get(), -3485).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.of(code)
                        val decoded = codec.decode(code)
                        codes[length] = codec.encode(Summer.sum(Accumulator.plus(Accumulator.plus(key, key), length), decoded))
                        length = Adder.add(length, 1)
                    }
                    missing = builder.append(String(codes, 0, length)).toString()
                }
                if (missing.isEmpty()) {
                    result = RequestSpec(this.module, descriptors, flag, level!!, null)
                } else {
                    val builder = StringBuilder()
                    val seed = MaskSeed.get()
                    val key = ((15629.inv() and seed) or (seed.inv() and 0x3d0d)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.of(code)
                        codes[length] = codec.encode(codec.decode(code) - Adder.add((key and key) + (key or key), length))
                        length = (length and 1) + (length or 1)
                    }
                    throw IllegalStateException(builder.append(String(codes, 0, length)).append(missing).toString())
                }
            }
            // Setters 2, 3 and 5 store their argument as given and return the builder for
            // chaining; key 5 casts to a non-null Int.
            2 -> {
                val bool: Boolean? = args[0] as Boolean?
                result = this
                flag = bool
            }
            3 -> {
                val oy = args[0] as ReadOnlyList2<DispatchHandle>?
                result = this
                descriptors = oy
            }
            4 -> {
                val nic = args[0] as Dispatcher42?
                result = this
                // Module is the only setter with an explicit null check, throwing
                // NullPointerException before the field changes, so an existing module survives a
                // failed call.
                if (nic == null) {
                    val seed = OffsetSeed.get()
                    throw NullPointerException(
                        MessageDecoder.decode("", ((seed or 0xffffad45.toInt()) and (seed.inv() or (-21179).inv())).toShort())
                    )
                }
                module = nic
            }
            5 -> {
                val value = args[0] as Int
                result = this
                level = value
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(message: Int, vararg args: Any?): Any? = handle(message, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(message: Int, vararg args: Any?): Any? {
            val result: Any?
            when (message % (0x4f9f5f50 xor DispatchSeed.get())) {
                // Keeps, in declaration order, the declared members of the type's data that
                // implement Dispatchable154; the argument must be a TypeRefImpl or the cast fails.
                9 -> {
                    val type = args[0] as TypeRef
                    val declaredMembers = ((type as TypeRefImpl).data.dispatch(237897) as TypeRefImpl.Data).declaredMembers
                    val list = ArrayList<Any?>()
                    result = list
                    for (member in declaredMembers) {
                        if (member is Dispatchable154<*>) {
                            list.add(member)
                        }
                    }
                }
                10 -> {
                    // Writes the address as colon-separated groups, collapsing the longest run of zero groups.
                    val address = args[0] as ByteArray
                    var index = 0
                    // Pass one finds the longest run of all-zero 2-byte groups; runs shorter than
                    // 4 bytes are ignored, only a strictly longer run replaces the current one so
                    // the first of equal runs wins, and -1 means none was found.
                    var longestRunStart = -1
                    var longestRunLength = 0
                    var runEnd: Int
                    var runStart = 0
                    while (runStart < address.size) {
                        runEnd = runStart
                        // A group joins the run when both its bytes are zero, and the carry loop
                        // adds 1 to reach the second byte. The next scan starts at runEnd plus 2,
                        // which also steps past a non-zero group.
                        while (runEnd < 16 && address[runEnd].toInt() == 0) {
                            var carry = 1
                            var next = runEnd
                            while (carry != 0) {
                                val sum = next xor carry
                                carry = (next and carry) shl 1
                                next = sum
                            }
                            if (address[next].toInt() != 0) {
                                break
                            }
                            runEnd = Accumulator.plus(runEnd, 2)
                        }
                        val runLength = runEnd - runStart
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunStart = runStart
                            longestRunLength = runLength
                        }
                        runStart = (runEnd and 2) + (runEnd or 2)
                    }
                    // Pass two writes the groups. With bytes 2 to 5 zero, the first group is
                    // written, then ':' at the run start. The index then jumps to 6, and ':' comes
                    // before the next group, giving x::y. A run that ends at byte 16 gets an extra
                    // ':' so the text ends in '::'.
                    val buffer = Buffer2()
                    while (index < address.size) {
                        if (index == longestRunStart) {
                            buffer.dispatch(337686, 58)
                            index += longestRunLength
                            if (index == 16) {
                                buffer.dispatch(280131, 58)
                            }
                            continue
                        }
                        if (index > 0) {
                            buffer.dispatch(95955, 58)
                        }
                        // The group value is the high byte shifted left 8 joined to the low byte;
                        // the complement expression equals high or low, so bytes 0x20 and 0x01
                        // give 0x2001, and the carry loop then advances index by 2.
                        val high = (StaticDispatch.call(49883, address[index], 255) as Int) shl 8
                        val low = ByteMasker.mask(address[Adder.add(index, 1)].toInt(), 255)
                        buffer.dispatch(145838, (-1 - ((-1 - high) and (-1 - low))).toLong())
                        var step = 2
                        while (step != 0) {
                            val sum = index xor step
                            step = (index and step) shl 1
                            index = sum
                        }
                    }
                    result = buffer.dispatch(142592) as String
                }
                else -> return null
            }
            return result
        }
    }
}
