/*
 * Builds GeoCircle objects from a parcel written as a sequence of tagged fields, and creates
 * GeoCircle arrays for the Parcelable.Creator contract. Reading first gets the end position, then
 * loops over field headers and stores each known field in a local that starts at a default.
 * Finally it checks the parcel position against that end before constructing the object. The
 * companion reads a nullable double column from a cursor.
 */
package app.core

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable

/**
 * Creates [GeoCircle] instances from Parcel data.
 *
 * Every handler is chosen by its code modulo a key from [DispatchKey].
 */
@Preserved
class DataParcelCreator : Parcelable.Creator<Any?> {

    private fun handle(code: Int, vararg args: Any?): Any? {
        val created: Any?
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1592 -> {
                val parcel = args[0] as Parcel
                val end = IterableWrapper2.readFromParcel(69068, parcel) as Int
                var lat = 0.0;var lon = 0.0; var id: String? = null
                var type: Int = 0; var style: Short = 0; var radius = 0f
                // Fields missing from the parcel keep these defaults, so a missing rotation gives
                // -1 and every other number gives zero or null.
                var rotation: Int = -1; var start: Long = 0
                var width: Int = 0
                // Each pass reads one field header, and the id found from it picks the local to
                // fill. Any other id goes to ParcelUtil2 and is not stored.
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (NamedPair4.hasMatch(49886, field) as Int) {
                        1 -> id = DialogButtonListener.dispatchStatic(372191, parcel, field) as String?
                        2 -> start = ValueBag.dispatchStatic(241744, parcel, field) as Long
                        3 -> {
                            // After the ParcelReader call with 4, style is read as a full int and
                            // then cut down to a short.
                            ParcelReader.dispatchStatic(145809, parcel, field, 4)
                            style = parcel.readInt().toShort()
                        }
                        4 -> lat = ParcelDoubleReader.callStatic(303129, parcel, field) as Double
                        5 -> lon = ParcelDoubleReader.callStatic(303129, parcel, field) as Double
                        6 -> radius = ListRunner.parseValue(168830, parcel, field) as Float
                        7 -> type = TextPairBinder.dispatchStatic(168830, parcel, field) as Int
                        8 -> width = TextPairBinder.dispatchStatic(168830, parcel, field) as Int
                        9 -> rotation = TextPairBinder.dispatchStatic(168830, parcel, field) as Int
                        else -> ParcelUtil2.dispatchParcel(207200, parcel, field)
                    }
                }
                // Runs after the loop with the same end position, before any field is used to
                // build the object.
                ParcelReader2.verifyParcel(260920, parcel, end)
                created = GeoCircle(id, type, style, lat, lon, radius, start, width, rotation)
            }
            2602 -> created = arrayOfNulls<GeoCircle>(args[0] as Int)
            else -> return null
        }
        return created
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    override fun createFromParcel(parcel: Parcel): Any? = handle(66821, parcel)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = handle(133060, size) as Array<Any?>

    companion object {
        @JvmStatic
        fun callStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Reads a nullable double column from the cursor.
                    val cursor = args[0] as Cursor
                    val columnIndex = args[1] as Int
                    return if (cursor.isNull(columnIndex)) null else cursor.getDouble(columnIndex)
                }
                else -> return null
            }
        }
    }
}
