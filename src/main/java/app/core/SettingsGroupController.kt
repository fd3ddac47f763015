/*
 * A listener holder that, on one reduced opcode, first dispatches true to its presenter. It then
 * dispatches on the presenter again if the presenter's owner is active, and otherwise signals the
 * presenter's changes. A companion helper maps each ShortArray element and adds the resulting
 * iterable into a collection.
 */
package app.core

@Retain
open class SettingsGroupController(@JvmField val presenter: ConfigHolder, initialState: Boolean) :
    ListenerHolder(initialState) {

    private fun applyState(op: Int, vararg args: Any?): Any? {
        val reduced = op % (0x4f9f5f50 xor OpcodeKey.value())
        return when (reduced) {
            2 -> {
                presenter.dispatch(99791, true) as Boolean
                // The cast requires the presenter's owner to be a ListenerHolder; any other type
                // throws ClassCastException.
                if ((presenter.owner as ListenerHolder).active) {
                    presenter.dispatch(26914) as Boolean
                } else {
                    presenter.changes.dispatch(76744)
                }
                null
            }

            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = applyState(op, *args)

    companion object {
        @JvmStatic
        fun addAllMapped(op: Int, vararg args: Any?): Any? =
            when (op % (0x4f9f5f50 xor OpcodeKey.value())) {
                5 -> {
                    val a = args[0] as ShortArray
                    val addCollection = args[1] as Collection<*>
                    val mapFunction = args[2] as Dispatchable16<Any?, Any?>

                    // Each mapped value must be an Iterable. The collection passed in is the one
                    // returned, not a new one.
                    a.forEach {
                        val x = mapFunction.dispatch(55016, it)
                        ListUtils.dispatch(57559, addCollection, x as Iterable<*>) as Boolean
                    }

                    addCollection
                }

                else -> null
            }

    }

}
