/*
 * A weak reference to a Throwable that caches the target's identity hash when it is built, so
 * hashCode stays the same after the target is collected. equals and hashCode route through
 * dispatch. Two refs match when they are the same object, or when both are exactly ThrowableRef
 * with equal cached hashes and equal current referents. A null target makes construction throw
 * NullPointerException. The companion reads a length from a Parcel's flags.
 */
package app.core

import android.os.Parcel
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class ThrowableRef(
    target: Throwable?,
    queue: ReferenceQueue<Throwable>?,
) : WeakReference<Throwable>(target, queue) {

    @JvmField
    val identityHash: Int =
        target?.let { System.identityHashCode(it) } ?: run {
            // A missing target is rejected with a message decoded from the encoded text.
            val seed = KeyBlender.blend(SessionSeed.value(), 19600).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasMore()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                // Each character code is raised by the seed plus its position.
                codes[length] = codec.fromCode(seed + length + codec.toCode(ch))
                length = IntSummer.sum(length, 1)
            }
            throw NullPointerException(String(codes, 0, length))
        }

    fun dispatch(fid: Int, vararg args: Any?): Any? {
        return when (fid % (0x4f9f5f50 xor DispatchSeed.value())) {
            1749 -> {
                val other = args[0]
                val isSame = other != null &&
                    other.javaClass == ThrowableRef::class.java &&
                    (
                        this === other ||
                        (other as ThrowableRef).let {
                            // Once collected, get() returns null, so two cleared refs with the
                            // same cached hash compare equal, while a cleared ref and a live one
                            // do not.
                            identityHash == it.identityHash && get() == it.get()
                        }
                    )
                isSame
            }
            2175 -> identityHash
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(0xe7a8, other) as Boolean

    override fun hashCode(): Int = dispatch(0x3576) as Int

    companion object {
        // Static calls routed by id.
        @JvmStatic
        fun readValue(fid: Int, vararg args: Any?): Any? {
            return when (fid % (0x4f9f5f50 xor DispatchSeed.value())) {
                // For example, flags 0x00050003 give a length of 5 without touching the parcel,
                // while flags 0xFFFF0003 read the length as the next int in the parcel.
                2 -> {
                    val parcel = args[0] as Parcel
                    val flags = args[1] as Int
                    // The upper half holds the length unless it is 0xffff, in which case the length follows.
                    val len = if ((flags and 0xffff.inv()) != -65536) {
                        (flags shr 16) and 0xffff
                    } else {
                        parcel.readInt()
                    }
                    len
                }
                3 -> {
                    val messageType = args[0] as ExtendedMessageType
                    val marker = args[1] as Marker46
                    StaticRouter.route(253245, messageType, marker) as Int
                }
                else -> null
            }
        }
    }
}
