/*
 * A field property whose backing SourceValue is created lazily from a SourceInitializer. Its
 * dispatch cases fetch that value and forward a two-argument call to it.
 */
package app.core

@KeepMarker4
@Suppress("UNCHECKED_CAST")
class LiveSource<T, R> : FieldProperty2<T, R>, TaggedDispatcher<T, R> {
    @KeepMarker4
    @JvmField
    val source: LazyValue4<SourceValue<T, R>>

    constructor(
        @KeepMarker4 arrayMap: BaseOperations,
        @KeepMarker4 tag: String,
        @KeepMarker4 type: String,
        @KeepMarker4 value: Any?
    ) : super(arrayMap, tag, type, value)

    constructor(@KeepMarker4 arrayMap: BaseOperations, @KeepMarker4 parcel: ReflectiveInvoker3) : super(arrayMap, parcel)

    init {
        // This runs after either constructor's super call, so source is set whichever constructor
        // built the object. The initializer receives this instance.
        source = LazyFactory.wrap(191853, SourceInitializer(this)) as LazyValue4<SourceValue<T, R>>
    }

    private fun dispatchInternal(flag: Int, vararg args: Any?): Any? {
        // the operation id is reduced by the runtime key before selecting a case
        val reduced = flag % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            8 -> source.invoke(345333) as SourceValue<T, R>
            // Cases 547, 1719 and 3792 re-enter dispatch with new flags, which are reduced again.
            // They reach the SourceValue only if those flags map to a case that returns it.
            547 -> dispatch(203369) as SourceValue<T, R>
            1719 -> {
                // both arguments are handed on packed into one array
                (dispatch(126629) as SourceValue<T, R>).dispatch(96974, arrayOf(args[0], args[1]))
                null
            }
            3792 -> dispatch(276272) as SourceValue<T, R>
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(flag: Int, vararg args: Any?): Any? = dispatchInternal(flag, *args)
}
