/*
 * Parses a URI string carried by a Message3 into a ParsedUri holding an optional authority and the
 * text after a colon. Two candidate prefixes are built at run time by shifting code points with
 * keys from seed sources, and the URI must start with one of them. Otherwise the result is null.
 * The text is then split at the first colon found from index 6.
 */
package app.core;

public final class PrefixUriParser extends DispatchBase3 {
   private Object parseUri(int code, Object... args) {
      Object result;
      switch(code % (0x4f9f5f50 ^ Constants3.key())) {
      case 1: {
         String uri = (String)DispatchBase3.dispatch(222552, (Message3)args[0]);
         short key1 = (short)ShortMath.mix(SeedSource.nextInt(), 32514);
         short key2 = (short)ShortMath.mix(SeedSource.nextInt(), 9517);
         // The buffer is sized by the source's char count; the source never yields more code
         // points than chars, so the slots always suffice.
         int[] prefixChars = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");

         int length = 0;
         while(iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int value = category.byteLength(codePoint);

            // offset = key1 + length, added with carries
            int offset = key1;
            int carry = length;
            // Each pass moves the carry one bit left, so the loop stops within 32 passes and gives
            // the same wrapped sum as ordinary int addition.
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }

            // Each output code point depends on its index, so equal source characters at different
            // positions turn into different characters.
            prefixChars[length] = category.toCodePoint(IntMath2.add(value - offset, key2));

            // length + 1, added with carries
            int step = 1;
            while(step != 0) {
               int sum = length ^ step;
               step = (length & step) << 1;
               length = sum;
            }
         }

         boolean hasPrefix = uri.startsWith(new String(prefixChars, 0, length));
         // Null stays the result unless both the prefix check and the colon search succeed.
         result = null;
         if (!hasPrefix) {
            short key3 = (short)IntOps2.xor(SeedProvider.nextInt(), -29869);
            int[] altPrefixChars = new int["".length()];
            CodePointIterator altIterator = new CodePointIterator("");

            int altLength = 0;
            while(altIterator.hasNext()) {
               int altCodePoint = altIterator.nextChar();
               CodePointCategory altCategory = CodePointCategory.of(altCodePoint);
               // The shift for each alternative character combines key3 with the running index
               // altLength.
               altPrefixChars[altLength] = altCategory.toCodePoint(altCategory.byteLength(altCodePoint) - IntMath2.add(IntMath.combine(IntOps.add(key3, key3), key3), altLength));
               altLength = IntOps.add(altLength, 1);
            }

            if (!uri.startsWith(new String(altPrefixChars, 0, altLength))) {
               break;
            }
         }

         // The search for ':' starts at index 6. For a URI that passes the prefix check and reads
         // "xxxxxxhost:path", separator is 10, the authority is "host" and the remainder is
         // "path".
         int separator = uri.indexOf(58, 6);
         if (separator < 0) {
            break;
         }

         String authority;
         // A colon exactly at index 6 leaves nothing between, so authority is null rather than an
         // empty string.
         if (separator > 6) {
            authority = uri.substring(6, separator);
         } else {
            authority = null;
         }

         String remainder = uri.substring(IntOps.add(separator, 1));
         result = new ParsedUri(remainder, authority);
         break;
      }
      case 2:
         // Forwards the same message to invoke under another code and casts what it returns.
         result = (ParsedUri)this.invoke(126622, (Message3)args[0]);
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public Object invoke(int code, Object... args) {
      return this.parseUri(code, args);
   }
}
