/*
 * Help card bound to the card_goal_tir_details layout, whose properties and lifecycle overrides
 * all go into one keyed handler. Binding stores the screen model as a TirDetailsViewModel.
 * Registering observers then wires the edit-goal link, feeds the model's loadingState into the
 * header, summary and date-range text views, and feeds its errorState into the graph view. Binding
 * must therefore run before observers are registered, since the observer step reads the lateinit
 * model. The card id and TYPE strings are rebuilt from encoded code points.
 */
package app.core

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R

@Keep
open class GoalTirDetailsCard(@Keep context: Context) : HelpCard<ScreenViewModel>(R.layout.card_goal_tir_details, context) {
    @Keep
    override val cardId: String
        get() {
        return handleCard(36436) as String
    }

    /**
     * The title view is the header text view, the same one the summary binder writes into.
     */
    private val titleViewIdValue = R.id.text_view_header

    // Card id, decoded from its encoded form when the card is created.
    @Keep
    private val cardIdValue: String = run {
        // Each code point is shifted down by twice the key plus its position, so equal characters
        // at different positions decode differently. The codes array is sized by the UTF-16
        // length, which the code point count never exceeds.
        val key = (StringKey.value() xor 0xffff9c46.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[count] = codec.encode(codec.decode(codePoint) - IntMath.add(Arith.add(key, key), count))
            count = IntOps.add(count, 1)
        }
        String(codes, 0, count)
    }

    override val titleViewId: Int
        get() {
        return handleCard(130460) as Int
    }

    /**
     * Set only by binding or by setViewModel; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TirDetailsViewModel

    override fun onBindToModel(@Keep screenViewModel: ScreenViewModel, @Keep settingsViewModel: MobileSettingsViewModel) {
        handleCard(11515, screenViewModel, settingsViewModel)
    }

    override fun registerObservers(@Keep screenViewModel: ScreenViewModel, @Keep lifecycleOwner: LifecycleOwner) {
        handleCard(268595, screenViewModel, lifecycleOwner)
    }

    override fun dispatch(n: Int, vararg objArr: Any?): Any? {
        return handleCard(n, *objArr)
    }

    // Runs the member body selected by the reduced call key.
    private fun handleCard(n: Int, vararg objArr: Any?): Any? {
        var result: Any? = null
        val key = n % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            2 -> {
                result = this.titleViewIdValue
            }

            4 -> {
                val screenViewModel = objArr[0] as ScreenViewModel
                val settingsViewModel = objArr[1] as MobileSettingsViewModel
                super.onBindToModel(
                    screenViewModel,
                    settingsViewModel
                )
                // A screen model of any other type fails here with ClassCastException, after the
                // superclass bind has already run.
                this.viewModel = screenViewModel as TirDetailsViewModel
            }

            5 -> {
                val screenViewModel = objArr[0] as ScreenViewModel
                val lifecycleOwner = objArr[1] as LifecycleOwner
                super.registerObservers(
                    screenViewModel,
                    lifecycleOwner
                )
                (findViewById<View>(R.id.text_view_edit_goal) as TextView).setOnClickListener(ClickListener2(this))
                val textViewHeader = findViewById<View>(R.id.text_view_header) as TextView
                val textViewSummaryInfo = findViewById<View>(R.id.text_view_summary_info) as TextView
                val textViewDateRange = findViewById<View>(R.id.text_view_date_range) as TextView
                // Loading updates drive the three text views through one SummaryTextBinder, and
                // error updates drive the graph view; both observers are registered with the given
                // lifecycleOwner.
                viewModel.loadingState.observe(
                    lifecycleOwner,
                    SummaryTextBinder(
                        textViewHeader,
                        textViewSummaryInfo,
                        textViewDateRange
                    )
                )
                val graphView = findViewById<View>(R.id.graph_container) as GraphView
                viewModel.errorState.observe(
                    lifecycleOwner,
                    BoundViewObserver(graphView)
                )
            }

            1903 -> {
                result = this.cardIdValue
            }

            2719 -> {
                // Routes back through the public override, which re-enters this handler with its
                // own code.
                onBindToModel(
                    objArr[0] as ScreenViewModel,
                    objArr[1] as MobileSettingsViewModel
                )
            }

            3109 -> {
                registerObservers(
                    objArr[0] as ScreenViewModel,
                    objArr[1] as LifecycleOwner
                )
            }

            else -> return super.dispatch(key, *objArr)
        }
        return result
    }

    companion object {
        // Decoded once when the class is loaded.
        @Keep
        @JvmField
        val TYPE: String = run {
            // Here each code point is shifted up, not down. Since (a and b) + (a or b) equals a +
            // b, the starting sum is twice the key plus the key plus the position; for key 2 at
            // position 1 that gives 4 + 2 + 1 = 7.
            val key = KeyBlend.combine(StringKey.value(), -1629).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                var remaining = codec.decode(codePoint)
                val doubled = IntMath.add(key, key)
                var sum = IntOps.add((doubled and key) + (doubled or key), count)
                // adds the decoded value bit by bit
                while (remaining != 0) {
                    val partial = sum xor remaining
                    remaining = (sum and remaining) shl 1
                    sum = partial
                }
                codes[count] = codec.encode(sum)
                // Adds 1 to count with the same carry loop, so count serves as both the write
                // position and the result length.
                var carry = 1
                while (carry != 0) {
                    val partial = count xor carry
                    carry = (count and carry) shl 1
                    count = partial
                }
            }
            String(codes, 0, count)
        }

        @JvmStatic
        fun setViewModel(n: Int, vararg objArr: Any?): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                // Lets outside code set the model directly, which also meets the
                // bind-before-observe order needed by registerObservers.
                8 -> {
                    (objArr[0] as GoalTirDetailsCard).viewModel = objArr[1] as TirDetailsViewModel
                    return null
                }

                else -> return null
            }
        }
    }
}
