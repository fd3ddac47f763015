/*
 * Exposes a map-entry iterator as a MutableIterator<Any?>: hasNext, next and remove each send a
 * fixed code to dispatchTask, which reduces it modulo a divisor derived from Constants3.key() and
 * acts on the shared entries iterator; unmatched codes yield null.
 */
package app.core

import android.os.Parcel

@Keep2
class EntryIterator4<K> @Keep2 constructor(
    @Keep2
    @JvmField var entries: MutableIterator<Map.Entry<K, Any?>>
) : MutableIterator<Any?> {

    private fun dispatchTask(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            2168 -> entries.hasNext()
            2608 -> {
                val nxt = entries.next()
                // Values of type UnsupportedStub3 come back inside an EntryWrapper; other entries
                // are returned as they are.
                if (nxt.value is UnsupportedStub3) EntryWrapper(nxt) else nxt
            }
            3115 -> {
                entries.remove()
                null
            }
            else -> null
        }

    fun dispatch(i: Int, vararg os: Any?): Any? =
        dispatchTask(i, *os)

    override fun hasNext(): Boolean =
        dispatchTask(347498) as Boolean

    override fun next(): Any? =
        dispatchTask(317242)

    override fun remove() {
        dispatchTask(248683)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            val kt = when (i % (0x4f9f5f50 xor Constants3.key())) {
                3 -> {
                    val parcel = os[0] as Parcel
                    val offset = os[1] as Int
                    val length = ParcelHelper.readPosition(191852, parcel, offset) as Int
                    val pos = parcel.dataPosition()
                    if (length == 0) {
                        null
                    } else {
                        val arr = parcel.createIntArray()
                        // Skips exactly the recorded length from where reading resumed, whatever
                        // createIntArray consumed; a zero length returns null without reading the
                        // array.
                        parcel.setDataPosition(pos + length)
                        arr
                    }
                }
                2 -> {
                    val infl = os[0] as Tag4
                    val par = os[1] as LayoutItem
                    IntSource.readFromParcel(122787, infl, par) as Listener
                }
                else -> null
            }
            return kt
        }
    }

}
