/*
 * Holds four layout resource ids as int constants; the private constructor blocks instantiation.
 */
package app.core;

@Keep
public final class LayoutIds4 {
   public static final int LAYOUT_P = 2131034121;
   public static final int LAYOUT_i = 2131034114;
   public static final int LAYOUT_k = 2131034113;
   public static final int LAYOUT_l = 2131034112;

   private LayoutIds4() {
   }
}
