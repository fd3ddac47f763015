/*
 * Can be built only through the overload that takes a marker argument, which delegates to the
 * private no-argument constructor.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep
class PrivateHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
