/*
 * Maps each byte by the key f returns for it; when two bytes share a key, the later byte wins.
 */
package app.core

@KeepMarker4
object ByteMapBuilder {

	@JvmStatic
	fun ByteArray.toByteMap(f: Dispatchable16<Byte, *>) = associateBy { f.dispatch(143267, it) }
}
