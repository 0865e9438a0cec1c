/** Stand-in for the one-key sign-in SDK's UiSettings: the look of its sign-in page. */
package com.mob.secverify.datatype;

public class UiSettings {
    private UiSettings() {
    }

    public static class Builder {
        public Builder setBackgroundImgId(int backgroundImgId) {
            return this;
        }

        public Builder setRightTranslateAnim(boolean rightTranslateAnim) {
            return this;
        }

        public UiSettings build() {
            return new UiSettings();
        }
    }
}
