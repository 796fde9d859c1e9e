/*
 * Carries an optional head image URL and nickname, both null by default.
 */
package com.talvalio.community.data.request

class AnonymousInitRequest(var headImgUrl: String? = null,var nickname: String? = null)
