/*
 * Marker interface extending RectContract, flagged as experimental contracts DSL.
 */
package app.core

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

@Keep2
@ExperimentalContracts
@ContractsDsl
interface ContractScope2 : RectContract
