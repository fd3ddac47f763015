/*
 * Flat-maps a LongArray. The companion dispatch calls the transform on each element in order,
 * appends each returned iterable to one ArrayList and returns that list; other codes return null.
 * The class itself only has a private constructor and a marker constructor.
 */
package app.core

import java.util.ArrayList

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep
class LongListMap private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        // Maps each element to an iterable and collects all results into one list.
        @JvmStatic
        fun dispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor ModulusSeed.value())) {
                3 -> {
                    val elements = args[0] as LongArray
                    val transform = args[1] as Dispatchable16<*, *>
                    val destination = ArrayList<Any?>()
                    for (element in elements) {
                        // The transform's result may be null and is handed to ListUtils as it is;
                        // the Boolean that ListUtils returns is discarded.
                        val list = transform.dispatch(204659, element) as Iterable<*>?
                        ListUtils.dispatch(57559, destination, list) as Boolean
                    }
                    destination
                }
                else -> null
            }
        }
    }
}
