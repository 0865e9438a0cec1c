/** Stand-in for the download library's DbEntity: a stored download record. Nothing is stored here, so queries find nothing. */
package com.arialyy.aria.orm;

import java.util.ArrayList;
import java.util.List;

public abstract class DbEntity {

    public static <T extends DbEntity> List<T> findDatas(Class<T> clazz, int page, int num, String expression, String... params) {
        return new ArrayList<>();
    }

    public void deleteData() {
    }
}
