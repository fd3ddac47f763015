package app.core

/**
 * The one "no value" object that lambdas and continuations here return and resume with.
 * Java reaches it through the object's INSTANCE field; Kotlin callers use the same names.
 */
object UnitValue {
    @Suppress("ObjectPropertyName")
    val INSTANCE: UnitValue get() = this

    @JvmField
    val instance: UnitValue = this

    @JvmField
    val VALUE: UnitValue = this

    @JvmField
    val DEFAULT: UnitValue = this

    @JvmField
    val DONE: UnitValue = this

    @JvmStatic
    val value: UnitValue get() = this

    @JvmStatic
    val unit: UnitValue get() = this
}
