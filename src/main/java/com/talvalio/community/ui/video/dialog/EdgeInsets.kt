/*
 * Holds four inset values; start, top and bottom can change later, but end cannot.
 */
package com.talvalio.community.ui.video.dialog

class EdgeInsets(var start: Float, var top: Float, val end: Float, var bottom: Float)
