/*
 * Watches broadcast intents for one package: onReceive extracts the package name from the intent's
 * data URI and compares it with a string decoded from an embedded value. On a match it calls the
 * callback and then invoke with a further op. One branch of handleReceive unregisters the receiver
 * from the stored context under the object's lock and clears it. getImageTint is a separate static
 * helper for reading an ImageView's tint list.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

public final class PackageReceiver extends BroadcastReceiver {

    /**
     * When non-null, the Context this receiver is unregistered from; it is nulled afterwards, so a
     * repeat call does nothing.
     */
    public Context context;
    public final ReceiverCallback callback;

    public PackageReceiver(ReceiverCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        handleReceive(118952, ctx, intent);
    }

    private Object handleReceive(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                synchronized (this) {
                    if (this.context != null) {
                        this.context.unregisterReceiver(this);
                    }
                    this.context = null;
                    break;
                }
            case 5:
                {
                    Context ctx = (Context) args[0];
                    Uri uri = ((Intent) args[1]).getData();
                    // For a "package:" URI the scheme-specific part is the package name; a missing
                    // URI gives null, which never equals the decoded string.
                    String packageName = uri != null ? uri.getSchemeSpecificPart() : null;
                    short key = (short) XorOps.xor(KeyState.key(), 2548);
                    // Decodes an embedded string code point by code point
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // shifted becomes key + n + value through carry propagation.
                        int shifted = key + n;
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        chars[n] = codec.encode(shifted);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = n ^ carry;
                            carry = (n & carry) << 1;
                            n = sum;
                        }
                    }
                    if (new String(chars, 0, n).equals(packageName)) {
                        callback.invoke(264754);
                        invoke(199525);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static Object getImageTint(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    ImageView imageView = (ImageView) args[0];
                    // API 21 and later read the tint directly; earlier versions read it only when
                    // the view implements RestrictedDispatcher3, otherwise null.
                    return Build.VERSION.SDK_INT >= 21 ? imageView.getImageTintList() :
                            imageView instanceof RestrictedDispatcher3 ? (ColorStateList) ((RestrictedDispatcher3) imageView).invoke(42614) : null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return handleReceive(op, args);
    }
}
