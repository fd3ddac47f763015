/*
 * Holds a list item's collaborators and builds its Presenter and ScopeResolver from them during
 * construction. Both dispatch and dispatchStatic reduce the selector modulo a value from
 * KeyState.key() before choosing a branch, and unmatched selectors return null. Instance dispatch
 * returns stored collaborators or a rebuilt copy. The static mask branch chooses old or new values
 * and forwards them to instance dispatch. The static size branch returns the trailing characters
 * of a char array.
 */
package app.core

internal class ListItemModel @KeepMarker4 constructor(
    @KeepMarker4 val context: CheckoutConfig,
    @KeepMarker4 val resources: StringResolver,
    @KeepMarker4 val itemData: ExtendedDispatcher2,
    @KeepMarker4 val style: PageList,
    @KeepMarker4 val palette: ItemList9,
    @KeepMarker4 val callbacks: Version4,
    @KeepMarker4 val savedState: Dispatchable18?,
    @KeepMarker4 presenter: Presenter?,
    @KeepMarker4 items: List<ProtoEnvelope>,
) {
    /**
     * This is built before binder because initializers run in declaration order, so Presenter
     * receives this model while binder is still unassigned. The last argument falls back to a
     * decoded string when savedState is null or its dispatch returns null.
     */
    @KeepMarker4
    val presenter: Presenter = Presenter(
        this,
        presenter,
        items,
        LabelDecoder.decode("", KeyMix.combine(SessionKey.key(), -31861).toShort()) + itemData.dispatch(146719) as NamedFlag + "",
        this.savedState?.dispatch(
            85750,
        ) as String? ?: DefaultTextDecoder.decode("", KeyMix.combine(RandomSeeds.nextSeed(), 12879).toShort()),
    )

    /**
     * Assigned after presenter, so code reached from the Presenter constructor cannot see a binder
     * yet.
     */
    @KeepMarker4
    val binder: ScopeResolver = ScopeResolver(this)

    private fun dispatchInternal(it: Int, vararg args: Any?): Any? {
        val __opcode = it % (0x4f9f5f50 xor KeyState.key())
        when (__opcode) {
            3 -> return this@ListItemModel.context.context
            2 -> return this@ListItemModel.resources
            4 -> return this@ListItemModel.style
            
            // Positional arguments: 0 itemData, 1 items, 2 resources, 3 style, 4 palette, 5
            // callbacks. The palette from args[4] is used only when ViewRemovalHandler accepts
            // args[5]; otherwise the current palette is kept. context and presenter are never
            // taken from args.
            1 -> {
                return ListItemModel(
                    context = context,
                    resources = args[2] as StringResolver,
                    itemData = args[0] as ExtendedDispatcher2,
                    style = args[3] as PageList,
                    palette = if (!(ViewRemovalHandler.isEligible(379865, args[5]) as Boolean)) this@ListItemModel.palette else args[4] as ItemList9,
                    callbacks = args[5] as Version4,
                    // Pass through internal state for reconstruction.
                    savedState = this@ListItemModel.savedState,
                    presenter = this@ListItemModel.presenter,
                    items = args[1] as List<ProtoEnvelope>,
                )
            }
        }
        return null
    }
    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInternal(selector, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    // args[0] is the old model, args[1..6] are candidate values and args[7] is the
                    // mask. Bits 1 and 2 are never tested, so args[1] and args[2] always pass
                    // through. For example, mask 12 sets bits 4 and 8, so resources and style come
                    // from the old model while palette and callbacks come from args[5] and
                    // args[6].
                    val oldModel = args[0] as ListItemModel
                    // Bit mask telling which arguments fall back to the old model's values.
                    val mask = args[7] as Int
                    return oldModel.dispatch(57556,
                        args[1],
                        args[2],
                        if (mask and 4 != 0) oldModel.resources else args[3],
                        if (mask and 8 != 0) oldModel.style else args[4],
                        if (mask and 16 != 0) oldModel.palette else args[5],
                        if (mask and 32 != 0) oldModel.callbacks else args[6],
                    ) as ListItemModel
                }


                // Returns the last size characters of args[0] as a list. A negative size throws,
                // zero gives an empty list, and a size at or above the array length converts the
                // whole array.
                6 -> {
                    val size = args[1] as Int
                    if (size < 0) {
                        val k = KeyState.key()
                        throw IllegalArgumentException("${TextDecoder4.decodeText("", (k xor 0x5db4).toShort())}$size${ProviderHolder9.decodeText("", KeyMask.mask(KeyState.key(), 24767).toShort(), PrefixFilteredLines.xor(KeyState.key(), 22620).toShort())}".toString())
                    } else if (size == 0) {
                        return emptyList<Char>();
                    } else {
                        val chars = args[0] as CharArray
                        return if (size >= chars.size) {
                            CharArrayConverter.dispatchStatic(222554, chars) as List<*>
                        } else when (size) {
                            1 -> {
                                ListUtils.singletonList(chars[chars.size - 1])
                            }

                            else -> {
                                val listResult = ArrayList<Char>(size)

                                // For chars "abcde" and size 3, this is 2, so the loop copies c, d
                                // and e.
                                val removalStart = chars.size - size
                                for (patternIndex in removalStart .. chars.lastIndex) {
                                    listResult.add(chars[patternIndex])
                                }

                                listResult
                            }
                        }
                    }
                }
            }
            return null
        }
    }
}
