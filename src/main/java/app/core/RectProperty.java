/*
 * Property that reads and writes a View's Rect through ViewReflect, plus a static helper that
 * appends an Iterable into a List while refusing null elements. get and set pass fixed codes to
 * runRect, where case 3 fetches the rect and case 4 applies one; the remainder modulo a
 * KeyState-derived value picks the case. The helper records the list's starting size. If a null
 * element turns up, it removes everything added so far and then throws.
 */
package app.core;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.Ckk;

@KeepMarker4
public final class RectProperty extends Property {
  public RectProperty(Class type, String name) {
    super(type, name);
  }

  private Object runRect(int op, Object... args) {
    Rect rect = null;
    switch (op % (1335844688 ^ KeyState.key())) {
      case 3:
        View view = (View) args[0];
        rect = ViewReflect.getRect(view);
        break;
      case 4:
        Object target = (Object) args[0];
        Object value = (Object) args[1];
        View v = (View) target;
        Rect r4 = (Rect) value;
        ViewReflect.handleStatic(161266, v, r4);
        break;
      default:
        return null;
    }
    // Only the read branch fills rect, so the write branch returns null.
    return rect;
  }

  public static Object addAllChecked(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 2:
        Iterable iterable = (Iterable) args[0];
        List list = (List) args[1];
        ByteCodec.requireNonNull(iterable);
        // ItemList4 sources are copied element by element from their own item list. Ckk elements
        // go through a dedicated dispatch call, and other items are added as String.
        boolean isItemList = iterable instanceof ItemList4;
        int _dkey1 = RandomSeeds.nextSeed();
        short _l0 = (short) (~3539 & _dkey1 | 0xdd3 & ~_dkey1);
        int[] _cparts1 = new int["".length()];
        CharCursor _citer1 = new CharCursor("");
        int _cidx1 = 0;
        while (_citer1.hasNext()) {
          int _cc1 = _citer1.nextChar();
          CodePointCategory _ccat1 = CodePointCategory.of(_cc1);
          _cparts1[_cidx1] = _ccat1.toCodePoint(_ccat1.byteLength(_cc1) - ((_l0 & _l0) + (_l0 | _l0) + _cidx1));
          _cidx1 = IntMath2.add(_cidx1, 1);
        }
        String suffix = new String(_cparts1, 0, _cidx1);
        String prefix = TextDecoder2.decode("",(short)(RandomSource.nextInt() ^ 0xa5));
        int nullIndex;
        Object element;
        int startSize;
        if (isItemList) {
          List items = (List) ((ItemList4) iterable).dispatch(374786);
          ItemList4 target = (ItemList4) list;
          startSize = list.size();
          Iterator it = items.iterator();
          while (it.hasNext()) {
            element = it.next();
            if (element == null) {
              nullIndex = target.size() - startSize;
              String message = new StringBuilder(37).append(prefix).append(nullIndex).append(suffix).toString();
              // Removal walks back from the last index to startSize, so removals don't shift
              // elements still to be removed. For example, start 2 and size 5 removes indexes 4,
              // 3, then 2.
              for (int index = ArithmeticKt.add(target.size(), -1); index >= startSize; index = ArithmeticKt.add(index, -1)) {
                target.remove(index);
              }
              throw new NullPointerException(message);
            } else if (element instanceof Ckk) {
              target.dispatch(52226,(Ckk) element);
            } else {
              target.add((String) element);
            }
          }
        } else if (iterable instanceof Marker59) {
          list.addAll((Collection) iterable);
        } else {
          // Capacity is reserved only when the list is an ArrayList and the source is a
          // Collection, so the loop below avoids repeated growth.
          if (list instanceof ArrayList) {
            if (iterable instanceof Collection) {
              ((ArrayList) list).ensureCapacity(ArithmeticKt.add(list.size(), ((Collection) iterable).size()));
            }
          }
          startSize = list.size();
          Iterator it = iterable.iterator();
          while (it.hasNext()) {
            element = it.next();
            if (element == null) {
              // The index in the message counts elements taken from this Iterable, not positions
              // in the list. A null as the third item reports 2.
              nullIndex = list.size() - startSize;
              String message = new StringBuilder(37).append(prefix).append(nullIndex).append(suffix).toString();
              for (int index = IntMath2.add(list.size(), -1); index >= startSize; index = CacheLoadTask.add(index, -1)) {
                list.remove(index);
              }
              throw new NullPointerException(message);
            }
            list.add(element);
          }
        }
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int op, Object... args) {
    return runRect(op, args);
  }

  @Override
  public Object get(Object o) {
    return (Object) runRect(237897, o);
  }

  @Override
  public void set(Object obj, Object value) {
    this.runRect(57559, obj, value);
  }
}
