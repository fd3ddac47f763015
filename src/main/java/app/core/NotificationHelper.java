/*
 * Wraps a Context and its NotificationManager to post and cancel notifications, report whether
 * notifications are enabled and their importance, and read which packages a secure setting lists.
 * Static work goes through dispatchStatic, which builds helpers and parses the setting;
 * per-instance work goes through dispatch into handleInstance. Two pieces of static state are
 * shared by every instance: the parsed package set with its source string, guarded by
 * enabledListenersLock, and a lazily created SideChannelListener, guarded by sideChannelLock. At
 * API 19 and below, cancelling re-enters handleInstance to send a key onward, and a flagged
 * notification is sent onward the same way.
 */
package app.core;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Helper for accessing features in {@link NotificationManager}.
 */
@KeepMarker4
public final class NotificationHelper {
    /**
     * IMPORTANCE_UNSPECIFIED is what the importance case returns below Android N, where
     * NotificationManager has no getImportance.
     */
    public static final int IMPORTANCE_UNSPECIFIED = -1000;
    public static final int IMPORTANCE_NONE = 0;
    public static final int IMPORTANCE_MIN = 1;
    public static final int IMPORTANCE_LOW = 2;
    public static final int IMPORTANCE_DEFAULT = 3;
    public static final int IMPORTANCE_HIGH = 4;
    public static final int IMPORTANCE_MAX = 5;
    /**
     * Package names parsed from the last read setting value.
     */
    @KeepMarker4
    @GuardedBy("")
    public static Set<String> enabledPackages = new HashSet<>();
    /**
     * Lock to synchronize updates to {@link #enabledPackages}
     */
    public static final Object enabledListenersLock = new Object();
    /**
     * Raw setting value that {@link #enabledPackages} was parsed from.
     */
    @GuardedBy("")
    @KeepMarker4
    public static String enabledPackagesValue;

    private static final int MAX_SIDE_CHANNEL_QUEUE_SIZE = 6;
    private static final int SIDE_CHANNEL_RETRY_BASE_DELAY_MS = 1000;
    /**
     * API level used as the lower bound for the AppOps check in the enabled case; the cancel cases
     * compare against 19 with <= instead.
     */
    public static final int KITKAT_SDK_INT = 19;
    /**
     * Lock guarding the creation of {@link #sideChannelListener} and posts to it.
     */
    public static final Object sideChannelLock = new Object();
    /**
     * These six final strings are built once, while the class loads, by the static block below.
     */
    static private final String baseIdentifier;
    static private final String resourceTag;
    static private final String resourceName;
    public static final String resourceName2;
    static private final String resourceTag2;
    public static final String resourceTag3;

