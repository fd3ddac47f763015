/*
 * Binds a card layout to a PdfReportCard view model. The model's int events drive a progress bar,
 * its string events go to LogObserver, and a cancel button gets ClickHandler5. Each public
 * override (cardId, onBindToModel, registerObservers) calls handle with a fixed op code, and
 * handle reduces that code modulo a key-dependent value to pick the work. Unmatched codes go to
 * the base dispatch. Binding must come before registerObservers, because registerObservers reads
 * the lateinit viewModel that binding sets. The companion builds TAG and CARD_TYPE once, when it
 * is initialized.
 */
package app.core

import android.content.Context
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@Keep2
class PdfReportCard2 constructor(context: Context) : BasicCard<ScreenViewModel>(R.layout.card_generating_pdf_report, context) {
    /**
     * Set by the bind branch or by the companion's assignViewModel; reading it before either
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PdfReportCard

    /**
     * Computed once per instance at construction, with a short key derived from PrimarySeed, and
     * returned by the 1903 branch.
     */
    @Keep2
    @JvmField
    val cardIdValue: String = StringDecoder.decode("", (PrimarySeed.get() xor 0x510b).toShort())

    override fun dispatch(op: Int, vararg args: Any?): Any? {
        return this.handle(op, *args)
    }

    private fun handle(op: Int, vararg args: Any?): Any? {
        // The else branch passes this reduced value, not the original op, to super.dispatch.
        val reducedOp = op % (0x4f9f5f50 xor KeyState.key())
        when (reducedOp) {
            4 -> {
                val model = args[0] as ScreenViewModel
                val settingsModel = args[1] as MobileSettingsViewModel
                // The base class binds first, so if the cast below throws ClassCastException,
                // super has already seen the model.
                super.onBindToModel(model, settingsModel)

                this.viewModel = model as PdfReportCard
            }

            5 -> {
                val model = args[0] as ScreenViewModel
                val owner = args[1] as LifecycleOwner
                super.registerObservers(model, owner)

                val progress = this.findViewById<ProgressBar>(R.id.progress_generating)
                // The progress bar's observer is tied to the owner's lifecycle, so updates stop
                // when the owner is destroyed.
                this.viewModel.intEvents.observe(
                    owner,
                    ProgressObserver(progress),
                )
                this.viewModel.stringEvents.observe(
                    owner,
                    LogObserver,
                )

                // The click handler keeps a reference to this card.
                this.findViewById<Button>(R.id.button_cancel).setOnClickListener(ClickHandler5(this))
            }
            1903 -> return this.cardIdValue
            // These branches call back into the public overrides, which call handle again with
            // their own op codes.
            2719 -> this.onBindToModel(args[0] as ScreenViewModel, args[1] as MobileSettingsViewModel)
            3109 -> this.registerObservers(args[0] as ScreenViewModel, args[1] as LifecycleOwner)
            else -> return super.dispatch(reducedOp, *args)
        }

        return null
    }

    @Keep2
    override val cardId: String
        get() {
        // The cast throws if handle returns null or a non-String, which happens when this code
        // does not reduce to the cardId branch and super returns nothing usable.
        return this.handle(13414) as String
    }

    @Keep2
    override fun onBindToModel(model: ScreenViewModel, settingsModel: MobileSettingsViewModel) {
        this.handle(164995, model, settingsModel)
    }

    @Keep2
    override fun registerObservers(
        model: ScreenViewModel,
        owner: LifecycleOwner,
    ) {
        this.handle(214877, model, owner)
    }

    public companion object {
        @Keep2
        @JvmField
        public val CARD_TYPE: String
        private val TAG: String

        /**
         * TAG's key and offset each come from a fresh RandomSource value, while CARD_TYPE's key
         * comes from PrimarySeed.
         */
        init {
            // タグ文字列を復号する
            val tagSeed = RandomSource.nextInt()
            val tagKey = (tagSeed xor 0x7f0).toShort().toInt()
            val tagOffset = ViewStyle.mix(RandomSource.nextInt(), 18645).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = CodePointCategory.of(codePoint)
                // The output depends on the key, the index, the byte length and the offset, as in
                // ActivityStarter2's class-name loop.
                tagCodes[tagLength] = codec.toCodePoint(tagKey + tagLength + codec.byteLength(codePoint) - tagOffset)
                tagLength++
            }
            TAG = String(tagCodes, 0, tagLength)

            // カード種別の文字列を復号する
            val typeSeed = PrimarySeed.get()
            val typeKey = (typeSeed xor 0x3c41).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = CodePointCategory.of(codePoint)
                val value = codec.byteLength(codePoint)
                val base = typeKey + typeKey + typeKey
                typeCodes[typeLength] = codec.toCodePoint(Shifter.shift(Adder.add(base, typeLength), value))
                // The index advances through Adder.add rather than ++.
                typeLength = Adder.add(typeLength, 1)
            }
            CARD_TYPE = String(typeCodes, 0, typeLength)
        }

        @JvmStatic
        public fun assignViewModel(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val card = args[0] as PdfReportCard2
                    val viewModel = args[1] as PdfReportCard
                    card.viewModel = viewModel
                }
            }
            return null
        }
    }
}
