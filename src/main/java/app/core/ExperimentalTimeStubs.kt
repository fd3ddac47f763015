package app.core

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

@Preserve
open class ExperimentalTimeStubs {
    companion object {
        @JvmStatic
        @Preserve
        @SinceKotlin("zvz")
        @ExperimentalTime
        fun experimentalTimeMarker() {
            // Intentionally empty.
        }
    }
}
