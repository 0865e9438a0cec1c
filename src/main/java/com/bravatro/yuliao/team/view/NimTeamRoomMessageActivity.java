/*
 * The team chat opened from inside a room: the same screen as NimTeamMessageActivity, shown in the
 * in-room dialog style (full-screen transparent window over the room) like
 * NimRoomP2PMessageActivity. start reuses an existing instance instead of stacking a second chat.
 */
package com.bravatro.yuliao.team.view;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class NimTeamRoomMessageActivity extends NimTeamMessageActivity {

    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
        intent.setClass(context, NimTeamRoomMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }
}
