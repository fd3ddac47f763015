/*
 * Stores four constructor arguments (dist, minZoom, maxZoom, pinSpacing), a fresh list, a value
 * packed from both zooms and the constant 1L into public fields through reflection. Every class
 * and field name is built at runtime, either by a cipher helper or by decodeText, keyed from
 * SeedSource, SaltSource, MaskSource or OffsetSource. hashCode reads fields back the same way and
 * folds them with the multiplier 31, adding a reflectively called method result for each list
 * item. attachTo passes this object to a Callback7 method, and applyTimeouts sends four long
 * values, one adjusted by an elapsed time, to a ReflectiveOutputStream. Field helpers swallow
 * lookup failures, while callMethod rethrows the invoked method's own exception.
 */
package we

import java.io.IOException
import java.lang.reflect.InvocationTargetException

// Fields are read and written through reflection using names decoded at runtime.
class GSk(dist: Int, minZoom: Int, maxZoom: Int, pinSpacing: Long) {
    @JvmField
    var K: Long = 0L
    @JvmField
    var L: Long = 0L
    @JvmField
    var a: Int = 0
    @JvmField
    var b: Long = 0L
    @JvmField
    var h: Int = 0
    @JvmField
    var q: Int = 0
    @JvmField
    var v: Long = 0L
    @KeepMarker4
    @JvmField
    var w: ArrayList<Sub2>? = null

    /**
     * Each block derives 16-bit keys, builds a class name and a field name, then writes one value.
     * A failed lookup leaves the target field at its default, and hashCode's later non-null casts
     * would then throw on the null that readField returns.
     */
    init {
        val list = ArrayList<Sub2>()
        // Truncating through toShort keeps only the low 16 bits as a signed value: for example,
        // 0x12345 becomes 0x2345 and 0x8000 becomes -32768.
        val listKey = KeyMixer.mix(SeedSource.current(), -8470).toShort().toInt()
        val listClass = decodeText("", { IntMerge.merge(it, 1) }) { value, index -> value - IntLink.link(listKey, index) }
        val listField = NameCipher.decode("", (SaltSource.current() xor 0x5342).toShort())
        writeField(listClass, listField, list)

        val distClass = ClassCipher.decode("", KeyBlender.blend(SeedSource.current(), -29157).toShort(), KeyBlender.blend(SeedSource.current(), -4285).toShort())
        val distKey = (SeedSource.current() xor -16626).toShort().toInt()
        val distMask = (SeedSource.current() xor -1010).toShort().toInt()
        val distField = decodeText("", { it + 1 }) { value, index -> IntJoin.join(distKey + index + value, distMask) }
        writeField(distClass, distField, dist)

        val minZoomKey = (SeedSource.current() xor -16801).toShort().toInt()
        val minZoomMask = (SeedSource.current() xor -21181).toShort().toInt()
        val minZoomClass = decodeText("", { it + 1 }) { value, index -> IntJoin.join(value - (minZoomKey + index), minZoomMask) }
        val minZoomSalt = KeyFolder.fold(SaltSource.current(), 11721).toShort().toInt()
        val minZoomField = decodeText("", { IntLink.link(it, 1) }) { value, index -> value - (IntLink.link(minZoomSalt + minZoomSalt, minZoomSalt) + index) }
        writeField(minZoomClass, minZoomField, minZoom)

        val maxZoomClass = TypeCipher.decode("", KeyBlender.blend(MaskSource.current(), 24433).toShort(), KeyMixer.mix(MaskSource.current(), 5547).toShort())
        val maxZoomKey = KeyFolder.fold(SaltSource.current(), 21243).toShort().toInt()
        val maxZoomField = decodeText(" ", { IntJoin.join(it, 1) }) { value, index -> IntMerge.merge(maxZoomKey + maxZoomKey, maxZoomKey) + index + value }
        writeField(maxZoomClass, maxZoomField, maxZoom)

        val spacingKey = (MaskSource.current() xor 0x787d).toShort().toInt()
        val spacingClass = decodeText("", { it + 1 }) { value, index -> IntMerge.merge(spacingKey + spacingKey, index) + value }
        val spacingField = LabelCipher.decode("", KeyBlender.blend(OffsetSource.current(), 20734).toShort())
        writeField(spacingClass, spacingField, pinSpacing)

        // The shift multiplies minZoom by 8 before packing, so minZoom 5 contributes 40; Int
        // overflow is possible for very large zoom values.
        val packed = LongPacker.pack(minZoom shl 3, maxZoom)
        val packedKey = KeyMixer.mix(SeedSource.current(), -23734).toShort().toInt()
        val packedClass = decodeText("", { IntMerge.merge(it, 1) }) { value, index -> value - (packedKey + index) }
        val packedSalt = KeyBlender.blend(SeedSource.current(), -575).toShort().toInt()
        val packedField = decodeText("", { IntMerge.merge(it, 1) }) { value, index -> IntMerge.merge(packedSalt + index, value) }
        writeField(packedClass, packedField, packed)

        val initialClass = ClassCipher.decode("", KeyBlender.blend(SeedSource.current(), -26056).toShort(), KeyMixer.mix(SeedSource.current(), -1032).toShort())
        val initialField = FieldCipher.decode("", (MaskSource.current() xor 0x3ef0).toShort(), KeyBlender.blend(MaskSource.current(), 21696).toShort())
        // The constant 1L is written after all other fields, so it is set last.
        writeField(initialClass, initialField, 1L)
    }

