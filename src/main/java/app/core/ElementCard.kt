/*
 * Sets up a card whose adapter receives the keys of its component's elements. The card also
 * exposes its source and tracker through a selector-based dispatch, which falls back to the parent
 * class.
 */
package app.core

@KeepMarker4
class ElementCard(
    val source: ViewHost2,
    val tracker: Environment2,
    componentElement: ElementContainer2?
) : CardFragment3(componentElement) {

    init {
        val elements = getComponentElement()?.getElements()
        val list = if (elements != null) {
            // The list is presized from the element collection, with 10 handed to ListUtils as the
            // fallback size; a null element list swaps in the shared empty holder instead.
            val keys = ArrayList<Any?>(ListUtils.collectionSizeOrDefault(elements, 10))
            for (element in elements) {
                keys.add(element.getKey())
            }
            keys
        } else {
            EmptyListHolder.instance
        }
        cardAdapter = ScreenAdapter(list, this.source, this)
        allowSwipeToRefresh = false
    }

    private fun dispatchGetter(
        selector: Int,
        vararg args: Any?
    ): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            2 -> {
                return this.tracker
            }
            1 -> {
                return this.source
            }
        }
        // Unmatched selectors reach the parent already reduced, not in their original form.
        return super.dispatch(reduced, *args)

    }

    override fun dispatch(
        selector: Int,
        vararg args: Any?
    ): Any? {
        return dispatchGetter(selector, *args)
    }


}
