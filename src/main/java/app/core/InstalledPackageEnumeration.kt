package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.util.Enumeration

open class InstalledPackageEnumeration(@JvmField var context: Context) : Enumeration<String> {
  @KeepMarker4
  @JvmField
  var packageIterator: Iterator<PackageInfo>? = null

  override fun hasMoreElements(): Boolean {
    ensureIterator()
    return packageIterator!!.hasNext()
  }

  override fun nextElement(): String? {
    ensureIterator()
    return packageIterator!!.next().packageName
  }

  /**
   * Loads the installed packages once; throws [MenuUtils] if they cannot be read or none are found.
   */
  fun ensureIterator() {
    if (packageIterator == null) {
      val installedPackageList: List<PackageInfo>
      try {
        val packageManager: PackageManager = context.packageManager
        installedPackageList = packageManager.getInstalledPackages(0)
      } catch (e: Exception) {
        throw MenuUtils()
      }
      if (installedPackageList.size == 0) {
        throw MenuUtils()
      }
      packageIterator = installedPackageList.iterator()
    }
  }

  companion object {
    /**
     * Builds an ItemSequence from [source]. The index range is taken from [source] itself when
     * [reverse] is true, otherwise from a range bounded by `source.length - startIndex + 1`;
     * it is stepped by [endIndex] and mapped through a [CharSubSequence].
     *
     * @param source The original CharSequence.
     * @param startIndex Passed to the range check, the range bound and the [CharSubSequence].
     * @param endIndex Passed to the range check and used as the step of the index range.
     * @param reverse Selects how the index range is built.
     * @param transform Passed to the [CharSubSequence].
     * @return The resulting ItemSequence.
     */
    @JvmStatic
    fun createObservable(
      source: CharSequence,
      startIndex: Int,
      endIndex: Int,
      reverse: Boolean,
      transform: Dispatchable16<*, *>
    ): ItemSequence<*> {
      RangeChecks.staticCall(103602, startIndex, endIndex)
      val range: IntRange3 = if (reverse) {
        IntUnboxer.indices(source)
      } else {
        var intRange: Int = IntAdder.add(source.length - startIndex, 1)
        CoroutineCollector.dispatchStatic(115117, 0, intRange) as IntRange3
      }
      val stepped: ZipOutputStream2<IntType4> =
        IterableMapper.withStep(range, endIndex)
      return CastHelper.map(ListUtils.toSequence(stepped), CharSubSequence(source, startIndex, transform))
    }
  }
}
