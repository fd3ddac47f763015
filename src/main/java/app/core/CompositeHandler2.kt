/*
 * Combines an array of Dispatcher146 handlers into one Dispatcher146 and renders a set of
 * AbstractDispatcher2 entries as text. Both dispatch paths hand the target collector, the
 * handlers, an IndexedMapper and a fresh SuspendContinuation to TaskHolder.popOrStart.
 */
package app.core

@KeepMarker4
class CompositeHandler2(val handlers: Array<Dispatcher146<*>>,
val registry: Dispatchable84) : Dispatcher146<Any?> {
    
    private fun runAll(i: Int, vararg os: Any?): Any? {
        when(i% (0x4f9f5f50 xor KeyState.key())){
            // Builds a ServiceBinderResolver before the call and returns DoneMarker whatever
            // popOrStart returns, while the 615 case returns popOrStart's own result.
            1-> {
                val target = os[0] as ValueCollector<*>
                val continuation = os[1] as Dispatchable124<*>
                ServiceBinderResolver(this, continuation)
                TaskHolder.popOrStart(337659, target,
                    handlers, IndexedMapper(this), SuspendContinuation(null, this), continuation)
                return DoneMarker
            }
            615-> {
                return TaskHolder.
                popOrStart(337659, os[0] as ValueCollector<*>, handlers, IndexedMapper(this),
                                        SuspendContinuation(null, this), os[1] as Dispatchable124<*>)
                
            }
            else->return null
        }
    }
    
    companion object {
        @JvmStatic
        fun describe(i: Int, vararg os: Any?): Any? {
            when(i% (0x4f9f5f50 xor KeyState.key())){
                3-> {
                    // Joins each entry's two dispatch results as "first/second" with one space
                    // between entries, so two entries give "a/b c/d" and an empty set gives an
                    // empty string.
                    val builder = StringBuilder()
                    val iterator = (os[0] as Set<*>).iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()as AbstractDispatcher2
                        builder.append(entry.dispatch(3838)as String)
                        builder.append('/')
                        builder.append(entry.dispatch(318473)as String)
                        if (iterator.hasNext()) {
                            
                            builder.append(' ')
                        }
                    }
                    return builder.toString()
                }
                else->return null
            }
        }
    }
    
    override fun dispatch(i: Int, vararg os: Any?): Any? = runAll(i, *os)
}
