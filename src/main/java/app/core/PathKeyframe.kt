/*
 * Appends a quadratic curve segment, stored as control and end coordinates, to a Path under a
 * given Matrix. dispatch sends reduced code 1 to transformQuad, which reuses the inherited
 * transform matrix as scratch space for the inverse. The companion's charAt returns one character
 * of a non-empty CharArray.
 */
package app.core

import android.graphics.Matrix
import android.graphics.Path
import java.util.NoSuchElementException

@Preserved
open class PathKeyframe : PathCommand() {
	@JvmField var endY: Float = 0f
	@JvmField var endX: Float = 0f
	@JvmField var controlY: Float = 0f
	@JvmField var controlX: Float = 0f
	
	// Draws the quadratic segment in the untransformed space, then maps the path back.
	private fun transformQuad(op: Int, vararg args: Any?): Any? {
		when (op % (0x4f9f5f50 xor KeyState.key())) {
			1 -> {
				val matrix = args[0] as Matrix
				val dest = args[1] as Path?
				val `this` = this
				val dest2 = `this`.transform
				// The inverse is written into the shared transform field, so this call overwrites
				// whatever that field held before. quadTo must run between the two path
				// transforms, or the segment lands in the wrong coordinates.
				matrix.invert(dest2)
				dest!!.transform(dest2)
				dest.quadTo(`this`.controlX, `this`.controlY, `this`.endX, `this`.endY)
				dest.transform(matrix)
				return null
			}
			else -> return null
		}
	}
	
	companion object {
		
		@JvmStatic
		fun charAt(op: Int, vararg args: Any?): Any? {
			when (op % (0x4f9f5f50 xor KeyState.key())) {
				3 -> {
					val chars = args[0] as CharArray
					// An empty array is rejected before indexing. Otherwise the index comes from
					// the same ArrayTools call that foldChars uses as its loop bound.
					if (chars.isEmpty()) throw NoSuchElementException(StringDecoder7.decodeString("", (KeyState.key() xor 27913).toShort()))
					return chars[ArrayTools.dispatchStatic(107447, chars) as Int]
				}
				else -> return null
			}
		}
	}
	
	override fun dispatch(op: Int, vararg args: Any?): Any? {
		return transformQuad(op, *args)
	}
}
