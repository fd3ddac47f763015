/*
 * Mutable record holding a GroupView holder, a flag, an index and a start–end pair.
 */
package app.core;

@KeepMarker4
public class Slot {
   public GroupView holder;
   public boolean flag;
   public int index;
   public int start;
   public int end;
}
