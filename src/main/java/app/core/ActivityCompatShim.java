/*
 * Offers static Activity helpers that pick a newer platform call or an older fallback according to
 * Build.VERSION.SDK_INT. Each named helper forwards a fixed op code and its arguments to
 * dispatch33 and casts the Object it returns. dispatch33 reduces the op and runs the matching
 * block, which reads its arguments by position. A static permission delegate is shared by all
 * callers: it is stored and read through dispatch33 and is asked first whenever permissions are
 * requested. Checked exceptions raised inside dispatch33, such as those from reflection, reach
 * callers unchecked through sneakyThrow.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper for accessing features in {@link android.app.Activity}.
 */
@KeepMarker4
public class ActivityCompatShim extends ContextHelper {
    /**
     * Shared by every caller in the process: one dispatch33 block writes it, another returns it,
     * and the permission request block consults it before doing anything else.
     */
    public static PermissionDelegate delegate;

    protected ActivityCompatShim() {
        // This class is not publicly instantiable.
    }

    @Deprecated
    @KeepMarker4
    public static boolean invalidateOptionsMenu(Activity activity) {
        // Unboxes the Boolean that dispatch33 returns for this op code.
        return (Boolean) dispatch33(19192, activity);
    }

    @KeepMarker4
    @Nullable
    public static DragPermissions requestDragAndDropPermissions(Activity activity, DragEvent event) {
        // Returns null when dispatch33 does, as the Nullable annotation allows.
        return (DragPermissions) dispatch33(230229, activity, event);
    }

