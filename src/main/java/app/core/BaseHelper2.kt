/*
 * Abstract base whose instances can only be built through the marker-taking constructor.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class BaseHelper2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
