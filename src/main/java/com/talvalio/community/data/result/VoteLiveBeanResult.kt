/*
 * Bundles one WarmthListBean with a list of OptionsBean into one result value.
 */
package com.talvalio.community.data.result

import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.data.bean.community.WarmthListBean

data class VoteLiveBeanResult(var data: WarmthListBean, var optionsList: List<OptionsBean>)
