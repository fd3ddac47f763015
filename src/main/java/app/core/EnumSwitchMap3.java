/*
 * Table mapping each Mode ordinal to a switch case number: FIRST to 1 and SECOND to 2, with any
 * other ordinal left at 0.
 */
package app.core;

public final class EnumSwitchMap3 
{
	public static final int[] $SwitchMap$app$core$Mode = new int[Mode.values().length];

	static 
	{
		$SwitchMap$app$core$Mode[Mode.FIRST.ordinal()] = 1;
		$SwitchMap$app$core$Mode[Mode.SECOND.ordinal()] = 2;
	}
}
