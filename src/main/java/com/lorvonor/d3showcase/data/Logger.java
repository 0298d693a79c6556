package com.lorvonor.d3showcase.data;

// Logging is disabled: every method is a no-op.
public class Logger {

	/**
	 * Callers still build their argument strings, even though nothing is written.
	 */
	public static void debug(String where, String what) {
	}
	
	public static void error(String where, String what) {
	}

	public static void info(String where, String what) {
	}

	public static void verbose(String where, String what) {
	}

	public static void log(String where, String what) {
	}

}
