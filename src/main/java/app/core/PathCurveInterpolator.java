/*
 * Builds an Interpolator from XML attributes and answers it by table lookup. The constructor
 * either turns a path-data string into a Path, or builds a path from (0,0) to (1,1) through one
 * control point (quadratic) or two (cubic). It then hands that path to computeCurve's sampling
 * branch, which walks it in equal arc-length steps into xValues and yValues. That branch rejects
 * paths that miss either endpoint, step back in x or have a second contour. getInterpolation goes
 * through computeCurve's lookup branch, which searches xValues and interpolates in yValues, so
 * sampling must run first.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

import org.xmlpull.v1.XmlPullParser;

/**
 * An interpolator that computes a piecewise-linear approximation of a parameterized {@link Path},
 * using the default tolerance of 1e-5
 */
@ys
public class PathCurveInterpolator implements Interpolator {

  /** The default tolerance error for approximating paths */
  public static final double TOLERANCE = 1e-5;

  /**
   * Cap on sample points, so one path never costs more than 3000 entries per array.
   */
  public static final int MAX_SAMPLES = 3000;

  /**
   * Sampled x coordinates in path order, checked during sampling never to decrease, so the lookup
   * can binary-search them.
   */
  public float[] xValues;
  /**
   * Sampled y coordinates, paired by index with xValues.
   */
  public float[] yValues;

  /** The segment length with which to approximate the path */
  private static final float SAMPLE_LENGTH = 0.002f;

  /**
   * Takes resources and theme from the context and delegates to the main constructor.
   */
  public PathCurveInterpolator(
    Context context, AttributeSet attrs, XmlPullParser parser) {
    this(context.getResources(), context.getTheme(), attrs, parser);
  }

