/*
 * One entry of an options grid (room "more" panel, share panel, video beauty and effect lists):
 * icon, name, an optional on/off state shown under the name, the name's colour (0 for the
 * default), whether a guide dot is shown, and the action run on a tap.
 */
package com.bravatro.xchat_android_core.room.bean;

public class OptAction {

    /**
     * What a tap does; hideContainer tells whether the panel closes afterwards.
     */
    public interface OnAction {
        void onAction();

        default boolean hideContainer() {
            return true;
        }
    }

    public int icon;
    public String name;
    /**
     * On/off state shown for a switch entry, null for a plain entry.
     */
    public Boolean showEnable;
    public int textColor;
    public boolean showGuide;
    public OnAction onAction;

    public OptAction(int icon, String name, OnAction onAction) {
        this.icon = icon;
        this.name = name;
        this.onAction = onAction;
    }

    public OptAction(int icon, String name, OnAction onAction, boolean showGuide) {
        this(icon, name, onAction);
        this.showGuide = showGuide;
    }

    public OptAction(int icon, String name, Boolean showEnable, OnAction onAction) {
        this(icon, name, onAction);
        this.showEnable = showEnable;
    }
}
