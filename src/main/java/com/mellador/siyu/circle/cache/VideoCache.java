/*
 * Process-wide cache of MeCircleBean items plus a page number, reached through getInstance. The
 * items sit in a CopyOnWriteArrayList, so adds, clears and copies from different threads never
 * break an iteration in progress. getCacheCopy returns a new ArrayList, so a caller can change the
 * result without touching the cache.
 */
package com.mellador.siyu.circle.cache;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoCache implements Cache<MeCircleBean> {
    private int mPage;
    private CopyOnWriteArrayList<MeCircleBean> mMeCircleCaches;
    private static volatile VideoCache sInstance;

    private VideoCache() {
        mMeCircleCaches = new CopyOnWriteArrayList<>();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock keeps two threads from each creating one.
     */
    public static VideoCache getInstance() {
        if (null != sInstance) {
            return sInstance;
        }
        synchronized (VideoCache.class) {
            if (null != sInstance) {
                return sInstance;
            }
            sInstance = new VideoCache();
        }
        return sInstance;
    }

    @Override
    public void addCache(List<MeCircleBean> meCircleBeans) {
        mMeCircleCaches.addAll(meCircleBeans);
    }

    @Override
    public void clear() {
        mMeCircleCaches.clear();
    }

    @Override
    public List<MeCircleBean> getCacheCopy() {
        return new ArrayList<>(mMeCircleCaches);
    }

    public int getPage() {
        return mPage;
    }

    /**
     * The page is kept apart from the list, so clear does not reset it.
     */
    public void setPage(int page) {
        mPage = page;
    }
}
