/*
 * Holds a StringOps source and nine labels and acts as a one-argument function over a
 * NamedGroupSet. Its dispatch entry reduces the incoming code and, in its only matched case,
 * issues four dispatch calls on the group, each with a label and a ConfigSpec array drawn from
 * ConfigRegistry.
 */
package app.core

@KeepMarker4
class ConfigureAction(
    val source: StringOps,
    val firstLabel: String,
    val secondLabel: String,
    val thirdLabel: String,
    val fourthLabel: String,
    val fifthLabel: String,
    val sixthLabel: String,
    val seventhLabel: String,
    val eighthLabel: String,
    val ninthLabel: String
) : LambdaBase<Unit>(1), Dispatchable16<NamedGroupSet, Unit> {

    private fun configure(i: Int, vararg os: Any?): Any? {
        // The raw code is reduced modulo a divisor built from KeyState.key() XOR a constant, so
        // several raw codes can reach the same case; unmatched remainders go to LambdaBase.
        val op = i % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            1298 -> {
                val group = os[0] as NamedGroupSet
                val label = sixthLabel
                val otherLabel = seventhLabel
                group.dispatch(211036, label, arrayOf<ConfigSpec>(ConfigRegistry.dispatch(42210) as ConfigSpec))
                group.dispatch(84415,
                    label,
                    arrayOf<ConfigSpec>(ConfigRegistry.altSpecFlagged))
                // The seventh label gets a four-element array with altSpecFlagged twice; the group
                // receives these four calls in source order.
                group.dispatch(253243,
                    otherLabel,
                    arrayOf<ConfigSpec>(ConfigRegistry.altSpec,
                        ConfigRegistry.altSpecFlagged,
                        ConfigRegistry.altSpecFlagged,
                        ConfigRegistry.defaultSpec))
                group.dispatch(153482,
                    label,
                    arrayOf<ConfigSpec>(ConfigRegistry.defaultSpec))
                // Returns Unit to fit the Unit result of Dispatchable16.
                Unit
            }
            else -> super.dispatch(op, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?) = configure(i, *os)
}
