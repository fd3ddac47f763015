/*
 * Builds argument-filled WhatsNewFragment instances and sorted list copies. The step is always
 * stored; title and subtitle only when non-empty, under keys built at runtime.
 */
package app.core

import android.os.Bundle
import com.fendaria.clarity.whatsnewlibrary.Configuration.Step
import com.fendaria.clarity.whatsnewlibrary.WhatsNewFragment

class WhatsNewFragmentFactory {

    companion object {

        fun sortedCopy(collection: Collection<*>, order: ItemOrder): ArrayList<Any?> {
            // Extra capacity beyond the collection size lets later additions skip a resize.
            val list = ArrayList<Any?>(IntAdd.of(collection.size, 10))
            list.addAll(collection)
            ListSorter.sortWith(list, order)
            return list
        }

        fun createFragment(step: Step, title: String?, subtitle: String?): Fragment2 {
            val mainFragment: Fragment2 = WhatsNewFragment()
            val args = Bundle()
            val stepSeed = CipherSeed.value()
            val stepShift = CipherSeed.value()
            args.putParcelable(
                StringDecoder.decode(
                    "",
                    ((stepSeed or 0x95c) and (stepSeed.inv() or 2396.inv())).toShort(),
                    ((stepShift or 0x6d90) and (stepShift.inv() or 28048.inv())).toShort(),
                ),
                step,
            )
            // Null and empty titles are both skipped, so the fragment sees no title key at all.
            if (!title.isNullOrEmpty()) {
                val seed = ShiftSeed.value()
                val shift = ((7088.inv() and seed) or (seed.inv() and 0x1bb0)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.of(code)
                    val value = codec.toValue(code)
                    // The inner loop then adds the index to this base without +, so each character
                    // gets its own offset; a base of 9 at index 3 gives 12.
                    var offset = IntSum.of(IntAdd.of(shift, shift), shift)
                    var carry = length
                    while (carry != 0) {
                        val partial = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = partial
                    }
                    codes[length] = codec.fromValue(value - offset)
                    length = IntAdd.of(length, 1)
                }
                args.putString(String(codes, 0, length), title)
            }
            // Empty subtitles are treated like null and leave the key unset.
            if (!subtitle.isNullOrEmpty()) {
                val seed = MaskSeed.value()
                args.putString(
                    ContinuationState2.decodeString(
                        "",
                        ((seed or 0x2ad6) and (seed.inv() or 10966.inv())).toShort(),
                        Blender.blend(MaskSeed.value(), 31431).toShort(),
                    ),
                    subtitle,
                )
            }
            // Arguments are attached before the fragment is returned, so they are in place before
            // it is added to a manager.
            mainFragment.arguments = args
            return mainFragment
        }
    }
}
