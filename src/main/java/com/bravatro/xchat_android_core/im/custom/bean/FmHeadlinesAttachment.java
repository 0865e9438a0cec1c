/*
 * Carries an FmHeadlinesBean with the fixed first and second values 1300 and 1301. The bean
 * travels as JSON text inside the "msg" key rather than as a nested object. parseData decodes that
 * text and packData encodes it again.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean;

public class FmHeadlinesAttachment extends CustomAttachment {

    public FmHeadlinesAttachment() {
        super(1300, 1301);
    }

    public FmHeadlinesBean getFmHeadlinesBean() {
        return mFmHeadlinesBean;
    }

    public void setFmHeadlinesBean(FmHeadlinesBean fmHeadlinesBean) {
        mFmHeadlinesBean = fmHeadlinesBean;
    }

    private FmHeadlinesBean mFmHeadlinesBean;

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Without a msg key, or with null data, mFmHeadlinesBean keeps its previous value.
        if (data != null&&data.containsKey("msg")) {
            mFmHeadlinesBean = JsonUtil.fromJson(data.getString("msg"), FmHeadlinesBean.class);
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if (mFmHeadlinesBean!=null){
            // The bean is stored as text, matching the getString read in parseData. A null bean
            // packs to an empty object.
            data.put("msg",JsonUtil.toJson(mFmHeadlinesBean));
        }
        return data;
    }
}
