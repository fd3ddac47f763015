/*
 * Looks up a permission's base protection level, choosing the case by reducing the integer code
 * modulo a key-derived value. Only case 3 does work, reading a PermissionInfo from the first
 * argument.
 */
package app.core

import android.content.pm.PermissionInfo
import android.os.Build

@KeepMarker4
object PermissionHelper {
    @JvmStatic
    fun getProtectionFlags(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val info = os[0] as PermissionInfo
                // From API 28 the protection property already excludes flag bits.
                return if (Build.VERSION.SDK_INT >= 28) {
                    info.protection
                } else {
                    // Before API 28 the base protection is the low bits of protectionLevel
                    @Suppress("DEPRECATION")
                    info.protectionLevel.let { level ->
                        level and PermissionInfo.PROTECTION_MASK_BASE
                    }
                }
            }
        }
        // Any other reduced code gives null.
        return null
    }
}
