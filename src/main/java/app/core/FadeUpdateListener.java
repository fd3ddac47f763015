/*
 * Turns each animation frame into an alpha value, applies it to two layers of the owning
 * controller, and then notifies that controller through its dispatch method. onAnimationUpdate
 * passes the animator to the private applyAlpha routine, which picks its action by reducing the
 * call code modulo a runtime key. A separate static routine parses a JSON document from a reader
 * and rejects input that is neither a DefaultKey node nor fully consumed.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import android.animation.ValueAnimator;

import java.io.IOException;
import java.io.Reader;

@KeepMarker4
public class FadeUpdateListener
  implements ValueAnimator.AnimatorUpdateListener
{
  /**
   * Controller whose primary and secondary layers receive the alpha, and which is dispatched to
   * after each frame.
   */
  public final Controller2 owner;

  public FadeUpdateListener(Controller2 paramController2)
  {
    this.owner = paramController2;
  }

  public static Object parseJson(int paramInt, Object... paramArrayOfObject)
  {
    switch (paramInt % (KeyState.key() ^ 0x4F9F5F50))
    {
    case 2:
      {
        Reader localReader = (Reader)paramArrayOfObject[0];
        try
        {
          // Lets the checked catch clauses below compile.
          if (false)
            throw (ParcelWriteException)null;
          Reader2 localReader2 = new Reader2(localReader);
          SerializableBase localParsedNode = (SerializableBase)RunGuardedHolder.runGuarded(260919, new Object[] { localReader2 });
          // The parsed node is accepted when it is a DefaultKey or when the reader reports
          // END_DOCUMENT; any other case falls through to the error thrown after the try block.
          if ((localParsedNode instanceof DefaultKey) || ((JsonToken)localReader2.invoke(145823, new Object[0]) == JsonToken.END_DOCUMENT))
            return localParsedNode;
        }
        catch (ParcelWriteException localParcelWriteException)
        {
          throw new WrappedException2(localParcelWriteException);
        }
        catch (IOException localIOException)
        {
          // I/O errors become DataException, while write and number-format failures become
          // WrappedException2.
          throw new DataException(localIOException);
        }
        catch (NumberFormatException localNumberFormatException)
        {
          throw new WrappedException2(localNumberFormatException);
        }
        String str = TextDecoder3.decode("", (short)ShortMath2.xor(RandomSeeds.nextSeed(), 7071), (short)ViewStyle.mix(RandomSeeds.nextSeed(), 31724));
        throw new WrappedException2(str);
      }
    default:
      return null;
    }
  }

  private Object applyAlpha(int paramInt, Object[] paramArrayOfObject)
  {
    Object localObject = null;
    switch (paramInt % (KeyState.key() ^ 0x4F9F5F50))
    {
    default:
      break;
    case 2714:
      ValueAnimator localValueAnimator = (ValueAnimator)paramArrayOfObject[0];
      // The animated value must be a Float. For example, 0.5 gives 127.5, which truncates to 127,
      // and 1.0 gives 255.
      int i = (int)(((Float)localValueAnimator.getAnimatedValue()).floatValue() * 255.0F);
      this.owner.primaryLayer.setAlpha(i);
      this.owner.secondaryLayer.setAlpha(i);
      // The controller is dispatched to only after both layers hold the new alpha.
      this.owner.dispatch(306973, new Object[0]);
    }
    // Null is returned on every path, including unmatched codes.
    return localObject;
  }

  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return applyAlpha(paramInt, paramArrayOfObject);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    applyAlpha(186890, new Object[] { paramValueAnimator });
  }
}
