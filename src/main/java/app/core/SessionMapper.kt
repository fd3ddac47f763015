/*
 * Turns a list of layout pairs into request entries and passes them, with the config, the accessor
 * and the flag, to DefaultResolution. A pair with no kind takes the badge at the same position in
 * the accessor's badge list. A pair with a kind becomes a bound request on the binding target
 * reached through the pair's secondary value.
 */
package app.core

import com.fendaria.clarity.mobile.R

import java.util.ArrayList

@KeepMarker4
object SessionMapper {
    @JvmField
    val playServicesVersion = R.integer.google_play_services_version

    @JvmStatic
    fun buildRequests(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val config = os[0] as ConfigTwo
                val accessor = os[1] as ComponentAccessor
                val source = os[2] as List<*>
                val flag = os[3] as Boolean
                val badges = accessor.dispatch(53648) as List<*>
                val size = ListUtils.sizeOrDefault(source, 10)
                val requests = ArrayList<RequestEntry>(size)
                var index = 0
                // Example: pairs (null, a) and (PRIMARY, b) give BadgeRequest(badges[0]) and then
                // BoundRequest(Kind7.PRIMARY, target of b), so the badge list must reach every
                // position whose kind is null.
                for (item in source) {
                    val next = SumHelper.add(index, 1)
                    // index can become negative only after Int overflow, which is reported through
                    // throwIndexOverflow instead of being allowed to wrap.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow()
                    }
                    val pair = item as LayoutPair
                    val booboo = pair.secondary
                    val target = booboo?.dispatch(126623) as BindingTarget?
                    val kind = pair.primary
                    val entry: RequestEntry = if (kind == null) {
                        // Entries without a kind fall back to the badge at the same position.
                        BadgeRequest(badges[index] as Badge)
                    } else {
                        // Bound requests need a target: a null secondary or a null dispatch result
                        // makes target!! throw, and an unknown kind throws ParcelException.
                        when (kind) {
                            RequestKind.PRIMARY -> {
                                BoundRequest(Kind7.PRIMARY, target!!)
                            }
                            RequestKind.SECONDARY -> {
                                BoundRequest(Kind7.SECONDARY, target!!)
                            }
                            RequestKind.TERTIARY -> {
                                BoundRequest(Kind7.TERTIARY, target!!)
                            }
                            else -> {
                                throw ParcelException()
                            }
                        }
                    }
                    requests.add(entry)
                    index = next
                }
                return DefaultResolution.call(107445, config, accessor, requests, flag, null, 16 /* 0x10 */, null)
            }
        }
        return null
    }
}