  /**
   * Reads the styled attributes, builds the curve, then recycles the TypedArray; bad attribute
   * combinations end in InflateException before the curve is built.
   */
  public PathCurveInterpolator(
    Resources res,
    Resources.Theme theme,
    AttributeSet attrs,
    XmlPullParser parser) {
    // Indices into this array used below: 0 x1, 1 y1, 2 x2, 3 y2, 4 path data.
    TypedArray typedArray = ThemeAttributes3.obtainStyledAttributes(res, theme, attrs, AttrIds14.ATTRS);

    // Attribute names and messages are decoded at runtime.
    short pathKey = (short) (KeyMask.value() ^ 0xffffd235);
    short pathShift = (short) BitMixer.mix(KeyMask.value(), -25003);
    int[] pathCodes = new int["".length()];
    CharCursor pathCursor = new CharCursor("");
    int pathNameLength = 0;
    // Each code from the cursor goes through its CodeMapper, is offset by pathKey plus its index
    // minus pathShift, and is stored. The inner carry loop adds 1 to the length bit by bit, e.g. 3
    // passes through 2 and 0 to reach 4.
    while (pathCursor.hasMore()) {
      int code = pathCursor.nextCode();
      CodeMapper mapper = CodeMapper.forCode(code);
      int value = mapper.toValue(code);
      pathCodes[pathNameLength] = mapper.fromValue(AddOps.sum(pathKey, pathNameLength) + value - pathShift);
      int carry = 1;
      while (carry != 0) {
        int sum = pathNameLength ^ carry;
        carry = (pathNameLength & carry) << 1;
        pathNameLength = sum;
      }
    }
    String pathAttribute = new String(pathCodes, 0, pathNameLength);

    // A true result takes the path-data branch; otherwise the curve comes from control points.
    if ((boolean)
      ThemeAttributes3.resolveAttribute2(
        364532, parser, pathAttribute)) {
      String pathData = ThemeAttributes3.getStringChecked(
        typedArray, parser, pathAttribute, 4);
      // Converts the path-data string into a Path; a null result ends in InflateException whose
      // message ends with that data.
      Path path = (Path) pXl.ynG(245575, pathData);
      if (path == null) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (KeyState.key() ^ 0x67fe);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasMore()) {
          int code = cursor.nextCode();
          CodeMapper mapper = CodeMapper.forCode(code);
          int value = mapper.toValue(code);
          // (key & key) + (key | key) equals 2 * key; the loop below then adds the index to offset
          // with carry propagation.
          int offset = MathOps.sum((key & key) + (key | key), key);
          int index = length;
          while (index != 0) {
            int sum = offset ^ index;
            index = (offset & index) << 1;
            offset = sum;
          }
          codes[length] = mapper.fromValue(ArithOps.sum(offset, value));
          // (length & 1) + (length | 1) equals length + 1, e.g. 2 gives 0 + 3 = 3.
          length = (length & 1) + (length | 1);
        }
        String message = builder.append(new String(codes, 0, length)).append(pathData).toString();
        throw new InflateException(message);
      }
      // Samples the parsed path into xValues and yValues.
      computeCurve(130461, path);
    } else {
      int x1Seed = KeyState.key();
      // The key equals x1Seed ^ 0x70e8, since 28904 is 0x70e8 and (~c & s | ~s & c) is s XOR c.
      String x1Attribute = StringCodec.decode("", (short) (~28904 & x1Seed | ~x1Seed & 0x70e8));
      // Without the x1 attribute there is no curve to build, so this throws InflateException.
      if (!(boolean)
        ThemeAttributes3.resolveAttribute2(
          364532, parser, x1Attribute
        )) {
        int keySeed = KeyState.key();
        // (s | c) & (~s | ~c) is s XOR c, and 11850 is 0x2e4a, so key is keySeed ^ 0x2e4a.
        short key = (short) ((keySeed | 0x2e4a) & (~keySeed | ~11850));
        int shiftSeed = KeyState.key();
        short shift = (short) (~16921 & shiftSeed | ~shiftSeed & 0x4219);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasMore()) {
          int code = cursor.nextCode();
          CodeMapper mapper = CodeMapper.forCode(code);
          int value = mapper.toValue(code) - MathOps.sum(key, length);
          codes[length] = mapper.fromValue((value & shift) + (value | shift));
          length = (length & 1) + (length | 1);
        }
        throw new InflateException(new String(codes, 0, length));
      }

      short y1Key = (short) BitMixer.mix(KeySalt.value(), 18019);
      int[] y1Codes = new int["".length()];
      CharCursor y1Cursor = new CharCursor("");
      int y1Length = 0;
      while (y1Cursor.hasMore()) {
        int code = y1Cursor.nextCode();
        CodeMapper mapper = CodeMapper.forCode(code);
        int value = mapper.toValue(code);
        int offset = y1Key;
        int addend = y1Key;
        // Carry loop adding y1Key to itself, so offset ends as 2 * y1Key before the index is
        // folded in.
        while (addend != 0) {
          int sum = offset ^ addend;
          addend = (offset & addend) << 1;
          offset = sum;
        }
        y1Codes[y1Length] = mapper.fromValue(value - AddOps.sum(offset, y1Length));
        int carry = 1;
        while (carry != 0) {
          int sum = y1Length ^ carry;
          carry = (y1Length & carry) << 1;
          y1Length = sum;
        }
      }
      String y1Attribute = new String(y1Codes, 0, y1Length);
      // y1 is required as well; without it this throws InflateException.
      if (!(boolean)
        ThemeAttributes3.resolveAttribute2(
          364532, parser, y1Attribute
        )) {
        short key = (short) BitFolder.fold(KeyState.key(), 1622);
        short shift = (short) BitMixer.mix(KeyState.key(), 15625);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasMore()) {
          int code = cursor.nextCode();
          CodeMapper mapper = CodeMapper.forCode(code);
          int value = mapper.toValue(code);
          codes[length] = mapper.fromValue(MathOps.sum(AddOps.sum(key, length), value) + shift);
          length = AddOps.sum(length, 1);
        }
        throw new InflateException(new String(codes, 0, length));
      }

      // x1 and y1 come from indices 0 and 1, with 0.0f as the default.
      float x1 = (float) ThemeAttributes3.resolveAttribute2(310806, typedArray, parser, x1Attribute, 0, 0.0f);

      float y1 = (float) ThemeAttributes3.resolveAttribute2(310806, typedArray, parser, y1Attribute, 1, 0.0f);

      int x2Seed = KeyShift.value();
      String x2Attribute = StringDecoder.decode("", (short) (~18208 & x2Seed | ~x2Seed & 0x4720));
      boolean hasX2 = (boolean)
        ThemeAttributes3.resolveAttribute2(364532, parser, x2Attribute);

      String y2Attribute = LabelCodec.decode("", (short) BitFolder.fold(KeySalt.value(), 2228));
      boolean hasY2 = (boolean)
        ThemeAttributes3.resolveAttribute2(364532, parser, y2Attribute);

      // x2 and y2 must come as a pair; one without the other throws InflateException.
      if (hasX2 != hasY2) {
        int keySeed = KeyMask.value();
        short key = (short) ((keySeed | 0xffffca4e) & (~keySeed | ~-13746));
        int shiftSeed = KeyMask.value();
        short shift = (short) (~-9805 & shiftSeed | ~shiftSeed & ~0x264c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasMore()) {
          int code = cursor.nextCode();
          CodeMapper mapper = CodeMapper.forCode(code);
          codes[length] = mapper.fromValue(mapper.toValue(code) - AddOps.sum(key, length) - shift);
          int carry = 1;
          while (carry != 0) {
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
          }
        }
        throw new InflateException(new String(codes, 0, length));
      }

      // With only one control point the curve is a quadratic from (0,0) through (x1, y1) to (1,1).
      if (!hasX2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.quadTo(x1, y1, 1f, 1f);
        computeCurve(130461, path);
      } else {
        // With both pairs the curve is a cubic with control points (x1, y1) and (x2, y2), still
        // from (0,0) to (1,1).
        float x2 = (float) ThemeAttributes3.resolveAttribute2(310806, typedArray, parser, x2Attribute, 2, 0.0f);
        float y2 = (float) ThemeAttributes3.resolveAttribute2(310806, typedArray, parser, y2Attribute, 3, 0.0f);

        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(x1, y1, x2, y2, 1f, 1f);
        computeCurve(130461, path);
      }
    }
    typedArray.recycle();
  }

  /**
   * Both branches are chosen by the call code reduced modulo a value from KeyState.key(); codes
   * matching neither return null.
   */
  private Object computeCurve(int _fc, Object... _args) {
    switch (_fc % (0x4f9f5f50 ^ KeyState.key())) {
      // Lookup branch: inputs at or below 0 give 0 and at or above 1 give 1, so the search only
      // sees interior values.
      case 1997: {
        float input = (float) _args[0];
        if (input <= 0f) return 0f;
        if (input >= 1f) return 1f;

        // Do a binary search for the correct x to interpolate between.
        int startIndex = 0;
        int endIndex = xValues.length - 1;

        // Halves the window until the indices are adjacent, moving endIndex down when input lies
        // left of the midpoint and startIndex up otherwise. E.g. with xValues {0, 0.5, 1} and
        // input 0.75, mid is 1 and 0.75 >= 0.5, so the window becomes 1 to 2.
        while (endIndex - startIndex > 1) {
          int midIndex = (startIndex + endIndex) / 2;
          if (input < xValues[midIndex]) {
            endIndex = midIndex;
          } else {
            startIndex = midIndex;
          }
        }

        float xRange = xValues[endIndex] - xValues[startIndex];
        // Equal neighbouring x values would divide by zero, so the start y is returned.
        if (xRange == 0) return yValues[startIndex];

        float tInRange = input - xValues[startIndex];
        float fraction = tInRange / xRange;

        float startY = yValues[startIndex];
        float endY = yValues[endIndex];
        // In the example with yValues {0, 0.25, 1}, the fraction is (0.75 - 0.5) / 0.5 = 0.5 and
        // the result is 0.25 + 0.5 * 0.75 = 0.625.
        return startY + (fraction * (endY - startY));
      }
      // Sampling branch: fills xValues and yValues from the given Path and validates the samples.
      case 3: {
        Path path = (Path) _args[0];
        PathMeasure pathMeasure = new PathMeasure(path, false /* forceClosed */);

        float pathLength = pathMeasure.getLength();

        // One point per SAMPLE_LENGTH of arc, plus one, capped at MAX_SAMPLES. A straight diagonal
        // of length about 1.4142 gives 707 + 1 = 708 points; a length of 10 gives 5001, cut to
        // 3000.
        int numPoints = Math.min(MAX_SAMPLES, (int) (pathLength / SAMPLE_LENGTH) + 1);

        // numPoints can be non-positive when the cast saturates at Integer.MAX_VALUE and the + 1
        // wraps negative, as for a length of 5e6; that case reaches the else branch.
        if (numPoints > 0) {
          xValues = new float[numPoints];
          yValues = new float[numPoints];

          // A vector to hold [x,y] values when looking up position of path.
          float[] pos = new float[2];
          for (int i = 0; i < numPoints; i++) {
            // Linearly interpolate along the length of the path for each point.
            float distance = (i * pathLength) / (numPoints - 1);

            // Only the position is needed, so no tangent array is passed.
            pathMeasure.getPosTan(distance, pos, null /* tangent */);
            xValues[i] = pos[0];
            yValues[i] = pos[1];
          }
          // Both endpoints must lie within TOLERANCE of (0,0) and (1,1); the message lists the
          // sampled start and end coordinates.
          if (Math.abs(xValues[0]) > TOLERANCE
            || Math.abs(yValues[0]) > TOLERANCE
            || Math.abs(xValues[numPoints - 1] - 1f) > TOLERANCE
            || Math.abs(yValues[numPoints - 1] - 1f) > TOLERANCE) {
            StringBuilder builder = new StringBuilder()
              .append(MessageCodec.decode("", (short) BitMixer.mix(KeyMask.value(), -7951)))
              .append(xValues[0]);
            String separator = StringCodec.decode("", (short) BitBlender.blend(KeyShift.value(), 7194));
            builder.append(separator).append(yValues[0]);
            short key = (short) BitMixer.mix(KeyShift.value(), 2197);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasMore()) {
              int code = cursor.nextCode();
              CodeMapper mapper = CodeMapper.forCode(code);
              codes[length] = mapper.fromValue(mapper.toValue(code) - ArithOps.sum(AddOps.sum(key, key), length));
              int carry = 1;
              while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
              }
            }
            builder.append(new String(codes, 0, length));
            String message = builder
              .append(xValues[numPoints - 1])
              .append(separator)
              .append(yValues[numPoints - 1])
              .toString();
            throw new IllegalArgumentException(message);
          }
          float prevX = 0;
          int componentIndex = 0;
          // Rejects any x smaller than the one before it, which keeps xValues non-decreasing for
          // the binary search. Since prevX starts at 0, a negative first x is rejected too.
          for (int i = 0; i < numPoints; i++) {
            float x = xValues[componentIndex++];
            if (x < prevX) {
              StringBuilder builder = new StringBuilder();
              int salt = KeySalt.value();
              short key = (short) (~7474 & salt | ~salt & 0x1d32);
              int[] codes = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int length = 0;
              while (cursor.hasMore()) {
                int code = cursor.nextCode();
                CodeMapper mapper = CodeMapper.forCode(code);
                codes[length] = mapper.fromValue(
                  mapper.toValue(code) - MathOps.sum(ArithOps.sum(MathOps.sum(key, key), key), length));
                length = MathOps.sum(length, 1);
              }
              String message = builder.append(new String(codes, 0, length)).append(x).toString();
              throw new IllegalArgumentException(message);
            }
            xValues[i] = x;

            prevX = x;
          }
          // A path with a second contour is rejected.
          if (pathMeasure.nextContour()) {
            int salt = KeySalt.value();
            short key = (short) ((salt | 0x5b5b) & (~salt | ~23387));
            short shift = (short) BitMixer.mix(KeySalt.value(), 12869);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasMore()) {
              int code = cursor.nextCode();
              CodeMapper mapper = CodeMapper.forCode(code);
              int value = mapper.toValue(code);
              // (a & b) + (a | b) equals a + b, so offset is key + length and each code becomes
              // offset + value - shift.
              int offset = (key & length) + (key | length);
              codes[length] = mapper.fromValue((offset & value) + (offset | value) - shift);
              length = AddOps.sum(length, 1);
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
          }
        } else {
          // Reached when numPoints is not positive; the message ends with the path length.
          StringBuilder builder = new StringBuilder();
          int state = KeyState.key();
          short key = (short) ((state | 0x34d1) & (~state | ~13521));
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasMore()) {
            int code = cursor.nextCode();
            CodeMapper mapper = CodeMapper.forCode(code);
            codes[length] = mapper.fromValue(mapper.toValue(code) - ArithOps.sum(key, length));
            length = (length & 1) + (length | 1);
          }
          String message = builder.append(new String(codes, 0, length)).append(pathLength).toString();
          throw new IllegalArgumentException(message);
        }
      }
    }
    return null;
  }

  /**
   * Public entry into computeCurve for any call code.
   */
  public Object dispatch(int fc, java.lang.Object... args) {
    return computeCurve(fc, args);
  }

  @Override
  public float getInterpolation(float t) {
    // Unboxes the Float that computeCurve returns for t.
    return ((float) computeCurve(174662, t));
  }
}
