/*
 * A user's moments record as /moments/myMoments answers it; UserModel hands it on whole.
 */
package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

public class MyCommentsBean implements Serializable {
}
