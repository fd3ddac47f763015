/*
 * Resolves the members of a descriptor's scope through the held ContextHost, and offers static
 * range and array helpers. dispatch forwards every call to collectDescriptors, which picks a
 * branch from the token's remainder. Branch 1463 calls dispatch again with another token, so its
 * result depends on where that token lands.
 */
package app.core

import java.util.ArrayList

@KeepMarker4
class SequenceReplacer<N>(
	@JvmField
	val resolver: ContextHost
) : Dispatcher155<N> {
	private fun collectDescriptors(_token: Int, vararg args: Any?): Any? {
		when(_token % (0x4f9f5f50 xor KeyState.key())) {
			1 -> {
				val descriptor: Listener4 = args[0] as Dispatcher167
				val scope = descriptor.dispatch(6339) as ExtendedDispatchable
				val members: Iterable<*> = scope.invoke(29915) as Collection<*>
				val collection = ArrayList<Any?>()
				for (member in members) {
					// The owner comes from two chained dispatch calls and may be null, which
					// leaves target null.
					val owner = ((member as AbstractValue).dispatch(337658) as ExtendedDispatchable).dispatch(74356) as Listener4?
					var result: ValueCollection3? = null
					var target: Listener4?
					if (owner != null) {
						target = owner.dispatch(103903) as Listener4?
					} else {
						target = null
					}
					// Only Dispatcher167 targets reach the resolver; anything else, including
					// null, is skipped.
					if (target !is Dispatcher167) {
						target = null
					}
					val candidate = target as Dispatcher167?
					if (candidate != null) {
						result = ContextHost.resolve(184182, resolver, candidate) as ValueCollection3?
					}
					// Null results are dropped, so the list may be empty but never holds nulls.
					if (result != null) {
						collection.add(result)
					}
				}
				return collection
			}
			1463 -> {
				return dispatch(176503, args[0] as Dispatcher167) as List<*>
			}
		}
		return null
	}
	override fun dispatch(_token: Int, vararg args: Any?): Any? {
		return collectDescriptors(_token, *args)
	}
	companion object {
		fun replaceRange(_token: Int, vararg args: Any?): Any? {
			when(_token % (0x4f9f5f50 xor KeyState.key())) {
				3 -> {
					// The array goes through ArrayUtils5.reverseArray and then
					// IntArrayOps.dispatch, and each result is cast to IntArray.
					return IntArrayOps.dispatch(42271, ArrayUtils5.reverseArray(287777, args[0] as IntArray) as IntArray) as IntArray
				}
				4 -> {
					val sequence = args[0] as CharSequence
					val startIndex = args[1] as Int
					val endIndex = args[2] as Int
					val replacement = args[3] as CharSequence
					// Equal indices insert without removing anything. The appends below throw
					// IndexOutOfBoundsException if an index is negative or endIndex exceeds the
					// length.
					if (endIndex < startIndex) {
						throw IndexOutOfBoundsException(
							TextCipher.decode("",
								RandomSeeds.nextSeed().let { seed -> ((3753.inv() and seed) or (seed.inv() and 0xea9)).toShort() },
								(RandomSeeds.nextSeed() xor 0x1d5).toShort()) +
							endIndex +
							LabelCipher.decode("",
								PrefixFilteredLines.xor(CounterSeeds.nextSeed(), 3373).toShort(),
								MaskOps.mix(CounterSeeds.nextSeed(), 29481).toShort()) +
							startIndex +
							MessageCipher.decode("",
								TimeSeeds.nextSeed().let { seed -> ((seed or 0xffffefe0.toInt()) and (seed.inv() or (-4128).inv())).toShort() },
								TimeSeeds.nextSeed().let { seed -> ((seed or 0xffffe734.toInt()) and (seed.inv() or (-6348).inv())).toShort() })
						)
					}
					val sb = StringBuilder()
					// For example, "abcdef" with 1, 3 and "XY" keeps "a", adds "XY", then appends
					// "def", giving "aXYdef". The builder itself is returned, not a String.
					sb.append(sequence, 0, startIndex)
					sb.append(replacement)
					sb.append(sequence, endIndex, sequence.length)
					return sb
				}
			}
			return null
		}
	}
}
