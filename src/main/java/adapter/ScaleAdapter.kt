package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talvalio.home.R
import com.talvalio.home.databinding.AnalysisCombinationScaleBinding

/**
 * Day scale of the home cycle analysis (AnalysisView): one label per tick ("1", "5", "10", ...).
 */
class ScaleAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<AnalysisCombinationScaleBinding>>(R.layout.home_item_analysis_combination_scale) {

    override fun convert(holder: BaseDataBindingHolder<AnalysisCombinationScaleBinding>, item: String) {
        holder.dataBinding?.tvScale?.text = item
    }
}
