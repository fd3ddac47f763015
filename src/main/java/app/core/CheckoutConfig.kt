/*
 * Holds the collaborators a checkout needs as constructor properties and exposes one dispatch
 * entry that builds objects from them. The selector passed to dispatch is reduced modulo a value
 * derived from KeyState.key(), and the remainder picks either a lookup through the shared
 * Resolver4 helper or construction of a ListItemModel bound to this config.
 */
package app.core

@KeepMarker4
class CheckoutConfig @KeepMarker4 constructor(@KeepMarker4 val context: Dispatchable98, @KeepMarker4
val config: ExtendedDispatchable2, @KeepMarker4 val billingClient: ResultListener, @KeepMarker4
val skuCache: DispatchTarget11, @KeepMarker4 val handlers: Dispatchable48<Dispatchable135, ValueHolder9<*>>, @KeepMarker4
val scheduler: Invoker11, @KeepMarker4 val executor: Dispatcher69<Any?>, @KeepMarker4 val purchaseFlow: ActionHandler, @KeepMarker4
val logger: Dispatcher89, @KeepMarker4 val analytics: Raiser, @KeepMarker4 val items: Iterable<Dispatcher112>, @KeepMarker4
val observer: CardRepository, @KeepMarker4 val session: DispatchTarget, @KeepMarker4
val dispatcher: PairHolder2 = DispatchHelper2, @KeepMarker4 val formatter: Invoke = DefaultInvoke, @KeepMarker4
val network: ExtensionRegistry, @KeepMarker4 val timer: DispatchContract3 = DispatchContract3.DEFAULT) {
    /**
     * Initialized after every constructor property is set, so Resolver4 receives a fully populated
     * config.
     */
    @KeepMarker4
    val helper: Resolver4 = Resolver4(this)
    
    private fun createFlow(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when(i% (0x4f9f5f50 xor KeyState.key())){
            2-> {
                val classId = os[0] as ClassId
                // The result is cast, so a non-null value that is not a Definition throws
                // ClassCastException.
                o=Resolver4.resolve(149649, helper, classId, null, 2, null)as Definition?
                
            }
            1-> {
                val target = os[0] as DispatchTarget5
                val stringResolver = os[1] as StringResolver
                val pageList = os[2] as PageList
                val itemList = os[3] as ItemList9
                val version = os[4] as Version4
                val extra = os[5] as Dispatchable18?
                val defaults = ListItemDefaults
                
                // stringResolver is passed before target, reversing their argument order, and the
                // eighth slot is null in this call.
                o=ListItemModel(this, stringResolver, target, pageList, itemList, version, extra, null, defaults)
                
            }
            else->return null
        }
        return o
    }
    fun dispatch(i: Int, vararg os: Any?): Any? = createFlow(i, *os)
}
