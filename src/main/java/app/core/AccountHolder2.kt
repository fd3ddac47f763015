/*
 * Builds an AccountViewState from a host view and the account that the router's account source
 * returns, behind an integer-keyed dispatch. The companion adds static helpers that read a list of
 * ints from a Parcel and navigate a WebViewPanel.
 */
package app.core

import android.os.Parcel
import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountHolder2(
    @JvmField val `$receiver`: ViewModelRouter,
    @JvmField val `$this_show`: ViewHost2,
) : SparseArrayMergerBase<AccountViewState>(0), Invokable14<AccountViewState> {

    private fun dispatchInternal(flag: Int, vararg args: Any?): Any? {
        // Which case runs depends on KeyState.key() as well as on the flag, and the superclass
        // gets the reduced value, not the raw flag.
        val reduced = flag % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            // The account source's result is cast to ClarityAccount, so any other type fails here
            // with ClassCastException.
            948 -> AccountViewState(`$this_show`, `$receiver`.accountSource.dispatch(136140) as ClarityAccount)
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(flag: Int, vararg args: Any?): Any? = dispatchInternal(flag, *args)

    companion object {
        // Case 2 expects a Parcel and an Int header, and case 3 expects a WebViewPanel, an
        // Attachable and a Boolean. Any other reduced value yields null.
        @JvmStatic
        fun dispatchStatic(flag: Int, vararg args: Any?): Any? = when (flag % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as Parcel).list(args[1] as Int)
            3 -> (args[0] as WebViewPanel).navigate(args[1] as Attachable, args[2] as Boolean)
            else -> null
        }

        // Only a Description destination is accepted: it dispatches with the finish flag and is
        // cast back to Description. Any other Attachable raises IllegalArgumentException, whose
        // message includes the destination and the TypeInfo looked up for its class.
        fun WebViewPanel.navigate(destination: Attachable, finish: Boolean): Description = if (destination is Description)
            destination.dispatch(353014, finish) as Description
        else throw IllegalArgumentException(
            "" + destination + "" + (TypeLookup.dispatchStatic(19191, destination.javaClass) as TypeInfo)
        )

        // reads a size-prefixed block of ints and moves past the end of the block
        fun Parcel.list(header: Int): ArrayList<Int>? {
            val size = ParcelHelper.readPosition(191852, this, header) as Int
            // The position is taken after the size header, so size counts bytes from here. For
            // size 12 with count 2, three 4-byte reads end exactly at pos + 12.
            val pos = dataPosition()
            // A zero size returns null without reading the count, which leaves the position just
            // after the header.
            if (size == 0) return null
            val result = ArrayList<Int>()
            val elementCount = readInt()
            for (i in 0..<elementCount) {
                result.add(readInt())
            }
            setDataPosition(pos + size)
            return result
        }
    }
}
