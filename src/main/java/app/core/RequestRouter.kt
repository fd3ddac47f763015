package app.core

/**
 * Holds a group registry built from the context and a card repository, and hands every public call
 * to route or dispatch by a numeric selector.
 */
class RequestRouter(context: ContextType, @JvmField val callHandler: CardRepository) {

    /**
     * Read through value in case 5 of route and cast to GroupRegistry there.
     */
    @JvmField
    val lazyRegistry = FlowFactory.produceFlow(PurchaseType.DEFAULT, GroupStore(context))

    @JvmField
    val primaryLock = IntWrapper2(1)
    private val secondaryLock = IntWrapper2(1)
    private val tertiaryLock = IntWrapper2(1)
    private val pairLock = IntWrapper2(2)
    private val tripleLock = IntWrapper2(3)
    private val singleLock = IntWrapper2(1)
    private val doubleLock = IntWrapper2(2)
    private val trioLock = IntWrapper2(3)

    // Selector-based dispatch: the case is picked by the selector modulo a runtime key.
    private fun route(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x4f9f5f50 xor KeySource.current())) {
            // Case 4 expects a String then an Int in args; fewer arguments or other types throw at
            // the cast.
            4 -> guard(args[0] as String, args[1] as Int)
            5 -> lazyRegistry.value as GroupRegistry
            else -> null
        }

    // Returns the registry's cached definition for the request, or asks the call handler for one.
    private fun guard(request: String, requestPriority: Int): Definition? {
        val namedFlag = ClassFactory.dispatchFactory(107438, request) as NamedFlag
        // If this selector lands outside case 5, route returns null and the non-null cast throws.
        val registry = route(46049) as GroupRegistry
        // A null entry, or one that is not a Definition, falls through to the call handler.
        val cached = registry(331801, namedFlag, LookupMode.DEFAULT) as CachedEntry?
        (cached as? Definition)?.let { return it }
        // The priority is boxed before the call, and a null result from the handler is returned
        // unchanged.
        return callHandler(222547, ClassId(DefaultScope.get(), namedFlag), ListUtils.box(requestPriority)) as Definition?
    }

    operator fun invoke(selector: Int, vararg args: Any?): Any? = route(selector, *args)

    companion object {

        @JvmStatic
        fun dispatch(selector: Int, vararg args: Any?): Any? =
            when (selector % (0x4f9f5f50 xor KeySource.current())) {
                // Case 3 takes the target router, the request and the priority from args, then
                // re-enters that router's route with its own selector.
                3 -> (args[0] as RequestRouter).route(360682, args[1] as String, args[2] as Int) as Definition?
                else -> null
            }
    }
}
