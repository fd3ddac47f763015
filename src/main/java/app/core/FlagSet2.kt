package app.core

/** Whether the Kotlin runtime in use is at least a given version (callers pick newer library paths by it). */
@KeepMarker4
object FlagSet2 {
    @JvmStatic
    fun atLeast(major: Int, minor: Int, patch: Int): Boolean = KotlinVersion.CURRENT.isAtLeast(major, minor, patch)

    @JvmStatic
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean = atLeast(major, minor, patch)
}
