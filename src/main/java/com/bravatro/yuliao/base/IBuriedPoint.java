/*
 * A screen, view or adapter that reports click and view points: it names its business module and
 * its page, and the upload helpers here send events under those names through UploadPointUtils
 * (a page name given to a call replaces the own one for that event).
 */
package com.bravatro.yuliao.base;

import android.util.Pair;

import com.bravatro.yuliao.utils.UploadPointUtils;

import java.util.Map;

public interface IBuriedPoint {

    /**
     * These names are the defaults for every helper below that does not take them as arguments.
     */
    String getPageName();

    String getBusinessModule();

    default void uploadClickEvent(String eventName) {
        UploadPointUtils.uploadClick(getBusinessModule(), getPageName(), eventName);
    }

    /**
     * The given pageName replaces getPageName() for this event only. The business module is still
     * the object's own.
     */
    default void uploadClickEvent(String pageName, String eventName) {
        UploadPointUtils.uploadClick(getBusinessModule(), pageName, eventName);
    }

    /**
     * Both module and page are given here, so neither of the object's own names is used.
     */
    default void uploadClickEvent(String businessModule, String pageName, String eventName) {
        UploadPointUtils.uploadClick(businessModule, pageName, eventName);
    }

    /**
     * The suppression covers the generic varargs array of Pair<String, String>.
     */
    @SuppressWarnings("unchecked")
    default void uploadClickEvent(String eventName, Pair<String, String>... pairs) {
        UploadPointUtils.uploadClick(getBusinessModule(), getPageName(), eventName, pairs);
    }

    /**
     * Here eventName comes before pageName, the reverse of the two-string overload above. Swapping
     * them sends the names in the wrong fields.
     */
    @SuppressWarnings("unchecked")
    default void uploadClickEvent(String eventName, String pageName, Pair<String, String>... pairs) {
        UploadPointUtils.uploadClick(getBusinessModule(), pageName, eventName, pairs);
    }

    default void uploadClickEvent(String eventName, Map<String, String> param) {
        UploadPointUtils.uploadClick(getBusinessModule(), getPageName(), eventName, param);
    }

    /**
     * Unlike the Pair overload, this one takes pageName first and eventName second.
     */
    default void uploadClickEvent(String pageName, String eventName, Map<String, String> param) {
        UploadPointUtils.uploadClick(getBusinessModule(), pageName, eventName, param);
    }

    /**
     * Builds the room_uid key pair that is passed to the Pair overloads.
     */
    default Pair<String, String> getRoomPair(String roomUid) {
        return Pair.create("room_uid", roomUid);
    }

    default void uploadViewEvent(String eventName) {
        UploadPointUtils.uploadView(getBusinessModule(), getPageName(), eventName);
    }

    default void uploadViewEvent(String eventName, long pageDurationInMillis) {
        UploadPointUtils.uploadView(getBusinessModule(), getPageName(), eventName, pageDurationInMillis);
    }

    /**
     * Two strings select this overload, with the page first. A long second argument selects the
     * duration overload instead.
     */
    default void uploadViewEvent(String pageName, String eventName) {
        UploadPointUtils.uploadView(getBusinessModule(), pageName, eventName);
    }

    default void uploadViewEvent(String pageName, String eventName, long pageDurationInMillis) {
        UploadPointUtils.uploadView(getBusinessModule(), pageName, eventName, pageDurationInMillis);
    }

    /**
     * Enter and leave events go out under the object's own module and page names.
     */
    default void uploadEnterPageEvent() {
        uploadViewEvent("enter_page");
    }

    default void uploadLeavePageEvent() {
        uploadViewEvent("leave_page");
    }
}
