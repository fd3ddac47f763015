/*
 * A three-argument lambda that handles a failure report. It logs the first argument under a
 * decoded tag, then asks the profile view model to show its network error dialog with a message
 * built by a character loop. The companion views an owner as a ClassContainer, returns the class
 * it yields, and throws CastFailureException when that class is null.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensViewModel

@KeepMarker4
class WalgreensErrorHandler(@JvmField val viewModel: ProfileWalgreensViewModel) : LambdaBase<UnitValue>(3), ThreeArgFunction<String, String, Int, UnitValue> {
	private fun dispatchError(i: Int, vararg p: Any?): Any? {
		val code: Int = i % (0x4f9f5f50 xor KeyState.key())
		when (code) {
			513 -> {
				val text: String = p[0] as String
				// The second and third arguments are cast, so a wrong type fails here, but their
				// values are not used.
				p[1] as String
				(p[2] as Number).toInt()
				LogOps.call(69078, TagDecoder.decode("", FoldOps.fold(RandomSource.nextInt(), 17933).toShort()), text) as Int
				val model: ProfileWalgreensViewModel = viewModel
				val seed: Int = RandomSeeds.nextSeed()
				val s2: Short = ((seed or 0x7357) and (seed.inv() or 29527.inv())).toShort()
				// The buffer is sized to the source text, so each source character fills at most
				// one slot.
				val chars: IntArray = IntArray("".length)
				val cursor: CharCursor = CharCursor("")
				var count: Int = 0
				while (cursor.hasNext()) {
					val ch: Int = cursor.nextChar()
					val category: CodePointCategory = CodePointCategory.of(ch)
					chars[count] = category.toCodePoint(category.byteLength(ch) - PlusOps.plus(s2.toInt(), count))
					// (count and 1) + (count or 1) equals count + 1, so each pass fills the next
					// slot, and count ends as the number of characters written.
					count = (count and 1) + (count or 1)
				}
				model.showNetworkErrorDialog(String(chars, 0, count))
				return UnitValue
			}
			else -> { return super.dispatch(code, *p) }
		}
	}
	override fun dispatch(i: Int, vararg p: Any?): Any? {
		return dispatchError(i, *p)
	}
	companion object {
		@JvmStatic
		fun requireClass(i: Int, vararg p: Any?): Any? {
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				2 -> {
					val owner: OpenableSource = p[0] as OpenableSource
					// An owner that does not implement ClassContainer fails this cast with
					// ClassCastException before any null check.
					val type: Class<*>? = (owner as ClassContainer).dispatch(187163) as Class<*>?
					if (type == null) {
						throw CastFailureException(PairDecoder.decode("",
							BlendOps.blend(RandomSource3.nextInt(), -18285).toShort(),
							RandomSource3.nextInt().let { i1 -> (((-11318).inv() and i1) or (i1.inv() and 0x2c35.inv())).toShort() }))
					}
					return type
				}
			}
			return null
		}
	}
}
