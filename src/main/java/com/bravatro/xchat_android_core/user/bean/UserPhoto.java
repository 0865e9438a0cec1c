/*
 * One photo of the user's profile album: id, address, review state (legality), type and whether
 * it is an animated avatar. It is stored by Realm with the cached user and passed between screens
 * as a Parcelable (the photo viewer).
 */
package com.bravatro.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One photo can be saved with the cached user through Realm, or handed between screens as a
 * Parcelable.
 */
public class UserPhoto extends RealmObject implements Serializable, Parcelable {

    private long pid;
    private String photoUrl;
    private int legality;
    private int type;
    private boolean avatarAnime;

    public UserPhoto() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: long, String, int, int, byte. A
     * field added to one method must be added at the same position in the other, or every later
     * value is misread. The result is a new, unmanaged object.
     */
    protected UserPhoto(Parcel in) {
        pid = in.readLong();
        photoUrl = in.readString();
        legality = in.readInt();
        type = in.readInt();
        // The flag travels as a byte: any nonzero value reads as true, so the 1 written for true
        // comes back true.
        avatarAnime = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild the photo and arrays of photos from a Parcel.
     */
    public static final Creator<UserPhoto> CREATOR = new Creator<UserPhoto>() {
        @Override
        public UserPhoto createFromParcel(Parcel in) {
            return new UserPhoto(in);
        }

        @Override
        public UserPhoto[] newArray(int size) {
            return new UserPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pid);
        dest.writeString(photoUrl);
        dest.writeInt(legality);
        dest.writeInt(type);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (avatarAnime ? 1 : 0));
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getLegality() {
        return legality;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAvatarAnime() {
        return avatarAnime;
    }

    public void setAvatarAnime(boolean avatarAnime) {
        this.avatarAnime = avatarAnime;
    }
}
