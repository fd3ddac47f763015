/*
 * Reads an int field from a coroutine continuation by reflection, using a field name that
 * KeyedDecoder produces from a DispatchKey-derived key. The suppressions let the file name
 * Kotlin's internal BaseContinuationImpl type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object ContinuationFieldReader {
    private const val INT_FIELD_OFFSET = 1

    @JvmStatic
    fun readIntField(impl: BaseContinuationImpl): Int {
        val fieldName = KeyedDecoder.decode("", KeyFold.fold(DispatchKey.get(), 29101).toShort())
        return try {
            val field = impl.javaClass.getDeclaredField(fieldName)
            field.isAccessible = true
            // A null or non-Int value counts as 0, which gives -1, the same result the catch
            // returns for a missing or inaccessible field.
            val raw = field.get(impl) as? Int ?: 0
            raw - INT_FIELD_OFFSET
        } catch (e: Exception) {
            -1
        }
    }
}
