/*
 * Binds an ArrayCopier context to a DelayedTask3 handler; invoke reduces the seed by a runtime
 * modulus and, only for selector 400, hands the handler to the context's stateStorage view and
 * returns null.
 */
package app.core

@Keep2
class ActionBinding2 @Keep2 constructor(
    @JvmField val context: ArrayCopier,
    @JvmField val handler: DelayedTask3
) : Target4 {

    override fun invoke(seed: Int, vararg args: Any?): Any? {
        val selector = seed % (0x4f9f5f50 xor DispatchSeed.value())
        when (selector) {
            400 -> {
                context.stateStorage.ensureView.invoke(264760, handler) as Boolean
                return null
            }
            else -> return null
        }
    }

}
