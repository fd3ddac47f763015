/*
 * Supplies two static helpers chosen by the remainder of id against a divisor mixed from
 * KeyState.key(): one fetches an element from an ElementSource by index, the other reads an
 * optional string list from a Parcel. Any other remainder returns null.
 */
package app.core

import android.os.Parcel

@Retained
object ParcelLists {
    // Selectors are reduced by a runtime key before they are matched.
    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val resolver = args[0] as ElementResolver
                val source = args[1] as ElementSource
                val index = args[2] as Int
                // Attachable sources go to the resolver and ElementList sources are indexed
                // directly; any other kind fails with IllegalStateException whose message holds
                // the source and the ClassFactory result for its class.
                if (source is Attachable) {
                    result = resolver.dispatch(95137, source as AttachableSource, index) as Element?
                } else {
                    if (source !is ElementList) {
                        val message = PairDecoder.decode(
                            "",
                            Combiner.combine(SaltState.value(), 20681).toShort(),
                            (SaltState.value() xor 0x3e91).toShort(),
                        ) + source + DualDecoder.decode(
                            "",
                            Joiner.join(MaskState.value(), -26549).toShort(),
                            Merger.merge(MaskState.value(), -13466).toShort(),
                        ) + (ClassFactory.dispatchStatic(19191, source.javaClass) as OpenableSource?)
                        throw IllegalStateException(message.toString())
                    }
                    val item: Any = source.get(index)
                    result = item as Element
                }
            }

            3 -> {
                val parcel = args[0] as Parcel
                var size = ParcelReader.dispatchStatic(191852, parcel, args[1] as Int) as Int
                // The start is taken after ParcelReader supplies the size, so the jump below is
                // measured from here; a size of zero skips reading and yields null.
                var position = parcel.dataPosition()
                if (size == 0) {
                    result = null
                } else {
                    result = parcel.createStringArrayList()
                    // Moves the position past the list: adds size by carry propagation.
                    while (size != 0) {
                        val sum = position xor size
                        size = (position and size) shl 1
                        position = sum
                    }
                    // Setting the position leaves the parcel size bytes past the start whatever
                    // createStringArrayList consumed, e.g. start 40 and size 24 give 64.
                    parcel.setDataPosition(position)
                }
            }

            else -> return null
        }
        return result
    }
}
