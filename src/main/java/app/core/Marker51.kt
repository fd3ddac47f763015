/*
 * The suppressions let this empty marker interface carry kotlin.internal.ContractsDsl beside
 * ExperimentalContracts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_SINCE_KOTLIN_VALUE")

package app.core

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

@Keep2 @ExperimentalContracts @ContractsDsl
interface Marker51 {
}
