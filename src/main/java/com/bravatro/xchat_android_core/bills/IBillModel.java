/*
 * The bill (account statement) calls of BillModel: noble, gift income and spending, withdraw,
 * gem, red-packet, chat and recharge records, one page and one day at a time.
 */
package com.bravatro.xchat_android_core.bills;

import com.bravatro.xchat_android_core.bills.bean.NobleBillListInfo;
import com.bravatro.xchat_android_core.bills.result.ChargeResult;
import com.bravatro.xchat_android_core.bills.result.ExpendResult;
import com.bravatro.xchat_android_core.bills.result.IncomedResult;
import com.bravatro.xchat_android_core.bills.result.RedBagResult;

import io.reactivex.Single;

public interface IBillModel {

    Single<NobleBillListInfo> loadNobleBillRecords(long date, int pageNo);

    Single<IncomedResult> getGiftIncomeBills(int pageNo, int pageSize, long date);

    Single<ExpendResult> getGiftExpendBills(int pageNo, int pageSize, long date);

    Single<IncomedResult> getWithdrawBills(int pageNo, int pageSize, long date);

    Single<IncomedResult> getGemBills(int pageNo, int pageSize, long date);

    Single<RedBagResult> getWithdrawRedBills(int pageNo, int pageSize, long date);

    Single<IncomedResult> getChatBills(int pageNo, int pageSize, long date);

    Single<ChargeResult> getChargeBills(int pageNo, int pageSize, long date);

    Single<RedBagResult> getRedBagBills(int pageNo, int pageSize, long date);
}
