package app.core

class ValueWrapper8(@Preserved mui: ItemList7, @Preserved bui: ReflectiveInvoker3) : ValueHolder14(mui), ValueContract {
    @Preserved
    private val descriptor: ReflectiveInvoker3 = bui

    companion object {
        // Entry point keyed by an operation selector; returns true when no byte satisfies the predicate.
        @JvmStatic
        fun noneMatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val bArr = os[0] as ByteArray
                    val bk = os[1] as Dispatchable16<*, *>
                    return bArr.none { bk.dispatch(47342, it) as Boolean }
                }
                else -> return null
            }
        }
    }
}
