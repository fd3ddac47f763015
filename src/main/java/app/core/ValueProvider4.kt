/*
 * A zero-arity lambda whose case 948 builds a new ProvidedValue from the held source every time it
 * runs. The companion's case 2 returns Math.nextAfter of its two doubles, which is the adjacent
 * double to the first argument in the direction of the second.
 */
package app.core

class ValueProvider4(@JvmField val source: ValueSource) : LambdaBase<ProvidedValue>(0), Invoker13<ProvidedValue> {

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val methodId = id % (0x4f9f5f50 xor DispatchSeed.get())
        return when (methodId) {
            948 -> ProvidedValue(source)
            else -> super.dispatch(methodId, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    companion object {
        @JvmStatic
        fun invokeStatic(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.get())) {
            2 -> Math.nextAfter(args[0] as Double, args[1] as Double)
            else -> null
        }
    }
}
