package com.talvalio.home.ui

/**
 * One recommended content item of an article list response, as BaseHomeFragment.getResponseArticleList takes it.
 */
class ContentRecommend
