/*
 * Holds four direction constants and two entry points that pick a branch by selector. The static
 * entry point either narrows a mutable collection to the elements of an item sequence or builds a
 * ChainedFlow2. The instance entry point creates an EdgeEffect for a view group. Each entry point
 * chooses its branch from the remainder of its first argument and reads its other inputs by
 * position from the vararg array.
 */
package app.core

import android.view.ViewGroup
import android.widget.EdgeEffect

@Keep2
open class EdgeEffectHelper {
    @Retention(AnnotationRetention.SOURCE)
    @Keep2
    annotation class EdgeDirection

    companion object {
        const val DIRECTION_TOP = 0

        const val DIRECTION_LEFT = 1

        const val DIRECTION_RIGHT = 2

        const val DIRECTION_BOTTOM = 3

        @JvmStatic
        fun retainOrCreate(i: Int, vararg os: Any?): Any? {
            // Kotlin's % keeps the sign of i, so a negative selector gives a remainder of zero or
            // below and falls to the else branch, which returns null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val collection = os[0] as MutableCollection<Any?>
                    val itemList = os[1] as ItemSequence<*>
                    val elements = CastHelper.asCollection(itemList)
                    // retainAll returns true only when the collection lost elements; an empty view
                    // of the sequence skips it, and the result comes from ViewfinderSettings
                    // instead.
                    return if (!elements.isEmpty()) {
                        collection.retainAll(elements)
                    } else {
                        ViewfinderSettings.dispatchSettings(237897, collection) as Boolean
                    }

                }
                4 -> {
                    val value = os[0] as Dispatcher146<*>
                    val key = os[1] as Dispatcher146<*>
                    val hashMap = os[2] as CharMapper

                    return ChainedFlow2(value, key, hashMap)
                }
                else -> {
                    return null
                }
            }
        }
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {

        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val group: ViewGroup = os[0] as GroupView
                os[1] as Int
                return EdgeEffect(group.context)
            }
            else -> {
                return null
            }
        }
    }
}
