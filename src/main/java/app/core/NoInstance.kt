/*
 * A class with only a private no-argument constructor and a public constructor that takes an
 * unused DefaultConstructorMarker and delegates to it.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepAll
class NoInstance private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