    static {
        // Each loop walks the cursor's code points and turns each into a new code point from its
        // byte length, a key and its position, then joins them into a String. Here (k & k) + (k |
        // k) is just k + k, since (a & b) + (a | b) equals a + b: for a = 5 and b = 3 that is 1 +
        // 7 = 8.
        short nativeKey = (short) PrefixFilteredLines.xor(KeyState.key(), 23493);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int rawCodePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(rawCodePoint);
            int baseByteLength = category.byteLength(rawCodePoint);
            chars[index] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add((nativeKey & nativeKey) + (nativeKey | nativeKey), index), baseByteLength));
            index = CacheLoadTask.add(index, 1);
        }
        baseIdentifier = new String(chars, 0, index);
        // Keys taken from RandomSource3, RandomSeeds or KeyState are read at class-load time, so
        // these constants depend on that state at that moment.
        short nativeKey2 = (short) BitMixer.xor(RandomSource3.nextInt(), -15995);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int rawCodePoint2 = cursor2.nextChar();
            CodePointCategory category2 = CodePointCategory.of(rawCodePoint2);
            chars2[index2] = category2.toCodePoint(category2.byteLength(rawCodePoint2) - CacheLoadTask.add(ArithmeticKt.add(nativeKey2, nativeKey2), index2));
            index2 = ArithmeticKt.add(index2, 1);
        }
        resourceTag = new String(chars2, 0, index2);
        resourceName = TextDecoder2.decode("", (short) (KeyState.key() ^ 0x1726));
        int randomSeed = RandomSeeds.nextSeed();
        // 28979 is 0x7133, and (a | b) & (~a | ~b) keeps only the differing bits, so this key is
        // the seed XOR 0x7133 cut to a short.
        resourceName2 = StringDecoder3.decode("", (short) ((randomSeed | 0x7133) & (~randomSeed | ~28979)));
        int randomSource = RandomSource3.nextInt();
        // 0xfffff720 and -2272 are the same int, so this is the same XOR pattern applied to the
        // random value.
        short nativeKey3 = (short) ((randomSource | 0xfffff720) & (~randomSource | ~-2272));
        short nativeKey4 = (short) ViewStyle.mix(RandomSource3.nextInt(), -3661);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int rawCodePoint3 = cursor3.nextChar();
            CodePointCategory category3 = CodePointCategory.of(rawCodePoint3);
            chars3[index3] = category3.toCodePoint(category3.byteLength(rawCodePoint3) - ((nativeKey3 & index3) + (nativeKey3 | index3)) - nativeKey4);
            // (i & 1) + (i | 1) equals i + 1; for i = 2 that is 0 + 3 = 3.
            index3 = (index3 & 1) + (index3 | 1);
        }
        resourceTag2 = new String(chars3, 0, index3);
        int key = KeyState.key();
        // 0x4989 is 18825 and 0x3cd7 is 15575, so both keys are KeyState.key() XOR a fixed value;
        // the second form, (~b & k) | (~k & b), is XOR written out directly.
        short nativeKey5 = (short) ((key | 0x4989) & (~key | ~18825));
        int key2 = KeyState.key();
        short nativeKey6 = (short) (~15575 & key2 | ~key2 & 0x3cd7);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int rawCodePoint4 = cursor4.nextChar();
            CodePointCategory category4 = CodePointCategory.of(rawCodePoint4);
            int baseByteLength4 = category4.byteLength(rawCodePoint4);
            int keyMix4 = ArithmeticKt.add(nativeKey5, index4);
            chars4[index4] = category4.toCodePoint(CacheLoadTask.add((keyMix4 & baseByteLength4) + (keyMix4 | baseByteLength4), nativeKey6));
            index4 = ArithmeticKt.add(index4, 1);
        }
        resourceTag3 = new String(chars4, 0, index4);
    }

    public final Context context;

    @KeepMarker4
    @GuardedBy("}Uwjq")
    public static SideChannelListener sideChannelListener;
    
    public final NotificationManager notificationManager;

    /**
     * The NotificationManager is looked up once per helper, using a service name built at run
     * time, and is held for every later call.
     */
    private NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) this.context.getSystemService(TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 20866), (short) ViewStyle.mix(RandomSource.nextInt(), 2929)));
    }

    /**
     * Get an instance of {@link NotificationHelper} from the provided {@link Context}.
     */
    @KeepMarker4
    public static @NonNull NotificationHelper from(@KeepMarker4 @NonNull Context context) {
      // The constructing case builds a new helper on every call, so callers do not share one
      // instance, though they do share the static state.
      return (NotificationHelper)
          (NotificationHelper)
              dispatchStatic(230228, new Object[] {context});
    }

    /**
     * Returns the package names of the components listed in a secure setting.
     */
    @KeepMarker4
    public static @NonNull Set<String> getEnabledPackages(@KeepMarker4 @NonNull Context context) {
      // The returned set is the cached static set itself, not a copy, so every caller gets the
      // same object.
      return (Set<String>) dispatchStatic(141978, new Object[] {context});
    }

    public static Object dispatchStatic(int op, Object... args) {
        // Only the opcode reduced by the KeyState.key()-dependent modulus selects a case; anything
        // unmatched returns null.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                return new NotificationHelper((Context) args[0]);
            case 9:
                ContentResolver contentResolver = ((Context) args[0]).getContentResolver();
                // decode the setting name
                int randomSeed = RandomSeeds.nextSeed();
                short nativeKey = (short) ((randomSeed | 0x5279) & (~randomSeed | ~21113));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int rawCodePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(rawCodePoint);
                    int baseByteLength = category.byteLength(rawCodePoint);
                    // keyMix is three times the key, and baseByteLength - ((keyMix & index) +
                    // (keyMix | index)) is baseByteLength - (keyMix + index); for keyMix 6 and
                    // index 2 it subtracts 8.
                    int keyMix = IntAdder.add(CacheLoadTask.add(nativeKey, nativeKey), nativeKey);
                    chars[index] = category.toCodePoint(baseByteLength - ((keyMix & index) + (keyMix | index)));
                    index = IntAdder.add(index, 1);
                }
                // Settings.Secure.getString returns null when the setting is absent; that null is
                // handled under the lock below.
                String flat = Settings.Secure.getString(contentResolver, new String(chars, 0, index));
                synchronized (enabledListenersLock) {
                    // Parsing runs only when the value differs from the cached one; a null or
                    // unchanged value returns the existing set, which starts as an empty HashSet.
                    if (flat != null && !flat.equals(enabledPackagesValue)) {
                        // decode the separator
                        short nativeKey2 = (short) BitMixer.xor(RandomSeeds.nextSeed(), 22727);
                        short nativeKey3 = (short) (RandomSeeds.nextSeed() ^ 0x5ade);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int rawCodePoint2 = cursor2.nextChar();
                            CodePointCategory category2 = CodePointCategory.of(rawCodePoint2);
                            int baseByteLength2 = category2.byteLength(rawCodePoint2);
                            // adds the position to the key by carry propagation
                            int sum = nativeKey2;
                            int carry = index2;
                            // Trace with sum 5 and carry 3: partial 6, carry 2; partial 4, carry
                            // 4; partial 0, carry 8; partial 8, carry 0, so sum ends at 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            chars2[index2] = category2.toCodePoint(ArithmeticKt.add(sum, baseByteLength2) - nativeKey3);
                            index2 = IntAdder.add(index2, 1);
                        }
                        // A limit of -1 keeps trailing empty entries; any entry
                        // unflattenFromString cannot parse yields null and is skipped, and
                        // repeated packages collapse in the set.
                        String[] names = flat.split(new String(chars2, 0, index2), -1);
                        Set<String> set = new HashSet<>(names.length);
                        for (int nameIndex = 0; nameIndex < names.length; nameIndex = ArithmeticKt.add(nameIndex, 1)) {
                            ComponentName cn = ComponentName.unflattenFromString(names[nameIndex]);
                            if (cn != null) {
                                set.add(cn.getPackageName());
                            }
                        }
                        // A new set replaces the old one instead of being mutated, so a set
                        // already returned is not changed by later parses; the raw value is stored
                        // so the next call can compare against it.
                        enabledPackages = set;
                        enabledPackagesValue = flat;
                    }
                    return enabledPackages;
                }
            default:
                return null;
        }
    }

    /**
     * Instance operations, chosen by the same key-dependent reduction as dispatchStatic; unmatched
     * opcodes return null.
     */
    private Object handleInstance(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // global setting only in N+
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.N) {
                    return Boolean.valueOf(this.notificationManager.areNotificationsEnabled());
                }

                // From this API level up to just below N the check goes through AppOpsManager by
                // reflection; lower levels always report enabled.
                if (sdkInt >= KITKAT_SDK_INT) {
                    // decode the service name
                    short nativeKey = (short) ViewStyle.mix(RandomSource3.nextInt(), -15035);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int rawCodePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(rawCodePoint);
                        int baseByteLength = category.byteLength(rawCodePoint);
                        // keyMix is three times the key plus the position, and (keyMix & b) +
                        // (keyMix | b) is keyMix + b.
                        int keyMix = CacheLoadTask.add(ArithmeticKt.add(nativeKey, nativeKey) + nativeKey, index);
                        chars[index] = category.toCodePoint((keyMix & baseByteLength) + (keyMix | baseByteLength));
                        index++;
                    }
                    AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(new String(chars, 0, index));
                    ApplicationInfo appInfo = this.context.getApplicationInfo();
                    String pkgName = this.context.getApplicationContext().getPackageName();
                    int uid = appInfo.uid;
                    try {
                        // The method and field names are both built at run time; the method is
                        // looked up with an (int, int, String) signature.
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        // decode the method name
                        int randomSeed = RandomSeeds.nextSeed();
                        short nativeKey2 = (short) (~29826 & randomSeed | ~randomSeed & 0x7482);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int rawCodePoint2 = cursor2.nextChar();
                            CodePointCategory category2 = CodePointCategory.of(rawCodePoint2);
                            int baseByteLength2 = category2.byteLength(rawCodePoint2);
                            // doubles the key and adds the position by carry propagation
                            int sum = nativeKey2;
                            int carry = nativeKey2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int carry2 = index2;
                            while (carry2 != 0) {
                                int partial = sum ^ carry2;
                                carry2 = (sum & carry2) << 1;
                                sum = partial;
                            }
                            chars2[index2] = category2.toCodePoint((sum & baseByteLength2) + (sum | baseByteLength2));
                            index2 = IntAdder.add(index2, 1);
                        }
                        Method appOpsMethod = appOpsClass.getMethod(new String(chars2, 0, index2),
                                Integer.TYPE, Integer.TYPE, String.class);
                        String opFieldName = TextDecoder4.decode("", (short) BitMixer.xor(RandomSeeds.nextSeed(), 1783));
                        // The field is static, so the object passed to Field.get is ignored and
                        // the field's own int value is read.
                        int opValue = ((Integer) appOpsClass.getDeclaredField(opFieldName).get(Integer.class)).intValue();
                        // Only a return value of 0 counts as enabled; any other value gives false.
                        return Boolean.valueOf(((Integer) appOpsMethod.invoke(appOpsManager, Integer.valueOf(opValue), Integer.valueOf(uid), pkgName)).intValue() == 0);
                    } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                        // Any reflection failure, including an exception thrown by the invoked
                        // method, falls back to reporting notifications as enabled.
                        return Boolean.valueOf(true);
                    }
                } else {
                    return Boolean.valueOf(true);
                }
            case 2:
                // Cancels by id with a null tag; at API 19 and below the cancel is also sent as a
                // NotificationKey through opcode 349177, re-entering handleInstance.
                int id = ((Integer) args[0]).intValue();
                this.notificationManager.cancel(null, id);
                if (Build.VERSION.SDK_INT <= 19) {
                    handleInstance(349177, new NotificationKey(this.context.getPackageName(), id, null));
                    return null;
                }
                return null;
            case 3:
                // Same pattern for cancelling everything, except the key carries only the package
                // name.
                this.notificationManager.cancelAll();
                if (Build.VERSION.SDK_INT <= 19) {
                    handleInstance(349177, new NotificationKey(this.context.getPackageName()));
                    return null;
                }
                return null;
            case 4:
                //global setting only in N+
                return Integer.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? this.notificationManager.getImportance() : IMPORTANCE_UNSPECIFIED);
            case 5:
            //提取出--id和Notification对象
                int id2 = ((Integer) args[0]).intValue();
                Notification notification = (Notification) args[1];
            //提取出notification的Extras属性变量
                Bundle extra = NotificationExtras.extrasOf(notification);
                // Missing extras count as the flag being false, so the notification is posted
                // normally.
                boolean extraFlagSet = extra != null ? extra.getBoolean(TextDecoder2.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 9809))) : false;
                if (!extraFlagSet) {
                    this.notificationManager.notify(null, id2, notification);
                    return null;
                }
                // With the flag set, the notification is handed on as a NotificationEntry through
                // opcode 349177, and any notification already posted under this id is cancelled.
                handleInstance(349177, new NotificationEntry(this.context.getPackageName(), id2, null, notification));
                this.notificationManager.cancel(null, id2);
                return null;
            case 10:
                DispatchHost task = (DispatchHost) args[0];
            //过这个 sideChannelLock 变量来实现对代码块的锁定等待，直到得到资源
                synchronized (sideChannelLock) {
                    // Creation and the message post share one lock, so concurrent callers create
                    // the listener once and never post to a half-built one.
                    if (sideChannelListener == null) {
                        // The listener gets the application context rather than this helper's
                        // context.
                        sideChannelListener = new SideChannelListener(this.context.getApplicationContext());
                    }
                    // The task travels as the message object with what set to 0 and is handled by
                    // the listener's handler.
                    sideChannelListener.handler.obtainMessage(0, task).sendToTarget();
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry for instance operations; it adds nothing to handleInstance.
     */
    public Object dispatch(int op, Object... args) {
        return handleInstance(op, args);
    }

}
