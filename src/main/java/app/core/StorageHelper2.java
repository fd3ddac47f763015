/*
 * Builds a KeyStoreCipher for a context and file name through the instance dispatcher, and builds
 * collections of a given size through the static createSet dispatcher. Both choose a branch from
 * the remainder of the ordinal divided by a value derived from KeyState.key(), and return null for
 * any other remainder. Checked keystore and crypto exceptions from the cipher constructor pass
 * straight through to callers of dispatch.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Set;

import javax.crypto.NoSuchPaddingException;

public class StorageHelper2 {
    private Object openStore(int ordinal, Object... args) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException {
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // The arguments must be a Context followed by a String file name; other types fail
                // the casts with ClassCastException.
                Context context = (Context) args[0];
                String fileName = (String) args[1];
                try {
                    return new KeyStoreCipher(context, fileName);
                } catch (IOException e) {
                    // An IOException from the constructor is not declared here, so it is rethrown
                    // wrapped in an unchecked RuntimeException. The message is assembled from a
                    // string literal using a key taken from RandomSource3.
                    short key = (short) (RandomSource3.nextInt() ^ 0xffff88be);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - IntArith.add(key, index));
                        index = IntArith.add(index, 1);
                    }
                    String message = new String(codes, 0, index);
                    throw new RuntimeException(message, e);
                }
            }
            default:
                return null;
        }
    }

    public Object dispatch(int ordinal, Object... args) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException {
        return openStore(ordinal, args);
    }

    public static Object createSet(int ordinal, Object... args) {
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                int size = (Integer) args[0];
                // A size of 0 returns a new ArrayBuffer directly. Any other size, negative
                // included, goes to BooleanFlag.createCollection. If that result is not a Set, the
                // cast throws ClassCastException.
                if (size == 0) {
                    return new ArrayBuffer<>();
                }
                return (Set) BooleanFlag.createCollection(80582, Integer.valueOf(size), true);
            }
            default:
                return null;
        }
    }
}
