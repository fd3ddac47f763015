/*
 * Holds reflection helpers. Two maps between primitive and wrapper classes are filled once in
 * init. The object also keeps a fixed class-to-index table and helpers for array types, type
 * arguments and ClassId creation. internalName depends on getArrayType, because an array's class
 * name is '[' followed by the element descriptor. getClassId recurses through declaring classes,
 * so a member class gets its id from its outer class's id.
 */
package app.core

import java.lang.reflect.Array
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 类型工具：原始类型与包装类型映射、数组类型、类型参数解析与类标识生成
 */
object TypeUtils {

  /**
   * Has no initializer; it is assigned in init, as is WRAPPER_TO_PRIMITIVE.
   */
  val PRIMITIVE_TO_WRAPPER: Map<Class<*>, Class<*>>
  val WRAPPER_TO_PRIMITIVE: Map<Class<*>, Class<*>>

  /**
   * 获取以给定类型为元素的数组类型
   */
  fun getArrayType(componentType: Class<*>): Class<*> {
    // Makes a zero-length array only to read its class; for example, int gives the class named
    // "[I".
    return Array.newInstance(componentType, 0).javaClass
  }

  /**
   * 类到索引的映射，索引为类在列表中的位置
   */
  val CLASS_INDICES: Map<Class<*>, Int> = MapBuilder2.toMap(145808, ListUtils.listOf(
    Invoker13::class.java, Dispatchable16::class.java, BinaryOp::class.java,
    ThreeArgFunction::class.java, ResultFunction::class.java, Invoker52::class.java,
    Dispatchable84::class.java, Dispatchable82::class.java, Invocable5::class.java,
    Invoker16::class.java, DispatchFunction::class.java, Dispatchable90::class.java,
    ParamFunction::class.java, Dispatchable30::class.java, Dispatchable31::class.java,
    Dispatchable32::class.java, Dispatchable33::class.java, Dispatchable34::class.java,
    Dispatchable35::class.java, Dispatchable36::class.java, Dispatchable37::class.java,
    Dispatchable38::class.java, Dispatchable39::class.java
  ).mapIndexed { index, type -> ValueHolder7.createPair(333821, type, index) }) as Map<Class<*>, Int>

  /**
   * 解析 Type 的实际类型参数；带外部类型时沿外部类型序列逐级收集
   */
  fun getTypeArguments(type: Type): List<Type> {
    // Plain classes, wildcards and type variables give an empty list.
    if (type !is ParameterizedType) return emptyList()
    return if (type.ownerType != null) {
      CastHelper.toList(
        CastHelper.filterTypes(
          CastHelper.resolveOwner(type, OwnerTypeResolver),
          TypeArgumentsExtractor)) as List<Type>
    } else type.actualTypeArguments.asList()
  }

  /**
   * Returns null for classes that are not in the map, such as String; getWrapperType behaves the
   * same way.
   */
  fun getPrimitiveType(wrapperClass: Class<*>): Class<*>? = WRAPPER_TO_PRIMITIVE[wrapperClass]

  fun getWrapperType(primitiveClass: Class<*>): Class<*>? = PRIMITIVE_TO_WRAPPER[primitiveClass]

  /**
   * 生成类标识；原始类型与数组类型不支持，嵌套类基于外层类的标识生成
   */
  fun getClassId(clazz: Class<*>): ClassId {
    // The exception message is the class's toString.
    if (clazz.isPrimitive) throw IllegalArgumentException("" + clazz)
    if (clazz.isArray) throw IllegalArgumentException("" + clazz)
    // Top-level and member classes take this path. Local classes (which have an enclosing method
    // or constructor) and anonymous classes (which have an empty simple name) go to the branch
    // below.
    if (clazz.enclosingMethod == null && clazz.enclosingConstructor == null && clazz.simpleName.isNotEmpty()) {
      val declaringClass = clazz.declaringClass
      if (declaringClass != null) {
        // Recursion stops at a class with no declaring class. If the nested lookup gives null, the
        // code falls back to the full binary name.
        val nestedId = getClassId(declaringClass)
          .call(280104, NameParser.dispatch(107438, clazz.simpleName) as PrefixAnchor) as ClassId?
        if (nestedId != null) return nestedId
      }
      return ClassIdFactory.dispatch(276266, ScopedName(clazz.name)) as ClassId
    }
    // Local and anonymous classes get a ClassId built from two values derived from their scoped
    // name, with the flag set to true.
    val scopedName = ScopedName(clazz.name)
    return ClassId(
      scopedName.call(191854) as ScopedName,
      ScopedName.fromAnchor(scopedName.call(260922) as PrefixAnchor),
      true)
  }

  /**
   * Classes from the bootstrap loader report a null loader, so the system loader is used instead.
   */
  fun getClassLoader(clazz: Class<*>): ClassLoader =
    clazz.classLoader ?: ClassLoader.getSystemClassLoader()

  fun getClassIndex(type: Class<*>): Int? = CLASS_INDICES[type]

  /**
   * 描述符名称：取数组类型名去掉首字符，并把 '.' 换成 '/'
   */
  val Class<*>.internalName: String get() {
    // void has no array type, because Array.newInstance rejects it, so it is handled before
    // getArrayType.
    if (this == Void.TYPE) return ""
    // For example, String gives "[Ljava.lang.String;", which becomes "Ljava/lang/String;", and int
    // gives "[I", which becomes "I".
    return getArrayType(this).name.substring(1).replace('.', '/')
  }

  /**
   * Also true for Enum itself and for the anonymous subclasses that enum constants with bodies
   * create.
   */
  val Class<*>.isEnum: Boolean get() = Enum::class.java.isAssignableFrom(this)

  init {
    // Lists the eight primitive types, each passed through ClassFactory.dispatchStatic.
    val indexedTypes = ListUtils.listOf(
      ClassFactory.dispatchStatic(19191, Boolean::class.javaPrimitiveType),
      ClassFactory.dispatchStatic(19191, Byte::class.javaPrimitiveType),
      ClassFactory.dispatchStatic(19191, Char::class.javaPrimitiveType),
      ClassFactory.dispatchStatic(19191, Double::class.javaPrimitiveType),
      ClassFactory.dispatchStatic(19191, Float::class.javaPrimitiveType),
      ClassFactory.dispatchStatic(19191, Int::class.javaPrimitiveType),
      ClassFactory.dispatchStatic(19191, Long::class.javaPrimitiveType),
      ClassFactory.dispatchStatic(19191, Short::class.javaPrimitiveType)
    )
    // Each entry pairs the two resolver results for the same type. The map below swaps key and
    // value, so the two maps are inverses when all results are distinct.
    PRIMITIVE_TO_WRAPPER = MapBuilder2.toMap(145808, indexedTypes.map { type ->
      ValueHolder7.createPair(333821,
        WrapperTypeContinuation.resolveWrapperClass(153488, type) as Class<*>,
        PrimitiveClassResolver.resolveClass(326147, type) as Class<*>)
    }) as Map<Class<*>, Class<*>>
    WRAPPER_TO_PRIMITIVE = MapBuilder2.toMap(145808, indexedTypes.map { type ->
      ValueHolder7.createPair(333821,
        PrimitiveClassResolver.resolveClass(326147, type) as Class<*>,
        WrapperTypeContinuation.resolveWrapperClass(153488, type) as Class<*>)
    }) as Map<Class<*>, Class<*>>
  }
}
