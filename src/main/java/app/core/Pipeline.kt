/*
 * Adapts an AbstractValueFactory to ValueProducer by forwarding each request to its static
 * produceValue along with the stored list, and offers a boolean fold helper.
 */
package app.core

@Keep2
class Pipeline(
    @Keep2 val sb: AbstractValueFactory, @Keep2 val combinerIdToTerminalPlan: ArrayList<*>) : ValueProducer {

    override fun produce(request: ValueRequest, context: ValueContext): ProducedValue {
        return AbstractValueFactory.produceValue(sb, request, context, combinerIdToTerminalPlan)
    }

    companion object {
        @JvmStatic
        fun reduceBooleans(booleans: BooleanArray, reducer: BinaryOp<Any?, Any?, Any?>): Boolean {
            var result = false
            // Empty input throws; otherwise the fold starts from the first element and applies
            // reducer to each later one in order.
            if (booleans.size == 0) throw UnsupportedOperationException("")
            result = booleans[0]
            val lastIndex = booleans.bLength()
            for (i in 1..lastIndex) {
                result = reducer.invoke(result, booleans[i])
            }
            return result
        }
    }
}
