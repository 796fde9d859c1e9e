// Stand-in for the unserved DanmakuFlameMaster library: a collection of danmaku items.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    void clear();
}
