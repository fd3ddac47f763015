/*
 * Holds a character-append helper and an XML step that builds a ListenerRegistry from a parser,
 * its attributes and a theme. createFromXml returns null if the registry call throws, because the
 * exception is caught and not rethrown. Both methods choose their branch from the op remainder
 * modulo a KeyState-derived value.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

import app.core.Oak;

@KeepMarker4
public class XmlParserHelper implements Invokable2 {
  public static Object appendDecodedChar(int op, Object... args) throws IOException {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 2:
        char c = (Character) args[0];
        StringBuilder sb = (StringBuilder) args[1];
        // Characters from space through '?' are kept as they are. '@' through '^' are shifted down
        // by 64, so 'A' (65) becomes 1. Anything else goes to CharScanner.
        if (c >= ' ' && c <= '?') {
          sb.append(c);
        } else if (c >= '@' && c <= '^') {
          sb.append((char) (c - 64));
        } else {
          CharScanner.dispatch(76748, c);
        }
        return null;
      default:
        return null;
    }
  }

  private Object createFromXml(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 996:
        Context context = (Context) args[0];
        XmlPullParser parser = (XmlPullParser) args[1];
        AttributeSet attrs = (AttributeSet) args[2];
        Resources.Theme theme = (Resources.Theme) args[3];
        ListenerRegistry gx = null;
        try {
          // Any exception is caught here, not only parse errors, which leaves gx null.
          gx = (ListenerRegistry) ListenerRegistry.handleStatic(218716, context, context.getResources(), parser, attrs, theme);
        } catch (Exception ex) {
          int _de = RandomSeeds.nextSeed();
          short _dec = (short) Oak.Q(_de, 3919);
          int[] _arr = new int[""
              .length()];
          CharCursor iter = new CharCursor("");
          int idx = 0;
          while (iter.hasNext()) {
            int cp = iter.nextChar();
            CodePointCategory cat = CodePointCategory.of(cp);
            int byteLen = cat.byteLength(cp);
            int offset = CacheLoadTask.add(CacheLoadTask.add((_dec & _dec) + (_dec | _dec), _dec), idx);
            _arr[idx] = cat.toCodePoint(byteLen - offset);
            idx = IntMath2.add(idx, 1);
          }
          String _prefix = new String(_arr, 0, idx);
          int _k = KeyState.key();
          int _sl = _k & ~11187 | 0x2bb3 & ~_k;
          int _roff = Oak.Q(KeyState.key(), 13740);
          String decoded = ContentChangeObserver.decode("",
              (short)_sl, (short)_roff);
        }
        // Callers get null both when the registry call fails and when the code is unmatched.
        return gx;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return createFromXml(op, args);
  }
}
