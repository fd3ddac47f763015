/*
 * An empty class that can only be built through its marker-taking constructor.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ConstantsHolder6 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
