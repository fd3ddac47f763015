/*
 * Wraps a JvmName annotation instance and answers its two members through one private dispatcher
 * that picks a case from an integer command. One case returns the JvmName class, and another
 * returns a transformed copy of the delegate's name.
 */
package app.core;

import kotlin.jvm.JvmName;

public class AnnotationDelegate implements JvmName {
   public JvmName delegate;

   public AnnotationDelegate(JvmName _delegate) { delegate = _delegate; }

   private Object $$dispatch$$(int command, Object... args) {
      Object result;
      // The case is the remainder of command modulo a value derived at run time from
      // KeyState.key(), so which case a fixed code reaches depends on that key. Unmatched
      // remainders give null.
      switch (command % (0x4f9f5f50 ^ KeyState.key())) {
      case 1394:
         result = JvmName.class;
         return result;
      case 2595: {
         String encoded = delegate.name();
         short key = (short) (RandomSeeds.nextSeed() ^ 0x7847);
         int[] codes = new int[encoded.length()];
         CharCursor cursor = new CharCursor(encoded);
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int value = mapper.toValue(ch);
            // Each code point is shifted by three times key plus its position. With key 2, index 1
            // and value 10, the shifted value is 17 before fromValue maps it back.
            codes[index] = mapper.fromValue(IntMath.add(IntMath.add(key + key, key) + index, value));
            index++;
         }
         result = new String(codes, 0, index);
         return result;
      }
      default:
         return null;
      }
   }

   public Object invoke(int command, Object... args) {
      return $$dispatch$$(command, args);
   }

   @Override
   public Class annotationType() {
      return (Class) $$dispatch$$(212429);
   }

   @Override
   public String name() {
      return (String) $$dispatch$$(10269);
   }
}
