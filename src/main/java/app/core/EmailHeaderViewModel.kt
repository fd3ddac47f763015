/*
 * Holds a view host and fills a card's collection with a header text. Selector 2 reads a string
 * resource through the host's context and posts it, paired with an empty second value, to the
 * inherited items. Selector 1 returns the host itself. Other selectors go to BaseCollectionHolder.
 * The companion wraps an array, or returns EmptyListHolder.INSTANCE when the array is empty.
 */
package app.core

import com.fendaria.clarity.mobile.R

class EmailHeaderViewModel(
    @JvmField val applicationContext: ViewHost2
) : BaseCollectionHolder(R.id.card_id_notifications_email_header_card) {

    // Selectors are reduced modulo a runtime key before they are matched.
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        var host: ViewHost2? = null
        val selector = i % (0x4f9f5f50 xor SelectorKey.value())
        when (selector) {
            1 -> host = applicationContext
            2 -> {
                val header = applicationContext.viewContext.resources.getString(R.string.profile_notifications_email_header)
                items.postValue(StringPair4(header, ""))
            }
            else -> return super.dispatch(selector, *os)
        }
        // Only selector 1 sets host, so selector 2 returns null after posting.
        return host
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    companion object {
        @JvmStatic
        fun arrayOrEmpty(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SelectorKey.value())) {
                5 -> {
                    val values = os[0] as Array<*>
                    // An empty array maps to the existing empty holder, so no wrapper is created
                    // for it.
                    if (values.isEmpty()) EmptyListHolder.INSTANCE else ArrayWrapper(values)
                }
                else -> null
            }
        }
    }
}
