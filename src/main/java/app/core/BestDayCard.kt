/*
 * A dashboard card inflated from card_best_day that shows best-day data from its view model once
 * it is bound. The shared CARD_ID and each instance's cardId are built at construction by walking
 * a character string, shifting each code by a seed-derived amount and its position, and
 * re-encoding it. dispatch maps integer codes to the title view id, the card id, or the bind and
 * observe methods. onBindToModel has to run before registerObservers, because observing reads the
 * lateinit viewModel that binding sets.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

open class BestDayCard(context: Context) : BasicCard<ScreenViewModel>(R.layout.card_best_day, context) {
    companion object {
        @JvmField
        val CARD_ID: String

        init {
            // Truncating to Short limits the offset s to -32768..32767 before it is widened back
            // to Int.
            val s = (SeedSource.nextInt() xor 0x4763).toShort()
            // The array has one slot per character of the source string, and String(codes, 0,
            // index) keeps only the slots the loop filled.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val decoded = codec.decode(code)
                // s + s + index, added bit by bit
                var sum = s.toInt()
                var carry = s.toInt()
                // XOR gives the sum without carries, and AND shifted left gives the carries;
                // repeating until no carry is left gives wrapping Int addition, e.g. 3 + 3:
                // partial 0, carry 6, then partial 6, carry 0.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                var carryIndex = index
                while (carryIndex != 0) {
                    val partial = sum xor carryIndex
                    carryIndex = (sum and carryIndex) shl 1
                    sum = partial
                }
                // Each decoded code goes up by 2*s + index, so every position gets a different
                // shift, e.g. s = 5 at index 2 adds 12.
                codes[index] = codec.encode(IntSum.sum(sum, decoded))
                index++
            }
            CARD_ID = String(codes, 0, index)
        }
    }

    override val cardId: String

    override val titleViewId: Int = R.id.text_view_header

    init {
        // This uses a different seed source and mask than CARD_ID, and it subtracts instead of
        // adding, so cardId and CARD_ID are built differently.
        val s = (HashSource.nextInt() xor 0x4d47).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // Each code goes down by s + index, e.g. s = 5 at index 2 subtracts 7.
            codes[index] = codec.encode(codec.decode(code) - IntAdd.add(s.toInt(), index))
            // (index and 1) + (index or 1) equals index + 1: for 2 it is 0 + 3 = 3, for 3 it is 1
            // + 3 = 4.
            index = (index and 1) + (index or 1)
        }
        cardId = String(codes, 0, index)
    }

    /**
     * Set only by onBindToModel; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BestDayViewModel

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The code is reduced modulo a key-dependent value before matching, and any reduced code
        // not listed here goes to BasicCard's dispatch.
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            2 -> titleViewId
            4 -> {
                // os must hold the model first and the settings owner second; other types throw
                // ClassCastException.
                onBindToModel(os[0] as ScreenViewModel, os[1] as MobileSettingsViewModel)
                null
            }
            5 -> {
                registerObservers(os[0] as ScreenViewModel, os[1] as LifecycleOwner)
                null
            }
            1903 -> cardId
            2719 -> {
                onBindToModel(os[0] as CardCallback, os[1] as MobileSettingsViewModel)
                null
            }
            3109 -> {
                registerObservers(os[0] as CardCallback, os[1] as LifecycleOwner)
                null
            }
            else -> super.dispatch(index, *os)
        }
    }

    override fun onBindToModel(model: ScreenViewModel, owner: MobileSettingsViewModel) {
        super.onBindToModel(model, owner)
        // The model must be a BestDayViewModel, or the cast throws ClassCastException after the
        // parent has already bound it.
        viewModel = model as BestDayViewModel
    }

    /**
     * The callback is treated as a ScreenViewModel so both overloads take one path; a callback
     * that is not one throws ClassCastException.
     */
    override fun onBindToModel(model: CardCallback, owner: MobileSettingsViewModel) =
        onBindToModel(model as ScreenViewModel, owner)

    override fun registerObservers(model: ScreenViewModel, owner: LifecycleOwner) {
        super.registerObservers(model, owner)

        // The header text view is looked up inside the chevron layout, not across the whole card.
        val headerView = findViewById<ViewGroup>(R.id.value_chevron_layout).findViewById<TextView>(R.id.text_view_header)
        val valueTextView = findViewById<TextView>(R.id.text_view_value_and_unit)
        val chartLayout = findViewById<ViewGroup>(R.id.data_layout)
        val noDataLayout = findViewById<ViewGroup>(R.id.no_data_layout)
        val buttons = findViewById<ViewGroup>(R.id.layout_details_chevron)

        // One observer gets all five views and receives each bestDayData value that LiveData
        // delivers while owner is at least started.
        viewModel.bestDayData.observe(owner, BestDayObserver(headerView, valueTextView, chartLayout, buttons, noDataLayout))
    }

    override fun registerObservers(view: CardCallback, owner: LifecycleOwner) =
        registerObservers(view as ScreenViewModel, owner)
}
