/*
 * Wraps the platform FingerprintManager. Instance cases start an authentication or report whether
 * fingerprints are enrolled or hardware is present. Static cases look up the manager and convert
 * between FpmWrapper and FingerprintManager.CryptoObject. The public and private methods forward
 * to invokeStatic or invokeInstance with an id that is reduced modulo a key-derived divisor to
 * pick a case. Instance cases check for SDK 23 and a non-null manager before any platform call, so
 * older devices get false or no action.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@KeepMarker4
public final class FingerprintHelper {

    /**
     * Used to look up the manager on each instance call.
     */
    public final Context context;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    /**
     * If available, retrieve that manager
     *
     * @param context The application's context.
     * @return The fingerprint manager that was opened, or null if there is none
     * available.
     */
    @KeepMarker4
    @Nullable
    @RequiresApi(23)
    private static FingerprintManager getFingerprintManager(
            @KeepMarker4 @NonNull Context context) {
        // Null when the feature check fails or the id does not reach the lookup case.
        return (FingerprintManager)
                invokeStatic(164996, context);
    }

    /**
     * Convert a {@link FpmWrapper} into a {@link
     * FingerprintManager.CryptoObject}.
     */
    @KeepMarker4
    @RequiresApi(23)
    private static FingerprintManager.CryptoObject toCryptoObject(FpmWrapper wrapper) {
        return (FingerprintManager.CryptoObject)
                invokeStatic(111281, wrapper);
    }

    /**
     * Convert a {@link FingerprintManager.CryptoObject} into a {@link
     * FpmWrapper}.
     */
    @KeepMarker4
    @RequiresApi(23)
    public static FpmWrapper fromCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        return (FpmWrapper)
                invokeStatic(214878, cryptoObject);
    }

    /**
     * Convert a {@link AuthCallback} into a {@link
     * FingerprintManager.AuthenticationCallback}.
     */
    @KeepMarker4
    @RequiresApi(23)
    private static FingerprintManager.AuthenticationCallback toAuthCallback(
            AuthCallback callback) {
        return (FingerprintManager.AuthenticationCallback)
                invokeStatic(318478, callback);
    }

    private Object invokeInstance(int id, Object... args) {
        // Stays null for the authenticate case; only the two query cases return a Boolean.
        Boolean result = null;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    // authenticate with the platform fingerprint manager
                    FpmWrapper wrapper = (FpmWrapper) args[0];
                    int flags = (Integer) args[1];
                    ClickListener2 cancel = (ClickListener2) args[2];
                    AuthCallback callback = (AuthCallback) args[3];
                    Handler handler = (Handler) args[4];
                    // Below SDK 23, or without a manager, this case neither starts authentication
                    // nor calls the callback.
                    if (Build.VERSION.SDK_INT >= 23) {
                        FingerprintManager manager = getFingerprintManager(context);
                        if (manager != null) {
                            // The cancellation signal comes from cancel through dispatch; a null
                            // cancel passes a null signal.
                            CancellationSignal signal = cancel != null
                                    ? (CancellationSignal) (Object) cancel.dispatch(314636)
                                    : null;
                            // A null wrapper becomes a null crypto object through toCryptoObject,
                            // and the callback is wrapped in a new AuthCallbackAdapter.
                            manager.authenticate(toCryptoObject(wrapper), signal, flags,
                                    new AuthCallbackAdapter(callback), handler);
                        }
                    }
                    break;
                }
            case 2:
                {
                    // whether fingerprints are enrolled
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean available = false;
                    if (sdkInt >= 23) {
                        FingerprintManager manager = getFingerprintManager(context);
                        // Short-circuiting means hasEnrolledFingerprints is called only when a
                        // manager exists.
                        if (manager != null && manager.hasEnrolledFingerprints()) {
                            available = true;
                        }
                    }
                    result = available;
                    break;
                }
            case 3:
                {
                    // whether fingerprint hardware is present
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean available = false;
                    if (sdkInt >= 23) {
                        FingerprintManager manager = getFingerprintManager(context);
                        if (manager != null && manager.isHardwareDetected()) {
                            available = true;
                        }
                    }
                    result = available;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Object invokeStatic(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                {
                    Context context = (Context) args[0];
                    // The system feature is checked first, so getSystemService is called only when
                    // the feature is present.
                    PackageManager packageManager = context.getPackageManager();
                    short key = (short) PrefixFilteredLines.xor(KeyState.key(), 19217);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int sum = IntSum.add(IntMath2.combine(key, key), length);
                        // The carry loop adds the character's code to the key-and-position sum.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes[length] = category.toCodePoint(sum);
                        length = ArithmeticKt.add(length, 1);
                    }
                    result = packageManager.hasSystemFeature(new String(codes, 0, length))
                            ? (FingerprintManager) context.getSystemService(FingerprintManager.class) : null;
                    break;
                }
            case 6:
                {
                    FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) args[0];
                    result = null;
                    // Null in gives null out.
                    if (cryptoObject == null) {
                        break;
                    }
                    // Cipher wins over signature, and signature over mac; e.g. a CryptoObject
                    // built from a Mac has no cipher or signature, so it becomes FpmWrapper(mac).
                    // If all three are null, the result is null.
                    if (cryptoObject.getCipher() != null) {
                        result = new FpmWrapper(cryptoObject.getCipher());
                        break;
                    }
                    if (cryptoObject.getSignature() != null) {
                        result = new FpmWrapper(cryptoObject.getSignature());
                        break;
                    }
                    if (cryptoObject.getMac() != null) {
                        result = new FpmWrapper(cryptoObject.getMac());
                    }
                    break;
                }
            case 7:
                {
                    AuthCallback callback = (AuthCallback) args[0];
                    // A new adapter is made on every call.
                    result = new AuthCallbackAdapter(callback);
                    break;
                }
            case 8:
                {
                    FpmWrapper wrapper = (FpmWrapper) args[0];
                    result = null;
                    if (wrapper == null) {
                        break;
                    }
                    // The same cipher, signature, mac order as the reverse conversion, so the one
                    // set field survives a round trip.
                    if (wrapper.cipher != null) {
                        result = new FingerprintManager.CryptoObject(wrapper.cipher);
                        break;
                    }
                    if (wrapper.signature != null) {
                        result = new FingerprintManager.CryptoObject(wrapper.signature);
                        break;
                    }
                    if (wrapper.mac != null) {
                        result = new FingerprintManager.CryptoObject(wrapper.mac);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        // Only the three instance cases answer here; any other remainder returns null.
        return invokeInstance(id, args);
    }

}
