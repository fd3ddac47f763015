/*
 * Produces a member collection for the owner descriptor. It reads the owner's host, asks that host
 * for a value with one dispatch, and passes the result with MemberFilter.DEFAULT to a second host
 * dispatch. Remainder 948 re-dispatches with op 1, which reduces to remainder 1 whenever the
 * divisor is not ±1; other remainders fall through to LambdaBase. The companion adds two static
 * helpers: one that pulls a Description out of a PairedState descriptor, and one that reads a
 * length-prefixed array of byte arrays from a Parcel.
 */
package app.core

import android.os.Parcel

@KeepMarker4
class ItemCollection3(@JvmField val owner: DescriptorHost.ClassDescriptor) : LambdaBase<Collection<MemberInfo<*>>>(0), Invoker13<Collection<MemberInfo<*>>> {

    private fun dispatchImpl(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4f9f5f50 xor KeyState.key())
        val collection: Collection<*>?
        when (reduced) {
            1 -> {
                // The host is reached through the owner's `this$0` field.
                val host: DescriptorHost = owner.`this$0`
                collection = host.dispatch(168839, host.dispatch(337659) as Dispatcher15?, MemberFilter.DEFAULT) as Collection<*>?
            }
            948 -> collection = dispatch(1) as Collection<*>?
            else -> return super.dispatch(reduced, *args)
        }
        return collection
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return dispatchImpl(op, *args)
    }

    companion object {
        @JvmStatic
        fun readByteArrays(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val parcel = args[0] as DispatchableApi?
                    val descriptor = args[1] as ExtendedMarker
                    // Any descriptor that is not a PairedState fails with an
                    // IllegalArgumentException. Its message includes the descriptor and the type
                    // handle looked up for its class.
                    if (descriptor !is PairedState) {
                        val message = LabelDecoder.decode("", (RandomSeeds.nextSeed() xor 25901).toShort()) + descriptor +
                            GlyphDecoder.decode("", KeyMixer.mix(RandomSource3.nextInt(), -26112).toShort()) +
                            (TypeLookup.dispatch(19191, descriptor.javaClass) as TypeHandle?)
                        throw IllegalArgumentException(message.toString())
                    }
                    return descriptor.dispatch(199535) as Description?
                }

                4 -> {
                    val src = args[0] as Parcel
                    // ParcelHelper reads the section length. A length of 0 means nothing follows,
                    // and null is returned.
                    val length = ParcelHelper.readPosition(191852, src, args[1] as Int) as Int
                    // This position is taken after the length has been read, so the section ends
                    // at pos + length.
                    val pos = src.dataPosition()
                    if (length == 0) return null

                    val count = src.readInt()
                    // Each element written by writeByteArray begins with a 4-byte length, so a
                    // count above dataAvail()/4 cannot fit. For example, with 40 bytes left at
                    // most 10 arrays are accepted; a negative count is rejected too.
                    if (count < 0 || count > src.dataAvail() / 4) {
                        throw IllegalArgumentException("Invalid array size: $count")
                    }
                    val array = arrayOfNulls<ByteArray>(count)
                    var i = 0
                    while (i < count) {
                        array[i] = src.createByteArray()
                        i++
                    }
                    // The parcel jumps to the end of the declared section whatever the loop read,
                    // so any trailing data in the section is skipped.
                    src.setDataPosition(pos + length)
                    return array
                }
            }
            return null
        }
    }
}
