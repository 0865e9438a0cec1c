/*
 * The all-server red envelope page of the send dialog (license rooms only, page 0): the server's
 * preset envelopes (RedPacketVm.getRedpackList("7"), one is picked) and a greeting picked from the
 * server's greeting list (tap to take the next one), sent through RedPacketVm as type 7 with the
 * server limits from InitInfo. The header tabs post NewSendRedEnvelopeEvent to switch the dialog
 * to the room page (1) or, when isShowRedPerson, the exclusive page (2); a successful send goes to
 * SendAllRoomRedEnvelopeSuccessHandler, which closes the dialog. fragment_send_all_room_red_envelope
 * has no views, so the page is built in code.
 */
package com.mellador.bibi.redpachet.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.room.bean.ResRedPacketList;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentSendAllRoomRedEnvelopeBinding;
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_send_all_room_red_envelope)
public class SendAllRoomRedEnvelopeFragment extends BaseVmFragment<FragmentSendAllRoomRedEnvelopeBinding, RedPacketVm> {

    /**
     * Read from the arguments in onInitArguments; when true, the header gets a third tab that
     * posts page 2.
     */
    private boolean isShowRedPerson;
    /**
     * Server presets shown in the grid; an item's check flag is the selection, and send takes the
     * first checked item it finds.
     */
    private final List<ResRedPacketList.DataBean> presets = new ArrayList<>();
    private final List<String> greetings = new ArrayList<>();
    /**
     * Position in greetings of the text shown in tvGreeting; reset to 0 whenever the greeting list
     * reloads.
     */
    private int greetingIndex;
    private TextView tvGreeting;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> presetAdapter;

