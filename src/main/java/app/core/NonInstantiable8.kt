/*
 * Subclasses must call the constructor that takes a DefaultConstructorMarker, which may be null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class NonInstantiable8 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
