/*
 * Holds a reading made of an Int title, a Float subtitle and a Sink. Field reads and writes,
 * equality, hashing and text all go through one coded handler. The public equals, hashCode and
 * toString pass fixed codes to that handler and cast its result, so they rely on the seeded
 * remainder landing on the matching case. The companion sums a selector over an iterable and
 * builds masked copies of a reading.
 */
package app.core

@KeepMarker4
class MetricReading(
	@JvmField var title : Int = 0,
	@JvmField var subtitle : Float = 0.0f,
	@param:KeepMarker4 @field:KeepMarker4 @JvmField var cardId3 : Sink = Sink.DEFAULT
) : Hook {

	/**
	 * Cases 1 to 5 read fields, and title and subtitle can each be reached twice. Cases 6 to 8
	 * replace one field from args[0] with an unchecked cast. A wrong argument type throws
	 * ClassCastException.
	 */
	private fun handle(code: Int, vararg args: Any?): Any? {
		var result: Any? = null
		when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
			1 -> result = title
			2 -> result = subtitle
			3 -> result = cardId3
			4 -> result = title
			5 -> result = subtitle
			6 -> cardId3 = args[0] as Sink
			7 -> title = args[0] as Int
			8 -> subtitle = args[0] as Float
			// Subtitles are compared with Float.compare, so two NaN values count as equal while
			// 0.0f and -0.0f do not. This matches the floatToIntBits hash below.
			1749 -> {
				val other = args[0]
				var same = true
				if (this !== other) {
					if (other is MetricReading) {
						if (title != other.title || java.lang.Float.compare(subtitle, other.subtitle) != 0
							|| cardId3 != other.cardId3) {
							same = false
						}
					} else {
						same = false
					}
				}
				result = same
			}
			// The title times 31 is combined with the subtitle's bit pattern and multiplied by 31,
			// then the sink's hash is added. A null sink adds 0.
			2175 -> {
				val base = SumOp.apply(title * 31, java.lang.Float.floatToIntBits(subtitle)) * 31
				val sink: Sink? = cardId3
				result = base + (sink?.hashCode() ?: 0)
			}
			// The title, subtitle and sink are appended between pieces decoded with seeded keys.
			// In the loops, (count and 1) + (count or 1) equals count + 1, so count grows by one
			// for each code point.
			3460 -> {
				val builder = StringBuilder()
				val seed = SecondarySeed.value()
				val builder1 = builder.append(
					ContinuationState2.decodeString("", ((seed or 0x7dd7) and (seed.inv() or 32215.inv())).toShort())
				).append(title)
				val seed1 = TertiarySeed.value()
				val key = ((seed1 or 0x396) and (seed1.inv() or 918.inv())).toShort().toInt()
				val codes = IntArray("".length)
				val reader = CodePointReader("")
				var count = 0
				while (reader.hasNext()) {
					val point = reader.next()
					val codec = CharCodec.forCodePoint(point)
					codes[count] = codec.fromValue(codec.toValue(point) - AddOp.apply(key, count))
					count = (count and 1) + (count or 1)
				}
				val builder2 = builder1.append(String(codes, 0, count)).append(subtitle)
				val key1 = MixOp.apply(DispatchSeed.value(), 5583).toShort().toInt()
				val codes1 = IntArray("".length)
				val reader1 = CodePointReader("")
				var count1 = 0
				while (reader1.hasNext()) {
					val point = reader1.next()
					val codec = CharCodec.forCodePoint(point)
					val value = codec.toValue(point)
					codes1[count1] = codec.fromValue(AddOp.apply(SumOp.apply(key1, count1), value))
					count1 = (count1 and 1) + (count1 or 1)
				}
				val builder3 = builder2.append(String(codes1, 0, count1)).append(cardId3)
				val key2 = XorOp.apply(PrimarySeed.value(), -11250).toShort()
				val seed2 = PrimarySeed.value()
				result = builder3.append(
					ProviderHolder9.decode("", key2, (((-13720).inv() and seed2) or (seed2.inv() and 0x3597.inv())).toShort())
				).toString()
			}
			else -> return null
		}
		return result
	}

	override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

	override fun equals(@KeepMarker4 other: Any?): Boolean = handle(189762, other) as Boolean

	override fun hashCode(): Int = handle(174840) as Int

	@KeepMarker4
	override fun toString(): String = handle(118570) as String

	companion object {
		@JvmStatic
		fun dispatchStatic(code: Int, vararg args: Any?): Any? {
			val result: Any
			when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
				// Each selector result must be a Number and is added as a Double. An empty
				// iterable gives 0.0.
				12 -> {
					val range = args[0] as Iterable<*>
					val selector = args[1] as Dispatchable16<*, *>
					var sum = 0.0
					for (element in range) {
						sum += (selector.dispatch(66527, element) as Number).toDouble()
					}
					result = sum
				}
				13 -> {
					// Copies a reading, taking the fields flagged in the mask from the source.
					val reading = args[0] as MetricReading
					var title = args[1] as Int
					var subtitle = args[2] as Float
					var sink = args[3] as Sink?
					val mask = args[4] as Int
					// A set bit 1 takes the title from the source reading. Otherwise the passed
					// title is kept.
					if ((1 and mask) != 0) {
						title = reading.title
					}
					if (MaskOp.apply(mask, 2) != 0) {
						subtitle = reading.subtitle
					}
					if (MaskOps.apply(mask, 4) != 0) {
						sink = reading.cardId3
					}
					// If the sink is still null after the mask checks, requireNotNull throws
					// IllegalArgumentException.
					result = MetricReading(title, subtitle, requireNotNull(sink))
				}
				else -> return null
			}
			return result
		}
	}
}
