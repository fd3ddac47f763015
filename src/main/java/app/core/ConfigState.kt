/*
 * Holds a geometry, a style and an enabled flag, and sends field access, equals, hashCode and
 * toString through one private switch. The switch picks its case from the remainder of an action
 * code modulo a constant mixed with KeyState.key(). The public dispatch only forwards to that
 * switch. The companion uses the same scheme for a hex decoder and a masked copy.
 */
package app.core

@KeepMarker4
class ConfigState(
	@KeepMarker4 @JvmField var geometry: Quintuple = Quintuple(),
	@KeepMarker4 @JvmField var style: TransitionKey = TransitionKey(),
	@JvmField var enabled: Boolean = false
) {
	fun dispatch(action: Int, vararg args: Any?): Any? {
		return dispatchState(action, *args)
	}

	private fun dispatchState(action: Int, vararg args: Any?): Any? {
		// The selected case depends on KeyState.key() at call time, and any remainder without a
		// matching case returns null.
		when (action % (0x4f9f5f50 xor KeyState.key())) {
			1 -> {
				return this.geometry
			}
			2 -> {
				return this.style
			}
			3 -> {
				return this.enabled
			}
			// Equality compares all three fields with ==. The identity check comes first, and the
			// type check makes null or any non-ConfigState argument unequal.
			1749 -> {
				if (this === args[0]) return true
				if (args[0] !is ConfigState) return false
				val p0 = args[0] as ConfigState
				return this.geometry == p0.geometry && this.style == p0.style && this.enabled == p0.enabled
			}
			2175 -> {
				// Combines the field hashes with multiplier 31, which keeps it consistent with the
				// three-field equality; hashes 2 and 3 with enabled true give (2*31+3)*31+1 =
				// 2016.
				val result = (geometry.hashCode() * 31 + style.hashCode()) * 31
				return result + (if (enabled) 1 else 0)
			}
			3460 -> {
				// Writes a decoded label before each of geometry, style and enabled, in that
				// order, then a decoded trailer. Each label shifts its characters by a key taken
				// from a different source.
				val builder = StringBuilder()

				val firstKey = KeyBlend.apply(RandomSource.nextInt(), 27523).toShort()
				val firstCodes = IntArray("".length)
				val firstCursor = CharCursor("")
				var firstCount = 0
				while (firstCursor.hasNextChar()) {
					val c = firstCursor.nextChar()
					val glyph = GlyphMap.forChar(c)
					firstCodes[firstCount] = glyph.fromIndex(firstKey + firstKey + firstKey + firstCount + glyph.toIndex(c))
					firstCount++
				}
				builder.append(String(firstCodes, 0, firstCount)).append(geometry)

				val secondKey = KeyFold.apply(KeyState.key(), 7491).toShort()
				val secondCodes = IntArray("".length)
				val secondCursor = CharCursor("")
				var secondCount = 0
				while (secondCursor.hasNextChar()) {
					val c = secondCursor.nextChar()
					val glyph = GlyphMap.forChar(c)
					secondCodes[secondCount] = glyph.fromIndex(secondKey + secondKey + secondCount + glyph.toIndex(c))
					secondCount++
				}
				builder.append(String(secondCodes, 0, secondCount)).append(style)

				val seed = SeedProvider.current()
				val thirdKey = (seed xor 0x38d0).inv().toShort()
				val thirdCodes = IntArray("".length)
				val thirdCursor = CharCursor("")
				var thirdCount = 0
				while (thirdCursor.hasNextChar()) {
					val c = thirdCursor.nextChar()
					val glyph = GlyphMap.forChar(c)
					thirdCodes[thirdCount] = glyph.fromIndex(glyph.toIndex(c) - (thirdKey + thirdKey + thirdCount))
					thirdCount++
				}
				builder.append(String(thirdCodes, 0, thirdCount)).append(enabled)

				builder.append(ShortDecoder.decode("", (RandomSource.nextInt() xor 0x2008).toShort()))
				return builder.toString()
			}
			else -> return null
		}
	}

	override fun equals(@KeepMarker4 other: Any?): Boolean {
		// The result is cast to Boolean, so the action code must land on a branch returning one;
		// the null from an unmatched code makes the cast throw.
		return dispatchState(220458, other) as Boolean
	}

	override fun hashCode(): Int {
		return dispatchState(151818) as Int
	}

	@KeepMarker4
	override fun toString(): String {
		return dispatchState(287398) as String
	}

    companion object {
        @JvmStatic
        fun dispatchHexOrCreate(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    // Decodes a hex string, two digits per byte
                    val hex = args[0] as String
                    val length = hex.length
                    // Every byte needs exactly two digits, so an odd length is rejected before any
                    // parsing.
                    if (length % 2 != 0) {
                        throw IllegalArgumentException(
                            PairDecoder.decode(
                                "",
                                (RandomSeeds.nextSeed() xor 0x4cb4).toShort(),
                                KeyMix.apply(RandomSeeds.nextSeed(), 7366).toShort()
                            )
                        )
                    }
                    val bytes = ByteArray(length / 2)
                    var i = 0
                    while (i < length) {
                        val next = i + 2
                        // Each two-digit slice is parsed in base 16 and narrowed, so "ff" gives
                        // 255 and then the byte -1. A non-hex character makes toInt throw
                        // NumberFormatException.
                        bytes[i / 2] = hex.substring(i, next).toInt(16).toByte()
                        i = next
                    }
                    return bytes
                }
                8 -> {
                    // Copy with the values flagged in the mask taken from the source
                    val source = args[0] as ConfigState
                    // Bit 1 takes geometry, bit 2 style and bit 4 enabled from the source, and
                    // cleared bits take args[1] to args[3]. So mask 5 copies geometry and enabled
                    // and takes style from args[2].
                    val mask = args[4] as Int
                    return ConfigState(
                        if ((mask and 1) != 0) source.geometry else args[1] as Quintuple,
                        if ((mask and 2) != 0) source.style else args[2] as TransitionKey,
                        if ((mask and 4) != 0) source.enabled else args[3] as Boolean
                    )
                }
                else -> return null
            }
        }
    }
}
