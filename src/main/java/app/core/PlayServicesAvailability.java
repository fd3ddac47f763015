/*
 * Answers whether the services package on the device can be used by the calling app, and offers
 * helpers for its version code, resources, package context, error intents and notification. Each
 * public method forwards a fixed id and its arguments to dispatch, which picks a case from the id
 * modulo a divisor derived from KeyState.key(). Several cases call back into the public methods,
 * such as the availability check calling resolveAvailability and the status checks calling
 * isPackageEnabled. The central availability case validates the app's manifest version, derives a
 * flag from system features and passes it to resolveAvailability. That case looks up packages and
 * compares signatures, versions and enabled state to produce a status code. The static flags
 * sPackageChecked, sVerified, sBypassCheck and sNotificationsCancelled keep state across calls for
 * the life of the process.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.HideFirstParty;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static checks around the installed services package: version codes, signatures, enabled state
 * and the availability status derived from them.
 */
@Preserved
@KeepForSdk
@ShowFirstParty
public class PlayServicesAvailability {
  /**
   * Version code this client library expects the services package to report.
   */
  @Deprecated @Preserved @KeepForSdk public static final int servicesVersion = 12451000;

  @Preserved @KeepForSdk public static final int sSecondaryCode = 39789;

  /**
   * Notification id cancelled by {@link #dismissNotification(Context)}.
   */
  @Preserved @KeepForSdk public static final int notificationId = 10436;

  /**
   * True once the signature check of the services package has run in this process.
   */
  @Preserved @VisibleForTesting public static boolean sPackageChecked = false;

  /**
   * True if the services package passed the signature check.
   */
  public static boolean sVerified = false;

  /**
   * Assigned exactly once, in the static initializer below, from a decoded string; the two name
   * fields that follow are set the same way.
   */
  @Preserved @KeepForSdk public static final String sPrimaryName;

  @Deprecated @Preserved @KeepForSdk public static final String sLegacyName;

  @Preserved @KeepForSdk public static final String sSecondaryName;

  /**
   * Set once the availability notification has been cancelled in this process.
   */
  @Preserved @KeepForSdk @VisibleForTesting
  public static final AtomicBoolean sNotificationsCancelled = new AtomicBoolean();

  @Preserved @VisibleForTesting private static boolean sDebugOverride = false;
  @Preserved @VisibleForTesting private static boolean sTestOverride = false;

  /**
   * When set, the manifest version check in {@link #isGooglePlayServicesAvailable(Context, int)} is skipped.
   */
  public static final AtomicBoolean sBypassCheck = new AtomicBoolean();

