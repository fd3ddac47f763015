/*
 * Resolves elements and views for containers through a static dispatcher that the public entry
 * points call with fixed codes. Element resolution checks the container's first element, then
 * climbs through enclosing declarations until it finds a tagged one. If it reaches the stop
 * container first, it asks the fallback producer. Two branches expand a bit mask into default
 * arguments, and view creation picks between a single-element view and a whole-container view.
 */
package app.core

object FragmentTransactions {
    /**
     * Decoded once when the object is initialized and returned by the dispatcher's first branch.
     */
    @JvmField
    val DEFAULT: Label = Label(
        StringCodec.decode(
            "",
            (KeySource.value() xor 0x78b1).toShort(),
            KeyMath.combine(KeySource.value(), 29654).toShort(),
        )
    )

    /**
     * Resolves the nearest tagged element, starting at the first element of [fragment] and
     * walking up through the parent containers until [fragmentManager] (or [fragment]) is reached.
     * Falls back to [fragmentNavigator] when no tagged element is found.
     */
    @KeepMarker4
    @JvmStatic
    fun findElement(
        @KeepMarker4 fragment: Container,
        @KeepMarker4 fragmentManager: Container?,
        @KeepMarker4 fragmentNavigator: Invoker13<out Element>,
    ) : Element = dispatchStatic(295452, fragment, fragmentManager, fragmentNavigator) as Element

    /**
     * Forwards to the dispatcher, which builds a single-element view only for FIRST requests.
     */
    @KeepMarker4
    @JvmStatic
    fun createView(
        @KeepMarker4 fragment: Container,
        @KeepMarker4 number: ViewRequest,
    ) : ElementView = dispatchStatic(172670, fragment, number) as ElementView

    @JvmStatic
    fun dispatchStatic(i: Int, vararg objArr: Any?) : Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> return DEFAULT
            3 -> {
                var container = objArr[0] as Container
                val boundary = objArr[1] as Container?
                val fallback = objArr[2] as Invoker13<out Element>
                // When the start is the boundary itself, no element is inspected and the fallback
                // decides.
                if (container === boundary) {
                    return fallback.dispatch(311745) as Element
                }
                val first = Lists.first(container.dispatch(92913) as List<*>) as Element
                if (((first.dispatch(30698) as ElementInfo).dispatch(174118) as Declaration?) is TaggedDeclaration) {
                    return ElementResolver.dispatchStatic(379866, first) as Element
                }
                if (boundary != null) {
                    // A non-null boundary replaces the start as the stop point, so the climb halts
                    // there; with a null boundary, it halts on returning to the start container.
                    container = boundary
                }
                var declaration = (first.dispatch(306962) as ElementInfo).dispatch(373642) as Declaration?
                while (true) {
                    val current = declaration as Container
                    if (current == container) {
                        break
                    }
                    val currentFirst = Lists.first(current.dispatch(62217) as List<*>) as Element
                    if (((currentFirst.dispatch(226385) as ElementInfo).dispatch(358294) as Declaration?) is TaggedDeclaration) {
                        return ElementResolver.dispatchStatic(379866, currentFirst) as Element
                    }
                    declaration = (currentFirst.dispatch(299288) as ElementInfo).dispatch(5290) as Declaration?
                }
                // Reached only when the climb hits the stop container without finding a tagged
                // declaration.
                return fallback.dispatch(169776) as Element
            }
            4 -> {
                val container = objArr[0] as Container
                val boundary = objArr[1] as Container?
                val fallback = objArr[2] as Invoker13<out Element>
                val mask = objArr[3] as Int
                // Bit 1 drops the boundary and bit 2 swaps in a DefaultProducer for the container;
                // mask 3 does both, and mask 0 keeps the given arguments.
                return findElement(
                    container,
                    if ((mask and 1) != 0) null else boundary,
                    if ((mask and 2) != 0) DefaultProducer(container) else fallback,
                )
            }
            5 -> {
                val container = objArr[0] as Container
                val request = objArr[1] as ViewRequest
                // FIRST wraps only the element that ContainerElements returns; every other kind
                // views the whole container.
                return if (request.kind == ViewKind.FIRST) {
                    SingleElementView(ContainerElements.dispatchStatic(76742, container) as Element)
                } else {
                    ContainerView(container)
                }
            }
            6 -> {
                val kind = objArr[0] as ViewKind
                val recursive = objArr[1] as Boolean
                val origin = objArr[2] as Container?
                val mask = objArr[3] as Int
                // Bit 1 forces recursive to false and bit 2 clears origin, so mask 2 keeps
                // recursive but drops origin.
                return ViewRequest(
                    kind = kind,
                    recursive = if ((mask and 1) != 0) false else recursive,
                    origin = if ((mask and 2) != 0) null else origin,
                )
            }
            else -> return null
        }
    }
}
