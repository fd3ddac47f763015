/*
 * Groups integer resource identifiers as constants with single-letter names. The private
 * constructor prevents instances. Because the fields are compile-time constants, the compiler
 * inlines them into callers, so after changing a value every class that uses it must be
 * recompiled.
 */
package app.core;

@KeepMarker4
public final class ColorIds6 {
   public static final int A = 2130969009;
   public static final int B = 2130968989;
   public static final int E = 2130969066;
   public static final int F = 2130968877;
   public static final int G = 2130969010;
   public static final int I = 2130969185;
   public static final int K = 2130968891;
   public static final int L = 2130968890;
   public static final int O = 2130968876;
   public static final int P = 2130968874;
   public static final int Q = 2130968875;
   public static final int T = 2130968882;
   public static final int W = 2130968892;
   public static final int X = 2130969400;
   public static final int a = 2130968887;
   public static final int b = 2130968884;
   public static final int d = 2130969012;
   public static final int e = 2130969238;
   public static final int h = 2130968889;
   public static final int i = 2130968873;
   public static final int k = 2130968796;
   public static final int l = 2130968622;
   public static final int n = 2130969231;
   public static final int o = 2130969011;
   public static final int q = 2130968888;
   public static final int s = 2130969056;
   public static final int u = 2130969244;
   public static final int v = 2130968885;
   public static final int w = 2130968886;
   public static final int z = 2130969065;

   private ColorIds6() {
   }
}
