/*
 * A two-argument suspend lambda whose create step copies itself with a fresh completion and
 * records the first argument as the emit scope. Its body hands that scope, the source flows, an
 * array factory and a combine block to CombineRunner. The invoke, create and invokeSuspend methods
 * all go through dispatchCoroutine, which picks a branch by op modulo a value derived from
 * KeyState.key() and forwards unmatched keys to the parent. The state field allows one suspension:
 * state 0 starts the run, state 1 accepts the resumed result, and any other value throws.
 */
package app.core

import java.util.Arrays

/**
 * Two-argument suspend lambda that runs the combine of [flows] for its [scope].
 */
@KeepMarker4
class CombineSuspendLambda(
        @JvmField val flows: Array<SourceFlow>?,
        completion: Dispatchable124<*>?,
        @JvmField val combiner: CombineTransform?,
) : CoroutineContinuation3(2, completion), BinaryInvocable {

	/**
	 * Set only on the copy made in create; the body reads it as the target passed to
	 * CombineRunner.
	 */
	@JvmField
	var scope: EmitTarget? = null

	/**
	 * Holds the scope across the suspension point.
	 */
	@JvmField
	var pending: Any? = null

	@JvmField
	var state: Int = 0

	private fun dispatchCoroutine(op: Int, vararg args: Any?): Any? {
		val key = op % (0x4f9f5f50 xor KeyState.key())
		return when (key) {
			1 -> {
				val value = args[0]
				val completion = args[1] as Dispatchable124<*>
				// A new instance per invocation keeps scope and state separate for each run of the
				// same lambda.
				val copy = CombineSuspendLambda(flows, completion, combiner)
				copy.scope = value as EmitTarget?
				copy
			}
			3 -> {
				val result = args[0]
				val suspended = SuspendMarker.SUSPENDED
				val current = state
				if (current != 0) {
					// A state other than 0 or 1 means a resume after completion, which is rejected
					// with IllegalStateException.
					if (current != 1) {
						val first = MixOps.mix(KeyState.key(), 20050).toShort()
						val second = BlendOps.blend(KeyState.key(), 508).toShort()
						val codes = IntArray("".length)
						val reader = CodePointReader("")
						var count = 0
						while (reader.hasMore()) {
							val code = reader.nextCode()
							val codec = CharCodec.forCode(code)
							codes[count] = codec.encodeChar(codec.decodeChar(code) - SumOps.sum(first.toInt(), count) - second)
							count = SumOps.sum(count, 1)
						}
						throw IllegalStateException(String(codes, 0, count))
					}
					ResultChecks.throwIfFailure(result)
				} else {
					ResultChecks.throwIfFailure(result)
					val target = scope
					val factory = ArrayFactory(this)
					val block = CombineBlock(this, null)
					// State moves to 1 before CombineRunner runs, so a resume after suspension
					// lands in the state-1 branch.
					pending = target
					state = 1
					// When CombineRunner returns the suspended marker, it is passed up unchanged
					// so the caller suspends; otherwise the body finishes with Unit.
					if (CombineRunner.run(337659, target, flows, factory, block, this) === suspended) {
						return suspended
					}
				}
				UnitValue.INSTANCE
			}
			5 -> {
				// This branch runs the combine without updating state or checking for suspension.
				CombineRunner.run(337659, scope, flows, ArrayFactory(this), CombineBlock(this, null), this)
				UnitValue.INSTANCE
			}
			// Builds a fresh copy through create and starts its body with Unit as the initial
			// result.
			2259 -> (create(args[0], args[1] as Dispatchable124<*>) as CombineSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
			else -> super.dispatch(key, *args)
		}
	}

	override fun dispatch(op: Int, vararg args: Any?): Any? {
		return dispatchCoroutine(op, *args)
	}

	@KeepMarker4
	@Suppress("UNCHECKED_CAST")
	override fun create(@KeepMarker4 value: Any?, @KeepMarker4 completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
		return dispatchCoroutine(184177, value, completion) as Dispatchable124<UnitValue>
	}

	override fun invoke(first: Any?, second: Any?): Any? {
		return dispatchCoroutine(44466, first, second)
	}

	@KeepMarker4
	public override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
		return dispatchCoroutine(345333, result)
	}

	companion object {
		/** Renders a boolean array as text. */
		@JvmStatic
		fun arrayTextDispatch(op: Int, vararg args: Any?): Any? {
			return when (op % (0x4f9f5f50 xor KeyState.key())) {
				12 -> Arrays.toString(args[0] as BooleanArray?)
				else -> null
			}
		}
	}
}
