/*
 * Collects device, app and stream helpers behind one static dispatcher that picks a branch from an
 * integer id and an argument array, plus a few public wrappers that call it with fixed ids. The
 * static initializer first builds the string constants by decoding literals with per-field keys
 * from SaltKey, SeedKey, MaskKey and KeyState, so those sources must be usable before the class
 * loads. Many branches call dispatch again for shared steps such as resource-id lookup, hex
 * encoding, digests and quiet closing, so they rely on KeyState.key() steering each id to the
 * intended branch. Two static caches carry state between calls: a storage figure guarded by the
 * class lock and a Boolean filled on first use.
 */
package app.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Every member is static: decoded string constants, numeric constants, two caches, the dispatcher
 * and thin public wrappers around it.
 */
@KeepMarker4
public class DeviceUtils {
    /**
     * The String constants below have no initializer on their declaration; each is assigned once
     * in the static block by decoding a literal with keys taken from SaltKey, SeedKey, MaskKey or
     * KeyState, so their contents depend on what those sources return during class initialization.
     */
    private static final String TAG_ALPHA;
    public static final String SERVICE_NAME_ACTIVITY;
    private static final String PACKAGE_PREFIX;
    private static final String SETTINGS_KEY;
    private static final String PREFS_NAME;
    public static final String PROPERTY_NAME;
    private static final String ROOT_PATH;
    private static final String BUILD_PROPERTY;
    private static final String NETWORK_PERMISSION;
    private static final String PROC_PATH;
    private static final String SENSOR_SERVICE;
    private static final boolean LOGGING_ENABLED = false;
    private static final String NAME_MARKER;
    private static final String HARDWARE_PROPERTY;
    public static final String ROOT_BINARY;
    public static final String SU_BINARY;
    private static final String INPUT_METHOD_SERVICE;
    /**
     * Lower-case hex alphabet indexed by a nibble value 0 to 15, so nibble 11 gives 'b'; the
     * byte-to-hex branch reads it, which is why its output is lower case.
     */
    public static final char[] HEX_DIGITS;
    /**
     * Same value as the literal 1024 used for the digest read buffer and the line-reader buffer in
     * dispatch; those sites write 1024 directly, so changing this constant does not resize them.
     */
    public static final int BUFFER_SIZE = 1024;
    /**
     * 2^20 here and 2^30 below both fit in an int; the branch that multiplies parsed text by a
     * multiplier does it in long arithmetic, so 3 times 1073741824 gives 3221225472 without
     * wrapping.
     */
    public static final int ONE_MEGABYTE = 1048576;
    public static final int ONE_GIGABYTE = 1073741824;
    public static final int RETRY_LIMIT = 4;
    public static final int DIGEST_LENGTH_BYTES = 8;
    public static final int KEY_SIZE_BYTES = 32;
    public static final int HEX_RADIX = 16;
    /**
     * Same values as the bits the flag-building branch sets for its two dispatch checks; that
     * branch also sets 4 for an attached or awaited debugger, which has no constant here.
     */
    public static final int ENABLED_FLAG = 1;
    public static final int DEBUGGER_FLAG = 2;
    /**
     * One comparator instance is created in the static block and shared through this field.
     */
    @KeepMarker4
    public static final Comparator<File> FILE_COMPARATOR;
    private static final String DEBUG_PROPERTY;
    /**
     * Sentinel for cachedStorageValue meaning nothing computed yet; the static block and the
     * storage branch both use the literal -1L rather than this constant.
     */
    private static final long NO_CACHED_VALUE = -1L;
    /**
     * Null until the debuggable branch stores its first answer, then reused for the rest of the
     * process; since the field is public, setting it back to null makes the next call compute
     * again.
     */
    public static Boolean cachedDebuggable;
    /**
     * Starts at -1 and is read and written by the storage branch only while holding the
     * DeviceUtils class lock; once a computed total is stored it is returned as is, including a 0
     * left by a failed first read.
     */
    public static long cachedStorageValue;

