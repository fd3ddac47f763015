/*
 * Binds a StoreLocation to a list row. Five view handles come from FlowFactory, and each handle's
 * value yields a view. The bind branch of dispatch fills the name, distance, address, phone and
 * hours text, then attaches click listeners to the address and phone views. Unmatched selectors go
 * to the ViewHolder superclass. The companion findTextView maps remainders 3 and 4 to the primary
 * and secondary button views.
 */
package app.core

import android.view.View
import android.widget.TextView

@Preserved
class TextRowHolder(
    @Preserved @JvmField val itemView2: View,
    @Preserved @JvmField val model: MessageViewModel
) : ViewHolder(itemView2) {

    /**
     * All five handles must yield TextView instances, or the casts in dispatch throw
     * ClassCastException.
     */
    @JvmField val nameView = FlowFactory.consumeAsFlow(StoreNameViewHolder(this))
    @JvmField val primaryButton = FlowFactory.consumeAsFlow(StoreAddressBinder(this))
    @JvmField val secondaryButton = FlowFactory.consumeAsFlow(StorePhoneHolder(this))
    @JvmField val distanceView = FlowFactory.consumeAsFlow(TextViewProvider(this))
    @JvmField val hoursView = FlowFactory.consumeAsFlow(TextViewHolder(this))

    override fun dispatch(magic: Int, vararg args: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        when (magic % key) {
            1 -> {
                val item = args[0] as StoreLocation
                (nameView.value as TextView).text = item.displayName
                (distanceView.value as TextView).text = item.distanceText
                (findTextView(3, this) as TextView).text = item.fullAddress
                (findTextView(318475, this) as TextView).text = item.formattedPhone
                (hoursView.value as TextView).text = item.hoursText
                // A new listener is created on every bind. setOnClickListener replaces the earlier
                // one, so a recycled row never keeps the previous item's listener.
                val listener0 = LaunchClickListener(this, item)
                (findTextView(3, this) as TextView).setOnClickListener(listener0)
                val listener1 = UriClickListener(this, item)
                (findTextView(318475, this) as TextView).setOnClickListener(listener1)
            }
            else -> return super.dispatch(magic % key, *args)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun findTextView(magic: Int, vararg args: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            val it: Any?
            when (magic % key) {
                3 -> it = (args[0] as TextRowHolder).primaryButton.value as TextView
                4 -> it = (args[0] as TextRowHolder).secondaryButton.value as TextView
                else -> return null
            }
            return it
        }
    }

}
