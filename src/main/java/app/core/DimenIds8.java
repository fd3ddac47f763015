/*
 * Groups integer resource identifiers as constants with single-letter names, and the private
 * constructor prevents instances. Because the fields are compile-time constants, the compiler
 * copies them into callers, so after changing a value all users must be recompiled.
 */
package app.core;

@KeepMarker4
public final class DimenIds8 {
   public static final int A = 2131165456;
   public static final int B = 2131165455;
   public static final int F = 2131165277;
   public static final int G = 2131165457;
   public static final int K = 2131165453;
   public static final int L = 2131165452;
   public static final int O = 2131165276;
   public static final int P = 2131165274;
   public static final int Q = 2131165275;
   public static final int T = 2131165445;
   public static final int W = 2131165454;
   public static final int a = 2131165449;
   public static final int b = 2131165446;
   public static final int d = 2131165459;
   public static final int h = 2131165451;
   public static final int i = 2131165273;
   public static final int k = 2131165272;
   public static final int l = 2131165271;
   public static final int o = 2131165458;
   public static final int q = 2131165450;
   public static final int v = 2131165447;
   public static final int w = 2131165448;

   private DimenIds8() {
   }
}
