/*
 * Provides an id-keyed dispatcher for a builder-like object, plus a static helper that builds and
 * throws null-argument errors and re-steps long ranges. invoke passes every call to
 * dispatchMember, which reduces the id by a seed-derived divisor and picks a branch. Most branches
 * cast args[0] to an expected type and return this, so calls can be chained; one branch returns
 * host. Several branches pass a numeric code to dispatch(69067, code) when their argument is null.
 * The companion's branch 1 turns such a code into a formatted message and throws it, and branch 3
 * rebuilds a SteppedLongRange with a new step.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

/**
 * Holds one host reference and answers ProviderHolder9 calls by id; apart from host it has no
 * fields, so every branch depends only on its arguments.
 */
@KeepMarker4
class Dispatcher33(@JvmField val host: ArgumentGuard2) : ProviderHolder9 {

    // Builder-style members hand back this instance; a null argument is reported through dispatch(69067, ...).
    private fun dispatchMember(id: Int, vararg args: Any?): Any? {
        // Each matched branch assigns result exactly once and unmatched ids return early, which is
        // what lets result be a val without an initializer.
        val result: Any?
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            219 -> {
                // The cast is to a nullable type, so null passes here and is reported just below,
                // while an argument of another type throws ClassCastException. Every branch that
                // reads args[0] throws ArrayIndexOutOfBoundsException if args is empty.
                val list = args[0] as List<*>?
                result = this
                // The report does not stop the branch: if dispatch returns instead of throwing,
                // result is still this. Each branch sends its own code, so the code identifies
                // which argument was null.
                if (list == null) {
                    // The code goes in as args[0], which the companion's branch 1 reads as an Int
                    // to choose the message pieces and the exception type.
                    dispatch(69067, 17)
                }
            }
            267 -> {
                val environment = args[0] as Environment3?
                result = this
                if (environment == null) {
                    dispatch(69067, 6)
                }
            }
            281 -> {
                // Unlike the neighbouring branches, a null marker is not reported here; the cast
                // only rejects a value of another type.
                val marker = args[0] as Marker?
                result = this
            }
            306 -> {
                val list = args[0] as List<*>?
                result = this
                if (list == null) {
                    dispatch(69067, 11)
                }
            }
            355 -> {
                val value = args[0] as AbstractValue?
                result = this
                if (value == null) {
                    dispatch(69067, 9)
                }
            }
            // These branches read no arguments, so they also work with an empty args array and
            // simply return this.
            442 -> result = this
            467 -> result = this
            599 -> result = this
            902 -> {
                val binding = args[0] as Binding5?
                result = this
                if (binding == null) {
                    dispatch(69067, 0)
                }
            }
            1051 -> result = this
            1090 -> {
                val descriptor = args[0] as Descriptor?
                result = this
                if (descriptor == null) {
                    dispatch(69067, 4)
                }
            }
            1133 -> {
                val attachment = args[0] as Attachment?
                result = this
                if (attachment == null) {
                    dispatch(69067, 13)
                }
            }
            1240 -> result = this
            1252 -> {
                val component = args[0] as Component?
                result = this
                if (component == null) {
                    dispatch(69067, 19)
                }
            }
            1615 -> {
                // The cast is to non-null Boolean, so a null or non-Boolean argument throws here.
                // The value itself is thrown away.
                args[0] as Boolean
                result = this
            }
            1832 -> {
                val bounds = args[0] as BoundsRef?
                result = this
                if (bounds == null) {
                    dispatch(69067, 2)
                }
            }
            // The only branch that returns something other than this: the host passed to the
            // constructor, which @JvmField also exposes as a plain public field.
            2265 -> result = host
            2453 -> {
                // A null holder is accepted without any report.
                val holder = args[0] as Holder3?
                result = this
            }
            2522 -> {
                val codec = args[0] as Codec3?
                result = this
                if (codec == null) {
                    dispatch(69067, 29)
                }
            }
            // This behaves like branch 281: a nullable Marker cast with no null report.
            3698 -> {
                val marker = args[0] as Marker?
                result = this
            }
            else -> return null
        }
        // Reached only from a matched branch, so the result is never null here unless host is
        // null.
        return result
    }

    /**
     * All interface calls go through dispatchMember unchanged, with the same id and the spread
     * argument array.
     */
    override fun invoke(id: Int, vararg args: Any?): Any? {
        return dispatchMember(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                // Branch 1 always ends in a throw. It selects a format string, fills two or three
                // format arguments according to the code, and raises the result.
                1 -> {
                    // Builds the null-check failure message for the given code and throws it.
                    val code = args[0] as Int
                    // Codes in the first list use the format built inline below; every other code,
                    // including 0, uses the string from DualKeyDecoder.
                    val format: String = when (code) {
                        1, 3, 5, 10, 12, 14, 16, 18, 30, 7, 8, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                            val seed = MaskSeed.value()
                            // The or/and mix equals seed xor the constant. toShort().toInt() keeps
                            // only the low 16 bits, sign-extended, so the key lies in
                            // -32768..32767.
                            val key = ((seed or 0xffffe684.toInt()) and (seed.inv() or (-6524).inv())).toShort().toInt()
                            val offset = MixOps.mix(MaskSeed.value(), -1061).toShort().toInt()
                            // The output array has as many slots as the source has chars, which is
                            // enough because each code point takes at least one char.
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            // Each loop of this shape walks the source one code point at a time,
                            // maps it to a number through its CharCodec, shifts it by a key plus
                            // its position, and encodes it back into codePoints at the current
                            // index.
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.encode(AddOps.add(key + index, codec.decode(codePoint)) + offset)
                                // index is both the write position and the count, so
                                // String(codePoints, 0, index) below takes exactly the slots that
                                // were filled.
                                index = SumOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        else -> DualKeyDecoder.decode(
                            "",
                            (CharSeed.value() xor 0x244c).toShort(),
                            MixOps.mix(CharSeed.value(), 21912).toShort()
                        )
                    }
                    // The two lists together match the codes that get IllegalStateException
                    // further down. Those codes use two format arguments; every other code uses
                    // three.
                    val argCount: Int = when (code) {
                        1, 3, 5, 10, 12, 14, 16, 18, 30, 7, 8 -> 2
                        20, 21, 22, 23, 24, 25, 26, 27, 28 -> 2
                        else -> 3
                    }
                    // Slots start as null, and String.format prints a null argument as "null".
                    val formatArgs = arrayOfNulls<Any>(argCount)
                    // Built before the code is checked because several codes use it as their first
                    // and, in the else case, second argument.
                    val className = run {
                        val key = BlendOps.blend(CharSeed.value(), 6468).toShort().toInt()
                        val mask = ShiftOps.shift(CharSeed.value(), 19066).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            val value = codec.decode(codePoint) - PlusOps.add(key, index)
                            // (value and mask) + (value or mask) equals value + mask. For example,
                            // with 6 and 3: 2 + 7 = 9.
                            codePoints[index] = codec.encode((value and mask) + (value or mask))
                            index = AddOps.add(index, 1)
                        }
                        String(codePoints, 0, index)
                    }
                    // The first argument is className for the two-argument codes; each
                    // three-argument code gets its own string, and any code not listed, such as 0,
                    // falls back to className.
                    formatArgs[0] = when (code) {
                        1, 3, 5, 7, 8, 10, 12, 14, 16, 18, 20, 21, 22, 23, 24, 25, 26, 27, 28, 30 -> className
                        2 -> run {
                            val key = ShiftOps.shift(OffsetSeed.value(), 15600).toShort().toInt()
                            val seed = OffsetSeed.value()
                            // This is seed xor the constant, cut to 16 bits like the other keys.
                            val mask = ((seed or 0x762) and (seed.inv() or 1890.inv())).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                var sum = codec.decode(codePoint) - SumOps.add(key, index)
                                var carry = mask
                                // This loop adds carry into sum without +: xor adds the bits that
                                // don't carry, and the shifted and moves the carries left. For
                                // example, sum 5 and carry 3 go 6,2 then 4,4 then 0,8 then 8,0,
                                // ending at 8.
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                codePoints[index] = codec.encode(sum)
                                index = SumOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        4 -> {
                            val seed = DispatchSeed.value()
                            PairedKeyDecoder.decode(
                                "",
                                ((seed or 0x4c00) and (seed.inv() or 19456.inv())).toShort(),
                                MixOps.mix(DispatchSeed.value(), 9484).toShort()
                            )
                        }
                        6 -> run {
                            val key = ShiftOps.shift(CharSeed.value(), 27089).toShort().toInt()
                            val seed = CharSeed.value()
                            val mask = ((seed or 0x5860) and (seed.inv() or 22624.inv())).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                // The slot is written before index moves, so each code point lands
                                // at its own position.
                                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - mask)
                                // Adding 1 through the carry loop: index 3 goes to 2 with carry 2,
                                // then 0 with carry 4, then 4, which is index + 1.
                                var carry = 1
                                while (carry != 0) {
                                    val partial = index xor carry
                                    carry = (index and carry) shl 1
                                    index = partial
                                }
                            }
                            String(codePoints, 0, index)
                        }
                        9 -> {
                            val seed = DispatchSeed.value()
                            SingleKeyDecoder.decode("", ((seed or 0xd89) and (seed.inv() or 3465.inv())).toShort())
                        }
                        11, 17 -> {
                            val seed = DispatchSeed.value()
                            // (~c and seed) or (~seed and c) is seed xor c, the same value the
                            // or/and form gives elsewhere.
                            LoneKeyDecoder.decode("", ((3887.inv() and seed) or (seed.inv() and 0xf2f)).toShort())
                        }
                        13 -> run {
                            val key = (OffsetSeed.value() xor 0x1d89).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                // (key and key) + (key or key) is key + key, so each code point is
                                // shifted by twice the key plus its position.
                                codePoints[index] = codec.encode(codec.decode(codePoint) - ((key and key) + (key or key) + index))
                                // (index and 1) + (index or 1) is index + 1: for index 2 that is 0
                                // + 3 = 3.
                                index = (index and 1) + (index or 1)
                            }
                            String(codePoints, 0, index)
                        }
                        // Codes 15 and 19 take their first argument straight from single-key
                        // decoders, with no local loop.
                        15 -> ShortKeyDecoder.decode("", ShiftOps.shift(CharSeed.value(), 25985).toShort())
                        19 -> SimpleKeyDecoder.decode("", BlendOps.blend(DispatchSeed.value(), 21479).toShort())
                        29 -> {
                            val key = ShiftOps.shift(CharSeed.value(), 3134).toShort()
                            val seed = CharSeed.value()
                            TwinKeyDecoder.decode("", key, ((seed or 0x3e98) and (seed.inv() or 16024.inv())).toShort())
                        }
                        else -> run {
                            val key = ShiftOps.shift(MaskSeed.value(), -683).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                // The shift depends only on key, yet it is recomputed for each
                                // code point; what it amounts to depends on PlusOps and SumOps.
                                val shift = PlusOps.add(SumOps.add(key, key), key)
                                // (shift and index) + (shift or index) equals shift + index, so
                                // position i is offset by shift + i.
                                codePoints[index] = codec.encode(decoded - ((shift and index) + (shift or index)))
                                index = AddOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                    }
                    // This and the candidate strings below are all built on every call, whatever
                    // the code; the when blocks afterwards only choose among them. Each candidate
                    // is shared by two codes, one even and one odd, as its name says.
                    val methodFor15And16 = run {
                        val key = MixOps.mix(MaskSeed.value(), -21176).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            // The starting sum comes from key alone; the carry loop then adds the
                            // position index to it.
                            var sum = AddOps.add(PlusOps.add(key, key), key)
                            var carry = index
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codePoints[index] = codec.encode(decoded - sum)
                            index = PlusOps.add(index, 1)
                        }
                        String(codePoints, 0, index)
                    }
                    val methodFor13And14 = run {
                        val seed = DispatchSeed.value()
                        TwinKeyDecoder.decode(
                            "",
                            ((seed or 0x2b92) and (seed.inv() or 11154.inv())).toShort(),
                            ShiftOps.shift(DispatchSeed.value(), 12818).toShort()
                        )
                    }
                    val methodFor11And12 = run {
                        val seed = CharSeed.value()
                        val key = ((seed or 0x3987) and (seed.inv() or 14727.inv())).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            // This decoder adds the key-derived offset and the position rather
                            // than subtracting them, unlike the methodFor15And16 loop above.
                            codePoints[index] = codec.encode(SumOps.add(SumOps.add(PlusOps.add(key, key), key), index) + decoded)
                            index = AddOps.add(index, 1)
                        }
                        String(codePoints, 0, index)
                    }
                    // Built from the low 16 bits of a BlendOps result on MaskSeed.
                    val methodFor9And10 = ShortKeyDecoder.decode("", BlendOps.blend(MaskSeed.value(), -19964).toShort())
                    val methodFor6And7 = run {
                        val key = MixOps.mix(CharSeed.value(), 31755).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            // key + key plus the position is subtracted, and index then advances
                            // by the and/or identity.
                            codePoints[index] = codec.encode(codec.decode(codePoint) - PlusOps.add(key + key, index))
                            index = (index and 1) + (index or 1)
                        }
                        String(codePoints, 0, index)
                    }
                    val methodFor4And5 = run {
                        val seed = MaskSeed.value()
                        val key = ((seed or 0xffffbf07.toInt()) and (seed.inv() or (-16633).inv())).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            // The carry loop starts from key and adds index, so position i is
                            // offset by key + i.
                            var sum = key
                            var carry = index
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codePoints[index] = codec.encode(decoded - sum)
                            index = AddOps.add(index, 1)
                        }
                        String(codePoints, 0, index)
                    }
                    val methodFor2And3 = run {
                        val seed = MaskSeed.value()
                        val key = ((seed or 0xffffd33e.toInt()) and (seed.inv() or (-11458).inv())).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            // The key plus the position is combined with the decoded value through
                            // AddOps and SumOps.
                            codePoints[index] = codec.encode(SumOps.add(AddOps.add(key, index), decoded))
                            index = (index and 1) + (index or 1)
                        }
                        String(codePoints, 0, index)
                    }
                    val defaultMethodName = run {
                        val key = BlendOps.blend(DispatchSeed.value(), 1970).toShort().toInt()
                        val mask = ShiftOps.shift(DispatchSeed.value(), 18589).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            // Two offsets are subtracted in turn: SumOps.add(key, index), then the
                            // fixed mask.
                            codePoints[index] = codec.encode(codec.decode(codePoint) - SumOps.add(key, index) - mask)
                            index = SumOps.add(index, 1)
                        }
                        String(codePoints, 0, index)
                    }
                    // The second argument differs per two-argument code, while three-argument
                    // codes, including 0, fall to the else and reuse className.
                    formatArgs[1] = when (code) {
                        1 -> defaultMethodName
                        3 -> methodFor2And3
                        5 -> methodFor4And5
                        10 -> methodFor9And10
                        12 -> methodFor11And12
                        14 -> methodFor13And14
                        16 -> methodFor15And16
                        // OffsetSeed is read twice, once for each decoder key, each combined with
                        // its own constant.
                        18 -> {
                            val seed = OffsetSeed.value()
                            val nextSeed = OffsetSeed.value()
                            DoubleKeyDecoder.decode(
                                "",
                                ((seed or 0x786b) and (seed.inv() or 30827.inv())).toShort(),
                                ((nextSeed or 0x63d2) and (nextSeed.inv() or 25554.inv())).toShort()
                            )
                        }
                        // Here two keys come from two OffsetSeed reads. Both are seed xor a
                        // constant, one written in the and-not form and one in the or/and form.
                        30 -> run {
                            val seed = OffsetSeed.value()
                            val key = ((10374.inv() and seed) or (seed.inv() and 0x2886)).toShort().toInt()
                            val nextSeed = OffsetSeed.value()
                            val mask = ((nextSeed or 0x3c1d) and (nextSeed.inv() or 15389.inv())).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                // The key, the position, the decoded value and the mask are
                                // chained through SumOps and AddOps.
                                codePoints[index] = codec.encode(SumOps.add(AddOps.add(SumOps.add(key, index), decoded), mask))
                                index = (index and 1) + (index or 1)
                            }
                            String(codePoints, 0, index)
                        }
                        7 -> methodFor6And7
                        8 -> run {
                            val seed = MaskSeed.value()
                            // Both constants are negative Ints given in hex, so the 32-bit mix is
                            // cut back to a signed short.
                            val key = ((seed or 0xffffbb95.toInt()) and (seed.inv() or (-17515).inv())).toShort().toInt()
                            val nextSeed = MaskSeed.value()
                            val mask = ((nextSeed or 0xffff858b.toInt()) and (nextSeed.inv() or (-31349).inv())).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index) - mask)
                                index = PlusOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        20 -> run {
                            // The key is a plain xor of CharSeed with the constant, cut to 16
                            // bits.
                            val key = (CharSeed.value() xor 0x151c).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                var sum = key
                                var carry = index
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                // The carry loop has already made sum equal to key + index, and
                                // PlusOps then combines it with the decoded value.
                                codePoints[index] = codec.encode(PlusOps.add(sum, decoded))
                                index = PlusOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        21 -> run {
                            val key = BlendOps.blend(OffsetSeed.value(), 31898).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.encode(codec.decode(codePoint) - AddOps.add(key, index))
                                // This loop advances with the ordinary ++, unlike the and/or or
                                // carry-loop increments elsewhere.
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        22 -> run {
                            val key = MixOps.mix(OffsetSeed.value(), 7115).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                // Starting sum and carry both at key makes the loop compute key +
                                // key; position i is then offset by PlusOps.add of that and i.
                                var sum = key
                                var carry = key
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                codePoints[index] = codec.encode(decoded - PlusOps.add(sum, index))
                                index = (index and 1) + (index or 1)
                            }
                            String(codePoints, 0, index)
                        }
                        23 -> run {
                            val key = ShiftOps.shift(DispatchSeed.value(), 30328).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                // SumOps.add(key, key) + index is passed with the decoded value to
                                // PlusOps.
                                codePoints[index] = codec.encode(PlusOps.add(SumOps.add(key, key) + index, decoded))
                                index = AddOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        // Codes 24, 25, 27 and 28 delegate to decoder objects whose keys come from
                        // separate seed reads.
                        24 -> SimpleKeyDecoder.decode("", ShiftOps.shift(CharSeed.value(), 837).toShort())
                        25 -> {
                            val key = BlendOps.blend(OffsetSeed.value(), 17604).toShort()
                            val seed = OffsetSeed.value()
                            TwinKeyDecoder.decode("", key, ((1129.inv() and seed) or (seed.inv() and 0x469)).toShort())
                        }
                        26 -> run {
                            val key = BlendOps.blend(OffsetSeed.value(), 27888).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                // The offset grows with position: key combined three times through
                                // SumOps and PlusOps, then the index.
                                codePoints[index] = codec.encode(
                                    codec.decode(codePoint) - SumOps.add(PlusOps.add(SumOps.add(key, key), key), index)
                                )
                                // This is the same carry-loop increment as in code 6, moving index
                                // to index + 1.
                                var carry = 1
                                while (carry != 0) {
                                    val partial = index xor carry
                                    carry = (index and carry) shl 1
                                    index = partial
                                }
                            }
                            String(codePoints, 0, index)
                        }
                        27 -> {
                            val key = (CharSeed.value() xor 0x3af8).toShort()
                            val seed = CharSeed.value()
                            DoubleKeyDecoder.decode("", key, ((seed or 0x4c35) and (seed.inv() or 19509.inv())).toShort())
                        }
                        28 -> PairedKeyDecoder.decode(
                            "",
                            ShiftOps.shift(OffsetSeed.value(), 2982).toShort(),
                            BlendOps.blend(OffsetSeed.value(), 25577).toShort()
                        )
                        else -> className
                    }
                    // Only three-argument codes fill slot 2; for the others the array has two
                    // slots, so writing slot 2 would throw ArrayIndexOutOfBoundsException.
                    when (code) {
                        1, 3, 5, 7, 8, 10, 12, 14, 16, 18, 20, 21, 22, 23, 24, 25, 26, 27, 28, 30 -> {
                            // State errors carry only two arguments.
                        }
                        2 -> formatArgs[2] = methodFor2And3
                        4 -> formatArgs[2] = methodFor4And5
                        6 -> formatArgs[2] = methodFor6And7
                        9 -> formatArgs[2] = methodFor9And10
                        11 -> formatArgs[2] = methodFor11And12
                        13 -> formatArgs[2] = methodFor13And14
                        15 -> formatArgs[2] = methodFor15And16
                        // Code 17 gets a third argument built here, while its second argument,
                        // methodFor11And12 via the else of the argument 0 branch, comes from code
                        // 11's pair.
                        17 -> formatArgs[2] = run {
                            val seed = OffsetSeed.value()
                            val key = ((13964.inv() and seed) or (seed.inv() and 0x368c)).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                val doubled = PlusOps.add(key, key)
                                // doubled plus key through the and/or identity; the next line adds
                                // index the same way before combining with the decoded value.
                                val tripled = (doubled and key) + (doubled or key)
                                codePoints[index] = codec.encode(AddOps.add((tripled and index) + (tripled or index), decoded))
                                index = AddOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        19 -> formatArgs[2] = run {
                            val key = BlendOps.blend(MaskSeed.value(), -28078).toShort().toInt()
                            val mask = BlendOps.blend(MaskSeed.value(), -7133).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                val decoded = codec.decode(codePoint)
                                val shifted = SumOps.add(key, index)
                                // (shifted and decoded) + (shifted or decoded) is shifted +
                                // decoded; the mask is then subtracted.
                                codePoints[index] = codec.encode((shifted and decoded) + (shifted or decoded) - mask)
                                index = AddOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        29 -> formatArgs[2] = run {
                            // The xor constant here is small, so only the low bits of the seed
                            // change before the 16-bit cut.
                            val key = (DispatchSeed.value() xor 0xc1).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.encode(
                                    codec.decode(codePoint) - (AddOps.add((key and key) + (key or key), key) + index)
                                )
                                index = PlusOps.add(index, 1)
                            }
                            String(codePoints, 0, index)
                        }
                        else -> formatArgs[2] = defaultMethodName
                    }
                    // String.format ignores surplus arguments but throws
                    // MissingFormatArgumentException if the format asks for more than the array
                    // holds.
                    val message = String.format(format, *formatArgs)
                    // The exception type follows the same split as argCount: two-argument codes
                    // raise IllegalStateException, all others IllegalArgumentException.
                    val error: RuntimeException = when (code) {
                        1, 3, 5, 10, 12, 14, 16, 18, 30, 7, 8 -> IllegalStateException(message)
                        20, 21, 22, 23, 24, 25, 26, 27, 28 -> IllegalStateException(message)
                        else -> IllegalArgumentException(message)
                    }
                    // Because of this throw, branch 1 never yields a value, so callers that report
                    // through it do not continue past the report.
                    throw error
                }
                3 -> {
                    // Returns a range with the same bounds and the given step, keeping the original direction.
                    val range = args[0] as SteppedLongRange?
                    val step = args[1] as Long
                    // This throws if range is null, using the ShortKeyDecoder result as the
                    // parameter name in the message.
                    Intrinsics.checkParameterIsNotNull(
                        range,
                        ShortKeyDecoder.decode("", MixOps.mix(CharSeed.value(), 17999).toShort())
                    )
                    // The flag and the step are handed to IdCache.failWithNumber with the id
                    // 88256; the result of that call is ignored.
                    val isPositive = step > 0L
                    IdCache.failWithNumber(88256, isPositive, step)
                    val factory = SteppedLongRange.factory
                    // The !! cannot fail here because the check above already rejected a null
                    // range.
                    val first = range!!.first
                    val last = range.last
                    // The new step takes its sign from the old one: a range with step -1 and a
                    // requested step of 3 gets -3, while one with step 1 gets 3.
                    val signedStep = if (range.step <= 0L) -step else step
                    // The factory is reached through its own dispatch with id 76741 and the bounds
                    // and new step; a result that is not a SteppedLongRange makes the cast throw.
                    factory.dispatch(76741, first, last, signedStep) as SteppedLongRange?
                }
                else -> null
            }
        }
    }
}
