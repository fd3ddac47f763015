/*
 * Runs one suspendable step that passes a collector, the source array and two helper objects to
 * CombineSupport. Its dispatcher either builds a fresh instance bound to a collector, drives a
 * two-label state machine, or does both to start a run. label and savedCollector carry state
 * across a suspension. create, invoke and invokeSuspend all route into that dispatcher with fixed
 * codes.
 */
package app.core

/** Suspendable step that combines [sources] into the collector it is created with. */
@KeepMarker4
class ParallelCollector(
	@JvmField val sources: Array<Dispatcher146<*>>,
	completion: Dispatchable124<*>,
	@JvmField val transform: CombineFunction
) : CoroutineContinuation3(2, completion), PairFunction {

	@JvmField
	var collector: ValueCollector<*>? = null

	@JvmField
	var savedCollector: Any? = null

	@JvmField
	var label: Int = 0

	private fun handle(i: Int, vararg os: Any?): Any? {
		val index = i % (0x4f9f5f50 xor KeyState.key())
		return when (index) {
			1 -> {
				val value = os[0]
				val completion = os[1] as Dispatchable124<*>
				// The copy starts at label 0 with its own state and keeps the same sources and
				// transform.
				val block = ParallelCollector(sources, completion, transform)
				block.collector = value as ValueCollector<*>?
				block
			}

			3 -> {
				val result = os[0]
				val marker = SuspendMarker.value
				when (label) {
					0 -> {
						ResultChecks.throwIfFailure(result)
						val current = collector
						val flows = sources
						val sizeFactory = ArrayFactory(this)
						val combineStep = CombineStep(this, null)
						savedCollector = current
						// label advances before the call, so a suspension that later resumes
						// through invokeSuspend lands in the label 1 branch instead of restarting.
						label = 1
						// A marker result means the call suspended, and returning it passes the
						// suspension up to the caller.
						if (CombineSupport.staticDispatch(337659, current, flows, sizeFactory, combineStep, this) === marker) {
							return marker
						}
					}

					// On resumption only a failure carried in result is rethrown; otherwise the
					// step finishes with UnitValue.
					1 -> {
						val previous = savedCollector as ValueCollector<*>?
						ResultChecks.throwIfFailure(result)
					}

					else -> throw IllegalStateException(
						PairDecoder.decode(
							"",
							(SaltSource.value() xor 0x652d).toShort(),
							(SaltSource.value() xor 0x2c06).toShort()
						)
					)
				}
				UnitValue.value
			}

			2259 -> (create(os[0], os[1] as Dispatchable124<*>) as ParallelCollector).invokeSuspend(UnitValue.value)

			else -> super.dispatch(index, *os)
		}
	}

	override fun dispatch(i: Int, vararg os: Any?): Any? {
		return handle(i, *os)
	}

	@KeepMarker4
	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<UnitValue> {
		return handle(23023, value, completion) as Dispatchable124<UnitValue>
	}

	override fun invoke(first: Any?, second: Any?): Any? {
		return handle(78999, first, second)
	}

	@KeepMarker4
	override fun invokeSuspend(result: Any?): Any? {
		return handle(49884, result)
	}

	companion object {
		@JvmStatic
		fun staticDispatch(i: Int, vararg os: Any?): Any? {
			return when (i % (0x4f9f5f50 xor KeyState.key())) {
				11 -> {
					val element: Element = os[0] as ElementImpl
					val kind = os[1] as ElementKind
					val first = os[2] as Boolean
					val second = os[3] as Boolean
					val third = os[4] as Boolean
					val scope = element.dispatch(28711) as ElementScope?
					ElementFactory.staticDispatch(372194, element, kind, first, second, third, scope) as ElementResult?
				}

				else -> null
			}
		}
	}
}
