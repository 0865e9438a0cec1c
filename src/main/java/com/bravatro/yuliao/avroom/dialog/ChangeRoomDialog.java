/*
 * Shows a bottom-anchored dialog with a three-column grid of room tag icons and hands the tapped
 * TagBean to a ChangeRoomListener, then closes. Callers build it with a listener and optionally an
 * IBuriedPoint for click analytics, then fill the grid with setData. The constructor runs init
 * once, after setContentView, to set up the window, the close button and item clicks. Analytics
 * event names depend on whether the buried point reports the "m_business" module.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeRoomDialog extends AppCompatDialog {

    private final Context mContext;
    private RecyclerView rvList;
    private RvChangeRoomAdapter rvChangeRoomAdapter;
    private ChangeRoomListener mChangeRoomListener;
    private GridLayoutManager gridLayoutManager;
    /**
     * When set to true before a tap, the listener reference is cleared after that tap has been
     * delivered.
     */
    public boolean clearCallback = false;

    /**
     * Picks the branch the item click runs; both branches notify the listener and then dismiss.
     */
    private boolean isFirstCreateRoom ;

    /**
     * Null when the two-argument constructor is used, and then every analytics call is skipped.
     */
    private IBuriedPoint buriedPoint;

    public ChangeRoomDialog(Context context,ChangeRoomListener listener) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.mContext = context;
        // Must come before init, because the findViewById calls there need the inflated layout.
        setContentView(R.layout.dialog_changeroom);
        this.mChangeRoomListener = listener;
        isFirstCreateRoom = false;
        init();
    }

    public ChangeRoomDialog(Context context,boolean isFirstCreateRoom,IBuriedPoint buriedPoint, ChangeRoomListener listener) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.mContext = context;
        this.buriedPoint = buriedPoint;
        setContentView(R.layout.dialog_changeroom);
        this.mChangeRoomListener = listener;
        this.isFirstCreateRoom = isFirstCreateRoom;
        init();
    }

    public void setFirstCreateRoom(boolean firstCreateRoom) {
        isFirstCreateRoom = firstCreateRoom;
    }
    private void init() {
        // Full width and content height, pinned to the bottom of the screen with a half-strength
        // dim behind it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        rvList = findViewById(R.id.rv_list);

        // The close button cancels rather than dismisses, so any cancel listener also fires. It
        // then logs "shut_down" under my_room_2 for the business module and under my_room_1
        // otherwise.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            cancel();
            if(buriedPoint != null){
                if("m_business".equals(buriedPoint.getBusinessModule())){
                    buriedPoint.uploadClickEvent("my_room_2","shut_down");
                }else{
                    buriedPoint.uploadClickEvent("my_room_1","shut_down");
                }
            }
        });

        gridLayoutManager = new GridLayoutManager(mContext,3);
        rvList.setLayoutManager(gridLayoutManager);
        rvChangeRoomAdapter = new RvChangeRoomAdapter(R.layout.itemview_rv_changeroom);
        rvList.setAdapter(rvChangeRoomAdapter);

        rvChangeRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the bean from the adapter's current data, so the list given to setData decides
            // what each position means.
            TagBean bean = (TagBean) adapter.getData().get(position);
            if(buriedPoint != null){
                if("m_business".equals(buriedPoint.getBusinessModule())){
                    // For the business module the tag id is sent as a {"type": id} JSON payload. A
                    // JSON failure only prints the stack trace, and the click still goes on to the
                    // listener.
                    try {
                        JSONObject msg = new JSONObject();
                        msg.put("type",bean.getId());
                        UploadPointUtils.uploadClick(buriedPoint.getBusinessModule(),"my_room","room_type",msg.toString());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }else{
                    // Other modules put the id in the event name, so id 5 gives "play_method_5".
                    buriedPoint.uploadClickEvent("my_room_1","play_method_"+bean.getId());
                }

            }
            if (isFirstCreateRoom)
            {
                mChangeRoomListener.clickItemViewListener(bean);
                dismiss();
            }else {
                setTag(bean);
            }

            // Checked after the listener has been called, so the current tap is still delivered
            // before the reference is dropped.
            if (clearCallback){
                mChangeRoomListener = null;
            }
        });
    }


    /**
     * Replaces the whole grid contents with the given list.
     */
    public void setData(List<TagBean> list){
        rvChangeRoomAdapter.setNewData(list);
    }


    private static class RvChangeRoomAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public RvChangeRoomAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(BaseViewHolder helper, TagBean item) {
            // Loads each tag's icon into iv_tag, passing default_cover as the default drawable.
            ImageView imageView = helper.itemView.findViewById(R.id.iv_tag);
            ImageLoadUtils.loadRectImage(mContext, item.getIcon(), imageView,R.drawable.default_cover,8);
        }
    }


    private void setTag(TagBean bean) {
        mChangeRoomListener.clickItemViewListener(bean);
        dismiss();
    }


    /**
     * Receives the chosen tag from the grid's item click.
     */
    public interface ChangeRoomListener{

        void clickItemViewListener(TagBean bean);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


}
