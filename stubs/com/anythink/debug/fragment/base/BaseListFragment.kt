// Stand-in for BaseListFragment of the AnyThink ad SDK's debugger UI (not served): a page that shows
// a fold list (all its members are BaseFragment's).
package com.anythink.debug.fragment.base

abstract class BaseListFragment : BaseFragment()
