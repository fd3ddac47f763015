/*
 * Builds a RecordResolver from a resolver and a config object, and builds a set from an int array
 * combined with an iterable. The constructor is private. Both entry points reduce their code
 * modulo a DispatchKey-derived divisor and return null for codes they do not handle.
 */
package app.core

@Preserve
class WidgetFactory private constructor(){
    fun dispatch(
        i: Int,
        vararg args: Any?
    ): Any? {
        when (i % (DispatchKey.value() xor 0x4f9f5f50)) {
            0x1 -> {
                val recordResolver = args[0] as DispatchableApi
                val config =args[1] as Attachable
                // Only Description configs are accepted. Anything else raises
                // IllegalArgumentException, with ObjectDescriptions' text for the config as the
                // message.
                if (config is Description) {
                    // The config passes through Config3.instance under 23023, and the Codec3
                    // result then under 203364. The final value, cast to Event2, is paired with
                    // the caller's resolver.
                    val outer = Config3.instance.dispatch(
                        23023,
                        config as AbstractValue
                    )
                    val wi = (outer as Codec3).dispatch(203364)
                    return RecordResolver(
                        recordResolver,
                        wi as Event2
                    )
                } else {
                    throw IllegalArgumentException((ObjectDescriptions.invokeStatic(
                        207199,
                        config
                    ) as String).toString())
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun invokeStatic(
            i: Int,
            vararg args: Any?
        ): Any? {
            when (i % (DispatchKey.value() xor 0x4f9f5f50)) {
                0x4 -> {
                    val intArray = args[0] as IntArray
                    val iterable = args[1] as Iterable<*>
                    val set = BundleRunnable.invokeStatic(
                        283940,
                        intArray
                    ) as Set<*>
                    // IterableOps receives the same set instance that is returned, and its Boolean
                    // result does not change what is returned.
                    IterableOps.invokeStatic(
                        30710,
                        set,
                        iterable
                    ) as Boolean
                    return set
                }
            }
            return null
        }
    }
}
