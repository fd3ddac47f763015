/*
 * Reports the storage state for a File, and holds two strings decoded once when the class loads.
 * From API 19 it asks Environment directly. On older releases it returns the external-storage
 * state only for paths under the external storage directory, and a decoded fallback string for
 * anything else.
 */
package app.core;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class StorageUtil {
   private static final String stateName;
   public static final String mediaKey;

   private StorageUtil() {
   }

   public static Object getStorageState(int processor, Object... key) {
      switch (processor % (0x4f9f5f50 ^ KeyState.key())) {
         case 3:
            File context = (File) key[0];
            String fe;
            // Environment.getStorageState(File) exists only from API 19, so older releases compare
            // paths instead.
            if (Build.VERSION.SDK_INT >= 19) {
               fe = Environment.getStorageState(context);
            } else {

               try {
                  // Both paths are made canonical so that symlinks and ".." segments do not defeat
                  // the prefix test. An IOException from either path drops through to the fallback
                  // value.
                  if (context.getCanonicalPath().startsWith(Environment.getExternalStorageDirectory().getCanonicalPath())) {
                     return Environment.getExternalStorageState();
                  }
               } catch (IOException e) {

                  String message = StringDecoder3.decode("", (short) (MaskOps.xor(RandomSource3.nextInt(), -6781))) + e;
                  ProviderHolder9.decode("", (short) ('\u6f03' ^ NamespaceHolder.nextNamespace()), (short) (MaskOps.xor(NamespaceHolder.nextNamespace(), 31333)));
               }

               fe = ClearFieldTask.decodeString("", (short) (PrefixFilteredLines.xor(NamespaceHolder.nextNamespace(), 1938)), (short) ('\u4056' ^ NamespaceHolder.nextNamespace()));
            }

            return fe;
         default:
            return null;
      }
   }

   static {
      int key = KeyState.key();
      // (key | c) & (~key | ~c) is key XOR c, so this seed is the key XORed with 0x4608.
      stateName = ContinuationState2.decodeString("", (short) ((key | 0x4608) & (~key | ~17928)));
      int random = RandomSource3.nextInt();
      // ~-11262 & r | ~r & ~0x2bfd is r XOR -11262, because ~0x2bfd equals -11262.
      mediaKey = TextDecoder2.decode("", (short) (~-11262 & random | ~random & ~0x2bfd));
   }
}
