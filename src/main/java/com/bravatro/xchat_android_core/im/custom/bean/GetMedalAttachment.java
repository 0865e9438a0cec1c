/*
 * Carries the notice that the user got a medal: its name, its picture and the prizes that came
 * with it, held in a MedalData.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMedalAttachment extends CustomAttachment {

    /**
     * Stays null until parseData gets a non-null payload.
     */
    private MedalData medalData;

    public GetMedalAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // The early return leaves medalData null, and getMedalData then returns null.
        if (data == null) {
            return;
        }
        MedalData medal = new MedalData();
        medal.setName(data.getString("name"));
        medal.setPic(data.getString("pic"));
        // If the payload has no "prizes" array, the medal keeps a null prize list rather than an
        // empty one.
        JSONArray prizes = data.getJSONArray("prizes");
        if (prizes != null) {
            // The array is turned back into text and parsed as GiftPrizeBean objects; the copy
            // into an ArrayList gives the medal a list of its own that can be changed.
            medal.setPrizes(new ArrayList<>(JSON.parseArray(prizes.toJSONString(), GiftPrizeBean.class)));
        }
        // The medal is stored only once all its fields are read.
        medalData = medal;
    }

    @Override
    protected JSONObject packData() {
        // With no medal, this empty object is still returned, so toJson writes "data":{} instead
        // of leaving the key out.
        JSONObject data = new JSONObject();
        if (medalData != null) {
            data.put("name", medalData.getName());
            data.put("pic", medalData.getPic());
            // The prize beans are written out and parsed back into a plain JSON array, so the
            // payload holds JSON values and not bean objects.
            data.put("prizes", JSON.parseArray(JSON.toJSONString(medalData.getPrizes())));
        }
        return data;
    }

    public MedalData getMedalData() {
        return medalData;
    }

    /**
     * The medal shown in the chat card and in the medal dialog.
     */
    public static class MedalData implements Serializable {

        private String name;
        private String pic;
        private List<GiftPrizeBean> prizes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<GiftPrizeBean> getPrizes() {
            return prizes;
        }

        public void setPrizes(List<GiftPrizeBean> prizes) {
            this.prizes = prizes;
        }
    }
}
