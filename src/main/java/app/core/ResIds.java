/*
 * Holds named int constants in a class that cannot be instantiated, and every field is static
 * final.
 */
package app.core;

@KeepMarker4
public final class ResIds {

	/**
	 * Private, so the class is used only for its constants.
	 */
	private ResIds() {
	}

	/**
	 * These are compile-time constants that the compiler inlines into the code reading them.
	 * Changing a value means rebuilding that code as well. The values are not in name order.
	 */
	public final static int resIdUpperA = 2131755047,
			resIdUpperB = 2131755046,
			resIdUpperC = 2131755062,

			resIdUpperE = 2131755053, resIdUpperF = 2131755035, resIdUpperG = 2131755048,

			resIdUpperI = 2131755054,

			resIdUpperK = 2131755044, resIdUpperL = 2131755043,

			resIdUpperM = 2131755065, resIdUpperN = 2131755061, resIdUpperO = 2131755034,
			resIdUpperP = 2131755032,
			resIdUpperQ = 2131755033, resIdUpperS = 2131755060, resIdUpperT = 2131755036,
			resIdUpperU = 2131755067,

			resIdUpperW = 2131755045,
			resIdUpperX = 2131755058,

			resIdUpperY = 2131755064, resIdLowerA = 2131755040,

			resIdLowerB = 2131755037,
			resIdLowerC = 2131755548,
			resIdLowerD = 2131755050, resIdLowerE = 2131755056,
			resIdLowerF = 2131755566,
			resIdLowerG = 2131755063, resIdLowerH = 2131755042,

			resIdLowerI = 2131755031, resIdLowerJ = 2131755059,

			resIdLowerK = 2131755030, resIdLowerL = 2131755029,

			resIdLowerM = 2131755066, resIdLowerN = 2131755055,

			resIdLowerO = 2131755049, resIdLowerQ = 2131755041,

			resIdLowerS = 2131755051,

			resIdLowerU = 2131755057, resIdLowerV = 2131755038, resIdLowerW = 2131755039,

			resIdLowerZ = 2131755052;

}
