/*
 * What a user's home page asks of the screen that pages between it and a moment's detail: leave
 * the home page (back), and switch to the user page or to the moment page.
 */
package com.mellador.siyu.circle.callback;

public interface PersonalHomePageCallback {

    void wantFinishPage();

    void switchToUserDetail();

    void switchToCircleDetail();
}
