/*
 * Routes messages to a delegate, Dispatchable157, and on one message writes an entry to the shared
 * store. The forwarding cases re-send their owner and other arguments to the delegate under new
 * codes. Only 896 and 2220 return the delegate's result, and unmatched codes return null without
 * reaching the delegate.
 */
package app.core

@KeepMarker4
class ItemMapping
@KeepMarker4
constructor(
    val store: Bridge,
    val primary: Dispatchable157,
    val key: NamedFlag,
    val items: ArrayList<Any?>
) : Dispatchable157 {
    // Same reference as primary, so forwarding through secondary and calling primary reach one
    // object.
    val secondary = primary

    override fun dispatch(msg: Int, vararg args: Any?): Any? {
        when (msg % (0x4f9f5f50 xor DispatchKey.value())) {
            418 -> {
                val owner = args[0] as NamedFlag
                val argument = args[1] as FlagArgument
                secondary.dispatch(326563, owner, argument)
                return null
            }
            896 -> {
                val owner = args[0] as NamedFlag
                val value = secondary.dispatch(154376, owner) as Dispatcher86?
                return value
            }
            2220 -> {
                val owner = args[0] as NamedFlag
                val flow = args[1] as ClassId
                return secondary.dispatch(309180, owner, flow) as Dispatchable157?
            }
            2399 -> {
                val owner = args[0] as NamedFlag?
                val state = args[1]
                secondary.dispatch(86813, owner, state)
                return null
            }
            // The delegate is notified before the first item is read. The store entry for key is
            // then replaced by an EntryValue that wraps that item.
            3566 -> {
                primary.dispatch(348896)
                val menu = ListSupport.first(items) as Dispatchable135
                store.entries[key] = EntryValue(menu)
                return null
            }
            3621 -> {
                val owner = args[0] as NamedFlag
                val flow = args[1] as ClassId
                val widthDp = args[2] as NamedFlag
                secondary.dispatch(383484, owner, flow, widthDp)
                return null
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(msg: Int, vararg args: Any?): Any? {
            when (msg % (0x4f9f5f50 xor DispatchKey.value())) {
                // True only for a zero-length ShortArray.
                2 -> return (args[0] as ShortArray).isEmpty()
            }
            return null
        }
    }
}
