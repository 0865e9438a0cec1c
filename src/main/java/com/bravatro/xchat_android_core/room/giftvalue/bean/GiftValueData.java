/*
 * The live gift value (charm) of one mic seat, held in LiveData that the seat views observe:
 * the value and whether to show it, the same pair for an extra seat view of the same user, and
 * the bid value of the seat in an auction room. Each view hands its observer back here so that
 * the next bind can remove it again (observeForever observers stay until removed).
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class GiftValueData {

    private final MutableLiveData<Long> ldValue = new MutableLiveData<>();
    private final MutableLiveData<Boolean> ldShow = new MutableLiveData<>();
    private final MutableLiveData<Long> extraLdValue = new MutableLiveData<>();
    private final MutableLiveData<Boolean> extraLdShow = new MutableLiveData<>();
    private final MutableLiveData<Long> auctionValue = new MutableLiveData<>();

    private Observer<Long> valueObserver;
    private Observer<Boolean> showObserver;
    private Observer<Long> extraValueObserver;
    private Observer<Boolean> extraShowObserver;
    private Observer<Long> auctionValueObserver;

    public GiftValueData() {
        boolean show = AvRoomDataManager.get().isShowGiftValue();
        set(ldShow, show);
        set(extraLdShow, show);
    }

    private static <T> void set(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public MutableLiveData<Long> getLdValue() {
        return ldValue;
    }

    public MutableLiveData<Boolean> getLdShow() {
        return ldShow;
    }

    public MutableLiveData<Long> getExtraLdValue() {
        return extraLdValue;
    }

    public MutableLiveData<Boolean> getExtraLdShow() {
        return extraLdShow;
    }

    public MutableLiveData<Long> getAuctionValue() {
        return auctionValue;
    }

    /**
     * The seat's bid value now, 0 before the first update.
     */
    public long getAuctionValueData() {
        Long value = auctionValue.getValue();
        return value == null ? 0 : value;
    }

    /**
     * The seat's value now, 0 before the first update.
     */
    public long getLdValueData() {
        Long value = ldValue.getValue();
        return value == null ? 0 : value;
    }

    public boolean isLdValueEmpty() {
        return ldValue.getValue() == null;
    }

    public void updateValue(long value) {
        set(ldValue, value);
        set(extraLdValue, value);
    }

    public void updateAuctionValue(long value) {
        set(auctionValue, value);
    }

    public void setValueObserver(Observer<Long> valueObserver) {
        this.valueObserver = valueObserver;
    }

    public void setShowObserver(Observer<Boolean> showObserver) {
        this.showObserver = showObserver;
    }

    public void setExtraValueObserver(Observer<Long> extraValueObserver) {
        this.extraValueObserver = extraValueObserver;
    }

    public void setExtraShowObserver(Observer<Boolean> extraShowObserver) {
        this.extraShowObserver = extraShowObserver;
    }

    public void setAuctionValueObserver(Observer<Long> auctionValueObserver) {
        this.auctionValueObserver = auctionValueObserver;
    }

    /**
     * Detaches the value and show observers of the main seat view.
     */
    public void removeObserver() {
        if (valueObserver != null) {
            ldValue.removeObserver(valueObserver);
            valueObserver = null;
        }
        removeShowObserver();
    }

    public void removeShowObserver() {
        if (showObserver != null) {
            ldShow.removeObserver(showObserver);
            showObserver = null;
        }
    }

    public void removeExtraObserver() {
        if (extraValueObserver != null) {
            extraLdValue.removeObserver(extraValueObserver);
            extraValueObserver = null;
        }
        if (extraShowObserver != null) {
            extraLdShow.removeObserver(extraShowObserver);
            extraShowObserver = null;
        }
    }

    /**
     * Detaches the bid value observer of an auction seat view.
     */
    public void removeAuctionObserver() {
        if (auctionValueObserver != null) {
            auctionValue.removeObserver(auctionValueObserver);
            auctionValueObserver = null;
        }
    }
}
