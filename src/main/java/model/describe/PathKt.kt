package model.describe

/**
 * Joins the segments of this object into a [String], separated by "/".
 */
public fun OtherUserInfoApi.joinSegments(): String = segments().joinToString("/")
