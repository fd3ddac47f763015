/*
 * Static holder of fixed integer tables: seven int arrays filled once in the static initializer
 * and a set of named int constants, several of which share the same value. Nothing is computed
 * from input, and the private constructor keeps the class from being instantiated, so all access
 * goes through the static fields.
 */
package app.core;

@Keep2
public final class StyleAttrs2 {
   /**
    * final fixes only which array each field references; the elements come from the static block
    * below.
    */
   public static final int[] ATTR_ARRAY_D;
   public static final int[] ATTR_ARRAY_J;
   public static final int[] ATTR_ARRAY_P;
   public static final int[] ATTR_ARRAY_R;
   public static final int[] ATTR_ARRAY_X;
   public static final int[] ATTR_ARRAY_Y;
   public static final int[] ATTR_ARRAY_Z;
   /**
    * Each of these is a compile-time constant, so code that reads it compiles the value in and
    * must be recompiled if the value changes.
    */
   public static final int ATTR_A = 4;
   public static final int ATTR_B = 4;
   public static final int ATTR_C = 10;
   public static final int ATTR_E = 6;
   public static final int ATTR_F = 1;
   public static final int ATTR_G = 4;
   public static final int ATTR_I = 6;
   public static final int ATTR_K = 3;
   public static final int ATTR_L = 3;
   public static final int ATTR_M = 0;
   public static final int ATTR_N = 9;
   public static final int ATTR_O = 1;
   public static final int ATTR_P = 1;
   public static final int ATTR_Q = 1;
   public static final int ATTR_S = 9;
   public static final int ATTR_T = 2;
   public static final int ATTR_U = 0;
   public static final int ATTR_W = 4;
   public static final int ATTR_X = 8;
   public static final int ATTR_Y = 0;
   public static final int ATTR_VALUE_A = 2;
   public static final int ATTR_VALUE_B = 2;
   public static final int ATTR_VALUE_C = 0;
   public static final int ATTR_VALUE_D = 5;
   public static final int ATTR_VALUE_E = 7;
   public static final int ATTR_VALUE_F = 0;
   public static final int ATTR_VALUE_G = 11;
   public static final int ATTR_VALUE_H = 3;
   public static final int ATTR_VALUE_I = 1;
   public static final int ATTR_VALUE_J = 8;
   public static final int ATTR_VALUE_K = 1;
   public static final int ATTR_VALUE_L = 1;
   public static final int ATTR_VALUE_M = 0;
   public static final int ATTR_VALUE_N = 6;
   public static final int ATTR_VALUE_O = 5;
   public static final int ATTR_VALUE_Q = 3;
   public static final int ATTR_VALUE_S = 5;
   public static final int ATTR_VALUE_T = 0;
   public static final int ATTR_VALUE_U = 7;
   public static final int ATTR_VALUE_V = 2;
   public static final int ATTR_VALUE_W = 2;
   public static final int ATTR_VALUE_Z = 5;

   static {
      // Arrays are built when the class is initialized, in a different order from their
      // declarations; their lengths range from two (P, Z) to twelve (R).
      ATTR_ARRAY_D = new int[]{16843173, 16843551, 2130968622};
      ATTR_ARRAY_P = new int[]{2130968989, 2130969244};
      ATTR_ARRAY_J = new int[]{16842931, 2130969010, 2130969011, 2130969012, 2130969056, 2130969065, 2130969066};
      ATTR_ARRAY_Y = new int[]{2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889};
      ATTR_ARRAY_X = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968882, 2130968890, 2130968891, 2130968892, 2130969400};
      ATTR_ARRAY_R = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      ATTR_ARRAY_Z = new int[]{16843173, 16844052};
   }

   /**
    * Private so that the class serves only as a namespace for its static fields.
    */
   private StyleAttrs2() {
   }
}
