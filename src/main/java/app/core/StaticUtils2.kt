/*
 * Can be instantiated only through the constructor taking a DefaultConstructorMarker.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class StaticUtils2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
