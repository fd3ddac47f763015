/*
 * Builds BundleParcel objects and arrays while parcels are read back. It does this through the
 * Parcelable creator methods and through dispatch codes that mirror them. A static helper maps a
 * float array through a callback.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@Keep2
class ParcelCreator9 : Parcelable.ClassLoaderCreator<@JvmWildcard Any> {
  fun dispatch(
    i: Int,
    vararg args: Any?,
  ): Any? =
    when (i % (0x4f9f5f50 xor KeyState.key())) {
      1592 -> BundleParcel(args[0] as Parcel, null)
      // Code 1592 is the loader-less form of this case, matching the two createFromParcel
      // overloads.
      1593 -> BundleParcel(args[0] as Parcel, args[1] as ClassLoader?)
      2602 -> arrayOfNulls<BundleParcel>(args[0] as Int)
      else -> null
    }

  override fun createFromParcel(parcel: Parcel): Any = BundleParcel(parcel, null)

  override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader?): Any =
    BundleParcel(parcel, classLoader)

  /**
   * The array holds size nulls, and the cast gives it the Any? array type that the interface
   * declares.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> = arrayOfNulls<BundleParcel>(size) as Array<Any?>

  companion object {
    @JvmStatic
    fun mapFloats(
      i: Int,
      vararg args: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val floats = args[0] as FloatArray
          // map returns one callback result per float, in order; an empty array gives an empty
          // list.
          val callback = args[1] as Dispatchable16<*, *>
          floats.map { f -> callback.dispatch(55016, f) }
        }

        else -> null
      }
  }
}
