/*
 * Routes integer-keyed queries to inner handlers. lookup picks a branch from the remainder of pk,
 * gets a Dispatcher15 by calling this object's own dispatch with a fixed key, and forwards the
 * typed arguments under a second key. Results come back cast to a collection, a set or a
 * Listener4, and keys that match no branch yield null.
 */
package app.core

public abstract class AbstractQueryHandler : Dispatcher15 {

    private fun lookup(pk: Int, vararg args: Any?): Any? {
        val result: Any?
        when (pk % (KeyState.key() xor 0x4f9f5f50)) {
            352 -> {
                val category = args[0] as Category
                val target = args[1] as Target2
                result = (dispatch(7675) as Dispatcher15).dispatch(307312, category, target) as Collection<*>?
            }
            476 -> {
                result = (dispatch(80578) as Dispatcher15).dispatch(42683) as Set<*>?
            }
            1054 -> {
                result = (dispatch(118948) as Dispatcher15).dispatch(189067) as Set<*>?
            }
            1819 -> {
                val category = args[0] as Category
                val target = args[1] as Target2
                result = (dispatch(318472) as Dispatcher15).dispatch(174484, category, target) as Listener4?
            }
            2957 -> {
                val category = args[0] as Category
                val target = args[1] as Target2
                result = (dispatch(234058) as Dispatcher15).dispatch(371309, category, target) as Collection<*>?
            }
            3446 -> {
                val schema = args[0] as Schema
                val predicate = args[1] as Dispatchable16<*, *>
                result = (dispatch(268591) as Dispatcher15).dispatch(30305, schema, predicate) as Collection<*>?
            }
            else -> return null
        }
        return result
    }

    /**
     * Unless a subclass overrides this, the inner dispatch calls made in lookup re-enter lookup
     * with their fixed keys.
     */
    public override fun dispatch(pk: Int, vararg args: Any?): Any? {
        return lookup(pk, *args)
    }
}
