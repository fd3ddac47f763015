package app.core;

/**
 * Arithmetic in a binary Galois field whose elements are reduced by a primitive polynomial.
 *
 * <p>Methods returning {@link BinaryPolynomial} instances assume that the caller intends the object
 * to belong to the same {@link FieldContext} field, but this is not checked.
 */
public final class FieldContext {

  public static final FieldContext GF_4096 = new FieldContext(4201, 4096, 1);
  public static final FieldContext GF_1024 = new FieldContext(1033, 1024, 1);
  public static final FieldContext GF_64 = new FieldContext(67, 64, 1);
  public static final FieldContext GF_16 = new FieldContext(19, 16, 1);
  public static final FieldContext GF_256_285 = new FieldContext(285, 256, 0);
  public static final FieldContext GF_256_301 = new FieldContext(301, 256, 1);
  public static final FieldContext GF_256_ALT = FieldContext.GF_256_301;
  public static final FieldContext GF_64_ALT = FieldContext.GF_64;
  public final int[] expTable;
  public final int[] logTable;
  public final BinaryPolynomial zero;
  public final BinaryPolynomial one;
  public final int size;
  public final int primitive;
  public final int generatorBase;

  public FieldContext(int primitive, int size, int generatorBase) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    for (int i = 0; i < IntAdder.plus(size, -1); i = Summation.sum(i, 1)) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new BinaryPolynomial(this, new int[]{0});
    one = new BinaryPolynomial(this, new int[]{1});
  }

  /**
   * Implements both addition and subtraction -- they are the same in GF(size).
   */
  public static Object addOrSubtract(int _i, Object... _ps) {
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 7: {
        int a = (Integer) _ps[0];
        int b = (Integer) _ps[1];
        return ~b & a | ~a & b;
      }
      default:
        return null;
    }
  }

  private Object fieldOp(int _i, Object... _ps) {
    Object _result;
    switch (_i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        // the monomial representing coefficient * x^degree
        int degree = (Integer) _ps[0];
        int coefficient = (Integer) _ps[1];
        if (degree < 0) {
          throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
          _result = zero;
          break;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        _result = new BinaryPolynomial(this, coefficients);
        break;
      }
      case 2: {
        // multiplicative inverse of a
        int a = (Integer) _ps[0];
        if (a == 0) {
          throw new ArithmeticException();
        }
        _result = expTable[Addition.add(this.size - logTable[a], -1)];
        break;
      }
      case 3: {
        // base 2 log of a in GF(size)
        int a = (Integer) _ps[0];
        if (a == 0) {
          throw new IllegalArgumentException();
        }
        _result = logTable[a];
        break;
      }
      case 4: {
        // product of a and b in GF(size)
        int a = (Integer) _ps[0];
        int b = (Integer) _ps[1];
        int product;
        if (a != 0 && b != 0) {
          int[] expTable = this.expTable;
          int[] logTable = this.logTable;
          product = expTable[Addition.add(logTable[a], logTable[b]) % Summation.sum(this.size, -1)];
        } else {
          product = 0;
        }
        _result = product;
        break;
      }
      case 3460: {
        int seed;
        _result = new StringBuilder(LabelDecoder.decode("", (short) ViewStyle.mix(SeedSource.current(), 10933),
            (short) (((seed = SeedSource.current()) | 0x1eb0) & (~seed | ~7856)))).append(Integer.toHexString(primitive))
            .append(',').append(this.size).append(')').toString();
        break;
      }
      default:
        return null;
    }
    return _result;
  }

  public Object dispatch(int _i, Object... _ps) {
    return fieldOp(_i, _ps);
  }

  @Override
  public String toString() {
    return (String) fieldOp(34156);
  }
}
