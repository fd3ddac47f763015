/*
 * Holds one permission's name, protection level, flags, group and related permission names, with a
 * helper that reads the flags from a PermissionInfo.
 */
package app.core

import android.content.pm.PermissionInfo
import android.os.Build

@Keep
data class PermissionEntry(
    val name: String,
    val protectionLevel: Int,
    val protectionFlags: Int,
    val group: Int,
    val permissions: List<String>,
    val label: String = "",
    val description: String = "",
) {
    companion object {
        fun protectionFlagsOf(info: PermissionInfo): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.protectionFlags
            } else {
                // Before P the flags share protectionLevel, so masking off the base bits leaves
                // only them.
                info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE.inv()
            }
    }
}
