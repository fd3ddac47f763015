package app.core

import android.content.pm.PackageInfo

class SignatureChecker(
    @JvmField val host: LoaderState,
    @JvmField val listener: BundleFuture
) : DelayedTask(host) {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1 -> host.remoteModule.dispatch(33161, listener)
            2 -> listener.dispatch(298452, null)
            else -> return super.dispatch(key, *args)
        }
        return null
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val info = args[0] as PackageInfo
                    @Suppress("UNCHECKED_CAST")
                    val entries = args[1] as Array<SignatureEntry>
                    val signatures = info.signatures
                    var result: Any? = null
                    if (signatures != null) {
                        if (signatures.size != 1) {
                            val seed = KeySource.current()
                            val mask = (((-10821).inv() and seed) or (seed.inv() and 0x2a44.inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val chars = CharArraySequence("")
                            var index = 0
                            while (chars.hasNext()) {
                                val ch = chars.nextChar()
                                val codec = CharCodec.of(ch)
                                var code = codec.byteLength(ch)
                                val doubled = AddOps.sum(mask, mask)
                                var sum = (doubled and mask) + (doubled or mask)
                                var carry = index
                                while (carry != 0) {
                                    val next = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = next
                                }
                                while (code != 0) {
                                    val next = sum xor code
                                    code = (sum and code) shl 1
                                    sum = next
                                }
                                codes[index] = codec.toCodePoint(sum)
                                index = (index and 1) + (index or 1)
                            }
                            String(codes, 0, index)
                            val offset = BlendOps.combine(KeyState.key(), 16384).toShort().toInt()
                            val codes2 = IntArray("".length)
                            val chars2 = CharArraySequence("")
                            var index2 = 0
                            while (chars2.hasNext()) {
                                val ch = chars2.nextChar()
                                val codec = CharCodec.of(ch)
                                val code = codec.byteLength(ch)
                                val base = PlusOps.sum(SumOps.sum(offset, offset), index2)
                                codes2[index2] = codec.toCodePoint((base and code) + (base or code))
                                var carry = 1
                                while (carry != 0) {
                                    val next = index2 xor carry
                                    carry = (index2 and carry) shl 1
                                    index2 = next
                                }
                            }
                            String(codes2, 0, index2)
                        } else {
                            val blob = EncodedBlob(info.signatures!![0].toByteArray())
                            var position = 0
                            while (position < entries.size) {
                                if (entries[position].equals(blob)) {
                                    result = entries[position]
                                    break
                                }
                                position = AddOps.sum(position, 1)
                            }
                        }
                    }
                    result
                }

                7 -> {
                    val name = args[0] as String
                    val intValue = args[1] as Int
                    val lookup = ValueLookup.dispatchStatic(314636, name, intValue) as LookupResult?
                    var result: Any? = null
                    if (lookup != null) {
                        val value = lookup.value
                        if ((UnsignedCompare.dispatchStatic(207209, value, 255) as Int) <= 0) {
                            result = ByteBoxer2.box(ByteBoxer2.of(value.toByte()))
                        }
                    }
                    result
                }

                else -> null
            }
        }
    }
}
