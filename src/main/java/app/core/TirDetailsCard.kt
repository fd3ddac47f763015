/*
 * Defines a BasicCard over a fixed layout, whose public overrides all forward to one id-routed
 * dispatcher. Binding runs the base binding and then stores the model as an ItemList. Observer
 * registration subscribes range and summary observers on that stored model, so onBindToModel must
 * run before registerObservers. The card id is decoded once per instance in init, and TAG is
 * decoded once when the companion loads.
 */
package app.core

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@KeepMarker4
open class TirDetailsCard @KeepMarker4 constructor(@KeepMarker4 context: Context) :
    BasicCard<CardViewModel>(R.layout.card_goal_tir_details_ranges, context) {

    /**
     * Only the bind branch sets this, and reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ItemList

    @KeepMarker4
    @JvmField
    val cardIdentifier: String

    init {
        // Decodes the card id.
        val key = KeyMixer.mix(RuntimeKey.value(), 21021).toShort()
        val seed = RuntimeKey.value()
        // The shift comes from the runtime key by bitwise mixing and is added to every decoded
        // code point.
        val shift = ((seed or 0x61c0) and (seed.inv() or 25024.inv())).toShort()
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so it cannot overflow.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point is moved by a position-dependent key offset and by the shift within
            // its codec's range, then mapped back.
            codePoints[count] = codec.fromOffset(
                Adder.add(codec.toOffset(codePoint) - Accumulator.add(key.toInt(), count), shift.toInt())
            )
            count = Adder.add(count, 1)
        }
        // Only the filled prefix becomes the string, because surrogate pairs leave slots at the
        // end unused.
        cardIdentifier = String(codePoints, 0, count)
    }

    // Routes an encoded call id; unknown ids go to the base card.
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        var result: String? = null
        val reduced = code % (0x4f9f5f50 xor RuntimeKey.value())
        when (reduced) {
            4 -> {
                val model = args[0] as CardViewModel
                val binding = args[1] as CardBinding
                // The base binding runs before the model is stored, so base setup finishes first.
                super.onBindToModel(model, binding)
                // The cast throws if the bound model is not an ItemList.
                this.viewModel = model as ItemList
            }
            5 -> {
                val model = args[0] as CardViewModel
                val owner = args[1] as LifecycleOwner
                super.registerObservers(model, owner)
                // LiveData ties these observers to the owner's lifecycle and removes them when the
                // owner is destroyed.
                viewModel.rangeData.observe(owner, RangeDataObserver(this))
                viewModel.summaryData.observe(owner, SummaryDataObserver(this))
            }
            1903 -> result = cardIdentifier
            2719 -> {
                val model = args[0] as CardViewModel
                val binding = args[1] as CardBinding
                onBindToModel(model, binding)
            }
            3109 -> {
                val model = args[0] as CardViewModel
                val owner = args[1] as LifecycleOwner
                registerObservers(model, owner)
            }
            else -> return super.dispatch(reduced, *args)
        }
        // Only the card-id branch sets result, so the other matched branches return null.
        return result
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    @KeepMarker4
    override val cardId: String
        get() {
        // The String cast throws if the id reduces to a branch that yields null.
        return dispatchImpl(209101) as String
    }

    override fun onBindToModel(@KeepMarker4 model: CardViewModel, @KeepMarker4 binding: CardBinding) {
        dispatchImpl(149647, model, binding)
    }

    override fun registerObservers(@KeepMarker4 model: CardViewModel, @KeepMarker4 owner: LifecycleOwner) {
        dispatchImpl(92093, model, owner)
    }

    companion object {
        @KeepMarker4
        @JvmField
        val TAG: String

        init {
            val key = KeyMixer.mix(BuildKey.value(), 14776).toShort()
            val seed = BuildKey.value()
            // TAG is decoded from a key derived from BuildKey and a shift made by bitwise mixing.
            TAG = MixedTextDecoder.decode("", key, ((29152.inv() and seed) or (seed.inv() and 0x71e0)).toShort())
        }
    }
}
