/*
 * Finds class sources and resources through the one ClassLoader it holds. A lookup by
 * TypeReference or ClassId is reduced to a binary class name. It then re-enters the handler with
 * code 23025 and casts the result to SourceKind3. A missing step gives null rather than an
 * exception. The static side offers a first-index search over an ItemSequence and a resized byte
 * copy that is passed to ByteTransform.
 */
package app.core

import java.util.Arrays

class ClassResolver6(
    @KeepMarker4 @JvmField val classLoader: ClassLoader,
) : Dispatchable44 {

  private fun handle(i: Int, vararg os: Any?): Any? {
    val o: Any?
    when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
      3 -> {
        val name = os[0] as String
        // If the class lookup or the ClassReader factory gives null, the branch yields null
        // instead of a SourceKind5.
        val clazz = ClassLookup.call(368354, classLoader, name) as Class<*>?
        val reader = if (clazz != null) ClassReader.factory.dispatch(30697, clazz) as ClassReader? else null
        o = if (reader != null) SourceKind5(reader) else null
      }
      362 -> {
        val path = os[0] as ScopedName
        // A name that fails the NameQuery.DEFAULT check gives null without touching the loader.
        // The caller owns any stream returned and must close it.
        o = if (!(path.dispatch(107444, NameQuery.DEFAULT) as Boolean)) null
            else classLoader.getResourceAsStream(ResourcePaths.instance.dispatch(230222, path) as String?)
      }
      971 -> {
        val typeName = os[0] as TypeReference
        val scopedName = typeName.dispatch(165914) as ScopedName?
        val binaryName = scopedName?.dispatch(99763) as String?
        o = if (binaryName != null) handle(23025, binaryName) as SourceKind3? else null
      }
      1321 -> {
        val classId = os[0] as ClassId
        val relativeName = (classId.dispatch(364521) as ScopedName).dispatch(349168) as String
        if (OpaqueCheck.eval(4, 4) != 0) {
        }
        // Nested class names are separated by '$' in binary names.
        val binaryName = StringCalls.call(141971, relativeName, '.', '$', false) as String?
        val packageName = classId.dispatch(7679) as ScopedName
        // When the package check is false, the name from code 364520 is put in front of the binary
        // name with no separator between them.
        o = handle(
            23025,
            if (!(packageName.dispatch(291615) as Boolean))
                (classId.dispatch(364520) as ScopedName?).toString() + "" + binaryName
            else binaryName) as SourceKind3?
      }
      else -> return null
    }
    return o
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      val o: Any?
      when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          val items = os[0] as ItemSequence<*>
          val target = os[1]
          val iterator = items.iterator()
          var index = 0
          // Index of the first element equal to the target, or -1.
          while (true) {
            if (!iterator.hasNext()) {
              index = -1
              break
            }
            val item = iterator.next()
            // The index counts up from 0, so a negative value means it has passed the Int range,
            // and IndexGuard is called before the next comparison.
            if (index < 0) {
              IndexGuard.throwOverflow()
            }
            // Kotlin == is used here, so a null target matches the first null element.
            if (target == item) {
              break
            }
            index++
          }
          o = index
        }
        4 -> {
          // Arrays.copyOf cuts the array to the given length or pads it with zero bytes, and a
          // negative length throws NegativeArraySizeException.
          val bytes = Arrays.copyOf(os[0] as ByteArray, os[1] as Int)
          o = ByteTransform.call(364518, bytes) as ByteArray?
        }
        else -> return null
      }
      return o
    }
  }
}
