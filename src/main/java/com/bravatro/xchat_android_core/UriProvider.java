/*
 * Holds the base addresses for the API server, the H5 web pages and the IM server, and builds from
 * them the full page addresses the app opens. A static initializer picks the debug or release
 * value of each base once, when the class is loaded, by calling Env.isDebug(). Every getter joins
 * a base with a fixed page path, hash route and query at call time. So each getter reads whatever
 * the public base fields hold at that moment. A few getters take an argument, or read current room
 * state, to fill in the query.
 */
package com.bravatro.xchat_android_core;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class UriProvider {

    /**
     * Each base has a debug, a release and an active variant; the getters read only the active one
     * (JAVA_WEB_URL, H5_URL, IM_SERVER_URL), and the other two only feed the choice made in the
     * static block.
     */
    public static String JAVA_WEB_URL_DEBUG;
    public static String JAVA_WEB_URL_RELEASE;
    /**
     * Not final, so assigning it at runtime redirects every getter built on it, such as getAbout
     * and the family pages.
     */
    public static String JAVA_WEB_URL;

    //-----------------------------------------------------------------------------------------------
    public static String H5_URL_DEBUG;
    public static String H5_URL_RELEASE;
    public static String H5_URL;
    //-----------------------------------------------------------------------------------------------

    public static String IM_SERVER_URL_DEBUG;
    public static String IM_SERVER_URL_RELEASE;
    public static String IM_SERVER_URL;

    static {
        JAVA_WEB_URL_DEBUG = "https://api-test.example/";
        JAVA_WEB_URL_RELEASE = "https://api.example/";

        // Env.isDebug() is read once here during class initialization; the chosen value stays in
        // place afterwards unless the field is reassigned.
        JAVA_WEB_URL = Env.isDebug()
                ? JAVA_WEB_URL_DEBUG
                : JAVA_WEB_URL_RELEASE;

        H5_URL_DEBUG = "https://h5-test.example/";
        H5_URL_RELEASE = "https://h5.example/";

        H5_URL = Env.isDebug()
                ? H5_URL_DEBUG
                : H5_URL_RELEASE;

        IM_SERVER_URL_DEBUG = "http://203.0.113.10";
        IM_SERVER_URL_RELEASE = "https://im.example/";

        // The IM base is chosen the same way and is also the base of the lottery page below.
        IM_SERVER_URL = Env.isDebug()
                ? IM_SERVER_URL_DEBUG
                : IM_SERVER_URL_RELEASE;
        Env.applyBaseUrls();
    }

    /**
     * Passes configId straight to initUrl; the base fields are already set, because the static
     * block always runs before any static method of the class.
     */
    public static void initUri(String configId) {
        initUrl(configId);
    }

    private static void initUrl(String configId) {

    }

    //获取抽奖活动h5页面
    public static String getLotteryActivityPage() {
        // Built on IM_SERVER_URL rather than H5_URL or JAVA_WEB_URL, so it follows the IM server's
        // debug/release choice.
        return IM_SERVER_URL + "/bibi/modules/userDraw/index.html";
    }

    /**
     * The family, report, help-hall and about pages all share the JAVA_WEB_URL base with the
     * /bibi/modules prefix.
     */
    public static String getCreateFamilyUrl() {
        return JAVA_WEB_URL + "/bibi/modules/family/create.html";
    }

    public static String getFamilyInstructionUrl() {
        return JAVA_WEB_URL + "/bibi/modules/family/handbook.html";
    }

    public static String getFamilyCurrencyHelpUrl() {
        return JAVA_WEB_URL + "/bibi/modules/family/faq.html";
    }


    public static String getMengshengRealNamePage() {
        // The real-name pages are routes of the same single-page app and differ only in the part
        // after '#'.
        return H5_URL + "h5/modules/project/index.html#/identityNew";
    }

    public static String getRealNameHelp() {
        return H5_URL + "h5/modules/project/index.html#/identityFaq";
    }

    public static String getRealNameAgreement() {
        return H5_URL + "h5/modules/project/index.html#/identityProtocol";
    }

    public static String getNetPlan() {
        // Shares the operational route with getGuestDesc; only the id value differs (4 here, 1
        // there).
        return H5_URL + "h5/activity/project/index.html#/operational?id=4";
    }

    public static String getReportWallUrl() {
        return JAVA_WEB_URL + "/bibi/modules/inform/inform-list.html";
    }

    public static String getPublicChatHallHelpUrl() {
        return JAVA_WEB_URL + "/bibi/modules/inform/help.html";
    }

    public static String getRecommendHelpUrl() {
        // Pages on the h5Page route, such as this one, getPrivacy, getCharge, logoutNotice and
        // getSdkList, differ only in the id query value.
        return H5_URL + "/h5/modules/project/index.html#/h5Page?id=hhyyrp_android";
    }

    public static String getLevelUrl() {
        // Opens the grade route on tab 0; getCharmLevelUrl opens the same route with tabIndex=1.
        return H5_URL + "/h5/modules/project/index.html#/grade?tabIndex=0";
    }

    public static String getCharmLevelUrl() {
        return H5_URL + "/h5/modules/project/index.html#/grade?tabIndex=1";
    }

    public static String getFunRank() {
        return H5_URL + "/h5/modules/project/index.html#/rank";
    }

    public static String getAbout() {
        return JAVA_WEB_URL + "/bibi/modules/about/index.html";
    }

    public static String getHelp() {
        return H5_URL + "/h5/modules/project/index.html#/rules/help";
    }

    public static String getCaptcha() {
        return H5_URL + "/h5/modules/project/index.html#/rules/captcha";
    }

    public static String getGuestDesc() {
        return H5_URL + "/h5/activity/project/index.html#/operational?id=1";
    }

    public static String getRules() {
        return H5_URL + "/h5/modules/project/index.html#/rules/faq";
    }

    public static String getPrivacy() {
        return H5_URL + "/h5/modules/project/index.html#/h5Page?id=dmxq_android";
    }

    public static String getCharge() {
        return H5_URL + "/h5/modules/project/index.html#/h5Page?id=dmxqra_android";
    }

    public static String getActivity() {
        return H5_URL + "/h5/activity/project/index.html#/popular_activity";
    }

    public static String getPureRank() {
        return H5_URL + "/h5/modules/project/index.html#/pureRank";
    }

    public static String getLRSGameRule() {
        return H5_URL + "/h5/2025/langrensha.html";
    }

    public static String getRoomPunch() {
        return H5_URL + "/h5/activity/project/index.html#/wishingElves";
    }

    /**
     * exchangeType is appended as decimal text; for example, 2 gives a route ending in
     * 2025midAutumnFestival?exchangeType=2.
     */
    public static String getZQActivityExchangeUrl(int exchangeType) {
        return H5_URL + "/h5/activity/project/index.html#/2025midAutumnFestival"
                + "?exchangeType=" + exchangeType;
    }

    public static String getRoomSerial() {
        return H5_URL + "/h5/modules/project/index.html#/roomSerial";
    }

    public static String getFameRank() {
        return H5_URL + "/h5/modules/project/index.html#/fameRank";
    }

    public static String getTeenagerForgotPassword() {
        return H5_URL + "/h5/modules/project/index.html#/forgotPassword";
    }

    public static String hitMonsterResule() {
        return H5_URL + "/h5/game/project/index.html#/hitmonster/success";
    }

    public static String getMissionUrl() {
        return H5_URL + "h5/modules/project/index.html#/task";
    }

    public static String getTaskUrl() {
        // Uses the JAVA_WEB_URL base with an /h5 route, unlike getMissionUrl, which builds on
        // H5_URL.
        return JAVA_WEB_URL + "/h5/modules/project/index.html#/award";
    }

    public static String getAddAccount() {
        return H5_URL + "h5/modules/project/index.html#/account";
    }

    public static String getVip() {
        return H5_URL + "h5/modules/project/index.html#/vip";
    }

    public static String getLuckyRule() {
        return H5_URL + "/h5/2025/mh.html";
    }

    /**
     * The int type follows the fixed fullScreen=1&from=native flags; for example, type 3 yields
     * #/dressUpCenter?fullScreen=1&from=native&type=3.
     */
    public static String getDecorationShop(int type) {
        return H5_URL + "h5/modules/project/index.html#/dressUpCenter" +
                "?fullScreen=1&from=native" +
                "&type=" + type;
    }

    /**
     * Same query shape as getDecorationShop, but it routes to dressUpClassify and appends the
     * string verbatim. The caller must pass text that is already valid in a query; by Java string
     * concatenation, null becomes the text "null".
     */
    public static String getDecorationShopByType(String type) {
        return H5_URL + "h5/modules/project/index.html#/dressUpClassify"
                + "?fullScreen=1&from=native"
                + "&type=" + type;
    }

    public static String getMagicBallExchange() {
        return H5_URL + "h5/modules/project/index.html#/magicBall";
    }

    public static String getMineCenter() {
        return H5_URL + "h5/modules/project/index.html#/anchorCentre";
    }

    public static String getTacitRank() {
        return H5_URL + "h5/modules/project/index.html#/tacitRank";
    }

    public static String getTacitRule() {
        return H5_URL + "h5/modules/project/index.html#/tacitRule";

    }

    public static String geGiftExhibitionHallRule() {
        return H5_URL + "h5/modules/project/index.html#/h5Page?id=GiftExhibitionHallRule";
    }


    public static String getCommunity() {
        return H5_URL + "h5/modules/project/index.html#/rules/community";
    }

    public static String getProp() {
        return H5_URL + "h5/modules/project/index.html#/vipOvertime";
    }

    public static String getTeenagerRealNamePage() {
        return H5_URL + "h5/modules/project/index.html#/h5Page?id=juvenile_protection_program";
    }

    public static String getFmRoomHourRank() {
        return H5_URL + "h5/modules/project/index.html#/hourRank";
    }

    public static String getFmRank() {
        // The query starts inside the hash route, directly after fmRank, with the same fullScreen
        // and from flags as the decoration pages.
        return H5_URL + "h5/modules/project/index.html#/fmRank?" +
                "fullScreen=1&from=native";
    }

    public static String logoutNotice() {
        return H5_URL + "h5/modules/project/index.html#/h5Page?id=dmxqlogout";
    }

    public static String getLuckyTree() {
        return H5_URL + "h5/modules/project/index.html#/luckyTree" +
                "?fullScreen=1&from=native";
    }

    /**
     * Reads the room uid from AvRoomDataManager on every call, so the link points to whichever
     * room that manager holds when it is built.
     */
    public static String getFmRoomFanUrl() {
        return H5_URL + "h5/modules/project/index.html#/fanClub?anchorUid="
                + AvRoomDataManager.get().getRoomUid();
    }

    // 根据个人粉丝 or 会员粉丝获取url
    public static String getUserFanUrl(boolean shouldMember) {
        // shouldMember true gives userType=2, and false gives userType=1.
        return H5_URL + "h5/modules/project/index.html#/fansgroup?userType=" + (shouldMember ? 2 : 1);
    }

    public static String getSdkList() {
        return H5_URL + "h5/modules/project/index.html#/h5Page?id=sdk_list";
    }

    public static String getMyIncome() {
        return H5_URL+"/h5/modules/output/index.html#/";
    }

    public static String getPurseLock() {
        return H5_URL + "h5/modules/project/index.html#/walletLock";
    }

    public static String getBlindBoxUrl(){
        return H5_URL+"/h5/game/project/index.html#/blindBox/room";
    }

    public static String getPlayerExplain() {
        return H5_URL+"/h5/modules/project/index.html#/playmateExplain";
    }

    public static String getPlayerTop() {
        return H5_URL+"/h5/modules/project/index.html#/closeValue/rankingList";
    }

    public static String getPlayerValueDetail() {
        return H5_URL+"/h5/modules/project/index.html#/closeValue";
    }

    public static String getBindBoxComplaintUrl(){
        return H5_URL+"/h5/modules/project/index.html#/blindBoxComplain";

    }

    public static String getClearUserCharmVerify() {
        return H5_URL+"/h5/modules/project/index.html#/vip/identity";
    }

    public static String getIntimateFriend() {
        return H5_URL + "/h5/modules/project/index.html#/intimateFriend";
    }

    public static String getIntimateFriendRule() {
        return H5_URL + "/h5/modules/project/index.html#/intimateFriendRule";
    }

    public static String getIntimateSpaceRule() {
        return H5_URL + "/h5/modules/project/index.html#/intimateSpace";
    }

    public static String getAuctionRank() {
        return H5_URL + "/h5/modules/project/index.html#/biddingRank";
    }

    public static String getActivityCenter() {
        return H5_URL + "/h5/modules/project/index.html#/activityArea";
    }

    public static String getHomePkHallRule() {
        return H5_URL + "/h5/modules/project/index.html#/hallRankRule";
    }

    public static String getRankRank() {
        return H5_URL + "/h5/modules/project/index.html#/fmAnchorRank";
    }

    //累计充值
    public static String getCumulativeRecharge(){
        return H5_URL + "h5/modules/project/index.html#/cumulativeRecharge";
    }

    public static String getExchange(int type) {
        // Routes into the web/ app rather than h5/, passing type straight through as the query
        // value.
        return H5_URL + "web/index.html#/home" + "?type=" + type;
    }

    public static String getExchangeRecord(int type) {
        // Picks one of three record routes: 1 gives speciesRecords, 2 gives diamondRecords and 3
        // gives integralRecords. Any other value, such as 0 or 4, falls through to speciesRecords,
        // the same as 1.
        if (type == 1) {
            return H5_URL + "web/index.html#/speciesRecords";
        }else if (type == 2) {
            return H5_URL + "web/index.html#/diamondRecords";
        }else if (type == 3) {
            return H5_URL + "web/index.html#/integralRecords";
        }
        return H5_URL + "web/index.html#/speciesRecords";
    }

    public static String getWithdraw() {
        // The income, withdraw and detail pages live under the output module rather than project.
        return H5_URL+"h5/modules/output/index.html#/withdraw";

    }

    public static String getDetailList() {
        return H5_URL+"h5/modules/output/index.html#/detailList";
    }
}
