/*
 * A singleton dispatcher whose one branch takes a WorkQueue2 and a Call2, dispatches the call on
 * the queue and returns the result cast to Attachable. INSTANCE, instance and VALUE all return
 * this same object.
 */
package app.core

import app.core.KeyState.key

@Keep2
object EmptyResult : DispatchBase23(null) {
    private fun applyTo(
        salt: Int,
        vararg args: Any?
    ): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            1 -> {
                val compute = args[0] as WorkQueue2
                val stats = args[1] as Call2
                compute.dispatch(30_625, stats) as Attachable
            }
            else -> null
        }
    }

    override fun dispatch(salt: Int, vararg args: Any?): Any? = applyTo(salt, *args)

    /** The object itself, under the names callers read it by. */
    val INSTANCE: EmptyResult get() = this

    val instance: EmptyResult get() = this

    @JvmField
    val VALUE: EmptyResult = this
}