  static {
    // Each decoder in this block derives its key from process-wide seed or mask state, so the
    // resulting names depend on what SeedState and MaskState return when the class loads.
    int seed = SeedState.seed();
    // (~21293 & seed | ~seed & 0x532d) equals seed XOR 0x532d, because 0x532d is 21293; this XOR
    // pattern recurs throughout the file.
    short key = (short) (~21293 & seed | ~seed & 0x532d);
    // The buffer has one slot per char of the source, which is always enough because each code
    // point uses at least one char; index then counts only the code points written.
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // The carry loop adds key to itself without using +, so sum ends as 2*key; for key 3 the
      // first round gives partial 0 and carry 6, and the second gives sum 6 and carry 0.
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Each code point is shifted down by 2*key plus its position, so the shift grows by one per
      // code point.
      codes[index] = codec.fromCode(code - IntMath.add(sum, index));
      index = IntMath.add(index, 1);
    }
    // Only the first index slots are copied, matching the number of code points read.
    sPrimaryName = new String(codes, 0, index);
    sLegacyName = OneKeyDecoder.decode("", (short) (MaskState.mask() ^ 0xffff9756));
    sSecondaryName = MaskDecoder.decode("",
        (short) (SeedState.seed() ^ 0x81f));
  }

  /**
   * All state is static, so an instance carries nothing.
   */
  @Preserved
  @KeepForSdk
  public PlayServicesAvailability() {}

  /**
   * Checks availability against {@link #servicesVersion}.
   */
  @Deprecated
  @Preserved
  @HideFirstParty
  @KeepForSdk
  public static int isGooglePlayServicesAvailable(Context context) {
    // The wrapper casts the Object returned by dispatch; a cast to Integer or Boolean unboxes, so
    // a null result would raise NullPointerException here.
    return (Integer) dispatch(149669, context);
  }

  /**
   * Verifies the manifest version unless bypassed, then resolves the status code of the services package.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    return (Integer) dispatch(260943, context, minApkVersion);
  }

  @Deprecated
  @Preserved
  @KeepForSdk
  public static boolean isVersionValid(Context context, int clientMinVersion) {
    return (Boolean) dispatch(19213, context, clientMinVersion);
  }

  /**
   * Returns true for status 18, and for status 1 when a decoded package is enabled.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  public static boolean isServicesAvailable(Context context, int clientMinVersion) {
    return (Boolean) dispatch(30725, context, clientMinVersion);
  }

  /**
   * Throws if the services package is not available; carries a resolution intent when one exists.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  public static void ensureAvailable(Context context, int clientMinVersion) {
    // Any exception raised inside dispatch, checked or not, reaches the caller unchanged through
    // rethrowUnchecked.
    dispatch(222564, context, clientMinVersion);
  }

  /**
   * Checks installation, signatures, version and enabled state of the services package.
   *
   * @return 0 when usable, 1 when missing, 2 when too old, 3 when disabled, 9 when invalid
   */
  @Preserved
  @VisibleForTesting
  private static int resolveAvailability(Context context, boolean isInstant, int clientMinVersion) {
    return (Integer) dispatch(126657, context, isInstant, clientMinVersion);
  }

  @Deprecated
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  @VisibleForTesting
  public static boolean isProfileRestricted(Context context) {
    return (Boolean) dispatch(149675, context);
  }

  /**
   * Returns false on a build of a specific type unless the services package passed the signature check.
   */
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  public static boolean isInstantAppContext(Context context) {
    return (Boolean) dispatch(287800, context);
  }

  /**
   * Returns the resources of the services package, or null if it is not installed.
   */
  @Preserved
  @KeepForSdk
  public static Resources getResourcesFor(Context context) {
    return (Resources) dispatch(80601, context);
  }

  /**
   * Returns the installed version code of the services package, or 0 if it is not installed.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  public static int getClientAvailability(Context context) {
    return (Integer) dispatch(306979, context);
  }

  /**
   * Returns true if the application restrictions hold the expected value for the restriction key.
   */
  @Preserved
  @TargetApi(18)
  @KeepForSdk
  public static boolean isUserRestricted(Context context) {
    return (Boolean) dispatch(191881, context);
  }

  /**
   * Sets {@link #sBypassCheck}.
   */
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  public static void cancelErrorNotification() {
    dispatch(306977);
  }

  /**
   * Cancels the notification with {@link #notificationId}, once per process.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  public static void dismissNotification(Context context) {
    dispatch(168844, context);
  }

  /**
   * Returns true if the package has an installer session, or is installed and enabled.
   */
  @Preserved
  @TargetApi(21)
  public static boolean isPackageEnabled(Context context, String packageName) {
    return (Boolean) dispatch(42240, context, packageName);
  }

  @Deprecated
  @Preserved
  @KeepForSdk
  @VisibleForTesting
  public static String getStringResource(int code) {
    return (String) dispatch(195708, code);
  }

  @Deprecated
  @Preserved
  @TargetApi(19)
  @KeepForSdk
  public static boolean checkAppOp(Context context, int code, String callingPackage) {
    return (Boolean) dispatch(314669, context, code, callingPackage);
  }

  /**
   * Returns the version read from the application's own meta data.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  public static int getErrorCode(Context context) {
    return (Integer) dispatch(314654, context);
  }

  @Deprecated
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  public static Intent getErrorIntent(int errorCode) {
    return (Intent) dispatch(84436, errorCode);
  }

  /**
   * Returns true for the status codes 1, 2, 3 and 9.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  public static boolean isUserResolvableError(int errorCode) {
    return (Boolean) dispatch(30730, errorCode);
  }

  /**
   * Returns true for status 9 when a decoded package is enabled.
   */
  @Deprecated
  @Preserved
  @KeepForSdk
  @ShowFirstParty
  public static boolean isErrorRecoverable(Context context, int errorCode) {
    return (Boolean) dispatch(38400, context, errorCode);
  }

  /**
   * Returns a package context for the services package, or null if it is not installed.
   */
  @Preserved
  @KeepForSdk
  public static Context getGmsContext(Context context) {
    return (Context) dispatch(211058, context);
  }

  /**
   * The switch key is dispatchId modulo (0x4f9f5f50 XOR KeyState.key()), so which of the cases 16
   * to 36 an id selects depends on that runtime divisor. Cases that produce a value store it in
   * result, and cases behind void methods leave it null. Every Throwable, including the exceptions
   * some cases throw on purpose, leaves through rethrowUnchecked without being wrapped.
   */
  public static Object dispatch(int dispatchId, Object... arguments) {
    try {
        // Stays null for the void cases and for lookups that fail, such as a missing package in
        // the package-context and resources cases.
        Object result = null;
        switch (dispatchId % (0x4f9f5f50 ^ KeyState.key())) {
            case 16: {
                Context gmsContext = (Context) arguments[0];
                // getAndSet(true) tests and sets the flag in one atomic step, so only the first
                // caller in the process goes on to cancel, even when threads race; later calls
                // break with result null.
                if (sNotificationsCancelled.getAndSet(true)) {
                    break;
                }
                // The string decoded below is passed to getSystemService as the service name.
                short key = (short) KeyMixer.mix(SaltState.salt(), 29473);
                short offset = (short) (SaltState.salt() ^ 0x3b33);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is shifted down by key plus its position, and then by
                    // offset.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
                    index = IntMath.add(index, 1);
                }
                String notification = new String(codes, 0, index);

                // A SecurityException is swallowed, but the flag was already set above, so a
                // failed cancel is not retried in this process.
                try {
                    final NotificationManager notificationManager =
                            (NotificationManager) gmsContext.getSystemService(notification);

                    // getSystemService returns null for a name that is not a service, and the
                    // cancel is then skipped.
                    if (notificationManager != null) {
                        notificationManager.cancel(notificationId);
                    }
                } catch (SecurityException securityException) {
                    // Cancelling is best effort
                }
                break;
            }

            case 17:
                // Once set, the manifest version comparison in the availability case is skipped
                // for the rest of the process; nothing in this file clears it.
                sBypassCheck.set(true);
                break;

            case 18: {
                Context context = (Context) arguments[0];
                int availability = (Integer) arguments[1];
                // The helper's answer, not the value passed in, decides what follows; 0 means
                // usable, and the case returns normally with a null result.
                int resolvedAvailability = (Integer) AvailabilityHelper.getInstance().invoke(234078, context,
                        availability);

                if (resolvedAvailability != 0) {
                    AvailabilityHelper availabilityHelper = AvailabilityHelper.INSTANCE;
                    short key = (short) KeyMixer.mix(SeedState.seed(), 18210);
                    short offset = (short) KeyMixer.mix(SeedState.seed(), 2768);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int shifted = IntMath.add(IntOps.add(key, index), code);
                        codes[index] = codec.fromCode((shifted & offset) + (shifted | offset));
                        index = IntOps.add(index, 1);
                    }
                    String tag = new String(codes, 0, index);
                    // The helper is asked for a resolution intent for the nonzero status, with the
                    // decoded tag as its last argument.
                    Intent intent = (Intent) availabilityHelper.invoke(314650, context, resolvedAvailability, tag);

                    StringBuilder builder = new StringBuilder(57);
                    short builderKey = (short) KeyBlender.blend(SeedState.seed(), 7577);
                    int seed = SeedState.seed();
                    builder.append(TwoKeyDecoder.decode("",
                            builderKey, (short) ((seed | 0x385c) & (~seed | ~14428)))).append(resolvedAvailability).toString();

                    short unusedKey = (short) KeyBlender.blend(SaltState.salt(), 15146);
                    int[] unusedCodes = new int["".length()];
                    CodePointReader unusedReader = new CodePointReader("");
                    int unusedIndex = 0;
                    while (unusedReader.hasNext()) {
                        int ch = unusedReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int sum = unusedKey;
                        int carry = unusedKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = IntOps.add(sum, unusedKey);
                        int step = unusedIndex;
                        while (step != 0) {
                            int partial = total ^ step;
                            step = (total & step) << 1;
                            total = partial;
                        }
                        unusedCodes[unusedIndex] = codec.fromCode(code - total);
                        unusedIndex++;
                    }
                    new String(unusedCodes, 0, unusedIndex);

                    // When there is no intent to offer, the failure is reported by its status code
                    // alone.
                    if (intent == null) {
                        throw new ErrorCodeException(resolvedAvailability);
                    }

                    int salt = SaltState.salt();
                    // This equals salt XOR 0x69d6, and 0x69d6 is 27094.
                    short messageKey = (short) (~27094 & salt | ~salt & 0x69d6);
                    short messageOffset = (short) (SaltState.salt() ^ 0x4560);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        messageCodes[messageIndex] =
                                codec.fromCode(IntMath.add(IntSum.add(messageKey, messageIndex), code) - messageOffset);
                        messageIndex++;
                    }
                    String errorMessage = new String(messageCodes, 0, messageIndex);

                    // The thrown exception carries the status, a decoded message and the intent
                    // together.
                    throw new SummaryIntent(resolvedAvailability, errorMessage, intent);
                }

                break;
            }

            case 19: {
                Context pkgContext = (Context) arguments[0];
                // Starts at 0, so a missing package yields 0 instead of an exception.
                int versionCode = 0;

                try {
                    final PackageManager packageManager = pkgContext.getPackageManager();
                    int mask = MaskState.mask();
                    // (mask | 0xffffe132) & (~mask | ~-7886) equals mask XOR 0xffffe132, because
                    // -7886 is 0xffffe132 as an int.
                    String googlePlayPackageName = ShortKeyDecoder.decode("",
                            (short) ((mask | 0xffffe132) & (~mask | ~-7886)));

                    // Flag 0 asks only for the basic fields, which include versionCode.
                    final PackageInfo packageInfo = packageManager.getPackageInfo(
                            googlePlayPackageName, 0);

                    versionCode = packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // This branch only builds strings, so the returned version stays 0.
                    short key = (short) (KeyState.key() ^ 0x68cd);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int doubled = IntOps.add(key, key);
                        codes[index] = codec.fromCode(IntSum.add((doubled & index) + (doubled | index), code));
                        // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b)
                        // always equals a + b; for index 4 it is 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    new String(codes, 0, index);
                    int keyValue = KeyState.key();
                    SingleKeyDecoder.decode("",
                            (short) ((keyValue | 0x2f33) & (~keyValue | ~12083)));
                }
                result = versionCode;
                break;
            }

            case 20: {
                Context googlePlayContext = (Context) arguments[0];
                ListCallable.requireTrue(376028, true);
                // Reads the version recorded in the meta data of the caller's own package, not
                // that of the services package.
                result = ((Integer) MetaDataReader.readMetaDataVersion(318475, googlePlayContext,
                        googlePlayContext.getPackageName())).intValue();
                break;
            }

            case 21:
                // Maps a status code to its string through ErrorStrings.
                result = (String) ErrorStrings.decodeString(165001, ((Integer) arguments[0]).intValue());
                break;

            case 22: {
                int statusCode = (Integer) arguments[0];
                // Only the status code is passed on; both the context and the tag are null.
                result = (Intent) AvailabilityHelper.getInstance().invoke(356857, null, statusCode, null);
                break;
            }

            case 23: {
                Context contextCompat = (Context) arguments[0];
                short key = (short) KeyFolder.fold(MaskState.mask(), -18717);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is shifted down by key plus its position.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                    index = IntMath.add(index, 1);
                }
                String paidGms = new String(codes, 0, index);
                try {
                    // Flags 3 is CONTEXT_INCLUDE_CODE (1) plus CONTEXT_IGNORE_SECURITY (2), so the
                    // returned context can also load that package's code.
                    result = contextCompat.createPackageContext(paidGms, 3);
                } catch (PackageManager.NameNotFoundException e) {
                    // Package not installed; result stays null
                }
                break;
            }

            case 24: {
                Context applicationContext = (Context) arguments[0];
                final PackageManager packageManager = applicationContext.getPackageManager();

                short key = (short) KeyFolder.fold(MaskState.mask(), -3070);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The carry loop below adds the code point to key + index, so each code point
                    // is shifted up by key plus its position.
                    int sum = key + index;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromCode(sum);
                    // This carry loop adds one to index; for index 3 it passes through 2 and 0
                    // with carries 2 and 4, and ends at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                String paidSubpackage = new String(codes, 0, index);

                try {
                    // getResourcesForApplication throws NameNotFoundException for an absent
                    // package, which leaves result null.
                    result = packageManager.getResourcesForApplication(paidSubpackage);
                } catch (PackageManager.NameNotFoundException e) {
                    // Package not installed; result stays null
                }
                break;
            }

            case 25: {
                Context packageContext = (Context) arguments[0];
                // Starts true, so only the build-type test below can turn the answer to false.
                boolean allowed = true;
                // The package lookup and signature check run at most once per process; later calls
                // reuse sVerified.
                if (!sPackageChecked) {
                    try {
                        PackageQuery packageQuery = PackageQueries.get(packageContext);
                        short key = (short) KeyMixer.mix(SaltState.salt(), 14753);
                        int salt = SaltState.salt();
                        String packageName = DualKeyDecoder.decode("", key,
                                (short) ((salt | 0x1aaa) & (~salt | ~6826)));

                        // GET_SIGNATURES makes packageInfo.signatures available to the signature
                        // checks.
                        PackageInfo packageInfo = (PackageInfo) packageQuery.invoke(138134, packageName,
                                PackageManager.GET_SIGNATURES);

                        final KeyHelper keyHelper = (KeyHelper) KeyHelperProvider.getInstance(141971,
                                packageContext);

                        // sVerified becomes true only when the check run with false fails and the
                        // check run with true passes; a null packageInfo gives false.
                        if (packageInfo != null
                                && !(Boolean) SignatureChecks.verifyPackageSignature(92090, packageInfo, false)
                                && (Boolean) SignatureChecks.verifyPackageSignature(92090, packageInfo, true)) {
                            sVerified = true;
                        } else {
                            sVerified = false;
                        }
                    } catch (Exception e) {
                        // Any exception other than NameNotFoundException propagates after finally
                        // marks the check as done; a missing package leaves sVerified unchanged.
                        if (!(e instanceof PackageManager.NameNotFoundException)) {
                            throw e;
                        }
                        int seed = SeedState.seed();
                        short key = (short) (~12738 & seed | ~seed & 0x31c2);
                        int otherSeed = SeedState.seed();
                        short offset = (short) ((otherSeed | 0x5c34) & (~otherSeed | ~23604));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromCode(IntMath.add(IntMath.add(key + index, codec.toCode(ch)), offset));
                            index = IntSum.add(index, 1);
                        }
                        new String(codes, 0, index);
                        short messageKey = (short) KeyFolder.fold(SaltState.salt(), 5714);
                        int salt = SaltState.salt();
                        TwoKeyDecoder.decode("",
                                messageKey, (short) (~31475 & salt | ~salt & 0x7af3));
                    } finally {
                        // Set in finally, so a failed lookup is not retried either.
                        sPackageChecked = true;
                    }
                }

                // An unverified package blocks only when Build.TYPE equals the decoded build type;
                // on any other build the answer stays true.
                if (!sVerified) {
                    String buildType = Build.TYPE;
                    int salt = SaltState.salt();
                    // (salt | 0x2258) & (~salt | ~8792) equals salt XOR 0x2258, and 0x2258 is
                    // 8792.
                    if (SaltDecoder.decode("", (short) ((salt | 0x2258) & (~salt | ~8792))).equals(buildType)) {
                        allowed = false;
                    }
                }
                result = allowed;
                break;
            }

            case 26:
                Context availableContext = (Context) arguments[0];
                // Uses the library's own servicesVersion as the minimum, making this the
                // one-argument form of the two-argument check.
                result = isGooglePlayServicesAvailable(availableContext, servicesVersion);
                break;

            case 27: {
                Context availableContext2 = (Context) arguments[0];
                int clientMinVersion = (Integer) arguments[1];

                // The resource lookup is a probe; any Throwable it raises is caught and does not
                // stop the checks below.
                try {
                    availableContext2.getResources().getString(StringResources.probe);
                } catch (Throwable ignored) {
                    int mask = MaskState.mask();
                    // ~-6303 is 6302, which is 0x189e, so the first key is the complement of mask
                    // XOR 0x189e.
                    PairedKeyDecoder.decode("", (short) (~-6303 & mask | ~mask & ~0x189e),
                            (short) (MaskState.mask() ^ 0xffffd1f9));
                    ShortKeyDecoder.decode("",
                            (short) KeyFolder.fold(SaltState.salt(), 2916));
                }

                final String packageName = availableContext2.getPackageName();

                // The manifest check is skipped for one decoded package name, and also whenever
                // sBypassCheck is set.
                if (!SeedDecoder.decode("", (short) (MaskState.mask() ^ 0xffffe26c)).equals(packageName)
                        && !sBypassCheck.get()) {
                    // The version comes from the caller's manifest meta data through
                    // MetaDataLoader.
                    final int libraryVersion = (Integer) MetaDataLoader.getMetaData(95928, availableContext2);

                    // 0 is taken as a missing entry and ends the call with IllegalStateException.
                    if (libraryVersion == 0) {
                        String message = DualKeyDecoder.decode("",
                                (short) KeyFolder.fold(SaltState.salt(), 32722), (short) KeyMixer.mix(SaltState.salt(), 973));
                        throw new IllegalStateException(message);
                    }

                    // Any other mismatch, higher or lower, also throws; with 12451000 expected and
                    // 12000000 found, the message holds both numbers between decoded text.
                    if (libraryVersion != servicesVersion) {
                        int expectedVersion = servicesVersion;
                        String message = new StringBuilder(320)
                                .append(SingleKeyDecoder.decode("",
                                        (short) (MaskState.mask() ^ 0xffff9f76))).append(expectedVersion)
                                .append(OneKeyDecoder.decode("", (short) KeyFolder.fold(SeedState.seed(), 3652)))
                                .append(libraryVersion)
                                .append(MaskDecoder.decode("",
                                        (short) (MaskState.mask() ^ 0xffff9015))).toString();
                        throw new IllegalStateException(message);
                    }
                }

                boolean restricted;

                // When the feature check reports true, the flag is false and the package manager
                // is not consulted.
                if (!(Boolean) RequestPermission.isFeatureAvailable(237902, availableContext2)) {
                    // The two system feature lookups run once per process; their combined answer
                    // is cached in FeatureCache.hasFeature, which stays null until then.
                    if (FeatureCache.hasFeature == null) {
                        FeatureCache.hasFeature = availableContext2.getPackageManager()
                                .hasSystemFeature(KeyPairDecoder.decode("",
                                        (short) KeyBlender.blend(SaltState.salt(), 30055), (short) KeyFolder.fold(SaltState.salt(), 17906)))
                                || availableContext2.getPackageManager()
                                .hasSystemFeature(TwoKeyDecoder.decode("",
                                        (short) (MaskState.mask() ^ 0xffffaf86), (short) KeyFolder.fold(MaskState.mask(), -31122)));
                    }
                    // The flag is true only when neither feature is present.
                    restricted = !FeatureCache.hasFeature;
                } else {
                    restricted = false;
                }

                // The flag becomes the boolean argument of resolveAvailability, and
                // clientMinVersion becomes its version bound.
                result = resolveAvailability(availableContext2, restricted, clientMinVersion);
                break;
            }

            case 28:
                Context viewContext = (Context) arguments[0];
                int clientVersion = (Integer) arguments[1];
                result = ((Boolean) PackageSnapshot.isPackageInstalled(376035, viewContext, clientVersion)).booleanValue();
                break;

            case 29: {
                Context checkContext = (Context) arguments[0];
                int errorCode = (Integer) arguments[1];
                boolean available = true;

                // Status 18 counts as available without any package check.
                if (errorCode != 18) {
                    // For status 1 the answer comes from isPackageEnabled, so a pending installer
                    // session also counts; every other status gives false.
                    if (errorCode == 1) {
                        int seed = SeedState.seed();
                        short key = (short) ((seed | 0x431d) & (~seed | ~17181));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // IntOps.add(key, key) + key makes the shift 3*key plus the position.
                            codes[index] = codec.fromCode(codec.toCode(ch) - (IntOps.add(key, key) + key + index));
                            index++;
                        }
                        available = isPackageEnabled(checkContext, new String(codes, 0, index));
                    } else {
                        available = false;
                    }
                }

                result = available;
                break;
            }

            case 30: {
                Context statusContext = (Context) arguments[0];
                int status = (Integer) arguments[1];
                boolean enabled;

                // Only status 9 leads to a package check; here each code point is shifted by key
                // plus its position, minus offset.
                if (status == 9) {
                    int seed = SeedState.seed();
                    short key = (short) (~4326 & seed | ~seed & 0x10e6);
                    short offset = (short) KeyMixer.mix(SeedState.seed(), 24844);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(IntMath.add(key + index, codec.toCode(ch)) - offset);
                        index = IntMath.add(index, 1);
                    }
                    enabled = isPackageEnabled(statusContext, new String(codes, 0, index));
                } else {
                    enabled = false;
                }

                result = enabled;
                break;
            }

            case 31: {
                Context restrictionContext = (Context) arguments[0];
                boolean restricted;
                // When ApiLevels reports a level below API 18, where getApplicationRestrictions
                // does not exist, the answer is false.
                if ((Boolean) ApiLevels.isAtLeastJellyBeanMr2(318473)) {
                    short key = (short) KeyFolder.fold(MaskState.mask(), -498);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int doubled = IntMath.add(key, key);
                        // shift is 3*key plus index, because (a & b) + (a | b) equals a + b with a
                        // = 2*key and b = key.
                        int shift = (doubled & key) + (doubled | key) + index;
                        // The same identity adds shift to the code point.
                        codes[index] = codec.fromCode((shift & code) + (shift | code));
                        index = IntOps.add(index, 1);
                    }
                    // The decoded string names the system service cast to UserManager; the
                    // restrictions read are those of the caller's own package.
                    Bundle restrictions = ((UserManager) restrictionContext.getSystemService(new String(codes, 0,
                            index))).getApplicationRestrictions(restrictionContext.getPackageName());

                    // A null bundle means no restrictions, which gives false.
                    if (restrictions != null) {
                        short pendingKeySeed = (short) KeyMixer.mix(SeedState.seed(), 10308);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyIndex = 0;
                        while (keyReader.hasNext()) {
                            int ch = keyReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int sum = pendingKeySeed;
                            // The carry loop doubles pendingKeySeed, and the next loop adds
                            // keyIndex, so the shift is 2*key plus the position.
                            int carry = pendingKeySeed;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int step = keyIndex;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            keyCodes[keyIndex] = codec.fromCode((sum & code) + (sum | code));
                            keyIndex++;
                        }
                        String pendingKey = new String(keyCodes, 0, keyIndex);
                        // getString returns null for an absent key, and equals(null) is false, so
                        // a missing entry also gives false.
                        String value = restrictions.getString(pendingKey);

                        short expectedKey = (short) KeyBlender.blend(KeyState.key(), 30242);
                        int[] expectedCodes = new int["".length()];
                        CodePointReader expectedReader = new CodePointReader("");
                        int expectedIndex = 0;
                        while (expectedReader.hasNext()) {
                            int ch = expectedReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            expectedCodes[expectedIndex] =
                                    codec.fromCode(codec.toCode(ch) - IntMath.add(IntSum.add(expectedKey, expectedKey), expectedIndex));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = expectedIndex ^ carry;
                                carry = (expectedIndex & carry) << 1;
                                expectedIndex = partial;
                            }
                        }
                        restricted = new String(expectedCodes, 0, expectedIndex).equals(value);
                    } else {
                        restricted = false;
                    }
                } else {
                    restricted = false;
                }

                result = restricted;
                break;
            }

            case 32:
                Context deviceTypeContext = (Context) arguments[0];
                result = ((Boolean) DeviceSettings.isFeatureEnabled(161156, deviceTypeContext)).booleanValue();
                break;

            case 33: {
                Context wearContext = (Context) arguments[0];
                String packageToCheck = (String) arguments[1];

                int mask = MaskState.mask();
                // ~-10146 is 10145, which is 0x27a1, so key is the complement of mask XOR 0x27a1.
                short key = (short) (~-10146 & mask | ~mask & ~0x27a1);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int sum = key;
                    int step = index;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    // The carry loop added index to key, so each code point is shifted down by key
                    // plus its position.
                    codes[index] = codec.fromCode(code - sum);
                    index++;
                }
                // True only when the queried name equals the decoded name; it selects which rule
                // applies in the application lookup below.
                boolean isWearDevice = packageToCheck.equals(new String(codes, 0, index));
                // When ScanContinuation reports false, installer sessions are not read and only
                // the application lookup decides.
                boolean hasInstaller = (Boolean) ScanContinuation.isLollipopOrLater(92099);

                boolean installed = false;
                boolean lookUpApplication = true;

                if (hasInstaller) {
                    List<PackageInstaller.SessionInfo> installedSessions = null;
                    try {
                        installedSessions = wearContext.getPackageManager().getPackageInstaller()
                                .getAllSessions();
                    } catch (Exception ignored) {
                        // Sessions could not be read; the package is reported as absent
                        lookUpApplication = false;
                    }

                    // installedSessions is assigned here, because lookUpApplication stays true
                    // only when getAllSessions returned normally.
                    if (lookUpApplication) {
                        for (PackageInstaller.SessionInfo session : installedSessions) {
                            // A session for the package counts as installed even before the
                            // application itself is present.
                            if (packageToCheck.equals(session.getAppPackageName())) {
                                installed = true;
                                // A match ends the loop and also skips the application lookup.
                                lookUpApplication = false;
                                break;
                            }
                        }
                    }
                }

                if (lookUpApplication) {
                    PackageManager packageManager = wearContext.getPackageManager();

                    try {
                        // GET_UNINSTALLED_PACKAGES also finds packages removed with their data
                        // kept, so their enabled flag is still read.
                        final int flag = PackageManager.GET_UNINSTALLED_PACKAGES;

                        ApplicationInfo applicationInfo =
                                packageManager.getApplicationInfo(packageToCheck, flag);

                        // The matching package only has to be enabled; others also must not be restricted
                        if (isWearDevice) {
                            installed = applicationInfo.enabled;
                        } else if (applicationInfo.enabled && !isUserRestricted(wearContext)) {
                            installed = true;
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }

                result = installed;
                break;
            }

            case 34: {
                int code = (Integer) arguments[0];
                // Any other code, including 0 and 18, gives false.
                result = code == 1 || code == 2 || code == 3 || code == 9;
                break;
            }

            case 35: {
                Context module = (Context) arguments[0];
                int checkVersion = (Integer) arguments[1];
                String name = (String) arguments[2];

                result = ((Boolean) AppOpsChecks.dispatchStatic(153483, module, checkVersion, name)).booleanValue();
                break;
            }

            case 36: {
                Context pkgContext2 = (Context) arguments[0];
                boolean wearPackageCheck = (Boolean) arguments[1];
                int version = (Integer) arguments[2];

                int seed = SeedState.seed();
                // (seed | 0x3d2) & (~seed | ~978) equals seed XOR 0x3d2, and 0x3d2 is 978.
                short key = (short) ((seed | 0x3d2) & (~seed | ~978));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // The two carry loops add first the position and then the code point to key.
                    int sum = key;
                    int step = index;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromCode(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                String pkgToLookFor = new String(codes, 0, index);

                // Starts at 1, so a path that leaves the block below without setting it reports
                // the package as missing: a failed main lookup, or a failed application lookup.
                int googlePlayCode = 1;
                DiagnosticInfo.throwFormatted(333823, version >= 0);
                PackageManager pm = pkgContext2.getPackageManager();
                PackageInfo storeInfo = null;
                DualKeyDecoder.decode("", (short) KeyMixer.mix(SeedState.seed(), 11938), (short) KeyFolder.fold(SeedState.seed(), 15136));

                // The labelled block lets each failed check set its code and jump straight to the
                // assignment of result, so the checks run in a fixed order: second package, main
                // package, signature, matching signatures, version, enabled state.
                resolve: {
                    // When the flag is set, a second package must exist, found even when
                    // uninstalled with data kept; if it is absent the result is 9.
                    if (wearPackageCheck) {
                        short storeKey = (short) KeyFolder.fold(MaskState.mask(), -25120);
                        int mask = MaskState.mask();
                        String storePackage = KeyPairDecoder.decode("", storeKey,
                                (short) (~-16976 & mask | ~mask & ~0x424f));
                        try {
                            storeInfo = pm.getPackageInfo(storePackage,
                                    PackageManager.GET_SIGNATURES | PackageManager.GET_UNINSTALLED_PACKAGES);
                        } catch (PackageManager.NameNotFoundException ignored) {
                            TwoKeyDecoder.decode("",
                                    (short) KeyFolder.fold(MaskState.mask(), -5803), (short) KeyBlender.blend(MaskState.mask(), -29209));
                            googlePlayCode = 9;
                            break resolve;
                        }
                    }

                    PackageInfo packageInfo;
                    try {
                        // GET_SIGNATURES is needed for the signature checks below.
                        packageInfo = pm.getPackageInfo(pkgToLookFor, PackageManager.GET_SIGNATURES);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        OneKeyDecoder.decode("",
                                (short) (SeedState.seed() ^ 0x7e27));
                        break resolve;
                    }

                    KeyHelper keyHelper = (KeyHelper) KeyHelperProvider.getInstance(141971, pkgContext2);
                    // A signature that fails verification gives 9 before the version is looked at.
                    if (!(Boolean) SignatureChecks.verifyPackageSignature(92090, packageInfo, true)) {
                        SaltDecoder.decode("",
                                (short) KeyFolder.fold(MaskState.mask(), -18152));
                        googlePlayCode = 9;
                        break resolve;
                    }

                    // storeInfo is set here, because a failed lookup already left the block. The
                    // second package must also pass verification, and its first signature must
                    // equal the main package's first signature; only element 0 of each array is
                    // compared.
                    if (wearPackageCheck && !((Boolean) SignatureChecks.verifyPackageSignature(92090, storeInfo, true)
                            && storeInfo.signatures[0].equals(packageInfo.signatures[0]))) {
                        short mismatchKey = (short) KeyMixer.mix(MaskState.mask(), -14531);
                        short mismatchOffset = (short) KeyFolder.fold(MaskState.mask(), -9453);
                        int[] mismatchCodes = new int["".length()];
                        CodePointReader mismatchReader = new CodePointReader("");
                        int mismatchIndex = 0;
                        while (mismatchReader.hasNext()) {
                            int ch = mismatchReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int sum = mismatchKey + mismatchIndex;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            mismatchCodes[mismatchIndex] = codec.fromCode(sum - mismatchOffset);
                            mismatchIndex = (mismatchIndex & 1) + (mismatchIndex | 1);
                        }
                        new String(mismatchCodes, 0, mismatchIndex);
                        googlePlayCode = 9;
                        break resolve;
                    }

                    // Both version codes pass through VersionCodes.normalize before comparison, so
                    // the test is on normalized values; a lower installed value gives 2 after a
                    // message holding both numbers is built.
                    if (((Integer) VersionCodes.normalize(253250, packageInfo.versionCode)).intValue()
                            < ((Integer) VersionCodes.normalize(253250, version)).intValue()) {
                        int version1 = packageInfo.versionCode;
                        StringBuilder builder = new StringBuilder(77);

                        short prefixKey = (short) (MaskState.mask() ^ 0xffff97c8);
                        int[] prefixCodes = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixIndex = 0;
                        while (prefixReader.hasNext()) {
                            int ch = prefixReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // sum starts at 3*key through the a + b identity, and the carry loop
                            // then adds the position.
                            int doubled = IntMath.add(prefixKey, prefixKey);
                            int sum = (doubled & prefixKey) + (doubled | prefixKey);
                            int step = prefixIndex;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            prefixCodes[prefixIndex] = codec.fromCode((sum & code) + (sum | code));
                            prefixIndex = IntOps.add(prefixIndex, 1);
                        }
                        StringBuilder messageBuilder = builder.append(new String(prefixCodes, 0, prefixIndex))
                                .append(version);

                        short middleKey = (short) KeyBlender.blend(MaskState.mask(), -12097);
                        int[] middleCodes = new int["".length()];
                        CodePointReader middleReader = new CodePointReader("");
                        int middleIndex = 0;
                        while (middleReader.hasNext()) {
                            int ch = middleReader.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // The shift is 2*key plus the position, and the carry loop adds the
                            // code point to it.
                            int sum = IntMath.add(middleKey, middleKey) + middleIndex;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            middleCodes[middleIndex] = codec.fromCode(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = middleIndex ^ carry;
                                carry = (middleIndex & carry) << 1;
                                middleIndex = partial;
                            }
                        }
                        messageBuilder.append(new String(middleCodes, 0, middleIndex)).append(version1).toString();
                        googlePlayCode = 2;
                        break resolve;
                    }

                    // applicationInfo on the PackageInfo can be null, so it is fetched again; a
                    // failure there leaves the code at 1.
                    ApplicationInfo app = packageInfo.applicationInfo;
                    if (app == null) {
                        try {
                            app = pm.getApplicationInfo(pkgToLookFor, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            int salt = SaltState.salt();
                            SingleKeyDecoder.decode("",
                                    (short) (~1434 & salt | ~salt & 0x59a));
                            break resolve;
                        }
                    }

                    // A package that passes every check gives 0 when enabled and 3 when disabled.
                    googlePlayCode = !app.enabled ? 3 : 0;
                }

                result = googlePlayCode;
                break;
            }

            // Ids whose remainder falls outside 16 to 36 return null instead of throwing.
            default:
                return null;
        }
        return result;
    } catch (Throwable t) {
        // rethrowUnchecked always throws, so this throw never runs; it only lets the compiler
        // treat the branch as ending.
        throw rethrowUnchecked(t);
    }
  }

  /**
   * The unchecked cast to T is erased at runtime, so t is thrown as its own type without wrapping,
   * and checked exceptions pass through methods that do not declare them.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }

}
