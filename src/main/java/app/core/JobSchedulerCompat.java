/*
 * Schedules a JobInfo through the platform JobScheduler. When a runtime permission check passes,
 * it prefers a reflected JobScheduler method taking (JobInfo, String, int, String). Two static
 * Method fields are looked up once, at class initialisation, through scheduleJob with fixed codes,
 * and either may be null. The scheduling branch of scheduleJob gets the scheduler from the
 * Context. If the permission is granted, it wraps the scheduler in a short-lived instance whose
 * dispatchInternal invokes the reflected method with a user id from the second reflected method.
 * If that method is absent, the permission is denied or the reflective call throws, the result of
 * scheduler.schedule(jobInfo) is returned instead.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.UserHandle;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@KeepMarker4
@TargetApi(24)
public final class JobSchedulerCompat {
    /**
     * The service instance that the reflected method is invoked on and that the plain schedule
     * fallback also uses.
     */
    public final JobScheduler scheduler;
    /**
     * Invoked on scheduler with (JobInfo, String, int, String) and unboxed as an Integer. When
     * null, scheduling always uses schedule(jobInfo).
     */
    @Nullable
    @KeepMarker4
    public static final Method scheduleAsUserMethod = findScheduleAsUserMethod();
    /**
     * Invoked statically with no arguments to get an Integer user id. When it is null, or the call
     * throws IllegalAccessException or InvocationTargetException, the id used is 0.
     */
    @KeepMarker4
    @Nullable
    public static final Method userIdMethod = findUserIdMethod();

    /**
     * Built only inside scheduleJob, once per scheduling call, so that dispatchInternal has a
     * scheduler to invoke on.
     */
    private JobSchedulerCompat(JobScheduler jobScheduler) {
        scheduler = jobScheduler;
    }

    @KeepMarker4
    @Nullable
    private static Method findScheduleAsUserMethod() {
        // Runs during static initialisation. The result is cast to Method, so the selected branch
        // must return a Method or null.
        return (Method) scheduleJob(130463);
    }

    @KeepMarker4
    @Nullable
    private static Method findUserIdMethod() {
        return (Method) scheduleJob(53724);
    }

    /**
     * Static entry point for every operation. Codes are reduced modulo a KeyState-derived value,
     * and unmatched codes return null. Scheduling and user-id branches return boxed Integers.
     * Lookup branches return a Method or null.
     */
    public static Object scheduleJob(int i, Object... objArr) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                // Expects a Context, a JobInfo and two Strings. The Strings are passed through as
                // the reflected method's first and last String arguments.
                Context context = (Context) objArr[0];
                JobInfo jobInfo = (JobInfo) objArr[1];
                String str = (String) objArr[2];
                String str2 = (String) objArr[3];
                // The system service name is built character by character from a per-call base and
                // offset. The service is cast to JobScheduler, so that name must resolve to the
                // job scheduler service.
                short base = (short) MaskOps.xor(RandomSource3.nextInt(), -14261);
                short offset = (short) ViewStyle.mix(RandomSource3.nextInt(), -2344);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i1 = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(next);
                    int code = category.byteLength(next);
                    iArr[i1] = category.toCodePoint(code - (base + i1) - offset);
                    i1++;
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(new String(iArr, 0, i1));
                int scheduled;
                if (scheduleAsUserMethod != null) {
                    // schedule on behalf of the package only when the permission is granted
                    short permissionBase = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -15752);
                    short permissionOffset = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -27026);
                    int[] permissionChars = new int["".length()];
                    CharCursor permissionCursor = new CharCursor("");
                    int i2 = 0;
                    while (permissionCursor.hasNext()) {
                        int next = permissionCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        int code = category.byteLength(next);
                        int sum = permissionBase + i2 + code;
                        permissionChars[i2] = category.toCodePoint(sum + permissionOffset);
                        i2++;
                    }
                    // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only when
                    // the permission is held. Any other result takes the plain schedule path.
                    if (context.checkSelfPermission(new String(permissionChars, 0, i2)) == 0) {
                        // The user id comes from a nested scheduleJob call whose result is
                        // unboxed, so that branch must return an Integer. The wrapper exists only
                        // for this call.
                        scheduled = (Integer) new JobSchedulerCompat(jobScheduler)
                                .dispatchInternal(287778, jobInfo, str, ((Integer) scheduleJob(157324)).intValue(), str2);
                    } else {
                        // Permission is not granted: plain scheduling under the caller's own
                        // identity.
                        scheduled = jobScheduler.schedule(jobInfo);
                    }
                } else {
                    scheduled = jobScheduler.schedule(jobInfo);
                }
                result = scheduled;
                break;
            }
            case 5:
                // Looks up a declared JobScheduler method by a built name with parameter types
                // (JobInfo, String, int, String), the same shape that dispatchInternal invokes.
                if (Build.VERSION.SDK_INT >= 24) {
                    String name = StringDecoder3.decode("", (short) ViewStyle.mix(KeyState.key(), 12351), (short) ViewStyle.mix(KeyState.key(), 20850));
                    try {
                        // On success the method is returned directly. The break skips the null
                        // assignment below.
                        result = JobScheduler.class.getDeclaredMethod(name, JobInfo.class, String.class, Integer.TYPE, String.class);
                        break;
                    } catch (NoSuchMethodException e) {
                        LabelText.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 13394));
                        if (0 != 0) {
                            int key1 = RandomSource.nextInt();
                            int key2 = RandomSource.nextInt();
                            FieldText.decode("", (short) (key1 ^ 0x5414), (short) (key2 ^ 0x7193));
                        }
                    }
                }
                // Reached below API 24 or when no such method exists, so the field ends up null.
                result = null;
                break;
            case 6: {
                result = null;
                // Looks up a declared no-argument method on UserHandle by a built name. The result
                // stays null below API 24 or when the lookup throws NoSuchMethodException.
                if (Build.VERSION.SDK_INT >= 24) {
                    int key = RandomSource.nextInt();
                    short base = (short) (key ^ 0x29fd);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i3 = 0;
                    while (charCursor.hasNext()) {
                        int next = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(next);
                        int code = category.byteLength(next);
                        int doubled = base + base;
                        iArr[i3] = category.toCodePoint(ClearFieldTask.add(ClearFieldTask.add(IntMath2.combine(doubled, base), i3), code));
                        i3 = IntPair.merge(i3, 1);
                    }
                    String name = new String(iArr, 0, i3);
                    try {
                        result = UserHandle.class.getDeclaredMethod(name, new Class[0]);
                    } catch (NoSuchMethodException e) {
                        int seed = RandomSeeds.nextSeed();
                        short errorBase = (short) (seed ^ 0x35aa);
                        int[] errorChars = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int i5 = 0;
                        while (errorCursor.hasNext()) {
                            int next = errorCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(next);
                            int code = category.byteLength(next);
                            int shift = IntPair.merge(ClearFieldTask.add(errorBase, errorBase), i5);
                            errorChars[i5] = category.toCodePoint(shift + code);
                            i5 = ClearFieldTask.add(i5, 1);
                        }
                        new String(errorChars, 0, i5);
                        if (0 != 0) {
                            short detailBase = (short) ViewStyle.mix(KeyState.key(), 14080);
                            int[] detailChars = new int["".length()];
                            CharCursor detailCursor = new CharCursor("");
                            int i6 = 0;
                            while (detailCursor.hasNext()) {
                                int next = detailCursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(next);
                                int code = category.byteLength(next);
                                int doubled = IntPair.merge(detailBase, detailBase);
                                detailChars[i6] = category.toCodePoint(code - (doubled + i6));
                                i6 = IntMath2.combine(i6, 1);
                            }
                            new String(detailChars, 0, i6);
                        }
                    }
                }
                break;
            }
            case 7: {
                // Reads userIdMethod as a static, no-argument call.
                Method method = userIdMethod;
                int userId = 0;
                if (method != null) {
                    try {
                        userId = (Integer) method.invoke(null, new Object[0]);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        short base = (short) MaskOps.xor(KeyState.key(), 11305);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i3 = 0;
                        while (charCursor.hasNext()) {
                            int next = charCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(next);
                            int code = category.byteLength(next);
                            iArr[i3] = category.toCodePoint(code - (base + i3));
                            i3++;
                        }
                        new String(iArr, 0, i3);
                        if (0 != 0) {
                            LogText.decode("", (short) ViewStyle.mix(KeyState.key(), 22733));
                        }
                    }
                }
                // Boxed here, so the caller that unboxes it gets 0 when no id could be read.
                result = userId;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance-side switch, reduced with the same KeyState-derived modulus.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // Arguments match the reflected method's parameters in order: JobInfo, String,
                // boxed int, String.
                JobInfo jobInfo = (JobInfo) objArr[0];
                String str = (String) objArr[1];
                int iIntValue = ((Integer) objArr[2]).intValue();
                String str2 = (String) objArr[3];
                Method method = scheduleAsUserMethod;
                if (method != null) {
                    try {
                        // The reflective result is unboxed and reboxed, so a non-Integer return
                        // fails with ClassCastException rather than being caught below.
                        return Integer.valueOf(((Integer) method.invoke(this.scheduler, jobInfo, str, Integer.valueOf(iIntValue), str2)).intValue());
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        short base = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 18576);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i1 = 0;
                        while (charCursor.hasNext()) {
                            int next = charCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(next);
                            int code = category.byteLength(next);
                            int shift = base + i1;
                            iArr[i1] = category.toCodePoint(ClearFieldTask.add(shift, code));
                            i1++;
                        }
                        new String(iArr, 0, i1);
                        // A reflective failure falls back to scheduling the same JobInfo directly.
                        return Integer.valueOf(this.scheduler.schedule(jobInfo));
                    }
                }
                // Reached when the reflected method was never found.
                return Integer.valueOf(this.scheduler.schedule(jobInfo));
            }
            default:
                return null;
        }
    }

    /**
     * Public forwarder, called from scheduleJob on the wrapper it creates.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
