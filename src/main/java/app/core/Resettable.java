/*
 * Contract combining a selector-style invoke with a clear operation.
 */
package app.core;

public interface Resettable {
	Object invoke(int filter, Object... options);
	void clear();
}
