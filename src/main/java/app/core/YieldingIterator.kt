/*
 * A lazily produced sequence driven by a state number. The producer either yields one value or
 * hands over a whole iterator, then suspends. hasNext resumes the stored continuation until the
 * producer yields again or finishes. The states are 0 (needs a value), 1 (recheck the current
 * iterator), 2 (iterator has an element), 3 (one value waiting), 4 (finished) and 5 (producer
 * running).
 */
package app.core

@KeepMarker4
class YieldingIterator<T> : BaseIterator(), Iterator<T>, Dispatchable92<UnitValue>, Tag2 {
	@JvmField var state: Int = 0

	// mutable state
	@KeepMarker4 @JvmField var nextValue: T? = null
	/**
	 * Set only while states 1 and 2 drain a handed-over iterator.
	 */
	@KeepMarker4 @JvmField var iterator: Iterator<T>? = null
	/**
	 * The suspended producer; hasNext clears it before resuming.
	 */
	@KeepMarker4 @JvmField var continuation: Dispatchable92<in UnitValue>? = null
	private fun dispatchIterator(i: Int, vararg p: Any?): Any? {
		val code: Int = i % (0x4f9f5f50 xor KeyState.key())
		when (code) {
			1 -> {
				val value: Any? = p[0]
				val caller: Dispatchable92<*> = p[1] as Dispatchable92<*>
				nextValue = value as T
				// State 3 tells hasNext that a value is ready, and next then returns nextValue and
				// resets to state 0.
				this.state = 3
				this.continuation = ContinuationOps.call(360680, caller) as Dispatchable92<in UnitValue>?
				return SuspendState.SUSPENDED
			}
			3 -> {
				val iterator: Iterator<T> = p[0] as Iterator<T>
				val caller: Dispatchable92<*> = p[1] as Dispatchable92<*>
				// An empty iterator is skipped without suspending, so the producer continues
				// straight away.
				if (!iterator.hasNext()) {
					return UnitValue
				}
				this.iterator = iterator
				this.state = 2
				this.continuation = ContinuationOps.call(360680, caller) as Dispatchable92<in UnitValue>?
				return SuspendState.SUSPENDED
			}
			5 -> { return continuation }
			8 -> {
				val current: Int = state
				// Finished (4) gives NoSuchElementException. Running (5) gives one
				// IllegalStateException, and any other state gives another with the state number
				// appended.
				if (current != 4) {
					if (current != 5) {
						return IllegalStateException(PairDecoder.decode("",
							MixOps.mix(RandomSource3.nextInt(), -11682).toShort(),
							BlendOps.blend(RandomSource3.nextInt(), -15071).toShort()) + state)
					}
					val seed: Int = RandomSource3.nextInt()
					return IllegalStateException(StringDecoder.decodeString("", (((-32676).inv() and seed) or (seed.inv() and 0x7fa3.inv())).toShort()))
				}
				return NoSuchElementException()
			}
			333 -> {
				val e: Throwable = p[0] as Throwable
				throw e
			}
			1248 -> {
				p[0] as UnitValue
				// A normal producer finish moves to state 4, after which hasNext returns false.
				state = 4
			}
			2168 -> {
				while (true) {
					val current: Int = state
					if (current != 0) {
						var result = true
						// States 2 and 3 already have an element and answer true; state 1 falls
						// through to recheck the iterator.
						if (current != 1) {
							if (current != 2 && current != 3) {
								if (current != 4) {
									throw dispatchIterator(153488) as Throwable
								}
								result = false
							}
							return result
						}
						val it: Iterator<T> = iterator!!
						if (it.hasNext()) {
							state = 2
							return result
						}
						// An exhausted iterator is dropped, and the producer is resumed for more.
						iterator = null
					}
					// Requires another value to be yielded.
					state = 5
					val c: Dispatchable92<in UnitValue> = continuation!!
					// Clearing the continuation before resuming lets a producer that yields again
					// store a fresh one; after resumption the loop rereads state.
					continuation = null
					c.dispatch(331230, UnitValue)
				}
			}
			2553 -> { return EmptyToken.instance }
			2608 -> {
				val current: Int = state
				if (current != 0 && current != 1) {
					if (current != 2) {
						if (current != 3) {
							throw dispatchIterator(153488) as Throwable
						}
						state = 0
						val result: T? = nextValue
						nextValue = null
						return result
					}
					// Moving to state 1 makes the next hasNext recheck this iterator.
					state = 1
					return iterator!!.next()
				}
				// With nothing ready, next runs hasNext first, then calls itself again and finds
				// state 2 or 3.
				if (!hasNext()) {
					throw NoSuchElementException()
				}
				return next()
			}
			3115 -> {
				val s: Short = BlendOps.blend(KeyState.key(), 1008).toShort()
				val chars: IntArray = IntArray("".length)
				val cursor: CharCursor = CharCursor("")
				var count: Int = 0
				while (cursor.hasNext()) {
					val ch: Int = cursor.nextChar()
					val category: CodePointCategory = CodePointCategory.of(ch)
					chars[count] = category.toCodePoint(category.byteLength(ch) - AddOps.add(PlusOps.plus(s.toInt(), s.toInt()), count))
					count = PlusOps.plus(count, 1)
				}
				throw UnsupportedOperationException(String(chars, 0, count))
			}
			else -> { return super.dispatch(code, *p) }
		}
		return null
	}
	override fun dispatch(i: Int, vararg p: Any?): Any? {
		return dispatchIterator(i, *p)
	}
	@KeepMarker4
	override fun next(): T {
		return dispatchIterator(106207) as T
	}
	override fun hasNext(): Boolean {
		return dispatchIterator(101930) as Boolean
	}
	companion object {
		@JvmStatic
		fun average(i: Int, vararg p: Any?): Any? {
			when (i % (0x4f9f5f50 xor KeyState.key())) {
				9 -> {
					val iterable: Iterable<Number> = p[0] as Iterable<Number>
					var sum: Double = 0.0
					var count: Int = 0
					for (number: Number in iterable) {
						sum += number.toDouble()
						count = SumOps.sum(count, 1)
						// A negative count means the count overflowed past Int.MAX_VALUE.
						if (count < 0) {
							CollectionChecks.throwCountOverflow()
						}
					}
					// An empty iterable gives NaN; [1, 2, 4] gives a sum of 7.0 over a count of 3,
					// about 2.333.
					return if (count == 0) DoubleBounds.notANumber else sum / count
				}
			}
			return null
		}
	}
}
