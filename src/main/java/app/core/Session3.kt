/*
 * Builds a ContextHost from a module obtained through its ViewModelFactory, its
 * ModuleRegistration, and a hook and listener bound to this object. The companion extracts a
 * Description from a RoomMissingColumnsException's TypeNode.
 */
package app.core

@KeepMarker4
class Session3(
    @JvmField val moduleBuilder: ViewModelFactory,
    @JvmField val moduleInfo: ModuleRegistration,
) : LambdaBase<ContextHost>(0), Invoker13<ContextHost> {
    // The selector is reduced by a runtime key before branching.
    private fun handle(selector: Int, vararg tag: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reduced) {
            1 -> {
                val shared = ContextHost.SHARED
                // Each call constructs a fresh ContextHost, and nothing is cached here.
                ContextHost(
                    moduleBuilder.dispatch(276276) as Module,
                    moduleInfo,
                    SessionHook(this),
                    SessionListener(this)
                )
            }
            // Answers by dispatching to itself with another selector and casting the result to a
            // nullable ContextHost.
            948 -> dispatch(322309) as ContextHost?
            else -> super.dispatch(reduced, *tag)
        }
    }

    override fun dispatch(selector: Int, vararg tag: Any?): Any? {
        return handle(selector, *tag)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(selector: Int, vararg tag: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val element = tag[0] as RoomMissingColumnsException
                    val node = element.dispatch(353010) as TypeNode?
                    val description = when (node) {
                        is TypeResolver -> node.dispatch(7685) as Description?
                        is Description -> node
                        else -> throw UnmatchedBranchError()
                    }
                    description
                }
                else -> null
            }
        }
    }
}
