/*
 * Wraps a single Long count as a data class request.
 */
package com.talvalio.community.data.request

data class NewMessageCountRequest(var count:Long)
