/*
 * A singleton selector that turns an ExtendedDispatcher2 into an item list. It asks the object, as
 * a Descriptor, for its List and passes that to ListUtils.toItemList; other codes go to the base
 * dispatch.
 */
package app.core

object ValueListMapper :
    LambdaBase<ItemSequence<out IndexedDispatchable>>(1),
    Selector<ExtendedDispatcher2, ItemSequence<out IndexedDispatchable>> {
    private fun mapToList(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.salt())
        when (i1) {

            1298 -> {

                return ListUtils.toItemList(
                    ((os[0] as ExtendedDispatcher2) as Descriptor).dispatch(373671) as List<*>
                )
            }

            else -> {
            }
        }
        return super.dispatch(i1, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return mapToList(i, *os)
    }
}
