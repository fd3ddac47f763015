/*
 * A lambda over an Engine that allocates an array as long as the engine's elements list, plus a
 * static helper that assembles a ComponentDescriptor for ApiMarker. The helper chains
 * ComponentBuilder calls: it adds a Context binding, then a dispatcher from ContextFactory, and
 * finally builds the descriptor. Each step's result is cast back to the builder before the next
 * call.
 */
package app.core

import android.content.Context

@Keep2
class ObjectArrayFactory(@JvmField val source: Engine) : LambdaBase<Array<Any?>>(0), Provider5 {
    companion object {
        @JvmStatic
        fun resolveService(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
                2 -> return (((ClassSpec.dispatch(53726, ApiMarker::class.java) as ComponentBuilder)
                    .addEntitiesRecursive(111274, ValueEnumFlag.dispatch(234060, Context::class.java) as ContextBinding) as ComponentBuilder)
                    .addEntitiesRecursive(126626, ContextFactory.dispatch(149646) as TypedDispatcher5<*>) as ComponentBuilder)
                    .addEntitiesRecursive(372192) as ComponentDescriptor<*>
                else -> return null
            }
        }
    }

    private fun createArray(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4F9F5F50 xor LMotionPrediction.key())
        when (key) {
            // The array is filled with nulls and sized from elements at call time, so an empty
            // list gives an empty array.
            948 -> return arrayOfNulls<Any?>(this.source.elements.size)
            else -> return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return createArray(i, *objArr)
    }

}
