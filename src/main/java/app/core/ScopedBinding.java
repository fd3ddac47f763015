/*
 * Task wrapper tied to a scope and a key. Its dispatch looks up a binding for the key and throws
 * IllegalStateException with a formatted message when none exists, sending every other reduced
 * code to TaskWrapper. A static helper throws AssertionError when ProbeHolder reports assertions
 * enabled and a condition is false.
 */
package app.core;

@KeepMarker4
public class ScopedBinding extends TaskWrapper {

  public final Descriptor scope;
  /**
   * The binding lookup in dispatch receives this key.
   */
  public final Object key;

  public ScopedBinding(Descriptor scope, Descriptor description, Invoker13 callable, Object key) {
    super(description,callable);
    this.scope = scope;
    this.key = key;
  }

  private Object requireBinding(int systemCode, Object... args){
    int key=0x4f9f5f50^KeyState.key();
    int code=systemCode%key;
    switch (code){
      case 2: {
        // the flag is only unboxed
        ((Boolean) args[0]).booleanValue();
        // A null result means no binding exists for this key and leads to the exception below; a
        // non-null one is returned as is.
        ValueHolder2 binding=(ValueHolder2) CharSubSequence.staticCall(26861,this.key);

        if(binding==null) {
          // Two decoded strings fill this array and become the format arguments for the exception
          // message.
          Object[] decodeArgs = new Object[2];
          short shortx0 = (short) ViewStyle.mix(RandomSource3.nextInt(), -26744);
          int seed0 = RandomSource3.nextInt();
          decodeArgs[0] = ProviderHolder9.decode(
              "",
              shortx0,
              (short) ((seed0 | 0xffffc82f) & (~seed0 | ~-14289))
          );

          int seed1 = RandomSource3.nextInt();
          short shortx = (short) ((seed1 | 0xffff94a2) & (~seed1 | ~-27486));
          int seed2 = RandomSource3.nextInt();
          short shortx1 = (short) (~-18138 & seed2 | ~seed2 & ~0x46d9);
          String szx = "";
          int[] pointss = new int[szx.length()];
          int indexx = 0;
          int pointscodePointx;
          for(CharCursor charCursorx = new CharCursor(szx); charCursorx.hasNext(); ++indexx) {
            int pointx = charCursorx.nextChar();
            CodePointCategory categoryx = CodePointCategory.of(pointx);
            pointscodePointx = categoryx.byteLength(pointx);
            pointss[indexx] = categoryx.toCodePoint(ArithmeticKt.add(shortx, indexx) + pointscodePointx + shortx1);
          }

          decodeArgs[1] = new String(pointss, 0, indexx);
          short shortxx = (short) (RandomSeeds.nextSeed() ^ 0x7d0b);
          short shortxx1 = (short) (RandomSeeds.nextSeed() ^ 0x7523);
          String sz2 = "";
          int[] pointss2 = new int[sz2.length()];
          int index2 = 0;
          for(CharCursor charCursor2 = new CharCursor(sz2); charCursor2.hasNext(); index2 = IntMath2.add(index2, 1)) {
            int point2 = charCursor2.nextChar();
            CodePointCategory category2 = CodePointCategory.of(point2);
            pointss2[index2] = category2.toCodePoint(category2.byteLength(point2) - ((shortxx & index2) + (shortxx | index2)) + shortxx1);
          }

          String sz21 = new String(pointss2, 0, index2);
          // String.format fills the template with both strings; surplus arguments are ignored, and
          // a template asking for more than two throws MissingFormatArgumentException.
          String message = String.format(sz21, decodeArgs);
          throw new IllegalStateException(message);
        }
        return binding;
      }
      default:
        // The parent receives the reduced code, not systemCode.
        return super.dispatch(code, args);
    }
  }

  @Override
  public Object dispatch(int systemCode, Object... args){
    return requireBinding(systemCode,args);
  }

  public static Object checkAssertion(int systemCode,Object ...args){
    int key=0x4f9f5f50^KeyState.key();
    switch (systemCode%key){
      case 11:
        boolean assertion0= (boolean)args[0];
        Invoker13 invoker0=(Invoker13)args[1];
        // This fails only when assertions are enabled and the condition is false; only then is the
        // label fetched from the invoker, so the invoker is not called on success.
        if (ProbeHolder.assertionsEnabled && !assertion0) {
          Object label0 = invoker0.dispatch(169776);
          throw new AssertionError(label0);
        }
    }
    // Every other case, including a passing assertion, returns null.
    return null;
  }

}
