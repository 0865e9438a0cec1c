/*
 * Shows how many listeners the current room has, as a stacked label ending in the count.
 * Construction at once requests the first page of up to 100 audience members for the room uid held
 * by AvRoomDataManager. The total from that response, or from a result passed to updateData, is
 * shown with a cap at 99+. Request subscriptions are cleared when the view is detached.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.IBuriedPoint;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NewFmAudienceView extends RelativeLayout implements IBuriedPoint {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TextView audienceText;

    public NewFmAudienceView(Context context) {
        super(context);
        init();
    }

    public NewFmAudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewFmAudienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_audience_list, this, true);
        audienceText = view.findViewById(R.id.audience_text);
        // The request is sent from the constructor, before the view is attached to a window.
        reFreshData();
    }

    public void updateData(FmAudienceResult fmAudienceResult) {
        updateView(fmAudienceResult);
    }

    public void reFreshData() {
        // Page 1 with a page size of 100; the room uid is sent as a string.
        FmRoomModel.getInstance().getAudienceList(1, 100, AvRoomDataManager.get().getRoomUid() + "")
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable)).subscribe(new SingleObserver<FmAudienceResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                if (compositeDisposable != null) {
                    compositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(FmAudienceResult fmAudienceResult) {
                updateView(fmAudienceResult);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    /**
     * A null result leaves the label unchanged.
     */
    private void updateView(FmAudienceResult fmAudienceResult) {
        if (fmAudienceResult == null) {
            return;
        }
        // For example, a total of 42 shows "(42)", while 100 or more shows "(99+)".
        if (fmAudienceResult.getTotal() < 100) {
            audienceText.setText("收听\n观众\n(" + fmAudienceResult.getTotal() + ")");
        } else {
            audienceText.setText("收听\n观众\n" + "(99+)");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the pending requests but leaves the composite usable, so a later
        // reFreshData can still add to it.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Fixed module and page names reported for this view through IBuriedPoint.
     */
    @Override
    public String getBusinessModule() {
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "room";
    }
}