    /**
     * Arguments are positional and untyped, so each block casts args by index; a wrong count or
     * type fails with an exception that the catch block rethrows as is.
     */
    public static Object dispatch33(int op, Object... args) {
        try {
            // Only the remainder selects a block, and any remainder with no case falls to default
            // and yields null without throwing; under Java's % a negative op gives a non-positive
            // remainder.
            switch (op % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: {
                    Activity activity = (Activity) args[0];
                    // From API 16 this finishes the whole task affinity; older versions finish
                    // only this activity.
                    if (Build.VERSION.SDK_INT >= 16) {
                        activity.finishAffinity();
                    } else {
                        activity.finish();
                    }
                    return null;
                }
                case 4: {
                    Activity activity = (Activity) args[0];
                    // Below API 21 there is no exit transition, so the activity just finishes.
                    if (Build.VERSION.SDK_INT >= 21) {
                        activity.finishAfterTransition();
                    } else {
                        activity.finish();
                    }
                    return null;
                }
                case 5:
                    return delegate;
                case 6: {
                    Activity activity = (Activity) args[0];
                    // Below API 22 the referrer is looked up in two intent extras: first a
                    // parcelable Uri, then a string parsed with Uri.parse.
                    if (Build.VERSION.SDK_INT >= 22) {
                        return activity.getReferrer();
                    }
                    Intent intent = activity.getIntent();
                    int mask = KeyMask.value();
                    Uri referrer = intent.getParcelableExtra(StringDecoder.decode("",
                            (short) (mask ^ 0x6232), (short) (KeyMask.value() ^ 0x3e95)));
                    // A non-null parcelable extra wins, and the string extra is never read.
                    if (referrer != null) {
                        return referrer;
                    }
                    short key = (short) MixOps.combine(KeyOffset.value(), -6187);
                    int offsetSeed = KeyOffset.value();
                    short shift = (short) (offsetSeed ^ -961);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.decode(ArithmeticKt.add(codec.encode(codePoint) - (key + index), shift));
                        index++;
                    }
                    String stringExtra = intent.getStringExtra(new String(codes, 0, index));
                    if (stringExtra != null) {
                        return Uri.parse(stringExtra);
                    }
                    // Null when neither extra is present.
                    return null;
                }
                case 7:
                    ((Activity) args[0]).invalidateOptionsMenu();
                    return true;
                case 8: {
                    Activity activity = (Activity) args[0];
                    // Below API 21 postponing is skipped with no fallback, which matches the start
                    // block below that is also skipped there.
                    if (Build.VERSION.SDK_INT >= 21) {
                        activity.postponeEnterTransition();
                    }
                    return null;
                }
                case 9:
                    return DragPermissions.request((Activity) args[0], (DragEvent) args[1]);
                case 10: {
                    Activity activity = (Activity) args[0];
                    String[] permissions = (String[]) args[1];
                    int requestCode = (Integer) args[2];
                    PermissionDelegate current = delegate;
                    // A delegate that returns true has fully handled the request, so the platform
                    // is not called.
                    if (current != null && current.requestPermissions(activity, permissions, requestCode)) {
                        return null;
                    }
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Lets the activity check the request code before the platform request is
                        // made.
                        if (activity instanceof RequestCodeValidator) {
                            ((RequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
                        }
                        activity.requestPermissions(permissions, requestCode);
                        return null;
                    }
                    // Below API 23 nothing is requested from the system. If the activity
                    // implements PermissionsResultCallback, a PermissionResultRunnable is posted
                    // to the main looper instead of being run inline; otherwise the call has no
                    // effect.
                    if (activity instanceof PermissionsResultCallback) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new PermissionResultRunnable(permissions, activity, requestCode));
                    }
                    return null;
                }
                case 11: {
                    Activity activity = (Activity) args[0];
                    int id = (Integer) args[1];
                    // From API 28 the platform method does the lookup and the null check.
                    if (Build.VERSION.SDK_INT >= 28) {
                        return activity.requireViewById(id);
                    }
                    // Older versions fall back to findViewById and throw IllegalArgumentException
                    // when the id is not found, so a non-null view is always returned.
                    View view = activity.findViewById(id);
                    if (view != null) {
                        return view;
                    }
                    int seed = KeySeed.value();
                    short key = (short) (seed ^ 0x7351);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.encode(codePoint);
                        int offset = IntMath2.add(key, key) + key;
                        codes[index] = codec.decode(value - IntMath2.add(offset, index));
                        index++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }
                case 12: {
                    Activity activity = (Activity) args[0];
                    ViewSnapshot callback = (ViewSnapshot) args[1];
                    // The callback is wrapped in a SharedElementCallbackAdapter, and passing null
                    // clears the platform callback; below API 21 nothing is set.
                    if (Build.VERSION.SDK_INT >= 21) {
                        activity.setEnterSharedElementCallback(
                                callback != null ? new SharedElementCallbackAdapter(callback) : null);
                    }
                    return null;
                }
                case 13: {
                    Activity activity = (Activity) args[0];
                    ViewSnapshot callback = (ViewSnapshot) args[1];
                    if (Build.VERSION.SDK_INT >= 21) {
                        activity.setExitSharedElementCallback(
                                callback != null ? new SharedElementCallbackAdapter(callback) : null);
                    }
                    return null;
                }
                case 14:
                    // Replaces the shared delegate for every later caller; null removes it.
                    delegate = (PermissionDelegate) args[0];
                    return null;
                case 15: {
                    Activity activity = (Activity) args[0];
                    String permission = (String) args[1];
                    // Always false below API 23.
                    return Build.VERSION.SDK_INT >= 23 ? activity.shouldShowRequestPermissionRationale(permission) : false;
                }
                case 16: {
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    int requestCode = (Integer) args[2];
                    Bundle options = (Bundle) args[3];
                    if (Build.VERSION.SDK_INT >= 16) {
                        short classKey = (short) (KeyMask.value() ^ 0x114e);
                        int mask = KeyMask.value();
                        // Before the launch, a class is loaded and one of its declared static
                        // single-int methods is resolved by decoded names, then invoked with 30.
                        // setAccessible allows non-public members, and an
                        // InvocationTargetException is unwrapped so the method's own exception
                        // propagates and the activity is not started.
                        Class<?> target = Class.forName(ClassNameDecoder.decode("", classKey, (short) (mask ^ 0x2b41)));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] invokeArgs = {30};
                        Method method = target.getDeclaredMethod(
                                NameDecoder.decode("", (short) BlendOps.combine(KeySeed.value(), 5330)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(null, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // On both version branches these two calls run after the reflective call
                        // and before the activity is started.
                        LaunchHooks.prepare();
                        LaunchTracker.track();
                        activity.startActivityForResult(intent, requestCode, options);
                        return null;
                    }
                    // Below API 16 the same preparation runs, with the method name built from
                    // decoded code points, and the launch uses the overload without options, so
                    // options is ignored.
                    Class<?> target = Class.forName(LabelDecoder.decode("", (short) FoldOps.combine(KeyMask.value(), 6960)));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] invokeArgs = {30};
                    int keySeed = KeyState.key();
                    short key = (short) (keySeed ^ 0x4a19);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.encode(codePoint);
                        int offset = CacheLoadTask.add(key, key) + index;
                        codes[index] = codec.decode(value - offset);
                        index++;
                    }
                    Method method = target.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(null, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    LaunchHooks.prepare();
                    LaunchTracker.track();
                    activity.startActivityForResult(intent, requestCode);
                    return null;
                }
                case 17: {
                    Activity activity = (Activity) args[0];
                    IntentSender sender = (IntentSender) args[1];
                    int requestCode = (Integer) args[2];
                    Intent fillInIntent = (Intent) args[3];
                    int flagsMask = (Integer) args[4];
                    int flagsValues = (Integer) args[5];
                    int extraFlags = (Integer) args[6];
                    Bundle options = (Bundle) args[7];
                    // The options Bundle is passed only from API 16; older versions drop it.
                    if (Build.VERSION.SDK_INT >= 16) {
                        activity.startIntentSenderForResult(sender, requestCode, fillInIntent, flagsMask, flagsValues,
                                extraFlags, options);
                        return null;
                    }
                    activity.startIntentSenderForResult(sender, requestCode, fillInIntent, flagsMask, flagsValues,
                            extraFlags);
                    return null;
                }
                case 18: {
                    Activity activity = (Activity) args[0];
                    // Below API 21 nothing is resumed.
                    if (Build.VERSION.SDK_INT >= 21) {
                        activity.startPostponedEnterTransition();
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any Throwable leaves as it is, without wrapping; sneakyThrow never returns, and the
            // throw keyword is there only to satisfy the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @KeepMarker4
    public static PermissionDelegate getPermissionDelegate() {
        // Returns the delegate last stored, or null if none has been set.
        return (PermissionDelegate) dispatch33(295454);
    }

    @KeepMarker4
    @NonNull
    public static <T extends View> T requireViewById(@KeepMarker4 @NonNull Activity activity, @KeepMarker4 @IdRes int id) {
        // The cast to T is unchecked, so a view of another class fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) dispatch33(38381, activity, id);
    }

    @KeepMarker4
    @Nullable
    public static Uri getReferrer(@KeepMarker4 @NonNull Activity activity) {
        // Null when no referrer can be found.
        return (Uri) dispatch33(149649, activity);
    }

    /**
     * The cast to the type parameter erases to Throwable at runtime, so a checked exception passes
     * through without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
