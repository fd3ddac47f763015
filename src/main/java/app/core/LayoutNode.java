/*
 * Holds a node tied to a Container and resolves a float position for it relative to other nodes.
 * Links are set up first: previous with a distance, optional left and right anchors with weights,
 * and next for the opposite end. The resolve case then fills position and lineHead once everything
 * it depends on reports status 1. The solver case writes the result either as a fixed value or as
 * an offset from lineHead's container variable. The state value picks how resolution proceeds, a
 * reset case returns every link to its default, and getOrCreateRegistry is a separate static
 * lookup.
 */
package app.core;

public class LayoutNode extends StateNode {
   /**
    * Values kept in state. Resolution acts on LEADING, CENTER and TRAILING. RESOLVED is set on
    * both nodes of two mutually peered containers and makes resolution skip the node. FINISHED
    * only triggers a call on the container's widget.
    */
   public static final int MODE_NONE = 0;
   public static final int MODE_LEADING = 1;
   public static final int MODE_CENTER = 2;
   public static final int MODE_TRAILING = 3;
   public static final int MODE_RESOLVED = 4;
   public static final int MODE_FINISHED = 5;
   /**
    * Set by the linking case that takes a mode and by peer linking; cleared to 0 on reset.
    */
   public int state = 0;
   /**
    * Node whose container the position is measured from. Null means the position is absolute,
    * which the solver case writes as a plain value. A node that resolves with no previous becomes
    * its own lineHead.
    */
   public LayoutNode lineHead;
   public float position;
   public Container container;
   /**
    * Node this one is measured from, with size as the distance from it; resolution waits until it
    * reaches status 1.
    */
   public LayoutNode previous;
   /**
    * Replaced at each resolution by leftWeight times leftAnchor.progress while a left anchor is
    * set.
    */
   public float size;
   /**
    * While this anchor is set and its status is not 1, resolution stops without changing the
    * position.
    */
   public IntValueNotifier leftAnchor = null;
   public int leftWeight = 1;
   public IntValueNotifier rightAnchor = null;
   public int rightWeight = 1;
   /**
    * Opposite node used by the center and match modes; its own previous must also be at status 1
    * before either mode runs.
    */
   public LayoutNode next;
   public float crossOffset;
   public float offset;

   public LayoutNode(Container container) {
      this.container = container;
   }

