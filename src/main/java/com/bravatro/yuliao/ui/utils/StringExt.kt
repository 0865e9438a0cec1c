/*
 * Null-safe emptiness checks for text, as a plain function and as an extension: true only when
 * the text is non-null and has at least one character.
 */
package com.bravatro.yuliao.ui.utils

fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

@JvmName("isNotNullOrEmptyExt")
fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
