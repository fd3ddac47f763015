package app.core

@KeepMarker4
/**
 * Adds one to the first argument.
 */
internal object Incrementer : LambdaBase<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            2259 -> invoke(args[0] as Any, args[1] as Any)
            else -> super.dispatch(key, *args)
        }
    }

    override fun invoke(v1: Any?, v2: Any?): Any? {
        return IntMath2.add((v1 as Number).toInt(), 1)
    }

    /** The sum of the two values. */
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b
}
