/*
 * Stand-in for the game's native library, whose C++ side is not part of this project. The
 * Robolectric shadows beside this file take the place of the project's native methods and record
 * each call here, in order, as its name and arguments, e.g. "PaySuccessNative[sku]".
 */
package com.torronix.nativelib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeLibrary {

	public static final List<String> calls = new ArrayList<String>();

	static void record(String name, Object... args) {
		calls.add(name + Arrays.toString(args));
	}
}
