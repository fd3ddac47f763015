/*
 * Implements a Parcelable class-loader creator that builds SavedState3 objects from a Parcel, with
 * or without a class loader, and allocates arrays of them. Each override calls createInternal with
 * a fixed opcode whose remainder selects the branch. The companion wraps a LongStream in a
 * LongStreamWrapper.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

import java.util.stream.LongStream

@KeepMarker4
class ParcelableStreamCreator : Parcelable.ClassLoaderCreator<Any?> {
  private fun createInternal(_opcode: Int, vararg _args: Any?): Any? {
    when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
      1592 -> {
        val source = _args[0] as Parcel
        // Without a loader, SavedState3 receives null for it.
        return SavedState3(source, null)
      }
      1593 -> {
        val source = _args[0] as Parcel
        val loader = _args[1] as ClassLoader?
        return SavedState3(source, loader)
      }
      2602 -> {
        val size = _args[0] as Int
        // The array starts full of nulls, and newArray casts it to Array<Any?> for the Parcelable
        // contract.
        return arrayOfNulls<SavedState3>(size)
      }
      else -> {
        return null
      }
    }
    }

  companion object{
    @JvmStatic
    fun wrapLongStream(_opcode: Int, vararg _args: Any?): Any? {
      when (_opcode % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val stream = _args[0] as LongStream
          return LongStreamWrapper(stream)
        }
        else -> {
          return null
        }
      }
      }
  }

  fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
    return createInternal(_opcode,*_args)
  }

  override fun createFromParcel(source: Parcel?): Any? = createInternal(78332, source)

  override fun createFromParcel(source: Parcel?, loader: ClassLoader?): Any? =
      createInternal(47637, source, loader)

  override fun newArray(size: Int): Array<Any?> =
      createInternal(382465, size) as Array<Any?>

}
