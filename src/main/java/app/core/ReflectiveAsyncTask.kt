/*
 * Runs as an Android AsyncTask whose background step, completion step and field setup are carried
 * out through Java reflection. Each class, field or method name comes either from a decoder class
 * given a 16-bit key, or from a loop that rewrites a string one code point at a time. Those keys
 * come from SeedSource, SeedProvider, Clock3 or Constants3. The constructors write two string
 * fields on this instance; Lv later reads up to four string fields and hands two of them to
 * ResultHandler. A companion object adds a grouping helper and an array-copy wrapper.
 */
package app.core

import android.os.AsyncTask
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

// Class, field and method names are decoded at runtime and resolved through reflection.
open class ReflectiveAsyncTask : AsyncTask<Any?, Void?, Any?> {

    /**
     * Not referenced by name anywhere in this class.
     */
    private var P: String? = null
    private var i: String? = null

    /**
     * AsyncTask passes its params as Array<Any?>. The cast to Array<Void?> matches the single
     * Void[] parameter type looked up below, so the reflective call receives that same array.
     */
    override fun doInBackground(vararg os: Any?): Any? {
        val vs = os as Array<Void?>
        // The key is narrowed to a Short before reaching the decoder, so only its low 16 bits
        // count.
        val key = ShortMath2.combine(SeedSource.seed(), 27770).toShort()
        val seed = SeedSource.seed()
        // (~28284 and seed) or (~seed and 0x6e7c) is seed xor 0x6e7c, since 28284 equals 0x6e7c.
        // With seed 0 it yields 0x6e7c.
        val type = Class.forName(
            StringDecoder2.decode("", key, ((28284.inv() and seed) or (seed.inv() and 0x6e7c)).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(Array<Void>::class.java)
        val arguments = arrayOf<Any?>(vs)
        val methodName = run {
            val seed2 = Clock3.tick()
            // (seed2 or 0x1dd0) and (~seed2 or ~7632) is seed2 xor 7632, since 0x1dd0 equals 7632.
            // Narrowing to Short and widening back keeps the key within -32768..32767.
            val key2 = ((seed2 or 0x1dd0) and (seed2.inv() or 7632.inv())).toShort().toInt()
            val offset = (Clock3.tick() xor 0x2409).toShort().toInt()
            // The array is sized to the source string's char count. Each code point fills one
            // slot, so surrogate pairs leave unused slots at the end, which String(codes, 0,
            // length) drops.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            // Each pass maps one code point through CharCodec and writes it at index length, so
            // length counts the code points produced.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.byteLength(codePoint)
                codes[length] = codec.toCodePoint(Adder.add(IntAdd.add(Addition.add(key2, length), value), offset))
                length = IntAdd.add(length, 1)
            }
            String(codes, 0, length)
        }
        // getDeclaredMethod searches only methods declared on that exact class, not inherited
        // ones. It needs an exact Void[] parameter match.
        val method = type.getDeclaredMethod(methodName, *parameterTypes)
        val result = try {
            // isAccessible lets a private or protected method be invoked from here.
            method.isAccessible = true
            method.invoke(this, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause gives AsyncTask the invoked method's own exception instead of
            // the reflection wrapper.
            throw e.cause!!
        }
        return result as Void?
    }

    /**
     * Builds a class name and a field name for each of two fields and writes an empty string into
     * each on this instance. A failure to find or set a field is caught and ignored, leaving that
     * field as it was. Errors while building the names are outside the try blocks and do
     * propagate.
     */
    constructor() {
        val firstClassName = StringDecoder4.decode("", ShortMath.combine(SeedSource.seed(), 11035).toShort())
        val firstFieldName = run {
            val key = (SeedProvider.seed() xor 0xffff9532.toInt()).toShort().toInt()
            val offset = IntMath2.combine(SeedProvider.seed(), -23719).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // The code point becomes value - (key + length) - offset, so the shift grows by
                // one per position. With key 5 and offset 0, position 2 subtracts 7.
                codes[length] = codec.toCodePoint(codec.byteLength(codePoint) - (key + length) - offset)
                length = Adder.add(length, 1)
            }
            String(codes, 0, length)
        }
        try {
            val type = Class.forName(firstClassName)
            // getDeclaredField finds only fields declared directly on the named class, not on its
            // superclasses.
            val field: Field = if (0 != 0) type.getField(firstFieldName) else type.getDeclaredField(firstFieldName)
            field.isAccessible = true
            // set writes onto this, so the named class must be this object's class or one of its
            // superclasses. Otherwise set throws IllegalArgumentException, which the catch below
            // swallows.
            field.set(this, "")
        } catch (e: Throwable) {
        }
        val seed = SeedSource.seed()
        // (seed or 0x2bbd) and (~seed or ~11197) is seed xor 11197, since 0x2bbd equals 11197.
        val secondClassName = StringDecoder5.decode(
            "",
            ((seed or 0x2bbd) and (seed.inv() or 11197.inv())).toShort(),
            ShortMath.combine(SeedSource.seed(), 10979).toShort()
        )
        val secondFieldName = run {
            val key = ShortMath2.combine(SeedProvider.seed(), -26156).toShort().toInt()
            val offset = ShortMath2.combine(SeedProvider.seed(), -1195).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[length] = codec.toCodePoint(IntAdd.add(codec.byteLength(codePoint) - Adder.add(key, length), offset))
                // The carry loop adds 1 to length, using xor for the partial sum and a shifted and
                // for the carry. From 3 it goes sum 2 with carry 2, then sum 0 with carry 4, then
                // sum 4 with carry 0.
                var carry = 1
                while (carry != 0) {
                    val sum = length xor carry
                    carry = (length and carry) shl 1
                    length = sum
                }
            }
            String(codes, 0, length)
        }
        try {
            val type = Class.forName(secondClassName)
            val field: Field = if (0 != 0) type.getField(secondFieldName) else type.getDeclaredField(secondFieldName)
            field.isAccessible = true
            field.set(this, "")
        } catch (e: Throwable) {
        }
    }

