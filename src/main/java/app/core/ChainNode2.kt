/*
 * ChainNode2 is a Callback that answers numbered requests through one dispatcher. Most of its
 * branches walk a ring of Callback nodes, reached through recall, until the walk comes back to
 * this node. Codes it does not handle go to the parent Callback.
 */
package app.core

open class ChainNode2 : Callback() {
  // Routes an operation code to the member it selects.
  fun dispatch(code: Int, vararg args: Any?): Any? {
    // The incoming code is reduced modulo a value derived from KeyState.key(), so the branch
    // chosen depends on that key as well as on the code.
    val reduced = code % (0x4f9f5f50 xor KeyState.key())
    return when (reduced) {
      16 -> {
        throw UnsupportedOperationException()
      }
      22 -> {
        val action = args[0] as Dispatchable16<Any?, Any?>
        // The walk starts from the node returned by recall(260924), and a missing start node
        // raises CastError.
        val start = recall(260924) ?: throw CastError("")
        var first = start as Callback
        // The loop ends only when the chain leads back to this node, so each other node gets the
        // action once, provided the chain is closed.
        while (first != this) {
          if (first is Callback) {
            action.dispatch(177800, first)
          }
          first = first.recall(122793) as Callback
        }
        null
      }
      23 -> {
        recall(107444) === this
      }
      24 -> {
        val start = recall(53726)
        val message = ""
        if (start == null) {
          throw CastError(message)
        }
        var first = start as Callback
        var previous: Callback = this
        // Each step fetches the next node before re-linking the current one with previous and
        // next, then moves both cursors forward.
        while (Conditions.compare(first == this, true)) {
          val next = first.recall(234066) as Callback
          first.recall(218730, previous, next)
          previous = first
          first = next
        }
        // After the walk, the last node visited as previous is linked to the node from
        // recall(257087), and a missing node raises CastError.
        val last = recall(257087) ?: throw CastError(message)
        recall(157338, previous, last as Callback)
        null
      }
      else -> {
        // The parent receives the already reduced code, not the original one.
        super.recall(reduced, *args)
      }
    }
  }

  override fun recall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
