/*
 * Picks a metrics implementation by platform level once, at construction, and forwards each
 * per-activity call to it through dispatch, returning the SparseIntArray arrays it produces. Each
 * FLAG_BIT_n constant is 1 shifted left by n, and the INDEX constants are bit positions. impl is
 * the only state, and every call shares it.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.util.SparseIntArray;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Holds a platform-specific metrics implementation and forwards per-activity calls to it. */
@Keep2
public class WindowMetricsHolder {



  /** Marks metric type values. */
  @Keep2
  @Retention(RetentionPolicy.SOURCE)
  public @interface MetricType {

  }

  public static final int FLAG_BIT_8 = 256;

  public static final int FLAG_BIT_7 = 128;

  public static final int FLAG_BIT_2 = 4;

  /**
   * 511 is all nine bits from FLAG_BIT_0 through FLAG_BIT_8 set together: 1 + 2 + ... + 256.
   */
  public static final int ALL_FLAGS = 511;

  public static final int FLAG_BIT_5 = 32;

  public static final int FLAG_BIT_4 = 16;

  public static final int INDEX_3 = 3;

  public static final int FLAG_BIT_1 = 2;

  public static final int INDEX_2 = 2;

  public static final int INDEX_4 = 4;

  public static final int FLAG_BIT_6 = 64;

  public static final int FLAG_BIT_3 = 8;

  public static final int INDEX_5 = 5;

  public static final int INDEX_0 = 0;

  private static final int MAX_INDEX = 8;

  public static final int FLAG_BIT_0 = 1;

  public static final int INDEX_1 = 1;

  public static final int INDEX_8 = 8;

  private static final boolean DEFAULT_FLAG = false;

  public static final int INDEX_6 = 6;

  public static final int INDEX_7 = 7;

  private static final String DECODED_TEXT;

  static {
    int first = RandomSource.nextInt();
    int second = RandomSource.nextInt();
    // Each short is a random value XOR a fixed mask, 22106 and 30049 respectively, cut to 16 bits.
    DECODED_TEXT = StringDecoder.decode("", (short) ((first | 0x565a) & (~first | ~22106)), (short) (~30049 & second | ~second & 0x7561));
  }

  public GeometryUtils2 impl;

  public WindowMetricsHolder() {
    // The default passes 1, the same value as FLAG_BIT_0.
    this(1);
  }

  public WindowMetricsHolder(int fixed) {
    // API 24 and above get a FrameMetricsTracker built with the given value. Older levels get a
    // plain GeometryUtils2, which never receives that value.
    if (Build.VERSION.SDK_INT >= 24) {
      impl = new FrameMetricsTracker(fixed);
    } else {
      impl = new GeometryUtils2();
    }
  }

  private Object handleMetrics(int fixed, Object... keys) {
    SparseIntArray[] arrays = null;
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    // This branch passes the activity on and returns null. The array branches return impl's result
    // unchanged.
    case 1:
      this.impl.dispatch(379865, (Activity) keys[0]);
      return null;
    case 2:
      arrays = (SparseIntArray[]) this.impl.dispatch(69069);
      return arrays;
    case 3:
      arrays = (SparseIntArray[]) this.impl.dispatch(180343, (Activity) keys[0]);
      return arrays;
    case 4:
      arrays = (SparseIntArray[]) this.impl.dispatch(245573);
      return arrays;
    case 5:
      arrays = (SparseIntArray[]) this.impl.dispatch(379869);
      return arrays;
    }

    return null;
  }

  public Object dispatch(int fixed, Object... keys) {
    return handleMetrics(fixed, keys);
  }
}
