package app.core

@KeepMarker4
object ByteMapBuilder {

	@JvmStatic
	fun ByteArray.toByteMap(f: Predicate<Byte, *>) = associateBy { f.dispatch(143267, it) }
}
