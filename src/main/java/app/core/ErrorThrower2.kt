/*
 * Always throws ResourceUseError with an empty message and never returns.
 */
package app.core

import app.core.aU
import app.core.ys

@ys
class ErrorThrower2 {
    companion object {
        fun throwDecodeError(byteBuffer: aU): Nothing {
            throw ResourceUseError("")
        }
    }
}
