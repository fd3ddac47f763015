package app.core;

import android.net.TrafficStats;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.Socket;
import java.net.SocketException;

@KeepMarker4
public final class WildcardTypeImpl2 implements WildcardType, Serializable {
  private static final long SERIAL_VERSION = 0L;
  public final Type lowerBound;
  public final Type upperBound;

  public WildcardTypeImpl2(Type[] upperBounds, Type[] lowerBounds) {
    ArgumentChecks.checkArgument(341498, lowerBounds.length <= 1);
    ArgumentChecks.checkArgument(341498, upperBounds.length == 1);
    if (lowerBounds.length == 1) {
      NullChecks.checkNotNull(207202, lowerBounds[0]);
      TypeUtils2.checkNotPrimitive(360681, lowerBounds[0]);
      ArgumentChecks.checkArgument(341498, upperBounds[0] == Object.class);
      this.lowerBound = (Type) ViewBinder7.toTypeToken(103603, lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      NullChecks.checkNotNull(207202, upperBounds[0]);
      TypeUtils2.checkNotPrimitive(360681, upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = (Type) ViewBinder7.toTypeToken(103603, upperBounds[0]);
    }
  }

  public static Object socketOps(int _i, Object... _ps) throws SocketException {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        TrafficStats.untagSocket((Socket) _ps[0]);
        return null;
      default:
        return null;
    }
  }

  private Object dispatchWildcard(int _i, Object... _ps) {
    Object _result;
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1749: {
        Object other = _ps[0];
        _result = other instanceof WildcardType && (Boolean) GenericAdapterFactory.typesEqual(341495, this, (WildcardType) other);
        break;
      }
      case 2020: {
        Type lower = this.lowerBound;
        _result = lower != null ? new Type[]{lower} : TypeResolver2.EMPTY_TYPES;
        break;
      }
      case 2096:
        _result = new Type[]{this.upperBound};
        break;
      case 2175: {
        Type lower = this.lowerBound;
        int hash;
        if (lower != null) {
          hash = lower.hashCode();
          // Adds 31 using only bitwise operations
          int carry = 31;
          while (carry != 0) {
            int partial = hash ^ carry;
            carry = (hash & carry) << 1;
            hash = partial;
          }
        } else {
          hash = 1;
        }
        int upperHash = upperBound.hashCode() + 31;
        _result = ~upperHash & hash | ~hash & upperHash;
        break;
      }
      case 3460: {
        StringBuilder builder;
        Type bound;
        if (this.lowerBound != null) {
          builder = new StringBuilder();
          builder.append(StringDecoder.decode("", (short) KeyMix.combine(SeedSource.current(), 28317),
              (short) (SeedSource.current() ^ 0x1bf3)));
          bound = this.lowerBound;
        } else {
          if (upperBound == Object.class) {
            int seed = SeedSource.current();
            short key1 = (short) ((seed | 0x6206) & (~seed | ~25094));
            int seed2 = SeedSource.current();
            short key2 = (short) (~16245 & seed2 | ~seed2 & 0x3f75);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              chars[count] = codec.fromIndex(IntAdder.plus(codec.toIndex(codePoint) - IntAdder.plus(key1, count), key2));
              count = Addition.add(count, 1);
            }
            _result = new String(chars, 0, count);
            break;
          }
          builder = new StringBuilder();
          short key = (short) ViewStyle.mix(SeedSource.current(), 20575);
          int[] chars = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            int offset = Addition.add(key, key) + key;
            chars[count] = codec.fromIndex(value - ((offset & count) + (offset | count)));
            count = Addition.add(count, 1);
          }
          builder.append(new String(chars, 0, count));
          bound = upperBound;
        }
        _result = builder.append((String) OnceIterator.typeName(126623, bound)).toString();
        break;
      }
      default:
        return null;
    }
    return _result;
  }

  public Object dispatch(int _i, Object... _ps) {
    return dispatchWildcard(_i, _ps);
  }

  @Override public boolean equals(Object obj) {
    return (Boolean) dispatchWildcard(350916, obj);
  }

  @Override public Type[] getLowerBounds() {
    return (Type[]) dispatchWildcard(117130);
  }

  @Override public Type[] getUpperBounds() {
    return (Type[]) dispatchWildcard(243827);
  }

  @Override public int hashCode() {
    return (Integer) dispatchWildcard(274602);
  }

  @Override public String toString() {
    return (String) dispatchWildcard(133918);
  }
}
