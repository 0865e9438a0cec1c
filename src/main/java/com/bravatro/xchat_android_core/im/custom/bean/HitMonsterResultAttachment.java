/*
 * Maps the attachment data to a YearMonsterResult bean through JsonUtil. It has no packData
 * override, so packing uses CustomAttachment's version, and the bean set through
 * setYearMonsterResult is not written by this class.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.bean.YearMonsterResult;

public class HitMonsterResultAttachment extends CustomAttachment {

    private YearMonsterResult yearMonsterResult;

    public HitMonsterResultAttachment(int main, int sub) {
        super(main, sub);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            yearMonsterResult = JsonUtil.fromJson(data.toJSONString(),YearMonsterResult.class);
        }catch (Exception e){
            L.e(e.getMessage());
        }
    }

    public YearMonsterResult getYearMonsterResult() {
        return yearMonsterResult;
    }

    public void setYearMonsterResult(YearMonsterResult yearMonsterResult) {
        this.yearMonsterResult = yearMonsterResult;
    }
}
