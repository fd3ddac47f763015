package app.core

import java.math.BigInteger

@KeepMarker4
object ClassLoaders {

    inline operator fun BigInteger.unaryMinus(): BigInteger = negate()

    /** Loads the named class wrapped in a [ClassHandle]; logs and returns null on failure. */
    fun loadClass(className: String): ClassHandle? {
        try {
            val loadedClass = Class.forName(className + "")
            if (loadedClass != null) {
                return ClassHandle(loadedClass)
            }
            throw ClassNotLoadedException("")
        } catch (e: Exception) {
            AppLog.log(5, "", e)
        }
        return null
    }
}
