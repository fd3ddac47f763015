/*
 * Pairs an optional getter Method with an optional setter Method; the companion's foldInvoke
 * left-folds an array with a binary operation.
 */
package app.core

import java.lang.reflect.Method

@Keep2
class MethodPair(val getter: Method?, val setter: Method?) {

    companion object{

        @JvmStatic

        fun foldInvoke(n:Int,vararg dx:Any?):Any?{
            return when(n % (0x4F9F5F50 xor KeyState.provide())){
                2 -> {
                    val args = dx[0] as Array<Any?>
                    val lambda = dx[1] as BinaryOp<Any?, Any?, Any?>

                    // An empty array gives null, and a single element is returned as is without
                    // calling the lambda; for [a, b, c] the result is lambda(lambda(a, b), c).
                    if (args.isEmpty()) return null
                    var current: Any? = args[0]
                    for (i in 1..args.lastIndex) {
                        current = lambda.invoke(current, args[i])
                    }
                    return current
                }

                else -> null
            }
        }

    }
}
