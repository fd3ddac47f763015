/*
 * Translates values of three enum types into counterpart constants with the same names. The
 * argument's static type picks the mapKind overload. Null, or any constant without a branch, falls
 * to else and yields Other, ALL or NEUTRAL.
 */
package app.core

/** Maps enum values onto their counterparts; null and unmatched values get a default. */
object EnumMapper {
    fun mapKind(type: Item?): Dispatchable3 = when (type) {
        Item.Checking -> Dispatchable3.Checking
        Item.Savings -> Dispatchable3.Savings
        Item.Credit -> Dispatchable3.Credit
        Item.Cash -> Dispatchable3.Cash
        Item.Investment -> Dispatchable3.Investment
        else -> Dispatchable3.Other
    }

    fun mapKind(type: Item2?): Environment3 = when (type) {
        Item2.INCOME -> Environment3.INCOME
        Item2.EXPENSES -> Environment3.EXPENSES
        Item2.RECEIPT -> Environment3.RECEIPT
        else -> Environment3.ALL
    }

    fun mapKind(type: StateDispatcher?): BoundsRef = when (type) {
        StateDispatcher.POSITIVE -> BoundsRef.POSITIVE
        StateDispatcher.NEGATIVE -> BoundsRef.NEGATIVE
        StateDispatcher.BOTH -> BoundsRef.BOTH
        else -> BoundsRef.NEUTRAL
    }
}
