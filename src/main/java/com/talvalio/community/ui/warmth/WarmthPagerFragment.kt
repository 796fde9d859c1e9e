package com.talvalio.community.ui.warmth

import androidx.fragment.app.Fragment
import com.talvalio.community.R

/**
 * The warmth tab pager (community_warmth_pager_fragment, WarmthPagerViewModel) that the app
 * component injects; no screen of this build opens it, so it holds only its layout.
 */
class WarmthPagerFragment : Fragment(R.layout.community_warmth_pager_fragment)
