/*
 * Builder over SettingsMessage5 whose companion routine, when the reduced selector equals 3, hands
 * each element of an iterable to a Dispatchable16 under one fixed code; every branch returns null.
 */
package app.core

@Preserved
class ItemSingleton
    private constructor() :
    AbstractBuilder<SettingsMessage5, ItemSingleton>(SettingsMessage5.getDefaultInstance(0x3bfd) as SettingsMessage5),
    Invoker32 {

    // Ignores its argument and delegates to the private no-argument constructor.
    constructor(ok: AttributeResolverHolder) : this()

    companion object {
        @JvmStatic
        fun forEachApply(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val iterable = args[0] as Iterable<*>
                    val action = args[1] as Dispatchable16<*, *>
                    iterable.forEach { item ->
                        action.dispatch(269888, item)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
