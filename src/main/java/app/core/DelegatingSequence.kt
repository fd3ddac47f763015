/*
 * Wraps a Dispatchable16 as a pass-through function that calls it for its side effect and returns
 * its input unchanged; a companion helper selects list items by label.
 */
package app.core

@Keep2
class DelegatingSequence(@Keep2 val delegate: Dispatchable16<*, *>) : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    /** Passes [value] to [delegate] and returns it unchanged. */
    override fun invoke(value: Any?): Any? {
        delegate.invoke(value)
        return value
    }

    companion object {
        @JvmStatic
        fun findByName(list: ItemListNode, name: String) {
            val items = list.items
            for (i in 0 until items.size) {
                if (name == items[i].label) {
                    list.selectItem(i)
                    break
                }
            }
        }
    }
}
