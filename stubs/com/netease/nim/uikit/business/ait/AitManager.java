/*
 * Stand-in for the NetEase UI kit's mention ("@") manager of a text input. It is the input's
 * TextWatcher: it keeps the place of each mention as the text is edited, and forgets a mention
 * whose text is edited into. Mentions are inserted (insertAitMember, insertAitRobot) and removed
 * (deleteSegmentByContain) through the text change listener, which edits the input; EventBus gets
 * AitContactAddEvent and AitContactDeleteEvent. A team mention list (getAitTeamMember) feeds the
 * forced push of a team message.
 */
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AitManager implements TextWatcher {

    /** Account key of a mention of the whole team. */
    private static final String ACCOUNT_ALL = "all";

    private final Context context;
    private final String teamId;
    private final boolean robot;
    private final AitContactsModel aitContactsModel = new AitContactsModel();
    private AitTextChangeListener listener;
    private boolean enableAitAll = true;
    private boolean ignoreTextChange;
    private int cursor;

    public AitManager(Context context, String teamId, boolean robot) {
        this.context = context;
        this.teamId = teamId;
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void setEnableAitAll(boolean enableAitAll) {
        this.enableAitAll = enableAitAll;
    }

    public AitContactsModel getAitContactsModel() {
        return aitContactsModel;
    }

    public void reset() {
        aitContactsModel.getAitBlocks().clear();
        cursor = 0;
    }

    /** Results of a member picker; none is opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public List<String> getAitTeamMember() {
        List<String> accounts = new ArrayList<>();
        for (Map.Entry<String, AitBlock> entry : aitContactsModel.getAitBlocks().entrySet()) {
            if (entry.getValue().aitType == AitBlock.TYPE_MEMBER && !ACCOUNT_ALL.equals(entry.getKey())) {
                accounts.add(entry.getKey());
            }
        }
        return accounts;
    }

    public boolean containAitAll() {
        return enableAitAll && aitContactsModel.getAitBlocks().containsKey(ACCOUNT_ALL);
    }

    public String getAitRobot() {
        for (Map.Entry<String, AitBlock> entry : aitContactsModel.getAitBlocks().entrySet()) {
            if (entry.getValue().aitType == AitBlock.TYPE_ROBOT) return entry.getKey();
        }
        return null;
    }

    public String removeRobotAitString(String text, String robotAccount) {
        AitBlock block = aitContactsModel.getAitBlocks().get(robotAccount);
        if (block == null || text == null) return text;
        return text.replace(block.text, "");
    }

    public void insertAitMember(String account, String name) {
        insert(account, name, AitBlock.TYPE_MEMBER, cursor);
    }

    public void insertAitRobot(String account, String name, int start) {
        insert(account, name, AitBlock.TYPE_ROBOT, start);
    }

    private void insert(String account, String name, int type, int start) {
        String mention = "@" + name;
        String content = mention + " ";
        shift(start, content.length());
        AitBlock block = aitContactsModel.getAitBlocks().get(account);
        if (block == null) {
            block = new AitBlock(mention, type);
            aitContactsModel.getAitBlocks().put(account, block);
        }
        block.segments.add(new AitBlock.AitSegment(start, start + mention.length()));
        block.start = firstStart(block);
        if (listener != null) {
            ignoreTextChange = true;
            try {
                listener.onTextAdd(content, start, content.length());
            } finally {
                ignoreTextChange = false;
            }
        }
        cursor = start + content.length();
        EventBus.getDefault().post(new AitContactAddEvent(account));
    }

    /**
     * Removes the mention holding the count characters before end (e.g. a backspace at end) from
     * the model and, when notify is set, from the text. Returns whether one was found.
     */
    public boolean deleteSegmentByContain(int end, int count, boolean notify) {
        int from = end - count;
        for (Iterator<Map.Entry<String, AitBlock>> it = aitContactsModel.getAitBlocks().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, AitBlock> entry = it.next();
            AitBlock block = entry.getValue();
            for (Iterator<AitBlock.AitSegment> segments = block.segments.iterator(); segments.hasNext(); ) {
                AitBlock.AitSegment segment = segments.next();
                if (from < segment.end && end > segment.start) {
                    segments.remove();
                    int length = segment.end - segment.start;
                    if (notify && listener != null) {
                        ignoreTextChange = true;
                        try {
                            listener.onTextDelete(segment.start, length + 1);
                        } finally {
                            ignoreTextChange = false;
                        }
                        shift(segment.end, -length);
                    }
                    block.start = firstStart(block);
                    if (block.segments.isEmpty()) {
                        it.remove();
                        EventBus.getDefault().post(new AitContactDeleteEvent(entry.getKey()));
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private static int firstStart(AitBlock block) {
        return block.segments.isEmpty() ? -1 : block.segments.get(0).start;
    }

    /** Moves every mention at or after position by delta characters. */
    private void shift(int position, int delta) {
        for (AitBlock block : aitContactsModel.getAitBlocks().values()) {
            for (AitBlock.AitSegment segment : block.segments) {
                if (segment.start >= position) {
                    segment.start += delta;
                    segment.end += delta;
                }
            }
            block.start = firstStart(block);
        }
    }

    /** Forgets mentions that the edit [start, start + length) cut into. */
    private void dropTouched(int start, int length, boolean insertion) {
        List<String> removed = new ArrayList<>();
        for (Iterator<Map.Entry<String, AitBlock>> it = aitContactsModel.getAitBlocks().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, AitBlock> entry = it.next();
            AitBlock block = entry.getValue();
            for (Iterator<AitBlock.AitSegment> segments = block.segments.iterator(); segments.hasNext(); ) {
                AitBlock.AitSegment segment = segments.next();
                boolean touched = insertion
                        ? start > segment.start && start < segment.end
                        : start < segment.end && start + length > segment.start;
                if (touched) segments.remove();
            }
            block.start = firstStart(block);
            if (block.segments.isEmpty()) {
                it.remove();
                removed.add(entry.getKey());
            }
        }
        for (String account : removed) EventBus.getDefault().post(new AitContactDeleteEvent(account));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Typing "@" opens no member picker in this stub, so teamId and robot go unread; the kit's
     * manager opens its team member picker there and inserts the chosen member in
     * onActivityResult.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        cursor = start + count;
        if (ignoreTextChange) return;
        if (before > 0) {
            dropTouched(start, before, false);
            shift(start + before, -before);
        }
        if (count > 0) {
            dropTouched(start, count, true);
            shift(start, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
