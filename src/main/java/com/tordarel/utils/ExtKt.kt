/*
 * Shorthand wrappers around Kotlin's as and as? casts to a generic type T.
 */
@file:JvmName("ExtKt")

package com.tordarel.utils

/**
 * as操作符的简化使用封装
 */
inline fun <T> Any.castTo() = this as T

inline fun <reified T> Any.castToOrNull() = this as? T
