/*
 * A plain stand-in for the host's Util: only the member the plug-in calls.
 */
package org.lateralgm.main;

import java.awt.Color;

public class Util {
	public static int getGmColor(Color c) {
		return c.getRed() | c.getGreen() << 8 | c.getBlue() << 16;
	}
}
