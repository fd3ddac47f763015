/*
 * Combines Invoker47 and BinaryOp under one numbered dispatch entry point.
 */
package app.core

@Keep2
interface Invokable<Context, Intent, Effect> : Invoker47<Effect>, BinaryOp<Context, Intent, Effect> {
    override fun dispatch(code: Int, vararg args: Any?): Any?
}
