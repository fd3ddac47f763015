/*
 * Queue contract with an emptiness check, cancellation and a poll that may return null.
 */
package app.core

import org.jetbrains.annotations.Nullable

@Keep
interface PollableQueue<E> {

 fun dispatch(i: Int, vararg p1: Any?): Any?

 val isEmpty: Boolean

 @Keep
 fun cancel()

 @Keep
 @Nullable
 fun poll(): E
}
