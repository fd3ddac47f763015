/*
 * An iterator that never yields an element, plus a static helper that measures how far apart two
 * rectangles' centers lie across a focus direction. The static helper and the private instance
 * dispatcher both reduce the incoming id modulo a value built from KeyState.key(), then pick a
 * case from the remainder. Remainders they do not recognise return null. invoke is the public
 * entry to the instance dispatcher.
 */
package app.core;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.NoSuchElementException;

@KeepMarker4
public final class EmptyIterator2 implements Iterator<Object> {
  @Override public boolean hasNext() {
    return false;
  }

  @Override public Object next() {
    throw new NoSuchElementException();
  }

  @Override public void remove() {
    throw new UnsupportedOperationException();
  }
  public static Object getFocusDistance(int id,Object... args) {
    // Case 2 expects args in the order direction (Integer), source Rect, candidate Rect.
    switch(id%(0x4f9f5f50^KeyState.key())) {
      case 2: {
        int dir=(Integer)args[0];
        Rect source=(Rect)args[1];
        Rect candidate=(Rect)args[2];
        int axisDistance;
        // Directions 17 and 66 compare vertical centers, and 33 and 130 compare horizontal
        // centers, so the result is the offset perpendicular to the direction of travel.
        switch(dir) {
          case 17: 	
  			// left: compare the vertical centers
  			int leftCandidateTop=candidate.top;
  			int leftCandidateHeight=candidate.height();
  			int leftCandidateCenter=ArithmeticKt.add(leftCandidateTop, leftCandidateHeight/2);
  			axisDistance=Math.abs(source.top+source.height()/2 - leftCandidateCenter);
  			break;
          case 66: 	
  			// right: compare the vertical centers
  			int rightCandidateTop=candidate.top;
  			int rightCandidateHeight=candidate.height();
  			int rightCandidateCenter=ArithmeticKt.add(rightCandidateTop, rightCandidateHeight/2);
  			axisDistance=Math.abs(source.top+source.height()/2 - rightCandidateCenter);
  			break;
          case 33: 	
  		case 130: 	
  			// up or down: compare the horizontal centers
  			int sourceCenter=source.left;
  			int halfWidth=source.width()/2;
  			// carry-based addition of the half width
  			while (halfWidth != 0) {
  			  int sum=sourceCenter ^ halfWidth;
  			  halfWidth=(sourceCenter & halfWidth) << 1;
  			  sourceCenter=sum;
  			}
  			int candidateLeft=candidate.left;
  			int candidateWidth=candidate.width();
  			int candidateCenter=ArithmeticKt.add(candidateLeft, candidateWidth/2);
  			axisDistance=Math.abs(sourceCenter - candidateCenter);
  			break;
          default: 	
  			// Any direction other than the four handled ones is rejected with
  			// IllegalArgumentException.
  			throw new IllegalArgumentException(RetryOnError.decodeString("",(short)BitOps.xor(RandomSeeds.nextSeed(),8990)));
        }
        // Returns the absolute center offset boxed as an Integer.
        return axisDistance;
      }
      default: {
          return null;
        }
    }
  }
  private Object dispatchEmpty(int id,Object... args) {
    // Remainders 2608, 2168 and 3115 forward to next, hasNext and remove, so the first and last of
    // these always throw.
    switch(id%(0x4f9f5f50^KeyState.key())) {
      case 2608: {
          return next();
        }
      case 2168: {
          return hasNext();
        }
      case 3115: {
          remove();
          return null;
        }
      default: {
          return null;
        }
    }
  }

  public Object invoke(int id,Object... args) {
    return dispatchEmpty(id,args);
  }
}
