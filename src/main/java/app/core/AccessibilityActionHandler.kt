/*
 * Builds list items for a keyed host and sets accessibility event actions where the platform
 * allows it. Calls arrive through dispatch and callStatic, which reduce the id modulo a value
 * derived from DispatchKey before choosing a branch. Unmatched instance ids go to LambdaBase, and
 * unmatched static ids return null.
 */
package app.core

import android.os.Build
import android.view.accessibility.AccessibilityEvent

@Keep2
class AccessibilityActionHandler(
    @JvmField val host: KeyedResolver,
) : LambdaBase<UnmodifiableList<*>>(1),
    Dispatchable16<Dispatchable3, UnmodifiableList<Any?>> {

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    setActionCompat(args[0] as AccessibilityEvent, args[1] as Int)
                    return null
                }
                else -> return null
            }
        }

        private fun setActionCompat(event: AccessibilityEvent, action: Int) {
            // The action setter exists only from JELLY_BEAN on, so on older releases the event is
            // left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                event.action = action
            }
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (op) {
            1298 -> createItem(args[0] as Dispatchable3)
            else -> super.dispatch(op, *args)
        }
    }

    private fun createItem(envelope: Dispatchable3): UnmodifiableList<*>? {
        // An envelope missing from the host cache yields null instead of an item. Otherwise the
        // cached pointer is combined with host.index to give the item's position.
        val pointer = host.cache[envelope] ?: return null
        return UnmodifiableList(
            Session(
                host.context.dispatch(237895) as ServiceBundle,
                host,
                host.context.dispatch(203364) as LazyValue<*>,
            ),
            envelope,
            host.index + pointer,
            host.settings,
        )
    }
}
