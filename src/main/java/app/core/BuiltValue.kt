package app.core

/** What ValueBuilder builds: the type it was given, with the options it was built with. */
@KeepMarker4
class BuiltValue(
    @JvmField val source: AbstractValue,
    @JvmField val primary: PrimaryOption,
    @JvmField val secondary: SecondaryOption,
    @JvmField val tertiary: TertiaryOption,
)
