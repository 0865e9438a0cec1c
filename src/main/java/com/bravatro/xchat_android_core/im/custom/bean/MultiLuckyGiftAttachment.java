/*
 * Carries a batch of lucky gift results under a single luckyGiftList array. parseData reads that
 * array twice: once into full GiftReceiveInfo objects for readers, and once into
 * SimpleGiftReceiveInfo objects. packData builds the outgoing array from the simple list alone.
 * The packed array is compact: sender fields appear only in the first entry, and the timestamp and
 * gift value totals only in the last, so receivers must read those from the ends of the array.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftReceiveInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.util.List;

public class MultiLuckyGiftAttachment extends CustomAttachment {

    private String uid;

    /**
     * The full view of the parsed array. It is filled by parseData or its setter and is not read
     * when packing.
     */
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfoList;

    /**
     * The source for packData. It must be non-null before packing, because its size drives the
     * loop.
     */
    private List<SimpleGiftReceiveInfo> simpleMultiLuckyGiftReceiveInfoList;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MultiLuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfoList() {
        return multiLuckyGiftReceiveInfoList;
    }

    public void setSimpleMultiLuckyGiftReceiveInfoList(List<SimpleGiftReceiveInfo> simpleMultiLuckyGiftReceiveInfoList) {
        this.simpleMultiLuckyGiftReceiveInfoList = simpleMultiLuckyGiftReceiveInfoList;
    }

    public void setMultiLuckyGiftReceiveInfoList(List<GiftReceiveInfo> multiLuckyGiftReceiveInfoList) {
        this.multiLuckyGiftReceiveInfoList = multiLuckyGiftReceiveInfoList;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Both lists are parsed from the same luckyGiftList text, so after parsing they have the
        // same length and order.
        multiLuckyGiftReceiveInfoList = JsonUtil.fromJson(data.getJSONArray("luckyGiftList").toString(), new TypeToken<List<GiftReceiveInfo>>() {
        }.getType());
        simpleMultiLuckyGiftReceiveInfoList = JsonUtil.fromJson(data.getJSONArray("luckyGiftList").toString(), new TypeToken<List<SimpleGiftReceiveInfo>>() {
        }.getType());
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < simpleMultiLuckyGiftReceiveInfoList.size(); i++) {
            SimpleGiftReceiveInfo simpleGiftReceiveInfo = simpleMultiLuckyGiftReceiveInfoList.get(i);
            JSONObject luckyJson = new JSONObject();
            // Each entry repeats the gift id at its top level and again inside the nested gift
            // object.
            luckyJson.put("giftId", simpleGiftReceiveInfo.getGiftId());

            // The nested gift keeps only the display and price fields, not the whole gift bean.
            JSONObject giftJson = new JSONObject();
            giftJson.put("giftId", simpleGiftReceiveInfo.getGift().getGiftId());
            giftJson.put("giftUrl", simpleGiftReceiveInfo.getGift().getGiftUrl());
            giftJson.put("goldPrice", simpleGiftReceiveInfo.getGift().getGoldPrice());
            giftJson.put("currency", simpleGiftReceiveInfo.getGift().getCurrency());
            giftJson.put("actualGoldPrice", simpleGiftReceiveInfo.getGift().getActualGoldPrice());
            giftJson.put("giftName", simpleGiftReceiveInfo.getGift().getGiftName());

            luckyJson.put("gift", giftJson);

            // The sender's nick and uid and the sent gift's name and animation URL are written
            // once, on entry 0.
            if (i == 0) {
                luckyJson.put("nick", simpleGiftReceiveInfo.getNick());
                luckyJson.put("uid", simpleGiftReceiveInfo.getUid());
                luckyJson.put("sendGiftName", simpleGiftReceiveInfo.getSendGiftName());
                luckyJson.put("sendGiftVggUrl", simpleGiftReceiveInfo.getSendGiftVggUrl());
            }

            luckyJson.put("targetNick", simpleGiftReceiveInfo.getTargetNick());
            luckyJson.put("targetUid", simpleGiftReceiveInfo.getTargetUid());

            // Trailing fields go on the last entry only. For example, with three entries: entry 0
            // gets the sender fields, entries 0 to 2 get target fields, and entry 2 gets
            // currentTime and giftValueVos. With a single entry, index 0 is also the last, so it
            // carries both.
            if (i == simpleMultiLuckyGiftReceiveInfoList.size() - 1) {
                luckyJson.put("currentTime", simpleGiftReceiveInfo.getCurrentTime());

                JSONArray jsonArray1 = new JSONArray();
                // Gift value totals are reduced to uid and giftValue pairs. When the list is null,
                // the key is omitted rather than written as an empty array.
                if (simpleGiftReceiveInfo.getGiftValueVos() != null) {
                    for (IndexGiftValue giftValue : simpleGiftReceiveInfo.getGiftValueVos()) {
                        JSONObject giftValueJson = new JSONObject();
                        giftValueJson.put("uid", giftValue.getUid());
                        giftValueJson.put("giftValue", giftValue.getGiftValue());
                        jsonArray1.add(giftValueJson);
                    }
                    luckyJson.put("giftValueVos", jsonArray1);
                }
            }

            jsonArray.add(luckyJson);
        }
        // An empty simple list still produces an empty luckyGiftList array.
        jsonObject.put("luckyGiftList", jsonArray);

        return jsonObject;
    }

    @Override
    public String toString() {
        // Prints only the full list, uid and the code pair; the simple list is left out.
        return "MultiLuckyGiftAttachment{" +
                "multiLuckyGiftReceiveInfoList=" + multiLuckyGiftReceiveInfoList +
                ", uid='" + uid + '\'' +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}
