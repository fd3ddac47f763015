/*
 * Card view on TimePeriodCard whose card id and tag are both empty strings.
 */
package app.core

import android.content.Context

@Keep2
class GoalTirCardView(context: Context) : TimePeriodCard(context) {
    @Keep2
    override val cardId: String = ""

    @Keep2
    companion object {
        @Keep2
        const val TAG = ""
    }
}
