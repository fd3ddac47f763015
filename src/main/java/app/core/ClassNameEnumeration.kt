/*
 * Lists the canonical names of the classes that declare the keys of a map held in a field, which
 * is found by reflection on a named class. Both constructors end in loadClassNames. It fills
 * classNames and then points nameIterator at that list, so both lateinit fields are set before
 * nextElement or hasMoreElements runs. The no-argument constructor first builds the class name
 * itself. The companion adds a right fold over lists.
 */
package app.core

import java.lang.reflect.Member
import java.util.Enumeration

@KeepMarker4
open class ClassNameEnumeration : Enumeration<String> {

    @KeepMarker4
    lateinit var nameIterator: Iterator<String>

    @KeepMarker4
    lateinit var classNames: ArrayList<String>

    /**
     * Each source code point is shifted by a value built from the key and its position n. The
     * codes array is sized to the source length, so n ends as the count of code points written,
     * and the result becomes the class name to load.
     */
    @KeepMarker4
    constructor() {
        // the default class name is decoded at runtime
        val key = KeyBlend.blend(DecodeSalt.get(), -19371).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.forCodePoint(c)
            codes[n] = codec.fromValue(codec.toValue(c) - IntCombine.combine(IntCombine.combine(key + key, key.toInt()), n))
            n = IntCombine.combine(n, 1)
        }
        loadClassNames(String(codes, 0, n))
    }

    @KeepMarker4
    constructor(s: String) {
        loadClassNames(s)
    }

    override fun nextElement(): String {
        return nameIterator.next()
    }

    override fun hasMoreElements(): Boolean {
        return nameIterator.hasNext()
    }

    /**
     * A fresh list is made on every call, so loading again replaces earlier names instead of
     * adding to them.
     */
    @KeepMarker4
    fun loadClassNames(s: String) {
        classNames = ArrayList()
        try {
            // The class is loaded through the system class loader with initialize set to false, so
            // its static initializers do not run here; a missing class is ignored below and leaves
            // the enumeration empty.
            val clazz = Class.forName(s, false, ClassLoader.getSystemClassLoader())
            var declaredField = try {
                // A primary field name is tried first and a second built name is the fallback. If
                // both are absent, an IllegalArgumentException is thrown, and the generic catch
                // below rethrows it as IllegalStateException.
                clazz.getDeclaredField(ContinuationState2.decodeString("", ViewStyle.mix(DecodeSalt.get(), -14613).toShort()))
            } catch (e: NoSuchFieldException) {
                // fallback field name, decoded at runtime
                val key = ViewStyle.mix(DecodeSalt.get(), -20077).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    codes[n] = codec.fromValue(codec.toValue(c) - CacheLoadTask.add(key.toInt(), n))
                    n = CacheLoadTask.add(n, 1)
                }
                try {
                    clazz.getDeclaredField(String(codes, 0, n))
                } catch (e2: NoSuchFieldException) {
                    throw IllegalArgumentException()
                }
            }
            // Lets the value be read whatever access modifier the field declares.
            declaredField.isAccessible = true
            // The Field object itself is passed as the receiver, which reads without error only
            // when the field is static. Each map key adds its declaring class's canonical name, so
            // duplicates are kept in iteration order.
            declaredField.get(declaredField).let { it as Map<Member, Any> }.keys.forEach { member ->
                classNames.add(member.declaringClass.canonicalName)
            }
        } catch (ignore: ClassNotFoundException) {
        } catch (e: Exception) {
            // Any other failure, including a failed cast of the field value, surfaces as
            // IllegalStateException carrying only the original message.
            throw IllegalStateException(e.message)
        }

        nameIterator = classNames.iterator()
    }

    companion object {

        /**
         * Folds from the last element toward the first: for [a, b, c] it returns efk(a, efk(b,
         * c)). A single element is returned as is, and an empty list throws
         * UnsupportedOperationException with a built message.
         */
        fun foldRight(list: List<Any>, efk: BinaryOp<Any?, Any?, Any?>): Any? = list.listIterator(list.size).let { listIterator ->
            if (listIterator.hasPrevious()) {
                var r: Any? = listIterator.previous()
                while (listIterator.hasPrevious()) r = efk.invoke(listIterator.previous(), r)
                r
            } else {
                // the message is decoded at runtime
                val key = KeyBlend.blend(DecodeSalt.get(), -21505).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    codes[n] = codec.fromValue(IntJoin.join(key + key + n, codec.toValue(c)))
                    n++
                }
                throw UnsupportedOperationException(String(codes, 0, n))
            }
        }
    }
}