    static {
        // Low 16 bits of SaltKey.get() XOR 0xffffae6c; the short cast drops the upper bits, and
        // when the short is widened back to int in the arithmetic below, bit 15 is sign-extended,
        // so a key above 0x7fff acts as a negative amount.
        short tagKey = (short) (SaltKey.get() ^ 0xffffae6c);
        // Sized by the literal's char count, which is never below its code-point count because a
        // surrogate pair is two chars but one code point; tagCount records how many slots are
        // filled and is the length handed to new String.
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        // Each code point goes through a CharCodec chosen for it: decoded to a value, lowered by
        // an offset that grows with its position, and encoded back, so equal characters at
        // different positions come out different.
        while (tagReader.hasNext()) {
            int cp = tagReader.nextCodePoint();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            // The offset starts from IntSum.of(tagKey, tagKey), then the carry loop below adds
            // tagKey once more.
            int offset = IntSum.of(tagKey, tagKey);
            int carry = tagKey;
            // Adds carry into offset using bit operations only: next is the sum without carries
            // and carry holds the carried bits shifted left, repeated until nothing is carried.
            // For 5 + 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with
            // carry 0, giving 8.
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            // Adds the position to the offset the same way, so the character at index i is lowered
            // by the key-derived amount plus i.
            int step = tagCount;
            while (step != 0) {
                int next = offset ^ step;
                step = (offset & step) << 1;
                offset = next;
            }
            tagCodes[tagCount] = codec.encode(value - offset);
            tagCount = IntPlus.of(tagCount, 1);
        }
        // new String(int[], offset, count) treats the ints as Unicode code points; a value outside
        // the valid range throws IllegalArgumentException, which during static initialization
        // stops the class from loading.
        TAG_ALPHA = new String(tagCodes, 0, tagCount);
        // The named decoder helpers take the literal plus one or two short keys, each key a
        // key-source value combined with a fixed constant and cut to 16 bits.
        SERVICE_NAME_ACTIVITY = PairShiftDecoder.decode("",
                (short) (SeedKey.get() ^ 0x59a5), (short) (SeedKey.get() ^ 0x5e7c));
        // Single-key helper, keyed by SeedKey.get() XOR 0x1ecb cut to a short.
        PACKAGE_PREFIX = ShiftDecoder.decode("", (short) (SeedKey.get() ^ 0x1ecb));
        SETTINGS_KEY = OffsetDecoder.decode("", (short) (SaltKey.get() ^ 0xfffff554));
        // The key comes from BitXor.of with SaltKey.get() and a fixed constant, cut to a short.
        short prefsKey = (short) BitXor.of(SaltKey.get(), -5641);
        int[] prefsCodes = new int["".length()];
        CodePointReader prefsReader = new CodePointReader("");
        int prefsCount = 0;
        while (prefsReader.hasNext()) {
            int cp = prefsReader.nextCodePoint();
            CharCodec codec = CharCodec.of(cp);
            // Each code point is lowered by IntPlus.of(prefsKey, prefsKey) plus its index; the
            // index term is why filling the array and advancing prefsCount must stay in step.
            prefsCodes[prefsCount] = codec.encode(codec.decode(cp) - (IntPlus.of(prefsKey, prefsKey) + prefsCount));
            prefsCount++;
        }
        PREFS_NAME = new String(prefsCodes, 0, prefsCount);
        int propertySalt = SaltKey.get();
        // (s | c) & (~s | ~c) keeps exactly the bits set in one operand but not both, which is s ^
        // c; for s = 1100b and c = 1010b it gives 1110b & 0111b = 0110b. Here c is 0xffffc749,
        // which is -14519 as an int, matching ~-14519 on the right.
        PROPERTY_NAME = RotateDecoder.decode("",
                (short) ((propertySalt | 0xffffc749) & (~propertySalt | ~-14519)));
        // Unlike the loops around it, this one raises each code point, by IntPlus.of(rootPathKey,
        // index), instead of lowering it.
        short rootPathKey = (short) (SeedKey.get() ^ 0x723b);
        int[] rootPathCodes = new int["".length()];
        CodePointReader rootPathReader = new CodePointReader("");
        int rootPathCount = 0;
        while (rootPathReader.hasNext()) {
            int cp = rootPathReader.nextCodePoint();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            rootPathCodes[rootPathCount] = codec.encode(IntPlus.of(rootPathKey, rootPathCount) + value);
            rootPathCount = IntSum.of(rootPathCount, 1);
        }
        ROOT_PATH = new String(rootPathCodes, 0, rootPathCount);
        // Same XOR form: 0xfffffa71 is -1423 as an int, so the first key is buildSalt ^ -1423 cut
        // to a short.
        int buildSalt = SaltKey.get();
        BUILD_PROPERTY = PairOffsetDecoder.decode("", (short) ((buildSalt | 0xfffffa71) & (~buildSalt | ~-1423)),
                (short) XorOp.of(SaltKey.get(), -20686));
        int permissionFirstSalt = SaltKey.get();
        int permissionSecondSalt = SaltKey.get();
        // ~a & s | ~s & ~b with ~b equal to a (here ~0x611c is -24861) reduces to (s & ~a) | (~s &
        // a), which is again s ^ a; the second key follows the same form with -10011 and ~0x271a.
        NETWORK_PERMISSION = PairRotateDecoder.decode("",
                (short) (~-24861 & permissionFirstSalt | ~permissionFirstSalt & ~0x611c),
                (short) (~-10011 & permissionSecondSalt | ~permissionSecondSalt & ~0x271a));
        // KeyState.key() is read twice, once for each key given to DualKeyDecoder.
        PROC_PATH = DualKeyDecoder.decode("", (short) XorOp.of(KeyState.key(), 13261), (short) BitXor.of(KeyState.key(), 8447));
        short sensorKey = (short) ExclusiveOr.of(SaltKey.get(), -26224);
        int[] sensorCodes = new int["".length()];
        CodePointReader sensorReader = new CodePointReader("");
        int sensorCount = 0;
        while (sensorReader.hasNext()) {
            int cp = sensorReader.nextCodePoint();
            CharCodec codec = CharCodec.of(cp);
            // The amount subtracted here chains IntSum.of, IntAdd.of and IntPlus.of over sensorKey
            // three times and then the index.
            sensorCodes[sensorCount] = codec.encode(codec.decode(cp)
                    - IntPlus.of(IntAdd.of(IntSum.of(sensorKey, sensorKey), sensorKey), sensorCount));
            sensorCount++;
        }
        SENSOR_SERVICE = new String(sensorCodes, 0, sensorCount);
        // 0x722a equals 29226, so the second key is markerMask ^ 29226 in the (s & ~a) | (~s & a)
        // form; MaskKey.get() is read twice, once per key.
        short markerKey = (short) ExclusiveOr.of(MaskKey.get(), 5074);
        int markerMask = MaskKey.get();
        NAME_MARKER = PairShiftDecoder.decode("", markerKey, (short) (~29226 & markerMask | ~markerMask & 0x722a));
        HARDWARE_PROPERTY = ShiftDecoder.decode("", (short) (MaskKey.get() ^ 0x7dfd));
        // Single-key helper, keyed by BitXor.of(KeyState.key(), 28784) cut to a short.
        ROOT_BINARY = OffsetDecoder.decode("",
                (short) BitXor.of(KeyState.key(), 28784));
        short suKey = (short) XorOp.of(KeyState.key(), 11725);
        int[] suCodes = new int["".length()];
        CodePointReader suReader = new CodePointReader("");
        int suCount = 0;
        while (suReader.hasNext()) {
            int cp = suReader.nextCodePoint();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            // (k & k) + (k | k) is k + k, because (a & b) + (a | b) always equals a + b: for 6 and
            // 3, 2 + 7 = 9.
            int doubled = (suKey & suKey) + (suKey | suKey);
            // The same identity makes the subtracted amount doubled + suCount, so the character at
            // index i is lowered by twice the key plus i.
            suCodes[suCount] = codec.encode(value - ((doubled & suCount) + (doubled | suCount)));
            suCount = IntAdd.of(suCount, 1);
        }
        SU_BINARY = new String(suCodes, 0, suCount);
        int inputMask = MaskKey.get();
        // 0x6c29 equals 27689, so this key is inputMask ^ 27689 written in the (s & ~a) | (~s & a)
        // form.
        short inputKey = (short) (~27689 & inputMask | ~inputMask & 0x6c29);
        int[] inputCodes = new int["".length()];
        CodePointReader inputReader = new CodePointReader("");
        int inputCount = 0;
        while (inputReader.hasNext()) {
            int cp = inputReader.nextCodePoint();
            CharCodec codec = CharCodec.of(cp);
            inputCodes[inputCount] = codec.encode(codec.decode(cp) - (inputKey + inputCount));
            inputCount++;
        }
        INPUT_METHOD_SERVICE = new String(inputCodes, 0, inputCount);
        int debugKey = KeyState.key();
        // 0x65ea equals 26090, so the key is debugKey ^ 26090 cut to a short.
        DEBUG_PROPERTY = StepDecoder.decode("", (short) (~26090 & debugKey | ~debugKey & 0x65ea));
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        // Marks the storage cache as not yet computed; the storage branch of dispatch fills it on
        // its first call.
        cachedStorageValue = -1L;
        FILE_COMPARATOR = new FileAgeComparator();
    }

