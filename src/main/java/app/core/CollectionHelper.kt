/*
 * Static helpers chosen by a reduced integer code. One appends a StringBuffer to a StringBuilder
 * and hands the builder to BuilderOps. The other maps each byte of an array to elements, adds them
 * to a given collection and returns that collection.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

open class CollectionHelper<ContainingType : Dispatchable87 , Type> {
    companion object {
        @JvmStatic
        fun processCollection(i : Int, vararg os : Any?) : Any? {
            return when(i % (0x4f9f5f50 xor KeyState.value())){
                3 -> {
                    val builder = os[0] as StringBuilder
                    builder.append(os[1] as StringBuffer)
                    // These two key-derived values set the shift used to rebuild the check message
                    // below: each output code is the input code combined with s plus its index,
                    // minus s1.
                    val s = KeyBlend.blend(KeySource.value(), 4114).toShort().toInt()
                    val s1 = KeyBlend.blend(KeySource.value(), 7522).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i1 = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val f = Glyph.of(ch)
                        val code = f.code(ch)
                        codes[i1] = f.fromCode(IntMix.combine(IntMath.plus(s, i1), code) - s1)
                        i1 = IntMath.plus(i1, 1)
                    }
                    Intrinsics.checkExpressionValueIsNotNull(builder, String(codes, 0, i1))
                    // The branch yields whatever BuilderOps.process returns for the appended
                    // builder.
                    BuilderOps.process(builder)
                }
                4 -> {
                    val bs = os[0] as ByteArray
                    var o = os[1] as Collection<*>
                    val mapper = os[2] as Dispatchable16<*, *>
                    val length = bs.size
                    var i1 = 0
                    // Adds the elements mapped from each byte to the collection.
                    while (i1 < length) {
                        // Each byte is boxed before the mapper sees it, and the mapper's result
                        // must be Iterable or the cast throws. The Boolean from the add is
                        // dropped, and an empty byte array returns the collection untouched.
                        ListUtils.dispatch(57559, o, mapper.dispatch(166289, ByteBoxer2.box(bs[i1])) as Iterable<*>) as Boolean
                        i1 = IntOps.sum(i1, 1)
                    }
                    o
                }
                else -> null
            }
        }
    }
}
