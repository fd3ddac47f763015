/*
 * A runtime exception type whose companion turns a SafeParcelable into a string. It serializes the
 * object to bytes through ParcelSerializer and passes them to Snapshot3.dispatchStatic.
 */
package app.core

import com.google.android.gms.common.internal.safeparcel.SafeParcelable

@DexObfuscated
open class ParcelException : RuntimeException {

    companion object {
        @JvmStatic
        fun parcelToString(safeParcelable: SafeParcelable?): String {
            val bytes = ParcelSerializer.toBytes(safeParcelable)
            return Snapshot3.dispatchStatic(bytes)
        }
    }

    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
