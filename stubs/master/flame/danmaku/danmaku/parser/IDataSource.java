// Stand-in for the unserved DanmakuFlameMaster library: the source a danmaku loader reads its data into.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
}
