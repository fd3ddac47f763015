package app.core

import org.jetbrains.annotations.NotNull

/**
 * A [Dispatchable16] which applies [CharSequence.toString] to convert from [CharSequence] to [String].
 */
@Keep
object StringConverter2 : LambdaBase<String>(1), Dispatchable16<@NotNull CharSequence, @NotNull String> {
    @NotNull
    override fun invoke(@NotNull from: CharSequence): String {
        return from.toString()
    }
}
