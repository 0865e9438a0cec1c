/** Stand-in for the lyric-view library's ZegoLyricView: a plain View (no lyric is drawn; layout attributes are not read). */
package im.zego.lyricview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZegoLyricView extends View {
    public ZegoLyricView(Context context) {
        super(context);
    }

    public ZegoLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZegoLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
