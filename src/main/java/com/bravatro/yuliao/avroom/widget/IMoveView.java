/*
 * Contract for a view whose drag mode can be switched on and read back.
 */
package com.bravatro.yuliao.avroom.widget;

public interface IMoveView {
    public void setDrag(boolean flag);
    public boolean isDrag();
}
