/*
 * Lets the Hilt fragment component inject a VideoCommentsDialog; BaseHiltDialogFragment casts its
 * component to this type during injectIfNecessary.
 */
package com.talvalio.community.ui.video.dialog;

import dagger.hilt.InstallIn;
import app.di.component.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = VideoCommentsDialog.class
)
public interface VideoCommentsDialogEntryPoint {
    void injectVideoCommentsDialog(VideoCommentsDialog fragment);
}
