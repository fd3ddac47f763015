/*
 * Represents one period of the day that begins at a text start time and carries a GlucoseRange.
 * Every accessor, setter, with-method, equals and the Parcelable methods forward a numeric key to
 * the private dispatch. Dispatch picks a case from the key modulo a value derived from
 * KeyState.key(). Some cases parse startTime with a pattern built at run time, either into a Date
 * or into display text, and fall back to null or an empty string when parsing fails. Parcel output
 * writes the start time and then the range, and the Parcel constructor reads them back in that
 * same order.
 */
package com.fendaria.clarity.mobile.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import app.core.AltKeyState;
import app.core.ArithmeticKt;
import app.core.CacheLoadTask;
import app.core.CharCursor;
import app.core.CodePointCategory;
import app.core.DateUtils;
import app.core.IntMath2;
import app.core.KeepMarker4;
import app.core.KeyState;
import app.core.KeyedDecoder;
import app.core.Log;
import app.core.MaskKeyState;
import app.core.PairKeyDecoder;
import app.core.PrefixFilteredLines;
import app.core.RandomSource;
import app.core.ShortKeyDecoder;
import app.core.StringDecoder6;
import app.core.TargetRangePeriodCreator;
import app.core.ViewStyle;

public class TargetRangePeriod implements Serializable, Parcelable {
  private static final long serialVersionUID = -1396282309193153048L;
  
  /**
   * Time of day kept as text. The parsing cases read it with a built pattern, so a value that does
   * not match that pattern makes getStartDate return null and getReadableStartTime return an empty
   * string.
   */
  public String startTime;
  
  public GlucoseRange glucoseRange;
  
  @KeepMarker4
  public static final Parcelable.Creator<TargetRangePeriod> CREATOR = new TargetRangePeriodCreator();
  
  public String getStartTime() {
    return (String)dispatch(19189);
  }
  
  public Date getStartDate() {
    return (Date)dispatch(126624);
  }
  
  /**
   * Stores the time as formatted text in startTime; the hour and minute numbers themselves are not
   * kept.
   */
  public void setStartTime(int hour, int minute) {
    dispatch(326151, hour, minute);
  }
  
  public void setStartTime(String startTime) {
    dispatch(19192, startTime);
  }
  
  public TargetRangePeriod withStartTime(String startTime) {
    return (TargetRangePeriod)dispatch(65238, startTime);
  }
  
  public GlucoseRange getGlucoseRange() {
    return (GlucoseRange)dispatch(176503);
  }
  
  public void setGlucoseRange(GlucoseRange glucoseRange) {
    dispatch(211040, glucoseRange);
  }
  
  public TargetRangePeriod withGlucoseRange(GlucoseRange glucoseRange) {
    return (TargetRangePeriod)dispatch(153488, glucoseRange);
  }
  
  public TargetRangePeriod(String startTime, GlucoseRange glucoseRange) {
    this.startTime = startTime;
    this.glucoseRange = glucoseRange;
  }
  
