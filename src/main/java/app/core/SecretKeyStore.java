/*
 * Keeps secret keys in files under the app's files directory, creating each key on first use and
 * reading it back on later calls. The instance dispatch either generates a 256-bit key with
 * KeyGenerator or builds one from random UUID text. Both paths persist the key through
 * keyStoreOperation, which turns it into bytes and back using a CipherWrapper obtained from the
 * shared StorageHelper2. File names, algorithm names and error messages are assembled at runtime
 * by code-point shifting loops. The singleton and the storage helper are static, and dispatch can
 * replace the storage helper.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecretKeyStore {
    public static final String CODEC_TEXT;
    private static final int KEY_SIZE = 256;
    public static final String PAIRED_TEXT;
    private static final String PRIVATE_TEXT;
    public static final String SHIFTED_TEXT;

    /**
     * Created lazily by keyStoreOperation; once set, it is returned on every later call.
     */
    public static SecretKeyStore instance;
    /**
     * Shared by every caller. The constructor overwrites it, and dispatch remainder 3 swaps it, so
     * a swap affects every later encode and decode.
     */
    public static StorageHelper2 storage;

    static {
        // The static strings below are each produced from a literal by a decoding helper or
        // shifting loop, seeded with values from KeyState, RandomSource3 or ViewStyle.
        PRIVATE_TEXT = StringDecoder3.decodeString("", (short) BitOps.xor(KeyState.key(), 31321));
        int firstKey = KeyState.key();
        // The pattern (~c & k) | (~k & c) equals k ^ c, and 0x7a2f is 31279, so shift is (short)
        // (key ^ 31279). On the next line, (k | c) & (~k | ~c) is also k ^ c, giving offset =
        // (short) (key ^ 19884).
        short shift = (short) (~31279 & firstKey | ~firstKey & 0x7a2f);
        int secondKey = KeyState.key();
        short offset = (short) ((secondKey | 0x4dac) & (~secondKey | ~19884));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each character is moved by a different amount: its mapped value is lowered by
            // NumberUtil.sum of shift and its position, then by offset, and the result is mapped
            // back to a code point.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - NumberUtil.sum(shift, length) - offset);
            length = MathUtil.add(length, 1);
        }
        SHIFTED_TEXT = new String(codePoints, 0, length);
        int thirdKey = KeyState.key();
        int fourthKey = KeyState.key();
        PAIRED_TEXT = ClearFieldTask.decodeString("", (short) (~21687 & thirdKey | ~thirdKey & 0x54b7), (short) (~22317 & fourthKey | ~fourthKey & 0x572d));
        int fifthKey = RandomSource3.nextInt();
        CODEC_TEXT = TextCodecKt.decodeString("", (short) (~-29131 & fifthKey | ~fifthKey & ~0x71ca), (short) ViewStyle.mix(RandomSource3.nextInt(), -14071));
    }

    /**
     * Building an instance also replaces the static storage helper with a new one.
     */
    private SecretKeyStore() {
        storage = new StorageHelper2();
    }

    /**
     * Static operations selected by the opcode's remainder. Cases 6 to 11 cover building a name,
     * returning the singleton, deleting a named file, resolving a File, reading a key from a file
     * and writing a key to a file. Any other remainder returns null.
     */
    public static Object keyStoreOperation(int count, Object... args) throws GeneralSecurityException {
        switch (count % (0x4f9f5f50 ^ KeyState.key())) {
            // Takes the application context so no Activity is held, builds a name, and passes the
            // context and name to a recursive call whose result is dropped.
            case 6: {
                Context applicationContext = ((Context) args[0]).getApplicationContext();
                short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24570);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The amount subtracted from each character combines shift three times with
                    // the character's position, so later characters shift further.
                    codePoints[length] = mapper.fromValue(value - (MathUtil.add(MathUtil.add(shift, shift), shift) + length));
                    length = MathUtil.add(length, 1);
                }
                keyStoreOperation(11519, applicationContext, new String(codePoints, 0, length));
                return null;
            }
            // The first call runs the constructor, which also resets storage, and every later call
            // returns that same object.
            case 7:
                if (instance == null) {
                    instance = new SecretKeyStore();
                }
                return instance;
            // Resolves the File through a recursive call and deletes it only when it exists. The
            // boolean returned by delete is not examined.
            case 8: {
                File file = (File) keyStoreOperation(53727, (Context) args[0], (String) args[1]);
                if (file != null && file.exists()) {
                    file.delete();
                }
                return null;
            }
            case 9:
                // Only builds the path under getFilesDir and does not check whether the file
                // exists, so callers test exists() themselves.
                return new File(((Context) args[0]).getFilesDir(), (String) args[1]);
            case 10: {
                Context context2 = (Context) args[0];
                File file2 = (File) args[1];
                try {
                    int firstKey = RandomSource3.nextInt();
                    // ~0x13c7 is -5064 and ~0x75b5 is -30134, so shift is key ^ -5064 and offset
                    // is key ^ -30134.
                    short shift = (short) (~-5064 & firstKey | ~firstKey & ~0x13c7);
                    int secondKey = RandomSource3.nextInt();
                    short offset = (short) (~-30134 & secondKey | ~secondKey & ~0x75b5);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        codePoints[length] = mapper.fromValue(MathUtil.add(IntOps.plus(shift, length), value) - offset);
                        length++;
                    }
                    String cipherName = new String(codePoints, 0, length);
                    CipherWrapper cipher = (CipherWrapper) storage.dispatch(76741, context2, cipherName);
                    // Reads the whole file into memory in 1024-byte chunks until read returns -1.
                    // An empty file yields a zero-length array.
                    FileInputStream fileInputStream = new FileInputStream(file2);
                    byte[] encoded;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        encoded = byteArrayOutputStream.toByteArray();
                    } catch (Throwable readError) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable closeError) {
                            readError.addSuppressed(closeError);
                        }
                        throw readError;
                    }
                    fileInputStream.close();
                    try {
                        // The wrapper turns the stored bytes back into a SecretKey. An
                        // IllegalArgumentException from it becomes a GeneralSecurityException with
                        // the cause kept, while an IOException from opening or reading becomes a
                        // RuntimeException.
                        return (SecretKey) cipher.dispatch(150426, encoded);
                    } catch (IllegalArgumentException e2) {
                        short messageShift = (short) MaskOps.combine(KeyState.key(), 30325);
                        int[] messageCodePoints = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int base = NumberUtil.sum(NumberUtil.sum(messageShift, messageShift), messageShift);
                            messageCodePoints[messageLength] = mapper.fromValue(base + messageLength + value);
                            messageLength++;
                        }
                        throw new GeneralSecurityException(new String(messageCodePoints, 0, messageLength), e2);
                    }
                } catch (IOException e3) {
                    throw new RuntimeException(StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 27095)), e3);
                }
            }
            // Expects a Context, a SecretKey and a File. FileOutputStream truncates the file, so
            // the wrapper's encoded bytes replace any earlier key entirely. Any IOException is
            // rethrown as a RuntimeException.
            case 11: {
                Context context = (Context) args[0];
                SecretKey key = (SecretKey) args[1];
                File file = (File) args[2];
                try {
                    int nameKey = KeyState.key();
                    // 0x1af5 is 6901, so the name seed is nameKey ^ 6901.
                    String cipherName = NameDecoder.decode("", (short) (~6901 & nameKey | ~nameKey & 0x1af5));
                    byte[] encoded = (byte[]) ((CipherWrapper) storage.dispatch(188014, context, cipherName)).dispatch(334542, key);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(encoded);
                    } catch (Throwable writeError) {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable closeError) {
                            writeError.addSuppressed(closeError);
                        }
                        throw writeError;
                    }
                    fileOutputStream.close();
                    return null;
                } catch (IOException e) {
                    int messageKey = RandomSource3.nextInt();
                    // 0xffff933b as an int is -27845, so (k | c) & (~k | ~c) reduces to shift =
                    // (short) (messageKey ^ -27845).
                    short shift = (short) ((messageKey | 0xffff933b) & (~messageKey | ~-27845));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        codePoints[length] = mapper.fromValue(value - (shift + length));
                        length++;
                    }
                    throw new RuntimeException(new String(codePoints, 0, length), e);
                }
            }
            default:
                return null;
        }
    }

    /**
     * Instance operations selected by the opcode's remainder. Remainder 1 returns a SecretKey,
     * remainder 2 returns stored key bytes as a String, and remainder 3 replaces the storage
     * helper.
     */
    public Object dispatch(int count, Object... args) throws GeneralSecurityException {
        switch (count % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Context applicationContext = ((Context) args[0]).getApplicationContext();
                int nameKey = KeyState.key();
                File file = (File) keyStoreOperation(53727, applicationContext,
                        StringDecoder3.decodeString("", (short) ((nameKey | 0x5f12) & (~nameKey | ~24338))));
                // A key is generated and saved only when its file is missing, so later calls
                // return the same key. Deleting the file makes the next call create a fresh one.
                // Even right after creation, the result comes from reading the file back.
                if (!file.exists()) {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode("", (short) MaskOps.combine(RandomSource3.nextInt(), -1492), (short) MaskOps.combine(RandomSource3.nextInt(), -18929)));
                    // Requests a 256-bit key, the same value as KEY_SIZE, written here as a
                    // literal.
                    keyGenerator.init(256);
                    keyStoreOperation(76751, applicationContext, keyGenerator.generateKey(), file);
                }
                return (SecretKey) keyStoreOperation(172675, applicationContext, file);
            }
            case 2: {
                Context applicationContext = ((Context) args[0]).getApplicationContext();
                short shift = (short) BitOps.xor(RandomSource3.nextInt(), -15119);
                int nameKey = RandomSource3.nextInt();
                File file = (File) keyStoreOperation(53727, applicationContext,
                        ClearFieldTask.decodeString("", shift, (short) ((nameKey | 0xffffd65a) & (~nameKey | ~-10662))));
                if (!file.exists()) {
                    // Key material is a random UUID's text with the parts matching a runtime-built
                    // pattern removed, encoded as UTF-8 and wrapped in a SecretKeySpec. 0x4844 is
                    // 18500, so the algorithm-name seed is specKey ^ 18500.
                    String secret = UUID.randomUUID().toString()
                            .replaceAll(TextCodecKt.decodeString("", (short) MaskOps.combine(SeedSource.value(), 29993), (short) ViewStyle.mix(SeedSource.value(), 18374)), "");
                    int specKey;
                    keyStoreOperation(76751, applicationContext,
                            new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8),
                                    StringDecoder.decode("", (short) (~18500 & (specKey = RandomSeeds.nextSeed()) | ~specKey & 0x4844))), file);
                }
                // Returns the stored key's raw bytes converted to a String rather than the key
                // object.
                return new String(((SecretKey) keyStoreOperation(172675, applicationContext, file)).getEncoded());
            }
            // Swaps the static helper, so every later read and write, from any caller, uses the
            // new one.
            case 3:
                storage = (StorageHelper2) args[0];
                return null;
            default:
                return null;
        }
    }
}
