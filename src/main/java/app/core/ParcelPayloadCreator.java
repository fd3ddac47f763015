/*
 * Parcelable.Creator that rebuilds ParcelPayload objects from a Parcel and sizes arrays for them.
 * It also offers a static helper that digests a package's signing certificate with a digest chosen
 * by name.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.Parcelable;

import java.security.MessageDigest;

@KeepMarker4
public final class ParcelPayloadCreator implements Parcelable.Creator {
    // Digest of the package's signing certificate; null unless it has exactly one.
    public static Object signatureDigest(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 2: {
                Context context = (Context) args[0];
                String packageName = (String) args[1];
                // Package info is requested with GET_SIGNATURES so that the signatures field is
                // filled.
                PackageInfo info = (PackageInfo) PackageInfoSource.forContext(context).invoke(134297, packageName, PackageManager.GET_SIGNATURES);
                Signature[] sigs = info.signatures;
                // A missing signature array, or one with zero or several entries, yields null.
                if (sigs != null && sigs.length == 1) {
                    short mixKey = (short) KeyMix.apply(RandomSource3.nextInt(), -14881);
                    int seed = RandomSource3.nextInt();
                    short addKey = (short) ((seed | 0xffffc455) & (~seed | ~-15275));
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        // The carry loop below adds 1 to pos, the same as pos + 1.
                        chars[pos] = codec.fromValue(IntOps.add(codec.toValue(cp) - OffsetMix.apply(mixKey, pos), addKey));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                    }
                    // The digest algorithm is chosen by the decoded name; a null digest gives a
                    // null result.
                    MessageDigest digest = (MessageDigest) DigestFactory.dispatch(126623, new String(chars, 0, pos));
                    if (digest != null) {
                        return digest.digest(info.signatures[0].toByteArray());
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 1592:
                // Builds a payload by reading the given Parcel.
                return new ParcelPayload((Parcel) args[0]);
            case 2602:
                // The new array has the requested length with all elements null.
                return new ParcelPayload[(Integer) args[0]];
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel p) {
        // Routed by an op whose remainder selects the constructing case.
        return invoke(285530, p);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) invoke(255844, size);
    }
}
