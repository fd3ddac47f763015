/*
 * Lazily loads and caches the app's package information from PackageManager, and sorts the
 * environment into a cached state, all under the instance's own monitor. Every entry point reduces
 * its selector modulo a value derived from KeyState.key() and branches on the remainder, returning
 * null when no case matches. The static dispatcher and the private compute method call into each
 * other: one static case fills versionCodeText and versionName by asking compute for the
 * PackageInfo of the app's own package. Because synchronized is re-entrant, that nested call from
 * inside a locked block does not deadlock.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

import javax.annotation.concurrent.GuardedBy;

/**
 * Caches package version information for the application.
 */
@KeepMarker4
@KeepForSdk
public class AppVersionInfo {
  /**
   * Zero means not yet loaded; a lookup that returns no PackageInfo leaves it at zero, so the next
   * call queries again.
   */
  @KeepMarker4 @GuardedBy("this") public int versionCode;
  @KeepMarker4 @GuardedBy("this") public String versionName;
  /**
   * Decimal text of the version code; it stays null until the static loader gets a PackageInfo,
   * and null is what triggers loading.
   */
  @KeepMarker4 @GuardedBy("this") public String versionCodeText;
  /**
   * 0 means undetermined; the only values ever stored are 1 and 2, and once stored they are
   * returned unchanged.
   */
  @KeepMarker4 @GuardedBy("this") public int cachedState;

  public final Context context;

  public AppVersionInfo(final Context context) {
    cachedState = 0;
    this.context = context;
  }

