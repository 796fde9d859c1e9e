/*
 * Holds a push message's identifier and type as two read-only strings.
 */
package app.push

class PushMessage(val pushId: String, val pushType: String)
