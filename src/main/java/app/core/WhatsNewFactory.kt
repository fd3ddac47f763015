/*
 * Builds what's-new dialog pieces. resolveConfig rebuilds a configuration when the keyword list or
 * the baselines differ from the ones it already holds. The instance dispatch creates a
 * WhatsNewDialog that carries a WhatsNewConfig in its argument Bundle. Both methods select their
 * branch by the code's remainder modulo a KeyState-derived value and return null for any other
 * remainder.
 */
package app.core

import android.os.Bundle

import com.fendaria.clarity.whatsnewlibrary.Configuration.WhatsNewConfig
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog

@Keep
class WhatsNewFactory private constructor() {
	companion object {
		@JvmStatic
		fun resolveConfig(i: Int, vararg objects: Any?): Any? {
			return when (i % (0x4f9f5f50 xor KeyState.key())) {
				4 -> { // resolveConfig method
					var config: AbstractValue? = objects[0] as AbstractValue
					val keywords = objects[1] as List<*>
					val baselines = objects[2] as ItemList7
					
					// Lists and baselines are compared by reference with !==, so an equal list in
					// a new instance still triggers a rebuild. Empty keywords alone never trigger
					// one, and with the same baselines the config is returned unchanged.
					if ((keywords.isNotEmpty() && keywords !== config.dispatch(1) as List<*>?) || baselines !== config.dispatch(260774) as ItemList7?) {
						// A PairedState is rebuilt by mapping both of its halves through
						// ValueMapper, and a Description is mapped directly; any other inner node
						// throws ParcelException.
						when (val inner = config.dispatch(356847) as ValueNode?) {
							is PairedState -> {
								val pair: PairedState = inner
								config = Configuration.of(
									ValueMapper.dispatchStatic(7678, pair.dispatch(295460) as Description?, keywords, baselines) as Description?,
									ValueMapper.dispatchStatic(7678, pair.dispatch(53730) as Description?, keywords, baselines) as Description?
								)
							}
							is Description -> {
								config = ValueMapper.dispatchStatic(7678, inner, keywords, baselines) as Description?
							}
							else -> throw ParcelException()
						}
					}
					config
				}
				else -> null
			}
		}
	}
	
	
	fun dispatch(i: Int, vararg objects: Any?): Any? {
		val result: Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
			1 -> { // newWhatsNewFragment method
				val config = objects[0] as WhatsNewConfig
				val fragment = WhatsNewDialog()
				val bundle = Bundle()
				// The seed is cut to 16 bits; the loop lowers each character's code by twice this
				// seed plus the character's index to form the Bundle key.
				val seed = ViewStyle.mix(RandomSeeds.nextSeed(), 18829).toShort().toInt()
				val codes = IntArray("".length)
				val cursor = CharCursor("")
				var length = 0
				while (cursor.hasNext()) {
					val ch = cursor.next()
					val points = CharCodec.forChar(ch)
					codes[length] = points.encode(points.decode(ch) - IntOps.sum(seed + seed, length))
					length++
				}
				val key = String(codes, 0, length)
				// The config is stored under the key built above, so the reading side must derive
				// the same key to find it.
				bundle.putParcelable(key, config)
				fragment.arguments = bundle
				fragment
			}
			else -> return null
		}
		return result
	}

}
