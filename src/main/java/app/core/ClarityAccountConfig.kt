/*
 * Builds a SharingCodeAndDobCard through routed dispatch and exposes two static helpers through
 * routeStatic. Instance dispatch reduces its code by the runtime key, handles route 948 itself and
 * passes every other reduced code to the base class. routeStatic either reads a boolean manifest
 * meta-data flag or parses unsigned integer text, and gives null for other routes.
 */
package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.fendaria.clarity.mobile.services.models.ClarityAccount

class ClarityAccountConfig(
    val accountService: ViewModelRouter,
    val config: ViewHost2
) : LambdaBase<SharingCodeAndDobCard>(0), Invoker13<SharingCodeAndDobCard> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The divisor comes from the runtime key, and the reduced route, not i, is what goes to
        // super.
        val route = i % (0x4f9f5f50 xor Constants3.key())
        return when (route) {
            948 -> {
                android35(config)
            }
            else -> super.dispatch(route, *os)
        }
    }

    companion object {
        @JvmStatic fun routeStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor Constants3.key())) {
                // Reads a boolean flag from the application's manifest meta-data.
                3 -> { val c = os[0] as Context; val f = os[1] as String
                    MetaDataKeys.route(38372, f) as String
                    try {
                        // 128 equals PackageManager.GET_META_DATA, so metaData is filled in; a
                        // null info, a missing bundle or an absent key yields false.
                        val ai = ClientHolder3.get(c).dispatch(38371, c.packageName, 128) as ApplicationInfo?
                        ai?.metaData?.getBoolean(f) ?: false
                    } catch (_: PackageManager.NameNotFoundException) { false }
                }
                // Parses an unsigned int in the given radix; null when the text is not a valid value.
                2 -> { val s = os[0] as String; val radix = os[1] as Int
                    RadixChecks.checkRadix(radix)
                    val length = s.length
                    if (length == 0) return null
                    var result = 0
                    val first = s[0]
                    var index = 1
                    // A first character below '0' counts as a sign: only '+' with digits after it
                    // passes, so "-5" and "+" both give null.
                    if (first < '0') {
                        if (length == 1 || first != '+') return null
                    } else {
                        index = 0
                    }
                    val unsignedRadix = IntBox.of(radix)
                    // Overflow limit that holds for every radix up to 36.
                    var limit = 119304647
                    while (index < length) {
                        val digit = Character.digit(s[index].code, radix)
                        if (digit < 0) return null
                        // Past the shared limit, a limit is derived from -1 and the radix while
                        // the starting value is still in place; a result still above it would
                        // overflow when scaled.
                        if ((UnsignedCompare.route(207209, result, limit) as Int) > 0) {
                            if (limit != 119304647) return null
                            limit = UnsignedDivide.route(310800, -1, unsignedRadix) as Int
                            if ((UnsignedCompare.route(207209, result, limit) as Int) > 0) return null
                        }
                        val scaled = result * unsignedRadix
                        result = digit + scaled
                        // A sum below scaled means the addition wrapped. Example: radix 10, "+42"
                        // starts at index 1 and yields 4, then 42.
                        if ((UnsignedCompare.route(207209, result, scaled) as Int) < 0) return null
                        index++
                    }
                    IntBox.box(result)
                }
                else -> null
            }
        }
    }
}

/**
 * Fetches the account from the router's source and wraps it in a new repository, which is paired
 * with the given config.
 */
private fun ClarityAccountConfig.android35(config: ViewHost2): SharingCodeAndDobCard {
    val repo = ClinicShareRepository(account = accountService.accountSource.dispatch(147651) as ClarityAccount)
    return SharingCodeAndDobCard(config, repo)
}
