package com.lannonex.base.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannonex.base.user.model.CheckBean;
import com.lannonex.base.user.model.LoginBean;

import kotlinx.coroutines.flow.Flow;

/**
 * The plain members of {@link UserService}. They are declared in Java so that Kotlin callers can
 * read them either way, as {@code getCheckBean()} or as {@code checkBean} (the app reads most of
 * them as properties). {@link UserService} adds the Kotlin-only members: the suspend
 * {@code requestUserInfo} and the lambda-with-receiver updates.
 */
public interface UserServiceAccessors {

    @NonNull
    String getIds();

    @Nullable
    String getUserId();

    @Nullable
    String getToken();

    @Nullable
    String getLoginKey();

    @Nullable
    String getSessionId();

    @Nullable
    LoginBean getLoginBean();

    @Nullable
    CheckBean getCheckBean();

    @Nullable
    UserService.UserInfo getUserInfo();

    boolean isLoggedIn();

    void setLoggedIn(@Nullable Boolean isLoggedIn);

    void logout();

    @NonNull
    Flow<String> observeToken();

    @NonNull
    Flow<String> observeUserId();

    @NonNull
    Flow<String> observeAvatar();

    @NonNull
    Flow<Boolean> observeLoginState();

    @NonNull
    Flow<CheckBean> observeCheckBean();

    void setLoginBean(@NonNull LoginBean bean);

    void setCheckBean(@NonNull CheckBean bean);

    void setUserInfo(@NonNull UserService.UserInfo bean);

    /* The same members under the other names the callers use. */

    @Nullable
    default CheckBean getCheckInfo() {
        return getCheckBean();
    }

    @Nullable
    default CheckBean getUserPersonal() {
        return getCheckBean();
    }

    default void saveCheckBean(@NonNull CheckBean bean) {
        setCheckBean(bean);
    }

    @NonNull
    default Flow<String> userIdFlow() {
        return observeUserId();
    }

    /** The login token; "" while logged out. */
    @NonNull
    default Flow<String> getTokenFlow() {
        return observeToken();
    }

    /** The current user's id; "" while there is none. */
    @NonNull
    default Flow<String> getUserBasicInfoFlow() {
        return observeUserId();
    }

    @NonNull
    default Flow<CheckBean> getCheckInfoFlow() {
        return observeCheckBean();
    }
}
