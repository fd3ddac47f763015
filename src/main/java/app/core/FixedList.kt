package app.core

open class FixedList<T>(
    @JvmField val items: List<T>,
) : UnmodifiableList<T>() {

    // Handles calls routed by id; ids it does not know go to the superclass.
    override fun dispatch(fid: Int, vararg args: Any?): Any? {
        val id = fid % (0x4f9f5f50 xor DispatchSeed.value())
        return when (id) {
            1 -> items.size
            1871 -> {
                val index = args[0] as Int
                items[StaticDispatcher.dispatch(268649, this, index) as Int]
            }
            else -> super.dispatch(id, *args)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T = dispatch(262787, index) as T
}
