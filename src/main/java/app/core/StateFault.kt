package app.core

/**
 * Exception for illegal states.
 */
class StateFault(@Keep2 message: String) : IllegalStateException(message) {

    companion object {

        /**
         * Copies [map] into a new map whose keys are what [transform] returns for each entry.
         */
        fun <K, V, R> remapKeys(
            map: Map<out K, V>,
            transform: Dispatchable16<*, *>
        ): Map<R, V> {
            return map
                .mapKeys { entry -> transform.dispatch(20483, entry) as R }
        }
    }
}
