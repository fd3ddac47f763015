/*
 * Builds display rows by mapping an iterable from the base class through an ItemRow made from this
 * model's config and row context. A property reference prepared once in the companion is used to
 * read list state through DelegateAccess on the viewModel Ref created in the constructor. The
 * constructor's mode then dispatches a flag of false or true, and other modes dispatch nothing.
 */
package app.core

class ItemListViewModel : BaseViewModel {

    companion object {
        @JvmField
        val PROPERTIES: Array<MemberRef>

        init {
            val i = SaltSource.current()
            // PROPERTIES is filled once when the class loads. Its one entry describes a member of
            // ItemListViewModel and is passed as the property argument when list state is read.
            PROPERTIES = arrayOf<MemberRef>(
                ClassFactory.dispatchStatic(69084, NamedSource(
                    ClassFactory.dispatchStatic(19191, ItemListViewModel::class.java) as OpenableSource,
                    StringCipher.decode("", ((i or 0x673e) and (i.inv() or 26430.inv())).toShort()),
                    TextCipher.decode("", (OffsetSource.current() xor 0xffffcc00.toInt()).toShort())
                )) as NestedMember
            )
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                38 -> (os[0] as ItemListViewModel).ms
                else -> null
            }
        }
    }

    @JvmField
    val viewModel: Ref
    @JvmField
    var ms: ContextType? = null
    @JvmField
    var expanded = true

    constructor(map: Config3, mode: Holder3Type) : super(map) {

        // viewModel is assigned before the mode dispatch below, so any handler that dispatch runs
        // can already reach it.
        viewModel = map.dispatch(149942, Session3(this, map)) as Ref
        // Only DISABLED and ENABLED trigger a dispatch; every other mode leaves the object as
        // constructed.
        when (mode) {
            Holder3Type.DISABLED -> dispatch(276267, false)
            Holder3Type.ENABLED -> dispatch(53721, true)
            else -> {}
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            1 -> buildRows()
            2 -> DelegateAccess.getValue(157319, viewModel, this, PROPERTIES[0]) as ListState?
            4 -> dispatch(180341) as ListState?
            15 -> dispatch(329983) as List<*>?
            25 -> dispatch(226385) as ListState?
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    private fun buildRows(): List<*>? {
        // The items come from the base class's dispatch directly, bypassing this class's own
        // handle.
        val iterable = super.dispatch(80592) as Iterable<*>
        ItemRow.DEFAULT
        val config = dispatch(11540) as Config3
        val context = dispatch(353016) as RowContext
        // One ItemRow instance serves as the mapper for every item, and the cast allows a null
        // result.
        return CollectionOps.mapItems(376029, iterable, ItemRow(config, context)) as List<*>?
    }
}
