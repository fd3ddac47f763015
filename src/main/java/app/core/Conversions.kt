/*
 * Decodes bytes as UTF-8 text and maps int arrays through a caller's converter.
 */
package app.core

internal object Conversions {

  fun convert(bytes: ByteArray): String {
    return String(bytes, Charsets.UTF_8)
  }

  fun <R> convert(values: IntArray, converter: (Int) -> R): List<R> {
    // Each value passes through BitFlags.toNullableI before reaching the converter.
    return values.map { value -> converter(BitFlags.toNullableI(value)) }
  }
}