    public static SendAllRoomRedEnvelopeFragment newInstance(boolean isShowRedPerson) {
        Bundle args = new Bundle();
        args.putBoolean("isShowRedPerson", isShowRedPerson);
        SendAllRoomRedEnvelopeFragment fragment = new SendAllRoomRedEnvelopeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle can be null, in which case isShowRedPerson stays false and the exclusive tab is
     * not added.
     */
    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            isShowRedPerson = bundle.getBoolean("isShowRedPerson");
        }
    }

    @Override
    protected RedPacketVm creatModel() {
        return new RedPacketVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        // Marks the view model as the all-server type; count and num take the server limits only
        // when InitInfo is cached, otherwise the view model keeps whatever values it already had.
        viewModel.type.set(RedPacketVm.ALL);
        if (initInfo != null) {
            viewModel.count = initInfo.getRedPacketServerCountMost();
            viewModel.num = initInfo.getRedPacketServerAmountLeast();
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // The layout's root must be a LinearLayout for this cast to succeed; the whole page is
        // then added to it in order: tabs, grid, greeting, send button.
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout tabs = new LinearLayout(requireContext());
        // Position -2 gets no click listener, so this page's own tab is highlighted but inert; the
        // room tab posts 1 to switch the dialog.
        tabs.addView(tab("全服红包", true, -2), weight());
        tabs.addView(tab("房间红包", false, 1), weight());
        if (isShowRedPerson) {
            tabs.addView(tab("专属红包", false, 2), weight());
        }
        // Added without weight(), so the close tab wraps its text while the other tabs share the
        // remaining width equally.
        TextView close = tab("关闭", false, -1);
        tabs.addView(close);
        root.addView(tabs, new LinearLayout.LayoutParams(-1, -2));

        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        presetAdapter = new PresetAdapter();
        list.setAdapter(presetAdapter);
        // Height 0 with weight 1 lets the grid take all space left after the tabs, greeting and
        // send button.
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));

        tvGreeting = new TextView(requireContext());
        tvGreeting.setPadding(pad, pad, pad, pad);
        tvGreeting.setTextColor(Color.parseColor("#FF333333"));
        // Tapping cycles through greetings; with 3 greetings, index 2 goes to (2 + 1) % 3 = 0,
        // back to the first. An empty list ignores taps.
        tvGreeting.setOnClickListener(v -> {
            if (!greetings.isEmpty()) {
                greetingIndex = (greetingIndex + 1) % greetings.size();
                tvGreeting.setText(greetings.get(greetingIndex));
            }
        });
        root.addView(tvGreeting, new LinearLayout.LayoutParams(-1, -2));

        TextView send = new TextView(requireContext());
        send.setText("发红包");
        send.setGravity(Gravity.CENTER);
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(Color.parseColor("#FFFF5A5A"));
        send.setPadding(pad, pad, pad, pad);
        send.setOnClickListener(v -> send());
        root.addView(send, new LinearLayout.LayoutParams(-1, -2));

        // Each result replaces the presets and marks the first one checked, so send has a default
        // pick without any tap; a null result or data leaves the grid empty.
        viewModel.getRedpackList("7").compose(bindToDestroy()).subscribe(result -> {
            presets.clear();
            if (result != null && result.getData() != null) {
                presets.addAll(result.getData());
            }
            if (!presets.isEmpty()) {
                presets.get(0).setCheck(true);
            }
            presetAdapter.notifyDataSetChanged();
        }, Throwable::printStackTrace);
        // An empty greeting list shows an empty string, which send then passes on as the text.
        viewModel.getRedpackTextList().compose(bindToDestroy()).subscribe(result -> {
            greetings.clear();
            if (result != null && result.getData() != null) {
                greetings.addAll(result.getData());
            }
            greetingIndex = 0;
            tvGreeting.setText(greetings.isEmpty() ? "" : greetings.get(0));
        }, Throwable::printStackTrace);
    }

    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, -2, 1f);
    }

    /** position: the dialog page to switch to, -1 closes, -2 is this page. */
    private TextView tab(String text, boolean selected, int position) {
        TextView tv = new TextView(requireContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(selected ? Color.parseColor("#FFFF5A5A") : Color.GRAY);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        if (position != -2) {
            tv.setOnClickListener(v -> RxBus.get().post(new NewSendRedEnvelopeEvent(position)));
        }
        return tv;
    }

    /**
     * Fails with a toast when nothing is checked, which happens only while presets is empty.
     */
    private void send() {
        ResRedPacketList.DataBean picked = null;
        for (ResRedPacketList.DataBean item : presets) {
            if (item.isCheck()) {
                picked = item;
                break;
            }
        }
        if (picked == null) {
            toast("请选择红包");
            return;
        }
        // Copies the picked preset and the shown greeting into the view model's fields before
        // sendRedPacket is called; the count goes in as a String.
        viewModel.redAmount.set(picked.getAmount());
        viewModel.redCount.set(String.valueOf(picked.getCount()));
        viewModel.text.set(tvGreeting.getText().toString());
        viewModel.sendRedPacket()
                .compose(bindToDestroy())
                .subscribe(s -> SendAllRoomRedEnvelopeSuccessHandler.INSTANCE.invoke(s),
                        e -> toast(e.getMessage()));
    }

    /**
     * Reads the outer presets list directly, so notifyDataSetChanged after the list changes is
     * what brings the grid up to date.
     */
    private class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            // ViewHolder is abstract, so an empty anonymous subclass is created to hold the
            // TextView.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ResRedPacketList.DataBean item = presets.get(position);
            TextView tv = (TextView) holder.itemView;
            // Example: a preset with amount 100 and count 10 shows "100星币" over "10个".
            tv.setText(item.getAmount() + "星币\n" + item.getCount() + "个");
            tv.setTextColor(item.isCheck() ? Color.parseColor("#FFFF5A5A") : Color.parseColor("#FF333333"));
            // A tap clears every other item's check and sets this one, then redraws all rows so
            // the earlier highlight goes back to the plain color.
            tv.setOnClickListener(v -> {
                for (ResRedPacketList.DataBean other : presets) {
                    other.setCheck(other == item);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return presets.size();
        }
    }
}
