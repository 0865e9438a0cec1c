/*
 * Marker interface of the data-layer models (auth, user, pay, decoration ...): every model
 * interface extends it and BaseModel implements it.
 */
package com.bravatro.xchat_android_core.base;

public interface IModel {
}
