/*
 * Forwards each click on a SharingCodeCard to the card's ConfirmCardViewModel, with 12 as the
 * argument, by way of a coded dispatch. A separate static helper picks a list element relative to
 * a given item.
 */
package app.core

import android.view.View
import java.util.ArrayList

@Preserved
public class ClickHandler9(@JvmField public val owner: SharingCodeCard) : View.OnClickListener {
    public override fun onClick(view: View?) {
        handleClick(340387, view)
    }

    private fun handleClick(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            2731 -> {
                val view = args[0] as View?
                (SharingCodeCard.accessViewModel(103607, owner) as ConfirmCardViewModel).call(303130, 12)
                return null
            }
        }
        return null
    }

    public fun call(code: Int, vararg args: Any?): Any? = handleClick(code, *args)

    public companion object {
        @JvmStatic
        public fun dispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val item = args[0]
                    val list = args[1] as ArrayList<Any?>
                    val boolean = args[2] as Boolean
                    val size = list.size
                    // element before the given one, or the last element when allowed
                    val indexOf = CacheLoadTask.dispatch(if (item == null) size else list.indexOf(item), -1)
                    // An item that is absent from the list gives indexOf -1 before the offset is
                    // applied, and a null item starts from size. When the final index is negative,
                    // the last element is returned only if the flag is true and the list is
                    // non-empty; otherwise the result is null.
                    return if (indexOf >= 0) list[indexOf] else if (boolean && size > 0) list[size - 1] else null
                }
            }
            return null
        }
    }
}
