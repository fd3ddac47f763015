/*
 * Static helpers reached through one code-switched call. One branch closes a file descriptor and
 * returns null. The other attaches a Bundle to an ActivityHost and returns that host, which
 * newFragment casts to the requested type.
 */
package app.core

import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.IOException

@Keep2
class FragmentFactory2 {
    companion object {
        @JvmStatic
        @Keep2
        inline fun <reified T : ActivityHost> newFragment(fragment: ActivityHost, bundle: Bundle): T =
            call(188015, fragment, bundle) as T

        // Routes an operation code to its implementation.
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? {
            // This stays null unless the argument-setting branch runs, so that is the only branch
            // that returns a non-null value.
            var fragment: ActivityHost? = null
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    // A null descriptor is allowed and simply skipped.
                    val descriptor = args[0] as ParcelFileDescriptor?
                    if (descriptor != null) {
                        try {
                            descriptor.close()
                        } catch (e: IOException) {
                            // close failures are ignored
                        }
                    }
                }
                2 -> {
                    fragment = args[0] as ActivityHost
                    val bundle = args[1] as Bundle
                    fragment.setArguments(bundle)
                }
                else -> return null
            }
            return fragment
        }
    }
}
