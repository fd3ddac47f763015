/*
 * Declares a contracts-DSL interface whose implementers supply a dispatch entry point and implies,
 * which maps a Boolean return to an ImpliedEffect.
 */
package app.core

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

@KeepMarker4
@ExperimentalContracts
@ContractsDsl
interface RectContract : Marker51 {
    fun dispatch(dispatchCode: Int, vararg args: Any?): Any?

    @KeepMarker4
    @ExperimentalContracts
    @ContractsDsl
    fun implies(returns: Boolean): ImpliedEffect
}
