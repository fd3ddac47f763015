/*
 * Abstract base whose subclasses answer integer-selected operations through a single dispatch
 * method.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class DispatchBase23() {
  constructor(marker: DefaultConstructorMarker?) : this()

  abstract fun dispatch(i: Int, vararg xr: Any?): Any?
}
