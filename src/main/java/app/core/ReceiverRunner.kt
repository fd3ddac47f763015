/*
 * Runs a delegate as a Runnable and, in its static part, folds the elements of a pollable queue
 * inside a coroutine. run sends a fixed id through dispatch, which calls the delegate only when
 * that id reduces to 3173. The fold reads elements until the iterator reports none are left and
 * combines each one with the accumulator. It then releases the queue, passing the failure when
 * there is one.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@KeepMarker4
class ReceiverRunner(val delegate: Invoker13<*>) : Runnable {

   override fun run() {
      this.dispatch(22358)
   }

   fun dispatch(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
         3173 -> {
            this.delegate.dispatch(23970)
            return null
         }
      }
      return null
   }

   companion object {
      @JvmStatic
      fun dispatchStatic(id: Int, vararg args: Any?): Any? {
         when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
            2 -> {
               val queue = args[0] as PollableQueue<*>
               val initial = args[1]
               val operation = args[2] as BinaryOp<Any?, Any?, Any?>
               val continuation = args[3] as Continuation<Any?>
               // Starts the fold without an interceptor, so the result is either the folded value
               // or the suspension marker that the caller must handle.
               return suspend { fold(queue, initial, operation) }.startCoroutineUninterceptedOrReturn(continuation)
            }
         }
         return null
      }

      // Folds every element received from the queue, then releases the queue with the failure, if any.
      private suspend fun fold(queue: PollableQueue<*>, initial: Any?, operation: BinaryOp<Any?, Any?, Any?>): Any? {
         var accumulator = initial
         var cause: Throwable? = null
         try {
            val iterator = queue.dispatch(139919) as Dispatchable31<*>
            // The iterator gets the continuation and may suspend; a false result ends the loop.
            while (suspendCoroutineUninterceptedOrReturn<Any?> { iterator.dispatch(273288, it) } as Boolean) {
               // E.g. with elements 1, 2, 3, initial 0 and an adding operation, the accumulator
               // ends at 6.
               accumulator = operation.invoke(accumulator, iterator.next())
            }
         } catch (e: Throwable) {
            // The error is recorded before it is rethrown, so the release in finally sees it;
            // after a normal finish cause stays null.
            cause = e
            throw e
         } finally {
            Closer2.release(queue, cause)
         }
         return accumulator
      }
   }
}
