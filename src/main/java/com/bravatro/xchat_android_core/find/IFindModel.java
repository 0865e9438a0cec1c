/*
 * Declares the discovery-page loading that FindModel implements: the signed-in user's discovery
 * data, delivered on the main thread.
 */
package com.bravatro.xchat_android_core.find;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

public interface IFindModel extends IModel {

    Single<FindInfo> loadFindData();
}
