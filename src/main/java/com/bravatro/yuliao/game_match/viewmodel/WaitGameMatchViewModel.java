/*
 * Exposes the shared match state of the GameMatchManager singleton to a waiting screen as
 * read-only LiveData. Each field is a Transformations.map view of either the status source or the
 * match-info source. The maps keep no state of their own: they recompute whenever their source
 * emits, and only while something observes them.
 */
package com.bravatro.yuliao.game_match.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.game_match.GameMatchManager;

public class WaitGameMatchViewModel extends BaseViewModel {

    /**
     * True only for MATCHING; every other status maps to false.
     */
    public LiveData<Boolean> isMatching = Transformations.map(GameMatchManager.getInstance().status,
            matchStatus -> matchStatus == GameMatchManager.MatchStatus.MATCHING);

    public LiveData<Integer> countTime = Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData,
            GameMatchInfo::getCountDownTime);

    public LiveData<GameInfo> gameinfo = Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData,
            GameMatchInfo::getGameInfo);

    public LiveData<GameAttr> gameArea=Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData,
            GameMatchInfo::getGameArea);


    public LiveData<GameAttr> gamePersonCount=Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData,
            GameMatchInfo::getPersonCount);





}
