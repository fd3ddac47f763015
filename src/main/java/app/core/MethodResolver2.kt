/*
 * Reads a list of strings from a reflective Member by calling one looked-up method on it and
 * another on each element of the returned array.
 */
package app.core

import java.lang.reflect.Member
import java.lang.reflect.Method

@ConfigSystemMarker
object MethodResolver2 {

    /**
     * Filled on the first collectStrings call and reused for every later member, even when it
     * holds nulls.
     */
    @JvmField
    @ConfigSystemMarker
    var cachedMethods: MethodPair? = null

    @ConfigSystemMarker
    fun resolveMethods(member: Member): MethodPair {
        val javaClass = member.javaClass
        val getter: Method? = try {
            javaClass.getMethod("")
        } catch (e: NoSuchMethodException) {
            // A missing getter yields a pair of nulls, which makes collectStrings return null.
            return MethodPair(null, null)
        }

        val loadedClass = javaClass.classLoader.loadClass("")
        val setter = loadedClass.getMethod("")
        return MethodPair(getter, setter)
    }

    @ConfigSystemMarker
    fun collectStrings(member: Member): List<String>? {
        val methods = cachedMethods ?: resolveMethods(member).also { cachedMethods = it }
        val getter = methods.getter ?: return null
        val setter = methods.setter ?: return null

        @Suppress("UNCHECKED_CAST")
        val infoList = getter.invoke(member) as Array<Any>
        return infoList.map { info ->
            setter.invoke(info) as String
        }
    }
}
