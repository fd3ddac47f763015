/*
 * Handler of arity 1 that takes MobileSettings, saves them through the view model's app data store
 * and logs a TIME_IN_RANGE_SETTINGS_SAVED analytics event. It then posts a fragment launch whose
 * target string is rebuilt at run time. Each step is skipped silently where the store, base view
 * model or delegate is null. Codes it does not handle fall through to LambdaBase. The companion
 * resolves a ColorStateList from a TypedArray after a NotificationDimens2 check.
 */
package app.core

import android.content.res.ColorStateList
import android.content.res.TypedArray
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import com.fendaria.clarity.mobile.mvvm.tabs.summary.tir.TimeInRangeVm

/** Rebuilds a masked string code point by code point; [shift] maps (position, decoded value) to the stored value. */
private inline fun unmask(encoded: String, shift: (Int, Int) -> Int): String
{
    // Slots past count stay unused; the result takes only the filled prefix.
    val codePoints = IntArray(encoded.length);
    val reader = CodePointReader(encoded);
    var count = 0;
    while (reader.hasNext())
    {
        val codePoint = reader.next();
        val codec = CharCodec.forCodePoint(codePoint);
        // Each stored value is decoded, passed with its index to shift, and re-encoded with the
        // codec chosen for the input code point.
        codePoints[count] = codec.encode(shift(count, codec.decode(codePoint)));
        count++;
    }
    return String(codePoints, 0, count);
}

@Preserved
class TimeInRangeSettingsHandler(@JvmField val viewModel: TimeInRangeVm) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue>
{
    companion object
    {
        private fun resolveColorStateList(array: TypedArray, intValue: Int): ColorStateList?
        {
            // The check runs against the same array and index before the lookup.
            NotificationDimens2.checkHasValue(11513, array, intValue);
            // A null result from getColorStateList becomes an IllegalStateException, so this path
            // never returns null despite the nullable return type.
            return array.getColorStateList(intValue) ?: throw IllegalStateException(StringUnmask.decode("", IntBlend.of(ShiftSeed.value(), -20973).toShort()).toString());
        }

        // Operation codes are reduced modulo a key supplied at runtime.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any?
        {
            return when (i % (0x4f9f5f50 xor KeySource.value()))
            {
                2 -> resolveColorStateList(os[0] as TypedArray, os[1] as Int)
                else -> null
            }
        }
    }

    private fun launchTarget(): String
    {
        // Narrowing to Short keeps only the low 16 bits, sign-extended back to Int.
        val shift = IntBlend.of(OffsetSeed.value(), 31601).toShort().toInt();
        // Position i subtracts IntAdd.of(2 * shift, i) from the decoded value.
        return unmask("") { index, value -> value - IntAdd.of(shift + shift, index) };
    }

    override fun invoke(settings: MobileSettings): UnitValue
    {
        // The store runs first; the analytics event and the launch still follow when the store is
        // absent.
        viewModel.getContextDelegate().appDataStore?.dispatch(226384, settings);
        viewModel.baseViewModel?.getAnalyticsDelegate()?.dispatch(165443, AnalyticsEvent.TIME_IN_RANGE_SETTINGS_SAVED);
        // Only the target is computed; the other FragmentLaunch arguments are fixed.
        viewModel.baseViewModel?.getLaunchFragment()?.postValue(FragmentLaunch(launchTarget(), null, null, 0, 0, false, 62, null));
        return UnitValue.instance;
    }

    // Unknown codes are passed on to the base class already reduced.
    private fun route(i: Int, vararg os: Any?): Any?
    {
        return when (val i1 = i % (0x4f9f5f50 xor KeySource.value()))
        {
            // Uses the same reduced code, 1298, as ReportRow's invoke.
            1298 -> invoke(os[0] as MobileSettings)
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return route(i, *os);
    }
}
