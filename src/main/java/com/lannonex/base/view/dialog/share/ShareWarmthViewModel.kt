package com.lannonex.base.view.dialog.share

import com.lannonex.base.data.BaseRepository
import com.lannonex.base.mvvm.AnalyzingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The share dialog's post view model as the app component builds it (over the base repository);
 * no screen of this build asks for it.
 */
@HiltViewModel
class ShareWarmthViewModel @Inject constructor(
    private val baseRepository: BaseRepository
) : AnalyzingViewModel()
