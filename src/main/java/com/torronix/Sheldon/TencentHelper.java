/*
 * Declares a public class with no fields, methods or nested types.
 */
package com.torronix.Sheldon;

public class TencentHelper {

}
