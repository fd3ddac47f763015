/*
 * parseQuery goes through dispatch. A Scanner splits the URI's raw query into parameters using a
 * decoded delimiter. A decoded pattern splits each parameter into a name and an optional value,
 * and both parts are URL-decoded with the given charset through another dispatch case. Results go
 * into a HashMap, so a repeated name keeps its last value and map order need not follow the query.
 * An absent or empty query gives an immutable empty map.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Utility class for parsing URI query parameters.
 */
@Preserved
@KeepForSdk
public class UrlQueryParser {
  /**
   * This pattern and the two below are compiled once when the class loads. A
   * PatternSyntaxException there fails class initialization.
   */
  private static final Pattern queryPattern =
      Pattern.compile(StringDecoder3.decode("", (short) MaskOps.xor(SeedProvider.seed(), -6611)));
  private static final Pattern delimiterPattern;
  private static final Pattern pairPattern;

  static {
    short keyA = (short) ViewStyle.mix(KeyState.key(), 12776);
    short keyB = (short) (KeyState.key() ^ 15841);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphMapper mapper = GlyphMapper.of(codePoint);
      // Each code point moves back by two keys plus its position, within its GlyphMapper set.
      codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (keyA + length) - keyB);
      length = Increment.add(length, 1);
    }
    delimiterPattern = Pattern.compile(new String(codePoints, 0, length));
    int seedA = SeedProvider.seed();
    int seedB = SeedProvider.seed();
    pairPattern =
        Pattern.compile(StringDecoder.decode(
            "", (short) (~-834 & seedA | ~seedA & ~0x341),
            (short) ((seedB | 0xffffc976) & (~seedB | ~-13962))));
  }

  private UrlQueryParser() {}

  /** Parses the query parameters of a URI to a map of String. */
  @Preserved
  @KeepForSdk
  public static Map<String, String> parseQuery(URI uri, String charsetName) {
    // The map comes from the dispatch case that parses a whole URI; a code that reduces to no case
    // would return null here.
    return (Map) dispatch(257083, uri, charsetName);
  }

  public static Object dispatch(int _methodId, Object... _args) {
    // The code is reduced modulo a key-derived divisor. Case 3 decodes one component and case 4
    // parses a whole URI.
    switch (_methodId % (0x4f9f5f50 ^ KeyState.key())) {
      case 3: {
        String encoded = (String) _args[0];
        String charsetName = (String) _args[1];
        // A null charset name is replaced by a decoded default before decoding.
        if (charsetName == null) {
          int seed = RandomSource.nextInt();
          charsetName = StringDecoder.decode("", (short) (~11887 & seed | ~seed & 0x2e6f),
              (short) ViewStyle.mix(RandomSource.nextInt(), 20462));
        }
        try {
          return URLDecoder.decode(encoded, charsetName);
        } catch (UnsupportedEncodingException e) {
          // An unsupported charset is reported as an unchecked IllegalArgumentException wrapping
          // the original exception. URLDecoder also throws IllegalArgumentException itself for
          // malformed percent escapes.
          throw new IllegalArgumentException(e);
        }
      }
      case 4: {
        URI uri = (URI) _args[0];
        String charsetName = (String) _args[1];
        Map<String, String> result = Collections.emptyMap();
        // getRawQuery keeps percent escapes, so each component is decoded only after splitting.
        // Decoding first would make escaped separators split the query.
        String rawQuery = uri.getRawQuery();
        // A null or empty raw query skips parsing and returns Collections.emptyMap, which rejects
        // changes.
        if (rawQuery != null && rawQuery.length() > 0) {
          Map<String, String> params = new HashMap<>();
          result = params;
          Scanner scanner = new Scanner(rawQuery);
          // Decodes the separator between query parameters.
          short delimiterKey = (short) (RandomSeeds.nextSeed() ^ 0x632c);
          int[] delimiterChars = new int["".length()];
          CodePointReader delimiterReader = new CodePointReader("");
          int delimiterLength = 0;
          while (delimiterReader.hasNext()) {
            int codePoint = delimiterReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            delimiterChars[delimiterLength] = mapper.fromIndex(
                mapper.toIndex(codePoint) - (delimiterKey + delimiterKey + delimiterKey + delimiterLength));
            delimiterLength++;
          }
          scanner.useDelimiter(new String(delimiterChars, 0, delimiterLength));
          while (scanner.hasNext()) {
            // String.split drops trailing empty pieces. A parameter that ends with the separator
            // therefore yields one piece and a null value.
            String[] pair = scanner.next()
                .split(SymbolDecoder.decode("", (short) ViewStyle.mix(KeyState.key(), 14434),
                    (short) MaskOps.xor(KeyState.key(), 22450)));
            // Zero pieces, or more than two, reject the whole query with an
            // IllegalArgumentException. Parameters already placed in the map are lost with it.
            if (pair.length != 0 && pair.length <= 2) {
              String name = (String) dispatch(80580, pair[0], charsetName);
              // A name without a second piece maps to null, and a later repeat of a name
              // overwrites the earlier value.
              String value = null;
              if (pair.length == 2) {
                value = (String) dispatch(80580, pair[1], charsetName);
              }
              params.put(name, value);
              continue;
            }
            short errorKey = (short) MaskOps.xor(KeyState.key(), 30283);
            int[] errorChars = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorLength = 0;
            while (errorReader.hasNext()) {
              int codePoint = errorReader.next();
              GlyphMapper mapper = GlyphMapper.of(codePoint);
              errorChars[errorLength] = mapper.fromIndex(
                  (errorKey + errorKey + errorKey + errorLength) + mapper.toIndex(codePoint));
              errorLength++;
            }
            throw new IllegalArgumentException(new String(errorChars, 0, errorLength));
          }
        }
        return result;
      }
      default:
        return null;
    }
  }
}
