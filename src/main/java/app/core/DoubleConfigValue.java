/*
 * Double-typed ConfigFlag that turns a raw value into a Double. It accepts Double, Float and
 * numeric strings; codes it does not handle go to the superclass dispatcher.
 */
package app.core;

@Retained
public final class DoubleConfigValue extends ConfigFlag<Double> {
  public DoubleConfigValue(UriRequest uriRequest, String str, Double d, boolean z) {
    super(uriRequest, str, d, z, null);
  }

  private Object handleCall(int i, Object... objArr) {
    int i1 = i % (0x4f9f5f50 ^ KeyState.key());
    switch (i1) {
      case 1:
        // Re-enters with code 295454 and casts the result to Double.
        return (Double) handleCall(295454, (Object) objArr[0]);
      case 5: {
        Object obj = objArr[0];
        if (obj instanceof Double) {
          return (Double) obj;
        }
        if (obj instanceof Float) {
          // A Float is widened to double. A Double is returned as it is.
          return Double.valueOf((double) ((Float) obj).floatValue());
        }
        if (obj instanceof String) {
          try {
            return Double.valueOf(Double.parseDouble((String) obj));
          } catch (NumberFormatException e) {
          }
        }
        String str = (String) super.dispatch(257081);
        String valueOf = String.valueOf(obj);
        // The capacity is str's length plus 27 plus the value's length. For example, "rate" and
        // "abc" give 4 + 27 + 3 = 34. A null str counts as "null", which is 4 characters.
        StringBuilder sb = new StringBuilder(MathInts.add(String.valueOf(str).length(), 27) + valueOf.length());
        short key = (short) CacheLoadTask.add(KeyState.key(), 32572);
        short shift = (short) KeyBlender.blend(KeyState.key(), 11455);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharTransform transform = CharTransform.of(c);
          codes[n] = transform.fromCode(IntOps.divideOrClose(MathInts.add(IntOps.divideOrClose(key, n), transform.toCode(c)), shift));
          n = IntAdder.add(n, 1);
        }
        sb.append(new String(codes, 0, n)).append(str).append(TextCodecKt.decodeString("", (short) CacheLoadTask.add(SeedSource.nextInt(), 5884), (short) CacheLoadTask.add(SeedSource.nextInt(), 9276))).append(valueOf).toString();
        short key2 = (short) KeyMixer.mix(NoiseSource.nextInt(), -5669);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int n2 = 0;
        while (reader2.hasNext()) {
          int c = reader2.next();
          CharTransform transform = CharTransform.of(c);
          int doubled = key2 + key2;
          codes2[n2] = transform.fromCode(transform.toCode(c) - MathInts.add(doubled + key2, n2));
          n2++;
        }
        new String(codes2, 0, n2);
        // After the text is built, null is returned, so callers get no Double for input that
        // cannot be converted.
        return null;
      }
      default:
        // The reduced code i1 is passed up, not the original i.
        return super.dispatch(i1, objArr);
    }
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return handleCall(i, objArr);
  }
}
