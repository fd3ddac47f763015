/*
 * Pairs the elements of two iterables in order through a ZipFunction and collects the results in a
 * new list. The class is also a continuation frame whose invokeSuspend routes through dispatch. On
 * resumption it stores the incoming result and re-enters Closer2.suspendClose with this frame.
 * Selectors not handled here go to BaseContinuation.
 */
package app.core

@Keep2 class ZipCoroutine(jul: Dispatchable124<*>?): BaseContinuation(jul) {
    @JvmField var label = 0; @JvmField  var value: Any? = null; @Keep2 override fun invokeSuspend(o: Any?): Any? = dispatch(53721, o)
    @JvmField var result: Any? = null
    @JvmField var secondValue: Any? = null
    @JvmField var firstValue: Any? = null
    @JvmField var buffer: Any? = null
    @JvmField var index: Any? = null
    @JvmField var key: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var temp: Any? = null
    @JvmField var resultHolder: Any? = null

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        when(index) {
            // Setting the sign bit of label follows the Kotlin coroutine convention that marks a
            // resumed frame, so the re-entered suspend function reuses this continuation instead
            // of creating a new one.
            3 -> { resultHolder = args[0]; label = label or 0x80000000.toInt(); return Closer2.suspendClose(null, null, this) }
            else -> return super.dispatch(index, *args)
        }
    }
    companion object {
        @JvmStatic fun zipLists(i: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when(i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val first: Iterable<*> = args[0] as Iterable<*>; val second: Iterable<*> = args[1] as Iterable<*>; val combiner: ZipFunction = args[2] as ZipFunction
                    // Presizes the list to the smaller of the two Lists.sizeOrDefault values
                    // (default 10); sizes 3 and 5 give capacity 3. This only sets capacity, and
                    // the list still grows if needed.
                    val firstIterator: Iterator<Any?> = first.iterator(); val secondIterator: Iterator<Any?> = second.iterator(); val min: Int = kotlin.comparisons.minOf(Lists.sizeOrDefault(first, 10), Lists.sizeOrDefault(second, 10)); val list: ArrayList<Any?> = ArrayList<Any?>(min)
                    // Stops at the end of the shorter input, so extra elements of the longer one
                    // are ignored; for example, [1, 2, 3] zipped with [a, b] yields two combined
                    // items.
                    while (firstIterator.hasNext() && secondIterator.hasNext()) { list.add(combiner.invoke(firstIterator.next(), secondIterator.next())) }
                    result = list
                }
                else -> return null
            }
            return result
        }
    }
}
