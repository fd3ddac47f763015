/*
 * Holds notification layout resource ids and a static helper that writes a BigDecimal field into a
 * Parcel.
 */
package app.core;

import android.os.Parcel;

import com.fendaria.clarity.mobile.R;

import java.math.BigDecimal;

/**
 * {@code NotificationLayouts8} defines notification layout resource ids.
 */
@Keep2
public final class NotificationLayouts8 {

  private NotificationLayouts8() {
  }

  public static Object dispatchDecimal(int i, Object... objArr) {
    int xorKey = 0x4f9f5f50 ^ KeyState.key();
    switch (i % xorKey) {
      case 2:
        Parcel nd = (Parcel) objArr[0];
        int offset = (Integer) objArr[1];
        BigDecimal bigDecimal = (BigDecimal) objArr[2];
        boolean writeZeroDecimal = (Boolean) objArr[3];
        // A null value writes nothing unless writeZeroDecimal requests the ParcelHeaders call with
        // 0.
        if (bigDecimal == null) {
          if (writeZeroDecimal) {
            ParcelHeaders.dispatchStatic(314661, nd, offset, 0);
          }
        } else {
          int fieldStart = (Integer) ParcelHelper.readPosition(138133, nd, offset);
          // The field body is the unscaled value as BigInteger's two's-complement big-endian
          // bytes, followed by the scale: 12.34 gives bytes 0x04 0xD2 for 1234, then scale 2.
          byte[] unscaledValue = bigDecimal.unscaledValue().toByteArray();
          nd.writeByteArray(unscaledValue);
          int value = bigDecimal.scale();
          nd.writeInt(value);
          // The position returned before the body was written is passed on after it, which pairs
          // the start and end of the field.
          ExecutorForwarder.dispatchStatic(188015, nd, fieldStart);
        }
        return null;
      default:
        break;
    }
    return null;
  }
  public static final int LAYOUT_TIME = R.layout.notification_template_part_time;
  public static final int LAYOUT_ICON_GROUP = R.layout.notification_template_icon_group;
  public static final int LAYOUT_CHRONOMETER = R.layout.notification_template_part_chronometer;
  public static final int LAYOUT_CUSTOM_BIG = R.layout.notification_template_custom_big;

  public static final int LAYOUT_TOMBSTONE = R.layout.notification_action_tombstone;

  public static final int LAYOUT_ACTION = R.layout.notification_action;
}
