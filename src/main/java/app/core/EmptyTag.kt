package app.core

/**
 * The kind a [BaseDescriptor] (a parsed barcode result) is made with and hands back; the
 * constants are the names its subclasses pass.
 */
enum class EmptyTag {
    DEFAULT,
    INSTANCE,
    TAG,
    T,
    RESOURCE
}
