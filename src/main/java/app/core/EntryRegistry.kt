/*
 * Keeps a map from NamedFlag to value holders and fills it through keyed dispatch. Separate cases
 * store provider-backed entries, class-and-flag composites, or entries built from a raw value.
 * Other cases return an ItemBuilder or ItemMapping tied to this registry. One case appends a
 * SessionState2 made from the loader's description, the entries map and the scope to listeners.
 * The companion's createEntry goes through the static dispatch, which first asks
 * ValueWrapperFactory for a holder and otherwise has BaseHolder7's creator build one from a text
 * prefix and the flag.
 */
package app.core

import java.util.ArrayList
import java.util.HashMap

@Keep2
class EntryRegistry(
        @JvmField val factory: ValueConverter,
        @JvmField val loader: Definition,
        @JvmField val listeners: MutableList<Any?>,
        @JvmField val scope: ConfigSeven
) : Dispatchable157 {

    /**
     * HashMap keeps one value per flag, so a later insert for the same flag replaces the earlier
     * entry whichever case made it.
     */
    @Keep2
    @JvmField
    val entries: HashMap<NamedFlag, ValueHolder9<*>?> = HashMap()

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
            418 -> {
                val flag = args[0] as NamedFlag
                val provider = args[1] as EntryProvider
                // Overwrites any entry already stored under this flag.
                entries[flag] = ProvidedEntry(provider)
            }
            896 -> {
                val flag = args[0] as NamedFlag
                // Returns a new ItemBuilder for this registry and flag; nothing is stored by this
                // case.
                return ItemBuilder(this, flag)
            }
            3566 -> {
                val list2 = listeners
                // Appends one SessionState2 per call, so calling this case twice adds two
                // listeners.
                list2.add(SessionState2(loader.dispatch(55097) as Description?, entries, scope))
            }
            2220 -> {
                val specId = args[0] as NamedFlag
                val protoId = args[1] as ClassId
                val listBuilder = ArrayList<Any?>()
                // listBuilder is handed to the factory and then to ItemMapping. A null result from
                // the factory raises NullPointerException instead of returning.
                val dispatchable = factory.dispatch(237895, protoId, ConfigSeven.shared, listBuilder) as Dispatchable157?
                    ?: throw NullPointerException()

                return ItemMapping(this, dispatchable, specId, listBuilder)
            }
            3621 -> {
                val entryInsertParam = args[0] as NamedFlag
                val dispatchable = args[1] as ClassId
                val validator = args[2] as NamedFlag
                // Stores a CompositeKey3 pairing the class id with the validator flag under the
                // first flag.
                entries[entryInsertParam] = CompositeKey3(dispatchable, validator)
            }
            2399 -> {
                val flag = args[0] as NamedFlag?
                val value = args[1]
                // A null flag is ignored: no entry is created or stored.
                if (flag != null) {
                    entries[flag] = createEntry(this, flag, value)
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val classParam = args[0] as EntryRegistry
                    val classParam1 = args[1] as NamedFlag
                    val extra = args[2]
                    // A non-null holder from ValueWrapperFactory is returned at once. Only when it
                    // gives null is a holder built from text.
                    val conflictEntry = ValueWrapperFactory.instance.dispatch(376028, extra) as ValueHolder9<*>?
                    if (conflictEntry != null) return conflictEntry
                    val creator = BaseHolder7.creator
                    val builder = StringBuilder()
                    val shift = (LabelSeed.get() xor 0xfb).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var count = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextChar()
                        val glyph = Glyph.of(c)
                        val code = glyph.toCode(c)
                        val doubled = IntSum.of(shift.toInt(), shift.toInt())
                        // Each character's code gains twice the shift plus its index. For example,
                        // shift 5 at index 2 adds 12.
                        codes[count] = glyph.fromCode(doubled + count + code)
                        count = IntAdder.add(count, 1)
                    }
                    // The holder is created from the decoded prefix followed by the flag's string
                    // form.
                    return creator.dispatch(122785, builder.append(String(codes, 0, count)).append(classParam1).toString()) as BaseHolder7?
                }
                3 -> {
                    val dispatchable = args[0] as FieldReader2<*, *>
                    val wrapper = args[1] as TypedDispatchBase<*>
                    val extractor = args[2] as Dispatchable87
                    // Builds a MessageSchema from the three arguments, checked only by their
                    // casts.
                    return MessageSchema(dispatchable, wrapper, extractor)
                }
            }
            return null
        }

        @Keep2
        @JvmStatic
        fun createEntry(classParam: EntryRegistry, classParam2: NamedFlag, extra: Any?): ValueHolder9<*>? {
            // Passes its three arguments through a fixed key to the static dispatch; they match
            // the wrap-or-create case. The result may be null.
            return dispatchStatic(322310, classParam, classParam2, extra) as ValueHolder9<*>?
        }
    }
}
