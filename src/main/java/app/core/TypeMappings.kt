/*
 * Builds lookup tables from every TypeEnum entry when the object is initialized. These are a
 * forward and a reverse ClassId map, the set of all derived NamedFlags in enum order, and a
 * valid-type set produced by CollectionOps. Dispatch looks up the forward map, tests whether a
 * descriptor has a valid type inside the primary known package, or checks a value's listener
 * through a recursive dispatch.
 */
package app.core

import java.util.HashMap
import java.util.LinkedHashSet

object TypeMappings {
    @JvmField
    val forwardMap: HashMap<ClassId, ClassId> = HashMap()
    private val reverseMap: HashMap<ClassId, ClassId> = HashMap()
    @JvmField
    val allTypes: Set<NamedFlag>
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val validTypes: Set<NamedFlag> =
        CollectionOps.dispatchStatic(
            172667,
            TypeEnum.values().map { entry -> entry.dispatch(310800) as NamedFlag }
        ) as Set<NamedFlag>

    init {
        allTypes = TypeEnum.values().mapTo(LinkedHashSet()) { entry ->
            (entry.dispatch(360679) as ClassId).dispatch(280108) as NamedFlag
        }
        for (entry in TypeEnum.values()) {
            // If two entries yield the same key, the later entry's value overwrites the earlier
            // one in that map.
            forwardMap[entry.dispatch(291613) as ClassId] = entry.dispatch(164993) as ClassId
            reverseMap[entry.dispatch(345332) as ClassId] = entry.dispatch(95926) as ClassId
        }
    }

    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val classId: ClassId = args[0] as ClassId
                // Returns null when the ClassId has no forward mapping.
                forwardMap[classId]
            }

            2 -> {
                val descriptor: ExtendedDispatcher2 = args[0] as ExtendedDispatcher2
                // A null container fails the type check, so the result is false.
                val container = descriptor.dispatch(381086) as ExtendedDispatcher2?
                container is DispatchTarget5 &&
                        container.dispatch(123707) as PackageName? == KnownPackages.primary &&
                        descriptor.dispatch(323221) as NamedFlag in validTypes
            }

            // True only when the inspector returns false and a listener exists for which a
            // recursive dispatch returns true; a null listener gives false.
            3 -> {
                val value: AbstractValue = args[0] as AbstractValue
                (!(ValueInspector.dispatchStatic(333841, value) as Boolean) &&
                        ((value.dispatch(195689) as ExtendedDispatchable).dispatch(39823) as Listener4?)?.let { listener ->
                            dispatch(49883, listener) as Boolean
                        } == true)
            }

            else -> null
        }

    /**
     * The public entry point, which forwards every code and argument to handle unchanged.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)
}
