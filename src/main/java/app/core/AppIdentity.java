/*
 * Holds an app id and two opposite enablement flags as one process-wide instance guarded by a
 * static lock. The Context constructor derives the flags from an integer resource and the id from
 * metadata or resources; the other constructor takes both directly. Static requests go through
 * dispatchStatic by code: its cases create the instance on first use, return it or throw, clear
 * it, or read its flags. Once an instance exists, the id-and-flag path keeps it and passes the new
 * id to the instance dispatch, which compares it with the stored one.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import javax.annotation.concurrent.GuardedBy;

@SuppressWarnings("DeprecatedIsStillUsed")
@KeepMarker4
@Deprecated
@KeepForSdk
public final class AppIdentity
{
  /**
   * Runs resource and metadata lookups each time it is called; dispatchStatic calls it only while
   * no instance exists, and does so under the lock.
   */
  @VisibleForTesting
  @KeepForSdk
  @KeepMarker4
  public AppIdentity(Context context)
  {
    Resources resources = context.getResources();
    // The resource lookup below uses the package that owns LongPairs.unknownIssueMessage.
    String packageName = resources.getResourcePackageName(LongPairs.unknownIssueMessage);
    short nameKey = (short) ~(KeyState3.key() ^ 0x7812);
    short nameKey2 = (short) (KeyState3.key() ^ 0xffffff16);
    int[] data = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int dataIndex = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CodePointCategory category = CodePointCategory.of(ch);
      int code = category.byteLength(ch);
      data[dataIndex] = category.toCodePoint(IntMath3.add(IntMath3.add(nameKey, dataIndex), code) - nameKey2);
      dataIndex = IntMath.add(dataIndex, 1);
    }
    String resourceName = new String(data, 0, dataIndex);
    short typeKey = (short) KeyMixer2.mix(KeyState2.key(), 24125);
    int[] typeData = new int["".length()];
    CharCursor typeCursor = new CharCursor("");
    int typeIndex = 0;
    while (typeCursor.hasNext()) {
      int ch = typeCursor.nextChar();
      CodePointCategory category = CodePointCategory.of(ch);
      int code = category.byteLength(ch);
      int shift = typeKey + typeKey;
      typeData[typeIndex] = category.toCodePoint(IntMath3.add(IntMath2.add(shift + typeKey, typeIndex), code));
      typeIndex = IntMath2.add(typeIndex, 1);
    }
    // getIdentifier returns 0 when nothing matches, which takes the else branch.
    int idIdentifier = resources.getIdentifier(resourceName, new String(typeData, 0, typeIndex), packageName);
    // A missing resource gives enabled true and defaultEnabled false; a value of 0 gives enabled
    // false and defaultEnabled true; any other value, say 3, gives enabled true and defaultEnabled
    // false.
    boolean measurementEnabledResourceId = true;
    if (idIdentifier != 0) {
      int intResourceValue = resources.getInteger(idIdentifier);
      boolean isKnownToBeFalse = intResourceValue == 0;
      measurementEnabledResourceId = !isKnownToBeFalse;
      defaultEnabled = isKnownToBeFalse;
    } else {
      defaultEnabled = false;
    }
    enabled = measurementEnabledResourceId;

    // Metadata is tried first; only a null result falls back to ResourceStrings.
    String applicationId = (String) MetaDataLoader.getMetaData(141971, context);
    if (applicationId == null) {
      ResourceStrings read2 = new ResourceStrings(context);
      applicationId = (String) read2.execute(23023, StringDecoder6.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x84d)));
    }
    // isEmpty treats null and "" alike: either one leaves appId null and stores a code-10
    // BitMatrix2 instead of DEFAULT.
    if (TextUtils.isEmpty(applicationId)) {
      appInfo = new BitMatrix2(10, ContinuationState2.decodeString("", (short) KeyMixer3.mix(RandomSeeds.nextSeed(), 20236)));
      appId = null;
    } else {
      appId = applicationId;
      appInfo = BitMatrix2.DEFAULT;
    }
  }

  /**
   * Skips all lookups; passing true gives enabled true and defaultEnabled false, and appInfo is
   * DEFAULT even for a null or empty id.
   */
  @VisibleForTesting
  @KeepForSdk
  @KeepMarker4
  public AppIdentity(String measurementId, boolean enabled)
  {
    this.appId = measurementId;
    appInfo = BitMatrix2.DEFAULT;
    this.enabled = enabled;
    this.defaultEnabled = !enabled;
  }

  @KeepMarker4
  @KeepForSdk
  public static boolean isMeasurementEnabled()
  {
    return (Boolean) AppIdentity.dispatchStatic(57565);
  }

  /**
   * dispatchStatic reads and writes this only inside synchronized (lock); it is null until a
   * creating case runs, and again after the clearing case.
   */
  @GuardedBy("sLock")
  @KeepMarker4
  public static AppIdentity instance;
  /**
   * Holding it across check-and-create keeps two threads from building separate instances.
   */
  public static final Object lock = new Object();

  /**
   * Chooses a case by the remainder of code divided by a key-derived value; remainders with no
   * case return null.
   */
  @SuppressWarnings({"unused", "RedundantThrows"})
  public static Object dispatchStatic(int code, Object... args)
  {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 5: {
        // returns the existing instance, fails when there is none
        String measurementType = (String) args[0];
        synchronized (lock) {
          if (instance != null) {
            return instance;
          }
          // Sizing hint only; the builder grows if the appended texts are longer.
          StringBuilder builder = new StringBuilder(String.valueOf(measurementType).length() + 34);
          builder.append(TextDecoder2.decode("", (short) (KeyState.key() ^ 0x2298))).append(measurementType);
          short suffixKey = (short) (KeyState.key() ^ 0x5393);
          int[] data = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int dataIndex = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            data[dataIndex] = category.toCodePoint(IntMath2.add(suffixKey, dataIndex) + value);
            dataIndex++;
          }
          String message = builder.append(new String(data, 0, dataIndex)).toString();
          throw new IllegalStateException(message);
        }
      }
      // The next creating case then builds a fresh instance from its own arguments.
      case 6: {
        // clears the instance
        synchronized (lock) {
          instance = null;
        }
        return null;
      }
      // Only the first call's context is used; later calls return the existing instance's appInfo
      // whatever context they pass.
      case 7: {
        Context context = (Context) args[0];
        TimedRecord3.requireNonNull(345336, context, ProviderHolder9.decode("", (short) (RandomSeeds.nextSeed() ^ 0x6244), (short) KeyMixer2.mix(RandomSeeds.nextSeed(), 2913)));
        synchronized (lock) {
          if (instance == null) {
            instance = new AppIdentity(context);
          }
          return instance.appInfo;
        }
      }
      // Both argument checks run before the lock is taken and before instance can change.
      case 8: {
        Context context = (Context) args[0];
        String measurementId = (String) args[1];
        boolean isMeasurementEnabled = (Boolean) args[2];
        short contextKey = (short) (RandomSeeds.nextSeed() ^ 0x4283);
        short contextKey2 = (short) (RandomSeeds.nextSeed() ^ 0x270c);
        int[] data = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int dataIndex = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          data[dataIndex] = category.toCodePoint(contextKey + dataIndex + value + contextKey2);
          dataIndex = IntMath2.add(dataIndex, 1);
        }
        TimedRecord3.requireNonNull(345336, context, new String(data, 0, dataIndex));
        short idKey = (short) KeyMixer3.mix(RandomSeeds.nextSeed(), 25130);
        short idKey2 = (short) KeyMixer3.mix(RandomSeeds.nextSeed(), 601);
        int[] data2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int dataIndex2 = 0;
        while (cursor2.hasNext()) {
          int ch = cursor2.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          data2[dataIndex2] = category.toCodePoint(IntMath3.add(value - (idKey + dataIndex2), idKey2));
          dataIndex2 = IntMath3.add(dataIndex2, 1);
        }
        ValidationException2.requireNonEmpty(379865, measurementId, new String(data2, 0, dataIndex2));
        synchronized (lock) {
          // An existing instance keeps its id and flags; the new id only goes to its dispatch, and
          // that result is returned.
          if (instance != null) {
            return (BitMatrix2) instance.dispatch(88252, measurementId);
          }
          instance = new AppIdentity(measurementId, isMeasurementEnabled);
          return instance.appInfo;
        }
      }
      case 9: {
        AppIdentity appIdentity = getInstance(RetryOnError.decodeString("", (short) KeyMixer2.mix(RandomSeeds.nextSeed(), 12505)));
        // The BitMatrix2 check is evaluated first; enabled is read only when that check returns
        // true.
        return (Boolean) appIdentity.appInfo.dispatch(111278) && appIdentity.enabled;
      }
      case 10: {
        AppIdentity appIdentity = getInstance(ContentChangeObserver.decode("", (short) KeyMixer.mix(KeyState.key(), 8007), (short) (KeyState.key() ^ 0x278a)));

        // Returns the stored flag without re-reading resources.
        return appIdentity.defaultEnabled;
      }
    }
    return null;
  }

  @KeepMarker4
  @KeepForSdk
  public static boolean isAvailable()
  {
    return (Boolean) AppIdentity.dispatchStatic(30705);
  }

  @KeepMarker4
  @KeepForSdk
  public static AppIdentity getInstance(String measurementType)
  {
    return (AppIdentity) AppIdentity.dispatchStatic(306965, measurementType);
  }

  @KeepMarker4
  @VisibleForTesting
  @KeepForSdk
  public static void reset()
  {
    AppIdentity.dispatchStatic(164997);
  }

  @KeepMarker4
  @KeepForSdk
  public static BitMatrix2 getOrCreate(Context context, String measurementId, boolean enabled)
  {
    return (BitMatrix2) AppIdentity.dispatchStatic(168836, context, measurementId, enabled);
  }

  @KeepMarker4
  @KeepForSdk
  public static BitMatrix2 getAppInfo(Context context)
  {
    return (BitMatrix2) AppIdentity.dispatchStatic(237901, context);
  }

  public Object dispatch(int code, Object... args)
  {
    return dispatchLocal(code, args);
  }

  /**
   * Only case 1 is handled; any other remainder returns null.
   */
  @SuppressWarnings({"unused", "RedundantThrows"})
  private Object dispatchLocal(int code, Object... args)
  {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        // checks the given id against the stored one
        String measurementId = (String) args[0];
        BitMatrix2 result;
        // A null stored appId accepts any id. Otherwise, stored "a" with given "a" gives DEFAULT,
        // while stored "a" with "b" or null gives a code-10 BitMatrix2 whose message embeds the
        // stored id.
        if (appId != null && !appId.equals(measurementId)) {
          BitMatrix2 defaultInfo = BitMatrix2.DEFAULT;
          String ownerId = appId;
          int length = String.valueOf(ownerId).length();
          StringBuilder builder = new StringBuilder(length + 0x61);
          short key = (short) (KeyState2.key() ^ 0x50af);
          int[] data = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int dataIndex = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int shift = key + key;
            data[dataIndex] = category.toCodePoint(IntMath.add(shift + key + dataIndex, value));
            dataIndex++;
          }
          String message = builder.append(new String(data, 0, dataIndex)).append(ownerId)
            .append(StringDecoder6.decodeString("", (short) (KeyState.key() ^ 0x4ad1))).toString();
          result = new BitMatrix2(10, message);
        } else {
          result = BitMatrix2.DEFAULT;
        }
        return result;
      }
    }
    return null;
  }

  /**
   * Null when the Context constructor found no non-empty id.
   */
  @KeepForSdk
  public final String appId;

  /**
   * From the Context constructor, DEFAULT when an id was found and a code-10 BitMatrix2 otherwise;
   * always DEFAULT from the other constructor.
   */
  @KeepForSdk
  public final BitMatrix2 appInfo;

  /**
   * Both constructors set this to the opposite of enabled.
   */
  public final boolean defaultEnabled;

  /**
   * Case 9 ANDs this with the appInfo check.
   */
  public final boolean enabled;
}
