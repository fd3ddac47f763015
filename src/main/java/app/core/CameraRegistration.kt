/*
 * Registers the tag under three listener ids on a NamedGroupSet, and offers a static helper that
 * opens an Android camera by id. Both entry points reduce the incoming id modulo a value built
 * from DispatchSeed.current() before matching a case. Unmatched instance ids fall through to
 * LambdaBase; unmatched static ids yield null.
 */
package app.core

import android.hardware.Camera

/**
 * Lambda that registers [tag] three times on the given [NamedGroupSet].
 * Its companion also opens a camera by id, returning null when that fails.
 */
@Keep2
class CameraRegistration(
    val owner: StringOps,
    val deviceModelManufacturerEx: String,
    val deviceName: String,
    val deviceModel: String,
    val instanceId: String,
    val deviceMac: String,
    val tag: String,
    val deviceUid: String,
    val deviceUuid: String,
    val deviceUuid2: String
) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    private fun registerListeners(methodId: Int, vararg args: Any?): Any? = when (val id = methodId % (0x4f9f5f50 xor DispatchSeed.current())) {
        1298 -> {
            val state = args[0] as NamedGroupSet
            // The three calls run in this order, each passing the same tag with a one-element
            // array that holds a state taken from ConfigRegistry.
            state.dispatch(276265, tag, arrayOf(ConfigRegistry.dispatchStatic(42210) as TransitionState2))
            state.dispatch(203362, tag, arrayOf(ConfigRegistry.baseState))
            state.dispatch(345332, tag, arrayOf(ConfigRegistry.extraState))
            UnitValue
        }
        else -> super.dispatch(id, *args)
    }

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = registerListeners(methodId, *args)

    companion object {

        @JvmStatic
        fun dispatchStatic(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x4f9f5f50 xor DispatchSeed.current())) {
            2 -> {
                val cameraId = args[0] as Int
                var camera: Camera? = null
                // Any exception from Camera.open is swallowed, so null is the only failure signal;
                // -1 takes the no-argument open.
                try {
                    // -1 selects the default camera
                    camera = if (cameraId == -1) Camera.open() else Camera.open(cameraId)
                } catch (e: Exception) {
                    // camera unavailable; null is returned
                }
                camera
            }
            else -> null
        }
    }
}
