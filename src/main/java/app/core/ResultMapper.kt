/*
 * Singleton function object that maps a Holder3 to an AbstractValue by asking the holder for a
 * Target01 and then dispatching on that target. A null target throws NullPointerException at the
 * !! operator.
 */
package app.core

@Keep2
object ResultMapper : LambdaBase<AbstractValue>(1), Dispatchable16<Holder3, AbstractValue> {
    override fun dispatch(int: Int, vararg args: Any?): Any? = when (val index = int % (0x4f9f5f50 xor DispatchSeed.value())) {
        1298 -> {
            val calledJvmOn = args[0] as Holder3
            val target = calledJvmOn.dispatch(184520) as Target01?
            target!!.dispatch(265029) as AbstractValue
        }
        else -> super.dispatch(index, *args)
    }
}
