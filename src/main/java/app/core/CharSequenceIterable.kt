/*
 * Exposes a CharSequence as an ItemSequence of Char whose iterator comes from CharSequenceOps. The
 * companion adds a helper that finds the smallest element of an Iterable with a comparator.
 */
package app.core

@KeepMarker4
class CharSequenceIterable(val source: CharSequence) : ItemSequence<Char> {
	private fun createIterator(code: Int, vararg args: Any?): Any? {
		when (code % (0x4f9f5f50 xor KeyState.key())) {
				2334 -> return CharSequenceOps.dispatchStatic(172667, source) as CharSequenceIterator2
	}
	return null
	}

	override fun dispatch(code: Int, vararg args: Any?): Any? = createIterator(code, *args)
	@KeepMarker4
	override fun iterator(): Iterator<Char> = createIterator(332316) as Iterator<Char>
	companion object {
		fun minWith(code: Int, vararg args: Any?): Any? {
			when (code % (0x4f9f5f50 xor KeyState.key())) {
					2 -> {
						val arr = args[0] as Iterable<Any?>
						val cmp = args[1] as Comparator<Any?>
						var it = arr.iterator()
						if (!it.hasNext()) return null
						var min = it.next()
						while (it.hasNext()) {
							val e = it.next()
							// The minimum is only replaced by a strictly smaller element, so among
							// equal elements the first one is kept. An empty Iterable returns
							// null.
							if (cmp.compare(min, e) > 0) min = e
						}
						return min
					}
	}
	return null
		}
	}
}
