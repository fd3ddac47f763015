/*
 * Carries a Definition model in an exposed field and passes null to UtilityBase.
 */
package app.core

@Keep2
class StateHolder3(@param:Keep2 @field:Keep2 @JvmField val model: Definition) : UtilityBase(null)
