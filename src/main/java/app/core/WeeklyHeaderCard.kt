/*
 * A card holder bound to R.id.card_id_notifications_weekly_header_card. Message 1 returns its
 * view, and message 2 loads the weekly header and subheader strings from the view's resources and
 * posts them as one pair to items. Any other message goes to the base holder.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
class WeeklyHeaderCard(@JvmField @KeepMarker4 val view: ViewHost2) :
    BaseCollectionHolder(R.id.card_id_notifications_weekly_header_card) {

    private fun dispatchCard(message: Int, vararg input: Any?): Any? {
        var result: ViewHost2? = null
        val reduced = message % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1 -> {
                result = view
            }

            2 -> {
                val resources = view.viewContext.resources

                val header = resources.getString(R.string.profile_notifications_weeklyHeader)
                val subHeader = resources.getString(R.string.profile_notifications_weeklySubHeader)

                items.postValue(StringPair4(header, subHeader))
            }

            else -> {
                // As in the other dispatchers, the reduced code rather than the raw message is
                // passed upward.
                return super.dispatch(reduced, *input)
            }
        }
        return result
    }

    override fun dispatch(message: Int, vararg input: Any?): Any? {
        return dispatchCard(message, *input)
    }
}