  /**
   * Builds the initial startTime with a keyed code-point loop whose keys come from RandomSource,
   * and gives the period a fresh GlucoseRange, so a default instance starts with a non-null range.
   */
  public TargetRangePeriod() {
    short offsetKey = (short)ViewStyle.mix(RandomSource.nextInt(), 17579 + 5);
    int seed = RandomSource.nextInt();
    // (~15539 & seed) | (~seed & 0x3cb3) is seed XOR 15539, because 0x3cb3 equals 15539.
    short maskKey = (short)(~15539 & seed | ~seed & 0x3cb3);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int current = cursor.nextChar();
      CodePointCategory category = CodePointCategory.of(current);
      int value = category.byteLength(current);
      // carry-propagating addition of offsetKey and length
      int offset = offsetKey;
      int carry = length;
      while (carry != 0) {
        int sum = offset ^ carry;
        carry = (offset & carry) << 1;
        offset = sum;
      } 
      // Each code point is lowered by offsetKey plus its position and then raised by maskKey on
      // the next line.
      int shifted = value - offset;
      // (a & m) + (a | m) equals a + m; for a = 5 and m = 3 this gives 1 + 7 = 8.
      codePoints[length] = category.toCodePoint((shifted & maskKey) + (shifted | maskKey));
      length++;
    } 
    this.startTime = new String(codePoints, 0, length);
    this.glucoseRange = new GlucoseRange();
  }
  
  @Override
  public int describeContents() {
    return (Integer)dispatch(139787);
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    dispatch(325991, parcel, flags);
  }
  
  /**
   * Reads startTime first and glucoseRange second, matching the order of the write case; reversing
   * either side would misread the parcel. The GlucoseRange class loader lets readParcelable find
   * that class.
   */
  public TargetRangePeriod(Parcel parcel) {
    this.startTime = parcel.readString();
    this.glucoseRange = (GlucoseRange)parcel.readParcelable(GlucoseRange.class.getClassLoader());
  }
  
  public String getReadableStartTime() {
    return (String)dispatch(191852);
  }
  
  @Override
  public boolean equals(Object other) {
    return (Boolean)dispatch(24771, other);
  }
  
  /**
   * An unmatched remainder returns null, while a matched case that only assigns a field returns
   * null through result.
   */
  private Object dispatch(int key, Object... args) {
    Object result = null;
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        result = glucoseRange;
        break;
      // Parses startTime with a pattern decoded here and formats the resulting Date with
      // DateUtils.formatTime for display.
      case 2: {
        String time = this.startTime;
        short patternKey = (short)PrefixFilteredLines.xor(KeyState.key(), 661);
        int[] patternCodes = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
          int current = patternCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(current);
          int value = category.byteLength(current);
          // (patternKey & patternKey) + (patternKey | patternKey) is twice patternKey. The carry
          // loop below then adds patternLength, so the offset grows by one with each position.
          int offset = ArithmeticKt.add((patternKey & patternKey) + (patternKey | patternKey), patternKey);
          int carry = patternLength;
          while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
          } 
          patternCodes[patternLength] = category.toCodePoint(value - offset);
          patternLength = ArithmeticKt.add(patternLength, 1);
        } 
        String pattern = new String(patternCodes, 0, patternLength);
        try {
          // keeps the checked catch valid
          if (false) {
            throw (ParseException)null;
          }
          result = DateUtils.formatTime(DateUtils.parseDate(time, pattern));
        } catch (ParseException parseException) {
          // On a parse failure, logs a message that embeds the unparseable startTime together with
          // the exception, and sets the readable time to an empty string instead of throwing.
          StringBuilder builder = new StringBuilder();
          short messageKey = (short)PrefixFilteredLines.xor(KeyState.key(), 24405);
          short messageMask = (short)(KeyState.key() ^ 0x20e4);
          int[] messageCodes = new int["".length()];
          CharCursor messageCursor = new CharCursor("");
          int messageLength = 0;
          while (messageCursor.hasNext()) {
            int current = messageCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(current);
            int value = category.byteLength(current);
            messageCodes[messageLength] = category.toCodePoint(IntMath2.combine(messageKey, messageLength) + value - messageMask);
            // Adds one to messageLength by carry propagation. From 3: 3 ^ 1 = 2 with carry 2, then
            // 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4.
            int carry = 1;
            while (carry != 0) {
              int sum = messageLength ^ carry;
              carry = (messageLength & carry) << 1;
              messageLength = sum;
            } 
          } 
          StringBuilder prefixed = builder.append(new String(messageCodes, 0, messageLength)).append(this.startTime);
          short suffixKey = (short)(AltKeyState.key() ^ 0xffffdd19);
          int[] suffixCodes = new int["".length()];
          CharCursor suffixCursor = new CharCursor("");
          int suffixLength = 0;
          while (suffixCursor.hasNext()) {
            int current = suffixCursor.nextChar();
            CodePointCategory category = CodePointCategory.of(current);
            int value = category.byteLength(current);
            // Starts from CacheLoadTask.add(suffixKey, suffixKey). The first carry loop adds
            // suffixKey again, and the second adds the current position.
            int offset = CacheLoadTask.add(suffixKey, suffixKey);
            int carry = suffixKey;
            while (carry != 0) {
              int sum = offset ^ carry;
              carry = (offset & carry) << 1;
              offset = sum;
            } 
            int indexCarry = suffixLength;
            while (indexCarry != 0) {
              int sum = offset ^ indexCarry;
              indexCarry = (offset & indexCarry) << 1;
              offset = sum;
            } 
            suffixCodes[suffixLength] = category.toCodePoint(ArithmeticKt.add(offset, value));
            // (n & 1) + (n | 1) equals n + 1, so the position advances by one.
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
          } 
          String message = prefixed.append(new String(suffixCodes, 0, suffixLength)).toString();
          ((Integer)Log.log(268596, StringDecoder6.decodeString("", (short)PrefixFilteredLines.xor(KeyState.key(), 22701)), message, parseException)).intValue();
          result = "";
        } 
        break;
      }
      // Parses startTime into a Date. A ParseException is logged under this class's simple name
      // and yields null, so callers of getStartDate must handle a null result.
      case 3: {
        String time = this.startTime;
        int maskSeed = MaskKeyState.key();
        String pattern = KeyedDecoder.decode("", (short)((maskSeed | 0x11ba) & (~maskSeed | ~4538)));
        try {
          // keeps the checked catch valid
          if (false) {
            throw (ParseException)null;
          }
          result = DateUtils.parseDate(time, pattern);
        } catch (ParseException parseException) {
          ((Integer)Log.log(268596, TargetRangePeriod.class.getSimpleName(), parseException.getMessage(), parseException)).intValue();
          result = null;
        } 
        break;
      }
      case 4:
        result = this.startTime;
        break;
      case 5:
        glucoseRange = (GlucoseRange)args[0];
        break;
      // Formats hour and minute with the same decoded format string in Locale.US, so the digits
      // stay ASCII whatever the device locale is. It then joins them with decoded separator and
      // suffix text into startTime.
      case 6: {
        int hour = (Integer)args[0];
        int minute = (Integer)args[1];
        Locale locale = Locale.US;
        Object[] hourArgs = { hour };
        short formatKey = (short)(AltKeyState.key() ^ 0xffffcabd);
        int[] formatCodes = new int["".length()];
        CharCursor formatCursor = new CharCursor("");
        int formatLength = 0;
        while (formatCursor.hasNext()) {
          int current = formatCursor.nextChar();
          CodePointCategory category = CodePointCategory.of(current);
          formatCodes[formatLength] = category.toCodePoint(category.byteLength(current) - CacheLoadTask.add(formatKey, formatLength));
          int carry = 1;
          while (carry != 0) {
            int sum = formatLength ^ carry;
            carry = (formatLength & carry) << 1;
            formatLength = sum;
          } 
        } 
        String format = new String(formatCodes, 0, formatLength);
        String hourText = String.format(locale, format, hourArgs);
        String minuteText = String.format(Locale.US, format, Integer.valueOf(minute));
        this.startTime = hourText + ShortKeyDecoder.decode("", (short)(KeyState.key() ^ 0x7a1d)) + minuteText
          + PairKeyDecoder.decode("", (short)PrefixFilteredLines.xor(KeyState.key(), 23719), (short)ViewStyle.mix(KeyState.key(), 32184));
        break;
      }
      case 7:
        this.startTime = (String)args[0];
        break;
      // Cases 8 and 9 assign the value on this instance and return it, so a chained with-call
      // changes the receiver.
      case 8: {
        GlucoseRange range = (GlucoseRange)args[0];
        result = this;
        glucoseRange = range;
        break;
      }
      case 9: {
        String value = (String)args[0];
        result = this;
        this.startTime = value;
        break;
      }
      case 1655:
        result = 0;
        break;
      // Requires the exact class, so an instance of a subclass is never equal. It then compares
      // ranges and start times through the getters.
      case 1749: {
        Object other = args[0];
        boolean same = false;
        if (other != null && other.getClass() == TargetRangePeriod.class) {
          TargetRangePeriod period = (TargetRangePeriod)other;
          if (period.getGlucoseRange().equals(getGlucoseRange()) && period
            .getStartTime().equals(getStartTime()))
            same = true; 
        } 
        result = same;
        break;
      }
      // Writes startTime before the range, the order the Parcel constructor expects, and passes
      // flags on to the nested GlucoseRange.
      case 3683: {
        Parcel parcel = (Parcel)args[0];
        int flags = (Integer)args[1];
        parcel.writeString(this.startTime);
        parcel.writeParcelable(glucoseRange, flags);
        break;
      }
      default:
        return null;
    }
    return result;
  }
  
  public Object call(int key, Object... args) {
    return dispatch(key, args);
  }
}
