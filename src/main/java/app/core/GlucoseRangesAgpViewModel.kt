/*
 * Backs the AGP glucose-ranges card by building a header and a body text from stored settings,
 * reporting a click, requesting navigation and observing live settings. The lifecycle overrides
 * and dispatch all enter handle. There the code is reduced modulo a key-derived divisor, and codes
 * that are not handled go to the parent's dispatch. host and model can also be read and replaced
 * through codes. header is set only once the text-building branch has run.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R

class GlucoseRangesAgpViewModel(
    host: CardHost,
    model: ScreenRouter = ScreenRouter()
) : BaseStatusViewModel(R.id.card_id_glucose_ranges_agp_card) {
    var host: CardHost = host
    var model: ScreenRouter = model

    lateinit var header: String

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (val i1 = i % (0x4f9f5f50 xor KeyState.key())) {
            // Nothing is posted when the data store or its mobile settings are missing. A missing
            // low or high threshold reaches its format string as null.
            3 -> {
                val resources = host.viewContext.resources

                header = resources.getString(R.string.profile_glucoseRanges_agp_header)

                val dataStore = host.appDataStore

                dataStore?.mobileSettings?.let {
                    val glucoseUnit = host.appGlucoseUnit

                    val s = it.targetRanges?.agp?.low?.valueAs(glucoseUnit)?.localizedValueAndSymbol(resources)
                    val lowTxt = resources.getString(
                        R.string.profile_glucoseRanges_rangeCard_lowThresholdFormat,
                        s)

                    val s1 = it.targetRanges?.agp?.high?.valueAs(glucoseUnit)?.localizedValueAndSymbol(resources)
                    val highTxt = resources.getString(
                        R.string.profile_glucoseRanges_rangeCard_highThresholdFormat,
                        s1)

                    // The low and high texts are joined by a decoded separator and posted as one
                    // pair with the header.
                    val combined = lowTxt + TextCipher.decode("", XorMath.xor(BuildKey.value(), 18023).toShort()) + highTxt

                    headerBodyArgs.postValue(StringPair4(header, combined))
                }
            }

            6 -> return host

            7 -> return model

            8 -> host = os[0] as CardHost

            9 -> model = os[0] as ScreenRouter

            // Logs the view-settings analytics event before posting the navigation request. When
            // there is no base view model, neither happens.
            29 -> {
                baseViewModel?.analyticsDelegate?.dispatch(353456, AnalyticsEvent.GLUCOSE_RANGE_AGP_VIEW_SETTINGS)
                baseViewModel?.launchFragment?.postValue(NavOptions(RouteCipher.decode("",
                    (BuildKey.value() xor 0x277f).toShort(), (BuildKey.value() xor 0x5dcf).toShort())))
            }

            // Registers an observer that wraps this view model on the given owner. Nothing is
            // observed when the data store is absent.
            32 -> (os[0] as LifecycleOwner).also {
                host.appDataStore?.liveSettings?.observe(it, ScreenViewModel(this))
            }

            else -> return super.dispatch(i1, *os)
        }
        return null
    }

    override fun initData() {
        handle(272430)
    }

    override fun onClickAction() {
        handle(42236)
    }

    override fun setupVmObservers(viewLifecycleOwner: LifecycleOwner) {
        handle(230252, viewLifecycleOwner)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        // Picks the values at the given indices out of a short array
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val values = os[0] as ShortArray
                    val indices = os[1] as Iterable<*>
                    // sizeOrDefault, with 10 as its fallback, gives the list capacity. A size of 0
                    // returns EmptyListHolder.instance instead of a new list.
                    val size = ListUtils.sizeOrDefault(indices, 10)
                    if (size == 0) {
                        return EmptyListHolder.instance
                    }
                    val list = ArrayList<Any?>(size)
                    for (index in indices) {
                        // Each index must be a Number. The short read through ShortArrayAccess is
                        // boxed before it is added.
                        list.add(Boxes.box(ShortArrayAccess.dispatchStatic(291614, values, (index as Number).toInt()) as Short))
                    }
                    return list
                }
            }
            return null
        }
    }
}
