/*
 * Declares a single integer-coded dispatch method and holds two shared default instances.
 */
package app.core

@Keep2
interface Invoker35 {
    fun dispatch(i: Int, vararg os: Any?): Any?

  companion object {
    @field:Keep2
    @JvmField
    val DEFAULT: Invoker35 =PairedState()
    @JvmField
    val INSTANCE: ComparatorUtils = ComparatorUtils(null)
  }
}
