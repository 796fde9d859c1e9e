package com.lannonex.base.user.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.lib_utils.store.MMKVStore;
import com.lannonex.base.user.model.CheckBean;
import com.lannonex.base.user.model.LoginBean;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login state and the user cache: a session is a token plus user data, kept across restarts, gone on logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a unit of its own: no app start needed
public class UserServiceImplTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static LoginBean token(String t) {
        LoginBean b = new LoginBean();
        b.setAccess_token(t);
        b.setToken_type("bearer");
        return b;
    }

    @Test
    public void aLoginIsSavedReadBackAfterARestartAndClearedByLogout() {
        UserServiceImpl users = new UserServiceImpl();
        assertFalse(users.isLoggedIn());

        users.setLoginBean(token("tok-1"));
        assertFalse("a token without user data is no session", users.isLoggedIn());
        CheckBean check = new CheckBean();
        check.setLogin("user-42");
        users.setCheckBean(check);
        assertTrue(users.isLoggedIn());

        // a new instance (an app restart) reads the session from MMKV
        UserServiceImpl restarted = new UserServiceImpl();
        assertTrue(restarted.isLoggedIn());
        assertEquals("tok-1", restarted.getToken());
        assertEquals("bearer", restarted.getSessionId());
        assertEquals("user-42", restarted.getUserId());

        restarted.setLoggedIn(true); // UserHelper.logout: the user signed out
        assertFalse(restarted.isLoggedIn());
        assertNull(restarted.getToken());
        assertNull(restarted.getUserId());
        assertEquals(true, MMKVStore.Companion.get(UserServiceImpl.KEY_LAST_LOGOUT_BY_USER, false, null));
        UserServiceImpl again = new UserServiceImpl();
        assertFalse(again.isLoggedIn());
        assertNull(again.getCheckBean());

        // the next login clears the sign-out reason; an empty token is no session
        again.setLoginBean(token(""));
        assertFalse(MMKVStore.Companion.getInstance().contains(UserServiceImpl.KEY_LAST_LOGOUT_BY_USER, null));
        again.setCheckBean(check);
        assertFalse(again.isLoggedIn());
    }
}
