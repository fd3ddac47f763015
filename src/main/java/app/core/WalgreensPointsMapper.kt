/*
 * Turns a points balance object into a pair holding a display string and an integer total. It
 * falls back to null and 0 when the total is missing, empty or not a number. The companion answers
 * whether a collection is non-empty, and prepareForTesting only runs the companion dispatcher with
 * a fixed code.
 */
package app.core

import androidx.annotation.VisibleForTesting
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.WalgreensBalancePoints
import java.text.NumberFormat
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class WalgreensPointsMapper private constructor() {

	constructor(marker: DefaultConstructorMarker?) : this()

	private fun mapWalgreensPoints(i: Int, vararg os: Any?): Any? {
		when (i % (0x4f9f5f50 xor KeyState.key())) {
			1 -> {
				val points = os[0] as WalgreensBalancePoints
				var pointsBalance: String? = null
				var totalPoints = 0
				val totalRewardsPoints = points.totalRewardsPoints
				// Example: "12345" parses to 12345 and is formatted with the default locale's
				// integer grouping, such as "12,345", while "abc" fails to parse and leaves the
				// pair as null and 0. If parsing succeeds but formatting throws, totalPoints keeps
				// the parsed value and pointsBalance stays null.
				if (totalRewardsPoints != null && totalRewardsPoints.isNotEmpty()) {
					try {
						totalPoints = Integer.parseInt(points.totalRewardsPoints)
						pointsBalance = NumberFormat.getIntegerInstance().format(totalPoints)
					} catch (e: Exception) {
					}
				}
				return Pair(pointsBalance, totalPoints)
			}
		}
		return null
	}

	fun dispatch(i: Int, vararg os: Any?): Any? {
		return mapWalgreensPoints(i, *os)
	}

	companion object {
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			var result: Boolean? = null
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				// The xor with true negates isEmpty, so the result is true for a non-empty
				// collection. Case 5 leaves result null.
				4 -> result = BoolOps.xor((os[0] as Collection<*>).isEmpty(), true)
				5 -> {
				}
				else -> return null
			}
			return result
		}

		@KeepMarker4
		@VisibleForTesting
		@JvmStatic
		fun prepareForTesting() {
			staticDispatch(295454)
		}
	}
}
