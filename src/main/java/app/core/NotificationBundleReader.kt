/*
 * Reads a MessageExtras object out of a Notification's extras bundle, and creates DetailsHolder
 * instances bound to a DetailsFormatter. The static route fetches the bundle and decodes a key.
 * From API 21 it reads a Parcelable under that key and converts it through MessageExtras. Below 21
 * it reads an IBinder under the key and rebuilds MessageExtras from a parcel that holds the
 * binder. A missing bundle, a missing entry or an unmatched id all give null.
 */
package app.core

import android.app.Notification
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
open class NotificationBundleReader @KeepMarker4 @JvmOverloads constructor(
    @KeepMarker4 @JvmField val DEFAULT: DetailsFormatter = DetailsFormatter.DEFAULT
) : DetailsHolderFactory {

    // Routes an encoded call id to the holder creation.
    private fun createDetailsHolder(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            561 -> {
                val request = args[0] as DetailsRequest
                // Each call builds a new holder from the formatter given to the constructor, which
                // defaults to DetailsFormatter.DEFAULT.
                return DetailsHolder(DEFAULT, null)
            }
            else -> return null
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = createDetailsHolder(code, *args)

    companion object {
        @JvmStatic
        fun readDataBundle(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                4 -> {
                    val bundle = NotificationExtras.get(args[0] as Notification?)
                    if (bundle != null) {
                        // The API level decides how the entry is stored: as a Parcelable from API
                        // 21 on, and as a binder before that.
                        val sdk = Build.VERSION.SDK_INT
                        val key = StringDecoder.decode("", KeyBlender.blend(RuntimeKey.value(), 12013).toShort())
                        if (sdk >= 21) {
                            val parcelable = bundle.getParcelable<Parcelable>(key)
                            if (parcelable != null) {
                                return MessageExtras.staticDispatch(23030, parcelable) as MessageExtras?
                            }
                        } else {
                            // Older platforms carry the data as a binder that has to be unparceled by hand.
                            val binder = BundleBinders.staticDispatch(337659, bundle, key) as IBinder?
                            if (binder != null) {
                                val parcel = Parcel.obtain()
                                parcel.writeStrongBinder(binder)
                                // Rewinding to position 0 makes createFromParcel read from the
                                // start of what was just written; without it, reading would begin
                                // after the binder.
                                parcel.setDataPosition(0)
                                val extras = MessageExtras.CREATOR.createFromParcel(parcel)
                                // The Parcel goes back to the platform pool once CREATOR has read
                                // from it.
                                parcel.recycle()
                                return extras
                            }
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
