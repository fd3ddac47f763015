/*
 * Turns an interpolator resource id into an Interpolator through a selector-driven static entry
 * point. On API 21 and later it hands the id to AnimationUtils. On older releases it maps three
 * platform ids to dedicated classes. Otherwise it walks the resource's XML with a pull parser,
 * matches each start tag name against names computed at run time, and builds the matching
 * android.view.animation interpolator. Parse and I/O failures surface as
 * Resources.NotFoundException.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@KeepMarker4
public class InterpolatorLoader {

  /**
   * The private constructor keeps the class static-only, so all work goes through
   * loadInterpolator.
   */
  private InterpolatorLoader() { }

  /**
   * Dispatches on the selector; its case 2 loads the interpolator whose resource id is in args[1],
   * parsing the interpolator XML directly below API 21.
   */
  public static Object loadInterpolator(int selector, Object... args) {
    // The divisor is recomputed from KeyState.key() on each call, so which selectors reach case 2
    // depends on that value; any other remainder returns null.
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        // args[0] must be a Context and args[1] an Integer resource id; a missing, null or
        // mistyped argument fails in the array access, cast or unboxing.
        Context context = (Context) args[0];
        int resId = (Integer) args[1];
        // From Lollipop onward the framework loader handles every id and nothing below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          return AnimationUtils.loadInterpolator(context, resId);
        } else {
          // The message is built before parsing so both catch blocks can reuse it, and it ends
          // with the id in hex, e.g. 0x10c000d gives 10c000d. The first key equals primary ^ 670,
          // because 0x29e is 670 and (~a & b) | (a & ~b) is XOR; the short cast keeps the low 16
          // bits.
          int primary = PrimaryKey.get();
          String errorMsg = DualKeyDecoder.decode("",
              (short) (~670 & primary | ~primary & 0x29e), (short) ComboOp.combine(PrimaryKey.get(), 18337))
              + Integer.toHexString(resId);
          // These three platform ids get dedicated classes before any resource lookup.
          if (resId == android.R.interpolator.fast_out_linear_in) {
            return new FastOutLinearInInterpolator();
          } else if (resId == android.R.interpolator.fast_out_slow_in) {
            return new FastOutSlowInInterpolator();
          } else if (resId == android.R.interpolator.linear_out_slow_in) {
            return new LinearOutSlowInInterpolator();
          }

          // Declared outside the try so the finally block can close it; it stays null if
          // getAnimation throws.
          XmlResourceParser parser = null;
          try {
            // An unknown id makes getAnimation throw Resources.NotFoundException, which neither
            // catch block below handles.
            parser = context.getResources().getAnimation(resId);
            context.getResources();
            context.getTheme();
            // Recording the starting depth lets the loop stop at the END_TAG that closes this
            // level rather than at the first nested end tag.
            int depth = parser.getDepth();
            Interpolator interpolator = null;
            int type;
            // The loop runs until END_DOCUMENT or an END_TAG back at the starting depth, and
            // deeper END_TAGs keep it going, so nested elements are visited too.
            while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {

              // Only start tags are matched; text, end tags and other events are skipped.
              if (type != XmlPullParser.START_TAG) {
                continue;
              }
              // The attribute view reads the parser's current tag, so it is handed to constructors
              // at once, while the parser is still on that tag.
              AttributeSet attrs = Xml.asAttributeSet(parser);

              // Each recognised tag replaces interpolator, so when several appear the last one
              // read wins; continue skips the remaining comparisons.
              String name = parser.getName();
              // Tag names are decoded at run time, each one only when the previous did not match.
              String tag;
              {
                // offset is key ^ 0x38e6 and shift is key ^ 19858, since 0x4d92 is 19858, both cut
                // to a short. Each character code c at position i becomes c - (offset + i) +
                // shift, so the key moves by one per character.
                short offset = (short) (KeyState.key() ^ 0x38e6);
                int key = KeyState.key();
                short shift = (short) (~19858 & key | ~key & 0x4d92);
                // codes has one slot per input character and length is also the write index, so
                // after the loop it equals the character count and new String reads exactly those
                // code points.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  codes[length] = codec.fromCode(AddOp.add(codec.toCode(ch) - AddOp.add(offset, length), shift));
                  length = PlusOp.plus(length, 1);
                }
                tag = new String(codes, 0, length);
              }
              if (name.equals(tag)) {
                interpolator = new LinearInterpolator();
                continue;
              }
              // This name and several later ones come from helper decoder classes, each given one
              // or two short keys, rather than from an inline loop.
              tag = SingleKeyDecoder.decode("", (short) (TertiaryKey.get() ^ 0x1b08));
              if (name.equals(tag)) {
                // The accelerate, decelerate, cycle, anticipate, overshoot and
                // anticipate-overshoot branches read their factors from attrs; the
                // accelerate-decelerate and bounce branches take no attributes.
                interpolator = new AccelerateInterpolator(context, attrs);
                continue;
              }
              {
                short offset = (short) BlendOp.blend(SecondaryKey.get(), -9243);
                short shift = (short) (SecondaryKey.get() ^ 0xffffcfb7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  int code = codec.toCode(ch);
                  int sum = offset + length;
                  // (sum & code) + (sum | code) equals sum + code, so each code becomes code +
                  // offset + i - shift; for sum 5 and code 3 that is 1 + 7 = 8.
                  codes[length] = codec.fromCode((sum & code) + (sum | code) - shift);
                  length = AddOp.add(length, 1);
                }
                tag = new String(codes, 0, length);
              }
              if (name.equals(tag)) {
                interpolator = new DecelerateInterpolator(context, attrs);
                continue;
              }
              tag = ShortKeyDecoder.decode("", (short) MergeOp.merge(KeyState.key(), 29837));
              if (name.equals(tag)) {
                interpolator = new AccelerateDecelerateInterpolator();
                continue;
              }
              {
                int key = KeyState.key();
                // (key | 0x3781) & (~key | ~14209) is key ^ 14209, because 0x3781 is 14209.
                short offset = (short) ((key | 0x3781) & (~key | ~14209));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  int code = codec.toCode(ch);
                  // (offset & offset) + (offset | offset) is just 2 * offset, and doubled + i is
                  // then combined with the code by MixOp.mix.
                  int doubled = (offset & offset) + (offset | offset);
                  codes[length] = codec.fromCode(MixOp.mix((doubled & length) + (doubled | length), code));
                  // (length & 1) + (length | 1) is length + 1; for 2 it gives 0 + 3 = 3.
                  length = (length & 1) + (length | 1);
                }
                tag = new String(codes, 0, length);
              }
              if (name.equals(tag)) {
                interpolator = new CycleInterpolator(context, attrs);
                continue;
              }
              {
                short offset = (short) MergeOp.merge(TertiaryKey.get(), 17757);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  int code = codec.toCode(ch);
                  int sum = offset;
                  int carry = offset;
                  // This carry loop adds carry to sum without +, and starting both at offset it
                  // yields 2 * offset. For 3 it gives partial 0 and carry 6, then 6 and 0, ending
                  // at 6; the code is then reduced by that sum plus the position.
                  while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                  }
                  codes[length] = codec.fromCode(code - (sum + length));
                  length++;
                }
                tag = new String(codes, 0, length);
              }
              if (name.equals(tag)) {
                interpolator = new AnticipateInterpolator(context, attrs);
                continue;
              }
              {
                short offset = (short) MergeOp.merge(TertiaryKey.get(), 25635);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  codes[length] = codec.fromCode(codec.toCode(ch) - PlusOp.plus(offset, length));
                  int carry = 1;
                  // The carry loop adds 1 to length. For 4, partial is 5 and carry 0, so the next
                  // write lands one slot further.
                  while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                  }
                }
                tag = new String(codes, 0, length);
              }
              if (name.equals(tag)) {
                interpolator = new OvershootInterpolator(context, attrs);
                continue;
              }
              {
                int key = SecondaryKey.get();
                // 0xffffec89 is -4983, so offset is key ^ -4983 cut to a short, and each code is
                // raised by offset + i.
                short offset = (short) ((key | 0xffffec89) & (~key | ~-4983));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  int code = codec.toCode(ch);
                  codes[length] = codec.fromCode(PlusOp.plus(offset, length) + code);
                  length = AddOp.add(length, 1);
                }
                tag = new String(codes, 0, length);
              }
              if (name.equals(tag)) {
                interpolator = new AnticipateOvershootInterpolator(context, attrs);
                continue;
              }
              {
                int key = SecondaryKey.get();
                // Both keys come from SecondaryKey, and the first is key ^ -10592, since
                // 0xffffd6a0 is -10592.
                tag = PairKeyDecoder.decode("",
                    (short) ((key | 0xffffd6a0) & (~key | ~-10592)),
                    (short) (SecondaryKey.get() ^ 0xffffbf06));
              }
              if (name.equals(tag)) {
                interpolator = new BounceInterpolator();
                continue;
              }
              tag = DualKeyDecoder.decode("",
                  (short) ComboOp.combine(SecondaryKey.get(), -32532), (short) BlendOp.blend(SecondaryKey.get(), -7119));
              if (name.equals(tag)) {
                // Unlike every other branch, the path interpolator also receives the parser
                // itself, not only the attribute view.
                interpolator = new PathCurveInterpolator(context, attrs, parser);
                continue;
              }
              {
                int key = KeyState.key();
                // offset is key ^ 27346 (0x6ad2). The first carry loop adds i to offset and the
                // second increments length, giving code - (offset + i) + shift per character.
                short offset = (short) (~27346 & key | ~key & 0x6ad2);
                short shift = (short) BlendOp.blend(KeyState.key(), 28561);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  CharCodec codec = CharCodec.of(ch);
                  int code = codec.toCode(ch);
                  int sum = offset;
                  int carry = length;
                  while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                  }
                  codes[length] = codec.fromCode(code - sum + shift);
                  int step = 1;
                  while (step != 0) {
                    int partial = length ^ step;
                    step = (length & step) << 1;
                    length = partial;
                  }
                }
                tag = new String(codes, 0, length);
              }
              // A start tag that matches none of the names stops loading with this message plus
              // the tag name. Being a RuntimeException it bypasses both catch blocks, though
              // finally still closes the parser.
              throw new RuntimeException(tag + parser.getName());
            }

            // Stays null if no start tag was read before the loop ended.
            return interpolator;

          } catch (XmlPullParserException e) {
            // Parser and I/O errors become NotFoundException carrying the precomputed message,
            // with the original exception kept as the cause.
            Resources.NotFoundException rnf = new Resources.NotFoundException(errorMsg);
            rnf.initCause(e);
            throw rnf;
          } catch (IOException e) {
            Resources.NotFoundException rnf = new Resources.NotFoundException(errorMsg);
            rnf.initCause(e);
            throw rnf;
          } finally {
            // The null check covers getAnimation failing before a parser existed; closing here
            // releases the parser on every exit path, including the RuntimeException above.
            if (parser != null) {
              parser.close();
            }
          }
        }
      }
      // Every path in case 2 returns or throws, so control never falls through into this default.
      default:
        return null;
    }
  }
}
