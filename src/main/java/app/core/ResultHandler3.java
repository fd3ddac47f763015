/*
 * A static helper runs a BinaryOp inside a ResumeContinuation2 scope built from a continuation. An
 * instance dispatcher accepts two Throwables and returns null. Both reduce the id modulo a value
 * built from KeyState.key() first.
 */
package app.core;

@KeepMarker4
public final class ResultHandler3 extends EmptyDispatcher {
  public static Object awaitResult(int id,Object... args)
  { switch(id%(0x4f9f5f50^KeyState.key())) {
      case 3: {
          BinaryOp p=(BinaryOp)args[0];
          Dispatchable124 c=(Dispatchable124)args[1];
          // The scope pairs c with a value from c's own dispatcher, so p runs with c as its
          // continuation.
          ResumeContinuation2<Object> fmScope= new ResumeContinuation2<Object>((Dispatchable134)c.dispatch(169920), c);
          Object t= 
              EncryptedSourceHolder.dispatchStatic(230222,fmScope,fmScope,p);
          // When the call suspends, ElapsedTime is given the continuation and the SUSPENDED marker
          // is passed back as is; otherwise the immediate result is returned.
          if (t == SuspendMarker.SUSPENDED) {
            ElapsedTime.checkArgument(337665,c);
          }
          return t;
      }
      default: {
          return null;
        }
    }
  }

  private Object dispatchPair(int id,Object... args) {
    switch(id%(0x4f9f5f50^KeyState.key())) {
      case 1: {
          Throwable p1=(Throwable)args[0];
          Throwable p2=(Throwable)args[1];
          return null;
        }
      default: {
          return null;
        }
    }
  }

  @Override
  public Object dispatch(int id,Object... args) {
    return dispatchPair(id,args);
  }
}
