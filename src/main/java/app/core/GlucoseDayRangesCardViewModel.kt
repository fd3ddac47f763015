/*
 * The view model fills a card with a header string and a summary built from the data store's
 * mobile settings, posting both as one pair to headerBodyArgs. initData, formatRanges and
 * setupVmObservers all go through viewHost, so it must be set, either at construction or through
 * dispatch route 7, before they run. formatRanges lets an operation run by the view host write
 * into a shared reference that it then returns. A click records an analytics event and then posts
 * a fragment launch request. The companion computes one feature check and caches the result
 * globally.
 */
package app.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

/**
 * The presentation layer for a View showing the user their desired glucose ranges.
 */
@Retained
class GlucoseDayRangesCardViewModel(
    var viewHost: ViewHost,
    val router: ScreenRouter = ScreenRouter()
) : BaseStatusViewModel(R.id.card_id_glucose_ranges_day_ranges_card) {
    /**
     * Reading header before initData assigns it throws, because it is lateinit.
     */
    lateinit var header: String

    override fun dispatch(method: Int, vararg args: Any?): Any? {
        // The method code is reduced modulo a value derived from CoroutineConstants.key(), and the
        // remainder picks the member; any other remainder goes to the base class with the reduced
        // index, not the original code.
        return when (val index = method % (0x4f9f5f50 xor CoroutineConstants.key())) {
            3 -> {
                initData()
                null
            }
            6 -> router
            7 -> {
                viewHost = args[0] as ViewHost
                null
            }
            8 -> formatRanges(args[0] as MobileSettings)
            29 -> {
                onClickAction()
                null
            }
            32 -> {
                setupVmObservers(args[0] as LifecycleOwner)
                null
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun initData() {
        header = viewHost.viewContext.getString(R.string.profile_glucoseRanges_day_header)

        // When the data store or its settings are null nothing is posted, although header has
        // already been assigned.
        viewHost.appDataStore?.mobileSettings?.let {
            val settings = formatRanges(it)
            headerBodyArgs.postValue(StringPair4(header, settings))
        }
    }

    // The text is filled in by the operation run against the view host's context.
    fun formatRanges(settings: MobileSettings): String {
        val text = ValueRef<String>()
        // If the operation leaves the reference untouched, the empty string is returned; if it
        // sets null, the cast on return throws.
        text.value = ""
        viewHost.contextDependentOp(TargetRangeSummary(this, settings, text))
        return text.value as String
    }

    override fun onClickAction() {
        // The analytics event is sent before the launch request, and both are skipped when
        // baseViewModel is null.
        baseViewModel?.analyticsDelegate?.dispatch(
            115562, AnalyticsEvent.DAY_RANGES_CARD_CLICK
        )
        baseViewModel?.launchFragment?.let { launchFragment ->
            val key = CoroutineConstants.key()
            // The destination is computed at run time from CoroutineConstants.key(), so it changes
            // with that key.
            val destination = KeyedTextDecoder.decode(
                "",
                (9364.inv() and key or (key.inv() and 0x2494)).toShort(),
                (CoroutineConstants.key() xor 0x1bac).toShort()
            )
            launchFragment.postValue(FragmentLaunchRequest(destination))
        }
    }

    override fun setupVmObservers(owner: LifecycleOwner) {
        // Nothing is observed when the data store or liveSettings is null.
        viewHost.appDataStore?.liveSettings?.observe(owner, DataStoreObserver(this))
    }

    companion object {
        /**
         * Checks three system features whose names are decoded at run time and caches whether
         * any of them is present.
         */
        @JvmStatic
        fun hasSupportedFeature(context: Context): Boolean {
            // Only the first call queries the package manager; later calls return the cached value
            // whatever context they pass.
            if (FeatureSupportCache.supported == null) {
                val packageManager = context.packageManager
                val seed = Masker.mask(RuntimeSeed.value(), 21275).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val mapper = CharMapper.forChar(c)
                    val code = mapper.toCode(c)
                    // Each output character depends on its position as well as the seed, so the
                    // same input character can map to different codes.
                    codes[index] = mapper.fromCode(Mixer.mix(Blender.blend(seed + seed, index), code))
                    index++
                }
                val supported: Boolean
                // The checks short-circuit, so the first feature found sets supported to true
                // without querying the rest.
                if (!packageManager.hasSystemFeature(String(codes, 0, index))) {
                    val key = CoroutineConstants.key()
                    if (!packageManager.hasSystemFeature(
                            TextUnscrambler.decode("", (25262.inv() and key or (key.inv() and 0x62ae)).toShort())
                        )
                    ) {
                        val offset = (RuntimeSeed.value() xor 0x5016).toShort()
                        val codes1 = IntArray("".length)
                        val cursor1 = CharCursor("")
                        var index1 = 0
                        while (cursor1.hasNext()) {
                            val c = cursor1.next()
                            val mapper = CharMapper.forChar(c)
                            // This decoding shifts each character down by offset plus its
                            // position.
                            codes1[index1] = mapper.fromCode(mapper.toCode(c) - (offset + index1))
                            index1 = Arith.plus(index1, 1)
                        }
                        supported = packageManager.hasSystemFeature(String(codes1, 0, index1))
                    } else {
                        supported = true
                    }
                } else {
                    supported = true
                }
                FeatureSupportCache.supported = supported
            }
            // The assertion holds because every branch above assigns the cache.
            return FeatureSupportCache.supported!!
        }
    }
}
