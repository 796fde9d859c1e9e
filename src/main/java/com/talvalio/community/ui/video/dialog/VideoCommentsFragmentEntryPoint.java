/*
 * Lets the Hilt fragment component inject a VideoCommentsFragment; BaseHiltFragment casts its
 * component to this type when first attached.
 */
package com.talvalio.community.ui.video.dialog;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = VideoCommentsFragment.class
)
public interface VideoCommentsFragmentEntryPoint {
    void injectVideoCommentsFragment(VideoCommentsFragment fragment);
}
