/*
 * Sums numbers derived from characters, and builds codec and lookup objects from entry lists and
 * maps, all through dispatch methods that pick a branch by selector. The instance path takes an
 * AbstractValue, pulls out an ExtendedDispatchable and a response list, and passes them on. That
 * branch either zips the converted entries with the responses into a map wrapped by the static
 * factory, or pairs the raw lists directly.
 */
package app.core

import java.util.ArrayList

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class ResultFactory5 private constructor() {
    companion object {

        @JvmStatic
        fun computeOrWrap(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val charArray = os[0] as CharArray
                    val fn = os[1] as Dispatchable16<*, *>

                    var sum = 0.0
                    // Each character is mapped through fn and added as a Double; an empty array
                    // gives 0.0, and a result that is not a Number fails the cast.
                    charArray.forEach { item ->
                        sum += (fn.dispatch(
                            93386,
                            item
                        ) as Number).toDouble()
                    }
                    val res = sum
                    return res
                }
                7 -> {
                    val map = os[1] as Map<*, *>
                    val deepString = os[2] as Boolean
                    // A mask of 2 or 3 forces false, while a mask of 0 or 1 passes deepString
                    // through unchanged.
                    val defaultMask = os[3] as Int
                    // The flag is forced to false when bit 0x2 of the mask is set
                    return CachedMapLookup(map,
                        if ((defaultMask and 2) != 0) false else deepString)
                }
                else -> {
                    return null
                }
            }
        }
    }

    /**
     * The marker is ignored; this only delegates to the private no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val sp = os[0] as AbstractValue

                return dispatch(76742,
                    sp.dispatch(
                        353006) as ExtendedDispatchable,
                        sp.dispatch(329983) as List<*>)
                        as Codec3

            }
            2 -> {
                val ee = os[0] as ExtendedDispatchable
                val responseList = os[1] as List<*>

                val entries = ee.invoke(199454) as List<*>
                val first = CollectionOps.elementOrNull(entries) as CodecElement?
                return if (if (first != null) first.dispatch(174155) as Boolean else false) {
                    val iterable = ee.invoke(168758) as List<*>
                    val collection = ArrayList<Any?>(ListUtils.sizeOrDefault(iterable, 10))
                    for (element in iterable) {
                        collection.add((element as CodecElement).dispatch(33198) as ExtendedDispatchable)
                    }
                    // The arguments follow the map, flag and mask layout with flag false and mask
                    // 2, so the flag ends false either way.
                    computeOrWrap(57562, this,
                        MapBuilder2.toMap(145808,
                        Version5.zip(collection, responseList)) as Map<*, *>, false, 2, null) as MapCodec
                } else {
                    PairedListCodec(entries, responseList)
                }
            }
            3 -> {
                val treeMap = os[0] as Map<*, *>
                val numMapEntries = os[1] as Boolean

                return CachedMapLookup(treeMap, numMapEntries)

            }
            else -> {
                return null
            }
        }
    }

}
