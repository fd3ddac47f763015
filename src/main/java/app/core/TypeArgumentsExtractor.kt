/*
 * Works as a singleton function that takes a ParameterizedType and wraps its actual type arguments
 * in a type collection; codes it does not handle go to LambdaBase.
 */
package app.core

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeArgumentsExtractor : LambdaBase<TypeCollection<out Type>>(1),
    Dispatchable16<ParameterizedType, TypeCollection<out Type>> {

    private fun parseTypeArguments(code: Int, vararg params: Any?): Any? {
        val index = code % (0x4F9F5F50 xor KeyState.key())
        when (index) {
            1298 -> {
                val pt = params[0] as ParameterizedType
                // For Map<String, Integer> this array holds String and Integer in declaration
                // order.
                val result = pt.actualTypeArguments
                // the type array is passed as a single argument
                return TypeListFactory.create(249407, result)
            }

            else -> return super.dispatch(index, *params)
        }
    }

    override fun dispatch(code: Int, vararg params: Any?): Any? = parseTypeArguments(code, *params)
}
