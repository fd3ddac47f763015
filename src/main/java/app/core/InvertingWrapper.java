/*
 * A ByteGrid view over another grid that reports each of its byte values inverted as 255 minus the
 * value. Each call reduces the id, then does one of three things. It forwards to the delegate and
 * wraps any grid result in a new InvertingWrapper, so the inversion carries over. It inverts the
 * delegate's row or full byte output. Or it falls back to the ByteGrid dispatcher.
 */
package app.core;

//InvertingWrapper.java
public final class InvertingWrapper extends ByteGrid {
  public final ByteGrid delegate;

  public InvertingWrapper(ByteGrid delegate) {
    super(delegate.width, delegate.height);
    this.delegate = delegate;
  }
  
  private Object dispatchImage(int id,Object... args) {
    int reducedId= id%(0x4f9f5f50^KeyState.key());
    switch(reducedId) {
      case 1: {
          int x=(Integer)args[0];
          int y=(Integer)args[1];
          int w=(Integer)args[2];
          int h=(Integer)args[3];
          // The region grid the delegate returns is wrapped again, so reads from it stay inverted.
          return new InvertingWrapper((ByteGrid)delegate.dispatch(88252,x,y,w,h));
        }
      case 7: {
          return new InvertingWrapper((ByteGrid)delegate.dispatch(257086));
        }
      case 8: {
          return new InvertingWrapper((ByteGrid)delegate.dispatch(283946));
        }
      case 6: {
          return ((Boolean)delegate.dispatch(222552)).booleanValue();
        }
      case 5: {
          return ((Boolean)delegate.dispatch(7679)).booleanValue();
        }
      case 4: {
          // Hands back the underlying grid, whose values are not inverted.
          return delegate;
        }
      case 3: {
          int y=(Integer)args[0];
          byte []row=(byte[])args[1];
          byte[] bytes= (byte[]) delegate.dispatch(111276,y,row);
          // Only the first width entries are inverted. The array the delegate returned is changed
          // in place and then returned.
          for( int x= 0, size= width; x < size; x = IntMath2.add(x,1) ) {
            bytes[x] = (byte) (255 - ErrorMessage.bitwiseAnd(bytes[x], 255));
          }
          return bytes;
        }
      case 2: {
          byte []bytes=(byte[])delegate.dispatch(360680);
          // Allocates width*height bytes and assumes the delegate's array has at least that many.
          // Because of the (byte) cast, masking is not needed: a stored -1 gives 255-(-1)=256,
          // which casts to 0.
          byte[] inverted = new byte[width * super.height];
          for( int i= 0, size= inverted.length; i < size; i = IntMath2.add(i,1) ) {
            inverted[i] = (byte) (255 - bytes[i]);
          }
          return inverted;
        }
      default: {
          return super.dispatch(reducedId,args);
        
      }
    }
  }

  @Override
  public Object dispatch(int id,Object... args) {
    return dispatchImage(id,args);
  }
}
