/*
 * A status card view model for the very low glucose range. initData sets the header text and, when
 * target ranges are available, posts that header together with the very-low threshold formatted in
 * the app's glucose unit. setupVmObservers attaches an observer to the live settings. A click logs
 * an analytics event and then posts a navigation request. dispatch maps reduced ids to these
 * methods and to getters and setters for the two properties, and the companion groups items into a
 * map.
 */
package app.core

import androidx.lifecycle.LifecycleOwner

import com.fendaria.clarity.mobile.R

class VeryLowRangeCard(
    var viewHostProvider: ViewHost2,
    var navHelper: ScreenRouter = ScreenRouter()
) : BaseStatusViewModel(R.id.card_id_glucose_ranges_very_low_card) {

    /**
     * Reading this before initData runs throws UninitializedPropertyAccessException; initData
     * assigns it even when no target ranges exist.
     */
    lateinit var headerText: String

    // Numbered entry point through which the rest of the app reaches this card
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x4f9f5f50 xor KeyProvider.key())
        when (caseId) {
            3 -> initData()
            6 -> return viewHostProvider
            7 -> return navHelper
            // Cases 8 and 9 cast args[0] and throw ClassCastException on another type. Replacing a
            // property re-runs neither initData nor the observers.
            8 -> viewHostProvider = args[0] as ViewHost2
            9 -> navHelper = args[0] as ScreenRouter
            29 -> onClickAction()
            32 -> setupVmObservers(args[0] as LifecycleOwner)
            else -> return super.dispatch(caseId, *args)
        }
        return null
    }

    override fun setupVmObservers(lifecycleOwner: LifecycleOwner) {
        // If appDataStore or liveSettings is null, no observer is attached. Each call adds a new
        // ViewModelObserver, so two calls with one owner register two observers.
        val veryLowTime = viewHostProvider.appDataStore?.liveSettings
        veryLowTime?.observe(lifecycleOwner, ViewModelObserver(this))
    }

    override fun initData() {
        val resources = viewHostProvider.viewContext.resources
        headerText = resources.getString(R.string.profile_glucoseRanges_veryLow_header)

        // If appDataStore, mobileSettings or the target ranges are null, nothing is posted, though
        // headerText is already set.
        viewHostProvider.appDataStore?.mobileSettings?.getTargetRanges()?.let {
            val unit = viewHostProvider.appGlucoseUnit
            // The very-low limit is converted to the current glucose unit, then localized with its
            // symbol before it fills the format string.
            val thresholdText = resources.getString(
                R.string.profile_glucoseRanges_veryLowThresholdFormat,
                it.getVeryLow().valueAs(unit).localizedValueAndSymbol(resources)
            )
            // postValue delivers on the main thread, and if several posts arrive before delivery,
            // only the latest reaches observers.
            headerBodyArgs.postValue(StringPair4(headerText, thresholdText))
        }
    }

    override fun onClickAction() {
        // The analytics event is sent before the null check on launchFragment, so it is logged
        // even when no navigation follows.
        baseViewModel?.analyticsDelegate?.dispatch(138584, AnalyticsEvent.INFO_VERY_LOW_CARD_ACTION)
        baseViewModel?.launchFragment?.let { launchFragment ->
            // Decodes an obfuscated string
            val key = KeyMixer.mix(KeyProvider.key(), 571).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = Glyph.of(codePoint)
                val decoded = glyph.decode(codePoint)
                // Each code is shifted by twice the key plus its position, so with key k the
                // second code point gains 2k + 1.
                val doubled = key + key
                codes[count] = glyph.encode(Adder.add(doubled + count, decoded))
                count++
            }
            launchFragment.postValue(NavOptions(String(codes, 0, count)))
        }
    }

    companion object {
        // Groups the items into the given map, keyed by what the selector returns for each
        @JvmStatic
        fun groupByKey(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyProvider.key())) {
                12 -> {
                    val items = args[0] as Iterable<*>
                    val map = args[1] as MutableMap<Any?, Any?>
                    val keySelector = args[2] as Dispatchable16<*, *>
                    for (item in items) {
                        // The key comes from dispatching 173963 on the selector for each item, and
                        // a null key groups like any other key.
                        val key = keySelector.dispatch(173963, item)
                        var group = map[key]
                        // Groups are created on a key's first item, and entries already in the map
                        // are kept. Keys 1, 2, 1 for items a, b, c give {1: [a, c], 2: [b]}. An
                        // existing value that is not a MutableList throws ClassCastException.
                        if (group == null) {
                            group = ArrayList<Any?>()
                            map[key] = group
                        }
                        (group as MutableList<Any?>).add(item)
                    }
                    // The caller's own map is returned, filled in place rather than copied.
                    return map
                }
            }
            return null
        }
    }
}
