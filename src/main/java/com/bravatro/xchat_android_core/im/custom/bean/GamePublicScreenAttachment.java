/*
 * Describes a game purchase shown on the public screen: the game name, the number bought, the gift
 * packages won, and the buyer's name, icon and uid, under caller-chosen codes. parseData reads the
 * scalar fields with fastjson and the gift list with JsonUtil and a Gson TypeToken. packData puts
 * everything back, handing the list to fastjson as objects.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.bean.GameGiftInfo;

import java.util.List;

public class GamePublicScreenAttachment extends CustomAttachment {

    /**
     * 游戏名称
     */
    private String gameName;
    /**
     * 购买份数
     */
    private int num;
    /**
     * 抽到的礼物包集合
     */
    private List<GameGiftInfo> list;
    /**
     * 用户昵称
     */
    private String userName;
    /**
     * 用户头像
     */
    private String userIcon;
    /**
     * 用户uid
     */
    private long uid;

    public GamePublicScreenAttachment(int main, int second) {
        super(main, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            gameName = data.getString("gameName");
            userIcon = data.getString("userIcon");
            userName = data.getString("userName");
            // uid and num become 0 when absent; missing string keys simply become null.
            uid = data.getLongValue("uid");
            num = data.getIntValue("num");
            // The list is read as its JSON string and decoded to List<GameGiftInfo>, and the
            // anonymous TypeToken subclass keeps the generic element type available at runtime.
            list = JsonUtil.fromJson(data.getString("list"), new TypeToken<List<GameGiftInfo>>() {
            }.getType());
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject result = new JSONObject();
        result.put("gameName", gameName);
        result.put("num", num);
        // The list goes in as Java objects, and fastjson converts them when the result object is
        // serialized.
        result.put("list", list);
        result.put("userIcon", userIcon);
        result.put("userName", userName);
        result.put("uid", uid);
        return result;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<GameGiftInfo> getList() {
        return list;
    }

    public void setList(List<GameGiftInfo> list) {
        this.list = list;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
