/*
 * A static initializer decodes a URI string, builds a Uri through UriCache, and wraps it in a
 * UriRequest. It then asks that request for six ConfigFlag<Boolean> objects, each from an opcode,
 * a decoded name and the value true. All six fields are set once, on first use of the class,
 * before any dispatch call can read them. resolveFlag maps the reduced opcode either to one flag's
 * current Boolean or to the constant true.
 */
package app.core;

/**
 * Boolean flags built from a {@link UriRequest}; {@link #dispatch(int, Object...)} reads them by opcode.
 */
public final class FeatureFlags13 implements Dispatcher9 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> primaryFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> secondaryFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> tertiaryFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> quaternaryFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> quinaryFlag;

    @KeepMarker4
    public static final ConfigFlag<Boolean> senaryFlag;

    static {

        // decodes the source URI
        short uriOffset = (short) (KeySeed.value() ^ 0x2CC1);
        // The URI key pair comes from KeySeed, and each code point gets offset + index + shift
        // added.
        short uriShift = (short) (KeySeed.value() ^ 0x7439);
        int[] uriCodes = new int["".length()];
        CodePointReader uriReader = new CodePointReader("");
        int uriLength = 0;
        while (uriReader.hasNext()) {
            int codePoint = uriReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = uriOffset + uriLength + mapper.toCode(codePoint);
            uriCodes[uriLength] = mapper.fromCode(value + uriShift);
            uriLength++;
        }

        // buildUri with opcode 65231 returns an Object, which is cast to android.net.Uri; a
        // different type would throw ClassCastException here, inside static init.
        UriRequest request = new UriRequest((android.net.Uri) UriCache
                .buildUri(
                        65231,
                        new String(uriCodes, 0, uriLength))
        );

        // These keys come from RandomSource.nextInt(), so the decoded name depends on what that
        // call returns.
        short quinaryOffset = (short) (RandomSource.nextInt() ^ 0x3753);
        short quinaryShift = (short) Masks.apply(RandomSource.nextInt(), 5702);
        int[] quinaryCodes = new int["".length()];
        CodePointReader quinaryReader = new CodePointReader("");
        int quinaryLength = 0;
        while (quinaryReader.hasNext()) {
            int codePoint = quinaryReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Subtracts offset + index and then adds the shift.
            int value = mapper.toCode(codePoint) - (quinaryOffset + quinaryLength);
            quinaryCodes[quinaryLength] = mapper.fromCode(value + quinaryShift);
            quinaryLength = Arith.add(quinaryLength, 1);
        }

        // quinaryFlag and senaryFlag use the same opcode 345333 and differ only in the decoded
        // name.
        quinaryFlag = (ConfigFlag<Boolean>) request.dispatch(
                345333,
                new String(quinaryCodes, 0, quinaryLength),
                true
        );

        secondaryFlag = (ConfigFlag<Boolean>) request.dispatch(
                11514,
                KeyedDecoder.decode("", (short) (KeyState.key() ^ 0x1282)),
                true
        );

        tertiaryFlag = (ConfigFlag<Boolean>) request.dispatch(

                195690,
                PairDecoder.decode("",
                        (short) XorMath.xor(RandomSource.nextInt(), 4452),
                        (short) Folds.apply(RandomSource.nextInt(), 59)),
                true
        );

        // primaryFlag and quaternaryFlag share opcode 230223 but are built from different names.
        primaryFlag = (ConfigFlag<Boolean>) request.dispatch(

                230223,
                MaskDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x688E)),
                true
        );

        short quaternaryKey = (short) (KeyState.key() ^ 0x5C13);
        int[] quaternaryCodes = new int["".length()];
        CodePointReader quaternaryReader = new CodePointReader("");
        int quaternaryLength = 0;
        while (quaternaryReader.hasNext()) {
            int codePoint = quaternaryReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Adds twice the key plus the index to each code.
            quaternaryCodes[quaternaryLength] = mapper.fromCode(quaternaryKey + quaternaryKey + quaternaryLength + code);
            quaternaryLength = Arith.add(quaternaryLength, 1);
        }

        quaternaryFlag = (ConfigFlag<Boolean>) request.dispatch(

                230223,
                new String(quaternaryCodes, 0, quaternaryLength),
                true
        );

        short senaryKey = (short) (KeySeed.value() ^ 0x5FFE);
        int[] senaryCodes = new int["".length()];
        CodePointReader senaryReader = new CodePointReader("");
        int senaryLength = 0;
        while (senaryReader.hasNext()) {
            int codePoint = senaryReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Subtracts twice the key plus the index, which mirrors the quaternary loop.
            senaryCodes[senaryLength] = mapper.fromCode(code - Arith.add(senaryKey + senaryKey, senaryLength));
            senaryLength = Arith.add(senaryLength, 1);
        }

        senaryFlag = (ConfigFlag<Boolean>) request.dispatch(

                345333,
                new String(senaryCodes, 0, senaryLength),
                true
        );
    }

    private Object resolveFlag(int opcode, Object... arguments) {

        Boolean resolved;

        // Each matched remainder reads one flag with its own opcode and unboxes the result; a null
        // Boolean would throw NullPointerException at booleanValue.
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 2925:
                // primaryFlag and quaternaryFlag are both read with opcode 3840.
                resolved = ((Boolean) primaryFlag.dispatch(3840)).booleanValue();
                break;
            case 1640:
                resolved = ((Boolean) secondaryFlag.dispatch(329985)).booleanValue();
                break;
            case 777:
                resolved = ((Boolean) tertiaryFlag.dispatch(257082)).booleanValue();
                break;
            case 2430:
                resolved = ((Boolean) senaryFlag.dispatch(333822)).booleanValue();
                break;
            case 1124:
                resolved = ((Boolean) quinaryFlag.dispatch(199527)).booleanValue();
                break;
            case 1282:
                // Returns true without asking any flag.
                resolved = true;
                break;
            case 515:
                resolved = ((Boolean) quaternaryFlag.dispatch(3840)).booleanValue();
                break;
            default:
                // Unknown remainders return null, not false.
                return null;
        }

        return resolved;
    }

    @Override

    public Object dispatch(int opcode, Object... arguments) {
        return resolveFlag(opcode, arguments);
    }
}
