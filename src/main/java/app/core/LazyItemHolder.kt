/*
 * A ProxyBinding that holds a flow built from an item source and exposes its current value as the
 * item list. Its copy case builds a new holder from a given target, flag and position. It reads
 * the remaining constructor values from this holder through dispatch and feeds the copy's items
 * from this holder through ListSourceAdapter.
 */
package app.core

@Keep2
internal class LazyItemHolder @Keep2 constructor(target: ExtendedTarget, item: IndexedItem?, position: Int, itemList: ItemList7, namedFlag: NamedFlag, value: AbstractValue, primaryFlag: Boolean, secondaryFlag: Boolean, tertiaryFlag: Boolean, extraValue: AbstractValue?,dispatcher: Dispatcher158,  itemsSource: Invoker13<out List<Dispatcher93>>) : ProxyBinding(target, item, position, itemList, namedFlag, value, primaryFlag, secondaryFlag, tertiaryFlag, extraValue,dispatcher) {
    @Keep2
    @JvmField
    internal val lazyItems = FlowFactory.consumeAsFlow(itemsSource)
    private fun resolveItems(slot: Int, vararg args: Any?): Any? {
        val caseIndex = slot % (0x4f9f5f50 xor KeyState.key())
        return when (caseIndex) {
            // The copy always gets a null item and Dispatcher158.DEFAULT, whatever this holder was
            // built with.
            473 -> LazyItemHolder((args[0]as ExtendedTarget),null,(args[2]as Int),(dispatch(145664))as ItemList7,(args[1]as NamedFlag),(dispatch(353280))as AbstractValue,(dispatch(112575))as Boolean,(dispatch(171308))as Boolean,(dispatch(54243))as Boolean,(dispatch(341708))as AbstractValue?, Dispatcher158.DEFAULT,ListSourceAdapter(this))
            3 -> (lazyItems.value)as List<*>
            else -> super.dispatch(caseIndex, *args)
        } }

    override fun dispatch(slot: Int, vararg params: Any?): Any? = resolveItems(slot, *params)
}
