/*
 * Holds boolean resource IDs as static fields for Java callers, plus a check that an array is
 * empty.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object BoolFlags {

    @JvmField
    val actionMenuItemAllCaps: Int = R.bool.abc_config_actionMenuItemAllCaps

    @JvmField
    val allowStackedButtonBarFlag: Int = R.bool.abc_allow_stacked_button_bar

    @JvmField
    val actionBarEmbedTabs: Int = R.bool.abc_action_bar_embed_tabs

    @JvmStatic
    fun isEmpty(array: IntArray): Boolean {
        return array.size == 0
    }
}
