/*
 * Dispatches selectors, reduced modulo a value derived from KeyState.key(), to one of three paths:
 * attribute loading from XML, a fixed true answer, or the PanelTemplate handler. Case 1 first
 * checks the parser against a decoded attribute name. If that check passes, it reads the label and
 * item strings into the inherited label and items fields.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.TypedArray;

@KeepMarker4
public class ThemeStyle2 extends PanelTemplate {

    private Object inflateAttributes( int code, Object ... args)  {

        int Md = 0x4f9f5f50 ^ KeyState.key();
        Boolean bool0 = null;
        switch( (code % Md ))  {

            case 1:  {
                Resources rs = (Resources) args[0];
                android.util.AttributeSet attrs = (android.util.AttributeSet) args[1];
                Resources.Theme aTheme = (Resources.Theme) args[2];
                org.xmlpull.v1.XmlPullParser pop = (org.xmlpull.v1.XmlPullParser) args[3];

                String attr = "vfxkFbt`";
			    short csk = (short) PrefixFilteredLines.xor( RandomSource3.nextInt(), -22767);
                attr = StringDecoder7.decodeString( attr, csk);
                // A false check leaves both fields untouched; case 1 returns null either way.
                if( !(Boolean) ThemeAttributes3.resolveAttribute2( 364532, pop, attr) )  break;


                TypedArray As = ThemeAttributes3.obtainStyledAttributes(rs, aTheme, attrs, AttrIds14.LABEL_ITEMS);

                String wLabel = As.getString( 0);
                if( wLabel != null )
                    label = wLabel;

                // Index 1 is parsed by PathDataParser only when present, so a missing value keeps
                // the previous items.
                String wItems = As.getString( 1);
                if( wItems != null )  {
                    items = (GlyphData[]) PathDataParser.dispatch( 107442, wItems);
                }
                As.recycle();

            }  break;

            case 22:
                bool0 = true;
                break;

			default:
				// Super receives the already reduced selector, not the original code.
				return super.invoke(code % Md, args);
        }

        return bool0;
    }







    public static Object asIterable( int code, Object ... args ){
	
	int Md = 0x4f9f5f50 ^ KeyState.key();
	switch( (code % Md )){
		
		case 4: {
			
			Object srcTag = (Object) args[0];
			String errMsg = (String) args[1];
			
			// A Tag2 that is not also a Marker17 is reported through CastSuspendTask.throwCast
			// with errMsg before the conversion.
			if( srcTag instanceof Tag2 && ( !(srcTag instanceof Marker17))  ){
				
				 CastSuspendTask.throwCast( 303131, errMsg);
			}

			return (Iterable) ByteItems.dispatchStatic( 257085, srcTag);
		}
		
	}
	
	return null;
}



    public ThemeStyle2()  {}
	
    public ThemeStyle2( ThemeStyle2 style )  {  super( style);  }
	


    @Override public Object invoke( int code, Object ... args) {

        return inflateAttributes( code, args);

    }
}
