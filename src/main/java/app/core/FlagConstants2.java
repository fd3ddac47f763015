/*
 * Holds integer flag constants, each equal to the number in its name: powers of two from 1 to
 * 16777216, plus 0 and -1. Its private constructor leaves the static fields as the only way to use
 * the class.
 */
package app.core;

public final class FlagConstants2 {
   public static final int flagValue16777216 = 16777216;
   public static final int flagValue8388608 = 8388608;
   public static final int flagValue4194304 = 4194304;
   public static final int flagValue2097152 = 2097152;
   public static final int flagValue1048576 = 1048576;
   public static final int flagValue524288 = 524288;
   public static final int flagValue262144 = 262144;
   public static final int flagValue131072 = 131072;
   public static final int flagValue65536 = 65536;
   public static final int flagValue32768 = 32768;
   /**
    * 0 has no bits set, and -1 has every bit set in two's complement, so ANDing any mask with -1
    * keeps it unchanged.
    */
   public static final int flagValue0 = 0;
   public static final int flagValueMinusOne = -1;
   public static final int flagValue16384 = 16384;
   /**
    * The deprecated constants, 128 through 8192, also carry KeepMarker4.
    */
   @KeepMarker4
   @Deprecated
   public static final int flagValue8192 = 8192;
   @KeepMarker4
   @Deprecated
   public static final int flagValue4096 = 4096;
   @KeepMarker4
   @Deprecated
   public static final int flagValue2048 = 2048;
   @KeepMarker4
   @Deprecated
   public static final int flagValue1024 = 1024;
   @KeepMarker4
   @Deprecated
   public static final int flagValue512 = 512;
   @KeepMarker4
   @Deprecated
   public static final int flagValue256 = 256;
   @KeepMarker4
   @Deprecated
   public static final int flagValue128 = 128;
   public static final int flagValue4 = 4;
   public static final int flagValue2 = 2;
   public static final int flagValue1 = 1;

   /**
    * Private so no instance can be created.
    */
   private FlagConstants2() {
   }
}
