package app.core

import org.jetbrains.annotations.NotNull

/**
 * A [Predicate] which applies [CharSequence.toString] to convert from [CharSequence] to [String].
 */
@Keep
object StringConverter2 : BaseProvider<String>(1), Predicate<@NotNull CharSequence, @NotNull String> {
    @NotNull
    override fun p(@NotNull from: CharSequence): String {
        return from.toString()
    }
}
