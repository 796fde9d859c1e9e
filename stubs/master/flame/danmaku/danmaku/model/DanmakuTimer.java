// Stand-in for the unserved DanmakuFlameMaster library: the clock a danmaku renderer draws against.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {

    public DanmakuTimer() {
    }
}
