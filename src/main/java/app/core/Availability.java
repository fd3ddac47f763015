/*
 * Checks whether a required service is usable and turns its error codes into alert dialogs, dialog
 * fragments, status-bar notifications, a package-change receiver and delayed messages. Every
 * request enters through dispatch, which passes a numeric key and an argument array to
 * dispatchTask. A remainder of the key picks a case, and cases chain to one another through
 * dispatch and the static dispatchDialog. For example, showing an error dialog first builds an
 * intent, then an AlertDialog, then a fragment. The one piece of mutable shared state is
 * channelId, read and written only while holding lock; keys with no matching case go to
 * AvailabilityHelper.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keys handled here shadow the parent's, because the overridden dispatch routes through
 * dispatchTask before falling back to the superclass.
 */
@KeepMarker4
public class Availability
        extends AvailabilityHelper {
    /**
     * Assigned once in the static initializer from a per-character loop; it is not read anywhere
     * else in this class.
     */
    public static final String DECODED_VALUE;
    /**
     * Monitor for channelId: case 6 writes the field and case 30 reads it, both inside
     * synchronized (lock).
     */
    public static final Object lock;
    /**
     * Shared instance, built after lock in the static block so the monitor exists before any
     * instance is used; dispatchDialog case 27 returns it.
     */
    public static final Availability INSTANCE;

    /**
     * Copied from AvailabilityHelper.CLIENT_VERSION at class load; case 5 passes it with the
     * activity to the error-code check.
     */
    public static final int version;

    /**
     * Stays null until case 6 stores a channel id; while it is null, case 30 falls back to a
     * default channel it creates or updates itself.
     */
    @KeepMarker4
    @GuardedBy("")
    public String channelId;

    static {
        // The first constant is decoded from an encoded literal at class load.
        short s = (short) (RandomSource.nextInt() ^ 0x283a);
        int key = RandomSource.nextInt();
        // (~2898 & key | ~key & 0xb52) is key XOR 2898, because 0xb52 equals 2898; the short cast
        // keeps the low 16 bits.
        short s1 = (short) (~2898 & key | ~key & 0xb52);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // (s & count) + (s | count) always equals s + count. For example, s=5 and count=3 give
            // 1 + 7 = 8. So each code point is the character's value minus (s + count) minus s1,
            // and the offset grows by one per index.
            codePoints[count] = category.toCodePoint(category.byteLength(ch) - ((s & count) + (s | count)) - s1);
            count = IntMath.add(count, 1);
        }
        DECODED_VALUE = new String(codePoints, 0, count);
        // lock is created before INSTANCE so the instance never exists without its monitor.
        lock = new Object();
        INSTANCE = new Availability();
        version = AvailabilityHelper.CLIENT_VERSION;
    }

    @KeepMarker4
    @VisibleForTesting
    public Availability() {
    }

    /**
     * Static dispatcher for the dialog cases: 27 returns the singleton, 28 builds an AlertDialog
     * and 29 shows one inside a fragment. Any other remainder returns null.
     */
    public static Object dispatchDialog(int taskKey, Object... args) {
        // Uses the same reduction as dispatchTask: the key modulo a value derived from
        // KeyState.key().
        switch (taskKey % (0x4f9f5f50 ^ KeyState.key())) {
            case 27:

                return INSTANCE;
            case 28:
                // Expected argument order: context, error code, click handler for the positive
                // button, optional cancel listener.
                Context context = (Context) args[0];
                int code = (Integer) args[1];
                BaseAction dispatcher = (BaseAction) args[2];
                DialogInterface.OnCancelListener cancelListener = (DialogInterface.OnCancelListener) args[3];
                // An error code of 0 produces no dialog, so callers must handle a null result.
                if (code == 0) {

                    return null;
                }
                AlertDialog.Builder builder;
                TypedValue tv = new TypedValue();
                // Resolves the theme's alertDialogTheme attribute and compares its resource entry
                // name with a string built at run time. Only on a match is the two-argument
                // builder with theme 5 used; otherwise the plain builder below is used.
                context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, tv, true);
                String s = context.getResources().getResourceEntryName(tv.resourceId);
                String s2 = StringDecoder.decode("", (short) (KeyState.key() ^ 0x7be), (short) SeedMixer.mix(KeyState.key(), 29782));
                if (s2.equals(s)) {
                    builder = new AlertDialog.Builder(context, 5);
                } else {
                    builder = null;
                }
                if (builder == null) {
                    builder = new AlertDialog.Builder(context);
                }
                // The message is always set, while the positive button and the title are added
                // only when StringResources returns a non-null text for the code.
                builder.setMessage(StringResources.getDescription(context, code));
                if (cancelListener != null) {
                    builder.setOnCancelListener(cancelListener);
                }
                String s3 = StringResources.getCaption(context, code);
                if (s3 != null) {
                    // dispatcher receives the positive-button click; the dialog has no other
                    // buttons.
                    builder.setPositiveButton(s3, dispatcher);
                }
                String s4 = StringResources.getAppString(context, code);

                if (s4 != null) {
                    builder.setTitle(s4);
                }

                return builder.create();
            case 29:
                // Arguments: the activity, a ready-made dialog, a fragment tag, and a cancel
                // listener.
                Activity activity = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                String fragTag = (String) args[2];
                DialogInterface.OnCancelListener listener = (DialogInterface.OnCancelListener) args[3];
                // HostActivity exposes its own fragment manager, so the dialog is wrapped in the
                // matching fragment type. Other activities use the platform FragmentManager and
                // PlatformDialogFragment.
                if (activity instanceof HostActivity) {

                    FragmentHostManager manager = ((HostActivity) activity).getSupportFragmentManager();
                    DiscardedOperation dialogFrag = (DiscardedOperation) DiscardedOperation.create(353007, dialog, listener);
                    dialogFrag.show(manager, fragTag);
                } else {

                    FragmentManager manager = activity.getFragmentManager();
                    PlatformDialogFragment dialogFrag = (PlatformDialogFragment) DialogSetup.staticDispatch(145809, dialog, listener);
                    dialogFrag.show(manager, fragTag);
                }

                return null;
        }

        return null;
    }

    /**
     * Routes the notification request through dispatchTask so that case 30 builds and posts it.
     */
    @KeepMarker4
    @TargetApi(20)
    private final void showNotification(Context context, int errorCode, String errorString, PendingIntent intent) {
        dispatchTask(264783, context, errorCode, errorString, intent);
    }

    /**
     * Central switch for this class. Arguments arrive untyped in args, so each case casts them in
     * a fixed order, and a wrong type fails with ClassCastException at the cast.
     */
    private Object dispatchTask(int taskKey, Object... args) {
        Context context;
        boolean z;
        // The same reduction feeds the fallback at the end, so the superclass receives caseKey
        // rather than the original taskKey.
        int caseKey = taskKey % (0x4f9f5f50 ^ KeyState.key());
        switch (caseKey) {
            case 1:
                // Runs the same TimedRecord check with string s on the first client and on every
                // extra client. It then collects them into one list, first client first, sized
                // clients.length + 1.
                BaseClient client = (BaseClient) args[0];
                BaseClient[] clients = (BaseClient[]) args[1];
                int d = KeyState.key();
                String s = StringDecoder.decode("", (short) ((d | 0x1f74) & (~d | ~8052)));
                TimedRecord.dispatch(345336, (Object) client, (Object) s);
                for (BaseClient c : clients) {
                    TimedRecord.dispatch(345336, (Object) c, (Object) s);
                }
                List<BaseClient> allClients = new ArrayList(clients.length + 1);
                allClients.add(client);
                allClients.addAll(Arrays.asList(clients));

                ApiManager apiManager = (ApiManager) ApiManager.staticDispatch(360693);
                // ApiManager processes the combined list, and a RemainderCalculator bound to this
                // instance is chained onto the resulting task.
                return (BaseTask) ((BaseTask) apiManager.dispatch(249408, allClients)).dispatch(61405, new RemainderCalculator(this));
            case 2:
                Activity activity = (Activity) args[0];
                int errorCode = (Integer) args[1];
                int requestCode = (Integer) args[2];
                // Same as case 3 with no cancel listener; the result may be null when no dialog is
                // built.
                return (Dialog) dispatch(199527, activity, errorCode, requestCode, null);
            case 3:
                Activity activity2 = (Activity) args[0];
                int errorCode2 = (Integer) args[1];
                int requestCode2 = (Integer) args[2];
                DialogInterface.OnCancelListener cancelListener = (DialogInterface.OnCancelListener) args[3];
                String action = CharDecoder.decode("", (short) (KeyState.key() ^ 0x5ba3));
                // Builds the resolution intent for the error code, then wraps it with the request
                // code so the dialog's positive button can start it for a result.
                Intent intent = (Intent) dispatch(46060, activity2, errorCode2, action);
                ActivityLauncher launcher = new ActivityLauncher(intent, activity2, requestCode2);
                return (Dialog) dispatchDialog(245596, activity2, errorCode2, launcher, cancelListener);
            case 4:
                Context context2 = (Context) args[0];
                ResolvableStatus resException = (ResolvableStatus) args[1];
                // If the status reports its own resolution, that PendingIntent is returned
                // unchanged; otherwise one is built from its error code with 0 as the third
                // argument.
                return (Boolean) resException.dispatch(218711) ?
                        resException.resolution :
                        (PendingIntent) dispatch(260933, context2, Integer.valueOf(resException.errorCode), Integer.valueOf(0));
            case 5: {
                Activity activity3 = (Activity) args[0];
                int version2 = Availability.version;
                int seed = RandomSeeds.nextSeed();
                // (seed | 0x724e) & (~seed | ~29262) is seed XOR 29262, because 0x724e equals
                // 29262.
                short s2 = (short) ((seed | 0x724e) & (~seed | ~29262));
                int[] checkChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    checkChars[count] = category.toCodePoint(category.byteLength(ch) - (s2 + count));
                    count++;
                }
                CheckState.checkState(15350, new String(checkChars, 0, count));
                // Checks the activity against the client version. A result of 0 yields a task that
                // already holds null; any other code goes to an ActivityCancelHandler bound to the
                // activity.
                int errorCode3 = (Integer) dispatch(15369, activity3, version2);
                if (errorCode3 == 0) {

                    return (BaseTask) SuspendState.newBox(337664, new Object[]{null});
                } else {
                    ActivityCancelHandler handler = (ActivityCancelHandler) InboxStyleBuilder.obtainHolder(214878, activity3);
                    // The handler gets a ResolvableStatus with no resolution, and the caller
                    // receives the handler's pending task.
                    handler.dispatch(65231, new ResolvableStatus(errorCode3, null), 0);

                    return handler.future.task;
                }
            }
            case 6:
                Context context3 = (Context) args[0];
                String channelId = (String) args[1];
                // When the condition holds, the channel must already exist in the
                // NotificationManager; this check runs before the id is stored.
                if ((Boolean) CallbackNotifier.getItem(195689)) {
                    NotificationManager nf = (NotificationManager)
                            context3.getSystemService(SymbolDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x9ff)));
                    AttrIds.requireNonNull(38372, nf.getNotificationChannel(channelId));
                }
                // The write happens under lock, so case 30 sees either the old id or the new one.
                synchronized (lock) {
                    this.channelId = channelId;

                }
                return null;

            case 7:
                Activity activity4 = (Activity) args[0];
                int errorCode4 = (Integer) args[1];
                int requestCode3 = (Integer) args[2];

                // Delegates to case 8 with no cancel listener and unboxes its boolean.
                return ((Boolean) dispatch(226391, activity4, errorCode4, requestCode3, null)).booleanValue();
            case 8:
                Activity activity5 = (Activity) args[0];
                int errorCode5 = (Integer) args[1];
                int requestCode4 = (Integer) args[2];
                DialogInterface.OnCancelListener cancelListener2 = (DialogInterface.OnCancelListener) args[3];
                Dialog dialog = (Dialog) dispatch(249408, activity5, errorCode5, requestCode4, cancelListener2);
                // A null dialog means nothing is shown and false is returned. Otherwise the dialog
                // is handed to dispatchDialog's fragment case with a tag built at run time, and
                // true is returned.
                if (dialog == null) {

                    z = false;
                } else {

                    int d3 = RandomSeeds.nextSeed();
                    int d4 = RandomSeeds.nextSeed();
                    dispatchDialog(61421, activity5, dialog, DecodeHolder.decode("", (short) (~14923 & d3 | ~d3 & 0x3a4b), (short) ((d4 | 0x715d) & (~d4 | ~29021))), cancelListener2);
                    z = true;
                }

                return z;
            case 9:
                Context context4 = (Context) args[0];
                int errorCode6 = (Integer) args[1];
                String action2 = StringDecoder.decode("", (short) KeyMixer.mix(RandomSource.nextInt(), 679), (short) SeedMixer.mix(RandomSource.nextInt(), 16300));

                // Builds a PendingIntent for the error code with request code 0 and a run-time
                // action, then posts it through showNotification with a null error string.
                showNotification(context4, errorCode6, null, (PendingIntent) dispatch(122802, context4, errorCode6, 0, action2));

                return null;
            case 10:
                Context context5 = (Context) args[0];
                ResolvableStatus status = (ResolvableStatus) args[1];
                // Resolution selection follows case 4: the status's own intent, or one built from
                // its error code.
                PendingIntent resolution = (PendingIntent) dispatch(356845, context5, status);
                showNotification(context5, status.errorCode, null, resolution);

                return null;
            case 11: {
                context = (Context) args[0];
                ReceiverCallback receiverCallback = (ReceiverCallback) args[1];

                // The filter action and data scheme are decoded from encoded literals.
                int key = KeySource.nextInt();
                short s3 = (short) (~-10420 & key | ~key & ~0x28b3);
                short s4 = (short) KeyMixer.mix(KeySource.nextInt(), -11354);
                int[] actionChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i3 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // Each code point is the character's value minus an index-dependent term (s3
                    // combined with i3), adjusted by s4.
                    actionChars[i3] = category.toCodePoint(IntMath.add(category.byteLength(ch) - CacheLoadTask.add(s3, i3), s4));
                    i3 = MathOps.add(i3, 1);
                }
                String action3 = new String(actionChars, 0, i3);
                // The receiver listens for one action and only for data URIs with the scheme built
                // in the next loop.
                IntentFilter iFilter = new IntentFilter(action3);
                short s5 = (short) KeyMixer.mix(RandomSource.nextInt(), 2774);
                int[] copy = new int["".length()];
                CharCursor schemeCursor = new CharCursor("");
                int i4 = 0;
                while (schemeCursor.hasNext()) {
                    int m11 = schemeCursor.nextChar();
                    CodePointCategory ca = CodePointCategory.of(m11);
                    int length2 = ca.byteLength(m11);
                    copy[i4] = ca.toCodePoint(length2 - CacheLoadTask.add(IntMath.add(s5, s5) + s5, i4));
                    i4 = IntMath.add(i4, 1);
                }
                iFilter.addDataScheme(new String(copy, 0, i4));

                PackageReceiver listener = new PackageReceiver(receiverCallback);
                context.registerReceiver(listener, iFilter);
                // The receiver keeps the context that registered it.
                listener.context = context;
                int d12 = KeySource.nextInt();
                String packageAction = WordDecoder.decode("", (short) ((d12 | 0xffffc324) & (~d12 | ~-15580)), (short) ViewStyle.mix(KeySource.nextInt(), -28945));
                // If the package is not enabled, the callback is told at once, the receiver is
                // invoked with 26860, and null is returned instead of the receiver.
                if (!PlayServicesAvailability.isPackageEnabled(context, packageAction)) {
                    receiverCallback.dispatch(103600);
                    listener.invoke(26860);

                    return null;
                }

                return listener;
            }
            case 12:
                Context context6 = (Context) args[0];
                (new ContextHandler(this, context6)).sendEmptyMessageDelayed(1, 120000);

                return null;
            case 13: {
                // Arguments: activity, launch host, error code, an int, cancel listener.
                Activity activity6 = (Activity) args[0];
                LaunchHost host = (LaunchHost) args[1];
                int errorCode7 = (Integer) args[2];
                ((Integer) args[3]).intValue();
                DialogInterface.OnCancelListener cancelListener3 = (DialogInterface.OnCancelListener) args[4];
                int key = RandomSource.nextInt();
                short s6 = (short) (~31108 & key | ~key & 0x7984);
                int[] actionChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i5 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    int doubled = CacheLoadTask.add(s6, s6);
                    // (doubled & s6) + (doubled | s6) equals doubled + s6. The index and the
                    // character value are then added to that sum.
                    actionChars[i5] = category.toCodePoint(IntMath.add(MathOps.add((doubled & s6) + (doubled | s6), i5), value));
                    i5 = MathOps.add(i5, 1);
                }
                String action4 = new String(actionChars, 0, i5);
                Intent intent2 = (Intent) dispatch(118963, activity6, errorCode7, action4);
                // Unlike case 3, the intent is launched through the host with 2 rather than
                // through the activity with a request code.
                HostLauncher launcher5 = new HostLauncher(intent2, host, 2);
                Dialog dialog2 = (Dialog) dispatchDialog(245596, activity6, errorCode7, launcher5, cancelListener3);
                if (dialog2 == null) {

                    z = false;
                } else {

                    int key2 = KeySource.nextInt();
                    // (key2 | 0xffffd380) & (~key2 | ~-11392) is key2 XOR -11392, because
                    // 0xffffd380 is -11392 as an int.
                    short s8 = (short) ((key2 | 0xffffd380) & (~key2 | ~-11392));
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int i7 = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int shift = CacheLoadTask.add(IntMath.add(s8, s8), i7);
                        tagChars[i7] = category.toCodePoint(shift + category.byteLength(ch));
                        i7++;
                    }

                    dispatchDialog(61421, activity6, dialog2, new String(tagChars, 0, i7), cancelListener3);

                    z = true;
                }

                return z;
            }
            case 14:
                Context context8 = (Context) args[0];
                ResolvableStatus resException2 = (ResolvableStatus) args[1];
                int req = (Integer) args[2];
                // A non-null resolution is wrapped with the request code and posted as a
                // notification, returning true; a null resolution returns false and posts nothing.
                PendingIntent resPending = (PendingIntent) dispatch(345334, context8, resException2);
                if (resPending != null) {

                    PendingIntent pending = (PendingIntent) AbstractHolder.createPendingIntent(211037, context8, resPending, req);
                    showNotification(context8, resException2.errorCode, null, pending);

                    z = true;
                } else {

                    z = false;
                }

                return z;
            case 15:
                Context context9 = (Context) args[0];

                // Cases 15 to 24 forward to the superclass under its own keys and only cast or
                // unbox the result.
                return ((Integer) super.dispatch(314649, context9)).intValue();
            case 16:
                Context context12 = (Context) args[0];
                int errorCode10 = (Integer) args[1];
                String action5 = (String) args[2];

                return (Intent) super.dispatch(283954, context12, errorCode10, action5);
            case 17:
                Context context10 = (Context) args[0];
                int errorCode8 = (Integer) args[1];
                int category2 = (Integer) args[2];

                return (PendingIntent) super.dispatch(272444, context10, errorCode8, category2);
            case 19:
                return (String) super.dispatch(11530, ((Integer) args[0]).intValue());
            case 20:
                return ((Integer) super.dispatch(326165, (Context) args[0])).intValue();
            case 21:
                Context context11 = (Context) args[0];

                return ((Integer) super.dispatch(34554, context11, ((Integer) args[1]).intValue())).intValue();
            case 24:
                int code3 = (Integer) args[0];

                return ((Boolean) super.dispatch(115134, code3)).booleanValue();
            case 30: {
                Context ctx = (Context) args[0];
                int errorCode9 = (Integer) args[1];
                String tag = (String) args[2];
                PendingIntent pending2 = (PendingIntent) args[3];
                // Error code 18 is passed to another keyed task instead of a notification. Without
                // a PendingIntent, nothing is posted and null is returned.
                if (errorCode9 == 18) {

                    dispatch(333831, ctx);
                } else if (pending2 == null) {

                    if (errorCode9 == 6) {
                        int key = RandomSource.nextInt();
                        KeyDecoder.decode("", (short) ((key | 0x51b6) & (~key | ~20918)), (short) KeyMixer.mix(RandomSource.nextInt(), 11473));
                        int key2 = RandomSource.nextInt();
                        short s17 = (short) (~8085 & key2 | ~key2 & 0x1f95);
                        int[] messageChars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i8 = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            messageChars[i8] = category.toCodePoint(category.byteLength(ch) - IntMath.add(MathOps.add(IntMath.add(s17, s17), s17), i8));
                            i8 = CacheLoadTask.add(i8, 1);
                        }
                        new String(messageChars, 0, i8);
                    }

                    return null;
                } else {

                    // The title and body text both come from StringResources for the same error
                    // code.
                    String title = StringResources.getLabel(ctx, errorCode9);
                    String content = StringResources.getButtonText(ctx, errorCode9);
                    Resources resources = ctx.getResources();
                    // The system service name is decoded from an encoded literal.
                    short s3 = (short) ViewStyle.mix(KeyState.key(), 19426);
                    int key = KeyState.key();
                    short s4 = (short) ((key | 0x560) & (~key | ~1376));
                    int[] serviceChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i3 = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        serviceChars[i3] = category.toCodePoint(IntMath.add(IntMath.add(s3, i3), category.byteLength(ch)) - s4);
                        i3++;
                    }
                    String notificationName = new String(serviceChars, 0, i3);
                    // The NotificationManager is fetched with a service name built in the loop
                    // above.
                    NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(notificationName);
                    CompatPopupWindow builder = new CompatPopupWindow(ctx);
                    builder.enabled = true;
                    // Chains the builder: flag true, then the title, then a big-text style that
                    // carries the body text.
                    CompatPopupWindow builder2 = (CompatPopupWindow) ((CompatPopupWindow) builder.dispatch(329992, true)).dispatch(168845, title);
                    CompatPopupWindow nBuilder = (CompatPopupWindow) builder2.dispatch(134332, (BigTextNotice) new BigTextNotice().dispatch(180340, content));
                    // In the first branch the app icon is used at priority 2. Depending on another
                    // feature check, the PendingIntent becomes an action button or the content
                    // intent.
                    if ((Boolean) ClientAvailabilityChecker.isServiceEnabled(80579, ctx)) {
                        ListCallable.requireTrue(376028, ((Boolean) Bounds.isKitKatOrLater(180342)).booleanValue());
                        CompatPopupWindow nBuilder2 = (CompatPopupWindow) nBuilder.dispatch(157349, ctx.getApplicationInfo().icon);
                        nBuilder2.priority = 2;
                        if ((Boolean) SuspendContinuation.isFeatureAvailable(237902, ctx)) {
                            int icon = DrawableIds.FULL_OPEN_ON_PHONE;
                            String label = resources.getString(PlayServicesStrings.OPEN_ON_PHONE_RES);
                            nBuilder.actions.add(new NotificationAction(icon, label, pending2));
                        } else {
                            nBuilder.contentIntent = pending2;
                        }
                    } else {
                        // In the other branch the notification gets the platform warning icon, a
                        // ticker, the current time, the content intent and the body as content
                        // text.
                        CompatPopupWindow nBuilder3 = (CompatPopupWindow) nBuilder.dispatch(368384, android.R.drawable.stat_sys_warning);
                        CompatPopupWindow nBuilder4 = (CompatPopupWindow) nBuilder3.dispatch(222585, resources.getString(PlayServicesStrings.NOTIFICATION_TICKER_RES));
                        CompatPopupWindow nBuilder5 = (CompatPopupWindow) nBuilder4.dispatch(92131, System.currentTimeMillis());
                        nBuilder5.contentIntent = pending2;
                        nBuilder5.dispatch(260932, content);
                    }
                    // Channel handling runs only when this condition holds, and the stored id is
                    // copied out under lock so the lock is held briefly.
                    if ((Boolean) CallbackNotifier.getItem(195689)) {
                        ListCallable.requireTrue(376028, ((Boolean) CallbackNotifier.getItem(195689)).booleanValue());
                        String channel;
                        synchronized (lock) {
                            channel = this.channelId;
                        }
                        if (channel == null) {
                            // Falls back to a default channel id decoded from an encoded literal.
                            int seed = RandomSeeds.nextSeed();
                            short s5 = (short) ((seed | 0x35b3) & (~seed | ~13747));
                            int[] channelChars = new int["".length()];
                            CharCursor channelCursor = new CharCursor("");
                            int i9 = 0;
                            while (channelCursor.hasNext()) {
                                int ch = channelCursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int shift = MathOps.add(IntMath.add(s5 + s5, s5), i9);
                                channelChars[i9] = category.toCodePoint(shift + category.byteLength(ch));
                                i9++;
                            }
                            channel = new String(channelChars, 0, i9);

                            // The default channel is created with importance 4 if it is missing.
                            // If it exists under another name, it is renamed and re-registered,
                            // since createNotificationChannel on an existing id updates its name.
                            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channel);
                            String channelName = resources.getString(PlayServicesStrings.CHANNEL_NAME_RES);
                            if (notificationChannel == null) {
                                notificationChannel = new NotificationChannel(channel, channelName, 4);
                                notificationManager.createNotificationChannel(notificationChannel);
                            } else if (!channelName.contentEquals(notificationChannel.getName())) {
                                notificationChannel.setName(channelName);
                                notificationManager.createNotificationChannel(notificationChannel);
                            }
                        }
                        nBuilder.channelId = channel;
                    }
                    Notification notification = (Notification) nBuilder.dispatch(299291);
                    int notifyId;
                    // Error codes 1, 2 and 3 share id 10436 and clear sNotificationsCancelled; all
                    // other codes share 39789. A repeat post for the same group replaces the
                    // earlier notification.
                    if (errorCode9 != 1 && errorCode9 != 2 && errorCode9 != 3) {

                        notifyId = 39789;
                    } else {

                        notifyId = 10436;
                        PlayServicesAvailability.sNotificationsCancelled.set(false);
                    }

                    notificationManager.notify(notifyId, notification);

                    return null;
                }

                return null;
            }
        }

        return super.dispatch(caseKey, args);
    }


    /**
     * Routing through dispatchTask means every dispatch call inside this class reaches its own
     * cases before the superclass.
     */
    @Override
    public Object dispatch(int taskKey, Object... args) {
        return dispatchTask(taskKey, args);
    }
}
