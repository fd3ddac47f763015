package app.core

@Keep
class ValueProducer(@JvmField val source: ViewHost2) : LambdaBase<BufferWrapper>(0), Invoker13<BufferWrapper> {
    @Keep
    override fun compute(): BufferWrapper {
        return BufferWrapper(source)
    }

    companion object {
        @JvmStatic
        fun compute(flags: BooleanArray): Any {
            return flags[0]
        }
    }
}
