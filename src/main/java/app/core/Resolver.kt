package app.core

/** A [FunctionResolver] that stores the single value it receives in [state]. */
internal class Resolver(private val state: Box<*>) : FunctionResolver {
  override fun setFunctionBody(function: Any?, body: Dispatchable124<*>) {
    check(state.value === ConfigKeys2.primaryKey) { "" }
    state.value = function
  }

  companion object {
    fun resolve(definition: FunctionDefinition): FunctionType {
      val interpretedBody =
        definition.body ?: throw ResolveException("")
      val functionType =
        (interpretedBody as ExtendedDispatcher2).bodyType
      val parameterTypes =
        functionType.parameters().map { parameter -> (parameter as FunctionDefinition).meta() as TypeRef
      }
      return Event2.create(TypeList(parameterTypes))
        .functionType(ListSupport.elementOf(definition.returnTypes) as FunctionType, FunctionFormat.DEFAULT)
        ?:
        // Fall back to the function type derived from the definition itself.
        DefinitionTypes.of(definition).functionType()
    }
  }
}
