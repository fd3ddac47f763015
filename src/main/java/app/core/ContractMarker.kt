@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

@Keep2
@SinceKotlin(version = "zvz")
@ExperimentalContracts
@ContractsDsl
interface ContractMarker : ContractElement
