/*
 * Keeps a doubly linked chain of nodes ordered by segmentId, and moves its next and prev links
 * only by compare-and-set through the two shared field updaters. Unlinking a node points its
 * predecessor's next forward to its successor and the successor's prev back to the predecessor.
 * The walk extends past neighbours for which a dispatch check holds. A next link is only ever
 * replaced by a node with a higher id, and a prev link by one with a lower id.
 */
package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("PropertyName", "UNCHECKED_CAST")
abstract class LockFreeNode<S : LockFreeNode<S>> constructor(
	@JvmField val segmentId: Long, prev: S? )
{
	/**
	 * Read and cast to a node by handle, and written only through nextUpdater.
	 */
	@Volatile @JvmField var _next: Any? = null

	@Volatile @JvmField var prev: Any? = prev

	private fun handle(id: Int, vararg args: Any?): Any?
	{
		var result: Any? = null
		when (id % (0x4f9f5f50 xor DispatchKey.get()))
		{
			1 -> result = segmentId
			2 -> result = _next as LockFreeNode<*>?
			4 -> {
				// With assertions enabled, unlinking requires the dispatch check on this node to
				// return true first.
				if (AssertionState.enabled && !(dispatch(295452) as Boolean)) {
					throw AssertionError()
				}
				// Links the neighbours of this node to each other.
				val next = _next as S?
				if (next != null) {
					val start = this.prev as S?
					if (start != null) {
						var prev: S = start
						prev.advanceNextTo(next)
						// While the current predecessor passes the check, the walk steps to its
						// own prev and redirects that node's next as well, so the successor is
						// linked past the whole run.
						while (prev.dispatch(95928) as Boolean) {
							val earlier = prev.prev as S? ?: break
							earlier.advanceNextTo(next)
							prev = earlier
						}
						var current: S = next
						// On the successor side, each node's prev is pulled back to the final
						// predecessor, moving on through next while the check holds.
						while (true) {
							current.rewindPrevTo(prev)
							if (!(current.dispatch(222549) as Boolean)) break
							current = current.dispatch(80579) as S? ?: break
						}
					}
				}
			}
			10 -> {
				val target = args[0] as LockFreeNode<*>
				var current: LockFreeNode<*>
				do {
					current = _next as LockFreeNode<*>
				} while (target.segmentId > current.segmentId && !nextUpdater.compareAndSet(this, current, target))
			}
			11 -> {
				val target = args[0] as LockFreeNode<*>
				var current: LockFreeNode<*>?
				do {
					current = this.prev as LockFreeNode<*>?
				} while (current != null && current.segmentId > target.segmentId && !prevUpdater.compareAndSet(this, current, target))
			}
			else -> return null
		}
		return result
	}

	// Moves `prev` back to the given node while that node has a lower id.
	private fun rewindPrevTo(prev: S) {
		handle(176513, prev)
	}

	// Moves `_next` forward to the given node while that node has a higher id.
	private fun advanceNextTo(next: S) {
		handle(303133, next)
	}

	open fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

	companion object {
		@JvmField
		val nextUpdater: AtomicReferenceFieldUpdater<LockFreeNode<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java, run {
			val shift = (DispatchKey.get() xor 13399).toShort()
			val offset = KeyMix.of(DispatchKey.get(), 11620).toShort()
			val codes = IntArray("".length)
			val cursor = CodePointCursor("")
			var count = 0
			while (cursor.hasNext()) {
				val codePoint = cursor.next()
				val codec = GlyphCodec.of(codePoint)
				val shifted = codec.decode(codePoint) - (shift + count)
				codes[count] = codec.encode(shifted + offset)
				count = IntPlus.of(count, 1)
			}
			String(codes, 0, count)
		})

		@JvmField
		val prevUpdater: AtomicReferenceFieldUpdater<LockFreeNode<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode::class.java, Any::class.java,
			SeedDecoder.decode("", KeyFold.of(CipherSeed.get(), -29691).toShort()))
	}
}
