/*
 * Holds fixed int constants and int arrays of large identifier values as a table that cannot be
 * instantiated; nothing here computes anything.
 */
package app.core;

@Keep2
public final class ResourceIds29 {
   /**
    * Primitive static final ints are compile-time constants that javac copies into the code using
    * them, so changing a value means recompiling callers. Several names share a value, such as
    * attr_a and attr_b both being 2.
    */
   public static final int attr_a = 2;
   public static final int attr_b = 2;
   public static final int attr_c = 0;
   public static final int ATTR_F = 1;
   public static final int attr_e = 7;
   public static final int ATTR_E = 6;
   public static final int attr_d = 5;
   public static final int ATTR_A = 4;
   /**
    * final fixes only the array reference; the elements stay writable and are shared by every
    * reader.
    */
   public static final int[] ATTR_ARRAY_D = new int[]{16843173, 16843551, 2130968622};
   public static final int[] attr_array_p = new int[]{2130968989, 2130969244};
   public static final int ATTR_B = 4;
   public static final int[] ATTR_ARRAY_J = new int[]{
      16842931, 2130969010, 2130969011, 2130969012, 2130969056, 2130969065, 2130969066
   };
   public static final int ATTR_C = 10;
   public static final int[] attr_array_y = new int[]{
      2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889
   };
   /**
    * Zero-length arrays, so loops over them run no iterations.
    */
   public static final int[] attr_array_x = new int[0];
   public static final int[] ATTR_ARRAY_R = new int[0];
   public static final int ATTR_W = 4;
   public static final int ATTR_M = 0;
   public static final int[] ATTR_ARRAY_Z = new int[]{16843173, 16844052};
   public static final int attr_q = 3;
   public static final int ATTR_L = 3;
   public static final int ATTR_U = 0;
   public static final int ATTR_O = 1;
   public static final int ATTR_X = 8;
   public static final int attr_g = 11;
   public static final int ATTR_T = 2;
   public static final int attr_u = 7;
   public static final int ATTR_P = 1;
   public static final int ATTR_N = 9;
   public static final int ATTR_K = 3;
   public static final int ATTR_S = 9;
   public static final int attr_i = 1;
   public static final int attr_j = 8;
   public static final int attr_w = 2;
   public static final int attr_o = 5;
   public static final int attr_l = 1;
   public static final int ATTR_Y = 0;
   public static final int ATTR_G = 4;
   public static final int attr_h = 3;
   public static final int attr_s = 5;
   public static final int ATTR_I = 6;
   public static final int attr_t = 0;
   public static final int ATTR_Q = 1;
   public static final int attr_v = 2;
   public static final int attr_k = 1;
   public static final int attr_z = 5;
   public static final int attr_n = 6;
   public static final int attr_f = 0;
   public static final int attr_m = 0;

   /**
    * Private, so the table is never instantiated from outside.
    */
   private ResourceIds29() {
   }
}
