/*
 * A Runnable that, when run, tells the host's ListView that the view itself is available for
 * focus; the companion also trims elements from the end of a boolean array.
 */
package app.core

import android.widget.ListView

@Keep2
open class ListViewRefresher(@JvmField val host: ListHost) : Runnable {

    companion object {
        @JvmStatic
        fun dropLast(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            2 -> {
                val list = args[0] as BooleanArray
                val size = args[1] as Int
                // Negative counts are rejected with a decoded message that includes the count.
                require(size >= 0) {
                    MessageDecoder.decode("", KeyMixer.mix(DispatchKey.get(), 21956).toShort()) + size +
                        StringDecoder.decode("", KeyBlender.blend(TextKey.get(), -24770).toShort())
                }
                // Keeps list.size minus size elements, clamped at zero, so dropping more than the
                // array holds gives an empty result.
                ArrayOps.call(145808, list, (list.size - size).coerceAtLeast(0)) as List<*>
            }
            else -> null
        }
    }

    private fun refreshView(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
        3173 -> {
            val view: ListView = host.listView
            view.focusableViewAvailable(view)
            null
        }
        else -> null
    }

    fun dispatch(owner: Int, vararg args: Any?): Any? = refreshView(owner, *args)

    override fun run() {
        refreshView(91424)
    }
}
