/*
 * One stretchable stretch of a nine-patch along one axis: from start to stop, in bitmap pixels.
 */
package com.bravatro.yuliao.utils.ninepatch;

public class Div {
    public int start;
    public int stop;

    public Div(int start, int stop) {
        this.start = start;
        this.stop = stop;
    }
}
