/*
 * Routes the results of a settings request to a NotificationSettingsRequester and offers a
 * byte-range copy helper. In dispatch, one branch handles a response: it forwards the UserSettings
 * when a response check succeeds, and otherwise forwards a code from the response unless a check
 * on the call is true. The other branch handles a thrown failure and reports 500 under the same
 * call check. copyRange uses ArrayOps3 when FlagSet2.isAtLeast(1, 3, 0) holds, and otherwise uses
 * Arrays.copyOfRange with an upper-bound check of its own.
 */
package app.core

import java.util.Arrays

@KeepMarker4
open class EventRouter2(
    @JvmField val requester: NotificationSettingsRequester
) :
    DispatchTarget2<UserSettings> {
    override fun dispatch(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x4f9f5f50 xor KeyState.key())) {
            3330 -> {
                val call = args[0] as Call3<*>
                val response = args[1] as Envelope<*>
                // The response's boolean result decides between forwarding the decoded settings
                // and forwarding an Int from the response.
                if (response.dispatch(203366) as Boolean) {
                    requester.dispatch(368354, response.dispatch(26860) as UserSettings)
                } else if (!(call.dispatch(17858) as Boolean)) {
                    requester.dispatch(46047, response.dispatch(126623) as Int)
                }
            }

            3732 -> {
                val call0 = args[0] as Call3<*>
                val t = args[1] as Throwable
                // When the call check returns true, the failure is dropped and the requester is
                // not told.
                if (!(call0.dispatch(52391) as Boolean)) {
                    // The value 500 goes to the requester for every failure that passes the call
                    // check, whatever the Throwable is.
                    requester.dispatch(310800, 500)
                }
            }
        }
        return null
    }

    companion object {
        fun copyRange(methodId: Int, vararg args: Any?): Any? {
            return when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = args[0] as ByteArray
                    val fromIndex = args[1] as Int
                    val toIndex = args[2] as Int
                    if (FlagSet2.isAtLeast(1, 3, 0)) {
                        ArrayOps3.copyOfRange(
                            source,
                            fromIndex,
                            toIndex
                        )
                    } else {
                        // Arrays.copyOfRange pads with zeros when toIndex passes the end. With a
                        // 4-byte source and toIndex 6, this check throws instead of returning 6
                        // bytes, two of them zero.
                        if (toIndex > source.size) {
                            throw IndexOutOfBoundsException(ContinuationState2.decodeString(
                                "",
                                (KeyState.key() xor 2356).toShort()
                            ) + toIndex + TextDecoder2.decode(
                                "",
                                ShortMath2.xor(
                                    RandomSeeds.nextSeed(), 3921
                                ).toShort()
                            ) + source.size)
                        }
                        // Arrays.copyOfRange still throws IllegalArgumentException when fromIndex
                        // is greater than toIndex, and ArrayIndexOutOfBoundsException when
                        // fromIndex is out of range.
                        Arrays.copyOfRange(source, fromIndex, toIndex)
                    }
                }

                else -> null
            }
        }
    }
}
