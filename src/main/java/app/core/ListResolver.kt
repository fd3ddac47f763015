/*
 * Turns a track reference into the track references its source lists. When the reference carries
 * entries, each listed track is remapped through the reference's detail map. A missing source or
 * an unmapped track throws IndexedByteError, with the offending item appended to the message.
 */
package app.core

object ListResolver : Dispatcher155<TrackRef> {
    private fun resolve(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            1 -> {
                val item = args[0] as TrackRef
                val src = item.invoke(233878) as SourceNode?
                val openable = src as? OpenableSource
                    ?: throw IndexedByteError(StringCodec.decode("", KeyMix.mix(Constants1.key(), 13110).toShort()) + item)
                val audioIds = openable.dispatch(271026) as List<*>
                // An empty list from the item returns the source's list as is, without remapping.
                if ((item.invoke(21579) as List<*>).isEmpty()) return audioIds
                val detail = DetailMap.of((item as TrackRefImpl).invoke(7676) as AbstractValue)
                return (audioIds).map {
                    val ref = it as TrackRefImpl
                    // Each track's value is looked up with WndKind.DEFAULT. A hit becomes a fresh
                    // TrackRefImpl tagged EmptyTag, and a miss throws naming both the track and
                    // the item.
                    val mapped = detail.invoke(95929, ref.invoke(15350) as AbstractValue, WndKind.DEFAULT) as AbstractValue?
                    if (mapped != null) {
                        TrackRefImpl(mapped, EmptyTag.instance)
                    } else {
                        val k = Constants2.key()
                        val prefix = StringCipher.decode("", (11017.inv() and k or (k.inv() and 0x2b09)).toShort())
                        // decode the middle part of the error message
                        val key1 = KeyBlend.blend(Constants3.key(), 15912).toShort()
                        val k2 = Constants3.key()
                        val key2 = ((k2 or 0x77ae) and (k2.inv() or 30638.inv())).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.toCode(c)
                            codes[n] = codec.fromCode(PlusOps.add(key1.toInt(), n) + code - key2)
                            // n counts the characters decoded into codes.
                            n = SumOps.add(n, 1)
                        }
                        val middle = String(codes, 0, n)
                        throw IndexedByteError("$prefix$it$middle$item)")
                    }
                }
            }
            // Re-enters this resolver with another id, so the result is whatever that case
            // returns.
            1463 -> return ListResolver.invoke(84415, args[0] as TrackRef)
        }
        return null
    }

    override operator fun invoke(id: Int, vararg args: Any?): Any? = resolve(id, *args)
}
