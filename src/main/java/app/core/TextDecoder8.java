package app.core;

// The string helper that its callers read as TextDecoder.decode (TextDecoder itself is the
// six-bit text reader): the text comes back as it stands; the keys are not used.
public class TextDecoder8 {
   public static String decode(String text, short key) {
      return text;
   }

   public static String decode(String text, short key1, short key2) {
      return text;
   }
}
