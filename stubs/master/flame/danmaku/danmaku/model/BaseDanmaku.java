// Stand-in for the unserved DanmakuFlameMaster library: the base type of one danmaku (bullet comment) item.
package master.flame.danmaku.danmaku.model;

public abstract class BaseDanmaku {
}
