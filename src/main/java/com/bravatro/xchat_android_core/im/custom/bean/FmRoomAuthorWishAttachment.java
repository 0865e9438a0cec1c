/*
 * Wraps an AuthorWishBean under first code 56, with the second code chosen by the caller.
 * parseData converts the whole JSON object into the bean through JsonUtil, and packData serializes
 * the bean back into a fastjson object.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;

/**
 * 房间里作者许愿
 */
public class FmRoomAuthorWishAttachment extends CustomAttachment {

    private AuthorWishBean mAuthorWishBean;

    public FmRoomAuthorWishAttachment(int subType) {
        super(56, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        mAuthorWishBean = JsonUtil.fromJson(data.toJSONString(), AuthorWishBean.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JsonUtil.toJson(mAuthorWishBean));
    }

    public AuthorWishBean getAuthorWishBean() {
        return mAuthorWishBean;
    }

    public void setAuthorWishBean(AuthorWishBean authorWishBean) {
        mAuthorWishBean = authorWishBean;
    }
}
