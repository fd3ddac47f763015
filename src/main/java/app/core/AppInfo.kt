package app.core

/** The app's own package facts by code: its version name (18), which DeviceInfo's header carries. */
@KeepMarker4
object AppInfo {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor KeyState.key())) {
        18 -> MainApplication.shared.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
        else -> null
    }
}
