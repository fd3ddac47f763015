/*
 * Builds flow-like dispatchers around a consumer and folds short arrays from right to left.
 * produceFlow picks one of three implementations by MessageBus case, and traverseHierarchy threads
 * an accumulator through a visitor.
 */
package app.core

object FlowFactory : FlowFactoryBase() {
    fun <T> consumeAsFlow(consumer: Consumer<out T>): Dispatcher146<T> = ImmediateDispatcher(consumer)

    fun <T> produceFlow(controller: MessageBus, builder: Consumer<out T>): Dispatcher146<T> {
        // Used as a return value, this when must be exhaustive, so adding a MessageBus case stops
        // compilation until it is handled here.
        return when (controller) {
            MessageBus.Reactive -> ImmediateDispatcher(builder)
            MessageBus.Eager -> ReactiveQueue(builder)
            MessageBus.Lazy -> LazyChannelFlow(builder)
        }
    }

    // Folds from the last index down to the first.
    fun traverseHierarchy(items: ShortArray, seed: Any?, visitor: IndexedOperation): Any? {
        var acc = seed
        var index = ArrayOps3.call(287809, *arrayOf<Any?>(items)) as Int
        // If the starting index is negative the loop never runs and seed is returned unchanged.
        while (index >= 0) {
            acc = visitor.dispatch(46557, index, items[index], acc)
            index--
        }
        return acc
    }
}
