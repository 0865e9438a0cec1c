/*
 * Holds one chat-room member's id, role and display fields and answers role checks through
 * companion helpers. It writes itself to a Parcel that CREATOR reads back in the same field order.
 */
package com.bravatro.xchat_android_core.room.bean

import android.os.Parcel
import android.os.Parcelable

class ChatRoomMemberInfo @JvmOverloads constructor(
    var uid: String = "",
    var role: Int = ROLE_NORMAL,
    var nick: String = "",
    var avatar: String = "",
    var erbanNo: String = ""
) : Parcelable {

    /**
     * Each role property calls the companion helper of the same name on the current role, so it
     * follows later changes to role.
     */
    val isSuperManager: Boolean
        get() = isSuperManager(role)

    val isManager: Boolean
        get() = isManager(role)

    val isRoomOwner: Boolean
        get() = isRoomOwner(role)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order createFromParcel reads them; reordering either side shifts
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uid)
        dest.writeInt(this.role)
        dest.writeString(this.nick)
        dest.writeString(this.avatar)
        dest.writeString(this.erbanNo)
    }

    companion object {

        const val ROLE_NORMAL = 0

        //房管
        const val ROLE_MANAGER = 60

        //超管
        const val ROLE_SUPER = 80

        //房主
        const val ROLE_OWNER = 100

        /**
         * Roles compare by exact value, not rank: an owner with role 100 gets false from both
         * isSuperManager and isManager.
         */
        @JvmStatic
        fun isSuperManager(role: Int): Boolean {
            return role == ROLE_SUPER
        }

        @JvmStatic
        fun isManager(role: Int): Boolean {
            return role == ROLE_MANAGER
        }

        @JvmStatic
        fun isRoomOwner(role: Int): Boolean {
            return role == ROLE_OWNER
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoomMemberInfo> =
            object : Parcelable.Creator<ChatRoomMemberInfo> {
                override fun createFromParcel(source: Parcel): ChatRoomMemberInfo {
                    return ChatRoomMemberInfo(
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ChatRoomMemberInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
