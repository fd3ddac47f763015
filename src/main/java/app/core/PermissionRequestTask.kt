/*
 * A Runnable that reports the current grant state of permissions without showing a prompt. run
 * passes a fixed code into the dispatcher. Case 3173 there asks PackageManager for each
 * permission's state for this package and hands the array to the activity's
 * onRequestPermissionsResult. The companion has a separate static helper that folds three
 * Comparables through ComparisonOps.
 */
package app.core

import android.app.Activity
import android.content.pm.PackageManager

@Preserved
public class PermissionRequestTask(
    @JvmField public val permissions: Array<String>,
    @JvmField public val activity: Activity,
    @JvmField public val requestCode: Int,
) : Runnable {
    private fun callJNI(i: Int, vararg params: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            3173 -> {
                // Results line up with permissions by index, each holding checkPermission's grant
                // or denied value. The activity must implement PermissionCallback, or the cast
                // throws ClassCastException. An empty permissions array still gets a callback with
                // an empty result array.
                val results = IntArray(permissions.size)
                val packageManager: PackageManager = activity.packageManager
                val packageName = activity.packageName
                val length = permissions.size
                var index = 0
                while (index < length) {
                    results[index] = packageManager.checkPermission(permissions[index], packageName)
                    index = IntAdd.sum(index, 1)
                }
                (activity as PermissionCallback).onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    results,
                )
                // The callback is the only output, so the branch returns null.
                null
            }

            else -> null
        }
    }

    public fun dispatch(i: Int, vararg params: Any?): Any? {
        return callJNI(i, *params)
    }

    public override fun run() {
        callJNI(164327)
    }

    public companion object {
        @JvmStatic
        public fun invoke(i: Int, vararg params: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    val first = params[0] as Comparable<*>
                    val second = params[1] as Comparable<*>
                    val third = params[2] as Comparable<*>
                    // The second and third values are combined first, and that result is then
                    // combined with the first, so the fold associates to the right.
                    ComparisonOps.invoke(
                        115122,
                        first,
                        ComparisonOps.invoke(115122, second, third) as Comparable<*>?,
                    ) as Comparable<*>?
                }

                else -> null
            }
        }
    }
}
