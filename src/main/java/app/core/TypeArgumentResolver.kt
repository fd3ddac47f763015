/*
 * A suspending step that, when resumed, records the incoming value and hands itself to
 * GroupingCollector. A static helper resolves a TypeVariable to a concrete type argument. It finds
 * the variable's position among its declaring class's type parameters and reads the matching
 * argument from the parameterized type that TypeResolver returns for that class.
 */
package app.core

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.NoSuchElementException

@KeepMarker4
class TypeArgumentResolver(
    completion: StepCompletion,
) : SuspendingStep(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var spilledFirst: Any? = null

    @JvmField
    var spilledSecond: Any? = null

    @JvmField
    var label: Int = 0

    // Routes an operation code to its handler.
    private fun handle(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            3 -> {
                this.result = args[0]
                // Sets the sign bit of label while keeping its other bits, before this step is
                // handed on.
                this.label = FlagBits.withFlag(this.label, Int.MIN_VALUE)
                GroupingCollector.dispatchStatic(318479, null, null, this)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 value: Any?): Any? = handle(329985, value)

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    val type = args[0] as Type?
                    val containingClass = args[1] as Class<*>?
                    val typeVariable = args[2] as TypeVariable<*>
                    val genericDeclaration: GenericDeclaration = typeVariable.genericDeclaration
                    val classContext = genericDeclaration as? Class<*>
                    // Variables declared by a method or constructor have no class context and are
                    // returned unchanged. The same happens when the resolved type is not
                    // parameterized.
                    if (classContext != null) {
                        val type2 = TypeResolver.dispatchStatic(234059, type, containingClass, classContext) as Type?
                        if (type2 is ParameterizedType) {
                            val classTypeVariables = classContext.typeParameters
                            val length = classTypeVariables.size
                            var i = 0
                            while (i < length) {
                                // For class Pair<A, B> resolved to Pair<String, Int>, variable B
                                // matches at index 1 and Int is returned. A variable that is not
                                // in the list ends in NoSuchElementException.
                                if (typeVariable == classTypeVariables[i]) {
                                    return type2.actualTypeArguments[i]
                                }
                                i = IntAdder.add(i, 1)
                            }
                            throw NoSuchElementException()
                        }
                    }
                    return typeVariable
                }
                else -> return null
            }
        }
    }
}
