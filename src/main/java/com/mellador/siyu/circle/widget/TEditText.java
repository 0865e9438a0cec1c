/*
 * Edit box of the publish pages that shows the @-mentioned names (set with setRegex) in the
 * highlight colour wherever "@name" appears in the text, keeping them coloured as the user types.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class TEditText extends AppCompatEditText {

    /**
     * Names to colour, replaced as a whole by setRegex; each is matched as "@" plus the name.
     */
    private final List<String> mNames = new ArrayList<>();
    private final int mHighlightColor = Color.parseColor("#7C4DFF");

    public TEditText(Context context) {
        this(context, null);
    }

    public TEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every edit reruns highlight on the whole text; setting spans there changes no
        // characters, so the watcher does not fire again.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                highlight(s);
            }
        });
    }

    /**
     * Copies the given names (null leaves the list empty) and recolours the current text at once,
     * without waiting for an edit.
     */
    public void setRegex(List<String> names) {
        mNames.clear();
        if (names != null) {
            mNames.addAll(names);
        }
        if (getText() != null) {
            highlight(getText());
        }
    }

    private void highlight(Editable text) {
        // Every foreground colour span is dropped first, so a mention that was edited, or whose
        // name left the list, loses its colour.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        String content = text.toString();
        for (String name : mNames) {
            // An empty name is skipped, as a bare "@" would match every at sign.
            if (name == null || name.isEmpty()) {
                continue;
            }
            String mention = "@" + name;
            int index = content.indexOf(mention);
            while (index >= 0) {
                text.setSpan(new ForegroundColorSpan(mHighlightColor), index, index + mention.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of the match, so matches never overlap: name
                // "ann" in "@ann @ann" colours 0 to 4 and 5 to 9.
                index = content.indexOf(mention, index + mention.length());
            }
        }
    }
}
