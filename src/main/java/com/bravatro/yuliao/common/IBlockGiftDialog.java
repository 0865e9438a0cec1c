/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.bravatro.yuliao.common;

public interface IBlockGiftDialog {
}
