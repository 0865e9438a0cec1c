/*
 * Generic contract for a list cache: append a batch, empty it, and read a snapshot copy.
 */
package com.mellador.siyu.circle.cache;

import java.util.List;

public interface Cache<T> {
    void addCache(List<T> list);
    void clear();
    List<?> getCacheCopy();
}
