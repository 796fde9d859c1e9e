/*
 * Shows a country list topped by a header row, and tries to fill in the user's country from the
 * device location. onInitView attaches the adapter, then either starts the permission flow or
 * shows the idle state. The permission result either reads the last known location or starts
 * repeated location updates. Each location goes through consumeLocation, which geocodes it into
 * the view model. The list is rebuilt from allCountryUIData, while the activity-scoped
 * locationPath drives the search text and the choice of step passed on navigation.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseFuncAdapter
import com.lannonex.base.adapter.clazzHashItemTypeSelector
import com.lannonex.core.utils.Logger
import com.talvalio.setting.databinding.EditSelectCountryFragmentBinding
import com.talvalio.setting.databinding.ItemLocationCountryBinding
import com.talvalio.setting.databinding.SettingItemSelectCountryHeadBinding
import com.talvalio.setting.ui.user.edit.city.EditLocationActViewModel
import bindingadapters.reportEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.permission.PermissionHelper
import com.talvalio.setting.ui.user.edit.city.ui.LocationEvents
import java.util.Locale

@AndroidEntryPoint
class EditLocationSelectCountryFragment :
    Hilt_EditLocationSelectCountryFragment<EditSelectCountryFragmentBinding, EditLocationSelectCountryViewModel>() {

    /**
     * Scoped to the host activity, so its locationPath and selection calls are shared with
     * whatever else the activity hosts.
     */
    private val activityViewModel by activityViewModels<EditLocationActViewModel>()

    private val clickHandler by lazy { ClickHandler() }

    /**
     * Built once and reused in every submitted list, so DiffUtil's equality check keeps treating
     * it as the same row.
     */
    private val headUIData by lazy {
        HeadUIData(
            viewModel.uiState,
            activityViewModel.locationPath
        )
    }

    /**
     * Country rows each get their own CountryItemHolder, while header rows share the single
     * clickHandler returned by getExtraData.
     */
    private val adapter by lazy {
        BaseFuncAdapter<Any>().apply {
            addBoundFuncs<CountryUIData, ItemLocationCountryBinding>(
                typeSelector = clazzHashItemTypeSelector(),
                handlersFactory = { CountryItemHolder(it) }
            )
            addBoundFuncs<HeadUIData, SettingItemSelectCountryHeadBinding>(
                typeSelector = clazzHashItemTypeSelector(),
                extBuildFunc = {
                    it.dataBinding.lifecycleOwner = viewLifecycleOwner
                },
                handlersFactory = { getExtraData() }
            )
            setDiffCallback(
                object : DiffUtil.ItemCallback<Any>() {
                    override fun areItemsTheSame(
                        oldItem: Any,
                        newItem: Any
                    ): Boolean {
                        // A country row keeps its identity through its data, so a row whose data
                        // is unchanged is moved or updated in place instead of being replaced.
                        return if (oldItem is CountryUIData && newItem is CountryUIData) {
                            oldItem.data == newItem.data
                        } else {
                            oldItem == newItem
                        }
                    }

                    override fun areContentsTheSame(
                        oldItem: Any,
                        newItem: Any
                    ): Boolean {
                        return if (oldItem is CountryUIData && newItem is CountryUIData) {
                            // Only the selected flag decides a redraw; with the same data and the
                            // same selected value, changes to other fields are not rebound.
                            oldItem.selected == newItem.selected
                        } else {
                            oldItem == newItem
                        }
                    }
                }
            )
        }
    }

    override fun onPrepareData() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, and
            // collectLatest drops an unfinished emission when a newer one arrives.
            viewModel.allCountryUIData.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    val list = mutableListOf<Any>().apply {
                        // The header is always at index 0, ahead of the countries.
                        add(headUIData)
                        addAll(it)
                    }
                    adapter.submitList(list)
                }
        }
        lifecycleScope.launch {
            activityViewModel.locationPath.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // The first path entry is the country code (see onItemClick); an empty path
                    // passes null.
                    viewModel.updateSearchText(it.firstOrNull())
                }
        }
    }

    override fun getExtraData() = clickHandler
    override fun onInitView() {
        binding.recyclerView.adapter = adapter
        binding.actViewModel = activityViewModel
        // When both permissions are already granted, it goes straight into the launcher flow;
        // otherwise it waits in idle until the header is tapped.
        if (permissions.all {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            requestLocationPermissions()
        } else {
            viewModel.showIdle()
        }
    }

    /**
     * Called from onInitView and from the Idle branch of handleCountryState.
     */
    fun requestLocationPermissions() {
        permissionLauncher.launch(permissions)
        LocationEvents.createPermissionRequestEvent().reportEvent()
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    @SuppressLint("MissingPermission")
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Either permission is enough; a missing key counts as not granted, just like false.
            if (it[ACCESS_FINE_LOCATION] == true
                || it[ACCESS_COARSE_LOCATION] == true
            ) {
                // Android 14 and later reads the last known location once; a failed task or a null
                // result ends in showFailure inside consumeLocation.
                if (PermissionHelper.isAndroid14OrLater()) {
                    val mFusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(requireActivity())
                    mFusedLocationClient.lastLocation.addOnCompleteListener {
                        consumeLocation(if (it.isSuccessful) it.result else null)
                    }

                } else {
                    // Before Android 14, it asks for high-accuracy updates every 1000 ms, so
                    // consumeLocation and onGeocodeSuccess can run many times.
                    viewModel.showLoaded()
                    val locationRequest =
                        LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 1000)
                            .setMinUpdateIntervalMillis(1000) // Set the fastest update interval to 1 second
                            .build()

                    val locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            for (location: Location in locationResult.locations) {
                                consumeLocation(location)
                            }
                        }
                    }
                    val updatesClient = LocationServices.getFusedLocationProviderClient(requireContext())
                    updatesClient.requestLocationUpdates(locationRequest, locationCallback, null)
                    // Tied to the view lifecycle, so the updates stop when the view is destroyed,
                    // even if the fragment instance lives on.
                    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            updatesClient.removeLocationUpdates(locationCallback)
                        }
                    })
                }
                // Reported once permission is granted, whether or not a location is later found.
                LocationEvents.createPermissionGrantedEvent().reportEvent()
            } else {
                viewModel.showNoTip()
                LocationEvents.createPermissionDeniedEvent().reportEvent()
            }
        }

    /**
     * Asks the Geocoder for at most two addresses, with US-locale names, in a synchronous call;
     * any exception it throws becomes showFailure.
     */
    private fun consumeLocation(lastLocationResult: Location?) {
        Logger.verbose(getLogTag(), "consumeLocation() called with: lastLocationResult = $lastLocationResult")
        if (lastLocationResult == null) {
            viewModel.showFailure()
            return
        }
        try {
            val addresses =
                Geocoder(requireContext(), Locale.US).getFromLocation(
                    lastLocationResult.latitude,
                    lastLocationResult.longitude,
                    2
                )
            viewModel.onGeocodeSuccess(addresses)
        } catch (e: Exception) {
            viewModel.showFailure()
        }
    }

    /**
     * The initial check in onInitView needs both permissions, but the launcher result accepts
     * either one.
     */
    private val permissions = arrayOf(
        ACCESS_COARSE_LOCATION,
        ACCESS_FINE_LOCATION
    )

    inner class ClickHandler {

        // Only Idle and Success do anything: Idle starts the permission request, and Success hands
        // the resolved state to the activity view model.
        fun handleCountryState() {
            when (val state = viewModel.uiState.value) {
                is RegionStatus.Busy, null -> {
                    //Ignored
                }

                RegionStatus.Idle -> {
                    requestLocationPermissions()
                }

                is RegionStatus.Success -> {
                    activityViewModel.updateLocationNames(state)
                }

                is RegionStatus.Unavailable -> {
                    //Ignored
                }
            }
        }

        // Retry goes to the activity view model's submitLocation, not to a new location lookup.
        fun onRetryClick() {
            activityViewModel.submitLocation()
        }
    }

    /**
     * Bound to one country row and reads that row's city from its binding.
     */
    inner class CountryItemHolder(private val holder: BaseBoundHolder<ItemLocationCountryBinding>) {
        fun onItemClick() {
            // Does nothing if the row has no city bound; otherwise the click is always reported,
            // and navigation happens only for countries with regions.
            holder.dataBinding.city?.let {
                activityViewModel.onRegionClicked(it)
                if (it.hasRegions) {
                    val shortCode = it.data.shortCode
                    // Reuses the second path entry only if the path belongs to this country. For
                    // example, with path [X, Y], tapping X passes Y, while tapping Z passes an
                    // empty string.
                    val step = activityViewModel.locationPath.value?.takeIf { // 可能不是当前国家的step了
                        it.firstOrNull() == shortCode
                    }?.getOrNull(1) ?: ""
                    SelectCountryDirections
                        .toSelectRegion(
                            shortCode,
                            step
                        )
                        .apply {
                            findNavController().navigate(this)
                        }
                }
            }
        }
    }

    companion object {
        fun newInstance(): EditLocationSelectCountryFragment {
            return EditLocationSelectCountryFragment()
        }
    }
}
