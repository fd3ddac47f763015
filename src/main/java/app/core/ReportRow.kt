/*
 * Function object of arity 1 that holds a set of string fields. Applied to a NamedGroupSet, it
 * registers one GroupEntry under its key and returns UnitValue.instance. Codes its route does not
 * handle go to LambdaBase's dispatch, so arity and name queries still work. The companion offers a
 * fold over a DoubleArray.
 */
package app.core

@Preserved
class ReportRow(@JvmField val source: StringOps, @JvmField val name: String, @JvmField val unit: String, @JvmField val label: String, @JvmField val category: String, @JvmField val caption: String, @JvmField val key: String, @JvmField val code: String, @JvmField val description: String, @JvmField val tag: String) : Dispatchable16<NamedGroupSet, UnitValue>, LambdaBase<UnitValue>(1)
{
    companion object
    {
        private fun foldDoubles(ds: DoubleArray, initial: Any?, operation: BinaryOp<Any?, Any?, Any?>): Any?
        {
            var acc = initial
            // Walking down to index 0 passes each element first and the accumulator second. For
            // [1.0, 2.0] starting at the last index, this gives op(1.0, op(2.0, initial)).
            var index = ArrayBounds.lastIndex(ds)
            while (index >= 0)
            {
                acc = operation.invoke(ds[index], acc)
                index--
            }
            return acc
        }

        // Operation codes are reduced modulo a key supplied at runtime.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any?
        {
            return when (i % (0x4f9f5f50 xor KeySource.value()))
            {
                2 -> foldDoubles(os[0] as DoubleArray, os[1], os[2] as BinaryOp<Any?, Any?, Any?>)
                else -> null
            }
        }
    }

    private fun invoke(group: NamedGroupSet): UnitValue
    {
        // The array holds a single GroupEntry, fetched fresh from EntryFactory on every call.
        group.dispatch(337658, key, arrayOf<GroupEntry>(EntryFactory.dispatchStatic(42210) as GroupEntry));
        return UnitValue.instance;
    }

    // Unknown codes are passed on to the base class already reduced.
    private fun route(i: Int, vararg os: Any?): Any?
    {
        // Handing i1 to the base is harmless, because (i % d) % d always equals i % d, so
        // LambdaBase's own reduction leaves the code unchanged.
        return when (val i1 = i % (0x4f9f5f50 xor KeySource.value()))
        {
            1298 -> invoke(os[0] as NamedGroupSet)
            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return route(i, *os);
    }
}
