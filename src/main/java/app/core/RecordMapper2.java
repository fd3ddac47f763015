/*
 * Singleton that copies the fields of a Request into an EncodedValue. For a selector reducing to
 * 231 under a key-derived modulus, it reads seven values from the request through dispatch: two
 * longs, a RequestAttribute, an Integer, a String, a List and a RequestProperty. It writes each
 * value to encodedValue1 under a computed field name, in that fixed order. Each kind of value has
 * its own write selector, except the String and the List, which share 204420. The EncodedValue
 * returned by each write is held in a local, and handle returns null for every selector.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class RecordMapper2 implements TypedDispatcher3<Request> {
  public static final RecordMapper2 INSTANCE = new RecordMapper2();

  private RecordMapper2() {}

  private Object handle(int i, Object... object) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 231:
        {
          // Writes each field of the request into the encoded value.
          Request request1 = (Request)object[0];
          EncodedValue encodedValue1 = (EncodedValue)object[1];
          long l1 = ((Long)request1.dispatch(283944, new Object[0])).longValue();
          // Each field name is built right before its write, either by a helper decoder or by an
          // inline loop seeded with shorts drawn from a random source.
          EncodedValue encodedValue2 = (EncodedValue)encodedValue1.dispatch(328646, (Object)TextDecoder2.decode("", (short)(RandomSeeds.nextSeed() ^ 0x4011)), l1);
          long l2 = ((Long)request1.dispatch(314641, new Object[0])).longValue();
          int n1 = RandomSource3.nextInt();
          short s = (short)(~-23614 & n1 | ~n1 & ~0x5c3d);
          int[] codes = new int["".length()];
          CharCursor charCursor = new CharCursor("");
          int n2 = 0;
          while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(c);
            int code = codePointCategory.byteLength(c);
            // (s & n2) + (s | n2) equals s + n2, so each code point is s + n2 + code; with s 2, n2
            // 0 and code 5 it is 7.
            int shift = (s & n2) + (s | n2);
            codes[n2] = codePointCategory.toCodePoint((shift & code) + (shift | code));
            n2 = CacheLoadTask.add(n2, 1);
          }
          EncodedValue encodedValue3 = (EncodedValue)encodedValue1.dispatch(355505, (Object)new String(codes, 0, n2), l2);
          RequestAttribute attribute = (RequestAttribute)request1.dispatch(80578, new Object[0]);
          String string2 = ProviderHolder9.decode("", (short)(RandomSource3.nextInt() ^ 0xffffb0bb), (short)(RandomSource3.nextInt() ^ 0xffff9ce8));
          EncodedValue encodedValue4 = (EncodedValue)encodedValue1.dispatch(269649, (Object)string2, attribute);
          // The Integer stays boxed and is passed as an Object, so a null from the request is
          // forwarded rather than unboxed here.
          Integer n = (Integer)request1.dispatch(272430, new Object[0]);
          short s1 = (short)IntOps2.mix(RandomSource.nextInt(), 935);
          short s2 = (short)(RandomSource.nextInt() ^ 0x31ba);
          int[] codes2 = new int["".length()];
          CharCursor charCursor2 = new CharCursor("");
          int n3 = 0;
          while (charCursor2.hasNext()) {
            int c = charCursor2.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(c);
            int code = codePointCategory.byteLength(c);
            int sum = s1;
            int carry = n3;
            // Carry-propagating addition leaves sum equal to s1 + n3, the seed offset by the
            // character position.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            int shifted = ArithmeticKt.add(sum, code);
            codes2[n3] = codePointCategory.toCodePoint((shifted & s2) + (shifted | s2));
            // Same as n3 + 1, because (a & 1) + (a | 1) equals a + 1.
            n3 = (n3 & 1) + (n3 | 1);
          }
          String string3 = new String(codes2, 0, n3);
          EncodedValue encodedValue5 = (EncodedValue)encodedValue1.dispatch(231279, (Object)string3, (Object)n);
          String string4 = (String)request1.dispatch(291616, new Object[0]);
          short s5 = (short)IntOps2.mix(RandomSource.nextInt(), 14588);
          int n4 = RandomSource.nextInt();
          short s6 = (short)((n4 | 0x1fb4) & (~n4 | ~8116));
          int[] codes3 = new int["".length()];
          CharCursor charCursor3 = new CharCursor("");
          int n5 = 0;
          while (charCursor3.hasNext()) {
            int c = charCursor3.nextChar();
            CodePointCategory codePointCategory = CodePointCategory.of(c);
            int code = codePointCategory.byteLength(c);
            int sum = s5;
            int carry = n5;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            // Each code point is code - (s5 + n5) + s6, with the final addition done through
            // CacheLoadTask.add.
            codes3[n5] = codePointCategory.toCodePoint(CacheLoadTask.add(code - sum, s6));
            n5 = IntMath2.add(n5, 1);
          }
          String string5 = new String(codes3, 0, n5);
          EncodedValue encodedValue6 = (EncodedValue)encodedValue1.dispatch(204420, (Object)string5, (Object)string4);
          List list = (List)request1.dispatch(264755, new Object[0]);
          int n23 = RandomSource.nextInt();
          String string7 = RetryOnError.decodeString("", (short)(~31445 & n23 | ~n23 & 0x7ad5));
          // The List goes through write selector 204420, the same one used for the String field
          // just above.
          EncodedValue encodedValue7 = (EncodedValue)encodedValue1.dispatch(204420, (Object)string7, (Object)list);
          RequestProperty property = (RequestProperty)request1.dispatch(46049, new Object[0]);
          // This name's decode parameters come from KeyState.key() rather than from a random
          // source like the others.
          String string8 = ContentChangeObserver.decode("", (short)ViewStyle.mix(KeyState.key(), 16119), (short)(KeyState.key() ^ 0x8ea));
          EncodedValue encodedValue8 = (EncodedValue)encodedValue1.dispatch(39429, (Object)string8, (Object)property);
          // The method's output is the set of writes already made on encodedValue1.
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... object) {
    return handle(i, object);
  }
}
