/*
 * Holds no state; the marker constructor ignores its argument and delegates.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class UtilityHolder21 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
