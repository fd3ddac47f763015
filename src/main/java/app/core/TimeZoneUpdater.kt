/*
 * Applies a fixed time zone to incoming MobileSettings. When the zone should change, a copy
 * carrying the new zone goes to the ClarityApiClient with a SettingsUpdater4 callback; otherwise
 * the notifier receives the zone. Two branches do this with different codes, and unmatched codes
 * fall back to LambdaBase.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

class TimeZoneUpdater(
    val timeZone: String,
    val store: ClarityApiClient,
    val notifier: MethodDispatcher4
) : LambdaBase<Unit>(1), Dispatchable16<MobileSettings, Unit> {

    private fun applyTimeZone(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
        1 -> {
            val settings = os[0] as MobileSettings
            if (settings.timeZone != timeZone) {
                val updated = settings.copy(timeZone = timeZone)
                store.invoke(84422, updated, SettingsUpdater4(this), TriStringCombiner)
            } else {
                notifier.dispatch(15167, timeZone)
            }
            null
        }
        1298 -> {
            val settings = os[0] as MobileSettings
            // The update decision here rests on BoolOps.combine, not on a plain inequality test as
            // in branch 1.
            if (BoolOps.combine(settings.timeZone == timeZone, true)) {
                settings.copy(timeZone = timeZone).also { updated ->
                    store.invoke(241739, updated, SettingsUpdater4(this), TriStringCombiner)
                }
            } else {
                notifier.dispatch(53537, timeZone)
            }
            Unit
        }
        else -> super.dispatch(i % (KeySource.key() xor 0x4f9f5f50), *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = applyTimeZone(i, *os)

    companion object {
        fun formatSignedShort(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
            3 -> {
                // The double complement keeps only the low 16 bits, so negative Shorts print
                // unsigned: -1 becomes 65535 before conversion in the checked radix.
                val lowBits = -1 - (-1 - (os[0] as Short).toInt() or -1 - 65535)
                Integer.toString(lowBits, Radix.checkRadix((os[1] as Int)))
            }
            else -> null
        }
    }
}
