/*
 * Answers permission questions about a calling app, which is described by a Dispatchable30 queried
 * by op code for values such as its package name, uid and pid. One case scans a secure setting
 * that lists component names, looking for the caller's package. Another checks a single
 * permission, either by package or by pid and uid. A third first matches the caller's reported uid
 * against the installed package's uid, then tries two permission checks, a uid of 1000 and one
 * more check of its own. The static block decodes four texts once and copies a debug flag.
 */
package app.core;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

@KeepMarker4
public class PermissionChecker implements Dispatcher43 {
    private static final String FIRST_TEXT;
    private static final String SECOND_TEXT;
    private static final String THIRD_TEXT;
    private static final String FOURTH_TEXT;
    /**
     * Read once at class load from PlatformBridge.enabled; when it is false, the not-found and
     * uid-mismatch branches skip building their debug messages.
     */
    public static final boolean DEBUG;
    public Context context;
    public ContentResolver resolver;

    static {
        int salt1 = KeySalt.current();
        // (~66 & salt1 | ~salt1 & 0x42) is salt1 XOR 0x42, because 0x42 is 66; the keys of the
        // following texts use the same XOR, spelled in different ways.
        FIRST_TEXT = StringDecoder2.decode("", (short) (~66 & salt1 | ~salt1 & 0x42), (short) ShortBlender.blend(KeySalt.current(), 4334));
        short key1 = (short) ShortBlender.blend(KeyState.key(), 12048);
        int state1 = KeyState.key();
        SECOND_TEXT = PairKeyDecoder.decode("", key1,
                (short) (~18146 & state1 | ~state1 & 0x46e2));
        int salt2 = KeySalt.current();
        THIRD_TEXT = DualKeyDecoder.decode("",
                (short) ((salt2 | 0x2ab3) & (~salt2 | ~10931)), (short) KeyXor.xor(KeySalt.current(), 5262));
        short key2 = (short) KeyXor.xor(KeySeed.current(), 24351);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // Each output char is its code minus three times key2 plus its index, so the shift
            // grows by one with each position.
            codes[length] = codec.charOf(codec.codeOf(ch) - Adder.add(key2 + key2 + key2, length));
            // Adds one to length by carry propagation.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        FOURTH_TEXT = new String(codes, 0, length);
        DEBUG = PlatformBridge.enabled;
    }

    public PermissionChecker(Context context) {
        this.context = context;
        // The resolver is fetched once here, and the settings lookup in case 1 reads through this
        // field.
        resolver = context.getContentResolver();
    }

