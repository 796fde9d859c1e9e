/*
 * Holds one process-wide, lazily created cache of community topics in a public list that other
 * code fills and reads directly. getData hands back either a trimmed view of that list or the
 * whole list, depending on the page type passed in, and clear drops the reference so the list must
 * be set again before it is read.
 */
package com.lannonex.base.data.helper;

import com.lannonex.base.data.bean.community.TopicDetail;

import java.util.List;

public class DataCacheHelper {

    public static final String PAGE_TYPE_SEARCH = "PAGE_TYPE_SEARCH";
    public static final String PAGE_TYPE_POST = "PAGE_TYPE_POST";
    /**
     * Shared cache that getData reads from; it starts null and clear sets it back to null.
     */
    public List<TopicDetail> communityTopicData = null;

    private static volatile DataCacheHelper INSTANCE;


    /**
     * Double-checked locking: the volatile field plus a second null check inside the lock ensure
     * that at most one instance is created, even when several threads call this at the same time.
     */
    public static DataCacheHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (DataCacheHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataCacheHelper();
                }
            }
        }
        return INSTANCE;
    }

    private DataCacheHelper() {

    }

    public void clear(){
        communityTopicData = null;
    }

    /**
     * The search branch calls size() on the list, so the list must be set before that branch runs.
     * Other page types, including an unknown one, get the list itself.
     */
    public List<TopicDetail> getData(String pageType) {
        if (PAGE_TYPE_SEARCH.equals(pageType)) {
            // The search page shows at most the first four topics
            return communityTopicData.subList(0, Math.min(4, communityTopicData.size()));
        } else if (PAGE_TYPE_POST.equals(pageType)) {
            return communityTopicData;
        } else {
            return communityTopicData;
        }
    }


}
