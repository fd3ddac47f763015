/*
 * Packs a BitSet into a list of 64-bit words through one dispatch entry. Bit k of the set goes to
 * word k / 64, at bit k % 64.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;

public final class BitSetConverter
{
	public static Object bitSetToLongs(int i, Object...args)
	{
		int methodId = i % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 1:
        	BitSet bitSet1 = (BitSet) args[0];
            int n2 = IntMath2.mix(bitSet1.length(), 63) / 64;
    
    		java.util.List<Long> result = new ArrayList<Long>(n2);
    		int counti1 = 0;
    		while(counti1 < n2)
    		{
    			long wordi2 = 0L;
    			int counti3 = 0;
    			while(counti3 < 64)
    			{
    				final int bitIndex2 = IntMath2.mix(counti1 << 6, counti3);
    				// Stops filling the current word at length(), so bits above the highest set
    				// bit stay zero.
    				if (bitIndex2 >= bitSet1.length())
    				{
    				    break;
    				} if (bitSet1.get(bitIndex2))
    				{	
    					// -1 - (~w & ~mask) is w | mask, which sets bit counti3. For example, w =
    					// 0b0101 with counti3 = 1 gives 0b0111.
    					wordi2 = -1L - (-1L - wordi2 & -1L - (1L << counti3));
    				}
    				counti3++;
    			}
    			result.add(Long.valueOf(wordi2));
    			counti1 = ArithmeticKt.add(counti1, 1);
    		}
    		return result;
        }
        // Any reduced id other than 1 returns null.
        return null;
	}
}
