package app.core

abstract class Invoker2 {


    /**
     * Dispatch to the given member and return the result.
     */
    abstract fun invoke(code: Int, vararg args: Any?): Any?


}
