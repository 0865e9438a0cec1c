/*
 * A room red packet as the room message announces it: its id, the sender and the sender's text.
 * It goes to the claim screen in an intent, as a list.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

/**
 * Can travel either by Java serialization or as a Parcel; the Parcel form is written out field by
 * field, so the two paths are kept separately.
 */
public class RedPacketInfoV3 implements Serializable, Parcelable {

    private String redPacketId;
    private UserInfo sender;
    private String text;
    private long roomUid;
    /** Kind of red packet; 7 marks one sent to all rooms. */
    private int type;

    /**
     * Leaves every field at its default: null id, sender and text, and 0 for roomUid and type.
     */
    public RedPacketInfoV3() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, sender, text, roomUid, type. Adding or
     * moving a field in one method without the other shifts every later read onto the wrong value.
     */
    protected RedPacketInfoV3(Parcel in) {
        redPacketId = in.readString();
        sender = (UserInfo) in.readSerializable();
        text = in.readString();
        roomUid = in.readLong();
        type = in.readInt();
    }

    /**
     * Android calls this to rebuild an instance from a Parcel or to size an array of them.
     */
    public static final Creator<RedPacketInfoV3> CREATOR = new Creator<RedPacketInfoV3>() {
        @Override
        public RedPacketInfoV3 createFromParcel(Parcel in) {
            return new RedPacketInfoV3(in);
        }

        @Override
        public RedPacketInfoV3[] newArray(int size) {
            return new RedPacketInfoV3[size];
        }
    };

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public UserInfo getSender() {
        return sender;
    }

    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(redPacketId);
        // The sender goes in by Java serialization inside the parcel, so UserInfo is read back
        // through readSerializable, not through a Parcelable creator.
        dest.writeSerializable(sender);
        dest.writeString(text);
        dest.writeLong(roomUid);
        dest.writeInt(type);
    }
}