    /**
     * Uses the usual 31-multiplier accumulation over five fields and then the list. Each read goes
     * through readField, so a failed lookup makes the following cast throw instead of contributing
     * zero.
     */
    override fun hashCode(): Int {
        val firstClass = TokenCipher.decode("", (SaltSource.current() xor 0x1448).toShort())
        val firstKey = KeyBlender.blend(SeedSource.current(), -30654).toShort().toInt()
        val firstField = decodeText("", { it + 1 }) { value, index -> value - IntJoin.join(IntMerge.merge(firstKey, firstKey), index) }
        var result = IntJoin.join(readField(firstClass, firstField) as Int, 217) * 31

        val secondKey = (SaltSource.current() xor 0x2dc6).toShort().toInt()
        val secondClass = decodeText("", { it + 1 }) { value, index -> value - IntLink.link(secondKey, index) }
        val secondField = NameCipher.decode("", (OffsetSource.current() xor 0x4b6e).toShort())
        val second = readField(secondClass, secondField) as Int
        result = (result + second) * 31

        val thirdKey = (SeedSource.current() xor -28822).toShort().toInt()
        val thirdMask = (SeedSource.current() xor -13225).toShort().toInt()
        val thirdClass = decodeText("", { it + 1 }) { value, index -> value - IntMerge.merge(thirdKey, index) - thirdMask }
        val thirdSalt = KeyBlender.blend(OffsetSource.current(), 768).toShort().toInt()
        val thirdOffset = KeyBlender.blend(OffsetSource.current(), 6592).toShort().toInt()
        val thirdField = decodeText("", { IntJoin.join(it, 1) }) { value, index -> IntLink.link(IntLink.link(thirdSalt, index), value) + thirdOffset }
        result = IntJoin.join(result, readField(thirdClass, thirdField) as Int) * 31

        val fourthClass = PathCipher.decode("", (SaltSource.current() xor 0x7380).toShort(), KeyBlender.blend(SaltSource.current(), 8631).toShort())
        val fourthField = SymbolCipher.decode("", KeyMixer.mix(MaskSource.current(), 30168).toShort())
        // toInt keeps only the low 32 bits of the Long field.
        result += (readField(fourthClass, fourthField) as Long).toInt()
        result *= 31

        val fifthKey = KeyFolder.fold(SeedSource.current(), -31409).toShort().toInt()
        val fifthMask = KeyMixer.mix(SeedSource.current(), -14513).toShort().toInt()
        val fifthClass = decodeText("", { it + 1 }) { value, index -> IntJoin.join(IntJoin.join(fifthKey, index), value) - fifthMask }
        val fifthSalt = (SeedSource.current() xor -15203).toShort().toInt()
        val fifthField = decodeText("", { it + 1 }) { value, index -> IntJoin.join(IntMerge.merge(fifthSalt, fifthSalt) + fifthSalt + index, value) }
        // ushr 32 takes the high 32 bits: 0x0000000500000007 contributes 5. No multiply follows
        // here, because the loop multiplies before each item.
        result = IntJoin.join(result, ((readField(fifthClass, fifthField) as Long) ushr 32).toInt())

        val listKey = KeyMixer.mix(OffsetSource.current(), 276).toShort().toInt()
        val listClass = decodeText("", { it + 1 }) { value, index -> IntJoin.join(listKey + listKey + index, value) }
        val listSalt = (MaskSource.current() xor 0x58f0).toShort().toInt()
        val listField = decodeText("", { IntLink.link(it, 1) }) { value, index -> value - (listSalt + listSalt + index) }
        // The unchecked cast is not verified per element, so a wrongly typed element fails only
        // when it is used in the loop.
        @Suppress("UNCHECKED_CAST")
        val items = readField(listClass, listField) as ArrayList<Sub2>
        // An empty list leaves result unchanged. Otherwise each item first multiplies the running
        // value by 31, then adds the Int returned by a no-argument method on the item's resolved
        // type.
        for (item in items) {
            result *= 31
            val itemKey = (SaltSource.current() xor 0x2eda).toShort().toInt()
            val itemType = Class.forName(decodeText("", { IntMerge.merge(it, 1) }) { value, index -> value - IntJoin.join(itemKey, index) })
            val itemSalt = (SaltSource.current() xor 0x460e).toShort().toInt()
            val hashName = decodeText("", { it + 1 }) { value, index -> itemSalt + index + value }
            result += callMethod(itemType, hashName, item, arrayOf<Class<*>>(), arrayOf<Any?>()) as Int
        }
        return result
    }

