/*
 * The moment being written, kept so that an unfinished post can be restored: text, visibility,
 * pictures or video or voice, topic, location, and the order fields of a play order post.
 */
package com.bravatro.xchat_android_core.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public and there are no setters, so a draft is filled by assigning fields
 * directly and the getters only read them. Unlike the other beans here it does not implement
 * Serializable, so passing it to Java serialization as is throws NotSerializableException.
 */
public class CirclePublishCacheInfo {

    public String id;
    public String content;
    public boolean isPub;
    public int privacy;
    /**
     * resourceHeight and resourceWidth are ints that read 0 when no picture or video size was
     * stored.
     */
    public int resourceHeight;
    public int resourceWidth;
    /**
     * getImgFiles returns this ArrayList itself, so changes made through the getter change the
     * cached draft; it is null when no pictures were stored.
     */
    public ArrayList<String> imgFiles;
    public String topicText;
    public String topicId;
    public String videoFileStr;
    public String videoCoverStr;
    /**
     * The video, cover, voice file and fileType are all Strings; which of them are filled depends
     * on fileType, and nothing here keeps them consistent with it.
     */
    public String fileType;
    public String audioFileUrl;
    /**
     * audioDuration is an int with no unit fixed in this class and reads 0 when there is no voice.
     */
    public int audioDuration;
    public String location;
    /**
     * latitude and longitude are primitive doubles, so a draft without a location reads 0.0, 0.0
     * rather than null, while the location text stays null.
     */
    public double latitude;
    public double longitude;
    /**
     * The play order fields, including orderPrice, are all Strings, so the price is kept as text
     * and must be parsed before any arithmetic.
     */
    public String orderType;
    public String orderPrice;
    public String playTime;
    public String validTime;
    public String tradType;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isIsPub() {
        return isPub;
    }

    public int getPrivacy() {
        return privacy;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public ArrayList<String> getImgFiles() {
        return imgFiles;
    }

    public String getTopicText() {
        return topicText;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getVideoFileStr() {
        return videoFileStr;
    }

    public String getVideoCoverStr() {
        return videoCoverStr;
    }

    public String getFileType() {
        return fileType;
    }

    public String getAudioFileUrl() {
        return audioFileUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getTradType() {
        return tradType;
    }
}
