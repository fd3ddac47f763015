/*
 * Exposes three AppCompat boolean resource ids. It also has a routine that returns a holder only
 * when the Argument the holder reports equals the one passed in.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object BoolResources {
    val actionMenuAllCaps = R.bool.abc_config_actionMenuItemAllCaps

    val actionBarEmbedTabs = R.bool.abc_action_bar_embed_tabs

    val stackedButtonBar = R.bool.abc_allow_stacked_button_bar

    fun findMatchingHolder(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        if (op == 2) {
            val holder = args[0] as Dispatchable166
            val argument = args[1] as Argument<*>
            // The comparison uses == (equals) on the holder's dispatch result; a mismatch, a null
            // result or any op other than 2 returns null.
            if ((holder.dispatch(200491) as Argument<*>?) == argument) {
                return holder as Any
            }
        }
        return null
    }
}
