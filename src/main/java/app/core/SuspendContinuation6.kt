/*
 * Continuation for a suspend call on scope: resuming stores the result, marks flags and re-enters
 * the scope's dispatch with this continuation. Codes not handled here go to the parent
 * continuation's dispatch as their remainder. The companion computes a feature check from several
 * Boolean helpers.
 */
package app.core

import android.content.Context

@Keep2
class SuspendContinuation6(
    @JvmField val scope: CompositeDelegate,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {

    @JvmField var savedState: Any? = null
    @JvmField var savedValue: Any? = null
    @JvmField var pendingResult: Any? = null
    @JvmField var flags = 0

    private fun dispatchSuspend(code: Int, vararg args: Any?): Any? {
        return when (val mutated = code % (0x4f9f5f50 xor KeySource.key())) {
            3 -> {
                pendingResult = args[0]
                // Sets only the top bit and keeps the others, e.g. flags 1 becomes 0x80000001.
                flags = flags or Int.MIN_VALUE
                scope.dispatch(200139, null, this)
            }
            else -> super.dispatch(mutated, *args)
        }
    }

    companion object {
        @JvmStatic
        fun isFeatureAvailable(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeySource.key())) {
                8 -> {
                    // The && binds tighter than ||, so this is true when the activity check passes
                    // and either the chunk-handler flag is off or the feature gate passes while
                    // PlatformCheck.isLollipopOrNewer is false.
                    val ctx = args[0] as Context?
                    (ScreenConfig.wasActivityDestroyed(80579, ctx) as Boolean) && (!(CallbackNotifier2.shouldEnableChunkHandler(329986) as Boolean) || (FeatureGate.evaluate(161156, ctx) as Boolean) && !(PlatformCheck.isLollipopOrNewer(195689) as Boolean))
                }
                else -> null
            }
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchSuspend(code, *args)
    }

    @Keep2
    override fun invokeSuspend(@Keep2 result: Any?): Any? {
        return dispatchSuspend(30699, result)
    }
}
