/*
 * Enumerates the package names of installed apps. The list is fetched from PackageManager once, on
 * the first hasMoreElements or nextElement call, and later calls walk that snapshot. The companion
 * adds a filter over a DoubleArray.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import java.util.Enumeration

open class InstalledPackageEnumeration2(private val context : Context) : Enumeration<String> {
    private var packageManager : PackageManager? =null
    @KeepMarker4
    private var packageIterator: Iterator<PackageInfo>? =null

    private fun ensureIterator()
    {
           // Any failure while loading the list is rethrown as DurationException. Once the
           // iterator exists it is reused, so packages installed later are not seen.
           try {
               if (packageIterator==null)
               {
                   packageManager =context.packageManager
                   packageIterator = packageManager!!.getInstalledPackages(0).iterator()

               }

           } catch (e : Exception) {
               throw (DurationException())
           }
    }
        override fun nextElement(): String {
            ensureIterator()
            return packageIterator!!.next().packageName
        }

        override fun hasMoreElements(): Boolean {
            ensureIterator()
             return packageIterator!!.hasNext()
        }

        companion object {
            @JvmStatic
             fun filterDoubles(source: DoubleArray, predicate: Dispatchable16<*, *>): List<Double> {
                 val destination = ArrayList<Double>()
                 // Keeps the elements for which the predicate returns false, e.g. [1.0, 2.0] with
                 // a predicate true for 2.0 gives [1.0].
                 for (i in source) if (!(predicate.invoke(200822,i) as Boolean)) destination.add(i)
                 return destination
             }
    }
}
