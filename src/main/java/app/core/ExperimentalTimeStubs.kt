/*
 * Holds one static method marked ExperimentalTime whose body does nothing when called.
 */
package app.core

import kotlin.time.ExperimentalTime

@Preserve
open class ExperimentalTimeStubs {
    companion object {
        @JvmStatic
        @Preserve
        @ExperimentalTime
        fun experimentalTimeMarker() {
            // Intentionally empty.
        }
    }
}
