/*
 * What a gift's mp4 animation lets the app fill in: the images and texts to put under the
 * animation's named tags before it plays.
 */
package com.bravatro.xchat_android_core.gift.bean;

import android.text.TextPaint;

import java.io.Serializable;
import java.util.List;

public class InsertInfo implements Serializable {

    private List<InsertImageInfo> insertImageList;
    private List<InsertTextInfo> insertTextList;

    public List<InsertImageInfo> getInsertImageList() {
        return insertImageList;
    }

    public List<InsertTextInfo> getInsertTextList() {
        return insertTextList;
    }

    /**
     * An image url for one tag, drawn square at size.
     */
    public static class InsertImageInfo implements Serializable {
        private String imgTag;
        private String imgUrl;
        private int size;

        public String getImgTag() {
            return imgTag;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getSize() {
            return size;
        }

        public void setImgTag(String imgTag) {
            this.imgTag = imgTag;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    /**
     * A text for one tag; textPaint is only set locally, when the text needs its own style.
     */
    public static class InsertTextInfo implements Serializable {
        private String textTag;
        private String textContent;
        private transient TextPaint textPaint;

        public String getTextTag() {
            return textTag;
        }

        public String getTextContent() {
            return textContent;
        }

        public TextPaint getTextPaint() {
            return textPaint;
        }

        public void setTextTag(String textTag) {
            this.textTag = textTag;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public void setTextPaint(TextPaint textPaint) {
            this.textPaint = textPaint;
        }
    }

    public void setInsertImageList(List<InsertImageInfo> insertImageList) {
        this.insertImageList = insertImageList;
    }

    public void setInsertTextList(List<InsertTextInfo> insertTextList) {
        this.insertTextList = insertTextList;
    }
}
