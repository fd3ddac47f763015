/*
 * Exposes boolean resource ids as constants, and copyInto maps every element of a ShortArray
 * through a transform into a caller-supplied collection, returning that same collection; other
 * selector values return null.
 */
package app.core

import com.fendaria.clarity.mobile.R

object FeatureFlags12 {
    const val MATERIAL_BUTTON_ALL_CAPS = R.bool.mtrl_btn_textappearance_all_caps
    const val ACTION_MENU_ALL_CAPS = R.bool.abc_config_actionMenuItemAllCaps
    const val STACKED_BUTTON_BAR = R.bool.abc_allow_stacked_button_bar
    const val EMBED_TABS = R.bool.abc_action_bar_embed_tabs
    fun copyInto(id: Int, vararg params: Any?): Any? {
        // The case is chosen from id modulo a value derived from KeyState.key(), so the same id
        // can select different cases under different keys.
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val values = params[0] as ShortArray
                val collection = params[1] as MutableCollection<Any?>
                val transform = params[2] as Dispatchable16<*, *>
                var index = 0
                val size = values.size
                while (index < size) {
                    collection.add(transform.dispatch(266051, values[index]))
                    ++index
                }
                return collection
            }
        }
        return null
    }
}
