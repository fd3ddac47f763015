/*
 * A Parcelable.Creator that rebuilds AccountRequest objects from a Parcel and creates arrays for
 * them. createFromParcel and newArray both call parcelOrArray with fixed keys, which picks a
 * branch from the key's remainder against a seed-derived divisor. The parcel branch reads a header
 * giving the object's end position, loops over tagged fields and stores each one in one of four
 * slots, then passes the end position to a verifier before building the request. The companion
 * returns the last element of an iterable.
 */
package app.core

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class DataCreator : Parcelable.Creator<Any?> {
    private fun parcelOrArray(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
            1592 -> {
                val data = args[0] as Parcel
                // The value read here is the end position of the parcelled object and bounds the
                // loop below.
                val extras = IterableWrapper3.readFromParcel(69068, data) as Int
                var account: Account? = null
                // Fields that never appear keep these defaults: 0 for both ints and null for both
                // objects.
                var userId = 0
                var callerPackage = 0
                var deviceMetadata: SignedInAccount? = null
                // Reads fields until the end of the parcelled object; unknown fields are skipped.
                while (data.dataPosition() < extras) {
                    // The int read here is a field header; NamedPair4 maps it to a field number
                    // from 1 to 4, and the helpers use the header to read or skip the field's
                    // body.
                    val accountId = data.readInt()
                    when (NamedPair4.hasMatch(49886, accountId) as Int) {
                        1 -> userId = TextPairBinder.dispatchStatic(168830, data, accountId) as Int
                        // Optional parcelables are read with their own CREATOR and may come back
                        // null.
                        2 -> account = StateCreator.readOptional(
                            257081, data, accountId, Account.CREATOR
                        ) as Account?
                        3 -> callerPackage = TextPairBinder.dispatchStatic(
                            168830, data, accountId
                        ) as Int
                        4 -> deviceMetadata = StateCreator.readOptional(
                            257081, data, accountId, SignedInAccount.CREATOR
                        ) as SignedInAccount?
                        else -> ParcelUtil2.dispatchParcel(207200, data, accountId)
                    }
                }
                // Receives the end position once the loop exits, so a field that ran past the
                // object's bounds can be caught here.
                ParcelReader2.verifyParcel(260920, data, extras)
                // If a field number repeats, the later value overwrites the earlier one.
                return AccountRequest(userId, account, callerPackage, deviceMetadata)
            }
            // The returned array holds only nulls; callers fill it themselves.
            2602 -> return arrayOfNulls<AccountRequest>(args[0] as Int)
            else -> return null
        }
    }

    fun invoke(key: Int, vararg args: Any?): Any? {
        return parcelOrArray(key, *args)
    }

    override fun createFromParcel(parcel: Parcel): Any? {
        return parcelOrArray(32288, parcel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?>? {
        return parcelOrArray(17950, size) as Array<Any?>?
    }

    companion object {
        // Returns the last element of the given iterable, or null when it is empty.
        @JvmStatic
        fun staticDispatch(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val iterable = args[0] as Iterable<*>
                    var last: Any? = null
                    // Lists are read by index in constant time; other iterables are walked to
                    // their end.
                    if (iterable is List<*>) {
                        if (!iterable.isEmpty()) {
                            last = iterable[IntArith.add(iterable.size, -1)]
                        }
                    } else {
                        val iterator = iterable.iterator()
                        if (iterator.hasNext()) {
                            do {
                                last = iterator.next()
                            } while (iterator.hasNext())
                            return last
                        }
                    }
                    return last
                }
                else -> return null
            }
        }
    }
}
