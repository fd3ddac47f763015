/*
 * Exposes three card dimension resource ids as static fields. It also has a static keyed helper
 * whose one handled case returns the text in a Cursor column, or null when that column holds SQL
 * NULL.
 */
package app.core

import android.database.Cursor

@Kept
object CardDefaults {

    @JvmField
    val COMPAT_INSET =
        com.fendaria.clarity.mobile.R.dimen.cardview_compat_inset_shadow
    @JvmField
    val DEFAULT_ELEVATION =
        com.fendaria.clarity.mobile.R.dimen.cardview_default_elevation
    @JvmField
    val DEFAULT_RADIUS = com.fendaria.clarity.mobile.R.dimen.cardview_default_radius

    @JvmStatic
    fun readString(key: Int, vararg args: Any?): Any? {
        // The case is picked by the remainder of key modulo the fixed constant XORed with
        // DispatchKeys.seed(). Any other remainder returns null.
        when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
            2 -> {
                val cursor = args[0] as Cursor
                val column = args[1] as Int
                return if (cursor.isNull(column)) null else cursor.getString(column)
            }
            else -> return null
        }
    }
}
