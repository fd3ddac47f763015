/*
 * Copies a container's source, parent, size, path mode and mode at construction, and wraps float
 * arrays as lazy iterables.
 */
package app.core

open class Snapshot4(c: Container) {
    @JvmField var source: Container? = c
    @JvmField var parent: Container? = c.parent
    @JvmField var size: Int = c.dispatch(34539) as Int
    @JvmField var palette: PathMode? = c.pathMode
    @JvmField var mode: Int = c.mode

    companion object {
        fun wrapFloats(fs: FloatArray) = LazyIterable(FloatListSource(fs))
    }
}
