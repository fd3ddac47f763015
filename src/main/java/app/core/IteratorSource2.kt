package app.core

@Keep2
object IteratorSource2 : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    fun iteratorOf(
        snapshot: ItemSequence<*>
    ) = snapshot.iterator()

    override fun dispatch(index: Int, vararg args: Any?): Any? {
        val reduced = index % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            1298 -> iteratorOf(args[0] as ItemSequence<*>)
            // everything else goes to the base class with the reduced index
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }
}
