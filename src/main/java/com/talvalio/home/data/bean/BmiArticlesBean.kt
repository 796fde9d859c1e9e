/*
 * Gson fills three nullable articles, one each for low, normal and high BMI.
 */
package com.talvalio.home.data.bean

import com.google.gson.annotations.SerializedName

data class BmiArticlesBean(
    @SerializedName("underTweetsInfo") val lowBmiArticle: BmiArticle?,
    @SerializedName("normalTweetsInfo") val normalBmiArticle: BmiArticle?,
    @SerializedName("overTweetsInfo") val highBmiArticle: BmiArticle?
)
