/*
 * Supplies the member collection of a class descriptor's outer model on request and filters bytes
 * by index in a static helper. A remainder of 1 asks the model for its member scope and then for
 * the members that pass MemberFilter.DEFAULT. A remainder of 948 dispatches again with another id.
 * Other remainders go to Invoker15.
 */
package app.core

@KeepMarker4
class LazyCollection(val channel: ClassModel.ClassDescriptor) :
   Invoker15(0), Invoker13<Collection<MemberInfo<*>>> {

   override fun dispatch(id: Int, vararg args: Any?): Any? {
      val key = id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())
      when (key) {
         1 -> {
            val model = channel.`this$0`
            return model.dispatch(276275, model.dispatch(53720) as MemberScope, MemberFilter.DEFAULT) as Collection<*>
         }
         // The result depends on what 368353 reduces to; the returned value must be a Collection
         // or the cast throws.
         948 -> return this.dispatch(368353) as Collection<*>
      }
      // The reduced key, not the original id, is passed on to Invoker15.
      return super<Invoker15>.dispatch(key, *args)
   }

   companion object {
      @JvmStatic
      fun dispatchStatic(id: Int, vararg args: Any?): Any? {
         when (id % (0x4f9f5f50 xor DelayTarget.receiverOfLambda())) {
            3 -> {
               val bytes = args[0] as ByteArray
               val predicate = args[1] as BinaryOp<Any?, Any?, Any?>
               val result = ArrayList<Any?>()
               val length = bytes.size
               var position = 0
               var index = 0
               // keeps each byte the predicate accepts for its index
               while (position < length) {
                  val elem = bytes[position]
                  // nextIndex is taken before the test, so the predicate gets the zero-based
                  // position; e.g. bytes [7, 8] with a test index == 1 keep [8].
                  val nextIndex = ArithmeticKt.add(index, 1)
                  if (predicate.invoke(index, elem) as Boolean) {
                     result.add(elem)
                  }
                  position = ArithmeticKt.add(position, 1)
                  index = nextIndex
               }
               return result
            }
         }
         return null
      }
   }
}
