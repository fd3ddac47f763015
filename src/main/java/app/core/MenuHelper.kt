/*
 * Holds R.integer resource IDs as compile-time constants, along with a helper that returns a menu
 * item by position.
 */
package app.core

import android.view.Menu
import android.view.MenuItem

import com.fendaria.clarity.mobile.R

@KeepMarker4 object MenuHelper {
    /**
     * These constants are resource IDs, not the integer values themselves; read the values through
     * Resources.getInteger.
     */
    const val TOOLTIP_ANIM_TIME = R.integer.config_tooltipAnimTime
    const val NOTIFICATION_MAX_NUM = R.integer.status_bar_notification_info_maxnum
    const val CANCEL_BUTTON_ALPHA = R.integer.cancel_button_image_alpha
    const val ACTIVITY_SHORT_DUR = R.integer.abc_config_activityShortDur
    const val ACTIVITY_DEFAULT_DUR = R.integer.abc_config_activityDefaultDur

    /**
     * Menu.getItem takes a position in the menu, not an item ID.
     */
    fun findMenuItem(menu: Menu, index: Int): MenuItem {
        return menu.getItem(index)
    }
}
