/*
 * Holds a four-slot int array, a string builder and a shared static int array.
 */
package app.core;

public final class Buffer3 {
   public final int[] ids = new int[4];
   public final StringBuilder builder = new StringBuilder();
   public static int[] sharedIds = new int[0];
}
