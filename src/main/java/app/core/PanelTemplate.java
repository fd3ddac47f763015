/*
 * An abstract template holding a label, a weight and an array of GlyphData, each with its own
 * weight and float points. The copy constructor copies label and weight and gets items from
 * PathDataParser. In the dispatcher, case 25 either overwrites the existing glyphs one by one or
 * replaces the array. Case 23 turns glyphs into a string of weights and points. Ids are reduced
 * modulo a value built from KeyState.key(), and unknown remainders go to DispatchStub2.
 */
package app.core;

import android.content.res.Resources;

@KeepMarker4
public abstract class PanelTemplate extends DispatchStub2 {
  public String label;

  public int weight;

  /**
   * Stays null unless the copy constructor or case 25 sets it; case 21 returns it and case 24
   * passes it on.
   */
  public GlyphData[] items = null;

  public PanelTemplate(PanelTemplate template) {
    super(null);
    this.label = template.label;
    this.weight = template.weight;
    // items is whatever PathDataParser returns for the template's array.
    this.items = (GlyphData[])PathDataParser.dispatch(115118,new Object[]{template.items});
  }

  public PanelTemplate() {
    super(null);
  }

  private Object dispatchState(int id,Object... args) {
    int reducedId= id%(0x4f9f5f50^KeyState.key());
    switch(reducedId) {
      case 20: {
          return false;
        }
      case 21: {
          return items;
        }
      case 22: {
          return false;
        }
      case 24: {
          int count=(Integer)args[0];
          String prefix= "";
          // Each pass appends one fragment to the previous prefix, so count fragments pile up; a
          // count of zero or less leaves prefix empty.
          for(int i= 0; i < count; i++ ) {
            StringBuilder builder= new StringBuilder().append(prefix);
            short key= (short)BitOps.xor(RandomSource3.nextInt(),-16119);
            int[] codes= new int["jklm".length()];
            CodePointReader reader= new CodePointReader("jklm");
            // n counts the code points written, so the String built afterwards uses only the
            // filled slots of codes.
            int n= 0;
            while (reader.hasNext()) {
              int c= reader.next();
              CharCodec codec= CharCodec.of(c);
              codes[n]= codec.fromCode(codec.toCode(c) - CacheLoadTask.add(key, n));
              n= IntMath2.add(n, 1);
            }
            prefix= builder.append(new String(codes, 0, n)).toString();
          }
          int seed= RandomSeeds.nextSeed();
          // the built text is not returned
          String description= prefix + LabelDecoder.decode("",(short)(~7667 & seed | ~seed & 0x1df3))
              + label + PairDecoder.decode("",(short)(KeyState.key() ^ 0x48be),
              (short)(KeyState.key() ^ 0x3585)) + (String)invoke(237917,new Object[]{items});
          short suffixKey= (short)MaskOps.mix(RandomSource3.nextInt(),-18305);
          int suffixSeed= RandomSource3.nextInt();
          short suffixMask= (short)(~-5013 & suffixSeed | ~suffixSeed & ~0x1394);
          int[] suffixCodes= new int["".length()];
          CodePointReader suffixReader= new CodePointReader("");
          int m= 0;
          while (suffixReader.hasNext()) {
            int c= suffixReader.next();
            CharCodec codec= CharCodec.of(c);
            int code= codec.toCode(c);
            int shifted= IntMath2.add(suffixKey, m) + code;
            suffixCodes[m]= codec.fromCode(shifted + suffixMask);
            m= CacheLoadTask.add(m, 1);
          }
          new String(suffixCodes, 0, m);
          return null;
        }
      case 25: {
          GlyphData[] data= (GlyphData[])args[0];
          // When PathDataParser's comparison of the current and incoming arrays returns true, the
          // existing GlyphData objects are updated in place, so other holders of them see the new
          // values. Otherwise items is replaced with the parser's result for data.
          if((Boolean)PathDataParser.dispatch(168832,items,data)) {
            GlyphData[] items= this.items;
            // The loops are bounded by data's lengths, so items needs at least as many glyphs, and
            // each glyph at least as many points, or an ArrayIndexOutOfBoundsException follows.
            for( int i= 0; i < data.length; i++ ) {
              items[i].weight = data[i].weight;
              for( int j= 0; j < data[i].points.length; j++ ) {
                items[i].points[j] = data[i].points[j];
              }
            }
            return null;
          } else {
            this.items = (GlyphData[])PathDataParser.dispatch(115118,new Object[]{data});
            return null;
          }
        }
      case 23: {
          GlyphData[] glyphs=(GlyphData[])args[0];
          int seed= RandomSeeds.nextSeed();
          short key= (short)(~6641 & seed | ~seed & 0x19f1);
          int[] codes= new int["".length()];
          CodePointReader reader= new CodePointReader("");
          int n= 0;
          while (reader.hasNext()) {
            int c= reader.next();
            CharCodec codec= CharCodec.of(c);
            int code= codec.toCode(c);
            codes[n]= codec.fromCode(IntMath2.add(IntMath2.add(key, key) + key, n) + code);
            n++;
          }
          String operationsStr= new String(codes, 0, n);
          // For each glyph this appends its weight, a separator, then every point followed by a
          // generated string. A glyph with weight w and points {1.0, 3.5} adds w, separator,
          // "1.0", suffix, "3.5", suffix.
          for(int i= 0; i < glyphs.length; i++ ) {
            StringBuilder builder= new StringBuilder().append(operationsStr).append(glyphs[i].weight);
            int separatorSeed= SeedSource.next();
            short separatorKey= (short)((separatorSeed | 0x79b2) & (~separatorSeed | ~31154));
            int[] separatorCodes= new int["".length()];
            CodePointReader separatorReader= new CodePointReader("");
            int m= 0;
            while (separatorReader.hasNext()) {
              int c= separatorReader.next();
              CharCodec codec= CharCodec.of(c);
              int code= codec.toCode(c);
              int shift= CacheLoadTask.add(separatorKey, separatorKey) + m;
              separatorCodes[m]= codec.fromCode(shift + code);
              m= CacheLoadTask.add(m, 1);
            }
            operationsStr= builder.append(new String(separatorCodes, 0, m)).toString();
            float[] points= glyphs[i].points;
            // Points are joined with string concatenation, which builds a new String for each
            // point.
            for(int j= 0; j < points.length; j++ ) {
              float point= points[j];
              int pointSeed= RandomSource3.nextInt();
              operationsStr= operationsStr + point + StringDecoder.decode("",(short)(~-26834 & pointSeed | ~pointSeed & ~0x68d1));
            }
          }
          return operationsStr;
        }
      case 19: {
          Resources.Theme theme= (Resources.Theme)args[0];
          return null;
        }
      default: {
          // Remainders not handled here go to DispatchStub2's invoke with the id already reduced.
          return super.invoke(reducedId,args);
        
      }
    }
  }

  @Override
  public Object invoke(int id,Object... args) {
    return dispatchState(id,args);
  }
}
