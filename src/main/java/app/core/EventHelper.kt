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
        when (key % (0x4f9f5f50 xor KeySeed.value())) {
            in 1..20 -> {
                args[0] as OpenableSource?
            }
        }
        return null
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyj(source: OpenableSource) {
        dispatch(222554, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyN(source: OpenableSource) {
        dispatch(283948, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyY(source: OpenableSource) {
        dispatch(368365, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyc(source: OpenableSource) {
        dispatch(107453, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyI(source: OpenableSource) {
        dispatch(268593, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyM(source: OpenableSource) {
        dispatch(107450, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifye(source: OpenableSource) {
        dispatch(318476, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyn(source: OpenableSource) {
        dispatch(164995, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyg(source: OpenableSource) {
        dispatch(76752, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyX(source: OpenableSource) {
        dispatch(149650, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyU(source: OpenableSource) {
        dispatch(272443, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyS(source: OpenableSource) {
        dispatch(272436, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyu(source: OpenableSource) {
        dispatch(310803, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifym(source: OpenableSource) {
        dispatch(379878, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyt(source: OpenableSource) {
        dispatch(326164, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyz(source: OpenableSource) {
        dispatch(161155, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyE(source: OpenableSource) {
        dispatch(130460, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyf(source: OpenableSource) {
        dispatch(57573, source)
    }

    @KeepClassMember
    @SinceKotlin("zvx")
    @JvmStatic
    fun notifyD(source: OpenableSource) {
        dispatch(349187, source)
    }

    @SinceKotlin("zvx")
    @KeepClassMember
    @Deprecated("")
    @JvmStatic
    fun notifyC(source: OpenableSource) {
        dispatch(360689, source)
    }

}
