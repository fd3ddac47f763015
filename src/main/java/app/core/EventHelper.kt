/*
 * Routes a set of fixed-key entry points into one dispatcher that takes the key and a source. Each
 * notify method passes its own constant key and the source, then drops the result. The dispatcher
 * reduces the key by the current KeySeed value and matches the remainder against one range. The
 * only effect on any path is a cast of the first argument, and the return is always null, so
 * callers depend only on whether the call throws.
 */
package app.core

import kotlin.SinceKotlin

/**
 * Entry points that pass a source through the key dispatcher; none of the keys does any work with it.
 */
@KeepClassMember
object EventHelper {

    /**
     * Every handled key only checks that the first argument is an [OpenableSource].
     */
    @JvmStatic
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The divisor comes from KeySeed.value() at run time, so which branch a fixed key reaches
        // is decided then and not here; for the positive keys used below, the remainder is never
        // negative.
        when (key % (0x4f9f5f50 xor KeySeed.value())) {
            in 1..20 -> {
                // The cast result is discarded: null passes, and a non-null first argument of
                // another type throws ClassCastException, while an empty args array in this range
                // fails on the index.
                args[0] as OpenableSource?
            }
        }
        // Remainders outside 1..20 and the range branch both reach this line, so the result is
        // null on every path.
        return null
    }

    @KeepClassMember
    @JvmStatic
    fun notifyj(source: OpenableSource) {
        // Each notify method below follows this shape: its constant key with the source as the
        // single argument, result ignored.
        dispatch(222554, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyN(source: OpenableSource) {
        dispatch(283948, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyY(source: OpenableSource) {
        dispatch(368365, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyc(source: OpenableSource) {
        dispatch(107453, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyI(source: OpenableSource) {
        dispatch(268593, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyM(source: OpenableSource) {
        dispatch(107450, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifye(source: OpenableSource) {
        dispatch(318476, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyn(source: OpenableSource) {
        dispatch(164995, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyg(source: OpenableSource) {
        dispatch(76752, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyX(source: OpenableSource) {
        dispatch(149650, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyU(source: OpenableSource) {
        dispatch(272443, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyS(source: OpenableSource) {
        dispatch(272436, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyu(source: OpenableSource) {
        dispatch(310803, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifym(source: OpenableSource) {
        dispatch(379878, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyt(source: OpenableSource) {
        dispatch(326164, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyz(source: OpenableSource) {
        dispatch(161155, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyE(source: OpenableSource) {
        dispatch(130460, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyf(source: OpenableSource) {
        dispatch(57573, source)
    }

    @KeepClassMember
    @JvmStatic
    fun notifyD(source: OpenableSource) {
        dispatch(349187, source)
    }

    @KeepClassMember
    @Deprecated("")
    @JvmStatic
    fun notifyC(source: OpenableSource) {
        // The empty deprecation message only produces a warning for Kotlin callers; the call
        // itself is the same as in the other notify methods.
        dispatch(360689, source)
    }

}
