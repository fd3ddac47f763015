/*
 * Backs a status card that shows the very-high glucose target threshold. The overridden hooks
 * initData, onClickAction and setupVmObservers each call dispatch with a selector constant instead
 * of calling the private methods directly. loadData sets header and posts the header and body text
 * to headerBodyArgs. observeDataStore attaches an InitDataObserver3 to the data store's live data,
 * and handleClick logs analytics and posts navigation options. The companion builds an
 * InternalClassName from a ClassIdentifier.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R

@KeepMarker4
class TargetRangeVeryHighCard(
    @JvmField var viewModel: ViewHost2,
    @JvmField var args: ScreenRouter = ScreenRouter()
) : BaseStatusViewModel(R.id.card_id_target_ranges_very_high_card) {

    /**
     * Only loadData sets this, so reading it before loadData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var header: String

    override fun dispatch(opSelector: Int, vararg args: Any?): Any? {
        // The remainder of opSelector divided by a value derived from DispatchSeed.current() picks
        // the case, and any other remainder goes to the base class already reduced.
        val op = opSelector % (0x4f9f5f50 xor DispatchSeed.current())
        return when (op) {
            3 -> {
                loadData()
                null
            }
            6 -> viewModel
            // this.args is needed because the vararg parameter args shadows the property of the
            // same name.
            7 -> this.args
            8 -> {
                viewModel = args[0] as ViewHost2
                null
            }
            9 -> {
                this.args = args[0] as ScreenRouter
                null
            }
            29 -> {
                handleClick()
                null
            }
            32 -> {
                observeDataStore(args[0] as LifecycleOwner)
                null
            }
            else -> super.dispatch(op, *args)
        }
    }

    override fun initData() {
        dispatch(341496)
    }

    override fun onClickAction() {
        dispatch(65258)
    }

    override fun setupVmObservers(owner: LifecycleOwner) {
        dispatch(264785, owner)
    }

    private fun handleClick() {
        // Both the analytics call and the navigation are skipped silently when baseViewModel or
        // the relevant delegate is null.
        baseViewModel?.analyticsDelegate?.dispatch(276716, AnalyticsEvent.veryHighCardTapped)
        baseViewModel?.launchFragment?.let { launchFragment ->
            // Decodes the destination passed to the fragment launcher.
            val key = KeyMixer.mix(DecodeSeed.current(), -4806).toShort()
            val offset = KeyBlender.blend(DecodeSeed.current(), -21878).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Each output code is the input code minus key, minus the character's position,
                // minus offset, and count serves as both the position and the output length.
                codes[count] = codec.fromCode(codec.toCode(ch) - AddOps.add(key.toInt(), count) - offset)
                count = SumOps.add(count, 1)
            }
            launchFragment.postValue(NavOptions(String(codes, 0, count)))
        }
    }

    private fun loadData() {
        val resources = viewModel.viewContext.resources
        header = resources.getString(R.string.profile_glucoseRanges_veryHigh_header)
        // Without stored target ranges nothing is posted, although header has already been set.
        viewModel.appDataStore?.settings?.targetRanges?.let { targetRanges_LocalMobile ->
            val unit = viewModel.appGlucoseUnit
            val bodyText =
                resources.getString(
                    R.string.profile_glucoseRanges_veryHighThresholdFormat,
                    targetRanges_LocalMobile.veryHigh.valueAs(unit)
                        .localizedValueAndSymbol(resources)
                )
            headerBodyArgs.postValue(
                StringPair4(
                    header,
                    bodyText
                )
            )
        }
    }

    private fun observeDataStore(owner: LifecycleOwner) {
        // Each call creates a new observer, so calling this twice with the same owner registers
        // two observers on the LiveData.
        viewModel.appDataStore?.liveData?.observe(owner, InitDataObserver3(this))
    }

    companion object {
        @JvmStatic
        fun staticDispatch(opSelector: Int, vararg args: Any?): Any? {
            when (opSelector % (0x4f9f5f50 xor DispatchSeed.current())) {
                12 -> {
                    // Case 12 builds an internal class name in which dots in the relative name
                    // become '$' and dots in the package become '/'.
                    val classId = args[0] as ClassIdentifier
                    val packageName = classId.dispatch(176507) as QualifiedName
                    val relativeName =
                        ((classId.dispatch(379869) as QualifiedName).dispatch(268591) as String).replace('.', '$')
                    val result: InternalClassName
                    // When packageName's query returns true, the result is the relative name
                    // alone, with no package prefix or separator.
                    if (packageName.dispatch(234060) as Boolean) {
                        result = InternalClassName(relativeName)
                    } else {
                        val builder = StringBuilder()
                            .append((packageName.dispatch(168829) as String).replace('.', '/'))
                        // Decodes the separator placed between package and class name.
                        val key = (CipherSeed.current() xor 0x1508).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasMore()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.toCode(ch)
                            // Each code is shifted up by twice the key plus the character's
                            // position.
                            codes[count] = codec.fromCode(AddOps.add(SumOps.add(key + key, count), code))
                            count++
                        }
                        result = InternalClassName(
                            builder.append(String(codes, 0, count)).append(relativeName).toString()
                        )
                    }
                    return result
                }
            }
            return null
        }
    }
}
