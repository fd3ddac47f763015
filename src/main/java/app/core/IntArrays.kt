/*
 * Holds a static helper that transforms a copy of an int array and hands it to LocationProxy. It
 * also has an instance dispatch that forwards to CameraPermissionViewModel. Both choose a branch
 * by the remainder of the code divided by a value derived from KeyState.key().
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class IntArrays private constructor()
{
    constructor(marker: DefaultConstructorMarker?) : this()

    fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return when (i % ((0x4f9f5f50 xor KeyState.key()))) {
            1 -> CameraPermissionViewModel.dispatchStatic4(180354)
            else -> null
        }
    }

    companion object
    {
        // Unless the check reports true, the array is replaced by a transformed copy that is then passed on.
        @JvmStatic
        fun copyInts(i: Int, vararg os: Any?): Any?
        {
            return when (i % ((0x4f9f5f50 xor KeyState.key()))) {
                4 -> {
                    var a = os[0] as IntArray
                    if (!(ArrayCheck.isEmpty(184181, a) as Boolean)) {
                        // The caller's array is not passed on; only a copy goes to the transform.
                        a = IntArrayOps.dispatch(42271, a.copyOf()) as IntArray
                        LocationProxy.wrapText(76747, a)
                    }
                    a
                }
                else -> null
            }
        }
    }
}
