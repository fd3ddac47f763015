/*
 * Builds a PackageInsertCard on demand from an owner view host and a view model router, using an
 * integer-keyed dispatch that falls back to the base class for unknown keys. A companion helper
 * folds a ShortArray from its last element to its first with a caller-supplied three-argument
 * function.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount

@KeepMarker4
class AccountResultLoader(@JvmField val services: ViewModelRouter, @JvmField val owner: ViewHost2) :  LambdaBase<PackageInsertCard>(0), Invoker13<PackageInsertCard> {
    private fun createResult(foss: Int, vararg newArr: Any?): Any? {
        // The incoming code is reduced modulo a runtime value from AppTheme2.sem(), so the branch
        // that runs depends on that value. Remainder 948 builds the card, and any other remainder
        // goes to the base dispatch.
        val key = foss % (0x4f9f5f50 xor AppTheme2.sem())
        return when (key) {
            // The account comes from the router's accountSource and is cast to ClarityAccount, so
            // a result of any other type throws ClassCastException here.
            948 ->  PackageInsertCard(owner, services.accountSource.dispatch(36378) as ClarityAccount, services.repo)
            else -> super.dispatch(key, *newArr)
        }
    }

    override fun dispatch(foss: Int, vararg args: Any?): Any? = createResult(foss, *args)

    companion object {

        @JvmStatic
        fun foldRight(i:Int,vararg args: Any?) :Any? = when(i % (0x4f9f5f50 xor AppTheme2.sem())) {
            // The args are the array, the initial accumulator and the function. Each step passes
            // the index, the boxed element and the accumulator, and the last accumulator is
            // returned, so an empty array returns the initial value unchanged.
            2 -> {
                val values = args[0] as ShortArray
                var accumulator = args[1]
                val f = args[2] as ThreeArgFunction<*, *, *, *>
                // walk from the last index down to 0
                var index = ArrayIndices.call(287809, values) as Int
                while (index >= 0) {
                    accumulator = f.dispatch(257592, index, ShortBoxer.box(ShortArrayAccess.dispatchStatic(291614, values, index) as Short), accumulator)
                    // Adding -1 steps the index down, and the loop ends after index 0 has been
                    // processed.
                    index = Arithmetic.sum(index, -1)
                }
                accumulator
            }
            // Remainder 3 returns a new MessageBuilder, and any other remainder returns null.
            0x3 -> MessageBuilder()
            else -> null
        }

    }

}
