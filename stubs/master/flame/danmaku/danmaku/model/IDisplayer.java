// Stand-in for the unserved DanmakuFlameMaster library: the surface a danmaku renderer draws on.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
}
