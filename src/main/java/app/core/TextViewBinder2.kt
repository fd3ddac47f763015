/*
 * Drives a DetailCardView through numbered commands: move to a page and rerender, set the footer
 * text, show it, or hide it. Each command keeps the view's `state` object in step with what is
 * displayed. The companion fills a map from an array using two dispatched mappers.
 */
package app.core

@KeepMarker4
class TextViewBinder2(@JvmField val dcv: DetailCardView) : DispatchTarget15 {

    companion object {
        @JvmStatic
        fun mapAll(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val items = args[0] as Array<Any?>
                    val map = args[1] as MutableMap<Any?, Any?>
                    val keyMapper = args[2] as Dispatchable16<Any?, Any?>
                    val valueMapper = args[3] as Dispatchable16<Any?, Any?>

                    var i = 0
                    while (i < items.size) {
                        // put replaces earlier entries, so when two items map to the same key, the
                        // last one's value wins. The map passed in is filled and returned, not a
                        // copy.
                        map.put(
                            keyMapper.dispatch(289073, items[i]),
                            valueMapper.dispatch(239192, items[i])
                        )
                        i = i + 1
                    }
                    return map
                }
                else -> null
            }
        }
    }


    // Selector codes are reduced modulo a runtime key before dispatch.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            350 -> {
                var max = args[0] as Int
                var pageIndex = args[1] as Int

                // The page index is written to state before the renderer runs, so the renderer
                // draws the new page. The card is then told `max`.
                dcv.state.pageIndex = pageIndex
                dcv.renderer.dispatch(107441, dcv.state)
                dcv.dispatch(118971, max)
                null
            }
            1108 -> {
                var footer = args[0] as CharSequence
                // The footer is both shown and stored in state, so a later render keeps it.
                dcv.footerView.text = footer
                dcv.state.footer = footer
                null
            }
            3029 -> {
                // 0 and 4 match Android's View.VISIBLE and View.INVISIBLE values.
                dcv.visibility = 0
                null
            }
            1341 -> {
                dcv.visibility = 4
                null
            }
            else -> {
                // Unlike the other handlers, unknown codes here return null rather than falling
                // back to a base class.
                return null
            }
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }
}
