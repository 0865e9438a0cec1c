/*
 * Stand-in for the NetEase UI kit's mention of one account in the input text: the mention text
 * ("@name"), its kind, and where it stands (segments, end exclusive; start is the first one).
 */
package com.netease.nim.uikit.business.ait;

import java.util.ArrayList;
import java.util.List;

public class AitBlock {

    /** Kinds of mention. */
    public static final int TYPE_MEMBER = 1;
    public static final int TYPE_ROBOT = 2;

    /** A place of the mention text in the input: [start, end). */
    public static class AitSegment {
        public int start;
        public int end;

        public AitSegment(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public String text;
    public int aitType;
    public int start = -1;
    public List<AitSegment> segments = new ArrayList<>();

    public AitBlock(String text, int aitType) {
        this.text = text;
        this.aitType = aitType;
    }
}
