/*
 * CoroutineBase is a base for a coroutine-style job whose operations all go through one
 * integer-coded dispatch. The public dispatch forwards to dispatchTask, which reduces the code,
 * runs the matching branch and passes any other key up to JobBase. Many branches call dispatch
 * again with other codes, so what a branch does depends on how those codes reduce. The context
 * field is computed once, in the constructor, from parentContext.
 */
package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@Keep2
@InternalCoroutinesApi
public abstract class CoroutineBase<T>(
    @Keep2
    @JvmField
    val parentContext: Dispatchable134,
    active: Boolean = true
) : JobBase(active), Cancellable, Dispatchable124<T>, ContextCarrier{

    /**
     * This runs during construction and hands this object to the parent context, so the parent
     * sees it before any subclass initializer has run.
     */
    @Keep2
    @JvmField
    val context: Dispatchable134 =
        parentContext.dispatch(42708, this) as Dispatchable134

    /**
     * This is not cached: each read goes through dispatchTask again, while keys 1092 and 1931
     * return the stored context field.
     */
    @Keep2
    override val coroutineContext: Dispatchable134
        get() = dispatchTask(97856) as Dispatchable134

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchTask(code, *args)
    }

    private fun dispatchTask(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Operation codes are reduced by the runtime switch key.
        val key = code % (0x4f9f5f50 xor SwitchKey.value())
        when (key) {
            13 -> {
                val cause = args[0] as Throwable
                CoroutineExceptions.dispatchStatic(280108, context, cause)
            }
            // When the context carries a name, the text is the name, a decoded separator and
            // JobBase's text. Otherwise it is JobBase's text alone.
            19 -> {
                val name = CoroutineNames.nameOf(context)
                if (name != null) {
                    val seed = StringKey.value()
                    result = "" + name +
                        StringDecoder.decode("", ((seed or 0x2b85) and (seed.inv() or 11141.inv())).toShort()) +
                        (super<JobBase>.dispatch(19) as String)
                } else {
                    result = super<JobBase>.dispatch(103618) as String
                }
            }
            // A FailedResult is passed on with its cause and a flag that is true when _handled is
            // nonzero. Any other state is passed on unchanged under a different code.
            21 -> {
                val state = args[0]
                if (state is FailedResult) {
                    dispatch(145834, state.cause, state._handled != 0)
                } else {
                    dispatch(195716, state)
                }
            }
            22 -> {
                dispatch(126651)
            }
            26 -> result = 0
            // This looks up the Cancellable element in the parent context, which may be null, and
            // passes it on.
            27 -> {
                dispatch(80591, parentContext.dispatch(39563, Cancellable.KEY) as ContextElement? as Cancellable?)
            }
            // Keys 28 to 30 return null. Key 28 still casts its two arguments, so an argument of
            // the wrong type throws ClassCastException.
            28 -> {
                args[0] as Throwable
                args[1] as Boolean
            }
            29 -> {
                args[0]
            }
            30 -> {
            }
            // The preparatory dispatch runs before the mode receives the block, the receiver and
            // this job.
            31 -> {
                val mode = args[0] as Mode7
                val receiver = args[1]
                val block = args[2] as ReceiverBlock
                dispatch(165018)
                mode.dispatch(234059, block, receiver, this)
            }
            32 -> {
                val mode = args[0] as Mode7
                val block = args[1] as Dispatchable16<*, *>
                dispatch(222573)
                mode.dispatch(69067, block, this)
            }
            764 -> result = super<JobBase>.dispatch(357605) as Boolean
            1092 -> result = context
            1931 -> result = context
            // The Boolean from this dispatch is discarded, so the result stays null.
            3392 -> {
                dispatch(69084, ResultStates.dispatchStatic(99764, args[0]), dispatch(368378) as Int) as Boolean
            }
            else -> return super<JobBase>.dispatch(key, *args)
        }
        return result
    }

    /**
     * This returns null for every code.
     */
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchKey.value())) {
                67 -> null
                else -> null
            }
        }
    }
}
