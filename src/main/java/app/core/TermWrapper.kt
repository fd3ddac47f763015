/*
 * Wraps a Description and answers coded dispatch requests. Some cases return constants or the
 * wrapped term, and others build new wrappers or transform values by calling back into dispatch.
 * Case 958 rewrites a SealedBase2 piece by piece.
 */
package app.core

class TermWrapper(@KeepMarker4 val term: Description) : MemberAccessor(), Sentinel8 {

	private fun dispatchTerm(i: Int, vararg v: Any?): Any {
		return when (i % (KeyState.key() xor 0x4f9f5f50)) {

			728 -> true

			15 -> TermWrapper((dispatch(30708) as Description)
					.dispatch(245579, v[0] as ItemList7) as Description)

			10 -> if (v[0] as Boolean)
				(dispatch(61404) as Description)
						.dispatch(318481, true) as Description
			else
				this

			// The derived entry is wrapped again only when unwrapResult reports true for the
			// input; otherwise the bare entry is returned.
			17 -> {
				val result = v[0] as Description
				val entry = result.dispatch(322318, false) as Description
				if (unwrapResult(88255, result) as Boolean)
					TermWrapper(entry)
				else
					entry
			}

			12 -> term

			7 -> dispatch(356851, v[0] as Boolean) as Description

			9 -> dispatch(103614, v[0] as ItemList7) as TermWrapper

			4 -> false

			14 -> TermWrapper(v[0] as Description)

			11 -> dispatch(376041, v[0] as ItemList7) as TermWrapper

			958 -> {
				val term2 = (v[0] as AbstractValue).dispatch(356847) as SealedBase2
				// A value that fails both checks comes back unchanged. Otherwise a Description, or
				// each half of a PairedState, is transformed with code 184193.
				if (checkTerm(314646, term2) as Boolean || unwrapResult(88255, term2) as Boolean) {
					when (term2) {
						is Description ->
							dispatchTerm(184193, term2) as Description

						is PairedState ->
							create(
									111280,
									combine(dispatchTerm(184193, term2.primary) as Description,
											dispatchTerm(184193, term2.secondary) as Description),
									unwrap(145808, term2) as AbstractValue
							) as SealedBase2

						else -> {
							// Any other SealedBase2 subtype makes this case throw, with the value
							// in the message.
							throw IllegalStateException(buildString {
								append("")
								append(term2)
							})
						}
					}
				}
				else
					term2
			}

			else -> super.dispatch(i, *v)
		}
	}

	override fun dispatch(i: Int, vararg v: Any?) = dispatchTerm(i, *v)
}
