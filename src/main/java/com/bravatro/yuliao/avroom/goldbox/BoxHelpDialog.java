/*
 * Shows the rules image for one box type. init wires the close button, then fetches a ConfigImgUrl
 * chosen by boxType and loads its rule image into ivHelp. When a background URL is present, it is
 * loaded at vgRoot's current size and set as vgRoot's background. The subscription is held in the
 * inherited mCompositeDisposable.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.log.L;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.room.bean.ConfigImgUrl;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogBoxHelpBinding;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.Single;

/**
 * <p> 宝箱帮助 </p>
 */
@ActLayoutRes(R.layout.dialog_box_help)
public class BoxHelpDialog extends BaseBindingDialog<DialogBoxHelpBinding> {

    /**
     * Values 1, 2 and 3 select a rule request in getRule; any other value yields an error.
     */
    private  int boxType;

    public BoxHelpDialog(Context context,int type) {
        super(context);
        this.boxType=type;
    }

    @Override
    protected void init() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        // Request errors are reported by the ErrorConsumer attached in getRule and are otherwise
        // ignored here.
        mCompositeDisposable.add(getRule().subscribe(configImgUrl -> {
            L.e(configImgUrl.getRuleUrl());
            ImageLoadUtils.loadImage(getContext(), configImgUrl.getRuleUrl(), mBinding.ivHelp);
            if (!TextUtils.isEmpty(configImgUrl.getBackgroundUrl())) {
                // vgRoot's size is read when the result arrives, so it is 0 if the view has not
                // been laid out yet.
                ImageLoadUtils.loadPicAsync(getContext(), configImgUrl.getBackgroundUrl(),
                        mBinding.vgRoot.getWidth(), mBinding.vgRoot.getHeight(), new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide run its default failure handling, and
                                // the background stays unchanged.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Posts to vgRoot so the background is set on its UI thread;
                                // returning true tells Glide this listener has used the resource.
                                mBinding.vgRoot.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.vgRoot.setBackground(resource);
                                    }
                                });
                                return true;
                            }
                        });
            }
        }, throwable -> {
        }));
    }


    /**
     * Maps 1, 2 and 3 to the gold-box, crystal-box and magic-ball rule requests, matching
     * TYPE_BOX, TYPE_WATER and TYPE_MAGIC_BALL in BaseBoxDialog, each with an ErrorConsumer.
     * TYPE_ROCKET or any other value gets an immediate error Single.
     */
    public Single<ConfigImgUrl> getRule() {
        if (boxType == BaseBoxDialog.TYPE_BOX)
            return BoxModel.get().getRule().doOnError(new ErrorConsumer(true));
        else if (boxType == BaseBoxDialog.TYPE_WATER)
            return BoxModel.get().getWaterRule().doOnError(new ErrorConsumer(true));
        else if (boxType == BaseBoxDialog.TYPE_MAGIC_BALL)
            return BoxModel.get().getMagicBallRule().doOnError(new ErrorConsumer(true));
        else
            return Single.error(new BaseException("boxType invalid"));
    }
}
