/*
 * Plays an SVGA nameplate with a caption drawn into the animation's dynamic "text" key. The
 * constructor stores the caption on the view under R.id.text, and setResource reads it back from
 * there. setResource reuses the current drawable when it already wraps the same video, updating
 * only changed text. Otherwise it builds a new drawable, sets the view width and starts it. An
 * icon tagged on the view then gets its bounds matched to that width.
 */
package com.bravatro.xchat_android_core.support.glide.svga.nameplate;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.Objects;

public class SvgaPlateNameImageTarget extends ImageViewTarget<SVGAVideoEntity> implements ImageViewNamePlate {
    /**
     * Built by the first instance and shared by all later ones, which keep its size even if their
     * views have different display metrics.
     */
    private static volatile TextPaint sTextPaint;

    public SvgaPlateNameImageTarget(ImageView imageView, String text) {
        super(imageView);
        if (sTextPaint == null) {
            sTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // On an emulator a fixed 22-pixel size is used; elsewhere 9dp is converted with the
            // view's display metrics.
            sTextPaint.setTextSize(AuthModel.get().isEmulator() ? 22.0F
                    : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.0F, imageView.getResources().getDisplayMetrics()));
            sTextPaint.setColor(Color.WHITE);
            sTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        imageView.setTag(R.id.text, text);

        if (imageView instanceof SVGAImageView) {
            SVGAImageView svgaImageView = (SVGAImageView) imageView;
            if (svgaImageView.getClearsAfterDetached()) {
                svgaImageView.setClearsAfterDetached(false);
            }
        }
    }

    @Override
    protected void setResource(SVGAVideoEntity resource) {
        if (resource == null) return;
        // Views that are not SVGAImageView are left untouched.
        if (view instanceof SVGAImageView) {
            Drawable oldDrawable = view.getDrawable();

            String text = JavaUtil.obj2Str(view.getTag(R.id.text));
            //获得需要贴文字的宽度
            int width = getDynamicWidth((int) resource.getVideoSize().getWidth(), (int) resource.getVideoSize().getHeight());
            // The same video is already showing, so the drawable is not rebuilt and the animation
            // is not restarted; the text is replaced only when it differs.
            if (oldDrawable instanceof SVGADrawable && ((SVGADrawable) oldDrawable).getVideoItem() == resource) {
                SVGADrawable svdrawable = (SVGADrawable) oldDrawable;
                if (!Objects.equals(svdrawable.getDynamicItem().getDynamicText$com_opensource_svgaplayer().get("text"), text)) {
                    svdrawable.getDynamicItem().setDynamicText(text, sTextPaint, "text");
                }
            } else {
                SVGADrawable newDrawable = new SVGADrawable(resource);
                newDrawable.getDynamicItem().setDynamicText(text, sTextPaint, "text");
                ViewUtils.setWidth(view, width);
                view.setImageDrawable(newDrawable);
                ((SVGAImageView) view).startAnimation();
            }
            //计算通知行的宽度
            Drawable icon = (Drawable) view.getTag(R.id.icon);
            if (icon != null) {
                // If the icon already has this width, the tagged TextView is not refreshed.
                if (icon.getBounds().width() == width) {
                    return;
                }
                //更新图标尺寸
                icon.setBounds(0, 0, width, getHeight());
                //主动刷新通知行的宽度
                TextView tvContent = (TextView) view.getTag(R.id.tv_content);
                if (tvContent != null) {
                    tvContent.setText(tvContent.getText());
                }
            }
        }
    }
}
