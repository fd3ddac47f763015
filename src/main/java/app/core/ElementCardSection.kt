/*
 * Builds a card whose adapter lists the keys of the component's elements in their original order.
 * When there is no component or no element list, the adapter gets an empty list instead. Dispatch
 * code 1 returns the host model.
 */
package app.core

import com.fendaria.clarity.mobile.Element

@KeepMarker4
class ElementCardSection(
    @KeepMarker4
    val model2: CardHost,
    @KeepMarker4
    component: ComponentPart?
) : Card() {
    init {
        val elements = component?.elements
        val list: List<*>
        if (elements != null) {
            // The list is sized by ListUtils.sizeOrDefault, with 10 as the fallback when it cannot
            // tell the count, so adding keys rarely has to grow it.
            val keys = ArrayList<Any?>(ListUtils.sizeOrDefault(elements, 10))
            @Suppress("UNCHECKED_CAST")
            for (element in elements as Iterable<Element>) {
                keys.add(element.key)
            }
            list = keys
        } else {
            list = EmptyListHolder.instance
        }
        // The adapter receives the host model and this card as well as the key list. It is set
        // once, during construction.
        setCardAdapter(KeyCardAdapter(list, model2, this))
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val oper = i % (0x4f9f5f50 xor KeySource.value())
        return when (oper) {
            1 -> model2
            else -> super.dispatch(oper, *os)
        }
    }
}
