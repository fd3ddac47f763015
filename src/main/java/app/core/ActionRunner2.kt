/*
 * Wraps a ListenerBroadcaster2 as a LambdaBase invoker whose matching branch fires one fixed
 * dispatch on it.
 */
package app.core

@Keep4
public final class ActionRunner2 public constructor(public val task:
        ListenerBroadcaster2) : LambdaBase<UnitValue>(0), Invoker13<UnitValue> {
    public override fun dispatch(operationId: Int, vararg args: Any?): Any? {
        val operation = operationId % (0x4f9f5f50 xor CallKey.get())
        return when (operation) {
            // Forwards a fixed id to the task and returns the unit marker.
            948 -> {
                task.dispatch(318472)
                UnitValue.INSTANCE
            }
            else -> super.dispatch(operation, *args)
        }
    }
}
