package app.core

object ArrayFolder {
    /** Folds the flags from the last index down to the first. */
    @JvmStatic
    fun foldArrayRight(flags:BooleanArray, initial:Any?, mapper:ThreeArgFunction<*, *, *, *>):Any? {
        var r = initial
        for (index in (ArrayIndices.dispatch(88262, flags) as Int) downTo 0)
           r =  mapper.dispatch(127134, index, flags[index], r)
        return r
    }

}
