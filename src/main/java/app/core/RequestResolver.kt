/*
 * An Invoker whose dispatcher serves two requests: one returns a fixed Agreement, and the other
 * decides whether one member may stand in for another. That decision returns ALLOWED only when def
 * is a SessionRecord with type parameters, no basic override problem is reported, no involved type
 * fails the argument check, and the erased item passes OverrideRules as ACCEPTED. Every other path
 * returns UNDECIDED. The companion's internalData separately tests whether five run counts fit a
 * 1:1:3:1:1 proportion.
 */
package app.core

import kotlin.math.abs

class RequestResolver : Invoker {

    private fun resolveRequest(
        code: Int,
        vararg params: Any?
    ): Any? {
        // Action codes are reduced by the runtime seed before dispatch
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            // Ignores params and always gives the same Agreement.
            1552 -> {
                return Agreement.STANDARD
            }
            901 -> {
                // Expects the candidate member, the member it is measured against, and an optional
                // scope that this branch does not read.
                val item = params[0] as Member
                val def = params[1] as Member
                val handler = params[2] as Scope?
                val session = def as? SessionRecord

                if (session != null) {
                    // A session with an empty type-parameter list skips the whole check and falls
                    // through to UNDECIDED.
                    val typeParameters = session.execute(82059) as List<*>
                    if (!FlagCompare.test(typeParameters.isEmpty(), true)) {
                        val denied = OverrideRules.basicProblem(item, def)

                        // Any basic problem that OverrideRules reports stops the check early.
                        if ((denied?.execute(65230) as OverrideResult?) != null) {
                            return Verdict.UNDECIDED
                        }

                        // Collects the value parameter types, the return type and, if present, the
                        // receiver type into one sequence. The return type must be non-null,
                        // because the !! throws otherwise.
                        val valueParameters = session.execute(261174) as List<*>
                        val types = SequenceOps.map(CollectionOps.asSequence(valueParameters), TypeSelector.instance)
                        val returnType = session.execute(342301) as TypeRef?
                        val withReturn = SequenceOps.plus(types, returnType!!)
                        val receiver = session.execute(364859) as ReceiverParam?
                        val iterator = SequenceOps.plusAll(
                            withReturn,
                            CollectionOps.listOfNonNull(receiver?.execute(249681) as TypeRef?)
                        ).iterator()

                        // Any type with arguments that is not raw leaves the result open
                        var hasArguments = false
                        while (iterator.hasNext()) {
                            val type = iterator.next() as TypeRef
                            // The scan stops at the first type that FlagMatch and the shape test
                            // flag, since one such type is enough to decide.
                            if (FlagMatch.test((type.execute(69067) as List<*>).isEmpty(), true)
                                && (type.execute(53724) as TypeShape?) !is RawShape
                            ) {
                                hasArguments = true
                                break
                            }
                        }
                        if (hasArguments) {
                            return Verdict.UNDECIDED
                        }

                        // Erases the item with the substitutor from SubstitutorSource. A null
                        // result means there is nothing to compare, which gives UNDECIDED.
                        var erased = (item.execute(
                            233988,
                            SubstitutorSource.instance.execute(164994) as Substitutor?
                        ) as Substitutable?) as Member?
                        if (erased != null) {
                            // A generic erased member whose FlagMatch check on its type parameters
                            // passes is rebuilt through its copy builder with Defaults.EMPTY
                            // before the comparison.
                            if (erased is GenericMember) {
                                val erasedTypeParameters = erased.execute(227865) as List<*>
                                if (FlagMatch.test(erasedTypeParameters.isEmpty(), true)) {
                                    erased = (((erased.execute(83988) as CopyBuilder)
                                        .execute(192069, Defaults.EMPTY) as CopyBuilder)
                                        .execute(255507) as BuiltMember?)!!
                                }
                            }
                            // The false argument is passed through to OverrideRules unchanged.
                            val info = OverrideRules.instance.execute(88255, erased, def, false) as OverrideInfo
                            val granted = info.execute(95926) as OverrideResult
                            return when (granted) {
                                // This is the only path in the branch that returns ALLOWED.
                                OverrideResult.ACCEPTED -> Verdict.ALLOWED
                                else -> Verdict.UNDECIDED
                            }
                        }
                        return Verdict.UNDECIDED
                    }
                }
                return Verdict.UNDECIDED
            }
            else -> return null
        }
    }

    override fun execute(code: Int, vararg params: Any?): Any? {
        return resolveRequest(code, *params)
    }

    companion object {

        @JvmStatic
        fun internalData(
            code: Int,
            vararg params: Any?
        ): Any? {
            // Reads the first five entries of v, so v needs at least five elements.
            when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val v = params[0] as IntArray
                    var e = false
                    var hole = 0
                    var shape = 0

                    // Sums the five counts; an empty count fails the check
                    while (hole < 5) {
                        val count = v[hole]
                        if (count == 0) {
                            // Returns the initial false without checking proportions.
                            return e
                        }
                        shape += count
                        hole = AddOp.apply(hole, 1)
                    }

                    // A total below 7 returns false, because the ratio needs seven units.
                    if (shape >= 7) {
                        // One unit is the total divided by 7, since 1+1+3+1+1 = 7. For
                        // [2,2,6,2,2], the total is 14, so unit = 2 and halfUnit = 1. Every
                        // difference is 0, so the result is true. For [1,2,3,1,1], unit ≈ 1.143
                        // and halfUnit ≈ 0.571; the second count is off by 0.857, so the result is
                        // false.
                        val unit = shape / 7.0f
                        val halfUnit = unit / 2.0f

                        val mainLeft = abs(unit - v[0])
                        val mainRight = abs(unit - v[1])
                        val mainTop = abs(unit - v[3])
                        val mainBottom = abs(unit - v[4])

                        // The centre count may be off by up to 1.5 units, three times the
                        // tolerance of the outer counts.
                        val center = abs((unit * 3.0f) - v[2])

                        // Counts must follow the 1:1:3:1:1 ratio within half a unit
                        e = mainLeft < halfUnit && mainRight < halfUnit && center < (3.0f * halfUnit) && mainTop < halfUnit && mainBottom < halfUnit
                    }

                    return e
                }
                else -> return null
            }
        }
    }
}
