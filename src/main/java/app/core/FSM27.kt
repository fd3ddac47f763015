package app.core

/** The short array copy that GroupByHelper's copyInto (2) runs: the range start until end of source goes to destination at offset. */
object FSM27 {
    @JvmStatic
    fun copyShorts(source: ShortArray, destination: ShortArray, offset: Int, start: Int, end: Int) {
        System.arraycopy(source, start, destination, offset, end - start)
    }
}
