/*
 * Builds a picker view model with one item for each integer in the span RangeFactory gives for 0
 * and count. Each item gets a category made from its number's text, and the items are wrapped in a
 * ContentRegistry adapter. dispatch answers selector queries with fixed values, the items, the
 * adapter or the ascending flag, and hands unknown selectors to the base class.
 */
package app.core

@Suppress("UNUSED")
class PickerViewModel(
    dispatcher: Dispatchable98,
    extendedDispatcher: ExtendedDispatcher2,
    flag: NamedFlag,
    val ascending:Boolean,
    count:Int
) : AbstractBinding(
    dispatcher, extendedDispatcher, flag,TypeRules.TYPE_TWO,false
) {
    val items: List<PickerItem>

    val adapter: ContentRegistry

    init {
        val iterable = RangeFactory.dispatch(115117, 0, count) as IntSpan
        // The list is presized through ListUtils.sizeOrDefault, with 10 as the default.
        val list = ArrayList<PickerItem>(ListUtils.sizeOrDefault(iterable, 10))
        val iterator = iterable.iterator()
        while (iterator.hasNext()) {
            val intValue = (iterator as IntCursor).dispatch(49884) as Int
            val empty = ListWrapper5.EMPTY
            val kind = Kind7
            val category = Category.fromString(107438, "" + intValue) as NamedFlag
            list.add(ItemFactory.dispatch(245570, this, empty, false, kind, category, intValue, dispatcher) as PickerItem)
        }
        // items must be assigned before the adapter is built, because the registry receives it.
        items = list
        adapter = ContentRegistry(
            this,
            items,
            EntrySets.of((NumPop.from(this).dispatch(316339) as BindingDescriptor).dispatch(299292) as DescriptorEntry),
            dispatcher
        )
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchKey.seed())
        // The selector is reduced modulo a key-derived value before matching, and the reduced
        // value, not the raw one, is what reaches super.
        return when (i1) {
            4 -> {
                // The argument is only cast, so a non-BindingContext argument throws before the
                // shared value is returned.
                os[0] as BindingContext
                SharedResult.value
            }
            220 -> false
            284 -> false
            307 -> ascending
            656 -> false
            868 -> null
            1004 -> false
            1780 -> SharedResult.value
            2197 -> null
            2419 -> ModeSetting.current
            2422 -> false
            2502 -> adapter
            2619 -> ItemStyle.base
            3171 -> LayoutOption.selected
            3460 -> toString()
            3517 -> ResourceSet.primary
            3564 -> ViewBehaviour.fallback
            3583 -> items
            3695 -> ListWrapper5.EMPTY
            3747 -> false
            else -> super.dispatch(i1, *os)
        }
    }

    override fun toString(): String {
        val key = DispatchKey.seed()
        return StringBuilder()
            .append(
                StringDecoder.decode(
                    "",
                    ((key or 0x1a00) and (key.inv() or 6656.inv())).toShort(),
                    IntMixer.combine(DispatchKey.seed(), 10287).toShort()
                )
            )
            .append(dispatch(12424) as NamedFlag)
            .append("")
            .toString()
    }
}
