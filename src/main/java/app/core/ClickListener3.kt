/*
 * Forwards view clicks to a card's view model, and offers a static helper that returns the last
 * element of an array.
 */
package app.core

import android.view.View

@Keep
class ClickListener3(@JvmField val owner: SharingCodeAndDobCard2) : View.OnClickListener {

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            // onClick sends 190744 through handle. When its remainder is 2731, the owner's view
            // model is fetched through SharingCodeAndDobCard2.dispatchStatic and sent 234064.
            // Every other remainder does nothing.
            2731 -> {
                (SharingCodeAndDobCard2.dispatchStatic(230228, owner) as CardViewModel).dispatch(234064)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun onClick(view: View?) {
        handle(190744, view)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> {
                    // An empty array yields null instead of throwing; for [a, b, c] the result is
                    // c.
                    val items = os[0] as Array<*>
                    if (items.size == 0) null else items[items.size - 1]
                }
                else -> null
            }
        }
    }
}