    private Object resolve(int op, Object... args) {
        Object result;
        // The op is reduced modulo a key-derived value. Each case stores its answer in result and
        // breaks; unknown codes return null directly.
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1:
                {
                    Dispatchable30 callerInfo = (Dispatchable30) args[0];
                    ContentResolver resolver = this.resolver;
                    short key1 = (short) (KeyState.key() ^ 0x6484);
                    short key2 = (short) ShortMixer.mix(KeyState.key(), 9994);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The name passed to Settings.Secure.getString is rebuilt on every call
                        // instead of being held in a static field.
                        codes[length] = codec.charOf(IntCombiner.combine(key1 + length, codec.codeOf(ch)) - key2);
                        length = Adder.add(length, 1);
                    }
                    // getString returns null for a setting that is not set, which leaves found
                    // false, so an unset value means no match.
                    String setting = Settings.Secure.getString(resolver, new String(codes, 0, length));
                    boolean found = false;
                    if (setting != null) {
                        int salt = KeySalt.current();
                        // The setting is split on a decoded pattern whose key is salt XOR 0x2560,
                        // since 9568 is 0x2560.
                        String[] entries = setting.split(SingleKeyDecoder.decode("", (short) (~9568 & salt | ~salt & 0x2560)));
                        for (int index = 0; index < entries.length; index = Adder.add(index, 1)) {
                            // unflattenFromString returns null for an entry without a slash, and
                            // such entries are skipped instead of causing an exception.
                            ComponentName name = ComponentName.unflattenFromString(entries[index]);
                            // Only the package part is compared, so any component of the caller's
                            // package counts, and the loop stops at the first match.
                            if (name != null && name.getPackageName().equals((String) callerInfo.dispatch(249010))) {
                                found = true;
                                break;
                            }
                        }
                    }
                    result = found;
                    break;
                }
            case 6:
                {
                    Dispatchable30 callerInfo = (Dispatchable30) args[0];
                    String permission = (String) args[1];
                    int callerId = (Integer) callerInfo.dispatch(125007);
                    boolean granted = true;
                    // A negative id sends the check to PackageManager.checkPermission with a
                    // package name; zero or above uses Context.checkPermission with the pid and
                    // uid values the caller reports.
                    if (callerId < 0) {
                        // Any result other than 0, the platform's PERMISSION_GRANTED, counts as
                        // denied, including PERMISSION_DENIED (-1).
                        if (context.getPackageManager().checkPermission(permission, (String) callerInfo.dispatch(272032)) != 0) {
                            granted = false;
                        }
                    } else if (context.checkPermission(permission, ((Integer) callerInfo.dispatch(159540)).intValue(),
                            ((Integer) callerInfo.dispatch(91944)).intValue()) != 0) {
                        granted = false;
                    }
                    result = granted;
                    break;
                }
            case 744:
                result = context;
                break;
            case 1251:
                {
                    Dispatchable30 callerInfo = (Dispatchable30) args[0];
                    short key = (short) KeyXor.xor(KeyState.key(), 17956);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        int offset = IntJoiner.join(key, key);
                        int sum = (offset & length) + (offset | length);
                        // (offset & length) + (offset | length) is offset + length, and this loop
                        // then adds code by carry propagation; for sum 5 and code 3 it steps
                        // through 6/2, 4/4 and 0/8 to 8/0, ending at 8.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.charOf(sum);
                        length++;
                    }
                    new String(codes, 0, length);
                    boolean trusted = false;
                    // The labelled block lets the not-found path break out with the result still
                    // false; only the branch where the uids match can set it to true.
                    check: {
                        ApplicationInfo applicationInfo;
                        try {
                            // The installed package is looked up by the caller's package name with
                            // no flags; a name that is not installed throws NameNotFoundException.
                            applicationInfo = context.getPackageManager().getApplicationInfo((String) callerInfo.dispatch(202966), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            if (DEBUG) {
                                StringBuilder builder = new StringBuilder();
                                short key1 = (short) ShortBlender.blend(KeyState.key(), 17713);
                                short key2 = (short) ShortBlender.blend(KeyState.key(), 32347);
                                int[] prefixCodes = new int["".length()];
                                CharCursor prefixCursor = new CharCursor("");
                                int prefixLength = 0;
                                while (prefixCursor.hasNext()) {
                                    int ch = prefixCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    prefixCodes[prefixLength] = codec.charOf(IntJoiner.join(IntJoiner.join(key1, prefixLength) + code, key2));
                                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                                }
                                StringBuilder message = builder.append(new String(prefixCodes, 0, prefixLength))
                                        .append((String) callerInfo.dispatch(133900));
                                short key3 = (short) (KeyState.key() ^ 0x1c31);
                                int state = KeyState.key();
                                // (state | 0x2437) & (~state | ~9271) is state XOR 0x2437, since
                                // 9271 equals 0x2437.
                                short key4 = (short) ((state | 0x2437) & (~state | ~9271));
                                int[] suffixCodes = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixLength = 0;
                                while (suffixCursor.hasNext()) {
                                    int ch = suffixCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    suffixCodes[suffixLength] = codec.charOf(IntCombiner.combine(codec.codeOf(ch) - IntCombiner.combine(key3, suffixLength), key4));
                                    // This carry loop adds one: suffixLength 3 becomes 2 with
                                    // carry 2, then 0 with carry 4, then 4 with carry 0.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = suffixLength ^ carry;
                                        carry = (suffixLength & carry) << 1;
                                        suffixLength = sum;
                                    }
                                }
                                message.append(new String(suffixCodes, 0, suffixLength)).toString();
                            }
                            // Leaving the block here keeps the result false for a package that is
                            // not installed, whether or not a debug message was built.
                            break check;
                        }
                        // The uid the caller reports must equal the uid the package manager holds
                        // for that package; on a mismatch the result stays false.
                        if (applicationInfo.uid != ((Integer) callerInfo.dispatch(76596)).intValue()) {
                            if (DEBUG) {
                                StringBuilder builder = new StringBuilder();
                                short key1 = (short) ShortBlender.blend(KeySeed.current(), 21811);
                                int[] prefixCodes = new int["".length()];
                                CharCursor prefixCursor = new CharCursor("");
                                int prefixLength = 0;
                                while (prefixCursor.hasNext()) {
                                    int ch = prefixCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    int offset = IntJoiner.join(key1, key1);
                                    prefixCodes[prefixLength] = codec.charOf(code - ((offset & prefixLength) + (offset | prefixLength)));
                                    prefixLength++;
                                }
                                StringBuilder message = builder.append(new String(prefixCodes, 0, prefixLength))
                                        .append((String) callerInfo.dispatch(137737));
                                int seed = RandomSource3.nextInt();
                                // Yields seed XOR -7738, because 0xffffe1c6 is -7738 as an int.
                                short key2 = (short) ((seed | 0xffffe1c6) & (~seed | ~-7738));
                                int[] suffixCodes = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixLength = 0;
                                while (suffixCursor.hasNext()) {
                                    int ch = suffixCursor.nextChar();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    suffixCodes[suffixLength] = codec.charOf(codec.codeOf(ch) - Adder.add(key2, suffixLength));
                                    suffixLength = Adder.add(suffixLength, 1);
                                }
                                message.append(new String(suffixCodes, 0, suffixLength)).append(((Integer) callerInfo.dispatch(3693)).intValue())
                                        .toString();
                            }
                        } else {
                            int state = KeyState.key();
                            // The first check goes back through this class's own reducer with the
                            // caller and a decoded text. A true answer sets the result at once,
                            // and the other checks are not run.
                            if (!(Boolean) resolve(299292, callerInfo,
                                    MonoKeyDecoder.decode("",
                                    (short) ((state | 0x4eb) & (~state | ~1259))))) {
                                int seed1 = RandomSource3.nextInt();
                                int seed2 = RandomSource3.nextInt();
                                // Otherwise the result becomes true if a second such check passes,
                                // if the caller's uid value is 1000, or if one more operation of
                                // this object on the caller returns true; || stops at the first
                                // true.
                                if ((Boolean) resolve(299292, callerInfo,
                                        StringDecoder2.decode("",
                                        (short) ((seed1 | 0xffff9e36) & (~seed1 | ~-25034)),
                                        (short) (~-27331 & seed2 | ~seed2 & ~0x6ac2)))
                                        || ((Integer) callerInfo.dispatch(260772)).intValue() == 1000 || (Boolean) dispatch(218710, callerInfo)) {
                                    trusted = true;
                                }
                            } else {
                                trusted = true;
                            }
                        }
                    }
                    result = trusted;
                    break;
                }
            default:
                return null;
        }
        // Only the listed cases reach here; each answer is a boxed Boolean except the one that
        // returns the context.
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return resolve(op, args);
    }
}