    /**
     * Resolves a one-parameter method on the callback's type and invokes it with this object. The
     * return value is cast to ReflectiveBase?, so null passes through and any other type throws
     * ClassCastException.
     */
    fun attachTo(callback: Callback7): Sub2? {
        val callbackType = Class.forName(SymbolCipher.decode("", (SaltSource.current() xor 0x3fcb).toShort()))
        val paramTypes = arrayOf<Class<*>>(Class.forName(TypeCipher.decode("", KeyFolder.fold(OffsetSource.current(), 8498).toShort(), KeyBlender.blend(OffsetSource.current(), 26790).toShort())))
        val args = arrayOf<Any?>(this)
        val attachKey = (MaskSource.current() xor 0x4f30).toShort().toInt()
        val attachName = decodeText("", { IntLink.link(it, 1) }) { value, index -> IntMerge.merge(IntJoin.join(attachKey + attachKey + attachKey, index), value) }
        return callMethod(callbackType, attachName, callback, paramTypes, args) as ReflectiveBase?
    }

    /**
     * Writes four longs in a fixed order: a stored header value, a widened Int count, a clamped
     * remaining time and a masked value. Each goes through a single-long-parameter method on the
     * output stream, and a failed write propagates as its own exception.
     */
    @KeepMarker4
    @Throws(IOException::class)
    fun applyTimeouts(output: ReflectiveOutputStream, elapsed: Long) {
        val headerClass = ClassCipher.decode("", (MaskSource.current() xor 0x2dc0).toShort(), KeyBlender.blend(MaskSource.current(), 26159).toShort())
        val headerField = FieldCipher.decode("", (SeedSource.current() xor -23973).toShort(), KeyMixer.mix(SeedSource.current(), -32525).toShort())
        val header = readField(headerClass, headerField) as Long
        val headerType = Class.forName(PathCipher.decode("", (SeedSource.current() xor -31082).toShort(), (SeedSource.current() xor -32398).toShort()))
        val headerKey = (MaskSource.current() xor 0x68e1).toShort().toInt()
        val headerName = decodeText("", { IntJoin.join(it, 1) }) { value, index -> value - (IntJoin.join(headerKey + headerKey, headerKey) + index) }
        callMethod(headerType, headerName, output, arrayOf<Class<*>>(java.lang.Long.TYPE), arrayOf<Any?>(header))

        val countClass = TypeCipher.decode("", KeyBlender.blend(SaltSource.current(), 31047).toShort(), KeyMixer.mix(SaltSource.current(), 2086).toShort())
        val countField = TextCipher.decode("", (OffsetSource.current() xor 0x3ccd).toShort())
        // The field is read as Int and widened, so the stream receives a long even though the
        // stored value is 32-bit.
        val count = (readField(countClass, countField) as Int).toLong()
        val countType = Class.forName(TokenCipher.decode("", (MaskSource.current() xor 0x5f48).toShort()))
        val countName = LabelCipher.decode("", (MaskSource.current() xor 0x15cb).toShort())
        callMethod(countType, countName, output, arrayOf<Class<*>>(java.lang.Long.TYPE), arrayOf<Any?>(count))

        val stampClass = WordCipher.decode("", (MaskSource.current() xor 0x344c).toShort())
        val stampKey = KeyBlender.blend(SaltSource.current(), 13040).toShort().toInt()
        val stampField = decodeText("", { IntJoin.join(it, 1) }) { value, index -> stampKey + index + value }
        // Subtracts the caller's elapsed value from a stored long. For example, stored 100 with
        // elapsed 250 gives -150, which the check below raises to 0, so the stream never receives
        // a negative remaining value.
        var remaining = readField(stampClass, stampField) as Long - elapsed
        if (remaining < 0L) {
            remaining = 0L
        }
        val remainingKey = KeyFolder.fold(SaltSource.current(), 12777).toShort().toInt()
        val remainingMask = (SaltSource.current() xor 0x79ce).toShort().toInt()
        val remainingType = Class.forName(decodeText("", { IntLink.link(it, 1) }) { value, index -> value - (remainingKey + index) - remainingMask })
        val remainingName = FieldCipher.decode("", KeyMixer.mix(SaltSource.current(), 23920).toShort(), KeyBlender.blend(SaltSource.current(), 1395).toShort())
        callMethod(remainingType, remainingName, output, arrayOf<Class<*>>(java.lang.Long.TYPE), arrayOf<Any?>(remaining))

        val maskedClass = PathCipher.decode("", KeyFolder.fold(SeedSource.current(), -1526).toShort(), (SeedSource.current() xor -23625).toShort())
        val maskedSalt = (MaskSource.current() xor 0x4c14).toShort().toInt()
        val maskedField = decodeText("", { IntJoin.join(it, 1) }) { value, index -> value - IntJoin.join(IntJoin.join(maskedSalt, maskedSalt) + maskedSalt, index) }
        // LongMasker.mask combines the field with 1048575L, which is 2^20 − 1.
        val masked = LongMasker.mask(readField(maskedClass, maskedField) as Long, 1048575L)
        val maskedTypeKey = KeyBlender.blend(OffsetSource.current(), 26315).toShort().toInt()
        val maskedTypeMask = (OffsetSource.current() xor 0x6184).toShort().toInt()
        val maskedType = Class.forName(decodeText("", { it + 1 }) { value, index -> IntMerge.merge(IntLink.link(maskedTypeKey, index), value) - maskedTypeMask })
        val maskedName = TextCipher.decode("", KeyFolder.fold(SeedSource.current(), -9268).toShort())
        callMethod(maskedType, maskedName, output, arrayOf<Class<*>>(java.lang.Long.TYPE), arrayOf<Any?>(masked))
    }

