/*
 * Handles a MobileSettings value for a TirDetailsViewModel host. It shows the loading indicator,
 * passes the settings to the host's results repository, and then posts a fragment launch whose
 * route is rebuilt by a code-point loop. Unmatched codes fall through to LambdaBase. The companion
 * writes a char into a Parcel as an int, after a header.
 */
package app.core

import android.os.Parcel
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@KeepMarker4
class SettingsLauncher(@JvmField val host: TirDetailsViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue> {

    private fun launchSettingsFlow(code: Int, vararg args: Any?): Any? = when (val reduced = code % (0x4f9f5f50 xor RouteKey.get())) {
        1298 -> {
            val settings = args[0] as MobileSettings

            // The indicator is posted only when baseViewModel and loadingIndicator are both
            // non-null. The repository call below runs in every case.
            host.baseViewModel?.run {
                loadingIndicator?.postValue(LiveValue.SHOW)
            }

            host.resultsRepo.dispatch(283939, settings)

            host.baseViewModel?.run {
                launchFragment?.run {
                    // the route handed to the fragment launch is kept encoded
                    val key = KeyMix.combine(CipherSeed.get(), -24453).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // Each ordinal is lowered by key plus its position, so the subtracted
                        // amount grows by one for each code point.
                        codes[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key + index))
                        index++
                    }
                    val route = String(codes, 0, index)
                    postValue(FragmentLaunch(route))
                }
            }
            // Returns UnitValue.INSTANCE as this branch's result, whether or not anything was
            // posted.
            UnitValue.INSTANCE
        }
        else -> super<LambdaBase>.dispatch(reduced, *args)
    }
    override fun dispatch(code: Int, vararg os: Any?): Any? {
        return launchSettingsFlow(code, *os)
    }
    companion object {
        @JvmStatic
        fun writeCharAsInt(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor RouteKey.get())) {
            2 -> {
                val out = args[0] as Parcel
                val start = args[1] as Int
                val value = args[2] as Char
                // ParcelHeaders is given start and a size of 4 before the write, which matches the
                // four bytes that writeInt stores.
                ParcelHeaders.dispatchStatic(314661, out, start, 4)
                out.writeInt(value.code)   // write as int
                null
            }
            else -> null
        }
    }
}
