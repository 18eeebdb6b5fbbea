/*
 * Holds app-wide static values: an id, two strings and two URL strings built by concatenation.
 */
package com.sylaro.fruitmagicmania;

public class DefaultData {


	// Cid
	public static int cid = 10003;
	public static String score_row = "10";
	public static String pid_game = "851";
	/**
	 * MainActivity.rateit is read once, when DefaultData is first loaded.
	 */
	public static String RateUrl = "https://play.google.com/store/apps/details?id="
			+ MainActivity.rateit;

	/**
	 * cid is declared above this field, so it is set before this concatenation runs.
	 */
	public static String defaultUrl = "http://www.portal.example/wap/index.aspx?Cid="
			+ cid;

}