  public static Object dispatchStatic(int selector, Object... args) {
    // Same selector reduction as compute; only remainder 6 does any work here.
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 6:
        {
          // args[0] must be the instance to fill; locking it serializes these writes with the
          // instance's own synchronized blocks.
          final AppVersionInfo infoService = (AppVersionInfo) args[0];
          synchronized (infoService) {
            final PackageInfo packageInfo =
                (PackageInfo) infoService.compute(57562, infoService.context.getPackageName());
            // A null PackageInfo leaves both fields unchanged, so versionCodeText stays null and
            // later reads try again.
            if (packageInfo != null) {
              infoService.versionCodeText = Integer.toString(packageInfo.versionCode);
              infoService.versionName = packageInfo.versionName;
            }
          }
          return null;
        }
      default:
        return null;
    }
  }

  private Object compute(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        {
          synchronized (this) {
            // If loading produced no package info, this returns null now and repeats the load on
            // the next call.
            if (versionCodeText == null) {
              dispatchStatic(99768, this);
            }
            return versionCodeText;
          }
        }
      case 2:
        {
          synchronized (this) {
            // Loads the version code of the package named by the string built below, each code
            // point shifted by twice the key plus its index.
            if (versionCode == 0) {
              final int seed = KeyState.key();
              final short key = (short) (seed ^ 0x444a);
              final int[] codePoints = new int["".length()];
              final CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                final int value = mapper.toIndex(codePoint);
                codePoints[index] = mapper.fromIndex(IntSum.sum(key + key + index, value));
                index++;
              }
              // A null result keeps versionCode at 0, so a later call repeats the query.
              final PackageInfo packageInfo = (PackageInfo) compute(57562, new String(codePoints, 0, index));
              if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
              }
            }
            return versionCode;
          }
        }
      case 3:
        {
          synchronized (this) {
            // A stored 1 or 2 is final and skips the permission and component queries.
            if (cachedState != 0) {
              return cachedState;
            }
            final PackageManager pm = context.getPackageManager();
            final int permissionSeed = RandomSource3.nextInt();
            final int permission =
                pm.checkPermission(
                    TextDecoder2.decode("", (short) (permissionSeed ^ 0x4b6)),
                    RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), 1160)));
            // -1 equals PackageManager.PERMISSION_DENIED; any other result, including granted,
            // goes on to the component queries.
            if (permission == -1) {
              final int seed = RandomSeeds.nextSeed();
              final short key = (short) (seed ^ 0x618);
              final int[] codePoints = new int["".length()];
              final CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                final int value = mapper.toIndex(codePoint);
                codePoints[index] = mapper.fromIndex(ArithmeticKt.add(IntAdd.add(key, index), value));
                index = IntSum.sum(index, 1);
              }
              new String(codePoints, 0, index);
              final short offset = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), 6099);
              final int shiftSeed = RandomSource3.nextInt();
              final short shift = (short) (shiftSeed ^ 0x5a48);
              final int[] detail = new int["".length()];
              final CodePointReader detailReader = new CodePointReader("");
              int position = 0;
              while (detailReader.hasNext()) {
                final int codePoint = detailReader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                detail[position] = mapper.fromIndex(mapper.toIndex(codePoint) - IntSum.sum(offset, position) - shift);
                position = IntSum.sum(position, 1);
              }
              new String(detail, 0, position);
              // Not cached: the permission is checked again next time.
              return 0;
            }
            // Services are looked up only when the feature check is false; at least one matching
            // service fixes the state at 1.
            if (!(Boolean) FeatureChecks.check(195689)) {
              final short offset = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 612);
              final short shift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 7640);
              final int[] codePoints = new int["".length()];
              final CodePointReader reader = new CodePointReader("");
              int index = 0;
              while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                final int value = mapper.toIndex(codePoint);
                codePoints[index] =
                    mapper.fromIndex(IntAdd.add(ArithmeticKt.add(IntSum.sum(offset, index), value), shift));
                index = IntSum.sum(index, 1);
              }
              final String action = new String(codePoints, 0, index);
              final Intent serviceIntent = new Intent(action);
              serviceIntent.setPackage(
                  CallbackNotifier2.decodeString(
                      "",
                      (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), 32566),
                      (short) (RandomSource3.nextInt() ^ 0x7803)));
              final List<ResolveInfo> services = pm.queryIntentServices(serviceIntent, 0);
              if (services != null && services.size() > 0) {
                cachedState = 1;
                return 1;
              }
            }
            // Next, at least one broadcast receiver for this action in the named package fixes the
            // state at 2.
            final Intent intent =
                new Intent(ContentChangeObserver.decode("", (short) (RandomSequences.nextSequence() ^ 0xffffd1f0)));
            final int packageSeed = KeyState.key();
            intent.setPackage(
                TextDecoder3.decode(
                    "", (short) (packageSeed ^ 0x6681), (short) ViewStyle.mix(KeyState.key(), 3848)));
            final List<ResolveInfo> resolveInfo = pm.queryBroadcastReceivers(intent, 0);
            if (resolveInfo != null && resolveInfo.size() > 0) {
              cachedState = 2;
              return 2;
            }
            StringDecoder7.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 6622));
            StringDecoder6.decodeString("", (short) (KeyState.key() ^ 0x5ce));
            // Fallback when no component matched, where the feature check alone decides: check
            // false with no services and no receivers gives 1, check true with no receivers gives
            // 2.
            if ((Boolean) FeatureChecks.check(195689)) {
              cachedState = 2;
            } else {
              cachedState = 1;
            }
            return cachedState;
          }
        }
      case 4:
        // Unboxes the Integer returned by another dispatch and reports true for any non-zero
        // value; the dispatched case must return a non-null Integer.
        return ((Integer) dispatch(253245)).intValue() != 0;
      case 7:
        {
          final String packageName = (String) args[0];
          try {
            // Flags 0 request no optional sections beyond the basic package fields.
            return context.getPackageManager().getPackageInfo(packageName, 0);
          } catch (final PackageManager.NameNotFoundException e) {
            final String error = String.valueOf(e);
            // Capacity is the exception text length plus 23 for the prefix; the built message is
            // not returned to the caller.
            final StringBuilder message = new StringBuilder(ArithmeticKt.add(String.valueOf(error).length(), 23));
            final short offset = (short) (KeyState.key() ^ 0x212a);
            final int shiftSeed = KeyState.key();
            final short shift = (short) (shiftSeed ^ 0x535c);
            final int[] codePoints = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
              final int codePoint = reader.next();
              final CharMapper mapper = CharMapper.of(codePoint);
              final int value = mapper.toIndex(codePoint);
              codePoints[index] = mapper.fromIndex(IntSum.sum(offset, index) + value - shift);
              index = index + 1;
            }
            message.append(new String(codePoints, 0, index)).append(error).toString();
            StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSequences.nextSequence(), -11009));
            // Null signals that the package was not found; the PackageInfo consumers in this class
            // test for null before reading fields.
            return null;
          }
        }
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... args) {
    // Public entry point; it forwards the selector and arguments unchanged to the private switch.
    return compute(selector, args);
  }
}
