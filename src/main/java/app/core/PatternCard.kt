/*
 * Defines a view model for the pattern details card that holds a ViewHost2 store and a
 * SingleLiveEvent of ConfigEntry4 items, and it overrides ScreenViewModel's opcode dispatch.
 * Through that dispatch the store can be read or replaced, the items can be replaced, and a
 * pattern can be shown.
 */
package app.core

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.Pattern

@KeepMarker4
abstract class PatternCard(
    @JvmField @KeepMarker4 var store: ViewHost2
) : ScreenViewModel(
    R.id.card_id_pattern_details_card,
    R.string.profile_notifications_patterns_header
) {
    @JvmField
    @KeepMarker4
    var items: SingleLiveEvent<ConfigEntry4> = SingleLiveEvent()

    // Maps an opcode to the store and items accessors or to showing a pattern.
    @Suppress("UNCHECKED_CAST")
    private fun dispatchCard(opcode: Int, vararg args: Any?): Any? {
        var result: ViewHost2? = null
        val index = opcode % (0x4f9f5f50 xor OpcodeSeed.value())
        when (index) {
            1 -> result = store
            2 -> {
                val pattern = args[0] as Pattern
                // Showing a pattern hands the store a PatternSummaryMapper built from this card
                // and the pattern; like the two setters, this case returns null.
                store.contextDependentOp(PatternSummaryMapper(this, pattern))
            }

            3 -> store = args[0] as ViewHost2
            4 -> items = args[0] as SingleLiveEvent<ConfigEntry4>
            else -> return super.dispatch(index, *args)
        }
        return result
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchCard(opcode, *args)
}
