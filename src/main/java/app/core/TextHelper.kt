/*
 * Extends Option with a dispatcher whose one local case throws IllegalStateException whatever its
 * arguments. Its static helpers either throw IllegalArgumentException with a formatted message or
 * join two int arrays for IntArrayOps. Other codes go to the superclass with the reduced index, or
 * to null in the static dispatcher.
 */
package app.core

import java.util.Arrays

@KeepMarker4
class TextHelper(s: String, z: Boolean) : Option(s, z) {

	private fun handle(i: Int, vararg os: Any?): Any? {
		val index = i % (0x4f9f5f50 xor KeyState.key())
		return when (index) {
			// The three arguments are cast first, so an argument of the wrong type fails with
			// ClassCastException before the throw is reached.
			4 -> {
				val source = os[0] as SourceNode?
				val format = os[1] as FormatNode?
				val builder = os[2] as BuilderNode?
				throw IllegalStateException(
					XorDecoder.decode("", KeyMix.combine(RandomSeeds.nextSeed(), 10919).toShort())
				)
			}

			else -> super.dispatch(index, *os)
		}
	}

	override fun dispatch(i: Int, vararg os: Any?): Any? {
		return handle(i, *os)
	}

	companion object {
		/** Static entry point; the case is picked from [i] and the arguments come in [os]. */
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			return when (i % (0x4f9f5f50 xor KeyState.key())) {
				7 -> {
					val argIndex = os[0] as Int
					val formatArgs = arrayOfNulls<Any>(3)
					// The first format argument comes from one of two decode loops, chosen by
					// whether argIndex equals 1. Both loops shift each code point by an amount
					// built from a key and the running position.
					if (argIndex != 1) {
						val key = KeyFold.combine(RandomSeeds.nextSeed(), 24920).toShort()
						val codes = IntArray("".length)
						val reader = CodePointReader("")
						var count = 0
						while (reader.hasNext()) {
							val codePoint = reader.next()
							val shifter = CharShifter.forCode(codePoint)
							codes[count] = shifter.fromCode(AddOps.add(key + key + count, shifter.toCode(codePoint)))
							count++
						}
						formatArgs[0] = String(codes, 0, count)
					} else {
						val key = KeyMix.combine(RandomSeeds.nextSeed(), 18316).toShort()
						val codes = IntArray("".length)
						val reader = CodePointReader("")
						var count = 0
						while (reader.hasNext()) {
							val codePoint = reader.next()
							val shifter = CharShifter.forCode(codePoint)
							val code = shifter.toCode(codePoint)
							val doubled = AddOps.add(key.toInt(), key.toInt())
							codes[count] = shifter.fromCode(code - (doubled + count))
							count++
						}
						formatArgs[0] = String(codes, 0, count)
					}
					formatArgs[1] = ShiftDecoder.decode("", KeyMix.combine(RandomSeeds.nextSeed(), 1039).toShort())
					formatArgs[2] = OffsetDecoder.decode("", KeyShift.combine(RandomSeeds.nextSeed(), 25545).toShort())
					val key = KeyShift.combine(KeyState.key(), 13022).toShort()
					val offset = KeyMix.combine(KeyState.key(), 22164).toShort()
					val codes = IntArray("".length)
					val reader = CodePointReader("")
					var count = 0
					while (reader.hasNext()) {
						val codePoint = reader.next()
						val shifter = CharShifter.forCode(codePoint)
						codes[count] = shifter.fromCode(shifter.toCode(codePoint) - SumOps.add(key.toInt(), count) - offset)
						count = AddOps.add(count, 1)
					}
					// String.format ignores surplus arguments, but a placeholder beyond the third
					// would throw MissingFormatArgumentException before the
					// IllegalArgumentException.
					val message = String.format(String(codes, 0, count), *formatArgs)
					throw IllegalArgumentException(message)
				}

				9 -> {
					// Joins two int arrays and hands the result on for wrapping.
					val first = os[0] as IntArray
					val second = os[1] as IntArray
					val firstLength = first.size
					val secondLength = second.size
					// copyOf pads the first array with zeros to the joined length, and arraycopy
					// then overwrites the tail: [1, 2] and [3] give [1, 2, 0], then [1, 2, 3]. A
					// length sum that overflows Int turns negative, and copyOf throws
					// NegativeArraySizeException.
					val joined = Arrays.copyOf(first, firstLength + secondLength)
					System.arraycopy(second, 0, joined, firstLength, secondLength)
					IntArrayOps.dispatch(42271, joined) as IntArray?
				}

				else -> null
			}
		}
	}
}
