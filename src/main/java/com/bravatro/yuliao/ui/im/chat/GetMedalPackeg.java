/*
 * Renders a chat message announcing a medal the current user received. Binding reads the medal
 * picture and name from the message's GetMedalAttachment. Tapping the card records a click event
 * and opens the personal medal screen.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.GetMedalAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.user.PersonalMedalActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class GetMedalPackeg extends MsgViewHolderBase {

   private ImageView avatar;
   private LinearLayout container;
   private TextView giftName;

   public GetMedalPackeg(BaseMultiItemFetchLoadAdapter adapter) {
      super(adapter);
   }

   @Override
   protected void inflateContentView() {
      this.avatar = this.findViewById(R.id.avatar);
      this.container = this.findViewById(R.id.layout_container);
      this.giftName = this.findViewById(R.id.gift_name);
   }

   @Override
   protected void bindContentView() {
      // Expects the message to carry a GetMedalAttachment holding medal data, and casts it
      // directly.
      GetMedalAttachment attachment = (GetMedalAttachment) this.message.getAttachment();

      GetMedalAttachment.MedalData medalData = attachment.getMedalData();
      String backImg = medalData.getPic();
      // The announcement text is a fixed prefix followed by the medal name.
      String name = "恭喜您获得了勋章:" + medalData.getName();

      giftName.setText(name);
      ImageLoadUtils.loadImage(avatar.getContext(), backImg, avatar, R.drawable.default_cover);
      // A new listener is set on every bind, replacing the one left from the row's previous
      // message.
      container.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
               // Reports the tap under the system-message card category with an empty url value.
               UploadPointUtils.uploadClick(
                   "message_b",
                   "system_messages",
                   "card_messages",
                   Pair.create("url", ""));

            // The current uid is passed for both user arguments.
            PersonalMedalActivity.start(context,
                     AuthModel.get().getCurrentUid(),
                     AuthModel.get().getCurrentUid()
            );
         }
      });
   }

   @Override
   protected int getContentResId() {
      return R.layout.layout_msg_view_holder_name_plate;
   }
}
