/*
 * Reads the meta-data Bundle declared for MetadataHolderService in this app's manifest.
 * dispatchMetadata asks the PackageManager for that service's ServiceInfo with the meta-data flag
 * and returns its metaData. It returns null when there is no PackageManager, when the component is
 * not found, or when getServiceInfo returns null. Selectors are reduced modulo a KeyState-derived
 * value, like the other dispatchers in the package.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ServiceMetadataReader {
    public static final int unknownErrorId = R.string.common_google_play_services_unknown_issue;
    public static final int overflowMessageId = R.string.status_bar_notification_info_overflow;

    private ServiceMetadataReader() {
    }

    public static Object dispatchMetadata(int x, Object... args) {
        // The case reached depends on x modulo 0x4f9f5f50 XOR KeyState.key(); unmatched selectors
        // return null.
        final int index = x % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 2: {
                Context context = (Context) args[0];
                short key = (short) ViewStyle.mix(RandomSource.nextInt(), 10210);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    // Each code point is shifted up by the key plus its position.
                    codes[length] = codec.fromCode(IntMath.add(key, length) + code);
                    length++;
                }
                new String(codes, 0, length);
                Bundle bundle = null;
                // The labeled block lets a null PackageManager jump past the lookup to the final
                // return of null.
                lookup: {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager == null) {
                            break lookup;
                        }
                        ServiceInfo serviceInfo = packageManager.getServiceInfo(
                                new ComponentName(context, MetadataHolderService.class), 128);
                        if (serviceInfo != null) {
                            // The returned Bundle can itself be null when the service declares no
                            // meta-data.
                            return serviceInfo.metaData;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        MessageDecoder.decode("",
                                (short) ViewStyle.mix(RandomSource2.nextInt(), 8944), (short) KeyMixer.mix(RandomSource2.nextInt(), 8313));
                        return bundle;
                    }
                    // Reached only when getServiceInfo returns null, and the path ends by
                    // returning null.
                    short missingKey = (short) ViewStyle.mix(RandomSource2.nextInt(), 14684);
                    TextCodecKt.decodeString("", missingKey,
                            (short) (RandomSource2.nextInt() ^ 0x57d0));
                    return bundle;
                }
                // Reached only through break lookup when the context has no PackageManager.
                TagDecoder.decode("",
                        (short) ForwardingCollection.xor(RandomSource.nextInt(), 30871), (short) (RandomSource.nextInt() ^ 0x266));
                return bundle;
            }
        }
        return null;
    }
}
