/*
 * Continuation for a suspending call that stores its resume data in public fields and hands itself
 * back to a ForwardingFlow. invokeSuspend routes through the same selector as dispatch. In the
 * branch that acts, the resumed value is saved, the top bit of stateBits is set and the dispatcher
 * is re-entered with this object. The companion maps boxed wrapper classes to their primitive
 * classes.
 */
package app.core

@Preserved
class SuspendingCall(
    @JvmField val dispatcher: ForwardingFlow,
    definedFinger: Dispatchable124<Any>,
) : SuspendContinuation7(definedFinger) {
    @JvmField
    var stateBits = 0
    @JvmField
    var pendingState: Any? = null
    @JvmField
    var pendingKey: Any? = null
    @JvmField
    var pendingValue: Any? = null

    @Preserved
    override fun invokeSuspend(@Preserved o: Any?): Any? {
        return resume(46047, o)
    }

    private fun resume(i: Int, vararg args: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (i1) {
            3 -> {
                pendingValue = args[0]
                // Same resume-flag scheme as the label in TokenEnumerator.invoke, which tests
                // Int.MIN_VALUE and subtracts it to clear the flag.
                stateBits = stateBits or Integer.MIN_VALUE
                dispatcher.dispatch(250020, null, this)
            }
            else -> super.dispatch(i1, *args)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = resume(i, *os)

    companion object {
        @JvmStatic
        fun toPrimitiveClass(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                8 -> {
                    var c = os[0] as Class<*>?
                    if (c == Int::class.javaObjectType) {
                        c = Int::class.javaPrimitiveType!!
                    } else if (c == Float::class.javaObjectType) {
                        c = Float::class.javaPrimitiveType!!
                    } else if (c == Byte::class.javaObjectType) {
                        c = Byte::class.javaPrimitiveType!!
                    } else if (c == Double::class.javaObjectType) {
                        c = Double::class.javaPrimitiveType!!
                    } else if (c == Long::class.javaObjectType) {
                        c = Long::class.javaPrimitiveType!!
                    } else if (c == Char::class.javaObjectType) {
                        // For Char, Kotlin's ::class.java already resolves to the primitive char
                        // class.
                        c = Char::class.java
                    } else if (c == Boolean::class.javaObjectType) {
                        c = java.lang.Boolean.TYPE
                    } else if (c == Short::class.javaObjectType) {
                        c = Short::class.javaPrimitiveType!!
                    } else if (c == Void::class.java) {
                        // java.lang.Void maps to Void.TYPE, the class used for a void return type.
                        c = Void.TYPE
                    }

                    // Any other class, including null and classes that are already primitive, is
                    // returned unchanged.
                    return c
                }
                else -> return null
            }
        }
    }
}
