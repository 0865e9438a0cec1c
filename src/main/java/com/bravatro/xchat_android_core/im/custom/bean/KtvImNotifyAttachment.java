/*
 * Wraps a KtvImNotifyBean in a KTV notification. After the base class parses, parseData binds the
 * whole payload to the bean through JsonUtil, and packData serializes the bean back into a
 * fastjson JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvImNotifyBean;

public class KtvImNotifyAttachment extends CustomAttachment {

   private KtvImNotifyBean mKtvImNotifyBean;

    public KtvImNotifyBean getKtvImNotifyBean() {
        return mKtvImNotifyBean;
    }

    public void setKtvImNotifyBean(KtvImNotifyBean ktvImNotifyBean) {
        this.mKtvImNotifyBean = ktvImNotifyBean;
    }

    public KtvImNotifyAttachment(int subType) {
        super(1200, subType);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        mKtvImNotifyBean = JsonUtil.fromJson(data.toJSONString(), KtvImNotifyBean.class);
    }


    @Override
    protected JSONObject packData() {
        // Converting through text turns JsonUtil's output into the JSONObject this method must
        // return.
        return JSON.parseObject(JsonUtil.toJson(mKtvImNotifyBean));
    }
}
