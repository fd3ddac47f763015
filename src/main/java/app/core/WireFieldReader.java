/*
 * Skips over one encoded field in a protocol-buffer-style byte array, given the tag already read,
 * and returns the position just past the field. The wire type in the tag's low three bits decides
 * how far to move. Helper readers return new positions and leave decoded values in a shared
 * RangeValue holder. Groups are skipped by recursing until the matching end tag, and invalid tags
 * or malformed groups raise a StreamException.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class WireFieldReader {
   /**
    * These hold resource identifiers from R, not the integer values stored in those resources.
    */
   public static final int GOOGLE_PLAY_SERVICES_VERSION;
   public static final int NOTIFICATION_INFO_MAX_NUM;

   private WireFieldReader() {
   }

   static {
      NOTIFICATION_INFO_MAX_NUM = R.integer.status_bar_notification_info_maxnum;
      GOOGLE_PLAY_SERVICES_VERSION = R.integer.google_play_services_version;
   }

   /**
    * Callers pass the tag, the buffer, the current position, the end limit and a RangeValue that
    * the helpers overwrite.
    */
   public static Object readField(int op, Object... args) throws StreamException {
      Object result = null;
      switch (op % (0x4f9f5f50 ^ KeyState.key())) {
         case 2:
            int tag = (Integer)args[0];
            byte[] bytes = (byte[])args[1];
            int position = (Integer)args[2];
            int limit = (Integer)args[3];
            RangeValue holder = (RangeValue)args[4];
            // Field number zero, which is the tag shifted right by three, is invalid.
            if (tag >>> 3 == 0) {
               throw (StreamException)ResourceLocator.dispatchStatic(149645);
            } else {
               // the low three bits of the tag give the wire type
               switch (tag & 7) {
                  case 0:
                     position = (Integer)ItemBuilder.readVarint(157320, bytes, position, holder);
                     break;
                  case 1:
                     // Fixed 64-bit value: skip eight bytes.
                     position += 8;
                     break;
                  case 2:
                     // Length-delimited: the helper returns where the data starts and leaves its
                     // length in holder.index, which is combined with that start to find the end.
                     int dataStart = (Integer)CustomLayoutParams.dispatchSorted(103605, bytes, position, holder);
                     position = CacheLoadTask.add(dataStart, holder.index);
                     break;
                  case 3:
                     // skip nested fields until the matching end-group tag
                     int fieldBits = tag & -8;
                     // The end tag uses the same field bits with wire type 4, e.g. field 3 opens
                     // with tag 27 and closes with 28.
                     int endTag = ListenerForwarder.unionBits(fieldBits, 4);
                     int innerTag = 0;

                     while (position < limit) {
                        position = (Integer)CustomLayoutParams.dispatchSorted(103605, bytes, position, holder);
                        innerTag = holder.index;
                        if (innerTag == endTag) {
                           break;
                        }

                        position = (Integer)readField(130460, innerTag, bytes, position, limit, holder);
                     }

                     // The group fails if reading ran past limit or if the loop ended without
                     // reaching the end tag.
                     if (position > limit) {
                        throw (StreamException)LabelFlag.createResult(19187);
                     }

                     if (innerTag != endTag) {
                        throw (StreamException)LabelFlag.createResult(19187);
                     }
                     break;
                  case 4:
                  default:
                     // A stray end-group tag and the unused wire types 6 and 7 fail.
                     throw (StreamException)ResourceLocator.dispatchStatic(149645);
                  case 5:
                     // Fixed 32-bit value: skip four bytes.
                     position += 4;
               }

               result = position;
               break;
            }
         default:
            break;
      }

      return result;
   }
}
