package app.core

/** A schema with the values bound to its fields, its attributes, and whether it may be null. */
class BoundModel(
    @JvmField val config: BindingConfig,
    @JvmField val schema: ModelSchema,
    @JvmField val values: List<*>,
    @JvmField val nullable: Boolean
)
