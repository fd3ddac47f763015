/*
 * Holds the state of one constant resolution and serves it through one integer-coded invoke entry
 * point. The state is context, position, location, reader, token, environment, elements, owner,
 * type and descriptor, plus a set of flags. Instance calls go to dispatchInstance. Most of its
 * codes either assign one field from args[0] or set a flag to true, and then return the resolver.
 * A few codes forward back into invoke or into context. The companion's dispatchStatic turns a
 * text into a constant for an expected type: an enum entry found by name, or an integer, boolean,
 * char, floating or string literal.
 */
package app.core

@KeepMarker4
open class ConstantResolver @KeepMarker4 constructor(
    context: BaseSlot2,
    position: Codec3,
    location: ExtendedDispatcher2,
    reader: BoundsRef,
    token: Option,
    environment: Environment3,
    elements: List<IndexedItem>,
    owner: Binding5?,
    type: AbstractValue,
    descriptor: NamedFlag?
) : Handler7<Dispatchable21> {
    /**
     * Kept as a val because construction reads visible and strict from it, and code 2265 delegates
     * to it.
     */
    @JvmField
    val context: BaseSlot2 = context

    /**
     * Stays null until code 2 assigns it; code 2265 returns a result from context without storing
     * it here.
     */
    @KeepMarker4
    @JvmField
    var value: Dispatchable21? = null

    /**
     * Starts as context.defaultBinding; code 281 casts to a nullable type, so it can clear this to
     * null.
     */
    @KeepMarker4
    @JvmField
    var binding: Binding5? = context.defaultBinding

    @JvmField
    var active: Boolean = true

    @JvmField
    var resolved: Boolean = false

    @JvmField
    var closed: Boolean = false

    @JvmField
    var dirty: Boolean = false

    /**
     * Initialised from context at construction; dispatchInstance can only ever set it to true,
     * never back to false.
     */
    @JvmField
    var visible: Boolean = context.invoke(29477) as Boolean

    @KeepMarker4
    @JvmField
    var arguments: List<IndexedDispatchable>? = null

    @JvmField
    var listener: ItemList7? = null

    /**
     * Read from context like visible; code 442 can only force it to true.
     */
    @JvmField
    var strict: Boolean = context.invoke(246137) as Boolean

    @KeepMarker4
    @JvmField
    var attributes: MutableMap<TypedMarker2<*>, Any> = LinkedHashMap()

    /**
     * Three-valued: null means no value was given yet, and code 1 replaces it with args[0].
     */
    @JvmField
    var cached: Boolean? = null

    @JvmField
    var pending: Boolean = false

    @KeepMarker4
    @JvmField
    var position: Codec3 = position

    @KeepMarker4
    @JvmField
    var location: ExtendedDispatcher2 = location

    @KeepMarker4
    @JvmField
    var reader: BoundsRef = reader

    @KeepMarker4
    @JvmField
    var token: Option = token

    @KeepMarker4
    @JvmField
    var environment: Environment3 = environment

    @KeepMarker4
    @JvmField
    var elements: List<IndexedItem> = elements

    @KeepMarker4
    @JvmField
    var owner: Binding5? = owner

    @KeepMarker4
    @JvmField
    var type: AbstractValue = type

    @KeepMarker4
    @JvmField
    var descriptor: NamedFlag? = descriptor

    // Setters return this so that calls can be chained.
    private fun dispatchInstance(i: Int, args: Array<out Any?>): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            // The case key is i modulo a divisor computed from KeyState.key(), so any i with the
            // same remainder reaches the same branch; remainders with no branch give null.
            1 -> {
                // A null or non-Boolean args[0] makes this cast throw instead of being stored.
                cached = args[0] as Boolean
                this
            }
            2 -> {
                value = args[0] as Dispatchable21
                this
            }
            3 -> {
                // The element type is not checked by this cast; a list of the wrong elements fails
                // only when read later.
                elements = args[0] as List<IndexedItem>
                this
            }
            219 -> {
                arguments = args[0] as List<IndexedDispatchable>
                this
            }
            267 -> {
                environment = args[0] as Environment3
                this
            }
            281 -> {
                binding = args[0] as Binding5?
                this
            }
            // Re-enters invoke with another code, so the branch taken depends on how 349170
            // reduces under the same divisor; the result must be a ConstantResolver.
            306 -> invoke(349170, args[0] as List<*>) as ConstantResolver
            355 -> {
                // Unlike codes 281 and 3698, the cast is non-null, so this code cannot clear
                // descriptor even though the field allows null.
                descriptor = args[0] as NamedFlag
                this
            }
            442 -> {
                strict = true
                this
            }
            467 -> {
                closed = true
                this
            }
            599 -> {
                resolved = true
                this
            }
            902 -> {
                location = args[0] as ExtendedDispatcher2
                this
            }
            1051 -> {
                visible = true
                this
            }
            1090 -> {
                token = args[0] as Option
                this
            }
            1133 -> {
                position = args[0] as Codec3
                this
            }
            1240 -> {
                dirty = true
                this
            }
            1252 -> {
                type = args[0] as AbstractValue
                this
            }
            1615 -> {
                active = args[0] as Boolean
                this
            }
            1832 -> {
                reader = args[0] as BoundsRef
                this
            }
            // Passes the resolver itself to context and returns context's answer.
            2265 -> context.invoke(19189, this) as Dispatchable21
            // Like code 306, forwards into invoke under another code with the argument cast to
            // DispatchableBase.
            2453 -> invoke(184178, args[0] as DispatchableBase) as ConstantResolver
            2522 -> {
                listener = args[0] as ItemList7
                this
            }
            3698 -> {
                // Nullable cast, so passing null clears owner.
                owner = args[0] as Binding5?
                this
            }
            else -> null
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Takes args[0] as the expected type and args[1] as the text, and returns an
                // EntryConstant, a LiteralConstant or null.
                6 -> {
                    val type = args[0] as AbstractValue
                    val text = args[1] as String
                    // Reaches the declaration of the expected type through its shape information.
                    val declaration = (type.invoke(23024) as ShapeInfo).invoke(250858) as Declaration
                    if (declaration is ClassDeclaration) {
                        // An enum class always returns from this block: a member that is not an
                        // enum entry gives null rather than falling through to literal parsing.
                        if (declaration.invoke(221880) as DeclarationKind == DeclarationKind.ENUM_CLASS) {
                            // Look the text up as a member name of the declaring class.
                            val scope: LookupScope = declaration.invoke(221126) as ClassLookupScope
                            val name = NameFactory.dispatch(107438, text) as NamedFlag
                            val member = scope.invoke(316453, name, LookupOrigin.STANDARD) as Declaration
                            if (member is ClassDeclaration) {
                                if (member.invoke(148977) as DeclarationKind == DeclarationKind.ENUM_ENTRY) {
                                    return EntryConstant(member)
                                }
                            }
                            return null
                        }
                    }
                    // Every type check below uses valueType, which is derived from type, rather
                    // than type itself.
                    val valueType = ValueTypes.dispatch(7677, type) as AbstractValue

                    // Pick the radix from the text's prefix; prefixed texts drop their first two characters.
                    val seed = SeedSource.current()
                    // Each of the four checks calls TextMatch code 318562 with the text, a
                    // comparison string, false, 2 and null; a later check runs only when the
                    // earlier ones failed.
                    var useRadix16 = TextMatch.dispatch(318562, text,
                        TwoKeyDecoder.decode("", (seed xor 0x54d4).toShort(), KeyBlend.of(SeedSource.current(), 9222).toShort()),
                        false, 2, null
                    ) as Boolean
                    var useRadix2 = false
                    if (!useRadix16) {
                        // Builds the second comparison string code point by code point, lowering
                        // each one by first plus its index and then raising it by second.
                        val first = KeyBlend.of(SeedSource.current(), 6648).toShort().toInt()
                        val second = KeyBlend.of(SeedSource.current(), 9086).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val codec = CharCodec.forCodePoint(point)
                            val shifted = codec.toValue(point) - SumOps.sum(first, index)
                            codes[index] = codec.fromValue(shifted + second)
                            index++
                        }
                        useRadix16 = TextMatch.dispatch(318562, text, String(codes, 0, index), false, 2, null) as Boolean
                        if (!useRadix16) {
                            // The third comparison string lowers each code point by three times
                            // salt plus its index.
                            val salt = (SaltSource.current() xor 0xfffff99e.toInt()).toShort().toInt()
                            val saltCodes = IntArray("".length)
                            val saltCursor = CodePointCursor("")
                            var saltIndex = 0
                            while (saltCursor.hasNext()) {
                                val point = saltCursor.next()
                                val codec = CharCodec.forCodePoint(point)
                                val offset = salt + salt + salt
                                saltCodes[saltIndex] = codec.fromValue(codec.toValue(point) - (offset + saltIndex))
                                saltIndex++
                            }
                            useRadix2 = TextMatch.dispatch(318562, text, String(saltCodes, 0, saltIndex), false, 2, null) as Boolean
                            // The fourth check only runs when the third check also failed; radix 2
                            // can still be chosen here.
                            if (!useRadix2) {
                                val nextSeed = RandomSeeds.nextSeed()
                                useRadix2 = TextMatch.dispatch(318562, text,
                                    PairedKeyDecoder.decode("", (nextSeed xor 0x1195).toShort(), KeyBlend.of(RandomSeeds.nextSeed(), 3576).toShort()),
                                    false, 2, null
                                ) as Boolean
                            }
                        }
                    }
                    // Radix 16 takes priority over radix 2. For example, a six-character text
                    // matched for radix 16 becomes four digits in radix 16, and unmatched text
                    // stays whole in radix 10.
                    val literal = when {
                        useRadix16 -> RadixLiteral(text.substring(2), 16)
                        useRadix2 -> RadixLiteral(text.substring(2), 2)
                        else -> RadixLiteral(text, 10)
                    }
                    // Only the byte, short, int and long branches use digits and radix. The
                    // boolean, char, floating and string branches read the raw text, prefix
                    // included.
                    val digits = literal.digits
                    val radix = literal.radix

                    // Convert the text according to the expected type; unsupported types and invalid input give null.
                    val parsed: Any? = try {
                        when {
                            // The branches are tried in order and the first type match wins.
                            // toBoolean gives true only for "true" in any case and false for
                            // everything else, never null.
                            BuiltInChecks.dispatch(88311, valueType) as Boolean -> text.toBoolean()
                            // A char needs exactly one character; any other length gives null.
                            BuiltInChecks.dispatch(38433, valueType, BuiltInChecks.names.charName) as Boolean ->
                                if (text.length == 1) text[0] else null
                            BuiltInChecks.dispatch(38433, valueType, BuiltInChecks.names.byteName) as Boolean ->
                                ByteParsing.dispatch(3840, digits, radix) as Byte?
                            BuiltInChecks.dispatch(38433, valueType, BuiltInChecks.names.shortName) as Boolean ->
                                ShortParsing.dispatch(337658, digits, radix) as Short?
                            BuiltInChecks.dispatch(38433, valueType, BuiltInChecks.names.intName) as Boolean ->
                                IntParsing.dispatch(7676, digits, radix) as Int?
                            BuiltInChecks.dispatch(38433, valueType, BuiltInChecks.names.longName) as Boolean ->
                                LongParsing.dispatch(211044, digits, radix) as Long?
                            (BuiltInChecks.dispatch(368419, valueType) as Boolean) && !(valueType.invoke(122788) as Boolean) -> {
                                // Only taken when valueType.invoke(122788) is false. FloatPattern
                                // must accept the text before toFloat runs, and a
                                // NumberFormatException here is swallowed locally.
                                var number: Float? = null
                                try {
                                    if (FloatPattern.pattern.invoke(130465, text) as Boolean) {
                                        number = text.toFloat()
                                    }
                                } catch (e: NumberFormatException) {
                                    // unparsable text leaves the result null
                                }
                                number
                            }
                            (BuiltInChecks.dispatch(211101, valueType) as Boolean) && !(valueType.invoke(95929) as Boolean) -> {
                                // Mirrors the float branch, using codes 211101 and 95929 and
                                // FloatPattern code 7681.
                                var number: Double? = null
                                try {
                                    if (FloatPattern.pattern.invoke(7681, text) as Boolean) {
                                        number = text.toDouble()
                                    }
                                } catch (e: NumberFormatException) {
                                    // unparsable text leaves the result null
                                }
                                number
                            }
                            // A string type gets the text back unchanged.
                            BuiltInChecks.dispatch(80654, valueType) as Boolean -> text
                            else -> null
                        }
                    } catch (e: IllegalArgumentException) {
                        // NumberFormatException is a subclass of IllegalArgumentException, so
                        // failures from the integer parsers also end up as null here.
                        null
                    }
                    // Only a non-null result is wrapped as a LiteralConstant; a false boolean is
                    // non-null and therefore still wrapped.
                    if (parsed != null) LiteralConstant(parsed) else null
                }
                else -> null
            }
    }

    /**
     * The only instance entry point; it hands the vararg over as an array to dispatchInstance.
     */
    override operator fun invoke(i: Int, vararg args: Any?): Any? =
        dispatchInstance(i, args)
}
