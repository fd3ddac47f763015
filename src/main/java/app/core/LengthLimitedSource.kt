/*
 * Wraps a source so reads stop after a fixed byte count kept in remaining. Each read asks for at
 * most the remaining count and subtracts what arrived; reaching zero, at construction or after a
 * read, triggers the same completion call. An early close tries to discard leftover bytes within
 * 100 ms.
 */
package app.core

import java.net.ProtocolException
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

@Keep2
class LengthLimitedSource @Keep2 constructor(val source: Session2,var remaining: Long): AbstractReader(source) {
    init {
    if (remaining == 0L) dispatch(95927)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
    val i1 = i % (0x4f9f5f50 xor KeyState.key())
    when (i1) {
      1549-> {
      if (super.closed) return null
      // Only when bytes remain and that discard attempt fails are the connection and this source
      // notified.
      if (remaining != 0L && !(StreamUtils.staticDispatch(126639,this@LengthLimitedSource,100,TimeUnit.MILLISECONDS) as Boolean)) {
        source.connection!!.dispatch(264764)
        this@LengthLimitedSource.dispatch(211037)
      }
      super.closed = true
      return null
      }
      1767-> {
      val buffer = os[0] as Buffer2
      val longValue = os[1] as Long
      if (longValue >= 0L) {
      check(BooleanOps.compare(super.closed, true)) {
        val seed = RandomSource.nextInt()
        CharCodec.decode("", ((-30128).inv() and seed or (seed.inv() and 0x75af.inv())).toShort()
      ).toString()
      }
      if (remaining == 0L) return -1L
      // With remaining 10 and a request of 8192, at most 10 bytes are asked for; reading 6 leaves
      // 4.
      val read = super.dispatch(258846,buffer, minOf(remaining,longValue)) as Long
      // End of stream while bytes are still expected is reported as a protocol error after the
      // connection and this source are notified.
      if (read == -1L) {
        source.connection!!.dispatch(264764)
        val e = ProtocolException("")
        this@LengthLimitedSource.dispatch(103601)
        throw e
      }
      remaining -= read
      if (remaining == 0L) dispatch(95927)
      return read
      } else {
      throw IllegalArgumentException("" + longValue)
      }
      }
      else-> return super.dispatch(i1,*os)
      }
    }

    override fun close() { this.dispatch(208747) }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
            5-> {
            val list = os[0] as MutableList<Any?>
            if (list.isEmpty()) {
              throw NoSuchElementException(StringDecoder.decode("", KeyMixer.mix(KeyBase.value(), 17381).toShort()))
            }
            return list.removeAt(ListUtils.lastIndex(list))
            }
            else-> return null
            }
        }
    }
}
