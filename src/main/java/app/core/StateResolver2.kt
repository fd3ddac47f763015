package app.core

/**
 * Resolves a [ProfileState] value from an action name via set membership.
 * Assigns [ProfileState.PRIMARY], [ProfileState.TERTIARY], or [ProfileState.SECONDARY] based on membership,
 * then returns [holder]'s value if non-null, otherwise [ProfileState.FALLBACK].
 */
@Keep2
class StateResolver2(
    val label: String,
    val holder: Box<Any?>,
) : AbstractResult<ConfigTwo, ProfileState>() {
    private fun resolveState(v: Int, vararg args: Any?): Any? = when (val op = v % (0x4f9f5f50 xor KeyState.key())) {
        2903 -> dispatch(360679, args[0] as ConfigTwo?) as Boolean
        1 -> {
            val slot = args[0] as ConfigTwo
            val token = ActionKeys.shared.dispatch(253252, slot, label) as String
            if ((ActionProvider.lookup(353008) as Set<*>).contains(token)) {
                holder.value = ProfileState.PRIMARY
            } else if ((ActionProvider.lookup(157326) as Set<*>).contains(token)) {
                holder.value = ProfileState.SECONDARY
            } else if ((ActionProvider.lookup(184181) as Set<*>).contains(token)) {
                holder.value = ProfileState.TERTIARY
            }
            holder.value == null
        }
        1856 -> holder.value ?: ProfileState.FALLBACK
        else -> super.dispatch(op, *args)
    }


    override fun dispatch(v: Int, vararg args: Any?): Any? = this.resolveState(v, *args)
}
