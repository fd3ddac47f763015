/*
 * Builds a per-app private SharedPreferences store and works out, once, whether collection is
 * enabled. The first match wins: a stored preference, then a manifest metadata entry, then true.
 * The constructor chooses the context for metadata lookups, opens the preference file under a
 * generated prefix followed by appId, and then calls readEnabledFlag. It keeps the answer in an
 * AtomicBoolean. The public dispatch forwards keyed calls to that same reader.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

public class CollectionConfigStorage {

  @KeepMarker4
  @VisibleForTesting
  public static final String PREFS_NAME_PREFIX;

  private static final String KEY_PREFIX;

  static {
    // Both constants are decoded once at class load.
    short indexSeed = (short) ShortMixer.combine(SeedSource.next(), 15731);
    short offsetSeed = (short) ViewStyle.mix(SeedSource.next(), 10143);
    // Each constant is built by walking a CharCursor over its source text. Each code point is
    // mapped through its CodePointCategory using seed-derived offsets and the character's index,
    // and the results are collected into a String.
    int[] keyCodes = new int["".length()];
    CharCursor keyCursor = new CharCursor("");
    int keyLength = 0;
    while (keyCursor.hasNext()) {
      int ch = keyCursor.nextChar();
      CodePointCategory category = CodePointCategory.of(ch);
      int value = category.byteLength(ch);
      int shifted = CacheLoadTask.add(indexSeed, keyLength);
      // (a & b) + (a | b) equals a + b, so each code is shifted + value - offsetSeed. For example,
      // shifted 6 and value 3 give 2 + 7 = 9 before offsetSeed is subtracted.
      keyCodes[keyLength] = category.toCodePoint((shifted & value) + (shifted | value) - offsetSeed);
      keyLength++;
    }
    KEY_PREFIX = new String(keyCodes, 0, keyLength);

    int prefixSource = RandomSource3.nextInt();
    // The OR/AND-NOT form evaluates to prefixSource XOR the constant, truncated to a short.
    short prefixSeed = (short) ((prefixSource | 0xffff80e6) & (~prefixSource | ~-32538));
    int[] prefixCodes = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixLength = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.nextChar();
      CodePointCategory category = CodePointCategory.of(ch);
      int value = category.byteLength(ch);
      int sum = prefixSeed;
      int carry = prefixSeed;
      // The two carry loops add prefixSeed twice by bitwise addition, so sum ends at three times
      // the seed. A seed of 5 gives 15, and then the index and the character value are added.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int secondCarry = prefixSeed;
      while (secondCarry != 0) {
        int partial = sum ^ secondCarry;
        secondCarry = (sum & secondCarry) << 1;
        sum = partial;
      }
      prefixCodes[prefixLength] = category.toCodePoint(IntMath2.add(IntMath2.add(sum, prefixLength), value));
      prefixLength++;
    }
    PREFS_NAME_PREFIX = new String(prefixCodes, 0, prefixLength);
  }

  /**
   * Context used for the package-manager metadata lookup. On Android N and later it is the
   * device-protected context unless ContextHelper reports true for the given context.
   */
  public final Context context;

  public final SharedPreferences prefs;

  public final MethodDispatcher listener;

  /**
   * Seeded once at construction from readEnabledFlag and held in an AtomicBoolean, so reads and
   * writes of it are atomic across threads.
   */
  public final AtomicBoolean enabled;

  
  public CollectionConfigStorage(Context firebaseContext, String appId, MethodDispatcher
      listener) {
    this.context = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        && !((Boolean) ContextHelper.dispatch(230256, firebaseContext)).booleanValue()
        ? ContextHelper.getDeviceProtectedContext(firebaseContext)
        : firebaseContext;

    StringBuilder bd2 = new StringBuilder();
    short nameSeed = (short) PrefixFilteredLines.xor(KeyState.key(), 2669);
    int[] nameCodes = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameLength = 0;
    while (nameCursor.hasNext()) {
      int ch = nameCursor.nextChar();
      CodePointCategory category = CodePointCategory.of(ch);
      int value = category.byteLength(ch);
      nameCodes[nameLength] = category.toCodePoint(IntMath2.add(ArithmeticKt.add(nameSeed + nameSeed, nameLength), value));
      // (n & 1) + (n | 1) is n + 1; for n = 2 it is 0 + 3 = 3.
      nameLength = (nameLength & 1) + (nameLength | 1);
    }
    bd2 = bd2.append(new String(nameCodes, 0, nameLength));
    bd2 = bd2.append(appId);
    // The file name is the built prefix followed by appId, so each app id gets its own private
    // file. It is opened from the passed context, not from this.context.
    this.prefs = firebaseContext.getSharedPreferences(bd2.toString(), Context.MODE_PRIVATE);

    this.listener = listener;
    // The unboxing cast expects a Boolean for this key; a null result from an unmatched case would
    // throw NullPointerException here.
    this.enabled = new AtomicBoolean((boolean) readEnabledFlag(69069));
  }

  private Object readEnabledFlag(int key, Object... args) {
    // The key is reduced modulo a value derived from KeyState.key(). Only the matching case reads
    // the flag, and any other key returns null.
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        String bdEnabledKeyString = StringDecoder.decode("",
            (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 17472));

        boolean flag = true;
        // The first match wins:
        // 1. a value stored in the shared preferences
        // 2. a value in the application's manifest metadata
        // 3. default to true
        if (this.prefs.contains(bdEnabledKeyString)) {
          flag = this.prefs.getBoolean(bdEnabledKeyString, true);
        } else {
          ApplicationInfo appInfo;
          try {
            PackageManager pm = context.getPackageManager();
            // A null PackageManager, null metadata, a missing key or a NameNotFoundException all
            // leave flag at its default of true.
            if (pm != null) {
              appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

              if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey(bdEnabledKeyString)) {

                flag = appInfo.metaData.getBoolean(bdEnabledKeyString);

              }
            }
          } catch (PackageManager.NameNotFoundException e) {
            // This shouldn't happen since the package name is that of the current
            // package.

          }
        }
        return flag;

    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return readEnabledFlag(key, args);
  }
}
