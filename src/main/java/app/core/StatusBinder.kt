package app.core

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

/**
 * Connects connection status to the status card icon and text.
 *
 * Observes status values and updates [iconView] (visibility),
 * [titleView] (text color), and [subtitleView] (text color).
 */
class StatusBinder<T> (
    @JvmField val statusSource: HeaderBodyChevronCard,
    @JvmField val iconView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
) : Observer<Any?> {
    private fun bindStatus(routeId: Int, vararg args: Any?): Any? =
        when (routeId % (0x4f9f5f50 xor DispatchKey.value())) {
            2723 -> {
                val status = args[0] as StatusState
                val color = ContextHelper.getColor2(statusSource.context, status.dispatch(222547) as Int)
                iconView.visibility = status.iconVisibility
                titleView.setTextColor(color)
                subtitleView.setTextColor(color)
                null
            }
            else -> null
        }

    fun dispatch(code: Int, vararg args: Any?): Any? = bindStatus(code, *args)

    override fun onChanged(value: Any?) {
        bindStatus(144692, value)
    }
}
