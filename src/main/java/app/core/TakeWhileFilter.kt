/*
 * Forwards a task, together with the stored key and value, to the source holder on one branch. The
 * companion copies the leading elements of an array for as long as a predicate object answers
 * true. Branches are the key modulo a divisor mixed from DispatchKey.current(), and other branches
 * return null.
 */
package app.core

class TakeWhileFilter(
    @JvmField val source: ProviderHolder9,
    @JvmField val key: String?,
    @JvmField val value: String?,
) : LatchHost {

    override fun invoke(key: Int, vararg args: Any?): Any? = delegate(key, *args)

    private fun delegate(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
        2418 -> {
            // The call below passes the key field through this.key, not the dispatch parameter
            // that shadows it.
            val yu = args[0] as BaseTask2<*>?
            source.invoke(76753, this.key, value, yu) as BaseTask2<*>?
        }

        else -> null
    }

    companion object {
        // Collects the leading elements for which the predicate holds.
        @JvmStatic
        fun takeWhileTrue(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
            2 -> {
                val this_ = args[0] as Array<*>
                val predicate = args[1] as Dispatchable16<Any?, Any?>
                val list = ArrayList<Any?>()
                for (element in this_) {
                    // Stops at the first false answer, so later matching elements are excluded. An
                    // empty array or a false first answer gives an empty list.
                    if (!(predicate.dispatch(273725, element) as Boolean)) break
                    list.add(element)
                }
                list
            }

            else -> null
        }
    }
}
