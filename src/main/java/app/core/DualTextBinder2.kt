/*
 * Observes TextPair values and writes their first and second texts into two TextViews through a
 * keyed private dispatch. The companion offers a keyed static helper. One branch reads a char from
 * a Parcel after a ParcelReader call. Another returns the size of a SizedNode and throws for node
 * kinds it has no way to size.
 */
package app.core

import android.os.Parcel
import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class DualTextBinder2<T>(
    val titleView: TextView,
    val subtitleView: TextView
) : Observer<TextPair> {

    override fun onChanged(value: TextPair) {
        bindViews(186899, value)
    }

    /**
     * onChanged depends on its fixed key reducing to this branch's remainder; any other remainder
     * turns the update into a silent no-op that returns null.
     */
    private fun bindViews(key: Int, vararg extraData: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
        2723 -> {
            val texts = extraData[0] as TextPair

            // The title is set before the subtitle, and both are updated from the same TextPair,
            // so the two views never show values from different pairs.
            titleView.setText(texts.first)
            subtitleView.setText(texts.second)
            null
        }
        else -> null
    }

    fun dispatch(key: Int, vararg extraData: Any?) = bindViews(key, *extraData)

    companion object {
        @JvmStatic
        fun parcelOrSize(key: Int, vararg extraData: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val actual = extraData[1] as Int
                val parcel = extraData[0] as Parcel
                // The parcel, extraData[1] and the constant 4 go to ParcelReader before anything
                // is read, so that call runs before the Int is consumed.
                ParcelReader.dispatchStatic(145809, parcel, actual, 4)
                // toChar keeps the low 16 bits of the Int; for example, 65 becomes 'A'.
                parcel.readInt().toChar()
            }
            3 -> {
                val source = extraData[0] as Source2
                val node = extraData[1] as SizedNode
                // A NestedNode is sized by the Source2 dispatch and a ListNode by its own size.
                // Every other node throws an IllegalStateException that includes the node and a
                // value derived from its class.
                val size = if (node is NestedNode) {
                    source.dispatch(144547, node as Call2) as Int
                } else {
                    if (node !is ListNode) {
                        val firstKey = (MaskSeed.current() xor 0xffffabc1.toInt()).toShort()
                        val mask = MaskSeed.current()
                        val message = DualKeyDecoder.decode("", firstKey,
                            (((-8728).inv() and mask) or (mask.inv() and 0x2217.inv())).toShort()) + node +
                            SingleKeyDecoder.decode("", IntMix.mix(SaltSeed.current(), 29492).toShort()) +
                            (ClassFactory.dispatchStatic(19191, node.javaClass) as OpenableSource)
                        throw IllegalStateException(message.toString())
                    }
                    node.size
                }
                size
            }
            else -> null
        }
    }
}
