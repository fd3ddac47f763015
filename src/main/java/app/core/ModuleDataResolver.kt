/*
 * Acts as a zero-argument function that resolves the class for a ModuleOwner member, and offers
 * static helpers for an empty-text check and for picking ShortArray values by index. Resolution
 * takes a ClassKey from the owner, then either looks it up in the module data's DescriptorCache or
 * resolves it through Resolver against the module's TypeTable, depending on a flag the key
 * reports.
 */
package app.core

@KeepMarker4
class ModuleDataResolver(
    @JvmField val klass: ModuleOwner.Member
) : LambdaBase<ResolvedClass>(0), Invoker13<ResolvedClass> {

    private fun resolveModule(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        val resolved: ResolvedClass?
        when (reduced) {
            1 -> {
                val classKey = ModuleOwner.invokeStatic(69081, klass.`this$0`) as ClassKey
                val moduleData = (klass.`this$0`.memberSource.dispatch(268593) as ModuleOwner.Member).moduleData
                // The key's own Boolean answer chooses between the cache lookup and resolution
                // from the type table.
                resolved = if (classKey.dispatch(65237) as Boolean) {
                    (moduleData.dispatch(203362) as DescriptorCache).dispatch(126623, classKey) as ResolvedClass?
                } else {
                    Resolver.invokeStatic(149648, moduleData.dispatch(115112) as TypeTable, classKey) as ResolvedClass?
                }
                // A missing class first triggers a ModuleOwner handler for the owner and then a
                // NullPointerException, so a non-null class is the only normal result.
                if (resolved == null) {
                    ModuleOwner.invokeStatic(372206, klass.`this$0`) as Void?
                    throw NullPointerException()
                }
            }
            // Remainder 948 re-dispatches under another selector and returns that result as a
            // ResolvedClass.
            948 -> resolved = dispatch(122785) as ResolvedClass?
            else -> return super.dispatch(reduced, *args)
        }
        return resolved
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = resolveModule(selector, *args)

    companion object {
        @JvmStatic
        fun invokeStatic(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val sequence = args[0] as CharSequence
                    // ViewStyle.mix receives 1 for empty text and 0 otherwise, and the helper
                    // returns true when mix gives a non-zero value.
                    return ViewStyle.mix(if (sequence.length == 0) 1 else 0, 1) != 0
                }
                4 -> {
                    val values = args[0] as ShortArray
                    val indices = args[1] as Collection<*>
                    // Picks the values at the given indices, in order
                    val picked = ShortArray(indices.size)
                    var index = 0
                    for (element in indices) {
                        val number = element as Number
                        val intValue = number.toInt()
                        val next = IntOps.plus(index, 1)
                        // Each index must lie within values. For example, values 10, 20, 30 with
                        // indices 2, 0 give 30, 10.
                        picked[index] = values[intValue]
                        index = next
                    }
                    // The picked array is passed to ArrayOps, and that call's result is what gets
                    // returned.
                    return ArrayOps.invokeStatic(111291, picked) as ShortArray
                }
                else -> return null
            }
        }
    }
}
