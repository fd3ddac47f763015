/*
 * Talks to an external component through a MainController that hands out the Context, loggers and
 * executors by selector number. invoke routes every call to dispatchCall, which has three
 * branches. Case 1 sends a token in a Bundle to a BundleService and returns the reply. Case 2
 * checks readiness, resolves an explicit service intent and binds a ServiceBinding2 that holds
 * this connector. Case 5 reports whether a queried package meets a minimum version code.
 * dispatchStatic is independent of instance state and turns two Intent extras into a ratio.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.List;

public final class PlayServicesConnector
{
  /**
   * Every branch pulls its collaborators from here by selector number (Context, AppLogger loggers,
   * TaskExecutor). Nothing is cached between calls.
   */
  public final MainController services;

  public PlayServicesConnector(MainController services)
  {
    this.services = services;
  }

  /**
   * Case 4 is the only handled selector; every other reduced value returns null.
   */
  public static Object dispatchStatic(int method, Object... args) {
    switch (method % (0x4f9f5f50 ^ KeyState.key())) {
      case 4: {
        Intent intent = (Intent) args[0];
        short base = (short) SeedMath.combine(RandomSource3.nextInt(), -4212);
        int[] cps = new int["".length()];
        // The key is built code point by code point from base, index and each code point's byte
        // length. It is rebuilt on every call.
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int cp = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(cp);
          int len = category.byteLength(cp);
          cps[index] = category.toCodePoint(IntMath2.add(IntMath2.add(base, base) + index, len));
          index = IntMath2.add(index, 1);
        }

        // A value of -1 is the default when an extra is absent. A real extra equal to -1 is
        // therefore treated the same as a missing one.
        int iGreater = intent.getIntExtra(new String(cps, 0, index), -1);
        int iLesser = intent.getIntExtra(ShortKeyDecoder.decode("", (short) SeedMath.combine(KeyState.key(), 21754)), -1);

        // Example: extras of 30 and 120 give 0.25f. If either is -1 the result is null. A zero
        // denominator gives Infinity or NaN from float division rather than throwing.
        return iGreater != -1 && iLesser != -1 ? Float.valueOf((float) iGreater / iLesser) : null;
      }
      default:
        return null;
    }
  }

  @VisibleForTesting
  @KeepMarker4
  private final boolean isServiceReady()
  {
    // The cast and booleanValue() need dispatchCall to return a Boolean. In dispatchCall only case
    // 5 does, so this selector has to reduce to case 5.
    Object readyResult = dispatchCall(295454);
    boolean isReady = ((Boolean)readyResult).booleanValue();
    return isReady;
  }

  /**
   * result stays null unless a branch sets it. Each break leaves the switch and returns result.
   */
  private Object dispatchCall(int method, Object... args) {
    Object result = null;
    switch (method % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        String token = (String) args[0];
        BundleService service = (BundleService) args[1];
        ((TaskExecutor) this.services.dispatch(105203)).dispatch(283975);

        // A missing service logs a warning and returns null without building a request.
        if (service == null) {
          CallHolder warnLog = ((AppLogger) this.services.dispatch(284297)).warningLogger;
          short warnBase = (short) SeedMath.combine(RandomSource3.nextInt(), -31621);
          short warnOffset = (short) (RandomSource3.nextInt() ^ 0xffffdb95);
          int[] warnChars = new int["".length()];
          CharCursor warnCursor = new CharCursor("");
          int warnIndex = 0;
          while (warnCursor.hasNext()) {
            int cp = warnCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(cp);
            int len = category.byteLength(cp);
            int shifted = Adder.add(warnBase, warnIndex);
            warnChars[warnIndex] = category.toCodePoint(shifted + len + warnOffset);
            warnIndex++;
          }
          warnLog.invoke(69067, new String(warnChars, 0, warnIndex));
          break;
        }

        // The token goes into the request under a key decoded by the loop below.
        Bundle request = new Bundle();
        int keySeed = RandomSource3.nextInt();
        short keyBase = (short) (~-12420 & keySeed | ~keySeed & ~0x3083);
        short keyOffset = (short) (RandomSource3.nextInt() ^ 0xffffc69a);
        int[] keyChars = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
          int cp = keyCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(cp);
          keyChars[keyIndex] = category.toCodePoint(AddOps.add(category.byteLength(cp) - (keyBase + keyIndex), keyOffset));
          keyIndex = Adder.add(keyIndex, 1);
        }
        request.putString(new String(keyChars, 0, keyIndex), token);

        // A non-null response is returned at once. A null response logs an error and returns null.
        // An exception, either from the service call or from that error logging, falls through to
        // the failure log below.
        Exception failure = null;
        CallHolder errorLog = null;
        try {
          Bundle response = (Bundle) service.dispatch(373215, request);
          if (response != null) {
            result = response;
            break;
          }
          errorLog = ((AppLogger) this.services.dispatch(284297)).errorLogger;
        } catch (Exception exception) {
          failure = exception;
        }
        if (failure == null) {
          String message = RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 8285));
          try {
            errorLog.invoke(184177, message);
            break;
          } catch (Exception exception) {
            failure = exception;
          }
        }
        // This point is reached only with failure set, so getMessage() always has an exception to
        // read.
        CallHolder failureLog = ((AppLogger) this.services.dispatch(326504)).errorLogger;
        String failureMessage = failure.getMessage();
        failureLog.invoke(326147,
                PairKeyDecoder.decode("",
                (short) KeyMixer.xor(RandomSource3.nextInt(), -25024), (short) ViewStyle.mix(RandomSource3.nextInt(), -23364)), failureMessage);
        break;
      }
      case 2: {
        String size = (String) args[0];
        // A null or empty string skips everything and ends at the debug log at the end of case 2.
        // All paths through case 2 return null.
        if ((size != null) && (!size.isEmpty())) {
          ((TaskExecutor) this.services.dispatch(5441)).dispatch(53755);

          // Readiness is checked here and again just before binding. If it fails now, an info
          // message is logged and nothing is resolved.
          if (!isServiceReady()) {
            CallHolder infoLog = ((AppLogger) this.services.dispatch(291971)).infoLogger;
            int readySeed = RandomSource3.nextInt();
            infoLog.invoke(126622,
                    MessageDecoder.decode("",
                    (short) (~-23708 & readySeed | ~readySeed & ~0x5c9b)));
            break;
          }

          // The connection is created before the intent is resolved. It carries this connector and
          // the caller's string.
          ServiceBinding2 serviceConnection = new ServiceBinding2(this, size);
          ((TaskExecutor) this.services.dispatch(82181)).dispatch(92125);

          int actionSeed = RandomSource.nextInt();
          String action = ContinuationState2.decodeString("",
                  (short) ((actionSeed | 0x135f) & (~actionSeed | ~4959)));
          // The intent gets an explicit component. The package and class names are decoded per
          // call from seeded values.
          Intent intent = new Intent(action);
          String servicePackage = ShortKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x3306));
          int classSeed = KeyState.key();
          short classBase = (short) ((classSeed | 0x26c8) & (~classSeed | ~9928));
          int[] classChars = new int["".length()];
          CharCursor classCursor = new CharCursor("");
          int classIndex = 0;
          while (classCursor.hasNext()) {
            int cp = classCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(cp);
            classChars[classIndex] = category.toCodePoint(category.byteLength(cp) - Adder.add(classBase, classIndex));
            classIndex = AddOps.add(classIndex, 1);
          }
          String serviceClass = new String(classChars, 0, classIndex);
          intent.setComponent(new ComponentName(servicePackage, serviceClass));

          // Without a PackageManager, nothing can be resolved, so only a debug message is logged.
          PackageManager pm = ((Context) this.services.dispatch(293370)).getPackageManager();
          if (pm == null) {
            CallHolder debugLog = ((AppLogger) this.services.dispatch(361037)).debugLogger;
            int pmSeed = RandomSeeds.nextSeed();
            debugLog.invoke(76741,
                    StringDecoder3.decodeString("",
                    (short) ((pmSeed | 0x33af) & (~pmSeed | ~13231))));
            break;
          }

          List<ResolveInfo> resolveInfoList = pm.queryIntentServices(intent, 0);
          // Only the first resolved service is considered. A null or empty list goes to the info
          // log below.
          if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
            ServiceInfo serviceInfo = resolveInfoList.get(0).serviceInfo;
            if (serviceInfo != null) {
              String serviceString = serviceInfo.packageName;
              // Binding requires three things: the resolved component has a class name, its
              // package equals the requested package, and readiness still holds. Otherwise a
              // mismatch warning is logged. A null serviceInfo logs nothing.
              if (serviceInfo.name != null && servicePackage.equals(serviceString) && isServiceReady()) {
                Intent bindIntent = new Intent(intent);
                Exception failure = null;
                boolean bool = false;
                CallHolder verboseLog = null;
                try {
                  // The bind call's boolean outcome is kept. The verbose logger is fetched only
                  // after the call returns without throwing.
                  bool = ((Boolean) ServiceConnector4.getInstance()
                          .dispatch(118948, (Context) this.services.dispatch(258837), bindIntent, serviceConnection, 1)).booleanValue();
                  verboseLog = ((AppLogger) this.services.dispatch(146165)).verboseLogger;
                } catch (Exception exception) {
                  failure = exception;
                }
                if (failure == null) {
                  String bindLabel = ContentChangeObserver.decode("",
                          (short) KeyMixer.xor(RandomSource.nextInt(), 28341), (short) ViewStyle.mix(RandomSource.nextInt(), 29895));
                  String bindOutcome;
                  // The outcome text is chosen by the bind result and logged next to a common
                  // label.
                  if (bool) {
                    short successBase = (short) KeyMixer.xor(KeyState.key(), 25641);
                    int successSeed = KeyState.key();
                    short successOffset = (short) ((successSeed | 0x5d09) & (~successSeed | ~23817));
                    int[] successChars = new int["".length()];
                    CharCursor successCursor = new CharCursor("");
                    int successIndex = 0;
                    while (successCursor.hasNext()) {
                      int cp = successCursor.nextChar();
                      CodePointCategory category = CodePointCategory.of(cp);
                      int len = category.byteLength(cp);
                      int shifted = AddOps.add(successBase, successIndex) + len;
                      successChars[successIndex] = category.toCodePoint(IntMath2.add(shifted, successOffset));
                      successIndex++;
                    }
                    bindOutcome = new String(successChars, 0, successIndex);
                  } else {
                    int firstSeed = RandomSource3.nextInt();
                    int secondSeed = RandomSource3.nextInt();
                    bindOutcome = TextCodecKt.decodeString("", (short) ((firstSeed | 0xffffd5a1) & (~firstSeed | ~-10847)),
                            (short) ((secondSeed | 0xfffffa89) & (~secondSeed | ~-1399)));
                  }
                  try {
                    verboseLog.invoke(46046, bindLabel, bindOutcome);
                    break;
                  } catch (Exception exception) {
                    failure = exception;
                  }
                }
                // This is reached only when the bind call or the outcome logging threw. The
                // exception's message is logged as an error.
                CallHolder failureLog = ((AppLogger) this.services.dispatch(341852)).errorLogger;
                String failureMessage = failure.getMessage();
                failureLog.invoke(191852,
                        RetryOnError.decodeString("",
                        (short) SeedMath.combine(RandomSource.nextInt(), 7132)), failureMessage);
                break;
              }

              // This runs when the resolved service fails the class-name, package or readiness
              // test.
              CallHolder warnLog = ((AppLogger) this.services.dispatch(184535)).warningLogger;
              short mismatchBase = (short) SeedMath.combine(KeyState.key(), 22937);
              short mismatchOffset = (short) SeedMath.combine(KeyState.key(), 7441);
              int[] mismatchChars = new int["".length()];
              CharCursor mismatchCursor = new CharCursor("");
              int mismatchIndex = 0;
              while (mismatchCursor.hasNext()) {
                int cp = mismatchCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(cp);
                int len = category.byteLength(cp);
                int shifted = mismatchBase + mismatchIndex;
                mismatchChars[mismatchIndex] = category.toCodePoint(shifted + len - mismatchOffset);
                mismatchIndex++;
              }
              warnLog.invoke(318472, new String(mismatchChars, 0, mismatchIndex));
            }
            break;
          }

          // The intent resolved to no service.
          CallHolder infoLog = ((AppLogger) this.services.dispatch(150002)).infoLogger;
          int emptySeed = RandomSource3.nextInt();
          infoLog.invoke(11512,
                  MessageDecoder.decode("",
                  (short) (~-9766 & emptySeed | ~emptySeed & ~0x2625)));
          break;
        }

        // The caller passed a null or empty string.
        CallHolder debugLog = ((AppLogger) this.services.dispatch(88610)).debugLogger;
        int tokenSeed = RandomSeeds.nextSeed();
        debugLog.invoke(122785,
                ContinuationState2.decodeString("",
                (short) ((tokenSeed | 0x16c1) & (~tokenSeed | ~5825))));
        break;
      }
      case 5: {
        boolean isEnabled = false;
        Exception failure = null;
        PackageQuery query = null;
        CallHolder verboseLog = null;
        try {
          // The client comes from ClientHolder3 using the Context. A null client leads to a
          // verbose log and a false result.
          query = ClientHolder3.get((Context) this.services.dispatch(366273));
          if (query == null) {
            verboseLog = ((AppLogger) this.services.dispatch(100121)).verboseLogger;
          }
        } catch (Exception exception) {
          failure = exception;
        }
        if (failure == null) {
          if (query == null) {
            short base = (short) (KeyState.key() ^ 0x2e2a);
            int[] cps = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int cp = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(cp);
              cps[index] = category.toCodePoint(category.byteLength(cp) - (base + index));
              index++;
            }
            String message = new String(cps, 0, index);
            try {
              verboseLog.invoke(65230, message);
            } catch (Exception exception) {
              failure = exception;
            }
          } else {
            // The package name to look up is decoded here. The lookup passes 128 as flags.
            int seed = RandomSource3.nextInt();
            short base = (short) (~-27440 & seed | ~seed & ~0x6b2f);
            int[] cps = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int cp = cursor.nextChar();
              CodePointCategory category = CodePointCategory.of(cp);
              int len = category.byteLength(cp);
              cps[index] = category.toCodePoint(Adder.add(base + index, len));
              index++;
            }
            String packageName = new String(cps, 0, index);
            try {
              // the feature needs at least this package version
              if (((PackageInfo) query.dispatch(130460, packageName, 128)).versionCode >= 80837300) {
                // Example: a versionCode of 80837300 sets true, while 80837299 leaves false.
                isEnabled = true;
              }
            } catch (Exception exception) {
              failure = exception;
            }
          }
        }
        // Any exception is logged verbosely together with the exception object, and the result
        // stays false. This covers fetching the client, the lookup and the null-client logging.
        if (failure != null) {
          CallHolder failureLog = ((AppLogger) this.services.dispatch(69425)).verboseLogger;
          short base = (short) KeyMixer.xor(KeyState.key(), 24672);
          short offset = (short) ViewStyle.mix(KeyState.key(), 27798);
          int[] cps = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(cp);
            cps[index] = category.toCodePoint(category.byteLength(cp) - (base + index) - offset);
            index++;
          }
          failureLog.invoke(57557, new String(cps, 0, index), failure);
        }
        // Case 5 always returns a non-null Boolean, which is what isServiceReady depends on.
        result = Boolean.valueOf(isEnabled);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * This is the public entry point. It passes the selector and arguments unchanged to
   * dispatchCall.
   */
  public Object invoke(int method, Object... args)
  {
    Object result = dispatchCall(method, args);
    return result;
  }
}
