package app.core

@Keep2
object IteratorSource2 : BaseProvider(1), Predicate {

    fun iteratorOf(
        snapshot: ItemList6
    ) = snapshot.iterator()

    override fun dispatch(index: Int, vararg args: Any?): Any? {
        val reduced = index % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            1298 -> iteratorOf(args[0] as ItemList6)
            // everything else goes to the base class with the reduced index
            else -> super<BaseProvider>.dispatch(reduced, *args)
        }
    }
}
