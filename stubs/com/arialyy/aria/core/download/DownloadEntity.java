/** Stand-in for the download library's DownloadEntity: the record of one download. */
package com.arialyy.aria.core.download;

import com.arialyy.aria.orm.DbEntity;

public class DownloadEntity extends DbEntity {
    public static final int STATE_COMPLETE = 1;

    private long id;
    private String str;
    private int state;
    private String filePath;

    public long getId() {
        return id;
    }

    public String getStr() {
        return str;
    }

    public int getState() {
        return state;
    }

    public String getFilePath() {
        return filePath;
    }
}
