package app.core

/**
 * Interface for base dispatcher implementation.
 */
@Preserved
interface BaseDispatcher {
    /**
     * Dispatches a request by its code.
     *
     * @param type The request code
     * @param payload The request arguments
     * @return The dispatch result or null if not handled
     */
    fun dispatch(type: Int, vararg payload: Any?): Any?
}
