/*
 * Maps a Category to a list of Constraint objects. One branch copies the owner's selection for the
 * category into a LinkedHashSet and passes that set to two further calls. It then runs the session
 * config's filter over the set and turns the filtered collection into a list. Any other selector
 * goes to LambdaBase.
 */
package app.core

@Preserved
class ListMapper(
    val owner: ResolverImpl,
) : LambdaBase<List<Constraint>>(1), Dispatchable16<Category, List<Constraint>> {
    private fun collectItems(i: Int, vararg args: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (i1) {
            1298 -> {
                val tVar = args[0] as Category
                // The LinkedHashSet copy keeps the selection's order and drops duplicates, and
                // later steps work on the copy rather than the selection's collection.
                val linkedHashSet = LinkedHashSet<Any?>(owner.selection.dispatch(189311, tVar) as Collection<*>)
                UnitValue.dispatchStatic(30706, linkedHashSet)
                owner.dispatch(195693, linkedHashSet, tVar)
                CollectionUtil.dispatchStatic(
                    329989,
                    owner.session.config.filter.dispatch(72904, owner.session, linkedHashSet) as Collection<*>,
                ) as List<*>
            }
            else -> super<LambdaBase>.dispatch(i1, *args)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = collectItems(i, *os)
}
