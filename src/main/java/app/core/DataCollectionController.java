/*
 * Decides at construction whether data collection is on by default, taking a stored preference
 * first, then a manifest metadata flag, else true, and records whether either source was found.
 * Once both values are set, a check under the lock may complete the initialized task source and
 * set dataCollectionEnabled. readState then serves the effective default, the initialized task, or
 * a race between readyLatch's task and another task. The constructor must finish before these
 * reads mean anything, since they use fields it sets.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DataCollectionController {
  private final static String tag;

  /**
   * Volatile, so threads reading these through readState without the lock see the constructor's
   * writes.
   */
  public volatile boolean manifestConfigured;
  public volatile boolean defaultEnabled;
  /**
   * Guards initialized and dataCollectionEnabled together, both in the constructor and in
   * readState case 2.
   */
  public Object lock = new Object();
  public @KeepMarker4
  TaskSource2<Void> initialized = new TaskSource2<Void>();
  public boolean dataCollectionEnabled = false;
  /**
   * Its task is raced against another in readState case 3 via FileTasks.firstCompleted.
   */
  public @KeepMarker4
  TaskSource2<Void> readyLatch = new TaskSource2<Void>();
  public final Host settings;
  public final SharedPreferences prefs;

  public DataCollectionController(final Host settings) {
    boolean configured = false;
    this.settings = settings;
    // Prefs and the manifest are both read through this context, so without it the constructor
    // throws a RuntimeException whose message is decoded with a key-shifted loop.
    Context context = (Context)settings.dispatch(176507);
    if (context == null) {
      short messageShift = (short)ViewStyle.mix(KeyState.key(), 657);
      String convertedText = "";
      short decodeKey = messageShift;
      int[] cpArray = new int[convertedText.length()];
      int index = 0;
      CharCursor iterator = new CharCursor(convertedText);
      while (iterator.hasNext()) {
        int originalCp = iterator.nextChar();
        CodePointCategory category = CodePointCategory.of(originalCp);
        cpArray[index] = category.toCodePoint(category.byteLength(originalCp) - CacheLoadTask.add(IntMath2.combine(decodeKey, decodeKey), index));
        index = ArithmeticKt.add(index, 1);
      }
      throw new RuntimeException(new String(cpArray, 0, index));
    }
    this.prefs = (SharedPreferences)DeviceUtils.dispatch(111297, context);
    boolean enabled;
    // A stored preference takes priority over the manifest; when present, its value (true if the
    // read misses) is used and marked as configured.
    if (this.prefs.contains(TextCodecKt.decodeString("", (short)(RandomSource3.nextInt() ^ 0xffff88c2), (short)(RandomSource3.nextInt() ^ 0xffff9454)))) {
      enabled = prefs.getBoolean(RetryOnError.decodeString("", (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -5561)), true);
      configured = true;
    } else {
      // The label lets the manifest branch leave once its key is found, skipping the fallback
      // assignment below.
      configManifestControlled: {
        try {
          PackageManager packageManager = context.getPackageManager();
          if (packageManager != null) {
            // Flag 128 is PackageManager.GET_META_DATA, without which appInfo.metaData is not
            // filled in.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            if ((appInfo != null) && (appInfo.metaData != null)) {
              Bundle metaData = appInfo.metaData;
              if (metaData.containsKey(TextDecoder.decodeString("", (short)(RandomSource.nextInt() ^ 0x4370), (short)PrefixFilteredLines.xor(RandomSource.nextInt(), 3032)))) {
                int seed = RandomSeeds.nextSeed();
                short keyShift = (short)(~19086 & seed | ~seed & 0x4a8e);
                int[] keyPoints = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyIndex = 0;
                while (keyCursor.hasNext()) {
                  int keyCp = keyCursor.nextChar();
                  CodePointCategory keyCategory = CodePointCategory.of(keyCp);
                  int keyWidth = keyCategory.byteLength(keyCp);
                  // The carry loop adds keyShift to 2*keyShift, giving 3*keyShift; for keyShift 5,
                  // tripled starts at 10, partial becomes 15, the carry is 0, so 15.
                  int tripled = keyShift + keyShift;
                  int addend = keyShift;
                  while (addend != 0) {
                    int partial = tripled ^ addend;
                    addend = (tripled & addend) << 1;
                    tripled = partial;
                  }
                  keyPoints[keyIndex] = keyCategory.toCodePoint(IntMath2.combine(ArithmeticKt.add(tripled, keyIndex), keyWidth));
                  keyIndex = IntMath2.combine(keyIndex, 1);
                }
                // Bundle.getBoolean returns false when the key holds no boolean.
                enabled = appInfo.metaData.getBoolean(new String(keyPoints, 0, keyIndex));
                configured = true;
                break configManifestControlled;
              }
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          Label2 logger = (Label2)Label2.dispatchStatic(134307);
          short decodeKey = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 13702);
          String convertedText = "";
          int[] cpArray = new int[convertedText.length()];
          int index = 0;
          CharCursor iterator = new CharCursor(convertedText);
          while (iterator.hasNext()) {
            int originalCp = iterator.nextChar();
            CodePointCategory category = CodePointCategory.of(originalCp);
            int width = category.byteLength(originalCp);
            int carry;
            int result = decodeKey;
            int idx = decodeKey;
            while (idx != 0) {
              carry = result & idx;
              result = result ^ idx;
              idx = carry << 1;
            }
            int sum = (result & index) + (result | index);
            while (width != 0) {
              carry = sum ^ width;
              width = (sum & width) << 1;
              sum = carry;
            }
            cpArray[index] = category.toCodePoint(sum);
            index = IntMath2.combine(index, 1);
          }
          logger.dispatch(353006, new String(cpArray, 0, index), e);
        }
        // Reached when neither a preference nor the manifest key was found, or after a lookup
        // failure; collection then defaults to on and configured stays false.
        enabled = true;
      }
    }
    defaultEnabled = enabled;
    manifestConfigured = configured;
    // If dispatch(42208) reports enabled, the source is completed under the lock, so the task
    // readState case 2 returns is already done for later callers.
    synchronized (lock) {
      if ((boolean)(Boolean)this.dispatch(42208)) {
        initialized.execute(65233, (Object[])new Object[]{null});
        dataCollectionEnabled = true;
      }
      return;
    }
  }

  private Object readState(int selector, final Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        // The found preference or manifest value wins; otherwise the host's own default is asked
        // each time.
        return manifestConfigured ? defaultEnabled : settings.isDataCollectionDefaultEnabled();
      case 2:
        synchronized (lock) {
          return initialized.task;
        }
      case 3:
        // Resolves with whichever of readyLatch's task and the task from dispatch(306962) finishes
        // first.
        return FileTasks.firstCompleted(readyLatch.task, (BaseTask2)DataCollectionController.this.dispatch(306962));
      default:
        return null;
    }
  }

  public Object dispatch(int selector, final Object... args) {
    return readState(selector, args);
  }

  static {
    tag = ClearFieldTask.decodeString("", (short)(RandomSource.nextInt() ^ 0x2e19), (short)(RandomSource.nextInt() ^ 0x5794));
  }
}
