/*
 * Supplies the title text and the selected-state icon string for one tab.
 */
package com.bravatro.yuliao.home.weight;

public interface CustomTabEntity {

    String getTabTitle();

    String getTabSelectedIcon();
}
