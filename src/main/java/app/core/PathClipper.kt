/*
 * Looks up the item registered for a category through the source envelope and returns it only when
 * it is a Definition; otherwise it fails with an AssertionError. The error message is assembled
 * from decoded text pieces together with the category or its identifier and any value that was
 * found. The companion clips a canvas to a path, runs a drawing block and then restores the
 * canvas.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Path

/** Resolves the definition registered for a category; also clips canvas drawing to a path region. */
@Keep2
open class PathClipper(@JvmField val source: Envelope<*>) : Dispatchable16<Category, Definition> {

    private fun resolveTarget(security:Int, vararg uac: Any?): Any? {
        return when(security % (0x4f9f5f50 xor DispatchSeed.value())){
            // Forwards to the lookup through dispatch under another key and casts the result to
            // Definition.
            1298 -> dispatch(149644, uac[0] as Category?) as Definition?
            1 -> {
                // The category, possibly null, is passed on to the target obtained from source
                // together with Flag.DEFAULT.
                val category = uac[0] as Category?
                val found = (source.dispatch(180352) as DispatchTarget).dispatch(370171, category, Flag.DEFAULT) as Descriptor?
                if (found != null) {
                    // A found value of any other type is never returned; it only ends up in the
                    // error message.
                    if (found is Definition) {
                        return found
                    }
                    // found something of another kind: decode the message parts and fail
                    val builder = StringBuilder()
                    // The two keys, together with the loop position, shift each code point's index
                    // before it is mapped back to a character.
                    val key = KeyBlend.blend(DispatchSeed.value(), 25583).toShort().toInt()
                    val key1 = KeyFold.fold(DispatchSeed.value(), 328).toShort().toInt()
                    val codes = IntArray("".length)
                    val chars = CharCursor("")
                    var count = 0
                    while (chars.hasNext()) {
                        val point = chars.next()
                        val glyph = Glyph.of(point)
                        val index = glyph.toIndex(point)
                        codes[count] = glyph.fromIndex(IntPlus.of(IntMath.add(key, count), index) + key1)
                        count = IntSum.of(count, 1)
                    }
                    // The first part of the message is the decoded text followed by the category
                    // itself.
                    val builder1 = builder.append(String(codes, 0, count)).append(category)
                    val seed = RandomSeeds.nextSeed()
                    val key2 = (((-28559).inv() and seed) or (seed.inv() and 0x6f8e.inv())).toShort().toInt()
                    val seed1 = RandomSeeds.nextSeed()
                    val key3 = ((seed1 or 0xffffdcde.toInt()) and (seed1.inv() or (-8994).inv())).toShort().toInt()
                    val codes1 = IntArray("".length)
                    val chars1 = CharCursor("")
                    var count1 = 0
                    while (chars1.hasNext()) {
                        val point = chars1.next()
                        val glyph = Glyph.of(point)
                        codes1[count1] = glyph.fromIndex(IntPlus.of(glyph.toIndex(point) - IntSum.of(key2, count1), key3))
                        count1++
                    }
                    throw AssertionError(builder1.append(String(codes1, 0, count1)).append(found).toString())
                }
                // nothing registered: decode the message parts and fail
                val builder = StringBuilder()
                val key = KeyFold.fold(DispatchSeed.value(), 15411).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CharCursor("")
                var count = 0
                while (chars.hasNext()) {
                    val point = chars.next()
                    val glyph = Glyph.of(point)
                    val index = glyph.toIndex(point)
                    // (key and key) and (key or key) both equal key. The inner XOR-and-carry loop
                    // then adds count to shift, so a base of 10 at position 3 gives 13: first 10
                    // xor 3 = 9 with carry 4, then 9 xor 4 = 13 with carry 0.
                    var shift = IntSum.of((key and key) + (key or key), key)
                    var carry = count
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    // Each code point's index is shifted back by that position-dependent amount
                    // before it is mapped to a character.
                    codes[count] = glyph.fromIndex(index - shift)
                    count = IntMath.add(count, 1)
                }
                // Unlike the other failure, this message names the category through the shared
                // envelope's identifier for it rather than the category itself.
                val builder1 = builder.append(String(codes, 0, count)).append(Envelope.shared.dispatch(287777, category) as Identifier?)
                val key1 = KeyBlend.blend(RandomSeeds.nextSeed(), -20836).toShort().toInt()
                val seed = RandomSeeds.nextSeed()
                val key2 = ((seed or 0xfffffcbd.toInt()) and (seed.inv() or (-835).inv())).toShort().toInt()
                val codes1 = IntArray("".length)
                val chars1 = CharCursor("")
                var count1 = 0
                while (chars1.hasNext()) {
                    val point = chars1.next()
                    val glyph = Glyph.of(point)
                    val index = glyph.toIndex(point)
                    codes1[count1] = glyph.fromIndex(IntMath.add(IntMath.add(key1, count1), index) - key2)
                    count1 = IntSum.of(count1, 1)
                }
                // Reaching this point means the lookup returned null, so this path always throws.
                throw AssertionError(builder1.append(String(codes1, 0, count1)).toString())
            }
            else ->null
        }
    }

    override fun dispatch(security:Int, vararg uac: Any?): Any? = resolveTarget(security,*uac)

    companion object{
        /** Clips canvas drawing to a path region and runs the block inside it. */
        @JvmStatic
        fun clipDraw(id:Int,vararg uac:Any?):Any?{
            return when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val canvas = uac[0] as Canvas
                    val path = uac[1] as Path
                    val block = uac[2] as Dispatchable16<*, *>
                    // save returns the depth before the clip, and restoring to that depth in
                    // finally removes the clip even if the block throws.
                    val i : Int = canvas.save()
                    canvas.clipPath(path)
                    try {
                        // The block receives the clipped canvas, its result is discarded, and the
                        // branch returns null.
                        block.dispatch(269888, canvas)
                    } finally {
                        canvas.restoreToCount(i)
                    }
                    null
                }
                else->null
            }
        }
    }
}
