/*
 * Static newList returns a new ArrayList for reduced id 2. Instance dispatch throws
 * IllegalStateException for reduced id 276, with a message built code point by code point from two
 * seed-derived keys. Every other id returns null from both entries.
 */
package app.core;

import java.util.ArrayList;

@KeepMarker4
public final class DispatchStub implements Dispatchable83
{
	public static Object newList(int leftHash, Object...args)
	{
		int methodId = leftHash % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 2:
        	return new ArrayList<Object>();
        }
        return null;
	}
    
    @Override
    public Object dispatch(int leftHash, Object... args)
    {
        return dispatchError(leftHash, args);
    }
    
	private Object dispatchError(int i, Object... args)
	{
		int methodId = i % (0x4F9F5F50 ^ KeyState.key());
        switch (methodId)
        {
        case 276:
			final int seed4 = SeedProvider.nextInt();
			final short keys8 = (short)((seed4 | 0xffffc929) & (~seed4 | ~-14039));
			final int seed6 = SeedProvider.nextInt();
			final short seeds1 = (short)((seed6 | 0xffffc2e5) & (~seed6 | ~-15643));
			final String buffer2 = "";
			final int[] codePoints2 = new int[buffer2.length()];
			final CharCursor input2 = new CharCursor(buffer2);
			int i2 = 0;
			while (input2.hasNext())
			{
				final int unit2 = input2.nextChar();
				final CodePointCategory decl2 = CodePointCategory.of(unit2);
				final int unitSize2 = decl2.byteLength(unit2);
				final int u2 = IntMath2.mix(keys8, i2);
				// Each code point comes from the unit size minus the first key mixed with the
				// position, plus the second key.
				codePoints2[i2] = decl2.toCodePoint(CacheLoadTask.add(unitSize2 - u2, seeds1));
				// (i & 1) + (i | 1) is i + 1. For example, i = 2 gives 0 + 3, and i = 3 gives 1 +
				// 3.
				i2 = (i2 & 1) + (i2 | 1);
			}
			final String text2 = new String(codePoints2, 0, i2);
			throw new IllegalStateException(text2);
        }
        return null;
	}
}