    // Rebuilds a name from its encoded form one code point at a time.
    private fun decodeText(source: String, advance: (Int) -> Int, transform: (Int, Int) -> Int): String {
        // The output buffer is sized to the source's char count. advance decides which slot the
        // next code point fills, and only the first count slots become the returned string.
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // CharCodec maps the code point to a working value, transform mixes it with the
            // current slot index, and fromValue maps the result back to a code point.
            codes[count] = codec.fromValue(transform(codec.toValue(codePoint), count))
            count = advance(count)
        }
        return String(codes, 0, count)
    }

    // Failed lookups are silently ignored.
    private fun writeField(className: String, fieldName: String, value: Any) {
        try {
            val type = Class.forName(className)
            // The constant condition always selects getField, which finds public fields including
            // inherited ones.
            val field = if (1 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
            field.isAccessible = true
            // Field.set unboxes the boxed argument for primitive fields. A type mismatch raises
            // IllegalArgumentException, which the empty catch swallows, leaving the field
            // unchanged.
            field.set(this, value)
        } catch (e: Throwable) {
        }
    }

    // Returns null when the lookup fails.
    private fun readField(className: String, fieldName: String): Any? {
        var result: Any? = null
        try {
            val type = Class.forName(className)
            // Same lookup as writeField. The catch covers a missing class or field, so callers
            // receive null rather than an exception.
            val field = if (1 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
            field.isAccessible = true
            result = field.get(this)
        } catch (e: Throwable) {
        }
        return result
    }

    /**
     * getMethod runs outside the try, so NoSuchMethodException reaches the caller unchanged. Only
     * errors thrown by the invoked method are unwrapped.
     */
    private fun callMethod(type: Class<*>, name: String, target: Any, paramTypes: Array<Class<*>>, args: Array<Any?>): Any? {
        val method = type.getMethod(name, *paramTypes)
        try {
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause makes callers see the target's own exception, such as the
            // IOException declared on applyTimeouts, instead of the reflective wrapper.
            throw e.cause!!
        }
    }

    companion object {
        @JvmStatic
        fun safeDoubleAt(values: DoubleArray, index: Int): Double? {
            val result: Double?
            if (index >= 0 && index <= EditTextTask.lastIndex(values)) {
                result = values[index]
            } else {
                result = null
            }

            return result
        }
    }
}
