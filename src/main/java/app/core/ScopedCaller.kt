/*
 * Collects from a source through a transform, with buffers of the given capacity and separate
 * contexts for each stage, and adds a static helper that adds 4 to a formatted int. Collection
 * first gives the source a scope derived from the caller's continuation and a buffer. Next the
 * transform is applied to that upstream. Its output then gets the stored context, the same
 * capacity, and a TargetDelegate around the target.
 */
package app.core

@KeepMarker4
class ScopedCaller(
   val source: Dispatcher146<Any?>,
   val capacity: Int,
   val transform: Dispatchable16<Any?, Any?>,
   val context: Dispatchable134,
) : Dispatcher146<Any?> {
   override fun dispatch(id: Int, vararg args: Any?): Any? {
      when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
         615 -> {
            val target = args[0] as ValueCollector<*>
            val continuation = args[1] as Dispatchable124<*>
            // The scope comes from the continuation combined with Cancellable.NOOP.
            val scope = (continuation.dispatch(58647) as Dispatchable134)
               .dispatch(339521, Cancellable.NOOP) as Dispatchable134
            val upstream = Delayer.withCapacity(Delayer.withContext(source, scope), capacity)
            return Delayer.withCapacity(
               Delayer.withContext(transform.dispatch(216170, upstream) as Dispatcher146<*>, context),
               capacity
            ).dispatch(104214, TargetDelegate(target), continuation)
         }
      }
      return null
   }

   companion object {
      @JvmStatic
      fun dispatchStatic(id: Int, vararg args: Any?): Any? {
         when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
            2 -> {
               val value = args[0] as Int
               args[1] as Int
               // E.g. if formatInt returns 10, the loop runs once, 10 xor 4 gives 14 and the carry
               // 10 and 4 is 0, so 14 is returned.
               var result = EntryFormatter.formatInt(145808, value) as Int
               // adds 4 through a carry loop
               var carry = 4
               while (carry != 0) {
                  val sum = result xor carry
                  carry = (result and carry) shl 1
                  result = sum
               }
               return result
            }
         }
         return null
      }
   }
}
