/*
 * Stores a NamedHolder and a ValueSource given at construction. sync forwards to dispatchLocal,
 * where cases 1831 and 2389 only read both fields, and every code returns null.
 */
package app.core;

@KeepMarker4
public class PairHolder3 implements Invocable11
{
  public final NamedHolder first;
  public final ValueSource second;

  public PairHolder3(NamedHolder first, ValueSource second)
  {
    this.first = first;
    this.second = second;
  }

  @Override
  public Object sync(int code, Object... args)
  {
    return dispatchLocal(code, args);
  }

  @SuppressWarnings({"unused", "RedundantThrows"})
  private Object dispatchLocal(int code, Object... args)
  {
    // The case is chosen by the remainder of code divided by a key-derived value.
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1831: {
        ValueSource second = this.second;
        NamedHolder first = this.first;
        break;
      }
      case 2389: {
        ValueSource second = this.second;
        NamedHolder first = this.first;
        break;
      }
      default:
        return null;
    }
    return null;
  }
}
