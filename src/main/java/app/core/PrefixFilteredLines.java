/*
 * Reads a text file line by line, keeps the eighth whitespace-split field when it starts with a
 * decoded prefix, and enumerates the distinct kept values with their first character dropped. Each
 * load() builds a new set and resets the iterator, so calling it again discards earlier results.
 * The static xor helper is also called from other classes.
 */
package app.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class PrefixFilteredLines implements Enumeration {
    @Keep2
    public HashSet<String> entries;
    @Keep2
    public Iterator<String>iterator;
    /**
     * The default path is decoded at construction with a seed taken from RandomSeeds.
     */
    public PrefixFilteredLines() {
        load(
            PathDecoder.decode("",(short)(RandomSeeds.nextSeed() ^ 0x70F)));}
    public PrefixFilteredLines(String pathname) {load(pathname);}
    public static int xor(int a,int b) {return a ^ b;}
    // hands the text back as it stands; the key is not used
    public static String decode(String text, short key) {return text;}
    public void load(String pathname) {
        // A fresh set drops duplicate values, and the iterator is built after the try block, so
        // hasMoreElements() still works after a failed read.
        entries = new HashSet<String>();
        try {
            File file = new File(pathname);
            if (file == null) {
                throw new FileNotFoundException();
            }
            try(FileReader reader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(reader)) {
                String string;
                while ((string = bufferedReader.readLine()) != null) {
                    String[]tokens = string.split(
                        SeparatorDecoder.decode("",(short)SeedMask.apply(RandomSeeds.nextSeed(), 9410),
                            (short)(RandomSeeds.nextSeed() ^ 0x2BC7)));
                // Lines with fewer than eight fields are skipped, so tokens[7] below is always in
                // range.
                if(tokens.length<8)continue;
                String key = tokens[7];
                final String possibleValue = PrefixDecoder.decode("",(short)( RandomSource3.nextInt() ^ -22816));
                if(key.startsWith(possibleValue))
                    entries.add(tokens[7].substring(1));
                }
            }
        } catch (Throwable ignored) {
            // read errors are ignored; whatever was collected is kept
        }
        iterator = entries.iterator();
    }
    @Override
    public boolean hasMoreElements() {return iterator.hasNext();}
    @Override
    public String nextElement() {return iterator.next();}
}
