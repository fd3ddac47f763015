package app.core

import android.os.Build
import android.view.accessibility.AccessibilityRecord

/**
 * Backwards compatibility for [AccessibilityRecord].
 */
object AccessibilityCompat {

    /**
     * Sets the max scroll Y if the SDK version is high enough.
     *
     * @param record The [AccessibilityRecord].
     * @param value The max scrollY value.
     */
    @JvmStatic
    fun setMaxScrollYCompat(record: AccessibilityRecord, value: Int) {
        if (Build.VERSION.SDK_INT >= 15) {
            record.maxScrollY = value
        }
    }

    /**
     * Returns the shared instance held by [SharedComponentHolder].
     *
     * @return The shared instance.
     */
    fun getSharedInstance(): SharedComponent = SharedComponentHolder.instance
}
