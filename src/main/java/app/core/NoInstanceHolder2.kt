/*
 * Holds only constructors; the marker overload just delegates to the private one.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class NoInstanceHolder2 private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
