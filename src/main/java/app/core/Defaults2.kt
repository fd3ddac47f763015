package app.core

/**
 * The empty coroutine context: it holds no element, folds to the initial value, and adding a
 * context to it gives that context.
 */
object Defaults2 : Dispatchable134 {
    val INSTANCE: Dispatchable134 get() = this

    val instance: Dispatchable134 get() = this

    val DEFAULT: Dispatchable134 get() = this

    val defaultContext: Dispatchable134 get() = this

    val context: Dispatchable134 get() = this

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            // get(key): no element
            1193 -> null
            // fold(initial, operation): the initial value
            3612 -> args[0]
            // plus(context): that context
            501 -> args[0]
            // minusKey(key): still empty
            1865 -> this
            2175 -> 0
            else -> null
        }
    }
}
