/*
 * Runs a reports screen as a card-holder fragment whose behavior is routed through one
 * integer-selector method. Both dispatch and onViewCreated forward to dispatchFragment. That
 * method reduces the selector modulo a key-derived value and then reads or writes navId, returns
 * the toolbar contents, runs view setup, or defers to the superclass. Setup calls the superclass
 * onViewCreated first. It then builds and initializes the SwipeCardView model, installs observers
 * and hands the card adapter to the recycler. If the arguments carry a mode and a string list, it
 * pushes both into a PdfReportCard taken from the adapter.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.fendaria.clarity.mobile.R

@KeepMarker4
class ReportsFragment: CardHolderFragment() {
    /**
     * Funnels external selectors into dispatchFragment, so selector handling lives in one place.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? =dispatchFragment(i,*args)


    companion object{
        // Computed once when the companion initializes, from two shorts mixed with the seed
        // current at that moment.
        @KeepMarker4 @JvmField val DEFAULT_TAG =StringDecoder7.decodeString("",
            MixOps.mix(SeedState.seed(), -4779).toShort(), MixOps.mix(SeedState.seed(), -31526).toShort())
        // Rebuilds a string code point by code point, adding three times the shift plus the
        // position n to each value; with shift 1, the code point at n = 2 gains 5.
        private val keyA = run {
            val shift = (ShiftState.shift() xor 0x2cb7).toShort().toInt()
            // Sizing by UTF-16 length is enough because each code point fills one slot and takes
            // at least one unit; String(codes, 0, n) keeps only the filled prefix.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.forChar(c)
                val value = codec.read(c)
                val offset = SumOps.sum(shift + shift + shift, n)
                codes[n] = codec.write(offset + value)
                n = AddOps.add(n, 1)
            }
            String(codes, 0, n)
        }
        private val keyB = run {
            val seed = SeedState.seed()
            // The XOR result is truncated to a short before widening, so the shift stays within
            // the short range.
            val shift = (seed xor -4571).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.forChar(c)
                val value = codec.read(c)
                // Offset here is twice the shift plus n, added to the code point.
                codes[n] = codec.write(AddOps.add(shift, shift) + n + value)
                n = PlusOps.plus(n, 1)
            }
            String(codes, 0, n)
        }
    }

    /**
     * Initial value subtracts twice the shift plus n from each code point; selector 17 in
     * dispatchFragment later replaces it.
     */
    override var navId : String
    = run {
        val shift = PrefixOps.prefix(KeyState.key(), 29452).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forChar(c)
            val value = codec.read(c)
            codes[n] = codec.write(value - (shift + shift + n))
            n++
        }
        String(codes, 0, n)
    }
        set(value) {field=value}


    override val toolBarContents = IconDescriptor(labelRes = R.string.tabs_reports, gravity = 8, padding = 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View and saved state travel as args[0] and args[1]; setup runs only if 61506 reduces to
        // 114 under the key modulus.
        dispatchFragment(61506, view, savedInstanceState)
    }

    /**
     * Unmatched indices reach super.dispatch already reduced, not as the raw selector; a zero
     * modulus would throw ArithmeticException.
     */
    private fun dispatchFragment(i: Int, vararg args: Any?): Any? = when (val index = i % (0x4f9f5f50 xor KeyState.key())){
        4 -> navId
        17 -> {
            // A non-String argument throws ClassCastException; this branch returns null.
            args[0].let { it as String }.let{navId =it}
            null
        }
        114 ->{run {
        val view =args[0] as View
        val savedInstanceState= args[1] as Bundle?
        super.onViewCreated(view, savedInstanceState) }

        val model = ViewModelProviders.of(this, GenericViewModelFactory(WrappedList2(this))).get(SwipeCardView::class.java)
        // Stored in the inherited property before setObservers runs; the local below shadows it
        // with the concrete type.
        baseViewModel = model
        val baseViewModel = this.baseViewModel as SwipeCardView
        baseViewModel.init(app, app.dispatch(46047) as Dispatcher55)
        super.setObservers()
        // The adapter is handed over only after init has run on the model.
        recycler.dispatch(111342, baseViewModel.cardAdapter)

        // Bundle.getInt returns 0 for a missing key, so mode is null only when there are no
        // arguments.
        val mode = arguments?.run {
            val first = MixOps.mix(SeedState.seed(), -428).toShort().toInt()
            val second = MaskOps.mask(SeedState.seed(), -20664).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.forChar(c)
                codes[n] = codec.write(codec.read(c) - (first + n) - second)
                n = PlusOps.plus(n, 1)
            }
            getInt(String(codes, 0, n))
        }
        val reportsList = arguments?.run {
            val first = PrefixOps.prefix(ShiftState.shift(), 2540).toShort().toInt()
            val second = (ShiftState.shift() xor 0x7839).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.forChar(c)
                val value = codec.read(c)
                val offset = PlusOps.plus(first, n)
                codes[n] = codec.write(AddOps.add(offset + value, second))
                n++
            }
            getStringArrayList(String(codes, 0, n))
        }


        if (mode != null && reportsList != null) {
            // The nullable cast lets a missing card skip the field assignments and the follow-up
            // call through safe calls.
            val reportCard =
                (baseViewModel.cardAdapter.dispatch(
                    99763,
                    TagDecoder.decode("", MaskOps.mask(OffsetState.offset(), 25103).toShort())
                ) as PdfReportCard?).apply {
                    this?.mode = mode
                    this?.selectedItems = reportsList
                }
            reportCard?.dispatch(318474, mode, reportsList)
        }
        null
        }
        185 -> toolBarContents
        else -> super.dispatch(index,*args)
    }

}
