/*
 * Reads a static field by reflection and returns its value. dispatch passes every call to
 * readStaticField, which handles one selector and passes any other selector to LambdaBase.
 */
package app.core

class FieldReader(@JvmField val binding: ReflectedClass.ClassDescriptor) : LambdaBase<Any?>(0), Provider5 {

  private fun readStaticField(i: Int, vararg b: Any?): Any? {
    return when (i % (0x4f9f5f50 xor Dispatchable.dispatchSalt())) {
      948 -> {
        val realDes = binding.descriptor
        // Only descriptors of kind Kind6.OBJECT have a field to read; any other kind gives null.
        if (realDes.dispatch(14682) != Kind6.OBJECT) return null
        // When both checks hold, the field name comes from the descriptor and is looked up on the
        // owner's enclosing class.
        val field = if (realDes.dispatch(88161) as Boolean && !(SupportedTypes.INSTANCE.dispatch(199525, realDes) as Boolean)) {
          (binding.owner.dispatch(275414) as Class<*>).enclosingClass.getDeclaredField((realDes.dispatch(311710) as NamedFlag).dispatch(283939) as String)
        } else {
          (binding.owner.dispatch(64379) as Class<*>).getDeclaredField("")
        }

        // get(null) reads the static value; a null value is treated as a failure.
        field.get(null) ?: throw ReflectionFailure("")
      }
      else -> super.dispatch(i % (0x4f9f5f50 xor Dispatchable.dispatchSalt()), *b)
    }
  }

        override fun dispatch(i: Int, vararg b: Any?): Any? {
            return readStaticField(i, *b)
        }
}
