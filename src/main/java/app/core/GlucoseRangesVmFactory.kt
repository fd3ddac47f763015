/*
 * Builds a GlucoseRangesVm when its dispatcher is called with the matching id. It fetches
 * Components from the provider's app object and computes a key string. The view model's flag is
 * true only when Components has a part for that key. A companion helper adds an element to a list
 * once, creating the list when needed.
 */
package app.core

import com.fendaria.clarity.mobile.Components
import com.fendaria.clarity.mobile.mvvm.tabs.profile.glucoseRanges.GlucoseRangesVm

@KeepMarker4
class GlucoseRangesVmFactory(
    @JvmField val vmProvider: ViewModelRouter,
    @JvmField val vmContext: ViewHost2
) : LambdaBase<GlucoseRangesVm>(0), Invoker13<GlucoseRangesVm> {
    override fun dispatch(
        functionId: Int,
        vararg args: Any?
    ): Any? = when (val index = functionId % (0x4f9f5f50 xor DispatchKey.value())) {
        948 -> {
            // The app object is reached through the provider, and the Components instance is
            // fetched with its own dispatch call.
            val components = vmProvider.app.dispatch(226387) as Components
            // Decodes the component key.
            val shift = IntFlip.of(DispatchKey.value(), 10380).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                // Each code point is moved up by an amount built from shift and its position n.
                codes[n] = codec.fromCode(IntAdd.of(shift + shift, n) + codec.toCode(c))
                n = IntPlus.of(n, 1)
            }
            val key = String(codes, 0, n)
            // The second constructor argument is a presence check only; the found part itself is
            // discarded.
            GlucoseRangesVm(
                vmContext,
                components.findComponentPartForKey(key) != null
            )
        }
        else -> super.dispatch(index, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(functionId: Int, vararg args: Any?): Any? =
            when (functionId % (0x4f9f5f50 xor DispatchKey.value())) {
                // Returns the given list, or a new one if it was null, with the element appended
                // only if it is not already there. For example, null with x gives [x], and [x]
                // with x stays [x]. Duplicates are found with equals, by a linear scan.
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    var list = args[0] as ArrayList<Any?>?
                    val element = args[1]
                    if (list == null) {
                        list = ArrayList()
                    }
                    if (!list.contains(element)) {
                        list.add(element)
                    }
                    list
                }
                else -> null
            }
    }
}
