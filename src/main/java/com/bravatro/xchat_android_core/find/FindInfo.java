/*
 * The discovery page's data as the server's advTopList answer carries it. No screen reads any of
 * its fields yet, so it holds none; Gson fills only what is declared.
 */
package com.bravatro.xchat_android_core.find;

import java.io.Serializable;

public class FindInfo implements Serializable {
}
