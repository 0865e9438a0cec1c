/*
 * Gives team screens one entry point to team operations: every method forwards its arguments
 * unchanged to the TeamModel singleton and returns its result. It keeps no state of its own, so a
 * screen can simply create one, as the member search activity does in init. Callers subscribe to
 * the returned Single and handle success and error in one callback, composing it with their
 * lifecycle.
 */
package com.bravatro.yuliao.team.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyRecordsInfo;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;

import java.util.List;

public class TeamViewModel extends BaseViewModel {
    private static final String TAG = TeamViewModel.class.getSimpleName();

    /**
     * role goes to TeamModel as a string; no filtering or checking happens here.
     */
    public Single<RespTeamMemberInfo> getTeamMemberList(String tid, String role){
        return TeamModel.get().getTeamMemberList(tid,role);
    }


    public Single<String> createTeam(String name, String icon, String intro, String announcement, boolean joinAuth, String[] accounts){
        return TeamModel.get().createTeam(name, icon, intro, announcement, joinAuth, accounts);
    }

    public Single<String> deleteTeam(String teamId,String account){
        return TeamModel.get().deleteTeam(teamId,account);
    }


    public Single<String> quiteTeam(String teamId){
        return TeamModel.get().quiteTeam(teamId);
    }


    /**
     * Returns nothing, so callers get no completion or error signal from this call.
     */
    public void clearChattingHistory(String teamId){
        TeamModel.get().clearChattingHistory(teamId);
    }


    /**
     * The member search activity passes the typed text as key and a fixed type of 1, and the list
     * emitted replaces its search results.
     */
    public Single<List<TeamMemberInfo>> queryErbanNo(String tid, String key, int type){
        return TeamModel.get().queryErbanNo(tid,key,type);
    }


    public Single<String> addMemberToTeam(String teamId, String[] accounts){
        return TeamModel.get().addMemberToTeam(teamId,accounts);
    }


    public Single<String> muteNotification(String teamId, String account, Boolean notify){
        return TeamModel.get().muteNotification(teamId,account,notify);
    }


    public Single<List<TeamInfo>> queryJoin(){
        return TeamModel.get().queryJoin();
    }


    public Single<TeamInfo> updateTeamIcon(String tid,String icon){
        return TeamModel.get().updateTeamIcon(tid,icon);
    }

    public Single<TeamInfo> updateTeamName(String tid,String name){
        return TeamModel.get().updateTeamName(tid,name);
    }


    public Single<TeamInfo> updateTeamJoinAuthMethod(String tid, Boolean status){
        return TeamModel.get().updateTeamJoinAuthMethod(tid,status);
    }

    public Single<TeamInfo> getTeamInfo(String tid){
        return TeamModel.get().getTeamInfo(tid);
    }

    /**
     * 禁言 true: 禁言 false: 取消
     */
    public Single<String> muteTeamMember(String tid, String uid, Boolean status){
        return TeamModel.get().muteTeamMember(tid,uid,status);
    }


    /**
     * status true grants manager rights and false revokes them; the search activity derives it
     * from whether the member's role is 2.
     */
    public Single<String> setTeamManager(String tid, String uid,boolean status){
        return TeamModel.get().setTeamManager(tid,uid,status);
    }


    /**
     * uid is the member's numeric uid, turned into a string by the caller.
     */
    public Single<String> kickOutTeamMember(String tid, String uid){
        return TeamModel.get().kickOutTeamMember(tid,uid);
    }


    public Single<Integer> getTeamMemberCount(String tid){
        return TeamModel.get().getTeamMemberCount(tid);
    }

    public Single<TeamTransactionInfo> queryTeamTransactionRecords(String tid, int pageNo){
        return TeamModel.get().queryTeamTransactionRecords(tid,pageNo);
        
    }

    public Single<TeamTransactionInfo> searchTeamTransactionRecords(String tid, String roomAccount, int pageNo){
        return TeamModel.get().searchTeamTransactionRecords(tid,roomAccount,pageNo);
    }
    /**
     * amount and size reach TeamModel with no range checks here.
     */
    public Single<LuckyMoneyInfo> sendLuckyMoney(String roomUid, double amount, int size, String message){
        return TeamModel.get().sendLuckyMoney(roomUid,amount,size,message);
    }



    /**
     * Unlike the other calls, this one emits the whole ServiceResult wrapper, so callers inspect
     * its contents themselves.
     */
    public Single<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(String redPacketId){
        return TeamModel.get().receiveLuckyMoney(redPacketId);
    }

    public Single<LuckyMoneyRecordsInfo> receiveLuckyMoneyRecords(String redPacketId){
        return TeamModel.get().receiveLuckyMoneyRecords(redPacketId);
    }
}
