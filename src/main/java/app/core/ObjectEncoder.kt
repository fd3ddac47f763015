/*
 * Writes values as JSON through an Android JsonWriter, with each operation reached by an integer
 * code in dispatch. beginMap opens a nested object and returns a child encoder that shares the
 * same JsonWriter. Every later write on the parent first calls closeNested, which ends the deepest
 * open child first, so a child must be finished before its parent writes again. Values are routed
 * by kind: null, numbers, arrays, collections and maps are written directly; other objects go to a
 * registered codec or transformer, then to enum names, then to the fallback codec.
 */
package app.core

import android.util.Base64
import android.util.JsonWriter
import java.io.Writer
import java.util.Date

/**
 * JSON value writer.
 *
 * Registered classes are written by their codec or transformer, anything else by the fallback codec.
 */
class ObjectEncoder private constructor(
	@JvmField val jsonWriter: JsonWriter,
	@JvmField @Preserved val valueWriters: Map<Class<*>, Codec>,
	@JvmField @Preserved val typeAdapters: Map<Class<*>, Transformer<*>>,
	@JvmField @Preserved val fallbackWriter: Codec,
	@JvmField val ignoreNullValues: Boolean,
) : EncodedValue, Dispatchable {
	/**
	 * Wraps the given Writer in a new JsonWriter.
	 */
	@Preserved
	constructor(@Preserved writer: Writer, @Preserved valueWriters: Map<Class<*>, Codec>, @Preserved typeAdapters: Map<Class<*>, Transformer<*>>, fallbackWriter: Codec, ignoreNullValues: Boolean) :
		this(JsonWriter(writer), valueWriters, typeAdapters, fallbackWriter, ignoreNullValues)

	/**
	 * Child encoders share the parent's JsonWriter and lookup maps, so both write into one stream.
	 */
	private constructor(parent: ObjectEncoder) : this(parent.jsonWriter, parent.valueWriters, parent.typeAdapters, parent.fallbackWriter, parent.ignoreNullValues)

	/** Writer of the nested object that is still open, if any. */
	@JvmField
	var nestedWriter: ObjectEncoder? = null

	/** Cleared once the parent has closed this writer's object. */
	@JvmField
	var topLevel = true

	/**
	 * Recurses to the innermost open child before ending each object, so objects close in the
	 * reverse of the order beginMap opened them.
	 */
	private fun closeNested() {
		if (topLevel) {
			nestedWriter?.let {
				it.closeNested()

				// Once marked closed, any later write through that child reaches the throwing
				// branch below.
				nestedWriter?.topLevel = false
				nestedWriter = null

				// Matches the beginObject issued in beginMap.
				jsonWriter.endObject()
			}
		} else {
			// Reached when this encoder's own object was already ended by its parent; it throws
			// IllegalStateException.
			val key = KeyMixer.mix(ObfuscationSalt.current(), 2483).toShort().toInt()
			val codes = IntArray("".length)
			val cursor = CodePointReader("")
			var count = 0
			while (cursor.hasNext()) {
				val code = cursor.next()
				val glyph = Glyph.of(code)
				codes[count] = glyph.emit(glyph.read(code) - Arith.add(key, count))
				count++
			}
			throw IllegalStateException(String(codes, 0, count))
		}
	}

	/**
	 * With ignoreNullValues a null field is left out entirely; otherwise it is written as JSON
	 * null.
	 */
	private fun dispatch0(name: String, value: Any?) {
		if (ignoreNullValues) {
			writeNullable(name, value)
		} else {
			write(name, value)
		}
	}

	private fun beginMap(name: String): EncodedValue {
		// Closing any open child first means each encoder has at most one nested object open at a
		// time.
		closeNested()

		nestedWriter = ObjectEncoder(this)
		jsonWriter.name(name)
		jsonWriter.beginObject()
		// The caller writes nested fields through the returned child; its object ends when the
		// parent next writes or static operation 13 runs.
		return nestedWriter as EncodedValue
	}

	private fun write(value: ByteArray?) {
		closeNested()

		if (value == null) {
			jsonWriter.nullValue()
		} else {
			// NO_WRAP keeps the Base64 text on a single line with no trailing newline.
			jsonWriter.value(Base64.encodeToString(value, Base64.NO_WRAP))
		}
	}

	private fun write(value: Boolean) {
		closeNested()

		jsonWriter.value(value)
	}

	private fun write(value: Double) {
		closeNested()

		jsonWriter.value(value)
	}

	private fun write(value: Int) {
		closeNested()

		// Ints are widened to long before being written.
		jsonWriter.value(value.toLong())
	}

	private fun write(value: Long) {
		closeNested()

		jsonWriter.value(value)
	}

	private fun write(value: String?) {
		closeNested()

		jsonWriter.value(value)
	}

	// field

	private fun write(name: String, value: Int) {
		// The inner write calls closeNested again, which finds no open child and does nothing.
		closeNested()

		jsonWriter.name(name)
		write(value)
	}

	private fun write(name: String, value: Long) {
		closeNested()

		jsonWriter.name(name)
		write(value)
	}

	private fun write(name: String, value: Double) {
		closeNested()

		jsonWriter.name(name)
		write(value)
	}

	private fun write(name: String, value: Boolean) {
		closeNested()

		jsonWriter.name(name)
		write(value)
	}

	/**
	 * A null value becomes JSON null; anything else is written through write(value, false).
	 */
	private fun <T> write(name: String, value: T) {
		closeNested()

		jsonWriter.name(name)

		if (value == null) {
			jsonWriter.nullValue()
		} else {
			write(value, withTopLevel = false)
		}
	}

	private fun writeNullable(name: String, value: Any?) {
		// A null value writes nothing at all, not even the name.
		if (value == null) return

		closeNested()

		jsonWriter.name(name)
		write(value, withTopLevel = false)
	}

	/**
	 * When not at top level, the codec's output is wrapped in its own object; at top level the
	 * codec writes its fields into the object already open.
	 */
	private fun write(writer: Codec, value: Any?, withTopLevel: Boolean) {
		if (!withTopLevel) jsonWriter.beginObject()

		writer.dispatch(203592, value, this)

		if (!withTopLevel) jsonWriter.endObject()
	}

	/** With [withTopLevel] the value's fields go into the object that is currently open. */
	private fun write(value: Any?, withTopLevel: Boolean) {
		// At top level, values that cannot supply fields (null, arrays, collections, Date, enums,
		// numbers) are rejected with JsonWriteException; maps and plain objects pass.
		if (withTopLevel && (value == null || value.javaClass.isArray || value is Collection<*> || value is Date || value is Enum<*> || value is Number)) {
			val key = (ObfuscationKey.current() xor 0x2258).toShort().toInt()
			val codes = IntArray("".length)
			val cursor = CodePointReader("")
			var count = 0
			while (cursor.hasNext()) {
				val code = cursor.next()
				val glyph = Glyph.of(code)
				codes[count] = glyph.emit(Arith.add((key and count) + (key or count), glyph.read(code)))
				count++
			}
			throw JsonWriteException(String.format(String(codes, 0, count), value?.javaClass))
		}

		if (value == null) {
			jsonWriter.nullValue()
			return
		}

		if (value is Number) {
			jsonWriter.value(value)
			return
		}

		if (value.javaClass.isArray) {
			if (value is ByteArray) {
				// Byte arrays become one Base64 string rather than an array of numbers.
				write(value)
				return
			}

			jsonWriter.beginArray()
			if (value is IntArray) {
				for (e in value) {
					jsonWriter.value(e.toLong())
				}
			} else if (value is LongArray) {
				for (e in value) {
					// Each element's closeNested finds no child open, so only the number is
					// written.
					write(e)
				}
			} else if (value is DoubleArray) {
				for (e in value) {
					jsonWriter.value(e)
				}
			} else if (value is BooleanArray) {
				for (e in value) {
					jsonWriter.value(e)
				}
			} else if (value is Array<*> && value.isArrayOf<Number>()) {
				for (e in value) {
					write(e, withTopLevel = false)
				}
			} else {
				// Each element recurses with withTopLevel false, so nested arrays, maps and
				// objects are written in full.
				for (e in value as Array<*>) {
					write(e, withTopLevel = false)
				}
			}

			jsonWriter.endArray()
			return
		}

		if (value is Collection<*>) {
			jsonWriter.beginArray()

			for (e in value) {
				write(e, withTopLevel = false)
			}

			jsonWriter.endArray()
			return
		}

		if (value is Map<*, *>) {
			jsonWriter.beginObject()

			for ((k, v) in value) {
				// Keys must be Strings; a ClassCastException is rethrown as JsonWriteException
				// with the key, its class and the original cause.
				try {
					// Going through dispatch0 means ignoreNullValues also drops null map values.
					dispatch0(k as String, v)
				} catch (e: ClassCastException) {
					val key = (ObfuscationKey.current() xor 0x5b34).toShort().toInt()
					val mixed = ObfuscationKey.current()
					val offset = (776.inv() and mixed or (mixed.inv() and 0x308)).toShort().toInt()
					val codes = IntArray("".length)
					val cursor = CodePointReader("")
					var count = 0
					while (cursor.hasNext()) {
						val code = cursor.next()
						val glyph = Glyph.of(code)
						codes[count] = glyph.emit(glyph.read(code) - (key + count) - offset)
						count++
					}
					throw JsonWriteException(String.format(String(codes, 0, count), k, k!!.javaClass), e)
				}
			}

			jsonWriter.endObject()
			return
		}

		// Lookup uses the exact class, so a subclass of a registered class does not match and
		// falls through.
		val writer = valueWriters[value.javaClass]

		if (writer != null) {
			write(writer, value, withTopLevel)
			return
		}

		val transformer = typeAdapters[value.javaClass]

		if (transformer != null) {
			// The transformer receives this encoder and writes through it; withTopLevel is not
			// passed on.
			transformer.dispatch(376257, value, this)
			return
		}

		if (value is Enum<*>) {
			// Enums are checked only after both maps, so an enum class with a registered codec or
			// transformer uses that instead of its name.
			write(value.name)
			return
		}

		// Any remaining object goes to the fallback codec, with the same wrapping rule as
		// registered codecs.
		write(fallbackWriter, value, withTopLevel)
	}

	// Operation codes are reduced by the runtime key before they are matched.
	override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor ObfuscationKey.current())) {
		// Several codes share one write, for example 581 and 7 both write a Boolean; every code
		// except 1514 returns this, so calls can be chained.
		581 -> {
			write(os[0] as Boolean)
			this
		}
		711 -> {
			write(os[0] as String, os[1] as Int)
			this
		}
		1481 -> {
			write(os[0] as String, os[1] as Boolean)
			this
		}
		1234 -> {
			write(os[0] as String, os[1] as Double)
			this
		}
		1514 -> {
			// Returns the child encoder instead of this; later fields of the nested object go
			// through the child.
			beginMap(os[0] as String)
		}
		1059 -> {
			dispatch0(os[0] as String, os[1])
			this
		}
		2501 -> {
			write(os[0] as String, os[1] as Long)
			this
		}
		319 -> {
			write(os[0] as Long)
			this
		}
		1770 -> {
			write(os[0] as Double)
			this
		}
		3378 -> {
			write(os[0] as Int)
			this
		}
		3738 -> {
			write(os[0] as ByteArray)
			this
		}
		15 -> {
			writeNullable(os[0] as String, os[1])
			this
		}
		6 -> {
			dispatch0(os[0] as String, os[1])
			this
		}
		2898 -> {
			write(os[0] as String?)
			this
		}
		7 -> {
			write(os[0] as Boolean)
			this
		}
		14 -> {
			write(os[0] as String, os[1])
			this
		}
		8 -> {
			write(os[0] as ByteArray?)
			this
		}
		5 -> {
			write(os[0] as String?)
			this
		}
		3 -> {
			write(os[0] as Long)
			this
		}
		9 -> {
			write(os[0] as Codec, os[1], os[2] as Boolean)
			this
		}
		2 -> {
			write(os[0] as Int)
			this
		}
		1 -> {
			write(os[0] as Double)
			this
		}
		1790 -> {
			// Writes the value's fields into the object that is currently open, with no wrapping
			// object.
			write(os[0], withTopLevel = true)
			this
		}
		4 -> {
			write(os[0], withTopLevel = os[1] as Boolean)
			this
		}

		else -> null
	}

	companion object {
		/** Static operations: 12 builds a map from a double array, 13 closes an open nested object. */
		@JvmStatic
		fun dispatchStatic(i: Int, vararg os: Any?): Any? {
			var map: MutableMap<Any?, Any?>? = null
			when (i % (0x4f9f5f50 xor ObfuscationKey.current())) {
				12 -> {
					val values = os[0] as DoubleArray
					val keySelector = os[1] as DoubleMapper
					val valueTransform = os[2] as DoubleMapper
					val capacity = CollectionSizing.capacityFor(values.size)
					// Any capacity below 16 is raised to 16.
					map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
					for (d in values) {
						// With duplicate keys, the later value replaces the earlier one, and the
						// key keeps its first position; for example, [1.0, 2.0] with both mapped
						// to key a gives one entry holding 2.0's value.
						map[keySelector.dispatch(177800, d)] = valueTransform.dispatch(358139, d)
					}
				}
				// This branch leaves map null, so operation 13 returns null.
				13 -> (os[0] as ObjectEncoder).closeNested()
				else -> return null
			}
			return map
		}
	}

}
