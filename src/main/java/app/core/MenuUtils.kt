/*
 * Provides an extension that walks a Menu by position, passing each index and its MenuItem to the
 * action in ascending order.
 */
package app.core

import android.view.Menu
import android.view.MenuItem

open class MenuUtils : RuntimeException() {

    companion object {
        @JvmStatic
        fun Menu.forEachIndexed(action: BinaryOp<Int, MenuItem, Any?>) {
            for (i in 0 until size()) {
                val menuItem: MenuItem = getItem(i)
                action.invoke(i, menuItem)
            }
        }
    }

}
