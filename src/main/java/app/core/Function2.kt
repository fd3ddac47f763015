package app.core

/**
 * A function that takes two arguments and returns a single value.
 *
 * @param P1 The type of parameter 1.
 * @param P2 The type of parameter 2.
 * @param R The result type.
 */
@Keep2
interface Function2<P1, P2, R> : Tagged3<R> {
  fun dispatch(id: Int, vararg args: Any?): Any?

  /**
   * Invoke the function.
   *
   * @param p1 Parameter 1.
   * @param p2 Parameter 2.
   */
  @Keep2
  fun invoke(p1: P1, p2: P2): R
}