   /**
    * Looks up an existing SessionRegistry through the launcher wrapped around the given
    * HostContext, or builds a new one on a miss. The new one is not stored here, so each miss
    * yields a separate instance.
    */
   public static Object getOrCreateRegistry(int id, Object... args) {
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
         case 21: {
            ActivityLauncher launcher = (ActivityLauncher) RectAdjuster.wrapContext(118949, (HostContext) args[0]);
            SessionRegistry registry = (SessionRegistry) (ActivityDelegate) launcher.dispatch(212276,
                  RuntimeSession.decode("", (short) KeyMixer.mix(KeyState.key(), 28557),
                  (short) KeyMixer.mix(KeyState.key(), 23061)), SessionRegistry.class);
            return registry == null ? new SessionRegistry(launcher) : registry;
         }
         default:
            return null;
      }
   }

   // Operation ids are reduced by a runtime key before selecting a case.
   private Object handle(int id, Object... args) {
      // Only the mode-name and text cases set this; every other case returns null.
      String result = null;
      int selector = id % (0x4f9f5f50 ^ KeyState.key());
      switch (selector) {
         case 6: {
            // Drops a dependency on the given anchor.
            IntValueNotifier anchor = (IntValueNotifier) args[0];
            IntValueNotifier leftAnchor = this.leftAnchor;
            // The anchor is compared by reference, and because of the else-if only one side is
            // cleared even if both sides hold it. The cleared side's distance falls back to the
            // weight value itself.
            if (leftAnchor == anchor) {
               this.leftAnchor = null;
               this.size = (float)this.leftWeight;
            } else if (anchor == this.rightAnchor) {
               this.rightAnchor = null;
               this.crossOffset = (float)this.rightWeight;
            }

            this.dispatch(245576);
            break;
         }
         case 7: {
            // The superclass reset runs first, then every link and value returns to its field
            // default, with weights back to 1; container is kept.
            super.dispatch(164998);
            this.previous = null;
            this.size = 0.0F;
            this.leftAnchor = null;
            this.leftWeight = 1;
            this.rightAnchor = null;
            this.rightWeight = 1;
            this.lineHead = null;
            this.position = 0.0F;
            this.offset = 0.0F;
            this.next = null;
            this.crossOffset = 0.0F;
            this.state = 0;
            break;
         }
         case 8: {
            // A node whose status is already 1, or that is in RESOLVED mode, is left unchanged, so
            // calling again has no effect.
            if (super.status == 1 || this.state == 4) {
               break;
            }

            IntValueNotifier leftAnchor = this.leftAnchor;
            if (leftAnchor != null) {
               // An anchor not at status 1 stops the whole case before any position is set, so
               // resolution has to be attempted again after the anchor catches up.
               if (((StateNode) leftAnchor).status != 1) {
                  break;
               }

               this.size = (float)this.leftWeight * leftAnchor.progress;
            }

            IntValueNotifier rightAnchor = this.rightAnchor;
            if (rightAnchor != null) {
               if (((StateNode) rightAnchor).status != 1) {
                  break;
               }

               this.crossOffset = (float)this.rightWeight * rightAnchor.progress;
            }

            // Direct mode: with no previous, the node heads its own line and position is just
            // size. Otherwise it inherits previous.lineHead and combines previous.position with
            // size. This path breaks before the follow-up calls on this node and next at the end
            // of the case.
            if (this.state == 1 && (this.previous == null || this.previous.status == 1)) {
               this.lineHead = this.previous == null ? this : this.previous.lineHead;
               this.position = this.previous == null ? this.size : PagedSourceAdapter.add(this.previous.position, this.size);
               this.dispatch(141971);
               break;
            }

            // Center mode needs previous, next and next.previous all present, with both previous
            // nodes at status 1. Otherwise control falls to the match test and then to the final
            // else.
            if (this.state == 2 && this.previous != null && this.previous.status == 1 && this.next != null && this.next.previous != null && this.next.previous.status == 1) {
               if (Solver.metrics != null) {
                  Solver.metrics.centerResolutions++;
               }

               this.lineHead = this.previous.lineHead;
               this.next.lineHead = this.next.previous.lineHead;
               // For END and TOP the gap is measured from the opposite side and both positions are
               // placed backwards.
               boolean second = this.container.direction == Direction.END || this.container.direction == Direction.TOP;
               float space = second ? this.previous.position - this.next.previous.position : this.next.previous.position - this.previous.position;
               float reservedSpace;
               float fraction;
               // START and END take the reserved size from one widget operation and use
               // horizontalBias; every other direction uses another operation and verticalBias.
               if (this.container.direction == Direction.START || this.container.direction == Direction.END) {
                  reservedSpace = (float)(Integer)this.container.widget.dispatch(157401);
                  fraction = ((Horizontal)this.container.widget).horizontalBias;
               } else {
                  reservedSpace = (float)(Integer)this.container.widget.dispatch(337714);
                  fraction = ((Horizontal)this.container.widget).verticalBias;
               }

               space -= reservedSpace;
               int leftMarginOut = (Integer)this.container.dispatch(84420);
               int rightMarginOut = (Integer)this.next.container.dispatch(299292);
               int leftMarginIn = 0;
               int rightMarginIn;
               // When both ends point at the same peer container, margins are ignored and the
               // fraction becomes 0.5 whatever the widget's bias.
               if (this.container.peer == this.next.container.peer) {
                  rightMarginIn = 0;
                  fraction = 0.5F;
               } else {
                  rightMarginIn = rightMarginOut;
                  leftMarginIn = leftMarginOut;
               }

               // Example, not second: previous.position 0, next.previous.position 100, reserved
               // 40, margins 5 and 5 give space 100-40-5-5 = 50. With fraction 0.5, next.position
               // becomes 100-5-25 = 70.
               space -= (float)leftMarginIn;
               space -= (float)rightMarginIn;
               if (second) {
                  this.next.position = PagedSourceAdapter.add(this.next.previous.position, (float)rightMarginIn) + space * fraction;
                  this.position = this.previous.position - (float)leftMarginIn - space * (1.0F - fraction);
               } else {
                  this.position = QueryAdapter.add(this.previous.position, (float)leftMarginIn) + space * fraction;
                  this.next.position = this.next.previous.position - (float)rightMarginIn - space * (1.0F - fraction);
               }
            } else if (this.state == 3 && this.previous != null && this.previous.status == 1 && this.next != null && this.next.previous != null && this.next.previous.status == 1) {
               if (Solver.metrics != null) {
                  Solver.metrics.matchResolutions = LongOps.add(Solver.metrics.matchResolutions, 1L);
               }

               this.lineHead = this.previous.lineHead;
               this.next.lineHead = this.next.previous.lineHead;
               this.position = this.previous.position + this.size;
               this.next.position = QueryAdapter.add(this.next.previous.position, this.next.size);
            } else {
               // Any other combination leaves the node unresolved; FINISHED mode only makes a call
               // on the container's widget first.
               if (this.state == 5) {
                  this.container.widget.dispatch(19288);
               }

               break;
            }

            // Reached only by the center and match branches, which set positions on both this node
            // and next, so both get a follow-up call.
            this.dispatch(291614);
            this.next.dispatch(329984);
            break;
         }
         case 9: {
            // Writes the resolved position into the solver.
            Solver solver = (Solver) args[0];
            Variable variable = this.container.variable;
            LayoutNode target = this.lineHead;
            if (target == null) {
               // Adding 0.5 and casting rounds half up for non-negative positions, so 12.5 becomes
               // 13. The cast truncates toward zero, so -2.7 becomes -2.
               solver.dispatch(49885, variable, (int) (this.position + 0.5F));
               break;
            }

            // Otherwise the rounded position is expressed relative to the solver variable obtained
            // for lineHead's container.
            Equation equation = (Equation) solver.dispatch(149646, variable, (Variable) solver.dispatch(92099, target.container),
                  (int) PagedSourceAdapter.add(this.position, 0.5F), 6);
            break;
         }
         case 10: {
            int state = (Integer) args[0];
            LayoutNode previous = (LayoutNode) args[1];
            int distance = (Integer) args[2];
            // Sets mode, target and distance, then calls previous with this node; previous must be
            // non-null or the call throws NullPointerException.
            this.state = state;
            this.previous = previous;
            this.size = (float)distance;
            previous.dispatch(226384, this);
            break;
         }
         case 11: {
            // Same linking as the case above but leaves state unchanged.
            LayoutNode previous = (LayoutNode) args[0];
            int distance = (Integer) args[1];
            this.previous = previous;
            this.size = (float)distance;
            previous.dispatch(203362, this);
            break;
         }
         case 12: {
            LayoutNode previous = (LayoutNode) args[0];
            int weight = (Integer) args[1];
            IntValueNotifier anchor = (IntValueNotifier) args[2];
            // size is not set here; it comes from weight times anchor.progress at resolution. Both
            // previous and anchor are called with this node and must be non-null.
            this.previous = previous;
            previous.dispatch(134296, this);
            this.leftAnchor = anchor;
            this.leftWeight = weight;
            anchor.dispatch(111274, this);
            break;
         }
         case 13: {
            LayoutNode target = (LayoutNode) args[0];
            float value = (Float) args[1];
            // A node past status 0 keeps its values when either the target or the value already
            // matches; only a node at status 0 always takes the new pair.
            if (super.status != 0 && (this.lineHead == target || this.position == value)) {
               break;
            }

            this.lineHead = target;
            this.position = value;
            // A node already at status 1 gets an extra call before the one every update makes.
            if (super.status == 1) {
               this.dispatch(249408);
            }

            this.dispatch(84416);
            break;
         }
         case 14: {
            // Name of the given mode.
            int type = (Integer) args[0];
            // Types 1 to 5 each produce their own decoded label; any other value, including 0,
            // gets the fallback at the end.
            if (type == 1) {
               int seed = RandomSeeds.nextSeed();
               short shift = (short) (seed ^ 0xffffbcfa);
               int[] codes = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int count = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharShift charShift = CharShift.of(codePoint);
                  codes[count] = charShift.fromCode(charShift.toCode(codePoint) - (IntCombiner.combine(IntAdder.add(shift, shift), shift) + count));
                  count = IntAdder.add(count, 1);
               }

               result = new String(codes, 0, count);
               break;
            }

            if (type == 2) {
               result = FileInfoBuilder.decode("", (short) KeyBlender.blend(SeedStore.value(), 4093), (short) (SeedStore.value() ^ 0x3dfb));
               break;
            }

            if (type == 3) {
               short shift = (short) KeyMixer.mix(SeedStore.value(), 31111);
               int[] codes = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int count = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharShift charShift = CharShift.of(codePoint);
                  int code = charShift.toCode(codePoint);
                  int key = IntAdder.add(IntCombiner.combine(IntAdder.add(shift, shift), shift), count);
                  codes[count] = charShift.fromCode(key + code);
                  count = IntAdder.add(count, 1);
               }

               result = new String(codes, 0, count);
               break;
            }

            if (type == 4) {
               short shift = (short) ViewStyle.mix(KeyState.key(), 14785);
               int[] codes = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int count = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharShift charShift = CharShift.of(codePoint);
                  int code = charShift.toCode(codePoint);
                  int key = IntCombiner.combine(shift + shift, count);
                  codes[count] = charShift.fromCode(key + code);
                  count = IntSum.add(count, 1);
               }

               result = new String(codes, 0, count);
               break;
            }

            if (type == 5) {
               int key = KeyState.key();
               result = StringCodec.decode("", (short) (key ^ 0x37b2));
               break;
            }

            result = CharCodec.decode("", (short) KeyBlender.blend(RandomSeeds.nextSeed(), -18369));
            break;
         }
         case 15: {
            LayoutNode next = (LayoutNode) args[0];
            float crossOffset = (Float) args[1];
            this.next = next;
            this.crossOffset = crossOffset;
            break;
         }
         case 16: {
            LayoutNode next = (LayoutNode) args[0];
            int weight = (Integer) args[1];
            IntValueNotifier anchor = (IntValueNotifier) args[2];
            // Nothing is called on next or anchor here, unlike the left-side linking case, so the
            // right anchor is recorded only on this node and null is accepted.
            this.next = next;
            this.rightAnchor = anchor;
            this.rightWeight = weight;
            break;
         }
         case 17: {
            // Links this node to the node of the peer container.
            Container peer = this.container.peer;
            if (peer == null) {
               break;
            }

            // Both nodes go into RESOLVED mode only when the two containers name each other as
            // peers; later resolution then skips them.
            if (peer.peer == this.container) {
               this.state = 4;
               peer.node.state = 4;
            }

            int margin = (Integer) this.container.dispatch(283944);
            Direction direction = this.container.direction;
            // The margin is negated for END and TOP: a margin of 8 on TOP gives a distance of -8.
            int distance = direction == Direction.END || direction == Direction.TOP ? -margin : margin;
            this.dispatch(184187, peer.node, distance);
            break;
         }
         case 3460: {
            StringBuilder builder;
            String suffix;
            // Nodes at status 1 show their container and position, plus lineHead when it is
            // another node; other nodes show only the container. The mode name is always appended
            // last. Appending lineHead calls its own toString.
            if (super.status == 1) {
               LayoutNode lineHead = this.lineHead;
               int key = KeyState.key();
               String separator = LabelCodec.decode("", (short) (key ^ 0x45ae));
               int salt = SaltStore.value();
               String prefix = NameCodec.decode("", (short) (salt ^ 0x6630), (short) KeyMixer.mix(SaltStore.value(), 3768));
               if (lineHead == this) {
                  builder = new StringBuilder();
                  builder.append(prefix);
                  builder.append(this.container);
                  builder.append(separator);
                  builder.append(this.position);
                  suffix = ArgDecoder.decode("", (short) KeyBlender.blend(KeyState.key(), 8669), (short) ViewStyle.mix(KeyState.key(), 30113));
               } else {
                  builder = new StringBuilder();
                  builder.append(prefix);
                  builder.append(this.container);
                  builder.append(separator);
                  builder.append(this.lineHead);
                  builder.append(RuntimeSession.decode("", (short) (RandomSeeds.nextSeed() ^ 0xffffe7d0), (short) ViewStyle.mix(RandomSeeds.nextSeed(), -5910)));
                  builder.append(this.position);
                  int saltValue = SaltStore.value();
                  short shift = (short) (saltValue ^ 0x550b);
                  int[] codes = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int count = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.next();
                     CharShift charShift = CharShift.of(codePoint);
                     int code = charShift.toCode(codePoint);
                     codes[count] = charShift.fromCode(code - (IntCombiner.combine(shift + shift, shift) + count));
                     count = count + 1;
                  }

                  suffix = new String(codes, 0, count);
               }
            } else {
               builder = new StringBuilder();
               builder.append(FileInfoBuilder.decode("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), -9080), (short) ViewStyle.mix(RandomSeeds.nextSeed(), -9337)));
               builder.append(this.container);
               short shift = (short) KeyBlender.blend(RandomSeeds.nextSeed(), -32747);
               int[] codes = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int count = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharShift charShift = CharShift.of(codePoint);
                  int code = charShift.toCode(codePoint);
                  int base = IntSum.add(shift, shift) + shift;
                  codes[count] = charShift.fromCode(IntCombiner.combine(base + count, code));
                  count = count + 1;
               }

               suffix = new String(codes, 0, count);
            }

            result = builder.append(suffix).append((String) this.dispatch(372203, Integer.valueOf(this.state))).toString();
            break;
         }
         default:
            return super.dispatch(selector, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }

   @Override
   public String toString() {
      return (String) this.handle(11134);
   }
}
