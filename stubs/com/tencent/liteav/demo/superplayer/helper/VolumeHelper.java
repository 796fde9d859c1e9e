// Stand-in for the unserved Tencent LiteAV super-player demo: the app-wide mute switch of the video
// players, kept in memory for the process.
package com.tencent.liteav.demo.superplayer.helper;

public class VolumeHelper {

    private static final VolumeHelper INSTANCE = new VolumeHelper();

    private volatile boolean mute;

    private VolumeHelper() {
    }

    public static VolumeHelper getInstance() {
        return INSTANCE;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
