@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_KOTLIN_VERSION_STRING_VALUE")

package app.core

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

/**
 * Element type of the contracts DSL.
 */
@HiltKeepMarker
@ExperimentalContracts
@ContractsDsl
interface ExperimentalContractMarker : ContractElement
