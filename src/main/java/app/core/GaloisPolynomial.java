/*
 * Models a polynomial whose coefficients are combined through a GaloisTables instance, stored
 * highest degree first, with operations for sums, products, scaling, shifting, evaluation and text
 * output. Each operation that builds a new polynomial goes through the constructor, which strips
 * leading zero coefficients, so cancelled high terms vanish and an all-zero coefficient array is
 * stored as {0}. All coefficient arithmetic is delegated to field.dispatch, and the binary
 * operations require both operands to have equal fields. A separate static case decides whether
 * one Rect candidate beats another relative to a source rectangle and a direction.
 */
package app.core;

import android.graphics.Rect;

public final class GaloisPolynomial
{
  /**
   * Highest-degree coefficient first: for {3,0,5}, coefficients[0]=3 belongs to x^2 and
   * coefficients[2]=5 is the constant term.
   */
  public final int[] coefficients;
  /**
   * Shared by every polynomial derived from this one; binary operations compare it with equals()
   * before combining coefficients.
   */
  public final GaloisTables field;
  
  /**
   * Rejects an empty array, and drops leading zeros only when there is more than one entry.
   * Example: {0,0,3,1} becomes {3,1}, and {0,0} becomes {0}. When nothing is stripped, the
   * caller's array is stored as is rather than copied.
   */
  public GaloisPolynomial(GaloisTables paramGaloisTables, int[] paramArrayOfInt)
  {
    if (paramArrayOfInt.length == 0) {
      throw new IllegalArgumentException();
    }
    field = paramGaloisTables;
    int i = paramArrayOfInt.length;
    if ((i > 1) && (paramArrayOfInt[0] == 0))
    {
      int j = 1;
      while ((j < i) && (paramArrayOfInt[j] == 0)) {
        j = CacheLoadTask.add(j, 1);
      }
      // Every entry was zero, so the zero polynomial is represented by a single 0 instead of an
      // empty array.
      if (j == i)
      {
        coefficients = new int[] { 0 };
        return;
      }
      coefficients = new int[i - j];
      System.arraycopy(paramArrayOfInt, j, coefficients, 0, coefficients.length);
      return;
    }
    coefficients = paramArrayOfInt;
  }
  
