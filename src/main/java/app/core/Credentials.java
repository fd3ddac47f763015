/*
 * Holds a username and an optional password, plus two shared instances built in the static
 * initializer: ANONYMOUS with no password and PLACEHOLDER. Their texts are joined from decoded
 * pieces by QrlParcelCreator.interleave. payload turns the pair into formatted text bytes.
 * parseCredentials goes the other way: it checks a prefix, drops the first two characters, splits
 * once on a separator and rejects an empty username. payload writes an empty password for null,
 * and parsing turns an empty password back into null.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class Credentials implements Dispatcher61 {
    public static final String ANONYMOUS_NAME;
    public static final String PLACEHOLDER_NAME;
    private static final String PLACEHOLDER_PASSWORD;
    @KeepMarker4
    public static final Set<TextValue2> RESERVED_NAMES;
    public static final Credentials ANONYMOUS;
    public static final Credentials PLACEHOLDER;

    @KeepMarker4
    @NonNull
    public final String username;
    @KeepMarker4
    @Nullable
    public final String password;

    static {
        String namePrefix = NameDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -28701));
        short key = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -25680);
        short key2 = (short) (RandomSource3.nextInt() ^ 0xffff8b37);
        int[] cps = new int["".length()];
        CharCursor cc = new CharCursor("");
        int pos = 0;
        while (cc.hasNext()) {
            int cp = cc.nextChar();
            CharMapper encoding = CharMapper.of(cp);
            int code = encoding.extent(cp);
            // adds the position to the key through carries
            int sum = key;
            int carry = pos;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character is shifted down by key plus its position and then by key2, so the
            // same character decodes differently at each position.
            cps[pos] = encoding.transform(code - sum - key2);
            pos = CacheLoadTask.add(pos, 1);
        }
        ANONYMOUS_NAME = (String) QrlParcelCreator.interleave(329985, namePrefix, new String(cps, 0, pos));
        PLACEHOLDER_NAME = (String) QrlParcelCreator.interleave(329985,
                ClearFieldTask.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 7401), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 9475)),
                TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9669), (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 28594)));
        short key3 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -30637);
        int[] cps1 = new int["".length()];
        CharCursor cc1 = new CharCursor("");
        int pos1 = 0;
        while (cc1.hasNext()) {
            int cp = cc1.nextChar();
            CharMapper encoding = CharMapper.of(cp);
            cps1[pos1] = encoding.transform(encoding.extent(cp) - IntMath2.combine(CacheLoadTask.add(key3, key3) + key3, pos1));
            pos1++;
        }
        String passwordPrefix = new String(cps1, 0, pos1);
        short key4 = (short) (RandomSeeds.nextSeed() ^ 0x6a61);
        int seed = RandomSeeds.nextSeed();
        PLACEHOLDER_PASSWORD = (String) QrlParcelCreator.interleave(329985, passwordPrefix,
                ContentChangeObserver.decode("", key4, (short) (~13159 & seed | ~seed & 0x3367)));
        TextValue2[] names = new TextValue2[2];
        int seed2 = KeyState.key();
        short key5 = (short) ((seed2 | 0x5e41) & (~seed2 | ~24129));
        int[] cps2 = new int["".length()];
        CharCursor cc2 = new CharCursor("");
        int pos2 = 0;
        while (cc2.hasNext()) {
            int cp = cc2.nextChar();
            CharMapper encoding = CharMapper.of(cp);
            int code = encoding.extent(cp);
            // adds the key once more through carries
            int sum = CacheLoadTask.add(key5, key5);
            int carry = key5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            cps2[pos2] = encoding.transform(BitMath.merge(IntMath2.combine(sum, pos2), code));
            pos2++;
        }
        names[0] = (TextValue2) FrameRenderer.createPresenter(337659, new String(cps2, 0, pos2));
        names[1] = (TextValue2) FrameRenderer.createPresenter(337659, StringDecoder6.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 23723)));
        List<TextValue2> list = Arrays.asList(names);
        // Duplicates collapse in the HashSet, so the set can hold fewer than the two array
        // entries.
        RESERVED_NAMES = Collections.unmodifiableSet(new HashSet<>(list));
        // The shared instances come last because static fields are assigned in textual order;
        // built earlier, they would read the name and password constants as null.
        ANONYMOUS = new Credentials(ANONYMOUS_NAME, null);
        PLACEHOLDER = new Credentials(PLACEHOLDER_NAME, PLACEHOLDER_PASSWORD);
    }

    /**
     * No validation: both values are stored as given, and any check happens only when parsing
     * bytes.
     */
    public Credentials(@KeepMarker4 @NonNull String username, @KeepMarker4 @Nullable String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    @KeepMarker4
    @NonNull
    public String getName() {
        return (String) dispatch(94111);
    }

    // routes a call by its code
    private Object dispatch(int salt, Object... args) {
            switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
                case 1:
                    return payload();
                case 2023:
                    return tag();
                case 2928:
                    return bytes();
                case 3555:
                    return RESERVED_NAMES;
            }
        return null;
    }
    private String tag() {
        return ContinuationState2.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 26819));
    }

    private byte[] bytes() {
        // Re-enters invoke with another code, so the bytes are whatever that code routes to.
        return (byte[]) invoke(257080);
    }

    @Override
    public Object invoke(int salt, Object... args) {
        return dispatch(salt, args);
    }

    private byte[] payload() {
        // Null is returned only when both fields are null; a null username alone still gets
        // formatted.
        if (this.password == null && username == null) {
            return null;
        }
        // Four format arguments: two fixed decoded pieces interleaved with the username and the
        // password.
        Object[] parts = new Object[4];
        parts[0] = RetryOnError.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 19534));
        parts[1] = username;
        int seed = RandomSeeds.nextSeed();
        parts[2] = ContentChangeObserver.decode("", (short) (~6239 & seed | ~seed & 0x185f), (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 8245));
        String password = this.password;
        // A null password is written as empty text, which parseCredentials reads back as null.
        parts[3] = password == null ? "" : password;
        int seed2 = RandomSeeds.nextSeed();
        return String.format(StringDecoder7.decodeString("", (short) ((seed2 | 0x5aaf) & (~seed2 | ~23215))), parts)
                .getBytes(Charset.forName(StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 13754))));
    }

    @KeepMarker4
    @NonNull
    public static Credentials fromBytes(@KeepMarker4 @NonNull byte[] data) {
        return (Credentials) parseCredentials(172669, new Object[]{data});
    }
    public static Object parseCredentials(int salt, Object... args) {
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                final byte[] data = (byte[]) args[0];
                int seed = RandomSource3.nextInt();
                // The bytes are decoded with a charset whose name comes from a decoder call.
                final String randomAccessFile = new String(
                        data, Charset.forName(ContinuationState2.decodeString("", (short) (~-15081 & seed | ~seed & ~0x3ae8)))
                );
                short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19417);
                int[] cps = new int["".length()];
                CharCursor cc = new CharCursor("");
                int pos = 0;
                while (cc.hasNext()) {
                    int cp = cc.nextChar();
                    CharMapper encoding = CharMapper.of(cp);
                    cps[pos] = encoding.transform(encoding.extent(cp) - ((key & pos) + (key | pos)));
                    pos++;
                }
                // Input that does not start with the expected prefix is rejected before any
                // splitting.
                if (!randomAccessFile.startsWith(new String(cps, 0, pos))) {
                    short key2 = (short) (RandomSource.nextInt() ^ 0x52be);
                    int seed2 = RandomSource.nextInt();
                    throw new IllegalArgumentException(
                            TextCodecKt.decodeString("", key2, (short) (~12776 & seed2 | ~seed2 & 0x31e8))
                    );
                }
                // Exactly two characters are dropped whatever the prefix length. For example, two
                // lead characters followed by "alice", the separator and "pw" leave "alice", the
                // separator and "pw".
                String rest = randomAccessFile.substring(2);
                int seed3 = RandomSource.nextInt();
                short key3 = (short) ((seed3 | 0x1402) & (~seed3 | ~5122));
                int[] cps1 = new int["\r".length()];
                CharCursor cc1 = new CharCursor("\r");
                int pos1 = 0;
                while (cc1.hasNext()) {
                    int cp = cc1.nextChar();
                    CharMapper encoding = CharMapper.of(cp);
                    cps1[pos1] = encoding.transform(IntMath2.combine((key3 & pos1) + (key3 | pos1), encoding.extent(cp)));
                    pos1 = BitMath.merge(pos1, 1);
                }
                // The separator is quoted so it is matched literally. With a limit of 2, only the
                // first separator splits, so later ones stay inside the password.
                String[] parts = rest.split(Pattern.quote(new String(cps1, 0, pos1)), 2);
                // No separator means a single part, which is rejected.
                if (parts.length != 2) {
                    throw new IllegalArgumentException(
                            ClearFieldTask.decodeString("", (short) ViewStyle.mix(KeyState.key(), 7284), (short) (KeyState.key() ^ 0x5f1f))
                    );
                }
                String username = parts[0];
                // An empty username is rejected, while an empty password is allowed and becomes
                // null.
                if (username.isEmpty()) {
                    short key4 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 29514);
                    int seed4 = RandomSeeds.nextSeed();
                    short key5 = (short) ((seed4 | 0x355d) & (~seed4 | ~13661));
                    int[] cps2 = new int["".length()];
                    CharCursor cc2 = new CharCursor("");
                    int pos2 = 0;
                    while (cc2.hasNext()) {
                        int cp = cc2.nextChar();
                        CharMapper encoding = CharMapper.of(cp);
                        cps2[pos2] = encoding.transform(encoding.extent(cp) - BitMath.merge(key4, pos2) - key5);
                        // increments the position through carries
                        int carry = 1;
                        while (carry != 0) {
                            int partial = pos2 ^ carry;
                            carry = (pos2 & carry) << 1;
                            pos2 = partial;
                        }
                    }
                    throw new IllegalArgumentException(new String(cps2, 0, pos2));
                }
                String password = parts[1];
                if (password.isEmpty()) password = null;
                return new Credentials(username, password);
            }
        }
        // A code that reaches no case returns null instead of throwing.
        return null;
    }

}
