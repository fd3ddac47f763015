/*
 * A notification card that wires a goal TIR view model to its layout. registerObservers re-enters
 * dispatch with code 11516, and cardId reads through dispatch with code 128524. In dispatch,
 * remainder 5 runs the base setup, observes visibility and goal details, and attaches a click
 * listener. Remainder 1903 returns cardIdValue. Unmatched remainders go to the superclass's
 * dispatch, which receives the reduced value rather than the original code.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R

@KeepMarker4
class GoalTirCard(@KeepMarker4 context: Context) : HeaderBodySwitchCard(context, R.layout.card_notifications_goal_tir) {

    @KeepMarker4
    @JvmField
    val cardIdValue: String = ShortPairDecoder.decode(
        "",
        KeyBlender.blend(KeyState.key(), 31049).toShort(),
        KeyBlender.blend(KeyState.key(), 24040).toShort()
    )

    @KeepMarker4
    override val cardId: String
        get() = dispatch(128524) as String

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        var result: String? = null
        // The reduced value is computed once, and this same value is what gets forwarded to
        // super.dispatch.
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            5 -> {
                val screenViewModel = os[0] as ScreenViewModel
                val owner = os[1] as LifecycleOwner
                // The base class's observers are registered before this card's own views are
                // wired.
                super.registerObservers(screenViewModel, owner)
                val viewModel = dispatch(241737) as GoalTirNotificationViewModel
                val cardView = findViewById<ViewGroup>(R.id.layout_card2)
                viewModel.visibility.observe(owner, VisibilityObserver6(cardView))
                // The goal view is looked up inside layout_card2, not in the whole card, so it
                // must be a descendant of that layout.
                val goalView = cardView.findViewById<ViewGroup>(R.id.layout_set_goal_tir)
                goalView.setOnClickListener(NavClickListener(viewModel))
                val header = goalView.findViewById<TextView>(R.id.text_view_header)
                val body = goalView.findViewById<TextView>(R.id.text_view_body)
                // A single observer receives both text views, so each goalDetails emission updates
                // the header and the body together.
                viewModel.goalDetails.observe(owner, DualTextObserver2(header, body))
            }
            1903 -> result = cardIdValue
            // This branch forwards to registerObservers, which dispatches again with code 11516.
            3109 -> registerObservers(os[0] as ScreenViewModel, os[1] as LifecycleOwner)
            else -> return super.dispatch(reduced, *os)
        }
        return result
    }

    override fun registerObservers(@KeepMarker4 viewModel: ScreenViewModel, @KeepMarker4 owner: LifecycleOwner) {
        dispatch(11516, viewModel, owner)
    }

    companion object {
        @KeepMarker4
        @JvmField
        val cardKey: String = run {
            // The value is built once when the class initialises, and NonceState.nonce() is read
            // separately for each short.
            val nonce = NonceState.nonce()
            SaltedDecoder.decode(
                "",
                ((nonce or 0xffffb746.toInt()) and (nonce.inv() or (-18618).inv())).toShort(),
                (NonceState.nonce() xor 0xffff8555.toInt()).toShort()
            )
        }
    }
}
