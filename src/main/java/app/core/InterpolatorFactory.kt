/*
 * Builds small platform objects through code-keyed dispatch: the instance path wraps a name in an
 * Api, and the static path makes a path interpolator from one control point, choosing the class by
 * the running Android release.
 */
package app.core

import android.os.Build
import android.view.animation.PathInterpolator

@KeepMapping
public class InterpolatorFactory private constructor() {

    @Suppress("NOTHING_TO_INLINE")
    private inline fun createApi(code: Int, vararg args: Any?): Any? {
        // Remainder 1 wraps the string argument in a new Api; other remainders return null.
        return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> {
                val name = args[0] as String
                Api(name)
            }
            else -> null
        }
    }

    public fun dispatch(code: Int, vararg args: Any?): Any? {
        return createApi(code, *args)
    }

    public companion object {

        @JvmStatic
        public fun createInterpolator(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchKey.get())) {
                4 -> {
                    val controlX = args[0] as Float
                    val controlY = args[1] as Float
                    // PathInterpolator with one control point exists from API 21; older releases
                    // get LegacyPathInterpolator with the same point.
                    if (Build.VERSION.SDK_INT >= 21) PathInterpolator(controlX, controlY)
                    else LegacyPathInterpolator(controlX, controlY)
                }
                else -> null
            }
        }
    }
}
