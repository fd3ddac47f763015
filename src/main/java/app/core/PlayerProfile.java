/*
 * Holds one profile record as a generated-style message: typed fields, three element lists, and a
 * shared default instance that the MessageBase superclass is given at class load. Work happens
 * through integer action tokens. The static and instance dispatchers each reduce a token modulo a
 * key-derived divisor and switch on the remainder. Static actions make the entries and pieces
 * lists mutable, append to entries, and fetch a builder or the default instance. Instance actions
 * answer bit tests on optionBits and frameCount, return title, and supply what the superclass asks
 * for: new instances, builders, a field-description table with a schema string, and a lazily built
 * parser. Any other remainder goes to MessageBase.invoke.
 */
package app.core;

/**
 * Final, with a private constructor, so instances come only from the static initializer and from
 * instance action 23 sub-case 1.
 */
@KeepMarker4
public final class PlayerProfile extends MessageBase<PlayerProfile, ProtoBuilder>
        implements Invoker32 {
    /**
     * Created on first request by instance action 23 sub-case 5. It is volatile so a parser
     * written inside the lock is seen by threads that read it without the lock.
     */
    @KeepMarker4
    public static volatile Dispatchable143<PlayerProfile> parser;
    /**
     * Built before the static block runs. Initializers run in textual order, so the instance
     * already has its list and string defaults when it is registered.
     */
    public static final PlayerProfile DEFAULT_INSTANCE = new PlayerProfile();

    static {
        // Hands the shared instance to the superclass under this class's key. Instance action 23
        // sub-cases 3 and 4 and static actions 32 and 33 all use this same object.
        MessageBase.registerDefaultInstance(PlayerProfile.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as ResizableArray.empty(); static action 30 swaps it for a mutable copy before it is
     * changed.
     */
    @KeepMarker4
    public IndexedList2<ItemList> pieces = ResizableArray.empty();
    private int presenceBits;
    /**
     * Bit flags read by most of instance actions 1 to 22. Each of those actions tests one mask,
     * such as 1, 32768 or 1073741824, and answers true when the result is non-zero.
     */
    public int optionBits;
    public boolean enabled;
    /**
     * Starts as ResizableArray.empty(); static action 31 appends to it, and static action 29 makes
     * it mutable.
     */
    @KeepMarker4
    public IndexedList2<Record2> entries = ResizableArray.empty();
    public long fileSize;
    public long volume;
    public long wallTime;
    public long offset;
    public int level;
    public long lastSeenTime;
    /**
     * Also used as a bit field: instance actions 13 and 14 test masks 2 and 16 on it rather than
     * on optionBits.
     */
    public int frameCount;
    public int tier;
    public int bucket;
    public long limit;
    public String label;
    public String source;
    public String note;
    public String caption;
    public String group;
    public String title;
    public int quality;
    public String message;
    public String mimeType;
    public int kind;
    public long generation;
    public long queueDepth;
    public String uri;
    public String domain;
    public String status;
    public long fileOffset;
    public long ticks;
    /**
     * Not initialized here; the instance initializer sets it, which runs at the same point in
     * construction as a field initializer would.
     */
    @KeepMarker4
    public IndexedList2<ProtoMessage2> items;
    public String zone;
    public long hash;
    public String endpoint;
    public String identifier;
    private String nameCache;
    public String email;
    public IntegerCallback fallback;
    public String username;
    public long weight;
    private String token;
    public boolean visible;
    public ProtoMessage3 config;
    private int memoIndex;

    {
        // Runs before the constructor body on every construction, including DEFAULT_INSTANCE. It
        // fills each String field with a non-null value and items with an empty list.
        this.items = ResizableArray.empty();
        this.label = "";
        this.source = "";
        this.note = "";
        this.caption = "";
        this.group = "";
        this.title = "";
        this.message = "";
        this.mimeType = "";
        this.uri = "";
        this.domain = "";
        this.status = "";
        this.zone = "";
        this.endpoint = "";
        this.identifier = "";
        this.nameCache = "";
        this.email = "";
        // Taken from IntList.getEmpty with the given argument and cast to IntList, which a
        // non-IntList result would fail with a ClassCastException.
        this.fallback = (IntList) IntList.getEmpty(57562);
        this.username = "";
        this.token = "";
    }

    /**
     * Empty body. All defaults come from the field and instance initializers above.
     */
    private PlayerProfile() {
    }

    /**
     * The token is reduced to a case number first, so many token values reach the same case.
     * args[0] must be a PlayerProfile for cases 29 to 31, or the cast throws ClassCastException.
     * Unmatched remainders return null.
     */
    public static Object dispatchStatic(int actionToken, Object... args) {
        // Java's % keeps the sign of the left operand, so a negative token gives a negative
        // remainder, matches no case, and returns null.
        switch (actionToken % (0x4f9f5f50 ^ KeyState.key())) {
            case 29: {
                PlayerProfile p = (PlayerProfile) args[0];
                // Copy-on-write guard: the list's own dispatch answer decides whether it may be
                // changed in place.
                IndexedList2 current = p.entries;
                boolean isMutable = (Boolean) current.dispatch(78022);
                if (!isMutable) {
                    // Only an unmodifiable list is replaced. One that already reports itself
                    // mutable is kept, so callers holding a reference to it still see later
                    // changes.
                    p.entries = MessageBase.mutableCopy(current);
                }
                return null;
            }
            case 30: {
                PlayerProfile p2 = (PlayerProfile) args[0];
                // Same guard as case 29, applied to pieces with a different query token.
                IndexedList2 current2 = p2.pieces;
                boolean isMutable2 = (Boolean) current2.dispatch(323590);
                if (!isMutable2) {
                    p2.pieces = MessageBase.mutableCopy(current2);
                }
                return null;
            }
            case 31: {
                PlayerProfile p3 = (PlayerProfile) args[0];
                Record2 item = (Record2) args[1];
                // Forces a NullPointerException for a null item before the list is touched or
                // copied.
                item.getClass();
                // Runs another static action on the same profile before the add. It is called
                // through the token, so the case it reaches depends on the same key-derived
                // divisor.
                dispatchStatic(88280, p3);
                // Appends at the end; duplicates are not checked, so adding the same record twice
                // stores it twice.
                p3.entries.add(item);
                return null;
            }
            case 32:
                // Asks the default instance for an object through invoke and casts it to
                // ProtoBuilder; any other result type throws ClassCastException.
                return (ProtoBuilder) (AbstractBuilder) DEFAULT_INSTANCE.invoke(349191);
            case 33:
                // Returns the shared instance, not a copy.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Reached only through invoke. Remainders this switch does not handle go to the superclass
     * with the reduced value, not the original token.
     */
    private Object dispatchInstance(int actionToken, Object... args) {
        Object result = null;
        // Reduced once here and reused both by the switch and by the fallback to super.invoke.
        int action = actionToken % (0x4f9f5f50 ^ KeyState.key());
        switch (action) {
            case 1:
                // Each mask has a single bit set, so each action answers whether that one bit is
                // on. For example, with optionBits 3, mask 1 gives true and mask 4 gives false if
                // the helper returns the common bits.
                return MessageBuilder.bitwiseAnd(this.optionBits, 1) != 0;
            case 2:
                return MessageBuilder.bitwiseAnd(this.optionBits, 32768) != 0;
            case 3:
                // -1 - a equals ~a for ints, so the expression is ~(~x | ~m), which is x & m. With
                // x = 131073 and m = 131072 it yields 131072, so the action returns true.
                return -1 - (-1 - this.optionBits | -1 - 131072) != 0;
            case 4:
                return MessageBuilder.bitwiseAnd(this.optionBits, 524288) != 0;
            case 8:
                return IndexCheck.and(this.optionBits, 1048576) != 0;
            case 9:
                // x + m - (x | m) equals x & m, because x + m = (x | m) + (x & m). With x = 10 and
                // m = 8: 18 - 10 = 8, which is non-zero, so true.
                return this.optionBits + 8388608 - (this.optionBits | 8388608) != 0;
            case 10:
                return this.optionBits + 33554432 - (this.optionBits | 33554432) != 0;
            case 11:
                return IndexCheck.and(this.optionBits, 536870912) != 0;
            case 12:
                return MessageBuilder.bitwiseAnd(this.optionBits, 1073741824) != 0;
            case 13:
                // Reads frameCount, not optionBits, so these bits are set and cleared separately
                // from the option flags.
                return LazyFactory.and(this.frameCount, 2) != 0;
            case 14:
                return MessageBuilder.bitwiseAnd(this.frameCount, 16) != 0;
            case 15:
                return this.optionBits + 2 - (this.optionBits | 2) != 0;
            case 16:
                return LazyFactory.and(this.optionBits, 4) != 0;
            case 17:
                return -1 - (-1 - this.optionBits | -1 - 8) != 0;
            case 18:
                return LazyFactory.and(this.optionBits, 16) != 0;
            case 19:
                return this.optionBits + 32 - (this.optionBits | 32) != 0;
            case 20:
                return IndexCheck.and(this.optionBits, 1024) != 0;
            case 21:
                // Returns the field as stored; it is non-null unless something reassigns it.
                return this.title;
            case 22:
                // Uses the plain & operator, with the same effect as the identities in the other
                // bit cases.
                return (this.optionBits & 16384) != 0;
            case 23:
                // The caller must pass at least three arguments with an Integer first; extra
                // arguments are ignored. The second and third arguments are read but not used by
                // any sub-case.
                int schemeId = (Integer) args[0];
                Object schemeInfo = (Object) args[1];
                Object newState = (Object) args[2];
                // schemeId is 1-based: 1 reads mapping[0], and 0 or a value past the array's
                // length throws ArrayIndexOutOfBoundsException. Every sub-case returns or throws,
                // so control never falls out into the outer default.
                switch (ResourceIdMap.mapping[schemeId - 1]) {
                    case 1:
                        // A fresh instance with all initializer defaults, separate from
                        // DEFAULT_INSTANCE.
                        return new PlayerProfile();
                    case 2:
                        // Builder created with a null argument.
                        return new ProtoBuilder(null);
                    case 3: {
                        // Message info table: decoded field names and element types
                        Object[] msgInfoData = new Object[49];
                        // Slots alternate between text produced by static decode helpers, inline
                        // code-point loops and Class objects. Each helper takes a source string
                        // plus one or two short keys, derived by xor or mix from a key or seed
                        // call.
                        msgInfoData[0] = ClearFieldTask.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x5eb8), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 10838));
                        msgInfoData[1] = TextCodecKt.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x653), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 20455));
                        {
                            // Each inline block walks the source by code point and shifts each
                            // code through a CharMapper by a key-derived offset plus the current
                            // position, then builds a string. The short cast keeps the low 16 bits
                            // with sign, so 0x18001 becomes -32767, while the later sums are done
                            // in int.
                            short key = (short) PrefixFilteredLines.xor(KeyState.key(), 27991);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                // The offset grows by one per position, so the same input code
                                // maps to different outputs at positions 0, 1 and 2.
                                int shift = IntSum.of(key, key) + key + count;
                                codes[count] = mapper.fromCode(code - shift);
                                count = IntSum.of(count, 1);
                            }
                            // Only the first count slots are used, so any unused tail of the
                            // array, sized by char length, is left out.
                            msgInfoData[2] = new String(codes, 0, count);
                        }
                        msgInfoData[3] = ContentChangeObserver.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 8561), (short) (RandomSource.nextInt() ^ 0x4d75));
                        // Slots 4, 6 and 31 hold the element classes of the pieces, entries and
                        // items lists, in that order.
                        msgInfoData[4] = ItemList.class;
                        msgInfoData[5] = StringDecoder7.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffff846c));
                        msgInfoData[6] = Record2.class;
                        {
                            // Unlike the block before, this one adds the offset instead of
                            // subtracting it.
                            short key = (short) (RandomSource3.nextInt() ^ 0xfffff8b4);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                // The offset is PlusOp.apply(key, key) plus the position.
                                int shift = PlusOp.apply(key, key) + count;
                                codes[count] = mapper.fromCode(shift + code);
                                count = count + 1;
                            }
                            msgInfoData[7] = new String(codes, 0, count);
                        }
                        {
                            // This block subtracts PlusOp.apply(key + key, count). With key 5 at
                            // position 2 and input code 100, that is 100 - 12 = 88 if PlusOp adds.
                            short key = (short) ForwardingCollection.xor(KeyState.key(), 23687);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                int doubled = key + key;
                                codes[count] = mapper.fromCode(code - PlusOp.apply(doubled, count));
                                count = IntSum.of(count, 1);
                            }
                            msgInfoData[8] = new String(codes, 0, count);
                        }
                        {
                            short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 5812);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // The key is used once, not doubled: the shift is IntSum.of(key,
                                // count).
                                codes[count] = mapper.fromCode(mapper.toCode(ch) - IntSum.of(key, count));
                                count = count + 1;
                            }
                            msgInfoData[9] = new String(codes, 0, count);
                        }
                        // Single-key helper variant.
                        msgInfoData[10] = StringDecoder3.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 3677));
                        msgInfoData[11] = ProviderHolder9.decode("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 18969), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 29594));
                        msgInfoData[12] = ClearFieldTask.decodeString("", (short) (RandomSource.nextInt() ^ 0x42f9), (short) ViewStyle.mix(RandomSource.nextInt(), 4585));
                        {
                            // Two keys here: key is subtracted together with the position, and
                            // addend is added back afterwards.
                            short key = (short) ViewStyle.mix(KeyState.key(), 9067);
                            short addend = (short) PrefixFilteredLines.xor(KeyState.key(), 5970);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // With input code 200, key 10, position 1 and addend 4: 200 - 11 +
                                // 4 = 193, if PlusOp adds.
                                int value = mapper.toCode(ch) - PlusOp.apply(key, count) + addend;
                                codes[count] = mapper.fromCode(value);
                                count = PlusOp.apply(count, 1);
                            }
                            msgInfoData[13] = new String(codes, 0, count);
                        }
                        msgInfoData[14] = RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 12931));
                        msgInfoData[15] = ContentChangeObserver.decode("", (short) (KeyState.key() ^ 0x55cb), (short) (KeyState.key() ^ 0x790d));
                        {
                            // The shift is built from the key three times plus the position, then
                            // added to the code.
                            short key = (short) (RandomSource3.nextInt() ^ 0xfffff1fe);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                int value = Adder.add(Adder.add(key, key), key) + count + code;
                                codes[count] = mapper.fromCode(value);
                                count = Adder.add(count, 1);
                            }
                            msgInfoData[16] = new String(codes, 0, count);
                        }
                        {
                            // Adds twice the key plus the position.
                            short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 29167);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                int doubled = key + key;
                                codes[count] = mapper.fromCode(Adder.add(Adder.add(doubled, count), code));
                                count = PlusOp.apply(count, 1);
                            }
                            msgInfoData[17] = new String(codes, 0, count);
                        }
                        {
                            // Subtracts twice the key plus the position.
                            short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24051);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(mapper.toCode(ch) - IntSum.of(key + key, count));
                                count = IntSum.of(count, 1);
                            }
                            msgInfoData[18] = new String(codes, 0, count);
                        }
                        // Single-key helper using a key derived from KeyState.key().
                        msgInfoData[19] = StringDecoder.decode("", (short) ForwardingCollection.xor(KeyState.key(), 6618));
                        {
                            // Adds key + count to each code, through Adder.add.
                            short key = (short) PrefixFilteredLines.xor(KeyState.key(), 9587);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(Adder.add(key + count, mapper.toCode(ch)));
                                count = Adder.add(count, 1);
                            }
                            msgInfoData[20] = new String(codes, 0, count);
                        }
                        msgInfoData[21] = ProviderHolder9.decode("", (short) (RandomSource.nextInt() ^ 0x683d), (short) (RandomSource.nextInt() ^ 0x617d));
                        msgInfoData[22] = ClearFieldTask.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 17171), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 329));
                        {
                            // The key and addend come from two separate RandomSource3.nextInt()
                            // calls, so they are taken in this order.
                            short key = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -17032);
                            short addend = (short) (RandomSource3.nextInt() ^ 0xfffff54b);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // The code minus (key + position) is passed with the addend to
                                // PlusOp.apply.
                                codes[count] = mapper.fromCode(PlusOp.apply(mapper.toCode(ch) - (key + count), addend));
                                count = count + 1;
                            }
                            msgInfoData[23] = new String(codes, 0, count);
                        }
                        msgInfoData[24] = RetryOnError.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 10384));
                        {
                            // Adds key + count through Adder, then subtracts a second key,
                            // subtrahend.
                            short key = (short) (RandomSource.nextInt() ^ 0x30d2);
                            short subtrahend = (short) ViewStyle.mix(RandomSource.nextInt(), 14032);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(Adder.add(key + count, mapper.toCode(ch)) - subtrahend);
                                count = count + 1;
                            }
                            msgInfoData[25] = new String(codes, 0, count);
                        }
                        msgInfoData[26] = StringDecoder7.decodeString("", (short) (KeyState.key() ^ 0x7b09));
                        msgInfoData[27] = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 25492));
                        {
                            // Plain operators throughout: the offset is key + key + count.
                            short key = (short) (KeyState.key() ^ 0x2b8a);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                // With key 7 at position 3 and input code 120: 120 - (7 + 7 + 3) =
                                // 103.
                                codes[count] = mapper.fromCode(code - (key + key + count));
                                count++;
                            }
                            msgInfoData[28] = new String(codes, 0, count);
                        }
                        {
                            // Subtracts key + count with plain operators.
                            short key = (short) PrefixFilteredLines.xor(KeyState.key(), 16761);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count));
                                count = count + 1;
                            }
                            msgInfoData[29] = new String(codes, 0, count);
                        }
                        {
                            // Adds key + count to each code; with key 2 at position 0 and input
                            // code 65, the result is 67.
                            short key = (short) (RandomSource3.nextInt() ^ 0xffffeff3);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                codes[count] = mapper.fromCode(key + count + code);
                                count = IntSum.of(count, 1);
                            }
                            msgInfoData[30] = new String(codes, 0, count);
                        }
                        // Element class for the items list.
                        msgInfoData[31] = ProtoMessage2.class;
                        msgInfoData[32] = ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 6096), (short) ForwardingCollection.xor(KeyState.key(), 17501));
                        {
                            // Adds key + count through Adder, then adds addend with the +
                            // operator.
                            short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 26974);
                            short addend = (short) ViewStyle.mix(RandomSource.nextInt(), 5126);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(Adder.add(key + count, mapper.toCode(ch)) + addend);
                                count = PlusOp.apply(count, 1);
                            }
                            msgInfoData[33] = new String(codes, 0, count);
                        }
                        {
                            // With key 4 at position 1, input code 90 and addend 6: 90 - 5 + 6 =
                            // 91.
                            short key = (short) (KeyState.key() ^ 0x1a56);
                            short addend = (short) ForwardingCollection.xor(KeyState.key(), 17062);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                codes[count] = mapper.fromCode(code - (key + count) + addend);
                                count++;
                            }
                            msgInfoData[34] = new String(codes, 0, count);
                        }
                        msgInfoData[35] = RetryOnError.decodeString("", (short) ViewStyle.mix(KeyState.key(), 11304));
                        {
                            // With key 3 at position 0, input code 80 and subtrahend 10: 3 + 0 +
                            // 80 - 10 = 73.
                            short key = (short) ForwardingCollection.xor(RandomSource.nextInt(), 8954);
                            short subtrahend = (short) ViewStyle.mix(RandomSource.nextInt(), 24785);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(key + count + mapper.toCode(ch) - subtrahend);
                                count = count + 1;
                            }
                            msgInfoData[36] = new String(codes, 0, count);
                        }
                        msgInfoData[37] = StringDecoder7.decodeString("", (short) (RandomSource.nextInt() ^ 0x7827));
                        msgInfoData[38] = StringDecoder6.decodeString("", (short) (KeyState.key() ^ 0x282));
                        msgInfoData[39] = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 32080));
                        {
                            // Same shape as the block at slot 29, but with a different key
                            // derivation.
                            short key = (short) ViewStyle.mix(KeyState.key(), 19817);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(mapper.toCode(ch) - (key + count));
                                count = IntSum.of(count, 1);
                            }
                            msgInfoData[40] = new String(codes, 0, count);
                        }
                        msgInfoData[41] = StringDecoder3.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -22875));
                        msgInfoData[42] = ProviderHolder9.decode("", (short) (RandomSeeds.nextSeed() ^ 0x19e5), (short) (RandomSeeds.nextSeed() ^ 0xbb1));
                        {
                            // The xor operand is a negative int, so the result is narrowed to
                            // short like the others.
                            short key = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -26471);
                            short addend = (short) (RandomSource3.nextInt() ^ -15652);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                // IntSum.of is applied twice: first to key and position, then to
                                // that sum and the code.
                                int value = IntSum.of(IntSum.of(key, count), code);
                                codes[count] = mapper.fromCode(value + addend);
                                count = count + 1;
                            }
                            msgInfoData[43] = new String(codes, 0, count);
                        }
                        msgInfoData[44] = TextCodecKt.decodeString("", (short) (RandomSource.nextInt() ^ 0x6ab9), (short) ForwardingCollection.xor(RandomSource.nextInt(), 25356));
                        {
                            // Last inline block in the table: subtracts three times the key plus
                            // the position.
                            short key = (short) (KeyState.key() ^ 0x51bd);
                            int[] codes = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[count] = mapper.fromCode(mapper.toCode(ch) - Adder.add(IntSum.of(Adder.add(key, key), key), count));
                                count = IntSum.of(count, 1);
                            }
                            msgInfoData[45] = new String(codes, 0, count);
                        }
                        msgInfoData[46] = ContentChangeObserver.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -24137), (short) (RandomSource3.nextInt() ^ -22253));
                        msgInfoData[47] = StringDecoder7.decodeString("", (short) ViewStyle.mix(KeyState.key(), 32581));
                        msgInfoData[48] = StringDecoder6.decodeString("", (short) (KeyState.key() ^ 0x3a95));
                        // The schema text uses the same scheme of twice the key plus the position
                        // as the block at slot 18, with its own key.
                        short schemaKey = (short) ViewStyle.mix(KeyState.key(), 14495);
                        int[] schemaCodes = new int["".length()];
                        CodePointCursor schemaCursor = new CodePointCursor("");
                        int schemaCount = 0;
                        while (schemaCursor.hasNext()) {
                            int ch = schemaCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            schemaCodes[schemaCount] = mapper.fromCode(mapper.toCode(ch) - PlusOp.apply(schemaKey + schemaKey, schemaCount));
                            schemaCount++;
                        }
                        // Built after all 49 slots are filled; the table and the schema are passed
                        // to the superclass together.
                        String schema = new String(schemaCodes, 0, schemaCount);
                        // The superclass receives the default instance, the schema and the table
                        // in one call, and its result is returned unchanged.
                        return MessageBase.invokeStatic(356879, DEFAULT_INSTANCE, schema, msgInfoData);
                    }
                    case 4:
                        // Same object the static block registered.
                        return DEFAULT_INSTANCE;
                    case 5:
                        // Double-checked lazy creation: the first read skips the lock once a
                        // parser exists.
                        result = parser;
                        if (result == null) {
                            // A second read inside the class lock means two racing threads on this
                            // path store only one new parser.
                            synchronized (PlayerProfile.class) {
                                result = parser;
                                if (result == null) {
                                    // The parser is created around DEFAULT_INSTANCE. The local is
                                    // set before the field, so the value returned is the one
                                    // stored.
                                    TypedWrapper newParser = new TypedWrapper(DEFAULT_INSTANCE);
                                    result = newParser;
                                    parser = newParser;
                                }
                            }
                        }
                        return result;
                    case 6:
                        // Returned as a boxed Byte 1, not an Integer.
                        return (byte) 1;
                    case 7:
                        // Returns null for this sub-case without using the arguments.
                        return null;
                    default:
                        // Thrown when the mapped value is none of 1 to 7.
                        throw new UnsupportedOperationException();
                }
            default:
                // Remainders outside 1 to 23, including negative ones, go to the superclass.
                return super.invoke(action, args);
        }
    }

    /**
     * The only public entry into the instance dispatcher; each call is forwarded unchanged.
     */
    @Override
    public Object invoke(int actionToken, Object... args) {
        return dispatchInstance(actionToken, args);
    }
}
