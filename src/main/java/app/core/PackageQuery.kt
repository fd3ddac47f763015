/*
 * Wraps a Context's PackageManager behind a key-driven dispatch. The private branch picks one
 * query by the remainder of the key and returns its boxed result, or null when no branch matches.
 * The queries fetch application or package info, decide whether the calling app is an instant app,
 * and check that a package name belongs to a uid. The companion forwards a byte array with its
 * bounds to another processor.
 */
package app.core

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import com.google.android.gms.common.annotation.KeepForSdk

/**
 * Answers package manager queries for the given context through [dispatch].
 */
@KeepForSdk
@KeepMarker4
open class PackageQuery(@JvmField val context: Context) {

    private fun dispatchQuery(key: Int, vararg param: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val packageName = param[0] as String?
                val flags = param[1] as Int
                // Exceptions from PackageManager, such as for an unknown package, are not caught
                // here and reach the caller.
                return context.packageManager.getApplicationInfo(packageName, flags)
            }
            2 -> {
                val packageName = param[0] as String?
                val flags = param[1] as Int
                return context.packageManager.getPackageInfo(packageName, flags)
            }
            3 -> {
                // When the caller runs under this app's own uid, the answer comes from a helper
                // given this context rather than from the caller's package name.
                if ((Binder.getCallingUid() == android.os.Process.myUid())) {

                    // Calling app is same as current one.
                    return SuspendingInvoker.checkInstantApp(19195, context) as Boolean

                } else if (!(CallbackNotifier2.isApi26OrHigher(195689) as Boolean)) {

                    return false

                } else {
                    // getNameForUid can return null for a uid with no package, and that case is
                    // reported as not an instant app.
                    val packageName = context.packageManager.getNameForUid(Binder.getCallingUid())

                    if (packageName != null) {

                        return context.packageManager.isInstantApp(packageName)

                    } else {

                        return false
                    }
                }
            }
            4 -> {
                val uid = param[0] as Int
                val packageName = param[1] as String?
                var isPackageInfoListAvailable = false

                // On this branch the answer comes from AppOpsManager.checkPackage, which throws
                // SecurityException when the package does not belong to the uid. The code below
                // runs only when this check returns false.
                if (CheckedTask.isAtLeastKitKat(230223) as Boolean) {
                    // Decode the system service name
                    val mask = (PrimarySeed.value() xor 0x599b).toShort()
                    val source = ""
                    val decoded = IntArray(source.length)
                    val reader = CodePointReader(source)
                    var index = 0
                    while (reader.hasMore()) {
                        val c = reader.nextCode()
                        val codec = GlyphCodec.of(c)
                        val code = codec.toValue(c)
                        val shift = Adder.add(mask.toInt(), mask.toInt()) + mask
                        decoded[index] = codec.fromValue(IntPlus.plus(shift + index, code))
                        index++
                    }
                    val serviceName = String(decoded, 0, index)
                    return try {
                        val appOpsManager = context.getSystemService(serviceName) as AppOpsManager
                        appOpsManager.checkPackage(uid, packageName)
                        true
                    } catch (e: SecurityException) {
                        false
                    }
                }

                val packageInfoList: Array<String>? = context.packageManager.getPackagesForUid(uid)

                // A null name or a uid with no packages yields false. Otherwise the result is true
                // only if the name equals one of the uid's packages; for example, uid packages [a,
                // b] with name b gives true.
                if (packageName == null || packageInfoList == null) {
                    return false
                }

                for (i in packageInfoList.indices) {
                    if (packageName == packageInfoList[i]) {
                        isPackageInfoListAvailable = true
                        break
                    }
                }
                return isPackageInfoListAvailable
            }
        }
        return null
    }

    open fun dispatch(key: Int, vararg param: Any?): Any? {
        return dispatchQuery(key, *param)
    }

    companion object {
        @JvmStatic
        fun dispatchBytes(key: Int, vararg param: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val array = param[0] as ByteArray
                    // Index of the last byte
                    val endIndex = Adder.add(array.size, -1)
                    ContinuationImpl2.process(303131, array, 0, endIndex)
                    return null
                }
            }
            return null
        }
    }
}
