/*
 * Converts a float to BigDecimal through String.valueOf, so 0.1f becomes 0.1 rather than its exact
 * binary value.
 */
package app.core;

import java.math.BigDecimal;

public final class FloatDecimal {
  private FloatDecimal() {}

  public static Object floatToDecimal(int systemCode,Object ...args){
     Object go=null;
      int key=0x4f9f5f50^KeyState.key();
      switch (systemCode%key){
        case 2:
         float avgFloat= (float)args[0];
          go= new BigDecimal(String.valueOf(avgFloat));
      }
      return go;
  }

}
