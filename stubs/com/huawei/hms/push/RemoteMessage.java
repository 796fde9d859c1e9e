// Stand-in for the HMS push RemoteMessage (com.huawei.hms:push): as in HMS, getData() is the message's
// data payload as a JSON string (nested objects, e.g. "notification", stay objects).
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    /** The data payload as the HMS server delivers it, e.g. {"type":"1","notification":{"title":"Hi"}}. */
    public RemoteMessage(String data) { this.data = data; }

    public String getData() { return data; }
}
