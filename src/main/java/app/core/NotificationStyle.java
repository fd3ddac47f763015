/*
 * Fills Android RemoteViews for a notification's content area and renders icon bitmaps, all driven
 * by the attached NotificationBuilder. Each operation is a case in handleView, and dispatch
 * reaches it with an integer code reduced against a key. The builder must be attached first
 * through the builder-swap case, because the layout and bitmap cases read its context, icons,
 * texts, priority and color. The layout case calls handleView and dispatch itself to get the small
 * or overlay icon bitmap.
 */
package app.core;

import android.app.Notification;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.annotation.RestrictTo;

import java.text.NumberFormat;

@KeepMarker4
public abstract class NotificationStyle {
   /**
    * Supplies the context, icons, texts, count, priority and color that the layout and bitmap
    * cases read. It stays null until the builder-swap case sets it, and the cases that dereference
    * it need it set.
    */
   @KeepMarker4
   public NotificationBuilder builder;
   public CharSequence contentTitle;
   public boolean hasSummary = false;
   public CharSequence summaryText;

   public NotificationStyle() {
   }

   private Object handleView(int code, Object... args) {
      Object result = null;
      Bitmap bitmap;
      // Cases 10, 11, 19 and 16 to 18 only read their argument and produce no result here.
      switch (code % (0x4f9f5f50 ^ KeyState.key())) {
         case 10: {
            Bundle extras = (Bundle)args[0];
            break;
         }
         case 11: {
            Invokable4 accessor = (Invokable4)args[0];
            break;
         }
         // Builds the standard content layout from three arguments: whether to show the small
         // icon, the layout resource id, and whether to shrink the text to fit a single-height
         // row. Title, text, info, an optional second line and the time are filled in, and the
         // visibility of the right side and the third line is settled at the end.
         case 12: {
            boolean showSmallIcon = (Boolean)args[0];
            int layoutId = (Integer)args[1];
            boolean fitIn1U = (Boolean)args[2];
            Resources resources = this.builder.context.getResources();
            RemoteViews views = new RemoteViews(this.builder.context.getPackageName(), layoutId);
            result = views;
            boolean showRightSide = true;
            // Priorities below -1 count as low and select the dimmer background resources on API
            // 16 to 20.
            boolean lowPriority = this.builder.priority < -1;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 16 && sdk < 21) {
               String methodName = ContentChangeObserver.decode(
                  "",
                  (short)(RandomSource.nextInt() ^ 0x5af6),
                  (short)KeyMixer.combine(RandomSource.nextInt(), 12513)
               );
               if (lowPriority) {
                  views.setInt(NotificationIds.background, methodName, NotificationDrawables11.lowPriorityBackground);
                  views.setInt(NotificationIds.icon, methodName, NotificationDrawables11.lowPriorityIconBackground);
               } else {
                  views.setInt(NotificationIds.background, methodName, NotificationDrawables11.background);
                  views.setInt(NotificationIds.icon, methodName, NotificationDrawables11.iconBackground);
               }
            }

            if (this.builder.largeIcon != null) {
               if (Build.VERSION.SDK_INT >= 16) {
                  // Visibility 0 is VISIBLE and 8 is GONE throughout this method. Before API 16
                  // the large icon is hidden rather than drawn.
                  views.setViewVisibility(NotificationIds.icon, 0);
                  views.setImageViewBitmap(NotificationIds.icon, this.builder.largeIcon);
               } else {
                  views.setViewVisibility(NotificationIds.icon, 8);
               }

               if (showSmallIcon && this.builder.notification.icon != 0) {
                  // For the overlay badge, the inner icon is the badge size minus the padding on
                  // both sides. A 24 px badge with 4 px padding gives a 16 px icon.
                  int backgroundSize = resources.getDimensionPixelSize(NotificationDimens5.overlayIconSize);
                  int iconSize = backgroundSize - resources.getDimensionPixelSize(NotificationDimens5.overlayIconPadding) * 2;
                  if (Build.VERSION.SDK_INT >= 21) {
                     // On API 21 and later, the icon id, both sizes and the builder color are
                     // passed to build a tinted composite. Older releases request the plain
                     // resource bitmap with a -1 argument instead.
                     Bitmap overlay = (Bitmap)this.handleView(
                        333848, this.builder.notification.icon, backgroundSize, iconSize, this.builder.color
                     );
                     views.setImageViewBitmap(NotificationIds.overlayIcon, overlay);
                  } else {
                     views.setImageViewBitmap(
                        NotificationIds.overlayIcon,
                        (Bitmap)this.dispatch(168843, this.builder.notification.icon, -1)
                     );
                  }

                  views.setViewVisibility(NotificationIds.overlayIcon, 0);
               }
            } else if (showSmallIcon && this.builder.notification.icon != 0) {
               // With no large icon, the small icon takes the main icon slot, sized from the slot
               // dimension less its padding.
               views.setViewVisibility(NotificationIds.icon, 0);
               if (Build.VERSION.SDK_INT >= 21) {
                  int backgroundSize = resources.getDimensionPixelSize(NotificationDimens5.iconSlotSize)
                     - resources.getDimensionPixelSize(NotificationDimens5.iconSlotPadding);
                  int iconSize = resources.getDimensionPixelSize(NotificationDimens5.smallIconSize);
                  Bitmap icon = (Bitmap)this.handleView(
                     333848, this.builder.notification.icon, backgroundSize, iconSize, this.builder.color
                  );
                  views.setImageViewBitmap(NotificationIds.icon, icon);
               } else {
                  views.setImageViewBitmap(
                     NotificationIds.icon,
                     (Bitmap)this.dispatch(372204, this.builder.notification.icon, -1)
                  );
               }
            }

            CharSequence title = this.builder.contentTitle;
            if (title != null) {
               views.setTextViewText(NotificationIds.title, title);
            }

            CharSequence text = this.builder.contentText;
            boolean showThirdLine;
            // Content text makes the third line visible; info or a count below can also turn it
            // on.
            if (text != null) {
               views.setTextViewText(NotificationIds.text, text);
               showThirdLine = true;
            } else {
               showThirdLine = false;
            }

            // Before API 21 a large icon alone forces the right-side column; info or a count also
            // forces it.
            boolean rightSideContent = Build.VERSION.SDK_INT < 21 && this.builder.largeIcon != null;
            CharSequence info = this.builder.contentInfo;
            // Content info takes precedence over the count. A count of 0 or less hides the info
            // view. A count above the resource maximum shows the overflow string instead, so with
            // a maximum of 999 a count of 1500 is never printed.
            if (info != null) {
               views.setTextViewText(NotificationIds.info, info);
               views.setViewVisibility(NotificationIds.info, 0);
               showThirdLine = true;
               rightSideContent = true;
            } else if (this.builder.number <= 0) {
               views.setViewVisibility(NotificationIds.info, 8);
            } else {
               int maxNumber = resources.getInteger(Limits3.maxNumber);
               if (this.builder.number > maxNumber) {
                  views.setTextViewText(NotificationIds.info, resources.getString(ByteFilter.numberOverflow));
               } else {
                  NumberFormat format = NumberFormat.getIntegerInstance();
                  views.setTextViewText(NotificationIds.info, format.format(this.builder.number));
               }

               views.setViewVisibility(NotificationIds.info, 0);
               showThirdLine = true;
               rightSideContent = true;
            }

            CharSequence subText = this.builder.subText;
            boolean showSecondLine;
            // On API 16 and later, sub-text takes over the main text view and the content text
            // moves to the secondary line. That secondary line is shown only when content text
            // exists.
            if (subText != null && Build.VERSION.SDK_INT >= 16) {
               views.setTextViewText(NotificationIds.text, subText);
               CharSequence secondText = this.builder.contentText;
               if (secondText != null) {
                  views.setTextViewText(NotificationIds.secondaryText, secondText);
                  views.setViewVisibility(NotificationIds.secondaryText, 0);
                  showSecondLine = true;
               } else {
                  views.setViewVisibility(NotificationIds.secondaryText, 8);
                  showSecondLine = false;
               }
            } else {
               showSecondLine = false;
            }

            if (showSecondLine && Build.VERSION.SDK_INT >= 16) {
               if (fitIn1U) {
                  // In single-row mode the main text shrinks to the sub-text size; unit 0 means
                  // raw pixels.
                  float textSize = (float)resources.getDimensionPixelSize(NotificationDimens5.subTextSize);
                  views.setTextViewTextSize(NotificationIds.text, 0, textSize);
               }

               views.setViewPadding(NotificationIds.firstLine, 0, 0, 0, 0);
            }

            // A nonzero long from the builder turns on the time area. Otherwise the right side
            // depends only on the info and large-icon flags gathered above.
            if ((Long)this.builder.dispatch(107445) != 0L) {
               if (this.builder.useChronometer && Build.VERSION.SDK_INT >= 16) {
                  views.setViewVisibility(NotificationIds.chronometer, 0);
                  int chronometerId = NotificationIds.chronometer;
                  long when = (Long)this.builder.dispatch(337665);
                  // The offset converts wall-clock time to the elapsed-realtime clock. Because
                  // (when & offset) + (when | offset) equals when + offset, a when of 5000 and an
                  // offset of -3000 give a base of 2000.
                  long offset = SystemClock.elapsedRealtime() - System.currentTimeMillis();
                  int seed = RandomSeeds.nextSeed();
                  views.setLong(
                     chronometerId,
                     StringDecoder.decode("", (short)((seed | 0x543e) & (~seed | ~21566))),
                     (when & offset) + (when | offset)
                  );
                  int chronometerView = NotificationIds.chronometer;
                  int keySeed = RandomSource.nextInt();
                  short key = (short)(~31790 & keySeed | ~keySeed & 0x7c2e);
                  int[] codes = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;
                  while (cursor.hasNext()) {
                     int ch = cursor.nextChar();
                     CodePointCategory category = CodePointCategory.of(ch);
                     int value = category.byteLength(ch);
                     int shift = IntOps.add(key, key);
                     int carry = index;
                     // bitwise addition of the index
                     while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                     }

                     codes[index] = category.toCodePoint(IntOps.add(shift, value));
                     index++;
                  }

                  views.setBoolean(chronometerView, new String(codes, 0, index), true);
               } else {
                  // Without a chronometer, the static time view is shown and the builder's long is
                  // passed to it through RemoteViews' named-method setter.
                  views.setViewVisibility(NotificationIds.time, 0);
                  int timeId = NotificationIds.time;
                  long when = (Long)this.builder.dispatch(303132);
                  int seed = RandomSource3.nextInt();
                  views.setLong(
                     timeId,
                     ContinuationState2.decodeString("", (short)(~-7066 & seed | ~seed & ~0x1b99)),
                     when
                  );
               }
            } else {
               showRightSide = rightSideContent;
            }

            views.setViewVisibility(NotificationIds.rightSide, showRightSide ? 0 : 8);
            views.setViewVisibility(NotificationIds.thirdLine, showThirdLine ? 0 : 8);
            break;
         }
         case 13:
            Notification notification;
            if (this.builder != null) {
               // Returns null when no builder is attached; otherwise it returns whatever the
               // builder's dispatch yields.
               notification = (Notification)this.builder.dispatch(141974);
            } else {
               notification = null;
            }

