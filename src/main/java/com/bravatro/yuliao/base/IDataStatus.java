/*
 * The page states a screen can show over its content: loading, reload (retry), no data, not
 * logged in, network error and page error, and hiding them again. The short forms pass on to the
 * full ones; a page that shows states overrides the full forms. onReloadData is the retry action,
 * empty unless a screen overrides it.
 */
package com.bravatro.yuliao.base;

import android.view.View;

public interface IDataStatus {

    default View.OnClickListener getLoadListener() {
        return v -> onReloadData();
    }

    default View.OnClickListener getLoadMoreListener() {
        return null;
    }

    default View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    default void onReloadData() {
    }

    default void showLoading() {
        showLoading(0, 0);
    }

    default void showLoading(View view) {
        showLoading(view, 0, 0);
    }

    default void showLoading(int iconId, int hintText) {
    }

    default void showLoading(View view, int iconId, int hintText) {
    }

    default void showReload() {
        showReload(0, 0);
    }

    default void showReload(int iconId, int hintText) {
    }

    default void showReload(View view, int iconId, int hintText) {
    }

    default void showNoData() {
        showNoData(0, "");
    }

    default void showNoData(CharSequence hintText) {
        showNoData(0, hintText);
    }

    default void showNoData(int iconId, CharSequence hintText) {
    }

    default void showNoData(View view, int iconId, CharSequence hintText) {
    }

    default void showNoLogin() {
    }

    default void showNetworkErr() {
    }

    default void showPageError(int errorType) {
    }

    default void showPageError(View view, int errorType) {
    }

    default void showPageLoading() {
    }

    default void hideStatus() {
    }
}
