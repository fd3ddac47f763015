/*
 * Singleton that copies the values of a DispatchValue8 descriptor into an EncodedValue
 * configurator. Its single branch reads seven values from the descriptor by dispatch code. For
 * each value it builds a key string from a per-call key and passes the key and the value to the
 * configurator under another code. The configurator's results are not used and the branch returns
 * null, so the effect lies entirely in those calls and their order.
 */
package app.core;

@KeepMarker4
public final class DescriptorBuilder implements TypedDispatcher3<DispatchValue8> {

    /**
     * The private constructor blocks other instances from outside the class, so callers share this
     * one.
     */
    public static final DescriptorBuilder INSTANCE = new DescriptorBuilder();

    private DescriptorBuilder() {
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return buildDescriptor(n, args);
    }

    // Decodes each field key and passes the descriptor's values to the configurator.
    private Object buildDescriptor(int n, Object[] args) {
        String name;
        String returnType;

        // The branch is picked by the remainder of n divided by a value derived from
        // KeyState.key(); a code reaches case 231 only when that remainder equals 231.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 231:
                DispatchValue8 descriptor = (DispatchValue8) args[0];
                EncodedValue configurator = (EncodedValue) args[1];
                // The id stays boxed and is forwarded as an Integer, so a null id reaches the
                // configurator unchanged.
                Integer decodedId = (Integer) descriptor.dispatch(72911);

                // The key is drawn from RandomSource3 and offset on every run of this branch, so
                // it is recomputed each time.
                int payloadCode = RandomSource3.nextInt();
                short cipherKey = (short) ArithmeticKt.add(payloadCode, -22430);
                int[] encodedName = new int["".length()];
                CharCursor cs = new CharCursor("");
                int offset = 0;
                while (cs.hasNext()) {
                    int cp = cs.nextChar();
                    CodePointCategory cat = CodePointCategory.of(cp);
                    int len = cat.byteLength(cp);
                    // (k & k) + (k | k) equals 2k, and the carry loop below then adds the
                    // position; for example, cipherKey 5 at offset 3 gives 10 and then 13.
                    int keyMix = (cipherKey & cipherKey) + (cipherKey | cipherKey);
                    int carry = offset;
                    // carry loop: keyMix += offset
                    while (carry != 0) {
                        // Each pass keeps the carry-free sum in keyMix and shifts the carries left
                        // one bit until none remain. For 5 + 3 the pairs go 6/2, 4/4, 0/8 and 8/0,
                        // ending at 8.
                        int tmp2 = keyMix ^ carry;
                        carry = (keyMix & carry) << 1;
                        keyMix = tmp2;
                    }
                    // The code point is rebuilt from the mixed key plus the character's byte
                    // length, as reported by its CodePointCategory.
                    encodedName[offset] = cat.toCodePoint(IntMath2.add(keyMix, len));
                    offset = IntMath2.add(offset, 1);
                }
                // Only the first offset entries are used, matching the number of code points read.
                name = new String(encodedName, 0, offset);
                // Configurator calls take the key first and the descriptor value second; the
                // returned EncodedValue is kept in a local but never read.
                EncodedValue demandName = (EncodedValue) configurator.dispatch(354063, name, decodedId);

                // name and returnType are reused in turn to hold successive descriptor values,
                // whatever each value is; each is read just before its configurator call.
                returnType = (String) descriptor.dispatch(345335);
                int randomId = RandomSeeds.nextSeed();
                // (~5186 & r | ~r & 0x1442) is r XOR 5186, because 0x1442 equals 5186.
                short hugKey = (short) (~5186 & randomId | ~randomId & 0x1442);
                int[] encodedHug = new int["".length()];
                CharCursor cs2 = new CharCursor("");
                int idx2 = 0;
                while (cs2.hasNext()) {
                    int cp2 = cs2.nextChar();
                    CodePointCategory cat2 = CodePointCategory.of(cp2);
                    int len2 = cat2.byteLength(cp2);
                    // The key is doubled as above, but here the sum with the position is
                    // subtracted from the byte length instead of added.
                    int hugMix = (hugKey & hugKey) + (hugKey | hugKey);
                    int carry2 = idx2;
                    while (carry2 != 0) {
                        int tmp3 = hugMix ^ carry2;
                        carry2 = (hugMix & carry2) << 1;
                        hugMix = tmp3;
                    }
                    encodedHug[idx2] = cat2.toCodePoint(len2 - hugMix);
                    idx2 += 1;
                }
                String hugName = new String(encodedHug, 0, idx2);
                EncodedValue hugValue = (EncodedValue) configurator.dispatch(173724, hugName, returnType);

                name = (String) descriptor.dispatch(199527);
                int keepId = RandomSeeds.nextSeed();
                // (a | b) & (~a | ~b) is a XOR b, so keepKey is keepId XOR 12044 cut to 16 bits.
                short keepKey = (short) ((keepId | 12044) & (~keepId | ~12044));
                String decodedKeep = TextDecoder2.decode("", keepKey);
                EncodedValue keepValue = (EncodedValue) configurator.dispatch(315693, decodedKeep, name);

                returnType = (String) descriptor.dispatch(122785);
                int fingerId = RandomSeeds.nextSeed();
                short fingerKey = (short) PrefixFilteredLines.xor(fingerId, 3953);
                int[] encodedFinger = new int["".length()];
                CharCursor cs3 = new CharCursor("");
                int idx3 = 0;
                while (cs3.hasNext()) {
                    int cp3 = cs3.nextChar();
                    CodePointCategory cat3 = CodePointCategory.of(cp3);
                    int len3 = cat3.byteLength(cp3);
                    // Here the position is added first and the carry loop then adds the byte
                    // length, which uses up len3, leaving it zero after the loop.
                    int fingerMix = fingerKey + idx3;
                    while (len3 != 0) {
                        int tmp4 = fingerMix ^ len3;
                        len3 = (fingerMix & len3) << 1;
                        fingerMix = tmp4;
                    }
                    encodedFinger[idx3] = cat3.toCodePoint(fingerMix);
                    idx3 += 1;
                }
                String fingerName = new String(encodedFinger, 0, idx3);
                EncodedValue fingerValue = (EncodedValue) configurator.dispatch(273486, fingerName, returnType);

                name = (String) descriptor.dispatch(141976);
                int nameId = RandomSeeds.nextSeed();
                // Same XOR form as hugKey, where 0x319f equals 12703.
                short nameKey = (short) (~12703 & nameId | ~nameId & 0x319f);
                int pad = RandomSeeds.nextSeed();
                short padKey = (short) ArithmeticKt.add(pad, 18302);
                String decodedName = ProviderHolder9.decode("", nameKey, padKey);
                EncodedValue nameValue = (EncodedValue) configurator.dispatch(250464, decodedName, name);

                returnType = (String) descriptor.dispatch(356847);
                int autoId = RandomSeeds.nextSeed();
                short autoKey = (short) PrefixFilteredLines.xor(autoId, 17457);
                int timerId = RandomSeeds.nextSeed();
                short timerKey = (short) ViewStyle.mix(timerId, 4121);
                String decodedAuto = ClearFieldTask.decodeString("", autoKey, timerKey);
                EncodedValue autoValue = (EncodedValue) configurator.dispatch(261975, decodedAuto, returnType);

                name = (String) descriptor.dispatch(322312);
                int decId = RandomSource.nextInt();
                int streamId = RandomSource.nextInt();
                // Both stream keys use XOR forms: (a | b) & (~a | ~b) here and (a & ~b) | (~a & b)
                // on the next line.
                short decKey = (short) ((decId | 30621) & (~decId | ~30621));
                short streamKey = (short) ((streamId & ~7701) | (~streamId & 7701));
                String decodedDec = TextCodecKt.decodeString("", decKey, streamKey);
                EncodedValue decValue = (EncodedValue) configurator.dispatch(357900, decodedDec, name);

                returnType = (String) descriptor.dispatch(2);
                int closeId = KeyState.key();
                short closeKey = (short) ArithmeticKt.add(closeId, 7557);
                int[] encodedClose = new int["".length()];
                CharCursor cs4 = new CharCursor("");
                int idx4 = 0;
                while (cs4.hasNext()) {
                    int cp4 = cs4.nextChar();
                    CodePointCategory cat4 = CodePointCategory.of(cp4);
                    int len4 = cat4.byteLength(cp4);
                    // closeMix starts at closeKey and each of the two carry loops adds closeKey
                    // again, giving three times closeKey; closeKey 4 yields 12.
                    int closeMix = closeKey;
                    int carry3 = closeKey;
                    while (carry3 != 0) {
                        int tmp5 = closeMix ^ carry3;
                        carry3 = (closeMix & carry3) << 1;
                        closeMix = tmp5;
                    }
                    int carry4 = closeKey;
                    while (carry4 != 0) {
                        int tmp6 = closeMix ^ carry4;
                        carry4 = (closeMix & carry4) << 1;
                        closeMix = tmp6;
                    }
                    // (x & i) + (x | i) equals x + i. With closeMix 12 at index 2 and byte length
                    // 1, the value passed is 1 - 14 = -13.
                    encodedClose[idx4] = cat4.toCodePoint(len4 - ((closeMix & idx4) + (closeMix | idx4)));
                    idx4 = IntMath2.add(idx4, 1);
                }
                String closeName = new String(encodedClose, 0, idx4);
                EncodedValue closeValue = (EncodedValue) configurator.dispatch(77799, closeName, returnType);
                // Any cast or call that throws earlier stops the sequence and skips the remaining
                // configurator calls.
                return null;

            default:
                return null;
        }
    }
}
