/*
 * Checks the environment manager's selection rules against real MMKV storage under Robolectric.
 * With nothing chosen, the release build is current and API URLs pass through unchanged. A custom
 * build that is added and selected rewrites API and web URLs onto its own bases, and is found
 * again after the in-memory caches are cleared. An upsert without insert writes nothing, and a
 * stored id that matches no build yields no current build.
 */
package com.lannonex.base.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The environment switch that points the app's API and web URLs at another server (build-id in MMKV). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a unit of its own: no app start needed
public class BuildEnvironmentManagerTest {

    /**
     * The manager is a singleton, so its static caches are shared by every test here; setUp resets
     * them before each test.
     */
    private final BuildEnvironmentManager manager = BuildEnvironmentManager.INSTANCE;

    @Before
    public void setUp() {
        // MMKV has to be initialized before the manager reads or writes any build id or build
        // list.
        MMKV.initialize(RuntimeEnvironment.getApplication()); // as SuperApplication.initOnMainProcess does
        // Clearing the three static caches makes the next getCurrentBuild reload from MMKV; the
        // stored data itself is not wiped.
        BuildEnvironmentManager.currentBuild = null;
        BuildEnvironmentManager.cachedBuildId = null;
        BuildEnvironmentManager.buildList = null;
    }

    @Test
    public void withNothingSelectedTheReleaseBuildIsCurrentAndUrlsStay() {
        // No build id is selected, so the release build is current and the API URL comes back
        // unchanged.
        assertEquals("RELEASE", manager.getCurrentBuild().getType());
        assertEquals("https://gapi.example/services/x", manager.rewriteApiUrl("https://gapi.example/services/x"));
    }

    @Test
    public void aSelectedCustomBuildRewritesTheReleaseBaseAndSurvivesARestart() {
        BuildEnvironmentManager.BuildData local = BuildEnvironmentManager.BuildData.Companion
                .createOther("local", "http://127.0.0.1:9/", "http://127.0.0.1:9/h5/");
        manager.addBuild(local);
        manager.setCurrentBuild(local);
        assertEquals("http://127.0.0.1:9/services/x", manager.rewriteApiUrl("https://gapi.example/services/x"));
        assertEquals("http://127.0.0.1:9/h5/page", manager.rewriteWebUrl("https://h5.example/page"));

        // a new process reads the selection back from the store
        BuildEnvironmentManager.currentBuild = null;
        // Same reset as setUp; only the stored id and custom list in MMKV remain to restore the
        // selection.
        BuildEnvironmentManager.cachedBuildId = null;
        BuildEnvironmentManager.buildList = null;
        assertEquals("local", manager.getCurrentBuild().getName());
    }

    @Test
    public void upsertWithoutInsertWritesNothingForAnUnknownIdAndASelectedUnknownIdGivesNoBuild() {
        // Id 42 is not in the list and the insert flag is false, so nothing is stored.
        manager.upsertBuild(new BuildEnvironmentManager.BuildData(42L, "OTHER", "x", "http://a/", "http://b/"), false);
        assertEquals(0, manager.loadCustomBuilds().size());
        // The stored id matches no known build, so getCurrentBuild returns null rather than
        // falling back to release.
        manager.saveBuildId(42L);
        assertNull(manager.getCurrentBuild());
    }
}
