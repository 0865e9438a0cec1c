/*
 * Two values kept together (e.g. bytes uploaded so far and in total).
 */
package com.bravatro.xchat_android_core.bean;

public class PairBean<F, S> {

    public F first;
    public S second;

    public PairBean(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
