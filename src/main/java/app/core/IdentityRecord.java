/*
 * Holds five final values: a UUID, a creation Date, a nullable scope, an integer version and a
 * nullable owner. Each is exposed through numbered dispatch operations. Value comparison, hashing
 * and the text form are also dispatch cases, and the overridden equals, hashCode and toString
 * route into handle with fixed ids. Comparison reads the other side's fields through its own
 * dispatch, so it works against any ValueHolder20 that answers those operations. The static
 * formatMessage helper does not touch any instance.
 */
package app.core;

import java.util.Date;
import java.util.UUID;

import javax.annotation.Nullable;

@KeepMarker4
public final class IdentityRecord extends ValueHolder20 {
   public final UUID uuid;
   public final Date createdAt;
   public final Dispatcher126 scope;
   public final int version;
   public final Hint owner;

   /**
    * Stores the references as given, without copying. createdAt is a mutable Date, so a caller who
    * changes it afterwards changes this record's comparison and hash.
    */
   private IdentityRecord(UUID uuid, Date createdAt, @Nullable @KeepMarker4 Dispatcher126 scope, int version, @Nullable @KeepMarker4 Hint owner) {
      this.uuid = uuid;
      this.createdAt = createdAt;
      this.scope = scope;
      this.version = version;
      this.owner = owner;
   }

   /**
    * The trailing byte is never stored; it only makes this public signature differ from the
    * private one it forwards to.
    */
   public IdentityRecord(UUID uuid, Date createdAt, Dispatcher126 scope, int version, Hint owner, byte marker) {
      this(uuid, createdAt, scope, version, owner);
   }

   private Object handle(int id, Object... args) {
      int selector = id % (0x4f9f5f50 ^ KeyState.key());
      Object result;
      switch (selector) {
         case 1:
            result = new RecordEntry(this, (byte) 0);
            break;
         case 2:
            result = this.version;
            break;
         case 3:
            result = this.owner;
            break;
         case 364:
            result = this.scope;
            break;
         case 694:
            result = this.uuid;
            break;
         case 1749: {
            // Identical references compare equal at once, and anything that is not a ValueHolder20
            // is unequal. Otherwise fields are checked in the order uuid, createdAt, scope,
            // version, owner, and the first mismatch decides. For scope and owner, two nulls count
            // as equal.
            Object other = args[0];
            boolean same = true;
            if (other != this) {
               if (other instanceof ValueHolder20) {
                  ValueHolder20 record = (ValueHolder20) other;
                  // uuid and createdAt are dereferenced without a null check here and in the hash
                  // case, so both must be non-null.
                  if (this.uuid.equals((UUID) record.dispatch(380557)) && this.createdAt.equals((Date) record.dispatch(111046))) {
                     Dispatcher126 scope = this.scope;
                     if ((scope == null ? (Dispatcher126) record.dispatch(146170) == null : scope.equals((Dispatcher126) record.dispatch(130822)))
                           && this.version == ((Integer) record.dispatch(184178)).intValue()) {
                        Hint owner = this.owner;
                        Hint otherOwner = (Hint) record.dispatch(234060);
                        if (owner == null ? otherOwner != null : !owner.equals(otherOwner)) {
                           same = false;
                        }
                     } else {
                        same = false;
                     }
                  } else {
                     same = false;
                  }
               } else {
                  same = false;
               }
            }

            result = same;
            break;
         }
         case 2175: {
            // Folds each field into a running value that is repeatedly multiplied by 1000003; a
            // null scope or owner contributes 0 instead of a hash.
            int hash = (KeyBlender.blend(this.uuid.hashCode(), 1000003) * 1000003 ^ this.createdAt.hashCode()) * 1000003;
            Dispatcher126 scope = this.scope;
            int scopeHash = KeyMixer.mix(hash, scope == null ? 0 : scope.hashCode()) * 1000003;
            int version = this.version;
            Hint owner = this.owner;
            // The bracketed term is a bitwise exclusive-or of version and scopeHash written with
            // and, or and not: version 5 (0101) against 3 (0011) gives 6 (0110).
            result = ViewStyle.mix((~version & scopeHash | ~scopeHash & version) * 1000003, owner != null ? owner.hashCode() : 0);
            break;
         }
         // Builds the text form by appending uuid, createdAt, scope, version and owner in that
         // order, each preceded by a decoded separator, with a decoded closing piece at the end. A
         // null scope or owner is appended by StringBuilder as the word null.
         case 3460: {
            int key = KeyState.key();
            short shift = (short) (key ^ 0x61e0);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharShift charShift = CharShift.of(codePoint);
               codes[count] = charShift.fromCode(charShift.toCode(codePoint) - IntSum.add(IntCombiner.combine(IntAdder.add(shift, shift), shift), count));
               count = count + 1;
            }

            String prefix = new String(codes, 0, count);
            StringBuilder builder = new StringBuilder(prefix).append(this.uuid)
                  .append(FileInfoBuilder.decode("", (short) (SaltStore.value() ^ 0x640a), (short) KeyMixer.mix(SaltStore.value(), 15693)))
                  .append(this.createdAt);
            int scopeKey = KeyState.key();
            StringBuilder scopeBuilder = builder.append(TokenCodec.decode("", (short) (scopeKey ^ 0x377b))).append(this.scope);
            short versionShift = (short) KeyBlender.blend(SeedStore.value(), 1508);
            int[] versionCodes = new int["".length()];
            CodePointReader versionReader = new CodePointReader("");
            int versionCount = 0;
            while (versionReader.hasNext()) {
               int codePoint = versionReader.next();
               CharShift charShift = CharShift.of(codePoint);
               int code = charShift.toCode(codePoint);
               int base = IntAdder.add(IntAdder.add(versionShift, versionShift), versionCount);
               versionCodes[versionCount] = charShift.fromCode(base + code);
               versionCount = versionCount + 1;
            }

            StringBuilder versionBuilder = scopeBuilder.append(new String(versionCodes, 0, versionCount)).append(this.version);
            int ownerKey = KeyState.key();
            result = versionBuilder.append(StringCodec.decode("", (short) (ownerKey ^ 0x2acd))).append(this.owner)
                  .append(CharCodec.decode("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), -21408))).toString();
            break;
         }
         case 3610:
            result = this.createdAt;
            break;
         default:
            // Unhandled selectors reach ValueHolder20 already reduced, not as the original id.
            return super.dispatch(selector, args);
      }

      return result;
   }

   /**
    * Every path returns null. In selector 7 the casts still run, so a non-String key or format
    * throws ClassCastException. String.format still parses the pattern, so a malformed one throws
    * IllegalFormatException.
    */
   public static Object formatMessage(int id, Object... args) {
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
         case 7: {
            String key = (String) args[0];
            String format = (String) args[1];
            Object value = args[2];
            String prefixed = (String) SuspendCollector4.withPrefix(249408, key);
            String.format(format, value);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }

   @Override
   public final boolean equals(Object other) {
      return (Boolean) this.handle(178251, other);
   }

   @Override
   public final int hashCode() {
      return (Integer) this.handle(155655);
   }

   @Override
   public final String toString() {
      return (String) this.handle(84037);
   }
}