            return notification;
         case 14: {
            // Replaces the default text views with a copy of the given inner views. The text views
            // are hidden, and the container is emptied first so that repeated calls don't stack
            // copies. Cloning leaves the caller's inner views untouched.
            RemoteViews outerViews = (RemoteViews)args[0];
            RemoteViews innerViews = (RemoteViews)args[1];
            outerViews.setViewVisibility(NotificationIds.title, 8);
            outerViews.setViewVisibility(NotificationIds.secondaryText, 8);
            outerViews.setViewVisibility(NotificationIds.text, 8);
            outerViews.removeAllViews(NotificationIds.contentContainer);
            outerViews.addView(NotificationIds.contentContainer, innerViews.clone());
            outerViews.setViewVisibility(NotificationIds.contentContainer, 0);
            if (Build.VERSION.SDK_INT >= 21) {
               int columnId = NotificationIds.mainColumn;
               Resources resources = this.builder.context.getResources();
               int topPadding = resources.getDimensionPixelSize(NotificationDimens5.topPadding);
               int largeTextPadding = resources.getDimensionPixelSize(NotificationDimens5.topPaddingLargeText);
               float fontScale = resources.getConfiguration().fontScale;
               // Font scale is clamped to the range 1.0 to 1.3 and mapped to a factor from 0 to 1.
               // The divisor 0.29999995 is the float span 1.3 minus 1.0.
               if (fontScale < 1.0F) {
                  fontScale = 1.0F;
               } else if (fontScale > 1.3F) {
                  fontScale = 1.3F;
               }

               float factor = (fontScale - 1.0F) / 0.29999995F;
               // Top padding is interpolated between the normal and large-text paddings. A scale
               // of 1.15 gives a factor of about 0.5, so paddings of 10 and 20 px give 15.
               outerViews.setViewPadding(
                  columnId,
                  0,
                  Math.round(FloatOps.add((1.0F - factor) * (float)topPadding, factor * (float)largeTextPadding)),
                  0,
                  0
               );
            }

            break;
         }
         case 15:
            // Forwards both arguments with a trailing 0 as the size argument.
            result = (Bitmap)this.handleView(19213, args[0], args[1], 0);
            break;
         case 16:
         case 17:
         case 18: {
            Invokable4 accessor = (Invokable4)args[0];
            result = null;
            break;
         }
         case 19: {
            Bundle extras = (Bundle)args[0];
            break;
         }
         case 20: {
            NotificationBuilder newBuilder = (NotificationBuilder)args[0];
            // Only a different builder is stored and given this style, so re-attaching the same
            // builder does nothing.
            if (this.builder != newBuilder) {
               this.builder = newBuilder;
               if (newBuilder != null) {
                  newBuilder.dispatch(180376, this);
               }
            }

            break;
         }
         // Rasterizes a drawable resource into a new ARGB_8888 bitmap from three arguments:
         // resource id, tint color and size. A size of 0 uses the drawable's intrinsic width and
         // height; any other value gives a square of that size.
         case 28: {
            int iconId = (Integer)args[0];
            int color = (Integer)args[1];
            int size = (Integer)args[2];
            Drawable drawable = this.builder.context.getResources().getDrawable(iconId);
            int width;
            if (size == 0) {
               width = drawable.getIntrinsicWidth();
            } else {
               width = size;
            }

            int height;
            if (size == 0) {
               height = drawable.getIntrinsicHeight();
            } else {
               height = size;
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result = bitmap;
            drawable.setBounds(0, 0, width, height);
            // A color of 0 leaves the drawable untinted. Otherwise SRC_IN keeps the drawable's
            // alpha and paints it in that color, and mutate keeps the tint off other users of the
            // same drawable state.
            if (color != 0) {
               drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }

            drawable.draw(new Canvas(bitmap));
            break;
         }
         // Composes an icon on a circle from four arguments: icon id, circle size, inner icon size
         // and color. The circle is rendered at full size with the color as its tint, and then the
         // icon is drawn over it.
         case 29: {
            int iconId = (Integer)args[0];
            int size = (Integer)args[1];
            int iconSize = (Integer)args[2];
            int color = (Integer)args[3];
            int backgroundId = NotificationDrawables11.iconCircle;
            int tint = color == 0 ? 0 : color;
            bitmap = (Bitmap)this.handleView(19213, backgroundId, tint, size);
            result = bitmap;
            Canvas canvas = new Canvas(bitmap);
            Drawable drawable = this.builder.context.getResources().getDrawable(iconId).mutate();
            drawable.setFilterBitmap(true);
            // Centers the icon: a size of 40 with an icon size of 24 gives an inset of 8 and
            // bounds from 8 to 32 on both axes.
            int inset = (size - iconSize) / 2;
            int end = IntOps.add(iconSize, inset);
            drawable.setBounds(inset, inset, end, end);
            // Color -1 is opaque white, and SRC_ATOP paints the icon white while keeping its
            // shape.
            drawable.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_ATOP));
            drawable.draw(canvas);
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public Object dispatch(int code, Object... args) {
      return this.handleView(code, args);
   }
}
