/*
 * Forwards a view click to the owner's action. Both onClick and dispatch pass a key into route,
 * and the one case route handles calls owner.action.dispatch and returns null.
 */
package app.core

import android.view.View

@Retained
class ClickHandler5(@JvmField val owner: ClickOwner) : View.OnClickListener {

    private fun route(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSalt.get())) {
            2731 -> {
                val view = os[0] as View?
                owner.action.dispatch(176510)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = route(i, *os)

    override fun onClick(view: View?) {
        route(309691, view)
    }
}
