/*
 * Supplies a helper that always throws UnsupportedOperationException, whatever context wrapper it
 * receives.
 */
package app.core

import android.content.ContextWrapper

object ContextHelper2 {
    @JvmStatic
    fun rejectContext(base: ContextWrapper): Nothing {
        throw UnsupportedOperationException()
    }
}
