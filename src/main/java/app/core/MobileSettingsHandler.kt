/*
 * Receives updated MobileSettings for a view model. It stores the settings, persists them to the
 * repository's data store when one exists, and forwards the very-low target range value. A static
 * helper rewrites a file path so that it uses forward slashes.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import java.io.File

/**
 * A single-argument function object. Keys it does not handle fall through to LambdaBase.
 */
@KeepMarker4
class MobileSettingsHandler(@JvmField val viewModel: UrgentLowDetailsViewModel) : LambdaBase<Done>(1),
    Dispatchable16<MobileSettings, Done> {

    override fun dispatch(k: Int, vararg args: Any?): Any? {
        val ok = Done.INSTANCE
        val reduced = k % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            1298 -> {
                val updateSettings = args[0] as MobileSettings
                // The view model sees the new settings before persistence, even when no data store
                // exists.
                viewModel.mobileSettings = updateSettings

                viewModel.repository.appDataStore?.dispatch(42208, updateSettings)

                val ranges = updateSettings.targetRanges
                // The value passed is null if targetRanges is null.
                viewModel.dispatch(218718, ranges?.veryLow)
            }
            else -> {
                return super.dispatch(reduced, *args)
            }
        }
        // Only the handled key returns Done; other keys return the superclass's result.
        return ok
    }

    companion object {
        @JvmStatic
        fun toUnixPath(k: Int, vararg args: Any?): Any? {
            return when (k % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val f = args[0] as File
                    // Only runs the replacement on platforms whose separator is not '/', for
                    // example turning a\b into a/b. Elsewhere the path is returned as is.
                    if (File.separatorChar != '/') TextOps.dispatchStatic(141971, f.path, File.separatorChar, '/', false) as String
                    else f.path
                }
                else -> {
                    null
                }
            }
        }
    }
}
