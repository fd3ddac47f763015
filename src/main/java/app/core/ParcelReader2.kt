/*
 * A DelayedTask tied to a LoaderState and a BundleFuture. Its dispatch either hands the listener
 * to the owner's remote module, completes the listener with null, or defers to DelayedTask. The
 * companion's inspect holds two checks: one throws ParcelReadException when a Parcel's data
 * position differs from an expected offset, and one reports whether a provider yields both a
 * connection and then a chain for a call. verifyParcel is the same function under another name.
 */
package app.core

import android.os.Parcel

class ParcelReader2(
    @JvmField val owner: LoaderState,
    @JvmField val listener: BundleFuture
) : DelayedTask(owner) {
    // The selector is reduced by a runtime key before it picks a branch.
    private fun handleTask(selector: Int, vararg args: Any?): Any? {
        val code = selector % (0x4f9f5f50 xor Constants3.key())
        // An unmatched remainder is passed on to DelayedTask's dispatch as the already-reduced
        // code, not as the original selector.
        when (code) {
            1 -> owner.remoteModule.dispatch(273097, listener)
            2 -> listener.dispatch(60558, null)
            else -> return super.dispatch(code, *args)
        }
        // Both local branches give null.
        return null
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = handleTask(selector, *args)

    companion object {
        /** The checks of [inspect] under the name its callers use. */
        @JvmStatic
        fun verifyParcel(selector: Int, vararg args: Any?): Any? = inspect(selector, *args)

        @JvmStatic
        fun inspect(selector: Int, vararg args: Any?): Any? {
            var found: Boolean? = null
            when (selector % (0x4f9f5f50 xor Constants3.key())) {
                4 -> {
                    val parcel = args[0] as Parcel
                    val expectedPosition = args[1] as Int
                    // The parcel's current data position must equal the expected offset exactly.
                    // On a mismatch, the message is built by appending the expected offset to a
                    // runtime-built prefix. The StringBuilder capacity of 37 is only a sizing
                    // hint.
                    if (parcel.dataPosition() != expectedPosition) {
                        val runtimeKey = Constants3.key()
                        throw ParcelReadException(
                            StringBuilder(37)
                                .append(
                                    StringRevealer.reveal(
                                        "",
                                        ((15257.inv() and runtimeKey) or (runtimeKey.inv() and 0x3b99)).toShort()
                                    )
                                )
                                .append(expectedPosition)
                                .toString(),
                            parcel
                        )
                    }
                }
                7 -> {
                    val provider = args[0] as ProviderBase
                    val call = args[1] as Call2
                    val connection = provider.dispatch(307240, call) as Connection?
                    found = (if (connection != null) provider.dispatch(231415, connection) as Chain? else null) != null
                }
                else -> return null
            }
            return found
        }
    }
}
