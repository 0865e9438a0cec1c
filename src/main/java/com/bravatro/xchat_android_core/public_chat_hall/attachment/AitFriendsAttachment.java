/*
 * Public chat hall message (28/282) that mentions friends: the text and the uids and nicks of
 * the friends mentioned.
 */
package com.bravatro.xchat_android_core.public_chat_hall.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.List;

public class AitFriendsAttachment extends CustomAttachment {

    private String content;
    private List<String> aitUids;
    private List<String> aitNames;

    public AitFriendsAttachment() {
        super(28, 282);
    }

    /**
     * Reads the same three keys that packData writes, so a packed attachment parses back to the
     * same fields.
     */
    @Override
    protected void parseData(JSONObject data) {
        // The base class's parsing runs first, even when data is null.
        super.parseData(data);
        // With no data, all three fields stay null.
        if (data == null) {
            return;
        }
        content = data.getString("content");
        JSONArray uids = data.getJSONArray("aitUids");
        // A missing array gives null, not an empty list, so callers of getAitUids and getAitNames
        // must check for null.
        aitUids = uids == null ? null : uids.toJavaList(String.class);
        JSONArray names = data.getJSONArray("aitNames");
        aitNames = names == null ? null : names.toJavaList(String.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", content);
        // JSON.toJSON turns each list into a JSON array, the shape that parseData reads back with
        // getJSONArray.
        data.put("aitUids", JSON.toJSON(aitUids));
        data.put("aitNames", JSON.toJSON(aitNames));
        return data;
    }

    public String getContent() {
        return content;
    }

    public List<String> getAitUids() {
        return aitUids;
    }

    public List<String> getAitNames() {
        return aitNames;
    }
}
