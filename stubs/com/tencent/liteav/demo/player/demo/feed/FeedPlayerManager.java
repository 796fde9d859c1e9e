// Stand-in for the unserved Tencent LiteAV player demo (feed module): the manager a feed list hands
// to its player views. The LiteAV player plays nothing here, so there is no playback to pause,
// resume or release; the manager only records the lifecycle state it was told.
package com.tencent.liteav.demo.player.demo.feed;

public class FeedPlayerManager {

    private boolean paused;
    private boolean destroyed;

    public FeedPlayerManager() {
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
