/*
 * Reads characters from a LexState in groups of four and hands each decoded group back to that
 * state. The loop stops early, resetting the cursor, when an Errors check disagrees with a value
 * from this class's own dispatch. It then passes the remaining buffer, with a terminating marker
 * appended, on for tokenizing.
 */
package app.core;

import java.io.IOException;

public final class DispatchImpl implements eil {

  private Object runDispatch(int selector, Object... args) throws IOException {
    switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
      case 492:
        LexState lexState = (LexState) args[0];
        final StringBuilder sb = new StringBuilder();
        // The loop runs while the lex state reports more input, decoding one character per pass
        // and advancing position by one.
        while (((Boolean) lexState.dispatch(0x41933)).booleanValue()) {
          char charValue = ((Character) lexState.dispatch(0x1A3AF)).charValue();
          XmlParserHelper.appendDecodedChar(0x49118, charValue, sb);
          lexState.position = IntOps.add(lexState.position, 1);
          // Only complete groups of four characters are handed on.
          if (sb.length() < 4) {
            continue;
          }
          lexState.dispatch(0x49120, (String) FailureHandler.decodeBase64Group(0x2CF72, sb, 0));
          // Removing the consumed group keeps the buffer below four characters between groups.
          sb.delete(0, 4);
          if (((Integer) Errors.dispatch(0x52708, lexState.text,
              Integer.valueOf(lexState.position),
              Integer.valueOf(((Integer) dispatch(0x17573)).intValue()))).intValue() != ((Integer) dispatch(
              0x4DAC5)).intValue()) {
            // A mismatch resets the cursor and ends reading, leaving any partial group in the
            // buffer.
            lexState.cursor = 0;
            break;
          }
        }
        // The 0x1F unit-separator character closes the leftover characters, possibly none, before
        // they are tokenized.
        ExceptionWrapper2.tokenizeSequence(0x30B66, lexState,
            sb.append('\u001f'));
        return null;
      case 3515:
        return Integer.valueOf(4);
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) throws IOException {
    return runDispatch(selector, args);
  }
}
