/*
 * Tracks which warm codes are marked hidden, in one shared instance. The map is used as a set:
 * setHide stores the code as both key and value, and isHide only checks whether a value exists.
 * clear drops the map, and getMaps creates a new empty one on the next call, so all marks are
 * lost.
 */
package com.lannonex.base.data.helper;

import java.util.HashMap;

public class WarmthHideHelper {

    private static volatile WarmthHideHelper INSTANCE;
    /**
     * Set to null by clear; read it only through getMaps, which rebuilds it when it is null.
     */
    private HashMap<String, String> map = new HashMap<>();

    public static WarmthHideHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (WarmthHideHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WarmthHideHelper();
                }
            }
        }
        return INSTANCE;
    }

    private WarmthHideHelper() {

    }

    /**
     * Always reads and writes the map of the singleton instance, so the static helpers below share
     * a single map.
     */
    private HashMap<String, String> getMaps(){
        if(WarmthHideHelper.getInstance().map == null){
            WarmthHideHelper.getInstance().map = new HashMap<>();
        }
        return WarmthHideHelper.getInstance().map;
    }

    /**
     * Returns false for a code that was never set or was set before the last clear, and true
     * otherwise. HashMap accepts a null key, so a null code is looked up like any other.
     */
    public static Boolean isHide(String warmCode){
        String temp = WarmthHideHelper.getInstance().getMaps().get(warmCode);
        if(temp == null){
            return false;
        }
        return true;
    }

    /**
     * Marking the same code again leaves the map unchanged in effect.
     */
    public static void setHide(String warmCode){
        WarmthHideHelper.getInstance().getMaps().put(warmCode,warmCode);
    }

    public void clear(){
        map = null;
    }
}
