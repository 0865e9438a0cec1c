/*
 * Declares CP task and relation requests; SendCpRequest carries the two ids that the send, confirm
 * and refuse calls need.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.CpInfo;
import com.bravatro.xchat_android_core.user.bean.CpTask;

import io.reactivex.Single;

import java.util.List;

public interface ICpModel extends IModel {

    Single<List<CpTask>> getTaskList(long uid, int page, int size);

    Single<String> sendCp(SendCpRequest request);

    Single<String> confirmCp(SendCpRequest request);

    Single<String> refuseCp(SendCpRequest request);

    Single<CpInfo> getCpDetail(long uid, long cpId);

    /**
     * Mutable pair of ids with no validation; the setters let a caller change either id before
     * passing the same object again.
     */
    class SendCpRequest {
        private long uId;
        private long cpId;

        public SendCpRequest(long uId, long cpId) {
            this.uId = uId;
            this.cpId = cpId;
        }

        public long getuId() {
            return uId;
        }

        public void setuId(long uId) {
            this.uId = uId;
        }

        public long getCpId() {
            return cpId;
        }

        public void setCpId(long cpId) {
            this.cpId = cpId;
        }
    }
}
