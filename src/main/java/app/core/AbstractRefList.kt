/*
 * Base for a list of non-null elements built on AbstractList. removeAt and size are answered
 * through dispatchList by numeric code, and dispatch exposes the same table to callers. Subclasses
 * must supply add and set.
 */
package app.core

import java.util.AbstractList

@KeepMarker4
abstract class AbstractRefList<E : Any> protected constructor() : AbstractList<E>(),
    DetailsMarker {
  @KeepMarker4
  override abstract fun add(index: Int, element: E)

  @KeepMarker4
  abstract override fun set(index: Int, element: E): E

  @KeepMarker4
  final override fun removeAt(index: Int): E {
    return dispatchList(198800, index) as E
  }

  override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchList(code, *args)

  // Operation codes are reduced by the runtime seed before they are matched.
  private fun dispatchList(code: Int, vararg args: Any?): Any? {
    // Two branches re-enter through dispatch with new codes, so a subclass that overrides dispatch
    // can answer them. Any code that matches no branch yields null.
    return when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
      3318 -> dispatch(157328) as Int
      3113 -> dispatch(191862, args[0] as Int)
      else -> null
    }
  }

  /**
   * size is not stored; every read recomputes it through the dispatch table.
   */
  final override val size: Int
    get() = dispatchList(229701) as Int
}
