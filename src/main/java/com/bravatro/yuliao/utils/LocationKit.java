/*
 * An empty class with no fields or methods.
 */
package com.bravatro.yuliao.utils;

public class LocationKit {
}