    // Routes each operation id to its implementation.
    public static Object dispatch(int id, Object... args) {
        // Every throwable from any branch, checked or not, is caught at the bottom and thrown
        // again unchanged through rethrow, so callers see the original type although dispatch
        // declares no checked exceptions.
        try {
            Object result = null;
            // The branch is the remainder of id divided by 0x4f9f5f50 ^ KeyState.key(), so the
            // id-to-branch mapping of every wrapper and every internal dispatch call depends on
            // that key. Java's % keeps the sign of id, so a negative remainder matches no case and
            // yields null; a zero divisor throws ArithmeticException, which the catch passes on.
            switch (id % (0x4f9f5f50 ^ KeyState.key())) {
                // Returns ActivityManager.MemoryInfo.availMem, in bytes and boxed as a Long, after
                // getMemoryInfo fills the info object on the service fetched by a decoded name; a
                // null service throws NullPointerException at the call.
                case 3:
                    {
                        Context context = (Context) args[0];
                        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                        int firstMask = KeyState.key();
                        // (m | 0x2e84) & (~m | ~11908) with 0x2e84 = 11908 is m ^ 11908; the shift
                        // on the next lines is m2 ^ 21900 in the other XOR form, since 0x558c =
                        // 21900.
                        short key = (short) ((firstMask | 0x2e84) & (~firstMask | ~11908));
                        int secondMask = KeyState.key();
                        short shift = (short) (~21900 & secondMask | ~secondMask & 0x558c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            // Each code point is lowered by IntSum.of(key, index) and then by
                            // shift; the carry loop that follows adds 1 to count, which serves
                            // both as the index and as the final length.
                            codes[count] = codec.encode(codec.decode(cp) - IntSum.of(key, count) - shift);
                            int carry = 1;
                            while (carry != 0) {
                                int next = count ^ carry;
                                carry = (count & carry) << 1;
                                count = next;
                            }
                        }
                        ((ActivityManager) context.getSystemService(new String(codes, 0, count))).getMemoryInfo(info);
                        result = info.availMem;
                        break;
                    }
                // Reports used space at path in bytes as total blocks minus available blocks,
                // times the block size: 1000 blocks of 4096 bytes with 250 available give 4096000
                // - 1024000 = 3072000. The int block count times the long blockSize is computed in
                // long, so large volumes do not wrap; a path StatFs cannot read makes its
                // constructor throw IllegalArgumentException.
                case 4:
                    {
                        String path = (String) args[0];
                        StatFs statFs = new StatFs(path);
                        long blockSize = statFs.getBlockSize();
                        result = statFs.getBlockCount() * blockSize - blockSize * statFs.getAvailableBlocks();
                        break;
                    }
                // Yields true unless the permission check passes and the active network is absent
                // or not connecting; without the permission the answer stays true, since connected
                // starts out true and is only lowered inside the granted branch.
                case 5:
                    {
                        Context context = (Context) args[0];
                        int permissionMask = MaskKey.get();
                        // checkCallingOrSelfPermission returns 0,
                        // PackageManager.PERMISSION_GRANTED, when the caller or this process holds
                        // the decoded permission; the result is kept as 1 or 0.
                        int granted = context.checkCallingOrSelfPermission(PairRotateDecoder.decode("",
                                (short) ((permissionMask | 0x498c) & (~permissionMask | ~18828)),
                                (short) ExclusiveOr.of(MaskKey.get(), 20970))) == 0 ? 1 : 0;
                        boolean connected = true;
                        if (granted != 0) {
                            short key = (short) BitXor.of(MaskKey.get(), 30597);
                            short shift = (short) ExclusiveOr.of(MaskKey.get(), 12793);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.nextCodePoint();
                                CharCodec codec = CharCodec.of(cp);
                                int value = codec.decode(cp) - IntAdd.of(key, count);
                                // (value & shift) + (value | shift) equals value + shift, so each
                                // code point is lowered by key plus index and then raised by
                                // shift.
                                codes[count] = codec.encode((value & shift) + (value | shift));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = count ^ carry;
                                    carry = (count & carry) << 1;
                                    count = next;
                                }
                            }
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(new String(codes,
                                    0, count))).getActiveNetworkInfo();
                            // A null NetworkInfo means no default network;
                            // isConnectedOrConnecting() also counts a link still being set up.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                connected = false;
                            }
                        }
                        result = connected;
                        break;
                    }
                // Closes a non-null Closeable; an IOException is handed with the caller's tag to
                // the object from Label2.dispatchStatic(134307) instead of being thrown, while a
                // runtime exception from close() reaches the outer catch and propagates.
                case 6:
                    {
                        Closeable closeable = (Closeable) args[0];
                        String tag = (String) args[1];
                        if (closeable != null) {
                            try {
                                closeable.close();
                            } catch (IOException e) {
                                ((Label2) Label2.dispatchStatic(134307)).dispatch(7678, tag, e);
                            }
                        }
                        break;
                    }
                // Closes without reporting: a RuntimeException is rethrown as is, any other
                // exception from close() is dropped, and a null argument does nothing.
                case 7:
                    {
                        Closeable closeable = (Closeable) args[0];
                        if (closeable != null) {
                            try {
                                closeable.close();
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e) {
                                // other close failures are ignored
                            }
                        }
                        break;
                    }
                // Parses the text before the first separator match, trimmed, as a long and scales
                // it: text "16X", separator "X" and multiplier 1024 give 16 times 1024 = 16384.
                // The separator is a regular expression for String.split; non-numeric text, or
                // text starting with a separator match (empty first piece), throws
                // NumberFormatException.
                case 8:
                    {
                        String text = (String) args[0];
                        String separator = (String) args[1];
                        int multiplier = (Integer) args[2];
                        result = Long.parseLong(text.split(separator)[0].trim()) * multiplier;
                        break;
                    }
                // Copies input to output through the caller's buffer until read() returns -1,
                // writing only the bytes each read filled; neither stream is flushed or closed
                // here. The buffer must be longer than 0, since for an empty buffer read returns 0
                // rather than -1.
                case 9:
                    {
                        InputStream inputStream = (InputStream) args[0];
                        OutputStream outputStream = (OutputStream) args[1];
                        byte[] buffer = (byte[]) args[2];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        break;
                    }
                // Never returns normally: after unboxing args[0] and casting args[1] it throws
                // InvalidKeyException with a decoded message, which the outer catch passes on
                // unchanged. A null args[0] throws NullPointerException from the unboxing first.
                case 10:
                    {
                        ((Integer) args[0]).intValue();
                        String name = (String) args[1];
                        String message = KeyedDecoder.decode("", (short) ExclusiveOr.of(MaskKey.get(), 12721));
                        throw new InvalidKeyException(message);
                    }
                // Builds one normalized string from an array: a null or empty array, or pieces
                // that join to nothing, give null. Otherwise every non-null value loses each
                // occurrence of a decoded fragment, is lower-cased with Locale.US, and the sorted
                // pieces are joined and passed back into dispatch; {"Beta", null, "alpha"} joins
                // as "alphabeta" when neither value holds the fragment, whatever the input order.
                case 11:
                    {
                        String[] values = (String[]) args[0];
                        result = null;
                        if (values != null && values.length != 0) {
                            List list = new ArrayList<>();
                            for (String value : values) {
                                // Null elements are skipped rather than appended as "null"; the
                                // fragment is decoded again for each element because its loop sits
                                // inside the element loop.
                                if (value != null) {
                                    short key = (short) BitXor.of(KeyState.key(), 26073);
                                    short shift = (short) ExclusiveOr.of(KeyState.key(), 15096);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.nextCodePoint();
                                        CharCodec codec = CharCodec.of(cp);
                                        int decoded = codec.decode(cp);
                                        codes[count] = codec.encode(IntSum.of(IntSum.of(key, count), decoded) - shift);
                                        count = IntSum.of(count, 1);
                                    }
                                    list.add(value.replace(new String(codes, 0, count), "").toLowerCase(Locale.US));
                                }
                            }
                            // Natural String order compares UTF-16 code units, so sorting after
                            // lower-casing makes the joined text independent of the values'
                            // original case and order.
                            Collections.sort(list);
                            StringBuilder builder = new StringBuilder();
                            for (String entry : (List<String>) list) {
                                builder.append(entry);
                            }
                            String joined = builder.toString();
                            if (joined.length() > 0) {
                                result = (String) dispatch(214918, joined);
                            }
                        }
                        break;
                    }
                // Turns hex text into bytes, two characters per byte with the first giving the
                // high nibble: for "a7" the first digit is 10, shifted to 160, and combined with 7
                // through IntPlus.of. The text must have even length, because an odd length makes
                // the read at index + 1 throw StringIndexOutOfBoundsException, and must be valid
                // hex, since Character.digit returns -1 for any other character.
                case 12:
                    {
                        String hex = (String) args[0];
                        int length = hex.length();
                        // bytes is assigned to result before it is filled; an exception midway
                        // goes to the outer catch and is rethrown, so a partly filled array is not
                        // returned.
                        byte[] bytes = new byte[length / 2];
                        result = bytes;
                        // (index & 2) + (index | 2) equals index + 2, so index visits 0, 2, 4 and
                        // so on, and index / 2 is the output slot.
                        for (int index = 0; index < length; index = (index & 2) + (index | 2)) {
                            bytes[index / 2] = (byte) IntPlus.of(Character.digit(hex.charAt(index), 16) << 4,
                                    Character.digit(hex.charAt(IntPlus.of(index, 1)), 16));
                        }
                        break;
                    }
                // Does nothing for a null activity. From API 16 on, finishAffinity() finishes this
                // activity and those below it in the task with the same affinity, and resultCode
                // is not applied; below API 16 the result code is set and only this activity
                // finishes.
                case 13:
                    {
                        Activity activity = (Activity) args[0];
                        int resultCode = (Integer) args[1];
                        if (activity == null) {
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 16) {
                            activity.finishAffinity();
                            break;
                        }
                        activity.setResult(resultCode);
                        activity.finish();
                        break;
                    }
                // Only an Activity context is finished, other contexts are ignored; the call goes
                // back through finishActivity and therefore through dispatch again.
                case 14:
                    {
                        Context context = (Context) args[0];
                        int resultCode = (Integer) args[1];
                        if (context instanceof Activity) {
                            finishActivity((Activity) context, resultCode);
                        }
                        break;
                    }
                // Flushes a non-null Flushable; an IOException goes with the caller's tag to the
                // object from Label2.dispatchStatic(134307) instead of propagating, as in the
                // close-with-tag branch.
                case 15:
                    {
                        Flushable flushable = (Flushable) args[0];
                        String tag = (String) args[1];
                        if (flushable != null) {
                            try {
                                flushable.flush();
                            } catch (IOException e) {
                                ((Label2) Label2.dispatchStatic(134307)).dispatch(260920, tag, e);
                            }
                        }
                        break;
                    }
                // Opens the application icon as a raw resource stream, passes it to dispatch for a
                // string, and keeps that string only when a second dispatch call on it returns
                // false; otherwise, or on any exception, the result is null. An exception is
                // reported with a decoded prefix plus its message, and the finally block hands the
                // stream, possibly still null, to the closing path with a decoded tag.
                case 16:
                    {
                        Context context = (Context) args[0];
                        String closeTag = ShiftDecoder.decode("",
                                (short) (KeyState.key() ^ 0x7baf));
                        result = null;
                        InputStream stream = null;
                        try {
                            // The icon id comes from the application context's ApplicationInfo;
                            // openRawResource throws Resources.NotFoundException for id 0 or an
                            // unknown id, which lands in the catch below.
                            stream = context.getResources()
                                    .openRawResource(context.getApplicationContext().getApplicationInfo().icon);
                            String digest = (String) dispatch(283983, stream);
                            if (!(Boolean) dispatch(245604, digest)) {
                                result = digest;
                            }
                        } catch (Exception e) {
                            Label2 logger = (Label2) Label2.dispatchStatic(134307);
                            StringBuilder builder = new StringBuilder();
                            String prefix = OffsetDecoder.decode("",
                                    (short) BitXor.of(SeedKey.get(), 11740));
                            logger.dispatch(103606, builder.append(prefix).append(e.getMessage()).toString());
                        } finally {
                            // Runs on success and failure alike so the stream is released; when
                            // opening failed the stream is null, so the closing branch it reaches
                            // must accept null.
                            dispatch(295455, stream, closeTag);
                        }
                        break;
                    }
                // Returns the first RunningAppProcessInfo whose processName equals the given name,
                // or null when the list is null or has no match; newer Android releases fill this
                // list only with the caller's own processes.
                case 17:
                    {
                        String processName = (String) args[0];
                        Context context = (Context) args[1];
                        int mask = SeedKey.get();
                        short key = (short) ((mask | 0x110e) & (~mask | ~4366));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.encode(codec.decode(cp) - (IntPlus.of(key, key) + count));
                            int carry = 1;
                            while (carry != 0) {
                                int next = count ^ carry;
                                carry = (count & carry) << 1;
                                count = next;
                            }
                        }
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(new String(codes,
                                0, count))).getRunningAppProcesses();
                        result = null;
                        if (runningAppProcesses != null) {
                            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                                // equals is called on the listed process's name, so a null name
                                // argument matches nothing instead of throwing.
                                if (info.processName.equals(processName)) {
                                    result = info;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                // Reads a boolean setting from app resources: the passed flag is the default and
                // is kept when the context or its Resources is null or nothing is found. An id
                // found under the first decoded type is read with getBoolean; otherwise an id
                // under a second decoded type is read as a string and parsed.
                case 18:
                    {
                        Context context = (Context) args[0];
                        String name = (String) args[1];
                        boolean flag = (Boolean) args[2];
                        if (context != null) {
                            Resources resources = context.getResources();
                            if (resources != null) {
                                // Ids are looked up through dispatch with the name and a decoded
                                // type; only an id above 0 counts as found, since getIdentifier
                                // reports a missing resource as 0.
                                int boolId = (Integer) dispatch(295472, context, name,
                                        RotateDecoder.decode("", (short) ExclusiveOr.of(SaltKey.get(), -1082)));
                                if (boolId > 0) {
                                    flag = resources.getBoolean(boolId);
                                } else {
                                    int mask = KeyState.key();
                                    short key = (short) ((mask | 0x676d) & (~mask | ~26477));
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.nextCodePoint();
                                        CharCodec codec = CharCodec.of(cp);
                                        int value = codec.decode(cp);
                                        // offset starts at key and the carry loop below adds the
                                        // index; the code point is then raised by offset through
                                        // IntPlus.of.
                                        int offset = key;
                                        int step = count;
                                        while (step != 0) {
                                            int next = offset ^ step;
                                            step = (offset & step) << 1;
                                            offset = next;
                                        }
                                        codes[count] = codec.encode(IntPlus.of(offset, value));
                                        count++;
                                    }
                                    int stringId = (Integer) dispatch(295472, context, name, new String(codes, 0, count));
                                    if (stringId > 0) {
                                        // Boolean.parseBoolean gives true only for "true" in any
                                        // letter case: "TRUE" gives true, while "1" or "yes" give
                                        // false and still replace the default.
                                        flag = Boolean.parseBoolean(context.getString(stringId));
                                    }
                                }
                            }
                        }
                        result = flag;
                        break;
                    }
                // Returns ordinal() of the ProcessType object obtained from
                // ProcessType.dispatchStatic(141972), boxed as an Integer.
                case 19:
                    result = ((ProcessType) ProcessType.dispatchStatic(141972)).ordinal();
                    break;
                case 20:
                    {
                        // Packs three yes/no answers into an int: 1 when the first dispatch check
                        // on the context is true, 2 through BitOr.of when the second is, and 4
                        // when a debugger is attached or awaited. With the first check true, the
                        // second false and a debugger attached, the result is 1 | 4 = 5.
                        Context context = (Context) args[0];
                        int flags;
                        if ((Boolean) dispatch(126655, context)) {
                            flags = 1;
                        } else {
                            flags = 0;
                        }
                        if ((Boolean) dispatch(326182, context)) {
                            flags = BitOr.of(flags, 2);
                        }
                        // -1 - x equals ~x, and subtraction binds tighter than &, so -1 - (-1 -
                        // flags & -1 - 4) is ~(~flags & ~4), which is flags | 4. The condition
                        // holds when Debug.isDebuggerConnected() or Debug.waitingForDebugger() is
                        // true.
                        result = (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger() ? 0 : 1) != 0
                                ? -1 - (-1 - flags & -1 - 4) : flags;
                        break;
                    }
                // Returns an app string resource found by a decoded name and decoded type,
                // retrying once with a second decoded name under the same type when the first
                // gives id 0; null when neither exists.
                case 21:
                    {
                        Context context = (Context) args[0];
                        int nameSeed = SeedKey.get();
                        String name = PairOffsetDecoder.decode("",
                                (short) ((nameSeed | 0x5a) & (~nameSeed | ~90)), (short) XorOp.of(SeedKey.get(), 18094));
                        int typeMask = MaskKey.get();
                        String type = PairRotateDecoder.decode("", (short) ((typeMask | 0x3917) & (~typeMask | ~14615)),
                                (short) XorOp.of(MaskKey.get(), 29132));
                        int resId = (Integer) dispatch(295472, context, name, type);
                        if (resId == 0) {
                            short key = (short) (SeedKey.get() ^ 0x7ed5);
                            int shiftSeed = SeedKey.get();
                            short shift = (short) (~32029 & shiftSeed | ~shiftSeed & 0x7d1d);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.nextCodePoint();
                                CharCodec codec = CharCodec.of(cp);
                                int value = codec.decode(cp) - IntAdd.of(key, count);
                                // Lowers each code point by IntAdd.of(key, index) and raises it by
                                // shift, using (value & shift) + (value | shift) for value +
                                // shift.
                                codes[count] = codec.encode((value & shift) + (value | shift));
                                count = IntAdd.of(count, 1);
                            }
                            resId = (Integer) dispatch(295472, context, new String(codes, 0, count), type);
                        }
                        result = resId != 0 ? context.getResources().getString(resId) : null;
                        break;
                    }
                // True only when the first dispatch check on the context is false and
                // SensorManager has a default sensor of type 8. The && short-circuits, so the
                // sensor service is not fetched when that check is true; a null service would
                // throw NullPointerException at getDefaultSensor.
                case 22:
                    {
                        Context context = (Context) args[0];
                        result = !(Boolean) dispatch(126655, context)
                                && ((SensorManager) context.getSystemService(KeyedDecoder.decode("",
                                (short) XorOp.of(KeyState.key(), 20938)))).getDefaultSensor(8) != null;
                        break;
                    }
                // Looks up a resource id by name and type in the package that owns the app icon,
                // falling back to the context's package name when the icon id is 0 or unknown;
                // Resources.getIdentifier returns 0 when nothing matches.
                case 23:
                    {
                        Context context = (Context) args[0];
                        String name = (String) args[1];
                        String type = (String) args[2];
                        Resources resources = context.getResources();
                        int icon = context.getApplicationContext().getApplicationInfo().icon;
                        String resourcePackageName;
                        // The labeled block lets a successful icon lookup skip the fallback
                        // assignment, while a NotFoundException falls through to it.
                        resolvePackage: {
                            if (icon > 0) {
                                try {
                                    resourcePackageName = context.getResources().getResourcePackageName(icon);
                                    break resolvePackage;
                                } catch (Resources.NotFoundException e) {
                                    // falls back to the application's package name
                                }
                            }
                            resourcePackageName = context.getPackageName();
                        }
                        result = resources.getIdentifier(name, type, resourcePackageName);
                        break;
                    }
                // Opens the SharedPreferences file named by a decoded string in mode 0,
                // Context.MODE_PRIVATE; the name is rebuilt on every call.
                case 24:
                    {
                        Context context = (Context) args[0];
                        int keyMask = KeyState.key();
                        short key = (short) ((keyMask | 0x410d) & (~keyMask | ~16653));
                        int shiftMask = KeyState.key();
                        short shift = (short) (~12636 & shiftMask | ~shiftMask & 0x315c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.decode(cp);
                            codes[count] = codec.encode(IntAdd.of(IntAdd.of(key, count), value) - shift);
                            count++;
                        }
                        result = context.getSharedPreferences(new String(codes, 0, count), 0);
                        break;
                    }
                // Looks up a string resource by the given name and a decoded type, returning the
                // empty string rather than null when the id is not positive.
                case 25:
                    {
                        Context context = (Context) args[0];
                        String name = (String) args[1];
                        short key = (short) (MaskKey.get() ^ 0x7ec2);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.decode(cp);
                            short copy = key;
                            // Since copy equals key, (key & copy) + (copy | key) is key + key, and
                            // adding key again gives three times the key; IntSum.of then brings in
                            // the index and IntPlus.of the code point.
                            codes[count] = codec.encode(IntPlus.of(IntSum.of((key & copy) + (copy | key) + key, count), value));
                            // (count & 1) + (count | 1) is count + 1.
                            count = (count & 1) + (count | 1);
                        }
                        int resId = (Integer) dispatch(295472, context, name, new String(codes, 0, count));
                        result = resId > 0 ? context.getString(resId) : "";
                        break;
                    }
                // Finds a size figure in a text file and caches it under the DeviceUtils class
                // lock: the file at a decoded path is read line by line, each line split once on a
                // decoded pattern, and the text after a first part equal to a decoded label is
                // taken. That text, upper-cased, goes to dispatch with a multiplier of 1024,
                // 1048576 or 1073741824 chosen by its decoded suffix; a missing file, absent
                // label, unknown suffix or NumberFormatException leaves 0.
                case 26:
                    {
                        long size;
                        // Holding the class lock across check, compute and store means concurrent
                        // first callers read the file once and all later callers here get the
                        // stored total.
                        synchronized (DeviceUtils.class) {
                            if (cachedStorageValue == -1L) {
                                long total = 0L;
                                String path = OffsetDecoder.decode("", (short) BitXor.of(SeedKey.get(), 19333));
                                File file = new File(path);
                                int labelSeed = SeedKey.get();
                                String label = SingleKeyDecoder.decode("", (short) (~28962 & labelSeed | ~labelSeed & 0x7122));
                                short key = (short) XorOp.of(SeedKey.get(), 26965);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes[count] = codec.encode(codec.decode(cp) - IntPlus.of(key, count));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = count ^ carry;
                                        carry = (count & carry) << 1;
                                        count = next;
                                    }
                                }
                                // closeTag travels with the reader to the closing branch in the
                                // finally block.
                                String closeTag = new String(codes, 0, count);
                                // When the file does not exist nothing is read, sizeText stays
                                // null, and the cached total becomes 0.
                                boolean exists = file.exists();
                                String sizeText = null;
                                if (exists) {
                                    BufferedReader lineReader = null;
                                    try {
                                        FileReader fileReader = new FileReader(file);
                                        // A buffer of 1024 chars; readLine still returns longer
                                        // lines whole.
                                        lineReader = new BufferedReader(fileReader, 1024);
                                        while (true) {
                                            String line = lineReader.readLine();
                                            if (line == null) {
                                                break;
                                            }
                                            // The pattern is decoded and compiled again for every
                                            // line; split with limit 2 cuts at the first match
                                            // only, so the text after the label may itself contain
                                            // the separator.
                                            String[] parts = Pattern.compile(StepDecoder.decode("",
                                                    (short) XorOp.of(KeyState.key(), 28969)))
                                                    .split(line, 2);
                                            // A line without a separator yields one part and is
                                            // skipped; the first matching line ends the scan.
                                            if (parts.length > 1 && parts[0].equals(label)) {
                                                sizeText = parts[1];
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A read error is reported to the Label2 object with a
                                        // decoded message plus the file path and otherwise
                                        // absorbed, so sizeText keeps whatever was found before
                                        // the failure.
                                        Label2 logger = (Label2) Label2.dispatchStatic(134307);
                                        StringBuilder builder = new StringBuilder();
                                        int firstMask = MaskKey.get();
                                        short messageKey = (short) (~9732 & firstMask | ~firstMask & 0x2604);
                                        int secondMask = MaskKey.get();
                                        short messageShift = (short) (~17311 & secondMask | ~secondMask & 0x439f);
                                        int[] messageCodes = new int["".length()];
                                        CodePointReader messageReader = new CodePointReader("");
                                        int messageCount = 0;
                                        while (messageReader.hasNext()) {
                                            int cp = messageReader.nextCodePoint();
                                            CharCodec codec = CharCodec.of(cp);
                                            // Each code point is lowered by messageKey plus its
                                            // index and then by messageShift.
                                            messageCodes[messageCount] = codec.encode(codec.decode(cp) - (messageKey + messageCount) - messageShift);
                                            // (messageCount & 1) + (messageCount | 1) advances the
                                            // index by 1.
                                            messageCount = (messageCount & 1) + (messageCount | 1);
                                        }
                                        String message = new String(messageCodes, 0, messageCount);
                                        logger.dispatch(326149,
                                                builder.append(message).append(file).toString(), e);
                                    } finally {
                                        // Runs even after a failure; lineReader is null when the
                                        // FileReader constructor threw, so the closing branch then
                                        // receives null.
                                        dispatch(295455, lineReader, closeTag);
                                    }
                                }
                                // TextUtils.isEmpty treats null and "" alike, so both skip parsing
                                // and keep total at 0.
                                if (!TextUtils.isEmpty(sizeText)) {
                                    // Upper-casing with Locale.US lets the suffix checks match
                                    // whatever letter case the file uses.
                                    String upper = sizeText.toUpperCase(Locale.US);
                                    try {
                                        int suffixSalt = SaltKey.get();
                                        // The first suffix that matches decides the multiplier;
                                        // the later suffix strings are only decoded when the
                                        // earlier ones fail.
                                        if (upper.endsWith(PairRotateDecoder.decode("", (short) (~-10190 & suffixSalt | ~suffixSalt & ~0x27cd),
                                                (short) (SaltKey.get() ^ 0xffff8ee9)))) {
                                            short kiloKey = (short) (SeedKey.get() ^ 0x4cc1);
                                            short kiloShift = (short) XorOp.of(SeedKey.get(), 1739);
                                            int[] kiloCodes = new int["".length()];
                                            CodePointReader kiloReader = new CodePointReader("");
                                            int kiloCount = 0;
                                            while (kiloReader.hasNext()) {
                                                int cp = kiloReader.nextCodePoint();
                                                CharCodec codec = CharCodec.of(cp);
                                                kiloCodes[kiloCount] = codec.encode(codec.decode(cp) - IntAdd.of(kiloKey, kiloCount) + kiloShift);
                                                kiloCount = IntSum.of(kiloCount, 1);
                                            }
                                            // The call receives the upper-cased text, a decoded
                                            // separator and 1024; its Long result becomes total.
                                            total = (Long) dispatch(287783, upper, new String(kiloCodes, 0, kiloCount), 1024);
                                        } else {
                                            int megaMask = KeyState.key();
                                            short megaKey = (short) ((megaMask | 0x5090) & (~megaMask | ~20624));
                                            int[] megaCodes = new int["".length()];
                                            CodePointReader megaReader = new CodePointReader("");
                                            int megaCount = 0;
                                            while (megaReader.hasNext()) {
                                                int cp = megaReader.nextCodePoint();
                                                CharCodec codec = CharCodec.of(cp);
                                                int value = codec.decode(cp);
                                                // offset is three times megaKey through IntSum.of,
                                                // then the carry loop adds the index before the code
                                                // point is lowered.
                                                int offset = IntSum.of(IntSum.of(megaKey, megaKey), megaKey);
                                                int step = megaCount;
                                                while (step != 0) {
                                                    int next = offset ^ step;
                                                    step = (offset & step) << 1;
                                                    offset = next;
                                                }
                                                megaCodes[megaCount] = codec.encode(value - offset);
                                                megaCount = IntPlus.of(megaCount, 1);
                                            }
                                            if (upper.endsWith(new String(megaCodes, 0, megaCount))) {
                                                // Here the separator comes from PairShiftDecoder and
                                                // the multiplier is 1048576.
                                                total = (Long) dispatch(287783, upper,
                                                        PairShiftDecoder.decode("", (short) (MaskKey.get() ^ 0x1ad1),
                                                        (short) BitXor.of(MaskKey.get(), 1541)), 1048576);
                                            } else {
                                                short gigaKey = (short) (SeedKey.get() ^ 0x2f4c);
                                                int[] gigaCodes = new int["".length()];
                                                CodePointReader gigaReader = new CodePointReader("");
                                                int gigaCount = 0;
                                                while (gigaReader.hasNext()) {
                                                    int cp = gigaReader.nextCodePoint();
                                                    CharCodec codec = CharCodec.of(cp);
                                                    int value = codec.decode(cp);
                                                    // offset is IntPlus.of(gigaKey, gigaKey), plus
                                                    // gigaKey through the first carry loop, plus the
                                                    // index through the second, and is then added to the
                                                    // code point.
                                                    int offset = IntPlus.of(gigaKey, gigaKey);
                                                    int carry = gigaKey;
                                                    while (carry != 0) {
                                                        int next = offset ^ carry;
                                                        carry = (offset & carry) << 1;
                                                        offset = next;
                                                    }
                                                    int step = gigaCount;
                                                    while (step != 0) {
                                                        int next = offset ^ step;
                                                        step = (offset & step) << 1;
                                                        offset = next;
                                                    }
                                                    gigaCodes[gigaCount] = codec.encode(IntAdd.of(offset, value));
                                                    gigaCount = IntSum.of(gigaCount, 1);
                                                }
                                                if (upper.endsWith(new String(gigaCodes, 0, gigaCount))) {
                                                    short separatorKey = (short) BitXor.of(KeyState.key(), 20456);
                                                    int[] separatorCodes = new int["".length()];
                                                    CodePointReader separatorReader = new CodePointReader("");
                                                    int separatorCount = 0;
                                                    while (separatorReader.hasNext()) {
                                                        int cp = separatorReader.nextCodePoint();
                                                        CharCodec codec = CharCodec.of(cp);
                                                        int value = codec.decode(cp);
                                                        separatorCodes[separatorCount] = codec.encode(IntPlus.of(IntSum.of(IntPlus.of(separatorKey, separatorKey), separatorCount), value));
                                                        int carry = 1;
                                                        while (carry != 0) {
                                                            int next = separatorCount ^ carry;
                                                            carry = (separatorCount & carry) << 1;
                                                            separatorCount = next;
                                                        }
                                                    }
                                                    // 1073741824 is passed boxed as an Integer and still
                                                    // fits in an int.
                                                    total = (Long) dispatch(287783, upper, new String(separatorCodes, 0, separatorCount),
                                                            1073741824);
                                                } else {
                                                    // No suffix matched: the upper-cased text is
                                                    // reported after a decoded prefix and total stays 0.
                                                    Label2 logger = (Label2) Label2.dispatchStatic(134307);
                                                    StringBuilder builder = new StringBuilder();
                                                    short unitKey = (short) XorOp.of(SaltKey.get(), -16232);
                                                    int[] unitCodes = new int[""
                                                            .length()];
                                                    CodePointReader unitReader = new CodePointReader("");
                                                    int unitCount = 0;
                                                    while (unitReader.hasNext()) {
                                                        int cp = unitReader.nextCodePoint();
                                                        CharCodec codec = CharCodec.of(cp);
                                                        int value = codec.decode(cp);
                                                        int doubled = IntPlus.of(unitKey, unitKey);
                                                        unitCodes[unitCount] = codec.encode(value - ((doubled & unitCount) + (doubled | unitCount)));
                                                        unitCount = (unitCount & 1) + (unitCount | 1);
                                                    }
                                                    logger.dispatch(38371,
                                                            builder.append(new String(unitCodes, 0, unitCount)).append(upper)
                                                            .toString());
                                                }
                                            }
                                        }
                                    } catch (NumberFormatException e) {
                                        // A parse failure is reported with the upper-cased text
                                        // and the exception, and total stays 0.
                                        Label2 logger = Label2.instance;
                                        StringBuilder builder = new StringBuilder();
                                        String message = RotateDecoder.decode("",
                                                (short) XorOp.of(KeyState.key(), 21924));
                                        logger.dispatch(141973, builder.append(message).append(upper).toString(), e);
                                    }
                                }
                                // Stored even when 0, so a failed first read is not retried unless
                                // cachedStorageValue is set back to -1.
                                cachedStorageValue = total;
                            }
                            // Read while still holding the lock, so the value returned is the one
                            // this call or an earlier call stored.
                            size = cachedStorageValue;
                        }
                        result = size;
                        break;
                    }
                // Digests a whole stream with the named MessageDigest algorithm in 1024-byte reads
                // and returns the hex text produced through dispatch; the stream is left open. Any
                // exception, such as an unknown algorithm or a read error, is reported with a
                // decoded message and turns into the empty string.
                case 27:
                    {
                        InputStream stream = (InputStream) args[0];
                        String algorithm = (String) args[1];
                        try {
                            MessageDigest digest = MessageDigest.getInstance(algorithm);
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = stream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                digest.update(buffer, 0, read);
                            }
                            // digest() finishes the hash and resets the MessageDigest; the
                            // explicit Object[] makes args[0] of the nested call the digest bytes.
                            result = (String) dispatch(306990, new Object[]{digest.digest()});
                            break;
                        } catch (Exception e) {
                            Label2 logger = (Label2) Label2.dispatchStatic(134307);
                            short key = (short) ExclusiveOr.of(SaltKey.get(), -1332);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.nextCodePoint();
                                CharCodec codec = CharCodec.of(cp);
                                codes[count] = codec.encode(IntAdd.of((key & count) + (key | count), codec.decode(cp)));
                                count++;
                            }
                            logger.dispatch(168832, new String(codes, 0, count), e);
                            result = "";
                            break;
                        }
                    }
                // String.getBytes() uses the platform default charset, UTF-8 on Android, so the
                // digest is of those bytes under the named algorithm.
                case 28:
                    {
                        String text = (String) args[0];
                        String algorithm = (String) args[1];
                        result = (String) dispatch(322337, text.getBytes(), algorithm);
                        break;
                    }
                // Hashes a byte array in a single update and hex-encodes the digest through
                // dispatch; an unknown algorithm is reported with the algorithm name and decoded
                // text and yields the empty string instead of an exception.
                case 29:
                    {
                        byte[] bytes = (byte[]) args[0];
                        String algorithm = (String) args[1];
                        MessageDigest digest;
                        try {
                            digest = MessageDigest.getInstance(algorithm);
                        } catch (NoSuchAlgorithmException e) {
                            Label2 logger = (Label2) Label2.dispatchStatic(134307);
                            StringBuilder builder = new StringBuilder()
                                    .append(PairOffsetDecoder.decode("",
                                    (short) ExclusiveOr.of(KeyState.key(), 22306), (short) XorOp.of(KeyState.key(), 31842))).append(algorithm);
                            short key = (short) XorOp.of(SeedKey.get(), 18441);
                            short shift = (short) XorOp.of(SeedKey.get(), 25797);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.nextCodePoint();
                                CharCodec codec = CharCodec.of(cp);
                                int value = codec.decode(cp);
                                int offset = key;
                                int step = count;
                                while (step != 0) {
                                    int next = offset ^ step;
                                    step = (offset & step) << 1;
                                    offset = next;
                                }
                                // The code point is raised by offset, which is key plus the index
                                // through the carry loop, and then by shift.
                                codes[count] = codec.encode(IntSum.of(IntAdd.of(offset, value), shift));
                                count = IntSum.of(count, 1);
                            }
                            logger.dispatch(57559, builder.append(new String(codes, 0, count)).toString(), e);
                            result = "";
                            break;
                        }
                        digest.update(bytes);
                        result = (String) dispatch(306990, new Object[]{digest.digest()});
                        break;
                    }
                // Converts bytes to lower-case hex, two characters per byte, high nibble first:
                // the byte 0xA7 (167) gives digits[10] = 'a' and digits[7] = '7', so "a7". An
                // empty array gives "".
                case 30:
                    {
                        byte[] bytes = (byte[]) args[0];
                        char[] chars = new char[bytes.length * 2];
                        // (index & 1) + (index | 1) is index + 1.
                        for (int index = 0; index < bytes.length; index = (index & 1) + (index | 1)) {
                            // unsigned is BitAnd.of applied to the byte and 255; the two digits
                            // are taken from it below.
                            int unsigned = BitAnd.of(bytes[index], 255);
                            int position = index * 2;
                            char[] digits = HEX_DIGITS;
                            // >>> 4 keeps the top four of the low eight bits as the high digit's
                            // index.
                            chars[position] = digits[unsigned >>> 4];
                            // The carry loop adds 1 to position, so the low digit lands at index *
                            // 2 + 1, right after the high one.
                            int carry = 1;
                            while (carry != 0) {
                                int next = position ^ carry;
                                carry = (position & carry) << 1;
                                position = next;
                            }
                            // -1 - x equals ~x, so -1 - (-1 - unsigned | -1 - 15) is ~(~unsigned |
                            // ~15), which is unsigned & 15, the low nibble.
                            chars[position] = digits[-1 - (-1 - unsigned | -1 - 15)];
                        }
                        result = new String(chars);
                        break;
                    }
                // Hides the soft keyboard for the view's window through the InputMethodManager
                // fetched by a decoded service name; a null manager skips the call, while a null
                // view throws NullPointerException.
                case 31:
                    {
                        Context context = (Context) args[0];
                        View view = (View) args[1];
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(DualKeyDecoder.decode("",
                                (short) XorOp.of(KeyState.key(), 14270), (short) (KeyState.key() ^ 0x47af)));
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        break;
                    }
                // Bit 2 of ApplicationInfo.flags is ApplicationInfo.FLAG_DEBUGGABLE, set when the
                // manifest marks the app debuggable.
                case 32:
                    result = (((Context) args[0]).getApplicationInfo().flags & 2) != 0;
                    break;
                // Answers from cachedDebuggable once it is non-null; on the first call it asks
                // dispatch for a boolean setting under a decoded name with default false and
                // stores the answer, so later calls ignore the context passed.
                case 33:
                    {
                        Context context = (Context) args[0];
                        if (cachedDebuggable == null) {
                            short key = (short) XorOp.of(KeyState.key(), 13295);
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.nextCodePoint();
                                CharCodec codec = CharCodec.of(cp);
                                codes[count] = codec.encode(codec.decode(cp) - IntPlus.of(IntSum.of(IntAdd.of(key, key), key), count));
                                count = IntPlus.of(count, 1);
                            }
                            // The answer is unboxed and boxed again on assignment, so the cache
                            // holds a non-null Boolean after this line.
                            cachedDebuggable = ((Boolean) dispatch(149661, context, new String(codes, 0, count), false)).booleanValue();
                        }
                        result = cachedDebuggable.booleanValue();
                        break;
                    }
                // Returns true when Build.PRODUCT equals either of two decoded product names or
                // when a decoded Settings.Secure key has no value; only a product matching neither
                // name together with a present setting gives false.
                case 34:
                    {
                        ContentResolver contentResolver = ((Context) args[0]).getContentResolver();
                        short key = (short) ExclusiveOr.of(KeyState.key(), 22877);
                        short shift = (short) (KeyState.key() ^ 0x6cf7);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.encode(IntPlus.of(key + count, codec.decode(cp)) - shift);
                            count = (count & 1) + (count | 1);
                        }
                        // Settings.Secure.getString returns null when the key is not set, which is
                        // what the test below looks at.
                        String settingValue = Settings.Secure.getString(contentResolver, new String(codes, 0, count));
                        String product = Build.PRODUCT;
                        int productMask = KeyState.key();
                        short productKey = (short) ((productMask | 0x5b51) & (~productMask | ~23377));
                        int[] productCodes = new int["".length()];
                        CodePointReader productReader = new CodePointReader("");
                        int productCount = 0;
                        while (productReader.hasNext()) {
                            int cp = productReader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.decode(cp);
                            productCodes[productCount] = codec.encode(IntAdd.of(IntSum.of(IntAdd.of(IntPlus.of(productKey, productKey), productKey), productCount), value));
                            productCount = IntSum.of(productCount, 1);
                        }
                        boolean detected;
                        if (!new String(productCodes, 0, productCount).equals(product)) {
                            String currentProduct = Build.PRODUCT;
                            int otherMask = KeyState.key();
                            // Reaching this test means the first name did not match; false needs
                            // the second name to differ as well and the setting to be present.
                            if (!OffsetDecoder.decode("",
                                    (short) ((otherMask | 0x5ca0) & (~otherMask | ~23712))).equals(currentProduct) && settingValue != null) {
                                detected = false;
                            } else {
                                detected = true;
                            }
                        } else {
                            detected = true;
                        }
                        result = detected;
                        break;
                    }
                // The result is false for any context.
                case 35:
                    {
                        Context context = (Context) args[0];
                        result = false;
                        break;
                    }
                // Same test as TextUtils.isEmpty: true for null or a zero-length string, so
                // whitespace-only text is not empty.
                case 36:
                    {
                        String text = (String) args[0];
                        result = text == null || text.length() == 0;
                        break;
                    }
                // detected starts true and stays true when the first dispatch check is false and
                // Build.TAGS contains a decoded token, when a file at a first decoded path exists,
                // or when the check is false and a file at a second decoded path exists; otherwise
                // it becomes false.
                case 37:
                    {
                        boolean baseCheck = (Boolean) dispatch(126655, (Context) args[0]);
                        String tags = Build.TAGS;
                        boolean detected = true;
                        detection: {
                            // A null TAGS value skips the token test instead of failing.
                            if (!baseCheck && tags != null) {
                                short key = (short) BitXor.of(SeedKey.get(), 19119);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes[count] = codec.encode(codec.decode(cp) - IntAdd.of(key + key, count));
                                    count = IntPlus.of(count, 1);
                                }
                                if (tags.contains(new String(codes, 0, count))) {
                                    break detection;
                                }
                            }
                            int pathSalt = SaltKey.get();
                            String firstPath = RotateDecoder.decode("",
                                    (short) (~-32061 & pathSalt | ~pathSalt & ~0x7d3c));
                            // The second path is decoded only when the first file is missing.
                            if (!new File(firstPath).exists()) {
                                int pathSeed = SeedKey.get();
                                short pathKey = (short) (~27628 & pathSeed | ~pathSeed & 0x6bec);
                                int[] pathCodes = new int["".length()];
                                CodePointReader pathReader = new CodePointReader("");
                                int pathCount = 0;
                                while (pathReader.hasNext()) {
                                    int cp = pathReader.nextCodePoint();
                                    CharCodec codec = CharCodec.of(cp);
                                    int value = codec.decode(cp);
                                    int offset = pathKey;
                                    int step = pathCount;
                                    while (step != 0) {
                                        int next = offset ^ step;
                                        step = (offset & step) << 1;
                                        offset = next;
                                    }
                                    pathCodes[pathCount] = codec.encode(IntPlus.of(offset, value));
                                    pathCount = IntPlus.of(pathCount, 1);
                                }
                                String secondPath = new String(pathCodes, 0, pathCount);
                                File file = new File(secondPath);
                                // When the first check is true the second file never counts, so
                                // the result is false here.
                                if (baseCheck || !file.exists()) {
                                    detected = false;
                                }
                            }
                        }
                        result = detected;
                        break;
                    }
                case 38:
                    {
                        Context context = (Context) args[0];
                        int level = (Integer) args[1];
                        String tag = (String) args[2];
                        String message = (String) args[3];
                        if ((Boolean) dispatch(322341, context)) {
                            Label2 logger = (Label2) Label2.dispatchStatic(134307);
                            if (0 == 0 && !(Boolean) Label2.dispatchStatic(364526, logger, level)) {
                                break;
                            }
                            String value = logger.value;
                        }
                        break;
                    }
                // Forwards the message to the Label2 object only when the dispatch check on the
                // context returns true; otherwise nothing happens.
                case 39:
                    {
                        Context context = (Context) args[0];
                        String message = (String) args[1];
                        if ((Boolean) dispatch(322341, context)) {
                            ((Label2) Label2.dispatchStatic(134307)).dispatch(145807, message);
                        }
                        break;
                    }
                // Same gate as the branch above, forwarding the message under a different
                // operation id.
                case 40:
                    {
                        Context context = (Context) args[0];
                        String message = (String) args[1];
                        Throwable error = (Throwable) args[2];
                        if ((Boolean) dispatch(322341, context)) {
                            ((Label2) Label2.dispatchStatic(134307)).dispatch(161157, message);
                        }
                        break;
                    }
                // Picks a decoded string by the integer in args[0]: values 2 to 7 each have their
                // own literal and keys, and any other value, including 0, 1 and negatives, takes
                // the default literal.
                case 41:
                    switch ((Integer) args[0]) {
                        case 2:
                            {
                                int mask = SaltKey.get();
                                result = OffsetDecoder.decode("", (short) ((mask | 0xffffc70c) & (~mask | ~-14580)));
                                break;
                            }
                        case 3:
                            {
                                int mask = SaltKey.get();
                                short key = (short) ((mask | 0xffffbb02) & (~mask | ~-17662));
                                // This branch's literal is a single newline character, so codes
                                // has one slot and the loop body runs once.
                                int[] codes = new int["\n".length()];
                                CodePointReader reader = new CodePointReader("\n");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.of(cp);
                                    int value = codec.decode(cp);
                                    int offset = IntPlus.of(IntAdd.of(key, key), key);
                                    codes[count] = codec.encode(IntSum.of((offset & count) + (offset | count), value));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = count ^ carry;
                                        carry = (count & carry) << 1;
                                        count = next;
                                    }
                                }
                                result = new String(codes, 0, count);
                                break;
                            }
                        case 4:
                            {
                                short key = (short) (KeyState.key() ^ 0x1c60);
                                int mask = KeyState.key();
                                result = PairShiftDecoder.decode("", key, (short) (~27451 & mask | ~mask & 0x6b3b));
                                break;
                            }
                        case 5:
                            {
                                int mask = KeyState.key();
                                short key = (short) (~14242 & mask | ~mask & 0x37a2);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.nextCodePoint();
                                    CharCodec codec = CharCodec.of(cp);
                                    codes[count] = codec.encode(codec.decode(cp) - (IntSum.of(IntSum.of(key, key), key) + count));
                                    count = IntAdd.of(count, 1);
                                }
                                result = new String(codes, 0, count);
                                break;
                            }
                        case 6:
                            {
                                short key = (short) ExclusiveOr.of(SeedKey.get(), 18691);
                                int mask = SeedKey.get();
                                result = DualKeyDecoder.decode("", key, (short) ((mask | 0x22aa) & (~mask | ~8874)));
                                break;
                            }
                        case 7:
                            {
                                short key = (short) XorOp.of(MaskKey.get(), 32564);
                                int mask = MaskKey.get();
                                result = PairRotateDecoder.decode("", key, (short) (~8223 & mask | ~mask & 0x201f));
                                break;
                            }
                        // The default decoder call is built fresh on every call, like the numbered
                        // cases.
                        default:
                            result = PairOffsetDecoder.decode("", (short) ExclusiveOr.of(MaskKey.get(), 21171), (short) BitXor.of(MaskKey.get(), 11942));
                            break;
                    }
                    break;
                // Requests the soft input for the view's window token through an
                // InputMethodManager fetched by a decoded name; a null manager skips the call.
                case 42:
                    {
                        Context context = (Context) args[0];
                        View view = (View) args[1];
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(SingleKeyDecoder.decode("",
                                (short) ExclusiveOr.of(SeedKey.get(), 28679)));
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInputFromInputMethod(view.getWindowToken(), 0);
                        }
                        break;
                    }
                // Rejects a negative number with IllegalArgumentException and a decoded message,
                // then formats it with a decoded pattern and turns every space in the output into
                // '0', so a space-padded result such as "  7" becomes "007".
                case 43:
                    {
                        int number = (Integer) args[0];
                        if (number < 0) {
                            String message = StepDecoder.decode("",
                                    (short) ExclusiveOr.of(SeedKey.get(), 13494));
                            throw new IllegalArgumentException(message);
                        }
                        // Locale.US keeps the formatted digits ASCII whatever the device locale.
                        Locale locale = Locale.US;
                        Object[] formatArgs = {number};
                        short key = (short) XorOp.of(KeyState.key(), 4787);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.encode(codec.decode(cp) - IntAdd.of(key, count));
                            int carry = 1;
                            while (carry != 0) {
                                int next = count ^ carry;
                                carry = (count & carry) << 1;
                                count = next;
                            }
                        }
                        result = String.format(locale, new String(codes, 0, count), formatArgs).replace(' ', '0');
                        break;
                    }
                // Looks up a string resource by decoded name and decoded type; when found it is
                // reported to the Label2 object after a decoded prefix and returned, otherwise the
                // result is null.
                case 44:
                    {
                        Context context = (Context) args[0];
                        short nameKey = (short) ExclusiveOr.of(MaskKey.get(), 2946);
                        int nameMask = MaskKey.get();
                        int resId = (Integer) dispatch(295472, context,
                                PairOffsetDecoder.decode("",
                                nameKey, (short) ((nameMask | 0x3209) & (~nameMask | ~12809))),
                                PairRotateDecoder.decode("", (short) BitXor.of(SaltKey.get(), -9449), (short) XorOp.of(SaltKey.get(), -9994)));
                        if (resId != 0) {
                            String string = context.getResources().getString(resId);
                            result = string;
                            Label2 logger = (Label2) Label2.dispatchStatic(134307);
                            StringBuilder builder = new StringBuilder();
                            int keySalt = SaltKey.get();
                            short key = (short) ((keySalt | 0xffff92b8) & (~keySalt | ~-27976));
                            int shiftSalt = SaltKey.get();
                            short shift = (short) ((shiftSalt | 0xffffacfe) & (~shiftSalt | ~-21250));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.nextCodePoint();
                                CharCodec codec = CharCodec.of(cp);
                                codes[count] = codec.encode(IntPlus.of(codec.decode(cp) - IntPlus.of(key, count), shift));
                                count++;
                            }
                            logger.dispatch(276265, builder.append(new String(codes, 0, count)).append(string).toString());
                            break;
                        }
                        result = null;
                        break;
                    }
                // Passes the stream and a decoded name to dispatch and returns its String result.
                case 45:
                    {
                        InputStream stream = (InputStream) args[0];
                        int mask = SeedKey.get();
                        short key = (short) (~893 & mask | ~mask & 0x37d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.decode(cp);
                            short copy = key;
                            // (key & copy) + (copy | key) is twice the key; IntAdd.of brings in
                            // key again and IntSum.of the index before the total is subtracted
                            // from the code point.
                            codes[count] = codec.encode(value - IntSum.of(IntAdd.of((key & copy) + (copy | key), key), count));
                            int carry = 1;
                            while (carry != 0) {
                                int next = count ^ carry;
                                carry = (count & carry) << 1;
                                count = next;
                            }
                        }
                        result = (String) dispatch(76767, stream, new String(codes, 0, count));
                        break;
                    }
                // Passes the text and a name decoded by PairShiftDecoder to dispatch and returns
                // its String result.
                case 46:
                    {
                        String text = (String) args[0];
                        short key = (short) BitXor.of(SeedKey.get(), 8008);
                        int mask = SeedKey.get();
                        result = (String) dispatch(149671, text, PairShiftDecoder.decode("", key, (short) ((mask | 0x365) & (~mask | ~869))));
                        break;
                    }
                case 47:
                    {
                        String text = (String) args[0];
                        int mask = SaltKey.get();
                        short key = (short) ((mask | 0xffffcb68) & (~mask | ~-13464));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextCodePoint();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.decode(cp);
                            int doubled = IntPlus.of(key, key);
                            // (doubled & key) + (doubled | key) is doubled + key, three times the
                            // key; adding the index gives the amount IntAdd.of combines with the
                            // code point.
                            codes[count] = codec.encode(IntAdd.of((doubled & key) + (doubled | key) + count, value));
                            count = (count & 1) + (count | 1);
                        }
                        result = (String) dispatch(149671, text, new String(codes, 0, count));
                        break;
                    }
                // Reads the stream through a Scanner split on a decoded delimiter pattern and
                // returns the first token, or "" when the stream yields none; neither the Scanner
                // nor the stream is closed here.
                case 48:
                    {
                        InputStream stream = (InputStream) args[0];
                        Scanner scanner = new Scanner(stream)
                                .useDelimiter(OffsetDecoder.decode("", (short) XorOp.of(SeedKey.get(), 32406)));
                        result = scanner.hasNext() ? scanner.next() : "";
                        break;
                    }
                // Compares two strings after passing both through StringPool.intern: identical
                // references, including two nulls, give true, a null left side with a non-null
                // right gives false, and otherwise String.equals decides.
                case 49:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String left = StringPool.intern(first);
                        String right = StringPool.intern(second);
                        result = left == right ? true : left != null ? left.equals(right) : false;
                        break;
                    }
                // Any remainder with no case, including every negative one, returns null without
                // reading args.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only lets Java see that this path
            // ends, so no return is needed after the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * Unboxes the result of one dispatch call, so the branch that KeyState.key() maps this id to
     * must return a non-null Boolean; a null gives NullPointerException and another type
     * ClassCastException. MissingPermission silences the lint warning for calls that need a
     * permission.
     */
    @KeepMarker4
    @SuppressLint("MissingPermission")
    public static boolean hasNetworkAccess(Context context) {
        return (Boolean) dispatch(30701, context);
    }

    /**
     * Casts whatever the id's branch returns to Cipher; a null result comes back as null, and any
     * exception thrown by the branch propagates unchanged.
     */
    @Deprecated
    @KeepMarker4
    public static Cipher getCipher(int i, String str) {
        return (Cipher) dispatch(203371, i, str);
    }

    /**
     * Unboxes the dispatch result, so a null or non-Boolean result throws instead of returning.
     */
    @Deprecated
    @KeepMarker4
    public static boolean isEmulator(Context context) {
        return (Boolean) dispatch(61427, context);
    }

    @KeepMarker4
    @TargetApi(16)
    public static void finishActivity(Activity activity, int code) {
        dispatch(118960, activity, code);
    }

    /**
     * Forwards the context and code to dispatch with a fixed id and discards the result.
     */
    @KeepMarker4
    @TargetApi(16)
    public static void finishHostActivity(Context context, int code) {
        dispatch(207212, context, code);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown
     * unchanged; at the call site T is inferred as RuntimeException, which lets dispatch omit a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
