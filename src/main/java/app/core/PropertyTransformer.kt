/*
 * Exposes a FieldProperty2 through dispatch: two cases return the property itself, one reads it
 * from the given object, and others go to the parent.
 */
package app.core

@Keep2
class PropertyTransformer<T, R>(
        backingField: FieldProperty2<T, out R>
) : NamedEntity<R>(), Transformer2<T, R> {

    @Keep2
    @JvmField
    val backingField: FieldProperty2<T, R> = backingField as FieldProperty2<T, R>

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor DispatchSeed.get())
        return when (reduced) {
            3 -> backingField
            1298 -> backingField.get(args[0] as T)
            464 -> backingField
            else -> super.dispatch(reduced, *args)
        }
    }
}
