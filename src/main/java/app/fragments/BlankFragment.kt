package app.fragments

import com.lannonex.base.core.BaseFragment
import com.lannonex.talvalio.R

class BlankFragment : BaseFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_blank
    }

    override fun getStatusBarColor(): Int {
        // Colour comes from the com.talvalio.im resources, not this module's R.
        return com.talvalio.im.R.color.base_purple_200
    }

    /**
     * Nothing to set up; only the layout is shown.
     */
    override fun onInitView() {

    }

}
