/*
 * Builds ScopeNode instances that index entities by mappers taken from an adapter group. It also
 * provides a keyed lookup into a SparseBooleanArray that calls a fallback only when the key is not
 * found.
 */
package app.core

import android.util.SparseBooleanArray
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ItemMapper3 private constructor() {

    /**
     * This public constructor only accepts a DefaultConstructorMarker. It ignores the marker and
     * delegates to the private no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    fun dispatch(key: Int, vararg extraData: Any?) = stateMachine(key, *extraData)

    private fun stateMachine(key: Int, vararg extraData: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {

        1 -> {
            val parent = extraData[0] as ScopeNode
            val adapters = extraData[1] as Invoker5
            val entities = extraData[2] as List<*>
            // The adapter group comes from the Invoker5 and the mapper list from the group. Each
            // mapper is replaced by the result of its own dispatch before use.
            val group = adapters.dispatch(351669) as AdapterGroup
            val mappers = group.dispatch(260846) as List<*>
            val mapped = mappers.map { (it as IndexedDispatchable).dispatch(370967) as IndexedDispatchable }
            // The converted mappers and the entities go to zipOf, and MapFactory turns the result
            // into the index map stored on the new ScopeNode.
            val index = MapFactory.invokeStatic(145808, zipOf(mapped, entities)) as Map<*, *>

            val result = ScopeNode(parent, adapters, entities, index)
            result
        }

        else -> null

    }

    companion object {

        @JvmStatic
        fun lookupOrDefault(key: Int, vararg extraData: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val state = extraData[0] as SparseBooleanArray
                val lookupKey = extraData[1] as Int
                val defaultValue = extraData[2] as Invoker13<*>
                val indexOfKey = state.indexOfKey(lookupKey)
                // When indexOfKey reports anything other than -1, the stored value is returned.
                // Otherwise defaultValue is asked through its dispatch, so the fallback only runs
                // in that case.
                if (indexOfKey != -1) state.valueAt(indexOfKey) else defaultValue.dispatch(204309) as Boolean
            }
            else -> null
        }

    }
}
