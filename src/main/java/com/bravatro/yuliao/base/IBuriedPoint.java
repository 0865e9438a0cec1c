/*
 * A screen, view or adapter that reports click points: it names its business module and its page,
 * which the point upload (UploadPointUtils) sends along with each event.
 */
package com.bravatro.yuliao.base;

public interface IBuriedPoint {

    String getPageName();

    String getBusinessModule();
}
