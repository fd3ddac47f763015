package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The state a summary load ends in, handed to the summary observers: empty (EmptyState2) or a
 * failure with its code and texts (FilterSpec), beside the loaded response.
 */
abstract class Summary() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
