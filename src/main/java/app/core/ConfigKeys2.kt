package app.core

/**
 * The stand-ins a flow operator keeps in its holder in place of a value: [primaryKey] while it has
 * no value yet (the null stand-in the distinct and single-value operators start from and test
 * for; [UNSET] and [DEFAULT] are its other names), [secondaryKey] once it is done.
 */
object ConfigKeys2 {
    @JvmField
    val primaryKey: Any = Any()

    @JvmField
    val UNSET: Any = primaryKey

    @JvmField
    val DEFAULT: Any = primaryKey

    @JvmField
    val secondaryKey: Any = Any()
}
