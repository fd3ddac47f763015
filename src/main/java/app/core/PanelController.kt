/*
 * Applies panel commands that arrive as numeric codes. dispatch reduces each code by a runtime
 * key, then does one of four things: writes text or a style id into panel.state, attaches click
 * listeners to the confirm and cancel buttons, changes the panel's visibility, or forwards a
 * Boolean to panel.dispatch. The companion's resolveState picks an EventBatch for a record, taken
 * either from the record itself or from a PageList. Neither method keeps state of its own; every
 * effect lands on the panel or comes from the objects passed in.
 */
package app.core

import android.view.View

class PanelController(@JvmField val panel: PanelView) : Dispatchable39 {
    // Action codes are reduced by a runtime key before they select a branch.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Each branch reads its argument from os[0]. A missing argument, or one of the wrong type,
        // throws at the cast. Codes with no branch do nothing, and the method returns null in
        // every case.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            296 -> panel.state.title = (os[0] as CharSequence)
            511 -> panel.state.subtitle = (os[0] as CharSequence)
            655 -> this.panel.dispatch(199556, *arrayOf(os[0] as Boolean))
            698 -> panel.state.message = (os[0] as CharSequence)
            776 -> this.panel.binding.cancelButton.setOnClickListener(os[0] as View.OnClickListener)
            834 -> this.panel.dispatch(53743, *arrayOf(os[0] as Boolean))
            877 -> this.panel.binding.confirmButton.setOnClickListener(os[0] as View.OnClickListener)
            920 -> panel.state.caption = (os[0] as CharSequence)
            1035 -> this.panel.visibility = View.INVISIBLE
            // The same Boolean is sent to five panel codes, in this fixed order.
            1080 -> {
                val z = os[0] as Boolean
                this.panel.dispatch(165013, *arrayOf(z))
                this.panel.dispatch(264778, *arrayOf(z))
                this.panel.dispatch(195715, *arrayOf(z))
                this.panel.dispatch(38399, *arrayOf(z))
                this.panel.dispatch(368384, *arrayOf(z))
            }
            1464 -> {
                // Visibility is set before the follow-up panel call, so that call already sees a
                // visible panel.
                this.panel.visibility = View.VISIBLE
                this.panel.dispatch(222565, *emptyArray<Any?>())
            }
            1863 -> {
                this.panel.dispatch(318493, *arrayOf(os[0] as Boolean))
            }

            2195 -> {
                this.panel.dispatch(345359, *arrayOf(os[0] as Boolean))
            }

            3030 -> panel.state.styleId = (os[0] as Int)

            3064 -> this.panel.dispatch(141997, *arrayOf(os[0] as Boolean))
        }
        return null
    }

    companion object {
        @JvmStatic
        fun resolveState(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val record = os[0] as PbRecord
                    val pages = os[1] as PageList
                    // The record's first flag wins: its own batch is returned and the page list is
                    // never consulted. Otherwise a second flag decides between a page lookup by
                    // the record's int and an IllegalStateException.
                    if (record.dispatch(322322, *emptyArray<Any?>()) as Boolean) {
                        return record.dispatch(264761, *emptyArray<Any?>()) as EventBatch
                    }
                    if (record.dispatch(249420, *emptyArray<Any?>()) as Boolean) {
                        return pages.invoke(42208, *arrayOf<Any?>(record.dispatch(126630, *emptyArray<Any?>()) as Int)) as EventBatch
                    } else {
                        throw IllegalStateException(
                            StringDecoder.decode(
                                "",
                                KeyBlender.blend(KeyState.key(), 5687).toShort(),
                                KeyBlender.blend(KeyState.key(), 13614).toShort()
                            ).toString()
                        )
                    }
                }
                else -> null
            }
        }
    }
}
