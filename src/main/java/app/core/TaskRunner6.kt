package app.core

/** Runs [TouchForwarder.flush] on [target] when executed. */
@Keep2
open class TaskRunner6(@JvmField val target: TouchForwarder) : Runnable {

    override fun run() {
        target.flush()
    }

    companion object {
        /** Returns a copy of the elements at the inclusive [indices]; an empty range gives an empty array. */
        @JvmStatic
        fun DoubleArray.copyOfRange(indices: IntRange3): DoubleArray =
            if (indices.isEmpty()) DoubleArray(0)
            else DoubleArrayCopy.copyRange(this, indices.start, Plus.add(indices.endInclusive, 1))
    }
}
