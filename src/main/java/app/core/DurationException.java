/*
 * Divides invoke(42215)'s Long by 3,600,000, truncating: 5,400,000 gives 1.
 */
package app.core;

public class DurationException extends RuntimeException {
	public static long toHours(ItemList itemList) {
		return (Long) itemList.invoke(42215) / 1000L / 60L / 60L;
	}
}
