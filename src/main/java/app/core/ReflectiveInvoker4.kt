/*
 * Keeps a long value and writes this object's state to a stream through reflection. The
 * constructor rebuilds a class name and a field name from encoded text, finds that public field
 * and sets it to initialValue. Any failure is swallowed, so the field can stay at its default.
 * writeState reads an int field and then a long field from this object in the same way. It passes
 * each to a stream method that takes one long argument, found by a rebuilt name, int first and
 * then long. Exceptions thrown inside those methods reach the caller unwrapped. The companion
 * averages a Float array.
 */
package app.core

import java.io.IOException
import java.lang.reflect.InvocationTargetException

open class ReflectiveInvoker4(
    tgt: Target2,
    initialValue: Long,
) : ReflectiveBase(tgt) {

    @JvmField
    var value: Long = 0

    init {
        // The value is stored through a field looked up by reflection.
        val classSeed = KeyMixer.mix(RuntimeSeed.value(), 6165).toShort().toInt()
        val runtimeSeed = RuntimeSeed.value()
        val classShift = (runtimeSeed xor 11129).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasMore()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            // Each code is combined through IntAdder with classSeed plus its position, and then
            // classShift is subtracted.
            classCodes[classLength] = codec.fromCode(IntAdder.add(classSeed + classLength, codec.toCode(ch)) - classShift)
            classLength++
        }
        val className = String(classCodes, 0, classLength)
        val fieldName = TextUnmasker.unmask("", KeyBlender.blend(SessionSeed.value(), 3731).toShort())
        val boxed: Long = initialValue
        try {
            val c = Class.forName(className)
            val field = if (1 != 0) c.getField(fieldName) else c.getDeclaredField(fieldName)
            field.isAccessible = true
            // Field.set unboxes the Long into the field. A missing field or a type mismatch ends
            // in the empty catch, which leaves the field unchanged.
            field.set(this, boxed)
        } catch (e: Throwable) {
        }
    }

    @Throws(IOException::class)
    public override fun writeState(stream: ReflectiveOutputStream) {
        // Reads an int field by reflection and hands it to the first stream method.
        val intClassName = StringDecoder.decode("", KeyBlender.blend(SessionSeed.value(), 21954).toShort())
        val intSeed = KeyMixer.mix(RuntimeSeed.value(), 19224).toShort().toInt()
        val intCodes = IntArray("".length)
        val intCursor = CharCursor("")
        var intLength = 0
        while (intCursor.hasMore()) {
            val ch = intCursor.next()
            val codec = CharCodec.forChar(ch)
            // Here the adjustment is subtracted from the code rather than added.
            intCodes[intLength] = codec.fromCode(codec.toCode(ch) - IntSummer.sum(intSeed, intLength))
            intLength = IntAdder.add(intLength, 1)
        }
        val intFieldName = String(intCodes, 0, intLength)
        var intField: Any? = null
        try {
            val c = Class.forName(intClassName)
            val field = if (1 != 0) c.getField(intFieldName) else c.getDeclaredField(intFieldName)
            field.isAccessible = true
            intField = field.get(this)
        } catch (e: Throwable) {
        }
        // If the lookup failed, intField is still null and this cast throws, so writeState stops
        // before anything is written. The int is widened because the stream method is looked up
        // with a long parameter.
        val l: Long = (intField as Int).toLong()
        val writerClass = Class.forName(TextRestorer.restore("", KeyBlender.blend(RuntimeSeed.value(), 17386).toShort()))
        // getMethod matches the primitive long type exactly, so a method that takes a boxed Long
        // would not be found.
        val cs = arrayOf(Long::class.javaPrimitiveType)
        val os = arrayOf<Any?>(l)
        val nameSeed = KeyFolder.fold(BuildSeed.value(), -21400).toShort().toInt()
        val nameShift = KeyFolder.fold(BuildSeed.value(), -29302).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasMore()) {
            val ch = nameCursor.next()
            val codec = CharCodec.forChar(ch)
            // The code drops by nameSeed plus the position, then by nameShift. For example, seed
            // 3, shift 2, position 1 and code 100 give 100 - 4 - 2 = 94.
            nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameSeed + nameLength) - nameShift)
            nameLength = IntPlus.plus(nameLength, 1)
        }
        val method = writerClass.getMethod(String(nameCodes, 0, nameLength), *cs)
        try {
            method.isAccessible = true
            method.invoke(stream, *os)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the stream method raised instead of the reflection wrapper,
            // which is why IOException is declared.
            throw e.cause!!
        }

        // Reads this object's long field by reflection and hands it to the second stream method.
        val longClassName = TextUnshifter.unshift(
            "",
            (DispatchSeed.value() xor 0x47fb).toShort(),
            (DispatchSeed.value() xor 0x4c96).toShort(),
        )
        val longFieldName = TextUnpacker.unpack(
            "",
            KeyBlender.blend(SessionSeed.value(), 8018).toShort(),
            KeyBlender.blend(SessionSeed.value(), 21330).toShort(),
        )
        var longField: Any? = null
        try {
            val c = Class.forName(longClassName)
            val field = if (1 != 0) c.getField(longFieldName) else c.getDeclaredField(longFieldName)
            field.isAccessible = true
            longField = field.get(this)
        } catch (e: Throwable) {
        }
        // A failed lookup leaves longField null and this cast throws after the int value has
        // already been written, so the stream holds only the first value.
        val longValue = longField as Long
        val writerSeed = (DispatchSeed.value() xor 23072).toShort().toInt()
        val writerCodes = IntArray("".length)
        val writerCursor = CharCursor("")
        var writerLength = 0
        while (writerCursor.hasMore()) {
            val ch = writerCursor.next()
            val codec = CharCodec.forChar(ch)
            writerCodes[writerLength] = codec.fromCode(
                codec.toCode(ch) - IntPlus.plus(IntSummer.sum(writerSeed + writerSeed, writerSeed), writerLength)
            )
            writerLength++
        }
        val longWriterClass = Class.forName(String(writerCodes, 0, writerLength))
        val cs1 = arrayOf(Long::class.javaPrimitiveType)
        val os1 = arrayOf<Any?>(longValue)
        val methodSeed = KeyBlender.blend(RuntimeSeed.value(), 31401).toShort().toInt()
        val methodShift = KeyFolder.fold(RuntimeSeed.value(), 30316).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasMore()) {
            val ch = methodCursor.next()
            val codec = CharCodec.forChar(ch)
            val shifted = IntPlus.plus(methodSeed, methodLength)
            // Adds methodSeed plus the position to the code, then subtracts methodShift.
            methodCodes[methodLength] = codec.fromCode(shifted + codec.toCode(ch) - methodShift)
            methodLength = IntSummer.sum(methodLength, 1)
        }
        val method1 = longWriterClass.getMethod(String(methodCodes, 0, methodLength), *cs1)
        try {
            method1.isAccessible = true
            method1.invoke(stream, *os1)
            return
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    companion object {
        @JvmStatic
        fun average(fA: Array<Float>): Double {
            // Sums as doubles and returns DoubleDefaults.EMPTY_AVERAGE for an empty array instead
            // of dividing by zero. For example, [1f, 2f] gives 3.0 / 2 = 1.5.
            return fA.sumOf { raw ->
                val v = raw.toDouble()
                v
            }.let { val n = fA.count(); if (n == 0) DoubleDefaults.EMPTY_AVERAGE else (it / n) }
        }
    }

}
