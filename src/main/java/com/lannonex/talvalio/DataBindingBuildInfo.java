package com.lannonex.talvalio;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker carrying data binding build information.
 */
@BindingBuildInfo
public class DataBindingBuildInfo {

}
