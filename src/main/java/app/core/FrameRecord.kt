/*
 * Holds a frame as a header, optional payload bytes and an optional trailer, and gives it value
 * semantics: equals, hashCode and toString all route into one dispatcher that picks its branch
 * from the code modulo a DispatchKey value. Hashing mixes the three parts with the multiply-by-31
 * pattern, equality compares them part by part after an identity shortcut, and the text form lists
 * them between decoded separators. The companion copies an input stream to an output stream and
 * returns the copied length.
 */
package app.core

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays

@KeepMarker4
class FrameRecord(val header: ClassId, val payload: ByteArray? = null, val trailer: CallbackTarget? = null){
    companion object{
        @JvmStatic
        @Throws(IOException::class)
        fun copyStreamLength(i:Int,vararg o:Any?):Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    // StreamCopier's result is cast to Long, and IOExceptions from either stream
                    // reach the caller.
                    return StreamCopier.dispatchStatic(122786, o[0] as InputStream, o[1] as OutputStream, false) as Long
                }
                else -> null
            }
        }
    }
    fun dispatch(i: Int, vararg o: Any?): Any? = dispatchCommon(i, *o)


    private fun dispatchCommon(i:Int, vararg o:Any?):Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2175->{
                // The hash is (header * 31 + payload) * 31 + trailer; with header 2, payload hash
                // 5 and no trailer it runs 62, then 67, then 2077.
                var result = header.hashCode() * 31
                // Arrays.hashCode hashes the payload's contents, so arrays holding equal bytes
                // contribute the same value; a null payload contributes 0.
                val hashCode = if(payload!=null) Arrays.hashCode(payload)  else 0
                // adds the payload hash by carry propagation
                var carry = hashCode
                while(carry!=0) {
                    val sum = result xor carry
                    carry = (result and carry) shl 1
                    result = sum
                }
                Adder.add(result * 31, trailer?.hashCode() ?: 0)

            }
            1749->{
                val other = o[0]
                // An identical reference short-circuits to true, any other type is unequal, and
                // then header, payload and trailer are compared in that order.
                when{
                    (this===other)-> true
                    (other !is FrameRecord)->false
                    header!=other.header->false
                    payload!=other.payload->false
                    trailer != other.trailer->false
                    else->true
                }

            }
            3460->{
                val builder = StringBuilder()
                val key = Masker.mask(DispatchKey.value(), 18224).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val f = GlyphMapper.forCodePoint(codePoint)
                    var offset = f.toOffset(codePoint)
                    var sum = Combiner.combine(key + key, key.toInt()) + index
                    // Adds offset to sum bit by bit; for sum 5 and offset 3 the passes give 6/2,
                    // 4/4, 0/8 and 8/0, ending at 8.
                    while (offset != 0) {
                        val partial = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = partial
                    }
                    codes[index] = f.fromOffset(sum)
                    index = Accumulator.add(index, 1)
                }
                val head = builder.append(String(codes, 0, index)).append(header)
                    .append(StringDecipher.decode("",
                        Mixer.mix(NonceSource.value(), 21726).toShort())).append(Arrays.toString(payload))
                val tailKey = Blender.blend(DispatchKey.value(), 16672).toShort()
                val tailCodes = IntArray("".length)
                val tailIterator = CodePointIterator("")
                var tailIndex = 0
                while (tailIterator.hasNext()) {
                    val codePoint = tailIterator.nextCodePoint()
                    val f = GlyphMapper.forCodePoint(codePoint)
                    tailCodes[tailIndex] = f.fromOffset(
                        f.toOffset(codePoint) - Accumulator.add(Adder.add(tailKey.toInt(), tailKey.toInt()), tailIndex))
                    tailIndex = Adder.add(tailIndex, 1)
                }
                // A null trailer is appended by StringBuilder as the text null.
                head.append(String(tailCodes, 0, tailIndex)).append(trailer)
                    .append(PackedText.decode("", (DispatchKey.value() xor 0x78).toShort())).toString()
            }
            else->null
        }
    }

    /**
     * Equality, hashing and the text form each pass a fixed code to dispatchCommon, so which
     * branch runs depends on the value DispatchKey supplies.
     */
    override fun equals(other: Any?): Boolean =dispatchCommon(278013,other) as Boolean

    override fun hashCode(): Int = dispatchCommon(240069) as Int

    override fun toString(): String  =dispatchCommon(7297)  as String
}
