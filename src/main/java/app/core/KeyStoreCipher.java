/*
 * Wraps and unwraps secret keys with an asymmetric key pair kept in a KeyStore under a given
 * alias. The constructor picks the cipher and the KeyStore type from decoder output. When the
 * alias is absent, it calls AppDataConfiguration.dispatch with the context and alias, then keeps
 * the entry's public and private keys as a KeyPair. cryptKey wraps a SecretKey with the public key
 * and unwraps bytes with the private key, re-initializing the shared Cipher on every call.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class KeyStoreCipher implements CipherWrapper {
    public final Cipher cipher;
    public final KeyPair keyPair;

    public KeyStoreCipher(Context context, String alias) throws NoSuchPaddingException, UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        int state = KeyState.key();
        // (state | 0x4f93) & (~state | ~20371) equals state XOR 0x4f93, since 20371 is 0x4f93.
        short first = (short) ((state | 0x4f93) & (~state | ~20371));
        short second = (short) MixOps.mix(KeyState.key(), 31481);
        int[] codes = new int["".length()];
        CodePointReader scanner = new CodePointReader("");
        int length = 0;
        while (scanner.hasNext()) {
            int ch = scanner.next();
            GlyphCodec codec = GlyphCodec.forChar(ch);
            // Each code drops first plus its position and gains second; the result is the
            // transformation name given to Cipher.getInstance.
            codes[length] = codec.fromCode(SumOps.add(codec.toCode(ch) - (first + length), second));
            length = AddOps.add(length, 1);
        }
        this.cipher = Cipher.getInstance(new String(codes, 0, length));
        KeyStore keyStore = KeyStore.getInstance(NameDecoder.decode("", (short) MixOps.mix(MaskSource.mask(), -20713)));
        // KeyStore lookups throw KeyStoreException until load has run, so this comes before
        // containsAlias and getEntry; the null argument supplies no input stream.
        keyStore.load(null);
        if (!keyStore.containsAlias(alias)) {
            AppDataConfiguration.dispatch(237897, context, alias);
        }
        KeyStore.PrivateKeyEntry privateKeyEntry;
        try {
            // No protection parameter is given, and the cast requires the entry to be a
            // private-key entry.
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        } catch (NullPointerException e) {
            // If reading the entry throws NullPointerException, the alias is deleted and the same
            // setup call used for a missing alias runs. The entry is then read once more, and a
            // second failure propagates.
            keyStore.deleteEntry(alias);
            AppDataConfiguration.dispatch(237897, context, alias);
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        }
        this.keyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
    }

    private Object cryptKey(int action, Object... args) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 723: {
                SecretKey secretKey = (SecretKey) args[0];
                // Mode 3 is Cipher.WRAP_MODE. Because the public key does the wrapping, only the
                // matching private key can unwrap the result.
                this.cipher.init(3, this.keyPair.getPublic());
                return this.cipher.wrap(secretKey);
            }
            case 783: {
                byte[] json = (byte[]) args[0];
                // Mode 4 is Cipher.UNWRAP_MODE, using the private half of the pair used for
                // wrapping.
                this.cipher.init(4, this.keyPair.getPrivate());
                int state = KeyState.key();
                // (~26651 & state | ~state & 0x681b) equals state XOR 0x681b, since 26651 is
                // 0x681b.
                short first = (short) (~26651 & state | ~state & 0x681b);
                short second = (short) (KeyState.key() ^ 0x3e0b);
                int[] codes = new int["".length()];
                CodePointReader scanner = new CodePointReader("");
                int length = 0;
                while (scanner.hasNext()) {
                    int ch = scanner.next();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    // Each code gains first plus its position and loses second; the result names
                    // the algorithm of the unwrapped key.
                    codes[length] = codec.fromCode(PlusOps.add(first + length, codec.toCode(ch)) - second);
                    length = SumOps.add(length, 1);
                }
                // Key type 3 is Cipher.SECRET_KEY. The bytes must have been wrapped with this same
                // key pair.
                return (SecretKey) this.cipher.unwrap(json, new String(codes, 0, length), 3);
            }
            default:
                return null;
        }
    }

    @Override // app.core.CipherWrapper
    public Object dispatch(int action, Object... args) throws InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        return cryptKey(action, args);
    }
}
