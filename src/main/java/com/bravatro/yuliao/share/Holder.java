/*
 * Empty public class with no fields or methods and no state.
 */
package com.bravatro.yuliao.share;

public class Holder {
}
