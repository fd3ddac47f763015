package app.core

import android.os.Parcel
import android.os.Parcelable

@Preserved
class ParcelCreator24 : Parcelable.ClassLoaderCreator<SavedState> {

    /**
     * From the Javadoc:
     *
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * [Parcelable.writeToParcel].
     *
     * @param source The Parcel to read the object's data from.
     * @return Returns a new instance of the Parcelable class.
     */
    override fun createFromParcel(source: Parcel?): SavedState = SavedState(source, null)

    /**
     * From the Javadoc:
     *
     * Create a new instance of the Parcelable class, instantiating it
     * from the given Parcel whose data had previously been written by
     * [Parcelable.writeToParcel] and using the given ClassLoader.
     *
     * @param source The Parcel to read the object's data from.
     * @param loader The ClassLoader that this object is being created in.
     * @return Returns a new instance of the Parcelable class.
     */
    override fun createFromParcel(source: Parcel?, loader: ClassLoader?): SavedState =
        SavedState(source, loader)

    /**
     * From the Javadoc:
     *
     * Create a new array of the Parcelable class.
     *
     * @param size Size of the array.
     * @return Returns an array of the Parcelable class, with every entry
     * initialized to null.
     */
    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)

    // Routes merged calls by id.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        1592 -> createFromParcel(args[0] as Parcel?)
        1593 -> createFromParcel(args[0] as Parcel?, args[1] as ClassLoader?)
        2602 -> newArray(args[0] as Int)
        else -> null
    }

    companion object {

        /**
         * Turns a [BooleanArray] into a [Set] and that set into a [List].
         *
         * @param values The booleans to convert
         * @return The resulting list
         */
        @JvmStatic
        fun distinctList(values: BooleanArray) =
            ListConversions.staticDispatch(329989, SetConversions.staticDispatch(322311, values) as Set<*>) as List<*>

        // Routes merged calls by id.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> distinctList(args[0] as BooleanArray)
            else -> null
        }

    }

}
