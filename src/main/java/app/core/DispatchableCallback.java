/*
 * Redeclares the inherited dispatch method, taking an int op and variable arguments.
 */
package app.core;

public interface DispatchableCallback 
	extends ExtendedDispatcher2 
{
	@Override
	Object dispatch(int __op, Object... args);
}
