/*
 * Encrypts and decrypts byte arrays and strings with a cached SecretKey, all through one switch
 * keyed by a selector. The byte branches store ciphertext as the IV followed by the encrypted
 * bytes, and the string branches wrap those with a charset conversion and Base64. Each branch that
 * needs the key calls process again and casts the result to SecretKey. The key branch loads the
 * key once into the shared static field and regenerates it when loading fails. Failures are logged
 * and yield null, and the byte branches also clear the cached key so that the next call loads it
 * afresh.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class SecretCipher {

    private static final String labelPrimary;

    private static final String labelSecondary;

    /**
     * Shared by every branch: the key branch fills it lazily, and failed encryption or decryption
     * resets it to null so that the next request loads the key again. Because it is public and
     * static, any code can read or replace it.
     */
    public static SecretKey cachedKey = null;

    static {
        // Each label is built by shifting every code point by a key plus its position; with key 5,
        // the code point at index 2 is lowered by 7. The second label raises code points by the
        // same kind of amount instead of lowering them.
        short key = (short) (SeedProvider.seed() ^ 0x67d9);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            codes[count] = codec.write(codec.read(c) - (key + count));
            count = IntSum.sum(count, 1);
        }
        labelPrimary = new String(codes, 0, count);

        short key1 = (short) BitMixer.mix(SaltProvider.salt(), 32123);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int c = reader1.next();
            CharCodec codec = CharCodec.of(c);
            codes1[count1] = codec.write(IntAdder.add(key1 + count1, codec.read(c)));
            count1 = IntAdder.add(count1, 1);
        }
        labelSecondary = new String(codes1, 0, count1);
    }

    public static Object process(int paramInt, Object... paramVarArgs)
    {
        Context context;
        Object result;

        // The selector is reduced modulo a runtime value from KeyState.key(), so the case reached
        // depends on that value as well as on the number passed in.
        switch(paramInt % (0x4f9f5f50 ^  KeyState.key())) {
            case 3: {
                // Decrypts data laid out as the IV followed by the ciphertext.
                context = (Context) paramVarArgs[0];
                byte[] encryptedData2 = (byte[])paramVarArgs[1];

                // Null or empty input is returned as it is, and the key is never touched.
                result = encryptedData2;
                if (encryptedData2 != null && encryptedData2.length != 0) {
                    short first = (short) BitMixer.mix(MaskProvider.mask(), -28057);
                    int mask = MaskProvider.mask();
                    // The transformation name is built at call time from two keys that are derived
                    // from MaskProvider.mask().
                    String transformation = PairDecoder.decode("", first, (short) (mask ^ 0xffffdb9b));
                    try {
                        Cipher cipher2 = Cipher.getInstance(transformation);
                        // The IV length is taken to be the cipher block size; with a 16-byte
                        // block, a 48-byte input gives bytes 0 to 15 as the IV and bytes 16 to 47
                        // as the 32-byte ciphertext.
                        int blockSize = cipher2.getBlockSize();
                        byte[] iv2 = Arrays.copyOfRange(encryptedData2, 0, blockSize);
                        IvParameterSpec ivSpec2 = new IvParameterSpec(iv2);
                        // The key comes from a nested process call, so a key load happens here on
                        // first use.
                        cipher2.init(Cipher.DECRYPT_MODE, (SecretKey) process(310804, context), ivSpec2);
                        // Input shorter than one block makes this copyOfRange throw, because its
                        // start is past the end; the catch then returns null.
                        byte[] cipherText2 = Arrays.copyOfRange(encryptedData2, blockSize, encryptedData2.length);
                        result = cipher2.doFinal(cipherText2);
                    } catch (Exception ex) {
                        // Clearing the cached key forces the key branch to load it again on the
                        // next call instead of reusing the key that just failed.
                        cachedKey = null;
                        short tagKey = (short) BitBlend.blend(SaltProvider.salt(), 29074);
                        short tagOffset = (short) (SaltProvider.salt() ^ 0x38cc);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagCount = 0;
                        while (tagReader.hasNext()) {
                            int c = tagReader.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.read(c);
                            // The tag shift adds a salt-derived key, the position and a second
                            // salt-derived offset; with key 3, offset 2 and index 4, the code
                            // point is raised by 9.
                            tagCodes[tagCount] = codec.write(tagKey + tagCount + value + tagOffset);
                            tagCount = tagCount + 1;
                        }
                        String tag = new String(tagCodes, 0, tagCount);
                        short messageKey = (short) BitMixer.mix(MaskProvider.mask(), -11723);
                        short messageOffset = (short) BitMixer.mix(MaskProvider.mask(), -20714);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageCount = 0;
                        while (messageReader.hasNext()) {
                            int c = messageReader.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.read(c);
                            messageCodes[messageCount] = codec.write(value - (messageKey + messageCount) + messageOffset);
                            messageCount = IntAdder.add(messageCount, 1);
                        }
                        ((Integer) Log.log(241744, tag, new String(messageCodes, 0, messageCount), ex)).intValue();
                        // The caller learns of the failure only through this null; the exception
                        // itself goes no further than the log.
                        result = null;
                    }
                }

                return result;
            }
            case 4: {
                // Base64-decodes and decrypts a string.
                context = (Context)paramVarArgs[0];
                final String encodedValue = (String)paramVarArgs[1];

                result = encodedValue;
                // TextUtils.isEmpty covers both null and the empty string, and either one is
                // returned unchanged.
                if (TextUtils.isEmpty(encodedValue)) {
                    return result;
                }
                Exception failure;
                // The labeled block lets each failure jump straight to the shared logging code,
                // with the exception saved in failure; only a successful decode returns from
                // inside the block.
                decode: {
                    byte[] digest;
                    try {
                        // Base64 flag 0 is the DEFAULT mode. When the nested decryption fails it
                        // returns null, and new String on a null array then throws, so that case
                        // also reaches the logging below.
                        digest = (byte[]) process(176505, context, Base64.decode(encodedValue, 0));
                    } catch (Exception e) {
                        failure = e;
                        break decode;
                    }
                    int seed = SeedProvider.seed();
                    short charsetKey = (short) (seed ^ 19071);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.read(c);
                        // The shift is three times the key plus the position, so with key 4 the
                        // code point at index 1 drops by 13.
                        int step = charsetKey + charsetKey + charsetKey;
                        codes[count] = codec.write(value - IntSum.sum(step, count));
                        count = SignalHandler.add(count, 1);
                    }
                    String ssid1 = new String(codes, 0, count);
                    try {
                        // An unknown charset name throws here, and the catch records it in failure
                        // for the log below.
                        return new String(digest, ssid1);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Both failure points of this branch arrive here with failure set, whether the
                // decode step or the string step threw.
                int salt = SaltProvider.salt();
                short tagKey = (short) (salt ^ 24387);
                short tagOffset = (short) BitFold.fold(SaltProvider.salt(), 12388);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagCount = 0;
                while (tagReader.hasNext()) {
                    int c = tagReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.read(c);
                    tagCodes[tagCount] = codec.write(tagKey + tagCount + value - tagOffset);
                    tagCount = tagCount + 1;
                }
                String tag = new String(tagCodes, 0, tagCount);
                short messageKey = (short) BitBlend.blend(SeedProvider.seed(), 18305);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageCount = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.read(c);
                    int shift = SignalHandler.add(messageKey + messageKey + messageKey, messageCount);
                    messageCodes[messageCount] = codec.write(shift + value);
                    messageCount = SignalHandler.add(messageCount, 1);
                }
                ((Integer) Log.log(241744, tag, new String(messageCodes, 0, messageCount), failure)).intValue();
                // Unlike the byte branches, this failure path leaves the cached key in place.
                return null;
            }
            case 5: {
                // Encrypts data and prefixes the generated IV.
                context = (Context) paramVarArgs[0];
                byte[] jumpStation = (byte[]) paramVarArgs[1];
                result = jumpStation;
                // Null or empty input is returned unchanged, and no cipher or key is touched.
                if (jumpStation != null && jumpStation.length != 0) {
                    String successCode = StringDecoder.decode("", (short) BitBlend.blend(KeyState.key(), 26528));
                    Exception failure;
                    encrypt: {
                        byte[] iv3;
                        byte[] encrypted_data;
                        int ivLength;
                        int dataLength;
                        try {
                            Cipher cipher = Cipher.getInstance(successCode);
                            // Cipher.init is given no IV, so the provider generates one when the
                            // transformation needs it, and getIV returns it so that it can be
                            // stored in front of the ciphertext.
                            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) process(310804, context));
                            iv3 = cipher.getIV();
                            encrypted_data = cipher.doFinal(jumpStation);
                            // If the transformation uses no IV, getIV returns null and reading its
                            // length throws here, still inside the try, so the error is logged and
                            // null is returned.
                            ivLength = iv3.length;
                            dataLength = encrypted_data.length;
                        } catch (Exception e) {
                            failure = e;
                            break encrypt;
                        }
                        // With a 16-byte IV and 32 bytes of ciphertext, total is 48 and the
                        // ciphertext starts at offset 16. The decrypt branch splits at the cipher
                        // block size, so a round trip relies on the IV being exactly that long.
                        int total = SignalHandler.add(ivLength, dataLength);
                        try {
                            byte[] combined = new byte[total];
                            System.arraycopy(iv3, 0, combined, 0, iv3.length);
                            System.arraycopy(encrypted_data, 0, combined, iv3.length, encrypted_data.length);
                            return combined;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Reached only after a failure has broken out of the block or fallen out of
                    // the copy step, so a successful encryption never clears the key.
                    cachedKey = null;
                    short tagKey = (short) BitBlend.blend(SeedProvider.seed(), 11003);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagCount = 0;
                    while (tagReader.hasNext()) {
                        int c = tagReader.next();
                        CharCodec codec = CharCodec.of(c);
                        tagCodes[tagCount] = codec.write(codec.read(c) - IntSum.sum(IntAdder.add(tagKey, tagKey), tagCount));
                        tagCount = tagCount + 1;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    int seed = SeedProvider.seed();
                    ((Integer) Log.log(241744, tag,
                            StringDecoder.decode("", (short) (seed ^ 18211)), failure)).intValue();
                    return null;
                }

                return result;
            }
            case 6: {
                // Encrypts a string and Base64-encodes the result.
                context = (Context) paramVarArgs[0];
                String str = (String) paramVarArgs[1];

                result = str;
                // Null or the empty string is returned unchanged without encrypting.
                if (TextUtils.isEmpty(str)) {
                    return result;
                }

                // The charset name used for str.getBytes is built here from a mask-derived key,
                // with each code point raised by the key plus its position.
                short charsetKey = (short) (MaskProvider.mask() ^ 0xffff87ac);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[count] = codec.write(IntAdder.add(charsetKey + count, codec.read(c)));
                    count = SignalHandler.add(count, 1);
                }
                String charsetName = new String(codes, 0, count);

                Exception failure;
                encode: {
                    byte[] encoded;
                    try {
                        // Base64 flag 2 is NO_WRAP, giving one line with no line breaks. A null
                        // result from the nested encryption makes Base64.encode throw, and that is
                        // caught and logged like any other failure.
                        encoded = Base64.encode((byte[]) process(303128, context, str.getBytes(charsetName)), 2);
                    } catch (Exception ex) {
                        failure = ex;
                        break encode;
                    }
                    String characterSet = PairDecoder.decode("", (short) BitFold.fold(SaltProvider.salt(), 7621), (short) BitMixer.mix(SaltProvider.salt(), 9250));
                    try {
                        // The Base64 bytes are turned back into text with a second, separately
                        // built charset name, and an unknown name lands in the catch.
                        return new String(encoded, characterSet);
                    } catch (Exception ex) {
                        failure = ex;
                    }
                }
                // The tag and message are built only on the failure path, so a successful call
                // does none of this work.
                short tagKey = (short) (SeedProvider.seed() ^ 0x48d5);
                int seed = SeedProvider.seed();
                String tag = PairShiftDecoder.decode("", tagKey, (short) (seed ^ 18473));
                short messageKey = (short) BitFold.fold(SeedProvider.seed(), 22498);
                short messageOffset = (short) BitMixer.mix(SeedProvider.seed(), 30625);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageCount = 0;
                while (messageReader.hasNext()) {
                    int c = messageReader.next();
                    CharCodec codec = CharCodec.of(c);
                    messageCodes[messageCount] = codec.write(SignalHandler.add(codec.read(c) - (messageKey + messageCount), messageOffset));
                    messageCount = messageCount + 1;
                }
                ((Integer) Log.log(241744, tag, new String(messageCodes, 0, messageCount), failure)).intValue();
                // As in the string decrypt branch, the cached key survives this failure.
                return null;
            }
            case 7: {
                // Loads the secret key once; on failure it is created again and reloaded.
                context = (Context) paramVarArgs[0];
                // Only a null cache triggers loading, so a key that has been set is reused until a
                // failure branch clears it.
                if (cachedKey == null) {
                    try {
                        // The first attempt fetches the key by dispatching on the object returned
                        // from RetryOnError.keyStoreOperation; any exception moves on to logging
                        // and regeneration.
                        cachedKey = (SecretKey) ((RetryOnError) RetryOnError.keyStoreOperation(291619)).dispatch(341494, context);
                    } catch (Exception e) {
                        String tag = LabelDecoder.decode("", (short) BitFold.fold(MaskProvider.mask(), -19591));
                        short messageKey = (short) (SaltProvider.salt() ^ 0x2257);
                        short messageOffset = (short) BitBlend.blend(SaltProvider.salt(), 27110);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageCount = 0;
                        while (messageReader.hasNext()) {
                            int c = messageReader.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.read(c);
                            messageCodes[messageCount] = codec.write(SignalHandler.add(messageKey + messageCount, value) - messageOffset);
                            messageCount = IntAdder.add(messageCount, 1);
                        }
                        ((Integer) Log.log(268596, tag, new String(messageCodes, 0, messageCount), e)).intValue();
                        Exception failure;
                        regenerate: {
                            Context applicationContext;
                            try {
                                // If the application context cannot be obtained, the block is left
                                // and the second log entry records that exception.
                                applicationContext = context.getApplicationContext();
                            } catch (Exception ex2) {
                                failure = ex2;
                                break regenerate;
                            }
                            int salt = SaltProvider.salt();
                            short labelKey = (short) (salt ^ 25389);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int c = reader.next();
                                CharCodec codec = CharCodec.of(c);
                                int value = codec.read(c);
                                int doubled = labelKey + labelKey;
                                codes[count] = codec.write(IntSum.sum(SignalHandler.add(doubled + labelKey, count), value));
                                count = count + 1;
                            }
                            // This label is built by raising each code point by three times a
                            // salt-derived key plus its position; with key 2, index 0 is raised by
                            // 6.
                            String label = new String(codes, 0, count);
                            try {
                                // Runs RetryOnError.keyStoreOperation with the application context
                                // and the label, then fetches the key again through a different
                                // dispatch selector from the one used in the first attempt.
                                RetryOnError.keyStoreOperation(11519, applicationContext, label);
                                cachedKey = (SecretKey) ((RetryOnError) RetryOnError.keyStoreOperation(291619)).dispatch(3838, context);
                                // Returning here skips the second log entry, and the key obtained
                                // on the retry is cached just like one from the first attempt.
                                return cachedKey;
                            } catch (Exception ex2) {
                                failure = ex2;
                            }
                        }
                        ((Integer) Log.log(268596, tag,
                                StringDecoder.decode("", (short) BitMixer.mix(MaskProvider.mask(), -21054)), failure)).intValue();
                    }
                }

                // The result may still be null when both attempts failed, and callers cast it to
                // SecretKey and pass it on as it is.
                return cachedKey;
            }
            default:
                // A selector that matches no case gets null.
                return null;
        }
    }
}
