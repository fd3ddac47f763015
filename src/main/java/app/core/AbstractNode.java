/*
 * AbstractNode sends its behaviour through one opcode switch. invoke, equals and hashCode all
 * forward to dispatchCore. That method reduces the opcode by a seeded modulus, handles a few
 * reduced values itself and passes every other value to the superclass invoke. Equality and
 * hashing both depend on an asset obtained through invoke, and the hash is memoized in cachedHash.
 * throwError builds a formatted message and throws an IllegalArgumentException or an
 * IllegalStateException, chosen by a kind code, but only for one reduced opcode.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractNode extends BasePresenter implements ExtendedDispatchable {
   /**
    * Memo for the hash computed in case 2175, where 0 means "not computed yet". An object whose
    * real hash is 0 therefore recomputes it on every call. Because the field is public, writing to
    * it changes what hashCode returns.
    */
   public int cachedHash = 0;

   /**
    * The opcode is reduced modulo (0x4f9f5f50 ^ DispatchSeed.get()), so which case a given opcode
    * reaches depends on the seed in effect. Java's % keeps the dividend's sign, so a negative
    * opcode gives a negative subOp, which falls to default.
    */
   private Object dispatchCore(int opcode, Object... arguments) {
      int subOp = opcode % (0x4f9f5f50 ^ DispatchSeed.get());
      Object result;
      switch (subOp) {
         // Returns null when the static check on the invoked value is true; otherwise it returns
         // the Description produced by the boxer.
         case 2 -> {
            if ((Boolean) BooleanBoxer.dispatchStatic(11587, (Dispatcher167) this.invoke(95932))) {
               result = null;
            } else {
               BooleanBoxer boxer = (BooleanBoxer) this.invoke(320176);
               result = (Description) boxer.dispatch(207204);
            }
         }
         case 3 -> {
            // arguments[0] must be a non-null Boolean, because unboxing null throws a
            // NullPointerException.
            boolean includeChildren = (Boolean) arguments[0];
            NodeOwner owner = (NodeOwner) ((Dispatcher167) this.invoke(379870)).dispatch(158540);
            // instanceof is false for null, so a missing owner also yields the immutable empty
            // list rather than an exception.
            if (!(owner instanceof Dispatcher167)) {
               result = Collections.<Description>emptyList();
               if (result == null) {
                  throwError(99774, 3);
               }
            } else {
               // result is assigned before the list is filled, so the entries added below are in
               // the returned list.
               RecordList records = new RecordList<Description>();

               result = records;

               Dispatcher167 asset = (Dispatcher167) owner;
               // The owner's own description always comes first. The linked one is appended only
               // when includeChildren is true and the link is non-null, so the list holds one or
               // two entries.
               records.add((Description) asset.dispatch(78119));
               Dispatcher167 linked = (Dispatcher167) asset.dispatch(266950);
               if (includeChildren && linked != null) {
                  @SuppressWarnings("unchecked")
                  Description desc = (Description) linked.dispatch(254621);
                  records.add(desc);
               }
            }
         }
         // The cast to Dispatcher167 throws ClassCastException if invoke returns some other type;
         // null passes through.
         case 1453 -> result = (Dispatcher167) this.invoke(199531);
         case 1705 -> {
            result = ItemLookup.collect((Dispatcher167) this.invoke(268597));
            // throwError throws only when its opcode reduces to 12. If it does not, throwError
            // returns null and this case returns the null result.
            if (result == null) {
               throwError(99774, 1);
            }
         }
         // Equality runs from cheapest to costliest check: identity, then type and hash, then list
         // sizes, and finally a comparison of the two assets.
         case 1749 -> {
            Object other = (Object) arguments[0];
            if (this == other) {
               result = true;
               break;
            }

            // The pattern variable binds the other object as ExtendedDispatchable for the later
            // calls. Comparing hashes first lets unequal nodes exit early once the hashes are
            // cached.
            if (!(other instanceof ExtendedDispatchable that) || other.hashCode() != this.hashCode()) {
               result = false;
               break;
            }

            // The raw List casts mean a ClassCastException if either invoke returns a non-List.
            if (((List) that.invoke(3767)).size() != ((List) this.invoke(268520)).size()) {
               result = false;
               break;
            }

            Dispatcher167 asset = (Dispatcher167) this.invoke(237901);
            Listener4 fp = (Listener4) that.invoke(342946);

            // Both values must pass the static check. fp == null passes the second half, but null
            // then fails instanceof, so a null fp always yields false.
            if ((Boolean) ParcelCreator6.dispatchStatic(118950, asset) && (fp == null || (Boolean) ParcelCreator6.dispatchStatic(118950, fp))) {
               result = fp instanceof Dispatcher167 ? (Boolean) MessageCodec.codeUtil(299300, asset, (Dispatcher167) fp) : false;
            } else {
               result = false;
            }
         }
         // Computed lazily on the first call and stored in cachedHash, so later calls just return
         // the stored int.
         case 2175 -> {
            Dispatcher167 asset;
            int cached = cachedHash;
            if (cached == 0) {
               asset = (Dispatcher167) this.invoke(376033);
               if ((Boolean) ParcelCreator6.dispatchStatic(118950, asset)) {
                  // When the asset passes the check, the hash comes from the asset's key. This
                  // keeps it in line with equals, which compares assets only when they pass the
                  // same check.
                  cached = PrintClient.keyOf(asset).hashCode();
               } else {
                  // The identity-hash fallback matches equals: when the asset fails the check,
                  // equals returns false unless both references are the same object.
                  cached = System.identityHashCode(this);
               }

               this.cachedHash = cached;
            }

            result = cached;
         }
         // Delegates the already-reduced subOp, not the original opcode, to the superclass.
         default -> result = super.invoke(subOp, arguments);
      }

      return result;
   }

   /**
    * Only a reduced opcode of 12 throws; every other opcode returns null, and the caller carries
    * on. Kinds 1, 3 and 4 give an IllegalStateException with two format arguments; every other
    * kind gives an IllegalArgumentException with three.
    */
   public static Object throwError(int opcode, Object... arguments) {
      switch (opcode % (0x4f9f5f50 ^ DispatchSeed.get())) {
         case 12: {
            int kind = (Integer) arguments[0];
            String template;
            // The template is built one code point at a time from a CharCursor, each point shifted
            // by seeded values. The branch chosen depends on the same kind split that later picks
            // the exception type.
            if (kind != 1 && kind != 3 && kind != 4) {
               int seed = KeyState.key();
               short shift = (short) ((seed | 0x3926) & (~seed | ~14630));
               short offset = (short) ViewStyle.mix(KeyState.key(), 14197);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(ch);
                  // (a & b) + (a | b) equals a + b, so value is shift + index + byteLength. For
                  // example, shift 5 and index 2 give 0 + 7 = 7, the same as 5 + 2.
                  int value = IntOps.plus((shift & index) + (shift | index), category.byteLength(ch));
                  codes[index] = category.toCodePoint((value & offset) + (value | offset));
                  index = IntOps.plus(index, 1);
               }
               template = new String(codes, 0, index);
            } else {
               short shift = (short) ShortMixer.blend(RandomSource3.nextInt(), -15788);
               int seed = RandomSource3.nextInt();
               short offset = (short) (~-14873 & seed | ~seed & ~0x3a18);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(ch);
                  int value = category.byteLength(ch);
                  int sum = shift;
                  int carry = index;
                  // The loop adds index to shift using XOR and a shifted AND carry. For example,
                  // sum 3 and carry 1 go through (2, 2), then (0, 4), then (4, 0), ending at 4.
                  while (carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }
                  codes[index] = category.toCodePoint(value - sum + offset);
                  index = Arith.sum(index, 1);
               }
               template = new String(codes, 0, index);
            }

            // The array has room for three arguments on the IllegalArgumentException path and two
            // otherwise. Index 2 is written only on the three-argument path.
            Object[] formatArgs = new Object[kind != 1 && kind != 3 && kind != 4 ? 3 : 2];
            int seed = RandomSeeds.nextSeed();
            short shift = (short) ((seed | 0x4dad) & (~seed | ~19885));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointCategory category = CodePointCategory.of(ch);
               // Each code point is reduced by 3 * shift + index. Accumulator.add(shift, shift)
               // doubles shift, and Arith.sum adds shift once more.
               codes[index] = category.toCodePoint(category.byteLength(ch) - (Arith.sum(Accumulator.add(shift, shift), shift) + index));
               // The carry loop increments index by one, the same as index + 1.
               int carry = 1;
               while (carry != 0) {
                  int partial = index ^ carry;
                  carry = (index & carry) << 1;
                  index = partial;
               }
            }
            String name = new String(codes, 0, index);

            // Slot 0 holds the shared name for kinds 1, 3 and 4, a StringDecoder result for kind
            // 2, and a separately built string for any other kind.
            if (kind != 1) {
               if (kind == 2) {
                  int argSeed = DispatchSeed.get();
                  formatArgs[0] = StringDecoder.decode("", (short) ((argSeed | 0x3f18) & (~argSeed | ~16152)));
               } else if (kind != 3 && kind != 4) {
                  short argShift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 30045);
                  short argOffset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24761);
                  int[] argCodes = new int["".length()];
                  CharCursor argCursor = new CharCursor("");
                  int argIndex = 0;
                  while (argCursor.hasNext()) {
                     int ch = argCursor.nextChar();
                     CodePointCategory category = CodePointCategory.of(ch);
                     int value = category.byteLength(ch);
                     int sum = argShift + argIndex;
                     while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                     }
                     argCodes[argIndex] = category.toCodePoint(sum - argOffset);
                     // (argIndex & 1) + (argIndex | 1) is argIndex + 1.
                     argIndex = (argIndex & 1) + (argIndex | 1);
                  }
                  formatArgs[0] = new String(argCodes, 0, argIndex);
               } else {
                  formatArgs[0] = name;
               }
            } else {
               formatArgs[0] = name;
            }

            // Slot 1 holds the shared name for kinds other than 1, 3 and 4; kinds 1, 3 and 4 each
            // build their own string.
            if (kind != 1) {
               if (kind != 3 && kind != 4) {
                  formatArgs[1] = name;
               } else {
                  int argSeed = KeyState.key();
                  short argShift = (short) (~30755 & argSeed | ~argSeed & 0x7823);
                  int[] argCodes = new int["".length()];
                  CharCursor argCursor = new CharCursor("");
                  int argIndex = 0;
                  while (argCursor.hasNext()) {
                     int ch = argCursor.nextChar();
                     CodePointCategory category = CodePointCategory.of(ch);
                     int value = category.byteLength(ch);
                     // doubled is 2 * argShift, because x & x and x | x both equal x.
                     int doubled = (argShift & argShift) + (argShift | argShift);
                     argCodes[argIndex] = category.toCodePoint(IntOps.plus((doubled & argIndex) + (doubled | argIndex), value));
                     argIndex = Accumulator.add(argIndex, 1);
                  }
                  formatArgs[1] = new String(argCodes, 0, argIndex);
               }
            } else {
               short argShift = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 7686);
               int[] argCodes = new int["".length()];
               CharCursor argCursor = new CharCursor("");
               int argIndex = 0;
               while (argCursor.hasNext()) {
                  int ch = argCursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(ch);
                  argCodes[argIndex] = category.toCodePoint(category.byteLength(ch) - IntOps.plus(IntOps.plus(argShift, argShift), argIndex));
                  argIndex++;
               }
               formatArgs[1] = new String(argCodes, 0, argIndex);
            }

            // Slot 2 is filled only on the three-argument path: with a built string for kind 2,
            // and with a RecycleBehavior result for the other kinds.
            if (kind != 1) {
               if (kind != 2) {
                  if (kind != 3 && kind != 4) {
                     formatArgs[2] = RecycleBehavior.decodeString("", (short) (DispatchSeed.get() ^ 0x162e));
                  }
               } else {
                  short argShift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 21623);
                  int[] argCodes = new int["".length()];
                  CharCursor argCursor = new CharCursor("");
                  int argIndex = 0;
                  while (argCursor.hasNext()) {
                     int ch = argCursor.nextChar();
                     CodePointCategory category = CodePointCategory.of(ch);
                     int value = category.byteLength(ch);
                     argCodes[argIndex] = category.toCodePoint(Accumulator.add(Accumulator.add(argShift, argIndex), value));
                     argIndex++;
                  }
                  formatArgs[2] = new String(argCodes, 0, argIndex);
               }
            }

            String message = String.format(template, formatArgs);
            // Kinds 1, 3 and 4 signal an IllegalStateException; any other kind value, 0 and 2
            // included, signals an IllegalArgumentException.
            throw kind != 1 && kind != 3 && kind != 4 ? new IllegalArgumentException(message)
                    : new IllegalStateException(message);
         }
         default:
            return null;
      }
   }

   /**
    * Public entry point; it forwards the opcode and arguments unchanged.
    */
   @Override
   public Object invoke(int opcode, Object... args) {
      return dispatchCore(opcode, args);
   }

   /**
    * Passes the other object as the only argument and unboxes the Boolean reply, so a non-Boolean
    * reply would throw.
    */
   @Override
   public final boolean equals(Object other) {
      return (Boolean) dispatchCore(97674, other);
   }

   @Override
   public final int hashCode() {
      return (Integer) dispatchCore(25197);
   }

   /**
    * super(config) has to run first, so the null check happens after superclass construction.
    * throwError(99774, 0) throws, with kind 0 giving an IllegalArgumentException, only if 99774
    * reduces to 12.
    */
   public AbstractNode(@KeepMarker4 @NotNull DispatchableConfig config) {
      super(config);
      if (config == null) {
         throwError(99774, 0);
      }
   }
}
