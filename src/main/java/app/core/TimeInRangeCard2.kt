/*
 * Drives a dashboard card bound to a fixed card id that shows the time-in-range goal. Loading data
 * posts a header pair of title and formatted target percent, a click logs an analytics event and
 * asks the base view model to open a fragment, and observer setup watches settings changes for a
 * lifecycle owner. Behaviour runs through a numeric dispatch whose codes are reduced modulo a
 * value from Constants3.key(), and the companion also wraps invokers and resolves binders.
 */
package app.core

import android.os.IBinder
import android.os.IInterface
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import java.text.NumberFormat

@Keep2
class TimeInRangeCard2(
    @Keep2
    var host: ViewHost2,

    @Keep2
    var model: ScreenRouter = ScreenRouter()

) : BaseStatusViewModel(R.id.card_id_glucose_ranges_goal_tir_card) {

    /**
     * Set only by the data-loading branch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String

    private fun handle(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor Constants3.key())
        return when (index) {
            3 -> {
                title = host.viewContext.resources.getString(R.string.generic_goalTimeInRange_title)
                val settings = host.appDataStore?.mobileSettings

                // Without settings the title is still set, but no header value is posted.
                if (settings != null) {
                    // A missing goal or range falls back to 0.0; the stored value is a whole
                    // percentage, so dividing by 100 lets the percent formatter show 70.0 as 70%
                    // in a locale such as US English.
                    val targetPercent = settings.goals?.inRange?.targetPercent ?: 0.0
                    val percent = NumberFormat.getPercentInstance().format(targetPercent / 100)
                    headerBodyArgs.postValue(StringPair4(title, percent))
                }
                null
            }

            6 -> host
            7 -> model
            8 -> {
                host = args[0] as ViewHost2
                null
            }

            9 -> {
                model = args[0] as ScreenRouter
                null
            }

            29 -> {
                // Each step is skipped when the base view model or the object it reads is null, so
                // a click can do nothing at all.
                baseViewModel?.analyticsDelegate?.dispatch(326597, AnalyticsEvent.TIME_IN_RANGE_GOAL)

                baseViewModel?.launchFragment?.let { launchFragment ->
                    val fragmentName = PairDecoder.decode(
                        "",
                        (SessionSeed.value() xor 0x7e73).toShort(),
                        Mixer.mix(SessionSeed.value(), 25657).toShort()
                    )
                    launchFragment.postValue(FragmentLaunch(fragmentName))
                }
                null
            }

            32 -> {
                val owner = args[0] as LifecycleOwner
                // Nothing is observed when the data store or its settings data is null.
                host.appDataStore?.settingsData?.observe(owner, SettingsObserver(this))
                null
            }

            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    override fun initData() {
        handle(153483)
    }

    @Keep2
    override fun onClickAction() {
        handle(29)
    }

    override fun setupVmObservers(@Keep2 owner: LifecycleOwner) {
        handle(72935, owner)
    }

    companion object {

        @JvmStatic
        fun invokeStatic(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                12 -> {
                    InvokerWrapper(args[0] as Invoker13<*>)
                }

                13 -> {
                    // A null binder returns null before any lookup.
                    val obj = args[0] as IBinder?
                        ?: return null

                    val key = Blender.blend(RuntimeSeed.value(), 18784).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val glyph = Glyph.of(c)
                        codes[count] = glyph.fromCode(glyph.codeOf(c) - ((key and count) + (key or count)))
                        count = (count and 1) + (count or 1)
                    }
                    // Reuse a local implementation when the binder lives in this process.
                    val local: IInterface? = obj.queryLocalInterface(String(codes, 0, count))
                    // A local ServiceDispatcher is returned directly; any other result, including
                    // none, leads to wrapping the binder in a LocationBinderProxy.
                    if (local is ServiceDispatcher) local else LocationBinderProxy(obj)
                }

                else -> null
            }
    }
}
