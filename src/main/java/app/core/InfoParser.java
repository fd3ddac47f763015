/*
 * Extracts a ParsedInfo from a DecodeResult by reading a host string from it and pulling named
 * fields out of that string. It returns null unless the host begins with a required prefix, and
 * also when the first list lookup finds nothing. Each later field comes from
 * StringSplitter2.splitValue, with one opcode for lists and another for single texts, keyed by a
 * name built at run time. One text is kept only if UriParser2 accepts it together with the
 * argument 8. The remaining case forwards to the public dispatcher with a fixed opcode.
 */
package app.core;

public final class InfoParser
        extends StringSplitter2 {

private Object parse(int opcode, Object... args){
switch (opcode % (0x4f9f5f50 ^ KeyState.key
())) {
case 1:
{
    DecodeResult result = (DecodeResult) args[0];
    // Every later lookup searches this string.
    String urlHost = (String) UriParser2.
            dispatch(222552, result);

    // Each key string below is rebuilt character by character, shifting each code point by an
    // amount derived from a seed plus the character's position.
    short prefixKey = (short) KeyMixer.mix(RandomSource.nextInt(), 14549);
    int[] prefixChars = new int["".length()];
    CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
        int ch = prefixReader.next();
        CharCodec codec = CharCodec.of(ch);
        prefixChars[prefixLength] = codec.charOf(IntMath.add(prefixKey + prefixLength, codec.codeOf(ch)));
        prefixLength = IntMath.add(prefixLength, 1);
    }
    final String prefix = new String(prefixChars, 0, prefixLength);

    // Input without the prefix yields null before any field is read.
    if (!urlHost.startsWith(prefix)) {
        return null;
    }

    String[] names = (String[]) StringSplitter2.splitValue(61412,
            ProviderHolder9.decode("", (short)
                    PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 21350), (short) (RandomSeeds.nextSeed() ^ 0x47b3)),
            urlHost, true);
    // A missing first list ends parsing with null; the later lookups have no such check, and their
    // results go into ParsedInfo as returned.
    if (names == null) {
        return null;
    }
    String name = names[0];
    // 44 is the character code of a comma.
    int comma = name.indexOf(44);
    // Moves the part after the first comma in front of the part before it
    if (comma >= 0) {
        // For "Smith,Anna" the comma is at index 5, which gives "Anna Smith"; a name without a
        // comma is kept as is.
        name = name.substring(IntMath.add(comma, 1)) + " " + name.substring(0, comma);
    }

    int primarySeed = KeyState.key();
    String primaryText = (String) StringSplitter2.splitValue(107457,
            ClearFieldTask.decodeString("", (short) (primarySeed ^ 0x4345), (short) (KeyState.key() ^ 0x7777)),
            urlHost, true);

    short firstShift = (short) ViewStyle.mix(KeyState.key(), 18706);
    short firstOffset = (short) PrefixFilteredLines.xor(KeyState.key(), 9533);
    int[] firstChars = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstLength = 0;
    while (firstReader.hasNext()) {
        int ch = firstReader.next();
        CharCodec codec = CharCodec.of(ch);
        firstChars[firstLength] = codec.charOf(codec.codeOf(ch) - (firstShift + firstLength) + firstOffset);
        firstLength++;
    }
    // Lists use opcode 61412 and single values use 107457; the final flag is true for every lookup
    // except the one for rawText.
    String[] firstList = (String[]) StringSplitter2.splitValue(61412, new String(firstChars, 0, firstLength),
            urlHost, true);

    int secondSeed = RandomSeeds.nextSeed();
    short secondKey = (short) (secondSeed ^ 0x24f9);
    int[] secondChars = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondLength = 0;
    while (secondReader.hasNext()) {
        int ch = secondReader.next();
        CharCodec codec = CharCodec.of(ch);
        secondChars[secondLength] = codec.charOf(codec.codeOf(ch)
                - (IntMath.add(ArithmeticKt.add(secondKey, secondKey), secondKey) + secondLength));
        secondLength++;
    }
    String[] secondList = (String[]) StringSplitter2.splitValue(61412, new String(secondChars, 0, secondLength),
            urlHost, true);

    short textShift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -9922);
    short textOffset = (short) KeyMixer.mix(RandomSource3.nextInt(), -12649);
    int[] textChars = new int["".length()];
    CodePointReader textReader = new CodePointReader("");
    int textLength = 0;
    while (textReader.hasNext()) {
        int ch = textReader.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.codeOf(ch);
        textChars[textLength] = codec.charOf(CacheLoadTask.add(textShift, textLength) + code - textOffset);
        textLength = ArithmeticKt.add(textLength, 1);
    }
    String rawText = (String) StringSplitter2.splitValue(107457, new String(textChars, 0, textLength),
            urlHost, false);

    int thirdSeed = RandomSource3.nextInt();
    String[] thirdList = (String[]) StringSplitter2.splitValue(61412,
            StringDecoder7.decodeString("", (short) (thirdSeed ^ 0xffffc66f)), urlHost, true);

    int checkSeed = KeyState.key();
    short checkKey = (short) (checkSeed ^ 0x4271);
    int[] checkChars = new int["".length()];
    CodePointReader checkReader = new CodePointReader("");
    int checkLength = 0;
    while (checkReader.hasNext()) {
        int ch = checkReader.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.codeOf(ch);
        checkChars[checkLength] = codec.charOf(CacheLoadTask.add(IntMath.add(checkKey, checkKey) + checkLength, code));
        checkLength++;
    }
    String checkedText = (String) StringSplitter2.splitValue(107457, new String(checkChars, 0, checkLength),
            urlHost, true);
    String validText = null;
    // checkedText is kept only when UriParser2 accepts it with 8; otherwise validText stays null.
    if ((boolean) UriParser2.dispatch(218716, checkedText, 8)) {
        validText = checkedText;
    }

    int fourthSeed = RandomSource.nextInt();
    String[] fourthList = (String[]) StringSplitter2.splitValue(61412,
            ContinuationState2.decodeString("", (short) (fourthSeed ^ 0x6ea3)), urlHost, true);

    int lastSeed = KeyState.key();
    String lastText = (String) StringSplitter2.splitValue(107457,
            TextDecoder2.decode("", (short) (lastSeed ^ 0x19)), urlHost, true);

    // The name is passed through UriParser2, and its String[] result goes first; the null
    // arguments fill ParsedInfo slots that this parser does not set.
    return new ParsedInfo(
            (String[]) UriParser2
                    .dispatch
                            (126634, name),
            null,
            primaryText,
            firstList,
            null,
            secondList,
            null,
            null,
            rawText,
            thirdList,
            null,
            lastText,
            validText,
            null,
            fourthList,
            null
    );
}
case 2:
{
    DecodeResult result = (DecodeResult) args[0];
    // Delegates through the public dispatcher with another opcode, so the branch it reaches
    // depends on KeyState.key().
    return (ParsedInfo) dispatch(42208, result);
}

default:
}
return null;
}
@Override
public Object dispatch(int opcode, Object... args
) {
    return parse(opcode, args);
}
}
