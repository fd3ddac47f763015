/*
 * Entry-set view over a HybridSortedMap whose iterator walks the same map. iterator() forwards a
 * fixed opcode to dispatchBase; opcodes that don't reduce to 2334 go to MapEntrySet.
 */
package app.core;

import java.util.Iterator;

@KeepMarker4
public final class NodeCollection extends MapEntrySet {
   public final HybridSortedMap source;

   private Object dispatchBase(int opcode, Object... arguments) {
      int subOp = opcode % (0x4f9f5f50 ^ DispatchSeed.get());
      Object result;
      switch (subOp) {
         case 2334 -> {
            // Each call creates a new MapListIterator over the source map, with null as its second
            // argument.
            result = new MapListIterator(this.source, null);
         }
         default -> {
            result = super.dispatch(subOp, arguments);
         }
      }
      return result;
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return dispatchBase(opcode, args);
   }

   @Override
   @KeepMarker4
   public final Iterator iterator() {
      return (Iterator) dispatchBase(67563);
   }

   private NodeCollection(HybridSortedMap map) {
      super(map, null);
      // source holds the same map that was passed to the superclass constructor.
      this.source = map;
   }

   public NodeCollection(HybridSortedMap map, FontResources2 ignored) {
      this(map);
   }
}
