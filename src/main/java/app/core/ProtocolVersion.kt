/*
 * A version type built from any number of integers, with shared constants for 1.0.3 and for an
 * empty version.
 */
package app.core

import kotlin.jvm.JvmField

@Keep2
class ProtocolVersion(vararg versions:Int):Version4(*versions) {

    companion object {

        @JvmField
        val INITIAL:ProtocolVersion = ProtocolVersion(1,0,3)

        @JvmField
        val EMPTY:ProtocolVersion = ProtocolVersion()
    }
}