    /**
     * Performs the same two-field setup as the no-argument constructor, but stores the given first
     * and second values, which may be null, instead of empty strings.
     */
    constructor(first: String?, second: String?) {
        val seed = SeedSource.seed()
        // Both this key and the one built for the first field name use the xor form: 0x3411 equals
        // 13329, and 0x726 equals 1830.
        val firstClassName = Labels.decode("", ((13329.inv() and seed) or (seed.inv() and 0x3411)).toShort())
        val fieldKey = ShortMath.combine(Constants3.key(), 15076).toShort()
        val keySeed = Constants3.key()
        val firstFieldName = StringDecoderB.decode("", fieldKey, ((1830.inv() and keySeed) or (keySeed.inv() and 0x726)).toShort())
        try {
            val type = Class.forName(firstClassName)
            val field: Field = if (0 != 0) type.getField(firstFieldName) else type.getDeclaredField(firstFieldName)
            field.isAccessible = true
            field.set(this, first)
        } catch (e: Throwable) {
        }
        val secondClassName = run {
            val key = (Clock3.tick() xor 0x62cf).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                var value = codec.byteLength(codePoint)
                var sum = Adder.add(Adder.add(key, key), key) + length
                // The loop adds value into sum bit by bit, so the stored code point is the
                // starting sum plus the codec value.
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[length] = codec.toCodePoint(sum)
                length = Addition.add(length, 1)
            }
            String(codes, 0, length)
        }
        val nameSeed = Constants3.key()
        // (nameSeed or 0x7dc7) and (~nameSeed or ~32199) is nameSeed xor 32199, since 0x7dc7
        // equals 32199.
        val secondFieldName = StringDecoder3.decode("", ((nameSeed or 0x7dc7) and (nameSeed.inv() or 32199.inv())).toShort())
        try {
            val type = Class.forName(secondClassName)
            val field: Field = if (0 != 0) type.getField(secondFieldName) else type.getDeclaredField(secondFieldName)
            field.isAccessible = true
            field.set(this, second)
        } catch (e: Throwable) {
        }
    }

    /**
     * Reads the first reflected string field and goes on only if it is non-empty, then does the
     * same for the second. Only after both checks are the third and fourth fields read and passed,
     * third first, to ResultHandler.handle. A lookup that fails leaves the value null.
     */
    protected open fun Lv(v: Void?) {
        val seed = SeedProvider.seed()
        // The key is the bitwise complement of seed xor 0x1e7f, since -7808 inverted is 0x1e7f and
        // 0x1e7f inverted is -7808.
        val firstClassName = StringDecoder6.decode("", (((-7808).inv() and seed) or (seed.inv() and 0x1e7f.inv())).toShort())
        val firstFieldName = StringDecoder7.decode("", ShortMath.combine(SeedProvider.seed(), -27555).toShort())
        var firstText: Any? = null
        try {
            val type = Class.forName(firstClassName)
            val field: Field = if (0 != 0) type.getField(firstFieldName) else type.getDeclaredField(firstFieldName)
            field.isAccessible = true
            firstText = field.get(this)
        } catch (e: Throwable) {
        }
        if (!(firstText as String).isEmpty()) {
            val secondClassName = run {
                val key = ShortMath.combine(Clock3.tick(), 30864).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.byteLength(codePoint)
                    val shift = Adder.add(key, length)
                    // (shift and value) + (shift or value) equals shift + value: shift 6 and value
                    // 3 give 2 + 7 = 9.
                    codes[length] = codec.toCodePoint((shift and value) + (shift or value))
                    length = Adder.add(length, 1)
                }
                String(codes, 0, length)
            }
            val secondFieldName = StringDecoder2.decode(
                "",
                (SeedProvider.seed() xor 0xffffd215.toInt()).toShort(),
                IntMath2.combine(SeedProvider.seed(), -16291).toShort()
            )
            var secondText: Any? = null
            try {
                val type = Class.forName(secondClassName)
                val field: Field = if (0 != 0) type.getField(secondFieldName) else type.getDeclaredField(secondFieldName)
                field.isAccessible = true
                secondText = field.get(this)
            } catch (e: Throwable) {
            }
            if (!(secondText as String).isEmpty()) {
                val thirdSeed = Clock3.tick()
                val thirdClassName = StringDecoder5.decode(
                    "",
                    ((8550.inv() and thirdSeed) or (thirdSeed.inv() and 0x2166)).toShort(),
                    ShortMath.combine(Clock3.tick(), 24803).toShort()
                )
                val thirdFieldName = run {
                    val key = ShortMath2.combine(SeedProvider.seed(), -3005).toShort().toInt()
                    val offsetSeed = SeedProvider.seed()
                    // This is seed xor -13296, which is the int value of 0xffffcc10, in the same
                    // or/and form as above.
                    val offset = ((offsetSeed or 0xffffcc10.toInt()) and (offsetSeed.inv() or (-13296).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // (key and length) + (key or length) is key + length, so key + length is
                        // subtracted from the codec value before offset is added.
                        codes[length] = codec.toCodePoint(
                            Addition.add(codec.byteLength(codePoint) - ((key and length) + (key or length)), offset)
                        )
                        length = IntAdd.add(length, 1)
                    }
                    String(codes, 0, length)
                }
                var thirdText: Any? = null
                try {
                    val type = Class.forName(thirdClassName)
                    val field: Field = if (0 != 0) type.getField(thirdFieldName) else type.getDeclaredField(thirdFieldName)
                    field.isAccessible = true
                    thirdText = field.get(this)
                } catch (e: Throwable) {
                }
                // The third value is taken as a nullable String, so a missing field reaches
                // ResultHandler as null rather than failing here.
                val handlerInput = thirdText as String?
                val fourthClassName = run {
                    val key = ShortMath.combine(SeedProvider.seed(), -24323).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.byteLength(codePoint)
                        var sum = IntAdd.add(Adder.add(key, key), key)
                        var carry = length
                        // The carry loop adds length into sum, so the shift is the starting sum
                        // plus the position index.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[length] = codec.toCodePoint(value - sum)
                        length = Adder.add(length, 1)
                    }
                    String(codes, 0, length)
                }
                val fourthFieldName = run {
                    val key = (SeedProvider.seed() xor 0xffffbf0a.toInt()).toShort().toInt()
                    val offsetSeed = SeedProvider.seed()
                    // This is seed xor -28055, the int value of 0xffff9269.
                    val offset = ((offsetSeed or 0xffff9269.toInt()) and (offsetSeed.inv() or (-28055).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.byteLength(codePoint)
                        var sum = key
                        var carry = length
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // (sum and value) + (sum or value) is sum + value, so offset is subtracted
                        // from sum + value.
                        codes[length] = codec.toCodePoint((sum and value) + (sum or value) - offset)
                        // (length and 1) + (length or 1) is length + 1: for 4 this gives 0 + 5 =
                        // 5.
                        length = (length and 1) + (length or 1)
                    }
                    String(codes, 0, length)
                }
                var fourthText: Any? = null
                try {
                    val type = Class.forName(fourthClassName)
                    val field: Field = if (0 != 0) type.getField(fourthFieldName) else type.getDeclaredField(fourthFieldName)
                    field.isAccessible = true
                    fourthText = field.get(this)
                } catch (e: Throwable) {
                }
                // Reached only when the first two fields both hold non-empty text. Either argument
                // may be null.
                ResultHandler.handle(handlerInput, fourthText as String?)
            }
        }
    }

    /**
     * Resolves a class and a no-argument method on it, then invokes that method with a null
     * receiver, so the method must be static. Its return value is discarded and null is returned.
     * An exception thrown inside it is unwrapped and rethrown as its own type.
     */
    @Throws(Throwable::class)
    protected open fun hv(vararg vs: Void?): Void? {
        val className = run {
            val key = IntMath2.combine(Constants3.key(), 16674).toShort().toInt()
            val offsetSeed = Constants3.key()
            val offset = ((offsetSeed or 0x73ca) and (offsetSeed.inv() or 29642.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[length] = codec.toCodePoint(Adder.add(codec.byteLength(codePoint) - IntAdd.add(key, length), offset))
                length = Addition.add(length, 1)
            }
            String(codes, 0, length)
        }
        val type = Class.forName(className)
        val parameterTypes = arrayOf<Class<*>>()
        val arguments = arrayOf<Any?>()
        val methodName = run {
            val key = IntMath2.combine(SeedProvider.seed(), -30747).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.byteLength(codePoint)
                // (key and key) + (key or key) is twice key, and the next (doubled and key) +
                // (doubled or key) is three times key. So the first argument to IntAdd.add is 6
                // when key is 2.
                val doubled = (key and key) + (key or key)
                codes[length] = codec.toCodePoint(value - IntAdd.add((doubled and key) + (doubled or key), length))
                length = Addition.add(length, 1)
            }
            String(codes, 0, length)
        }
        val method = type.getDeclaredMethod(methodName, *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(null, *arguments)
            return null
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * AsyncTask calls this on the main thread after doInBackground returns. It looks up a method
     * on a class named at runtime, whose single parameter type is also a class found by name, and
     * invokes it on this with the task result. The method's return value is ignored.
     */
    override fun onPostExecute(result: Any?) {
        val taskResult = result as Void?
        val className = run {
            val seed = SeedProvider.seed()
            // This is seed xor -14897, the int value of 0xffffc5cf.
            val key = ((seed or 0xffffc5cf.toInt()) and (seed.inv() or (-14897).inv())).toShort().toInt()
            val offset = ShortMath.combine(SeedProvider.seed(), -21437).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.byteLength(codePoint)
                codes[length] = codec.toCodePoint(Addition.add(Adder.add(key, length), value) - offset)
                var carry = 1
                while (carry != 0) {
                    val sum = length xor carry
                    carry = (length and carry) shl 1
                    length = sum
                }
            }
            String(codes, 0, length)
        }
        val type = Class.forName(className)
        // getDeclaredMethod below needs a method whose only parameter is exactly this class.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(StringDecoder8.decode("", (SeedProvider.seed() xor 0xfffff650.toInt()).toShort()))
        )
        val arguments = arrayOf<Any?>(taskResult)
        val methodName = run {
            val seed = Clock3.tick()
            // (~19414 and seed) or (~seed and 0x4bd6) is seed xor 19414, since 0x4bd6 equals
            // 19414.
            val key = ((19414.inv() and seed) or (seed.inv() and 0x4bd6)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.byteLength(codePoint)
                val doubled = Addition.add(key, key)
                // (doubled and length) + (doubled or length) is doubled + length.
                codes[length] = codec.toCodePoint(Adder.add((doubled and length) + (doubled or length), value))
                length = (length and 1) + (length or 1)
            }
            String(codes, 0, length)
        }
        val method = type.getDeclaredMethod(methodName, *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(this, *arguments)
        } catch (e: InvocationTargetException) {
            // The callback's own exception escapes onPostExecute, not the reflection wrapper.
            throw e.cause!!
        }
    }

    companion object {
        /**
         * Appends each element of source to a list under the key that keySelector returns. An
         * ArrayList is created the first time a key appears, and destination itself is returned.
         * For elements a1, a2, b1 with keys a, a, b, the map holds a=[a1, a2] and b=[b1], each
         * list in encounter order. Any value already in destination under a key must be a
         * MutableList.
         */
        @JvmStatic
        fun groupByKey(
            source: ItemSequence<Any?>,
            destination: MutableMap<Any?, Any?>,
            keySelector: Dispatchable16<*, *>
        ): Map<Any?, Any?> {
            val iterator = source.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                val key = keySelector.dispatch(266051, element)
                var group = destination[key]
                if (group == null) {
                    group = ArrayList<Any?>()
                    destination[key] = group
                }
                (group as MutableList<Any?>).add(element)
            }
            return destination
        }

        /**
         * Passes all five arguments to ArrayOps3.copy unchanged and then returns b.
         */
        @JvmStatic
        fun copyRange(a: IntArray, b: IntArray, i: Int, l: Int, length: Int) = let {
            ArrayOps3.copy(a, b, i, l, length); b }

    }

}
