/*
 * A card view using the square_card_walgreens layout. Binding runs the parent bind, keeps the
 * model cast to the card's view model type, and passes the body TextView to CardLayoutParams.
 * cardId returns cardName, which the constructor computes once from the current seed. TAG is
 * computed once when the class loads. Another dispatch case casts a BaseView to ScreenViewModel
 * and binds it through the same path.
 */
package app.core

import android.content.Context
import android.widget.TextView
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.WalgreensVm

@Keep2
class WalgreensCardView(context: Context) : HeaderBodyChevronCard(context, R.layout.square_card_walgreens) {
    @Keep2
    @JvmField
    val cardName: String
    @JvmField
    var viewModel: WalgreensVm? = null

    private fun bindView(i: Int, vararg os: Any?): Any? {
        var s: String? = null
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            4 -> {
                val model = os[0] as ScreenViewModel
                val settings = os[1] as MobileSettingsViewModel
                super.onBindToModel(model, settings)
                // The cast runs after the parent bind; a model of any other type throws
                // ClassCastException.
                viewModel = model as WalgreensVm
                val view: TextView = findViewById<TextView>(R.id.text_view_body)
                CardLayoutParams.handle(245580, view)
            }
            // Only this case sets s; the other handled cases return null.
            1903 -> s = cardName
            2719 -> {
                val baseView = os[0] as BaseView?
                val settings = os[1] as MobileSettingsViewModel
                // This calls the overridden onBindToModel, so control comes back through dispatch
                // to the bind case above.
                onBindToModel(baseView as ScreenViewModel, settings)
            }
            else -> return super.dispatch(i1, *os)
        }
        return s
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return bindView(i, *os)
    }

    override open val cardId: String
        get() {
            return bindView(239797) as String
        }

    override fun onBindToModel(model: ScreenViewModel, settings: MobileSettingsViewModel) {
        bindView(61396, model, settings)
    }

    init {
        // Decodes the card id.
        val i1 = SeedProvider.current()
        // The key is built from the seed with bit masks, so it can differ between instances
        // created under different seeds.
        val s1 = (((-16779).inv() and i1) or (i1.inv() and 0x418a.inv())).toShort()
        val i2 = SeedProvider.current()
        val s2 = (((-25601).inv() and i2) or (i2.inv() and 0x6400.inv())).toShort()
        val codes1 = IntArray("".length)
        val iterator1 = CodePointIterator("")
        var i3 = 0
        while (iterator1.hasNext()) {
            val i4 = iterator1.nextChar()
            val f = CodePointCategory.of(i4)
            // Each code point becomes its value plus the first key and its position, minus the
            // second key.
            codes1[i3] = f.toCodePoint(IntMath.sum(s1 + i3, f.byteLength(i4)) - s2)
            i3++
        }
        cardName = String(codes1, 0, i3)
    }

    companion object {
        @Keep2
        @JvmField
        val TAG: String

        init {
            val i1 = RandomSeeds.nextSeed()
            val s = ((13305.inv() and i1) or (i1.inv() and 0x33f9)).toShort()
            val i2 = RandomSeeds.nextSeed()
            val s1 = ((i2 or 0x59ba) and (i2.inv() or 22970.inv())).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var i3 = 0
            while (iterator.hasNext()) {
                val i4 = iterator.nextChar()
                val f = CodePointCategory.of(i4)
                codes[i3] = f.toCodePoint(IntMath2.add(f.byteLength(i4) - IntMath.sum(s.toInt(), i3), s1.toInt()))
                // (i3 and 1) + (i3 or 1) equals i3 + 1, so the index moves forward by one.
                i3 = (i3 and 1) + (i3 or 1)
            }
            // Assigned once, when the companion is initialized; all instances share it.
            TAG = String(codes, 0, i3)
        }
    }
}
