/*
 * Supplies a list of annotations for the IndexedKey held in source, behind an integer-selector
 * dispatch. The instance and static entry points both reduce the selector modulo 0x4f9f5f50 xor
 * KeyState.key() and branch on the remainder. Unmatched instance selectors fall through to
 * LambdaBase. Static branch 3 rejects a null collection before handing it and the item sequence to
 * ListUtils.process.
 */
package app.core

import java.lang.annotation.Annotation
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class ClassAnnotations(@JvmField val source: IndexedKey) : LambdaBase<List<Annotation>>(0), ValueProvider<List<Annotation>> {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val collection = os[0] as Collection<*>?
                    val items = os[1] as ItemSequence<*>?
                    val s: Short = IntOps.combine(KeyState.key(), 29729).toShort()
                    val key = KeyState.key()
                    // By the identity (a or b) and (not a or not b) = a xor b, this is key xor
                    // 0x420d narrowed to a Short.
                    val s1: Short = ((key or 0x420d) and (key.inv() or 16909.inv())).toShort()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    // Decodes the masked parameter name
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val u = CharUnit18190.at(ch)
                        chars[index] = u.toCodePoint(u.byteLength(ch) - IntMath2.sum(s.toInt(), index) - s1)
                        // (index and 1) + (index or 1) equals index + 1; for index 2 that is 0 + 3
                        // = 3.
                        index = (index and 1) + (index or 1)
                    }
                    Intrinsics.checkParameterIsNotNull(collection, String(chars, 0, index))
                    ListUtils.process(collection, items)
                    null
                }
                else -> null
            }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            // Asks IndexedKey for the callback tied to source and turns it into the annotation
            // list.
            1 -> AnnotationLists.from(IndexedKey.dispatchStatic(26862, this.source) as ExtendedCallback)
            // Re-enters dispatch with another selector and casts whatever it yields to a List.
            948 -> dispatch(134296) as List<*>
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
