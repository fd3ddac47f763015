/*
 * Singleton adapter that wraps reflection Field objects in FieldWrapper and reports its name
 * through dispatch. One branch builds the wrapper and one returns a source obtained for the
 * FieldWrapper class. Two branches assemble strings code point by code point, shifted by a value
 * derived from a seed or the key. Unmatched ops go to the parent's dispatch.
 */
package app.core

import java.lang.reflect.Field

@KeepMarker4
object FieldAdapter : Account2(1), Dispatchable16<Field, FieldWrapper> {

    /**
     * The name is computed through dispatch rather than read from a stored field, so it is rebuilt
     * on every call.
     */
    override fun getName(): String = dispatchImpl(332005) as String

    private fun dispatchImpl(op: Int, vararg args: Any?): Any? {
        val token = op % (KeyState.key() xor 0x4F9F5F50)
        return when (token) {
            4 -> ClassFactory.dispatchStatic(19191, FieldWrapper::class.java) as OpenableSource
            6 -> {
                val seed = SeedSource.next()
                // 3422 equals 0xD5E, so this expression is seed xor 3422 truncated to a short; a
                // fresh seed gives a different shift on each call.
                val s = (3422.inv() and seed or (seed.inv() and 0xD5E)).toShort()
                val arr = IntArray("".length)
                val typeIter = CharCursor("")
                var i = 0
                while (typeIter.hasNext()) {
                    val c = typeIter.nextChar()
                    val type = CodePointCategory.of(c)
                    val len = type.byteLength(c)
                    arr[i] = type.toCodePoint(len - ShortArrayKt.add(IntOps.combine(s.toInt(), s.toInt()), i))
                    i++
                }
                String(arr, 0, i)
            }
            1298 -> FieldWrapper(args[0] as Field)
            2023 -> {
                val s = ForwardingCollection.xor(KeyState.key(), 10191).toShort()
                val arr = IntArray("".length)
                val typeIter = CharCursor("")
                var i = 0
                while (typeIter.hasNext()) {
                    val c = typeIter.nextChar()
                    val type = CodePointCategory.of(c)
                    val len = type.byteLength(c)
                    // (a and a) + (a or a) is a + a, so shift is twice s.
                    val shift = (s.toInt() and s.toInt()) + (s.toInt() or s.toInt())
                    arr[i] = type.toCodePoint(IntOps.combine((shift and i) + (shift or i), len))
                    // (i and 1) + (i or 1) equals i + 1, so the index advances by one per
                    // character.
                    i = (i and 1) + (i or 1)
                }
                String(arr, 0, i)
            }
            else -> super.dispatch(token, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = dispatchImpl(op, *args)
}
