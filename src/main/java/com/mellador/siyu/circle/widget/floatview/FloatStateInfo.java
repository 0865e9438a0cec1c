/*
 * State of the floating moment-audio player shared by all its overlays: where it sits (x, y),
 * whether it is packed up, playing or loading, the avatar and its rotation angle, whether the
 * moment is liked, and the play position and length in milliseconds.
 */
package com.mellador.siyu.circle.widget.floatview;

public class FloatStateInfo {
    public float mLocationX;
    public float mLocationY;
    public boolean mIsPackUp;
    public boolean mIsPlay;
    public boolean isLoading;
    public String mAvatarUrl;
    public float mAvatarRotation;
    public int mIsLike;
    public int mCurTime;
    public int mTotalTime;
}
