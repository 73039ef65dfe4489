package org.belmevia.main;

public final class UpdateReader {
	/**
	 * Static methods only; the private constructor blocks instantiation.
	 */
	private UpdateReader() {}
	
	public static void informSvn() {
		
	}
	
	public static void readChanges() {
		
	}
}
