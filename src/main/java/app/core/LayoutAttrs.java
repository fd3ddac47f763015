/*
 * Exposes a set of R.attr ids for layout, font-provider and coordinator attributes as public int
 * constants, and offers one static dispatch-style check. The check reduces its id modulo a value
 * derived from KeyState.key() and handles only reduced id 2. For that id it tests a String
 * argument against three prefixes in turn and stops at the first match.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class LayoutAttrs {
   /**
    * Each constant copies one attribute id from the app's R.attr class, so other code can refer to
    * these attributes through LayoutAttrs; the values are resource ids, not attribute values.
    */
   public static final int layoutKeyline = R.attr.layout_keyline;
   public static final int layoutInsetEdge = R.attr.layout_insetEdge;
   public static final int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
   public static final int statusBarBackground = R.attr.statusBarBackground;
   public static final int layoutBehavior = R.attr.layout_behavior;
   public static final int layoutAnchorGravity = R.attr.layout_anchorGravity;
   public static final int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
   public static final int fontProviderAuthority = R.attr.fontProviderAuthority;
   public static final int fontProviderCerts = R.attr.fontProviderCerts;
   public static final int fontProviderPackage = R.attr.fontProviderPackage;
   public static final int layoutDodgeInsetEdges = R.attr.layout_dodgeInsetEdges;
   public static final int fontWeight = R.attr.fontWeight;
   public static final int fontProviderQuery = R.attr.fontProviderQuery;
   public static final int layoutAnchor = R.attr.layout_anchor;
   public static final int font = R.attr.font;
   public static final int coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle;
   public static final int alpha = R.attr.alpha;
   public static final int ttcIndex = R.attr.ttcIndex;
   public static final int keylines = R.attr.keylines;
   public static final int fontStyle = R.attr.fontStyle;
   public static final int fontVariationSettings = R.attr.fontVariationSettings;

   /**
    * The private constructor prevents instances, so the class is used only through its static
    * members.
    */
   private LayoutAttrs() {
   }

   // Checks whether the given text starts with one of three encoded prefixes.
   public static Object startsWithKnownPrefix(int id, Object... args) {
      // Only reduced id 2 is handled. Any other reduced id skips the switch and returns null,
      // while the handled case always returns a non-null Boolean.
      switch (id % (0x4f9f5f50 ^ app.core.KeyState.key())) {
         case 2:
            // args[0] must be a String: anything else fails the cast, and a null text throws
            // NullPointerException at the first startsWith call.
            String text = (String)args[0];
            Boolean matches;
            if (!text.startsWith(
               app.core.TextCodecKt.decodeString(
                  "",
                  (short)(app.core.RandomSource3.nextInt() ^ -18289),
                  (short)(app.core.RandomSource3.nextInt() ^ -13734)
               )
            )) {
               int seed = app.core.RandomSource.nextInt();
               // (seed | 27404) & (~seed | ~27404) equals seed XOR 27404, narrowed to short for
               // use as the per-character shift below.
               short shift = (short)((seed | 27404) & (~seed | ~27404));
               int[] codes = new int["".length()];
               app.core.CodePointReader decoder = new app.core.CodePointReader("");
               int count = 0;

               while (decoder.hasNext()) {
                  int ch = decoder.nextChar();
                  app.core.CodePointCategory glyph = app.core.CodePointCategory.of(ch);
                  int value = glyph.byteLength(ch);
                  // Each output code point is the character's value minus a term built from the
                  // shift and the position count, so the same character maps differently at
                  // different positions.
                  codes[count] = glyph.toCodePoint(value - app.core.IntMath2.add(app.core.CacheLoadTask.add(app.core.CacheLoadTask.add(shift, shift), shift), count));
                  count++;
               }

               String prefix = new String(codes, 0, count);
               // The second and third prefixes are tried only after the earlier ones miss.
               if (!text.startsWith(prefix)) {
                  if (!text.startsWith(
                     app.core.ContentChangeObserver.decode(
                        "",
                        (short)app.core.ViewStyle.mix(app.core.RandomSource3.nextInt(), -26490),
                        (short)(app.core.RandomSource3.nextInt() ^ -17761)
                     )
                  )) {
                     matches = false;
                     return matches;
                  }
               }

               matches = true;
               return matches;
            }

            matches = true;
            return matches;
      }

      return null;
   }
}
