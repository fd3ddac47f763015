/*
 * Wraps a QueryRoot as a one-argument function that maps a NamedFlag to a collection. It does this
 * by passing the stored root and the flag to QueryRoot.dispatchStatic.
 */
package app.core

@Keep2
@Suppress("UNCHECKED_CAST")
public class CollectionMapper(@JvmField val source: QueryRoot) : LambdaBase<Collection<out Dispatchable126>>(1), Dispatchable16<NamedFlag, Collection<out Dispatchable126>> {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value derived from SwitchKey before matching. Any reduced
        // code other than 1298 is handed to LambdaBase's own dispatch.
        val reduced = code % (0x4f9f5f50 xor SwitchKey.get())
        return when (reduced) {
            1298 -> map(args[0] as NamedFlag)
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    private fun map(it: NamedFlag): Collection<out Dispatchable126> {
        // The static call's result is cast unchecked, so a wrong element type only fails later,
        // when an element is read.
        return QueryRoot.dispatchStatic(241757, source, it) as Collection<out Dispatchable126>
    }
}
