/*
 * Declares one dispatch method taking an integer selector and arguments.
 */
package app.core;

@Keep2
public interface ValueSink
{
    Object dispatch(int what, Object... lx);
}
