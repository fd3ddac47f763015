/*
 * Broadcast receiver that counts down a shared latch on each broadcast it receives, so a waiting
 * thread can go on; it also has a char-sorting helper.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.CountDownLatch

open class LatchReceiver(launcher: ActivityLauncher6, val doneLatch: CountDownLatch) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        doneLatch.countDown()
    }

    companion object {
        @JvmStatic
        fun sortChars(chars: CharArray) {
            // Arrays of zero or one char are already sorted.
            if (chars.size > 1) {
                java.util.Arrays.sort(chars)
            }
        }
    }
}
