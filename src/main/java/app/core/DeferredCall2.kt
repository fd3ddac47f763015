/*
 * Holds the arguments for one deferred call and, for the matching code, forwards them to the
 * state's service with each object argument wrapped by WrapperFactory. Codes it does not handle
 * fall through to ActionBase. The companion joins an ItemSequence with an array that is first
 * turned into a sequence.
 */
package app.core

import com.google.android.gms.dynamic.IObjectWrapper

// The value is fixed at 5 and the last two wrapped objects are always null;
// the flag, code, photo and videoUrl arguments are ignored.
class DeferredCall2(
    state: LoaderState,
    flag: Boolean,
    code: Int,
    text: String?,
    callback: Any?,
    photo: Any?,
    videoUrl: Any?
) : ActionBase(state, false) {
    @JvmField
    val state: LoaderState = state
    @JvmField
    val value: Int = 5
    @JvmField
    val text: String? = text
    @JvmField
    val callback: Any? = callback
    @JvmField
    val photo: Any? = null
    @JvmField
    val videoUrl: Any? = null

    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor SeedSource.seed())
        when (i1) {
            1 -> {
                // The service is read from the state when the call runs, not when the object is
                // built.
                val service = this.state.service
                val value = this.value
                val text = this.text
                // The three objects are wrapped in the same order in which the service receives
                // them: callback, photo, videoUrl.
                val wrapper = WrapperFactory.invokeStatic(49899, this.callback) as IObjectWrapper?
                val wrapper1 = WrapperFactory.invokeStatic(49899, this.photo) as IObjectWrapper?
                val wrapper2 = WrapperFactory.invokeStatic(49899, this.videoUrl) as IObjectWrapper?
                service.dispatch(196334, value, text, wrapper, wrapper1, wrapper2)
                // This branch produces no value, so callers get null.
                return null
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor SeedSource.seed())) {
                4 -> {
                    val sequence = os[0] as ItemSequence<*>
                    val items = os[1] as Array<*>
                    // The array is converted with ArrayOps.fromArray so that both operands of
                    // combine are sequences, with the given sequence first.
                    return SequenceOps.combine(sequence, ArrayOps.fromArray(items))
                }
                else -> return null
            }
        }
    }
}
