/*
 * Helpers8 answers two numbered requests. The instance dispatcher returns a ReplacementMap
 * obtained from ViewStyle, and the static one returns the length of a LongArray; every other code
 * yields null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class Helpers8 private constructor() {
  /**
   * This constructor ignores its marker and defers to the private no-argument constructor.
   */
  constructor(marker: DefaultConstructorMarker?) : this()

  // Routes an operation code to the member it selects.
  private fun dispatch(code: Int, vararg args: Any?): Any? {
    return when (code % (0x4f9f5f50 xor KeyState.key())) {
      1 -> ViewStyle.getReplacements(291618) as ReplacementMap?
      else -> {
        null
      }
    }
  }

  fun recall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

  companion object {
    @JvmStatic
    fun staticRecall(code: Int, vararg args: Any?): Any? {
      return when (code % (0x4f9f5f50 xor KeyState.key())) {
        // args[0] must be a LongArray, or the cast throws.
        4 -> {
          (args[0] as LongArray).size
        }
        else -> null
      }
    }
  }
}
