/*
 * An abstract base whose only public constructor takes a DefaultConstructorMarker that it never
 * uses.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
abstract class UtilityBase private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
