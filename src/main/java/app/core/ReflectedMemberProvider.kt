/*
 * Builds a reflective caller for the member that context describes. dispatch forwards to
 * createCaller, which gets a signature object from SignatureMapper and turns it into a Method or
 * Constructor, or returns a NamedArgsCaller straight away. A resolved Method or Constructor
 * becomes a caller through ReflectiveCallable and is then wrapped into a Holder3 by ValueDispatch.
 * Codes that createCaller does not handle go to LambdaBase with the reduced key. fromShorts builds
 * a ProgressionRange from two shorts.
 */
package app.core

import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier

@Keep2
class ReflectedMemberProvider
constructor(
    @JvmField val context: ReflectiveCallable
) : LambdaBase<Holder3<out Member>>(0), Invoker13<Holder3<out Member>> {

  private fun createCaller(i: Int, vararg params: Any?): Any? {
    // The operation code is reduced by a runtime key before a branch is chosen.
    val key = i % (0x4f9f5f50 xor SwitchKey.value())
    when (key) {
      1 -> {
        val signature = (SignatureMapper.instance
            .dispatch(353007, context.dispatch(53719) as ContextType?) as Dispatcher60)
        // This flag only records the ThemedLabel test, and the later branches test ErrorCarrier
        // and MethodIndex directly.
        val receiverDispatch = signature is ThemedLabel
        val member: Executable? = when {
          receiverDispatch -> {
            val label = signature as ThemedLabel
            val parent = (context
                .dispatch(172676) as ExecutableMember<*>)

            val declaringClass = (label
                .dispatch(180342) as String?)

            val descriptor = (label
                .dispatch(349169) as String?)

            val args = (context
                .dispatch(95935) as Holder3<*>)

            val modifiers = (args
                .dispatch(116188) as Member?)!!.modifiers
            // The static check is merged with true by BoolOps.combine, and the result goes to the
            // parent lookup as its third argument.
            val staticFlag = BoolOps.combine(Modifier.isStatic(modifiers), true)

            parent
                .dispatch(172669, declaringClass, descriptor, staticFlag) as Method?
          }
          signature is ErrorCarrier -> {
            val isStatic = context
                .dispatch(379877) as Boolean

            // In the static case a NamedArgsCaller is returned at once, so the RawCaller and
            // ValueDispatch steps below are skipped.
            if (isStatic) {
              val declaringClazz = (context
                  .dispatch(11) as ExecutableMember<*>)
                  .dispatch(6824) as Class<*>?

              val args = context
                  .dispatch(153410) as List<IndexedNamed>

              val types = args
                  .map { it.name!! }

              return NamedArgsCaller(declaringClazz, types, CallStyle.DEFAULT, CallerSource.FROM_CONSTRUCTOR)
            }

            val declaringClass = context
                .dispatch(11522) as ExecutableMember<*>

            val name = (signature
                .dispatch(234059) as String)

            val declaringClazz = declaringClass
                .dispatch(256229) as Class<*>?

            val parameterTypes = ArrayList<Class<*>>()
            // The same list goes to collectParameterTypes and then to findConstructor. Keep that
            // order, because findConstructor gets whatever the first call leaves in the list.
            ExecutableMember.collectParameterTypes(declaringClass, parameterTypes, name, true)
            ExecutableMember
                .findConstructor(declaringClass, declaringClazz, parameterTypes)
          }
          signature is MethodIndex -> {
            val methods = signature
                .methods

            val mappedArgs = context
                .dispatch(326156) as ExecutableMember<*>

            val declaringClazz = mappedArgs
                .dispatch(68216) as Class<*>?

            val name = methods
                .map { it.name }

            // Like the static constructor case, this returns early, and it passes the methods
            // themselves as well as their names.
            return NamedArgsCaller(declaringClazz, name, CallStyle.DEFAULT, CallerSource.FROM_METHODS, methods)
          }
          else -> {
            // Any other signature type leaves member null, so createCaller ends with null.
            null
          }
        }


        val caller: RawCaller? = when (member) {
          is Constructor<*> -> {
            ReflectiveCallable.dispatchStatic(
                111280, context,
                member, context.dispatch(88252) as ContextType?) as RawCaller?
          }
          is Method -> {
            val annotations = (context.dispatch(364516) as ContextType)
                .dispatch(268448) as AnnotationSet
            // A method whose annotations contain KnownNames.marker() uses code 157325 only when
            // the owner's 122694 check is false. Every other method uses 268607.
            if ((annotations.dispatch(252894, KnownNames.marker()) as AnnotationItem?) != null) {
              val owner = (context.dispatch(57556) as ContextType)
                  .dispatch(331205) as DeclarationOwner?
              if (!((owner as Dispatcher167).dispatch(122694) as Boolean)) {
                ReflectiveCallable.dispatchStatic(157325, context, member) as MethodCaller?
              } else {
                ReflectiveCallable.dispatchStatic(268607, context, member) as MethodCaller?
              }
            } else {
              ReflectiveCallable.dispatchStatic(268607, context, member) as MethodCaller?
            }
          }
          else -> null
        }

        // A null caller, from an unresolved member or a null result from ReflectiveCallable, makes
        // createCaller return null.
        if (caller != null) {
          return ValueDispatch.dispatchStatic(
              207200, caller,
              context.dispatch(134296) as ContextType?,
              true) as Holder3<*>?
        }
        return null
      }
      948 ->
      {
        // Code 948 calls dispatch again with 333820, which comes back into createCaller and is
        // reduced once more.
        return dispatch(333820) as Holder3<*>?
      }
    }
    // The reduced key is passed on in place of i, so LambdaBase sees only the remainder.
    return super
        .dispatch(key, *params)
  }


  companion object {

    @JvmStatic
    fun fromShorts(x: Int, vararg params: Any?): Any? {
      when (x % (0x4f9f5f50 xor SwitchKey.value())) {
        3 -> {
          val min = params[0] as Short
          val max = params[1] as Short
          // Both shorts widen to Int with their values unchanged, and -1 is passed as the third
          // argument.
          return ProgressionRange.factory.dispatch(
              130459, min.toInt(),
              max.toInt(), -1
          ) as ProgressionRange?
        }
      }
      // Any remainder other than 3 gives null.
      return null
    }

  }

  override fun dispatch(i: Int, vararg x: Any?): Any? {
    return createCaller(i, *x)
  }

}
