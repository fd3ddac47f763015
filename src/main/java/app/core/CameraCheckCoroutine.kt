/*
 * A two-step coroutine that hands a scope to a repository and completes once the repository's call
 * returns or resumes it. The companion adds static helpers for finding a back camera and for
 * checking whether the user is unlocked. create builds a fresh instance that carries the scope in
 * target. invoke and invokeSuspend route through dispatch into runState, which moves the state
 * field from 0 to 1. The repository call receives this instance as its continuation, so that same
 * object is the one resumed later.
 */
package app.core

import android.content.Context
import android.hardware.Camera
import android.os.Build
import android.os.UserManager

@Keep2
class CameraCheckCoroutine(
    val repository: Invoker13<Any?>,
    continuation: Dispatchable124<*>?) :
    CoroutineContinuation3(
        2,
        continuation), BinaryOp<Any?, Any?, Any?> {
    var target: ScopeHandle? = null
    var savedTarget: Any? = null
    /**
     * Step label: 0 before the repository call, 1 after it. Any other value makes runState throw.
     */
    var state: Int = 0

    // Resumes the coroutine: the first step asks the repository, the second step finishes.
    private fun CameraCheckCoroutine.runState(result: Any?): Any? {
        val arg0: CameraCheckCoroutine = this
        val suspended = SuspendMarker.SUSPENDED
        val label = arg0.state
        if (label != 0) {
            // A label other than 0 or 1 is an invalid resume. It throws IllegalStateException with
            // a message built character by character from a reader.
            if (label != 1) {
                val key = MaskOps.mask(SessionSeed.seed(), 12043).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.forCode(code)
                    val value = codec.toValue(code)
                    val shift = MixOps.mix(SumOps.sum(key, key), count)
                    codes[count] = codec.fromValue(shift + value)
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
            ResultChecks.check(result)
        } else {
            ResultChecks.check(result)
            val scope = arg0.target
            val arg2 = arg0.repository
            arg0.savedTarget = scope
            // The label is set to 1 before the call, so a resume after suspension takes the
            // finishing branch instead of calling the repository again.
            arg0.state = 1
            // If the repository suspends, the marker is passed up to the caller. If it returns
            // directly, the method finishes at once with UnitValue.
            if (arg2.dispatch(23031, scope, this) == suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
        return dispatch(157318, value, completion) as Dispatchable124<UnitValue>
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        val args1: Array<out Any?> = args
        val reduced = op % (0x4f9f5f50 xor KeyState.key())

        return when (reduced) {
            1 -> {
                val arg0: Any? = args1[0]
                val arg1: Dispatchable124<*> = args1[1] as Dispatchable124<*>
                val arg2 = CameraCheckCoroutine(repository, arg1)
                // The new instance shares the repository but gets its own continuation, with state
                // 0 and the given scope.
                arg2.target = arg0 as ScopeHandle?
                arg2
            }
            3 -> runState(args1[0])
            // Creates a fresh instance and starts it right away, returning either the suspend
            // marker or UnitValue.
            2259 -> {
                (create(args1[0], args1[1] as Dispatchable124<*>) as
                        CameraCheckCoroutine).invokeSuspend(UnitValue.INSTANCE)
            }
            else -> super.dispatch(reduced, *args1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return dispatch(278523, value, completion)
    }

    override fun invokeSuspend(o: Any?): Any? {
        return dispatch(337659, o)
    }

    companion object {
        @JvmStatic
        fun findCameraOrCheckUnlock(op: Int, vararg args: Any?): Any? {
            val args0: Array<out Any?> = args

            return when (op % (0x4f9f5f50 xor KeyState.key())) {
                11 -> {
                    // Index of the first back-facing camera, or -1 if there is none.
                    val arg0: Int = Camera.getNumberOfCameras()
                    // A single CameraInfo is reused and refilled for each index, and the loop
                    // stops at the first match.
                    val arg1: Camera.CameraInfo = Camera.CameraInfo()
                    var localInt1 = -1
                    var index = 0
                    while (index < arg0) {
                        Camera.getCameraInfo(index, arg1)
                        if (arg1.facing == 0) {
                            localInt1 = index
                            break
                        }
                        index++
                    }
                    localInt1
                }
                12 -> {
                    val arg2 = args0[0] as Context?
                    if (Build.VERSION.SDK_INT >= 24) {
                        // Both the context and the UserManager service are forced non-null, so a
                        // null context throws NullPointerException.
                        arg2!!.getSystemService(UserManager::class.java)!!.isUserUnlocked
                    } else {
                        // Before API 24 there is no unlock check, so the user is treated as
                        // unlocked.
                        true
                    }
                }
                else -> null
            }
        }
    }
}
