/*
 * Collects four values for a Booking through opcode-selected setters and a build step, with null
 * meaning a value is not yet set. The setters for cases 2 to 5 store their argument and return
 * this for chaining, and case 4 rejects a null Date. Case 1 gathers a text fragment for every
 * missing value and throws IllegalStateException listing them; otherwise it constructs the
 * Booking. The private constructor copies all four values from a Command.
 */
package app.core;

import java.util.Date;

import app.core.Oak;

@KeepMarker4
public final class TimedRecord2 extends Dispatch {
  public Long startTime;
  public Date timestamp;
  public Long endTime;
  public Long durationMs;

  public TimedRecord2() {}

  private TimedRecord2(Command command) {
    // Each value is unboxed with longValue, so each of these dispatch calls must return a non-null
    // Long.
    this.startTime = ((Long) command.dispatch(95926)).longValue();
    this.timestamp = (Date) command.dispatch(46047);
    this.endTime = ((Long) command.dispatch(341497)).longValue();
    this.durationMs = ((Long) command.dispatch(203363)).longValue();
  }

  public Object dispatch(int opcode, Object... args) {
    Object result;
    switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        long value = (Long)args[0];
        // Returning this lets a caller chain the next setter call on the result.
        result = this;
        this.startTime = value;
        break;
      }
      case 3: {
        long value = (Long)args[0];
        result = this;
        this.durationMs = value;
        break;
      }
      case 4: {
        Date date = (Date)args[0];
        result = this;
        // A null Date is not stored; instead a NullPointerException is thrown with a message built
        // below.
        if (date != null) {
          this.timestamp = date;
          break;
        }
        // Decodes the message for a missing timestamp.
        int seed = RandomSource3.nextInt();
        // The key mixes a random seed with a constant, and each character is then shifted by the
        // key plus its index.
        short key = (short)((seed | 0xffffb31e) & (~seed | ~-19682));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          int shift = IntMath2.add(key, index);
          codePoints[index] = category.toCodePoint((shift & value) + (shift | value));
          index++;
        }
        // index counts the characters produced, so the message holds exactly those code points.
        throw new NullPointerException(new String(codePoints, 0, index));
      }
      case 5: {
        long value = (Long)args[0];
        result = this;
        this.endTime = value;
        break;
      }
      case 1:
        String error = "";
        // Fragments are appended in field order, so the message names every missing value at once
        // rather than only the first.
        if (this.startTime == null) {
          int seed = KeyState.key();
          error = error + ContentChangeObserver.decode("",
              (short)((seed | 0x18d9) & (~seed | ~6361)),
              (short)(KeyState.key() ^ 18658));
        }

        if (this.timestamp == null) {
          StringBuilder builder = (new StringBuilder()).append(error);
          int seed = RandomSeeds.nextSeed();
          short key = (short)((seed | 0x2e2f) & (~seed | ~11823));
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int shift = IntAdder.add(key + key, key);
            int carry = index;
            // Carry-propagation adds index into shift, so each character's offset grows by one per
            // position.
            while (carry != 0) {
              int sum = shift ^ carry;
              carry = (shift & carry) << 1;
              shift = sum;
            }
            codePoints[index] = category.toCodePoint((shift & value) + (shift | value));
            index = IntMath2.add(index, 1);
          }
          error = builder.append(new String(codePoints, 0, index)).toString();
        }

        if (this.endTime == null) {
          StringBuilder builder = (new StringBuilder()).append(error);
          short key = (short)ViewStyle.mix(RandomSource3.nextInt(), -12627);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            codePoints[index] = category.toCodePoint(IntMath2.add((key & key) + (key | key), index) + value);
            index = IntMath2.add(index, 1);
          }
          error = builder.append(new String(codePoints, 0, index)).toString();
        }

        if (this.durationMs == null) {
          StringBuilder builder = (new StringBuilder()).append(error);
          short key = (short)Oak.Q(RandomSource3.nextInt(), -882);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            codePoints[index] = category.toCodePoint(category.byteLength(ch) - IntAccumulator.add(key + key, index));
            // This carry loop adds one to index, advancing to the next character.
            int carry = 1;
            while (carry != 0) {
              int sum = index ^ carry;
              carry = (index & carry) << 1;
              index = sum;
            }
          }
          error = builder.append(new String(codePoints, 0, index)).toString();
        }

        // An empty error means all four values are present; otherwise the build fails with a
        // prefixed message.
        if (!error.isEmpty()) {
          String errMsg = (new StringBuilder()).append(TextDecoder2.decode("",
              (short)Oak.Q(RandomSource3.nextInt(),
                  -7868))).append(error).toString();
          throw new IllegalStateException(errMsg);
        } else {
          result = new Booking(this.startTime, this.timestamp, this.endTime, this.durationMs, (byte) 0);
        }
        break;
      default:
        result = null;
    }

    return result;
  }

  @Override
  public Object invoke(int opcode, Object... args) {
    return this.dispatch(opcode, args);
  }

  /**
   * Public forwarding constructor; the byte argument is ignored.
   */
  public TimedRecord2(Command command, byte marker) {
    this(command);
  }
}
