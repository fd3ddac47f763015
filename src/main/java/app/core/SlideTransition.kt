package app.core

import android.view.View
import android.view.ViewGroup
import java.util.LinkedHashMap

/**
 * Slide transition that moves a view horizontally by the width of the scene root,
 * taking the layout direction of the scene root into account.
 */
class SlideTransition : TranslationYProvider(null) {

    fun dispatchSlide(sceneRoot: ViewGroup, view: View): Float {
        val distance: Boolean =
            ViewReflect.call(153519, sceneRoot) as Int == View.LAYOUT_DIRECTION_RTL

        val currentPos = view.translationX

        return if (distance) currentPos - sceneRoot.width else currentPos + sceneRoot.width
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor CipherSeed.value())
        return when (key) {
            227 -> dispatchSlide(args[0] as ViewGroup, args[1] as View)
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun mergeMaps(map: Map<*, *>, pairs: Iterable<*>): Map<*, *> =
            if (map.isEmpty()) PairMaps.iterablePairsToMap(pairs)
            else LinkedHashMap<Any?, Any?>(map).apply { MapEntries.putAllEntries(291614, this, pairs) }
    }
}
