/*
 * Loads one page of bill records for the current user and flattens the server's grouped response
 * into a flat list that BaseListViewModel can page through. The caller sets queryType and type
 * first. getSingle then sends them, along with the inherited page and pageSize, to the
 * billrecord/get endpoint. For the black outgoing query it also broadcasts the reported RMB total
 * as a BlackSettleTotal event. Every BillInfo in every time group becomes one BillRecordItemInfo
 * row that carries its group's key and total.
 */
package com.bravatro.yuliao.ui.income.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.BillInfo;
import com.bravatro.xchat_android_core.bills.bean.BillItemInfo;
import com.bravatro.xchat_android_core.bills.bean.BillRecordInfo;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.ui.income.event.BlackSettleTotal;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 账单
 */
public class BillVm extends BaseListViewModel<BillRecordItemInfo> {

    /**
     * Several constants share values, such as GOLD_SILVER, SILVER_ROOM and BLACK_INCOME all being
     * 1. A value therefore only means something alongside the field it is assigned to. The
     * literals checked in getSingle equal BLACK and BLACK_OUT.
     */
    public static final int BLACK = 3;
    public static final int BLACK_INCOME = 1;
    public static final int BLACK_OUT = 2;
    public static final int GOLD = 1;
    public static final int GOLD_BLACK = 2;
    public static final int SILVER = 2;

    public static final int GOLD_BILL = 3;
    public static final int GOLD_RECORD = 4;

    public static final int SILVER_ACTIVITY_RECEIVER = 6;

    public static final int GOLD_SILVER = 1;
    public static final int SILVER_ROOM = 1;
    public static final int SILVER_MSG = 2;
    public static final int SILVER_CIRCLE = 3;
    public static final int SILVER_SETTLEMENT = 4;
    public static final int SILVER_RED_PACKAGE = 5;
    public static final int MASK_INTEGRAL = 5;

    /**
     * These are public and are sent unchanged as the queryType and type query parameters. Set them
     * before a load, because getSingle reads them each time it runs.
     */
    public int queryType;
    public int type;

    private Api api = RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<BillRecordItemInfo>>> getSingle() {
        // Identity comes from AuthModel at call time, so each page request uses whoever is logged
        // in at that moment.
        return api.getBillRecord(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(),
                queryType,
                type,
                page,
                pageSize)
                .flatMap((Function<ServiceResult<BillRecordInfo>, Single<ServiceResult<List<BillRecordItemInfo>>>>) result -> {
                    // post the settle total for the black outgoing bill
                    if (queryType == 3 && type == 2) {
                        // A total of zero or less is not posted, so listeners only hear about
                        // positive settlement amounts.
                        double totalRmb = result.getData().getTotalRmb();
                        if (totalRmb > 0) {
                            RxBus.get().post(new BlackSettleTotal(totalRmb));
                        }
                    }
                    List<BillRecordItemInfo> data = new ArrayList<>();
                    // Each list entry maps a time key to a group. For example, one map with keys A
                    // (3 bills) and B (2 bills) yields 5 rows. Each row gets its group's total
                    // bill and its key as the time. Row order follows list order, then the map's
                    // key iteration order.
                    List<Map<String, BillItemInfo>> billList = result.getData().getBillList();
                    if (billList != null && !billList.isEmpty()) {
                        for (int i = 0; i < billList.size(); i++) {
                            Map<String, BillItemInfo> billItemInfo = billList.get(i);
                            Set<String> stringSet = billItemInfo.keySet();
                            for (String key : stringSet) {
                                BillItemInfo itemInfo = billItemInfo.get(key);
                                // A key whose group is null produces no rows instead of failing
                                // the page.
                                if (itemInfo == null) continue;
                                List<BillInfo> billSearchVos = itemInfo.getBillSearchVos();
                                for (BillInfo billInfo : billSearchVos) {
                                    BillRecordItemInfo billRecordItemInfo = new BillRecordItemInfo();
                                    billRecordItemInfo.setBillInfo(billInfo);
                                    billRecordItemInfo.setTotalBill(itemInfo.getTotalBill());
                                    billRecordItemInfo.setTime(key);
                                    data.add(billRecordItemInfo);
                                }
                            }
                        }
                    }
                    // The flattened rows are rewrapped in a new result with code 200, whatever the
                    // server's own code was.
                    ServiceResult<List<BillRecordItemInfo>> listServiceResult = new ServiceResult<>();
                    listServiceResult.setCode(200);
                    listServiceResult.setData(data);
                    return Single.just(listServiceResult);
                });
    }

    /**
     * Retrofit interface created once through RxNet. Page numbers go out as pageNo.
     */
    interface Api {
        @GET("billrecord/get")
        Single<ServiceResult<BillRecordInfo>> getBillRecord(@Query("uid") String uid,
                                                            @Query("ticket") String ticket,
                                                            @Query("queryType") int queryType,
                                                            @Query("type") int type,
                                                            @Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize);
    }

}
