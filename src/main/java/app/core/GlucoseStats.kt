/*
 * Reads the glucose unit from the account and averages arrays of doubles, each behind its own id
 * dispatcher.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

object GlucoseStats {

    private fun readGlucoseUnit(main: MainApplication): Any? {
        // The account comes from the context store returned by the application's dispatcher, and
        // the unit is returned untyped.
        val clarityAccount = (main.dispatch(303125) as ContextStore).dispatch(354849) as ClarityAccount
        return clarityAccount.glucoseUnit
    }

    // Mean of the values, or NaN when there are none
    @JvmStatic
    private fun average(data: Array<Double>): Double {
        var sum = 0.0
        var count = 0
        for (value in data) {
            sum += value
            count++
        }
        // For [2.0, 4.0], the sum 6.0 divided by the count 2 gives 3.0; an empty array returns NaN
        // explicitly.
        return if (count == 0) Double.NaN else sum / count
    }

    // Routes an operation id to its implementation
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor CipherKey.get())) {
            1 -> readGlucoseUnit(args[0] as MainApplication)
            else -> null
        }

    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? =
        when (id % (0x4f9f5f50 xor CipherKey.get())) {
            4 -> average(args[0] as Array<Double>)
            else -> null
        }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

}
