/*
 * Screen for editing a location: it inflates its layout, closes itself or shows an error for each
 * value the view model's error flow emits, and reports an event whenever it is resumed.
 */
package com.talvalio.setting.ui.user.edit.city

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bindingadapters.reportEvent
import com.lannonex.base.utils.handleError
import com.talvalio.setting.R
import com.talvalio.setting.ui.user.edit.city.ui.LocationEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditLocationActivity : Hilt_EditLocationActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, EditLocationActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int = R.layout.setting_activity_edit_location

    /**
     * Created lazily, so the view model is first built when onPostInit starts collecting from it.
     */
    private val viewModel by lazy { createActivityViewModel(EditLocationActViewModel::class.java) }

    override fun onPostInit() {
        lifecycleScope.launch {
            // Collection pauses while the screen is below STARTED and restarts afterwards, so
            // errors are not handled in the background.
            viewModel.errors
                .flowWithLifecycle(lifecycle)
                .collect {
                    // A null value carries no error and closes the screen
                    if (it == null) finish()
                    else handleError(it)
                }
        }
        lifecycleScope.launch {
            // The block reruns on every resume and is cancelled on pause, so one event is reported
            // per resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                LocationEvents.createEvent("0").reportEvent()
            }
        }
    }
}
