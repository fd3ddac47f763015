/*
 * Builds one CheckoutConfig from its constructor arguments, filling the remaining slots with
 * shared defaults. Two of its collaborators come from an ItemListViewModel found through the
 * context type, with fixed fallbacks when none is present. The companion's toHashSet is
 * independent of the bundle.
 */
package app.core

import java.util.HashSet

class ServiceBundle2 constructor(
    config3: Config3,
    contextType: ContextType,
    resultListener: ResultListener,
    resolverBinding: ResolverBinding,
    valueConverter: ValueConverter,
    recordStore2: RecordStore2,
    cardRepository: CardRepository,
    actionHandler: ActionHandler,
    dispatcher89: Dispatcher89,
    dispatchTarget: DispatchTarget,
    dispatchContract3: DispatchContract3
) {
    @JvmField
    val bundle: CheckoutConfig

    companion object {
        @JvmStatic

        fun toHashSet(i: Int, vararg objects: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.seed())) {
                2 -> {
                    val itemArray = objects[0] as Array<Any?>
                    // The set is presized through MapCapacity for the array length before
                    // ArrayCollections fills it; any selector other than 2 returns null.
                    return ArrayCollections.dispatch(111282, itemArray, HashSet<Any?>(MapCapacity.initialCapacity(itemArray.size))) as HashSet<*>
                }
            }
            return null
        }
    }

    init {
        // The safe cast yields null when the context returns anything other than an
        // ItemListViewModel, which makes both lookups below fall back.
        val viewModel: ItemListViewModel? = contextType.dispatch(197392) as? ItemListViewModel
        // A non-null result that is not a HandlerBridge throws ClassCastException rather than
        // falling back; only null reaches DispatchHelper2.INSTANCE, or BooleanFlagChecker for the
        // invoker.
        val dispatcher: Dispatcher79 = (viewModel?.dispatch(207200) as HandlerBridge?) ?: DispatchHelper2.INSTANCE
        val invoker: Invoker15 = (viewModel?.dispatch(283940) as HandlerBridge?) ?: BooleanFlagChecker
        this.bundle = CheckoutConfig(
            config3,
            contextType,
            resultListener,
            resolverBinding,
            valueConverter,
            recordStore2,
            DefaultMapper.INSTANCE,
            actionHandler, dispatcher89,
            DefaultRules.INSTANCE,
            DefaultPolicy.DEFAULT,
            cardRepository, dispatchTarget, dispatcher, invoker, EntityFinder.DEFAULT, dispatchContract3
        )
    }
}
