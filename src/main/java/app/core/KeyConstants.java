/*
 * Groups integer constants that have no behaviour of their own. Most are marked deprecated and
 * KeepMarker4, but codeC, codeY and codeLowerG carry neither. Each is a static final int with a
 * literal initialiser, which makes it a compile-time constant. Java copies such values into every
 * class that reads them, so changing one means recompiling those classes too.
 */
package app.core;

public final class KeyConstants {
	@Deprecated
	@KeepMarker4
	public static final int codeA = 11;
	@Deprecated
	@KeepMarker4
	public static final int codeB = 10;
	public static final int codeC = 26;
	@Deprecated
	@KeepMarker4
	public static final int codeD = 38;
	@Deprecated
	@KeepMarker4
	public static final int codeE = 17;
	@Deprecated
	@KeepMarker4
	public static final int codeF = 5;
	@Deprecated
	@KeepMarker4
	public static final int codeG = 12;
	@Deprecated
	@KeepMarker4
	public static final int codeH = 45;
	@Deprecated
	@KeepMarker4
	public static final int codeI = 18;
	@Deprecated
	@KeepMarker4
	public static final int codeJ = 40;
	@Deprecated
	@KeepMarker4
	public static final int codeK = 9;
	@Deprecated
	@KeepMarker4
	public static final int codeL = 9;
	@Deprecated
	@KeepMarker4
	public static final int codeM = 32;
	@Deprecated
	@KeepMarker4
	public static final int codeN = 25;
	@Deprecated
	@KeepMarker4
	public static final int codeO = 5;
	@Deprecated
	@KeepMarker4
	public static final int codeP = 3;
	@Deprecated
	@KeepMarker4
	public static final int codeQ = 4;
	@Deprecated
	@KeepMarker4
	public static final int codeR = 43;
	@Deprecated
	@KeepMarker4
	public static final int codeS = 24;
	@Deprecated
	@KeepMarker4
	public static final int codeT = 6;
	@Deprecated
	@KeepMarker4
	public static final int codeU = 34;
	@Deprecated
	@KeepMarker4
	public static final int codeVl = 47;
	@Deprecated
	@KeepMarker4
	public static final int codeW = 10;
	@Deprecated
	@KeepMarker4
	public static final int codeX = 22;
	public static final int codeY = 28;
	@Deprecated
	@KeepMarker4
	public static final int codeZ = 44;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerA = 8;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerB = 6;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerC = 35;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerD = 14;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerE = 20;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerF = 36;
	public static final int codeLowerG = 27;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerH = 8;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerI = 2;
	@Deprecated
	@KeepMarker4
	public static final int codeZero = 0;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerJ = 23;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerK = 1;
	@Deprecated
	@KeepMarker4
	public static final int maskHigh = 65280;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerL = 1;
	@Deprecated
	@KeepMarker4
	public static final int maskLow = 255;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerM = 33;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerN = 19;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerO = 13;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerP = 39;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerQ = 8;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerR = 46;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerS = 15;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerT = 37;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerU = 21;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerV = 7;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerW = 7;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerX = 42;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerY = 41;
	@Deprecated
	@KeepMarker4
	public static final int codeLowerZ = 16;

	/**
	 * The constructor is private and empty, so no instances exist and every use goes through the
	 * static fields.
	 */
	private KeyConstants() {
	}

}
