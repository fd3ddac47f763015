/*
 * Resolves a ReflectiveInvoker3 for a ReflectiveProperty. Case 1 asks the property's
 * BaseOperations for an invoker by the property's name and signature, and case 948 re-enters call
 * with another code. Unmatched codes go to LambdaBase.call. The companion copies the first
 * iterable into a set, passes that set together with the second iterable to ListUtils.dispatch,
 * and returns the set.
 */
package app.core

@Preserved
public class PersistentSetOwner(@JvmField public val owner: ReflectiveProperty<*>) :
    LambdaBase<ReflectiveInvoker3>(0), Invoker13<ReflectiveInvoker3> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        val invoker: ReflectiveInvoker3?
        when (key) {
            // The BaseOperations instance is fetched from the owner on every call, so nothing is
            // cached here.
            1 -> invoker = (owner.call(249416) as BaseOperations).call(188020, owner.name, owner.signature) as ReflectiveInvoker3?
            948 -> invoker = call(218710) as ReflectiveInvoker3?
            else -> return super.call(key, *args)
        }
        return invoker
    }

    public override fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    public companion object {
        @JvmStatic
        public fun differenceSet(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val iterable = args[0] as Iterable<*>
                    val iterable1 = args[1] as Iterable<*>
                    val linkedSet = IterableSets.toLinkedSet(306963, iterable) as Set<*>?
                    ListUtils.dispatch(30710, linkedSet, iterable1) as Boolean
                    return linkedSet
                }
            }
            return null
        }
    }
}
