/*
 * Pairs a height with a preWeight value, both kept as strings.
 */
package com.talvalio.home.data.request

data class HeightWeightReq(val height: String,val preWeight:String)
