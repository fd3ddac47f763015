/*
 * Drives a night-ranges profile card. Its branches log a click event and post to launchFragment,
 * build header and body text from the app settings, and attach InitDataObserver to the host's live
 * data. dispatch and the three overrides all go through handleAction, where the remainder of i
 * picks the branch and unknown codes go to BaseStatusViewModel. The companion offers an unsigned
 * right fold over an IntArray and a string operation through ReplacementMap.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import app.core.Rjl

@KeepMarker4
class NightRangesCard(
    var host: ViewHost2,
    val nightRanges: ScreenRouter = ScreenRouter()
) : BaseStatusViewModel(R.id.card_id_glucose_ranges_night_ranges_card) {

    /**
     * Set by branch 3; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var headerText: String

    // The remainder of the code picks the card action.
    private fun handleAction(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            29 -> {
                // Safe calls skip both the event and the post when baseViewModel is null.
                this.baseViewModel?.analyticsDelegate?.dispatch(219161, AnalyticsEvent.NIGHT_RANGES_CARD_CLICK)
                val launchFragmentLiveEvent = this.baseViewModel?.launchFragment
                if (launchFragmentLiveEvent != null) {
                    val seed = RandomSeeds.nextSeed()
                    launchFragmentLiveEvent.postValue(
                        Rjl(StringDecoder6.decode("", ((seed or 0x58ad) and (seed.inv() or 22701.inv())).toShort()))
                    )
                }
                null
            }

            3 -> {
                // The header is set even when settings are absent, but nothing is posted in that
                // case.
                headerText = host.viewContext.getString(R.string.profile_glucoseRanges_night_header)
                val observable = host.appDataStore?.settings
                if (observable != null) {
                    val selectedMinutes = ""
                    val tracker = Box<String>().apply { value = selectedMinutes }
                    val parseAction = TargetRangeCardPresenter(this, observable, tracker)
                    // tracker.value is read right after contextDependentOp returns, so the posted
                    // body holds only what the presenter stored by then.
                    host.contextDependentOp(parseAction)
                    this.headerBodyArgs.postValue(
                        StringPair4(
                            headerText,
                            tracker.value
                        )
                    )
                }
                null
            }

            8 -> {
                val liveData = os[0] as MobileSettings
                val selectedMinutes = ""
                val tracker = Box<String>().apply { value = selectedMinutes }
                val parseAction = TargetRangeCardPresenter(this, liveData, tracker)
                host.contextDependentOp(parseAction)
                // Same flow as branch 3 but for the passed settings, returning the text instead of
                // posting it.
                tracker.value
            }

            7 -> {
                // Replacing host changes which context and data store the later branches use.
                host = os[0] as ViewHost2
                null
            }

            // Returns the ScreenRouter given at construction, or the default one.
            6 -> nightRanges

            32 -> {
                val owner = os[0] as LifecycleOwner
                // Each call registers a fresh InitDataObserver tied to the owner's lifecycle.
                // Nothing happens when appDataStore or liveData is null.
                host.appDataStore?.liveData?.observe(
                    owner,
                    InitDataObserver(this)
                )
                null
            }

            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handleAction(i, *os)

    override fun onClickAction() {
        this.handleAction(130487)
    }

    override fun initData() {
        this.handleAction(72906)
    }

    override fun setupVmObservers(lifecycleOwner: LifecycleOwner) {
        this.handleAction(99794, lifecycleOwner)
    }

    companion object {
        @JvmStatic
        fun reduceInts(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    // Reduces the array from the last element to the first.
                    val input = os[0] as IntArray
                    val operation = os[1] as BinaryOp<Any?, Any?, Any?>
                    val len = ArrayOps3.invokeStatic(341524, *arrayOf<Any?>(input)) as Int
                    // A negative starting index leaves nothing to fold and gives null. Otherwise
                    // the fold starts from the element at that index, read as unsigned.
                    if (len < 0) null
                    else {
                        var lastIdx = len
                        var acc = IntArrays2.getUnsigned(input, lastIdx)
                        while (lastIdx > 0) {
                            lastIdx = (lastIdx and 0.inv()) + (lastIdx or -1)
                            // Each step puts the earlier element on the left: starting at index 2
                            // over elements a, b, c gives op(a, op(b, c)).
                            acc = (operation.invoke(
                                BitFlags4.box(IntArrays2.getUnsigned(input, lastIdx)),
                                BitFlags4.box(acc)
                            ) as BitFlags4).data
                        }
                        BitFlags4.box(acc)
                    }
                }
                11 -> {
                    val longRange = os[0] as CharSequence
                    val stringRange = os[1] as ReplacementMap
                    // The ReplacementMap receives the char sequence and the third argument, and
                    // its result must be a String.
                    stringRange.dispatch(314642, longRange, os[2] as String) as String
                }
                else -> null
            }
        }
    }
}
