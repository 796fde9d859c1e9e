package com.talvalio.home.ui.prizeContest;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PrizeContestActivity.class
)
@InstallIn( {v7.a_2.class})
@GeneratedEntryPoint
public interface PrizeContestActivityEntryPoint {
    // Called from injectIfNeeded, guarded by its injected flag.
    void injectPrizeContestActivity(PrizeContestActivity activity);
}
