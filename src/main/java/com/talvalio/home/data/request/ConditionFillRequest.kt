/*
 * Declares a class with no members, so its instances carry no data.
 */
package com.talvalio.home.data.request

class ConditionFillRequest {
}