  /**
   * Instance operations are selected by case label after the key-dependent modulo; unknown
   * selectors return null.
   */
  private Object compute(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    // Adds two polynomials coefficient by coefficient, aligning them at the constant term.
    case 1: 
    {
      GaloisPolynomial localGaloisPolynomial1 = (GaloisPolynomial)paramVarArgs[0];
      if (field.equals(localGaloisPolynomial1.field))
      {
        // Short-circuit: when the Boolean query on this polynomial holds, the other operand is
        // returned unchanged. The query on the other operand works the same way in the opposite
        // direction.
        if (((Boolean)dispatch(337662)).booleanValue()) {
          return localGaloisPolynomial1;
        }
        if (((Boolean)localGaloisPolynomial1.dispatch(164997)).booleanValue()) {
          return this;
        }
        int[] larger = coefficients;
        int[] smaller = localGaloisPolynomial1.coefficients;
        // Equal lengths also swap, which is harmless; afterwards larger is never shorter than
        // smaller.
        if (larger.length <= smaller.length)
        {
          int[] swap = larger;
          larger = smaller;
          smaller = swap;
        }
        int[] sum = new int[larger.length];
        // Example: lengths 4 and 2 give diff=2. sum[0..1] are copied from the longer array, sum[2]
        // combines smaller[0] with larger[2], and sum[3] combines smaller[1] with larger[3].
        int diff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, diff);
        for (int i = diff; i < larger.length; i = IntMath2.add(i, 1))
        {
          GaloisTables localGaloisTables1 = field;
          int a = smaller[(i - diff)];
          int b = larger[i];
          sum[i] = ((Integer)localGaloisTables1.dispatch(65230, new Object[] { Integer.valueOf(a), Integer.valueOf(b) })).intValue();
        }
        GaloisTables localGaloisTables2 = field;
        // Passing through the constructor removes leading zeros if the top terms cancelled.
        return new GaloisPolynomial(localGaloisTables2, sum);
      }
      // With unequal fields the operands cannot be combined, so an IllegalArgumentException is
      // thrown carrying a message built at run time.
      short s = (short)BitOps.xor(RandomSource3.nextInt(), -22147);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int j = 0;
      while (reader.hasNext())
      {
        int cp = reader.next();
        CharCodec codec = CharCodec.of(cp);
        codePoints[j] = codec.fromValue(codec.toValue(cp) - CacheLoadTask.add(s, j));
        j = ArithmeticKt.add(j, 1);
      }
      String message = new String(codePoints, 0, j);
      throw new IllegalArgumentException(message);
    }
    // Multiplies by a single term: the first argument is the degree shift n, and the second is the
    // coefficient.
    case 9: 
    {
      int n = ((Integer)paramVarArgs[0]).intValue();
      int i1 = ((Integer)paramVarArgs[1]).intValue();
      if (n < 0) {
        throw new IllegalArgumentException();
      }
      if (i1 == 0) {
        return field.zero;
      }
      int i2 = coefficients.length;
      // The n extra slots at the end stay 0; these are the lowest degrees. Example: {a,b} with n=2
      // becomes {a*c, b*c, 0, 0}, so the degree rises by 2.
      int[] arrayOfInt = new int[n + i2];
      for (int i3 = 0; i3 < i2; i3 = CacheLoadTask.add(i3, 1)) {
        arrayOfInt[i3] = ((Integer)field.dispatch(222550, new Object[] { Integer.valueOf(coefficients[i3]), Integer.valueOf(i1) })).intValue();
      }
      GaloisTables localGaloisTables3 = field;
      return new GaloisPolynomial(localGaloisTables3, arrayOfInt);
    }
    // Full product of two polynomials over the same field, computed as a convolution.
    case 8: 
    {
      GaloisPolynomial localGaloisPolynomial7 = (GaloisPolynomial)paramVarArgs[0];
      if (!field.equals(localGaloisPolynomial7.field)) {
        throw new IllegalArgumentException(StringDecoder3.decode("", (short)(RandomSource3.nextInt() ^ 0xFFFFBAD1)));
      }
      // When either operand reports true for its Boolean query, no product is formed and the
      // field's zero polynomial is returned.
      if ((!((Boolean)dispatch(280107)).booleanValue()) && (!((Boolean)localGaloisPolynomial7.dispatch(268596)).booleanValue()))
      {
        int[] arrayOfInt2 = coefficients;
        int i = arrayOfInt2.length;
        int[] arrayOfInt3 = localGaloisPolynomial7.coefficients;
        int j = arrayOfInt3.length;
        // Product length is i+j-1. Example: lengths 3 and 2 (degrees 2 and 1) give 4 slots, i.e.
        // degree 3.
        int[] arrayOfInt4 = new int[ArithmeticKt.add(CacheLoadTask.add(i, j), -1)];
        for (int k = 0; k < i; k++)
        {
          int m = arrayOfInt2[k];
          for (int i4 = 0; i4 < j; i4 = ArithmeticKt.add(i4, 1))
          {
            // Term k of this polynomial and term i4 of the other land in slot k+i4, counted from
            // the highest degree. Each pair's field product is accumulated there with a second
            // field operation.
            int i5 = IntMath2.add(k, i4);
            GaloisTables localGaloisTables6 = field;
            int i6 = arrayOfInt4[i5];
            int i7 = arrayOfInt3[i4];
            int term = ((Integer)localGaloisTables6.dispatch(88255, new Object[] { Integer.valueOf(m), Integer.valueOf(i7) })).intValue();
            arrayOfInt4[i5] = ((Integer)localGaloisTables6.dispatch(19186, new Object[] { Integer.valueOf(i6), Integer.valueOf(term) })).intValue();
          }
        }
        GaloisTables localGaloisTables5 = field;
        return new GaloisPolynomial(localGaloisTables5, arrayOfInt4);
      }
      return field.zero;
    }
    // Formats the polynomial as text, walking the degree index down to 0 and skipping zero
    // coefficients.
    case 3460: 
    {
      // The builder's initial capacity is eight characters per unit of the returned count.
      int i9 = ((Integer)dispatch(264758)).intValue() * 8;
      StringBuilder localStringBuilder = new StringBuilder(i9);
      for (int i10 = ((Integer)dispatch(230225)).intValue(); i10 >= 0; i10 = ArithmeticKt.add(i10, -1))
      {
        int i11 = ((Integer)dispatch(318474, new Object[] { Integer.valueOf(i10) })).intValue();
        if (i11 != 0)
        {
          // A negative coefficient appends a run-time-built sign string, then is negated so only
          // its magnitude is printed. A positive coefficient after earlier terms appends a
          // separator string instead.
          if (i11 < 0)
          {
            short s = (short)(RandomSource3.nextInt() ^ 0xFFFF9E3D);
            int r = RandomSource3.nextInt();
            short s1 = (short)(~-15121 & r | ~r & ~0x3B10);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int j = 0;
            while (reader.hasNext())
            {
              int cp = reader.next();
              CharCodec codec = CharCodec.of(cp);
              int value = codec.toValue(cp);
              codePoints[j] = codec.fromValue(s + j + value + s1);
              j++;
            }
            localStringBuilder.append(new String(codePoints, 0, j));
            i11 = -i11;
          }
          else if (localStringBuilder.length() > 0)
          {
            short s = (short)BitOps.xor(RandomSource.nextInt(), 28284);
            short s1 = (short)(RandomSource.nextInt() ^ 0x4EEB);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int j = 0;
            while (reader.hasNext())
            {
              int cp = reader.next();
              CharCodec codec = CharCodec.of(cp);
              codePoints[j] = codec.fromValue(CacheLoadTask.add(codec.toValue(cp) - (s + j), s1));
              j++;
            }
            localStringBuilder.append(new String(codePoints, 0, j));
          }
          // A coefficient of 1 is printed only on the constant term; for higher degrees the
          // variable alone implies it.
          if ((i10 == 0) || (i11 != 1)) {
            localStringBuilder.append(i11);
          }
          if (i10 != 0) {
            // Degree 1 is shown as a bare 'x'; higher degrees append a run-time-built string
            // followed by the degree number.
            if (i10 == 1)
            {
              localStringBuilder.append('x');
            }
            else
            {
              int r = KeyState.key();
              short s = (short)((r | 0x4892) & (~r | ~18578));
              int[] codePoints = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int j = 0;
              while (reader.hasNext())
              {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                int value = codec.toValue(cp);
                codePoints[j] = codec.fromValue(value - (s + s + s + j));
                j++;
              }
              localStringBuilder.append(new String(codePoints, 0, j));
              localStringBuilder.append(i10);
            }
          }
        }
      }
      return localStringBuilder.toString();
    }
    // Checks that the fields match, returns this unchanged when the operand's query 6 holds, and
    // otherwise delegates to another case with the polynomial the operand produces for selector
    // 287785.
    case 11: 
    {
      GaloisPolynomial localGaloisPolynomial6 = (GaloisPolynomial)paramVarArgs[0];
      if (!field.equals(localGaloisPolynomial6.field))
      {
        int i13 = RandomSource.nextInt();
        throw new IllegalArgumentException(ProviderHolder9.decode("", (short)((i13 | 0x2B0C) & (~i13 | ~11020)), (short)BitOps.xor(RandomSource.nextInt(), 31245)));
      }
      if (((Boolean)localGaloisPolynomial6.dispatch(6)).booleanValue()) {
        return this;
      }
      return (GaloisPolynomial)dispatch(149644, new Object[] { (GaloisPolynomial)localGaloisPolynomial6.dispatch(287785) });
    }
    // Builds a polynomial where each coefficient is the field result of combining 0 with the
    // original coefficient, in that argument order.
    case 10: 
    {
      int i12 = coefficients.length;
      int[] arrayOfInt1 = new int[i12];
      for (int i13 = 0; i13 < i12; i13 = ArithmeticKt.add(i13, 1))
      {
        GaloisTables localGaloisTables2 = field;
        int i14 = coefficients[i13];
        arrayOfInt1[i13] = ((Integer)localGaloisTables2.dispatch(42212, new Object[] { Integer.valueOf(0), Integer.valueOf(i14) })).intValue();
      }
      GaloisTables localGaloisTables1 = field;
      return new GaloisPolynomial(localGaloisTables1, arrayOfInt1);
    }
    // Scales every coefficient by one field element. A factor of 0 yields the zero polynomial, and
    // 1 returns this object itself without copying.
    case 7: 
    {
      int i1 = ((Integer)paramVarArgs[0]).intValue();
      if (i1 == 0) {
        return field.zero;
      }
      if (i1 == 1) {
        return this;
      }
      int i2 = coefficients.length;
      int[] arrayOfInt2 = new int[i2];
      for (int i3 = 0; i3 < i2; i3 = IntMath2.add(i3, 1)) {
        arrayOfInt2[i3] = ((Integer)field.dispatch(299290, new Object[] { Integer.valueOf(coefficients[i3]), Integer.valueOf(i1) })).intValue();
      }
      GaloisTables localGaloisTables4 = field;
      return new GaloisPolynomial(localGaloisTables4, arrayOfInt2);
    }
    // Tests for the zero polynomial: leading zeros are stripped, so coefficients[0] is 0 only when
    // the array is {0}.
    case 6: 
    {
      boolean bool = coefficients[0] == 0;
      return Boolean.valueOf(bool);
    }
    // Degree is the array length minus one; {0} therefore reports degree 0.
    case 5: 
      return Integer.valueOf(IntMath2.add(coefficients.length, -1));
    case 4: 
      // Returns the internal array itself, so writes by the caller would change this polynomial.
      return coefficients;
    // Coefficient of x^i is read from the end of the array. For {3,0,5}, i=0 gives 5 and i=2 gives
    // 3; i above the degree indexes out of bounds.
    case 3: 
    {
      int i = ((Integer)paramVarArgs[0]).intValue();
      int[] arrayOfInt = coefficients;
      return Integer.valueOf(arrayOfInt[(IntMath2.add(arrayOfInt.length, -1) - i)]);
    }
    // Evaluates the polynomial at the field element n.
    case 2: 
    {
      int n = ((Integer)paramVarArgs[0]).intValue();
      int i11 = 0;
      int i12;
      // At n=0 only the constant term survives, so it is fetched directly.
      if (n == 0)
      {
        i12 = ((Integer)dispatch(19188, new Object[] { Integer.valueOf(0) })).intValue();
      }
      else
      {
        int k = 1;
        // At n=1 every power equals 1, so the result is all coefficients folded together with one
        // field operation, starting from 0.
        if (n == 1)
        {
          int[] arrayOfInt3 = coefficients;
          int i10 = arrayOfInt3.length;
          i12 = 0;
          while (i11 < i10)
          {
            int i14 = arrayOfInt3[i11];
            i12 = ((Integer)field.dispatch(329983, new Object[] { Integer.valueOf(i12), Integer.valueOf(i14) })).intValue();
            i11++;
          }
        }
        else
        {
          // Horner-style loop: starting from the leading coefficient, each step combines n with
          // the running value, then combines that with the next coefficient.
          int[] arrayOfInt3 = coefficients;
          i12 = arrayOfInt3[0];
          int j = arrayOfInt3.length;
          for (; k < j; k = CacheLoadTask.add(k, 1))
          {
            GaloisTables localGaloisTables2 = field;
            int i1 = ((Integer)localGaloisTables2.dispatch(19189, new Object[] { Integer.valueOf(n), Integer.valueOf(i12) })).intValue();
            int i2 = coefficients[k];
            i12 = ((Integer)localGaloisTables2.dispatch(353005, new Object[] { Integer.valueOf(i1), Integer.valueOf(i2) })).intValue();
          }
        }
      }
      return Integer.valueOf(i12);
    }
    }
  }
  
  public static Object dispatchStatic(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    // Decides whether Rect first is a better candidate than Rect second, relative to source in the
    // given direction.
    case 13: 
    {
      int direction = ((Integer)paramVarArgs[0]).intValue();
      Rect source = (Rect)paramVarArgs[1];
      Rect first = (Rect)paramVarArgs[2];
      Rect second = (Rect)paramVarArgs[3];
      boolean inBeam = ((Boolean)BeamGeometry.dispatch(272433, new Object[] { source, first, Integer.valueOf(direction) })).booleanValue();
      boolean better = false;
      // A first candidate outside the beam is never better.
      if (inBeam) {
        // When second lies outside the beam, the in-beam first candidate wins outright.
        if (!((Boolean)BeamGeometry.dispatch(272433, new Object[] { source, second, Integer.valueOf(direction) })).booleanValue())
        {
          better = true;
        }
        else if (((Boolean)BeamComparison.dispatch(11513, new Object[] { Integer.valueOf(direction), source, first, second })).booleanValue())
        {
          // If neither BeamComparison call favours one rectangle, the tie is broken by scores
          // computed from RectDistance and RectOffset through DistanceScore. The lower score wins,
          // and equal scores leave better false.
          better = true;
        }
        else if (!((Boolean)BeamComparison.dispatch(11513, new Object[] { Integer.valueOf(direction), source, second, first })).booleanValue())
        {
          int distance1 = ((Integer)RectDistance.dispatch(168831, new Object[] { Integer.valueOf(direction), source, first })).intValue();
          int offset1 = ((Integer)RectOffset.dispatch(218711, new Object[] { Integer.valueOf(direction), source, first })).intValue();
          int score1 = ((Integer)DistanceScore.dispatch(268593, new Object[] { Integer.valueOf(distance1), Integer.valueOf(offset1) })).intValue();
          int distance2 = ((Integer)RectDistance.dispatch(168831, new Object[] { Integer.valueOf(direction), source, second })).intValue();
          int offset2 = ((Integer)RectOffset.dispatch(218711, new Object[] { Integer.valueOf(direction), source, second })).intValue();
          if (score1 < ((Integer)DistanceScore.dispatch(268593, new Object[] { Integer.valueOf(distance2), Integer.valueOf(offset2) })).intValue()) {
            better = true;
          }
        }
      }
      return Boolean.valueOf(better);
    }
    }
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return compute(paramInt, paramVarArgs);
  }
  
  @Override
  public String toString()
  {
    // Delegates to the formatting case through the key-reduced selector, passing no arguments.
    return (String)compute(14971, new Object[0]);
  }
}
