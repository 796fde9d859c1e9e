/*
 * Drives a login button view. setup binds the button and its child text and loading views,
 * registers for login start and login state callbacks, and installs the presenter as the click
 * handler. A click starts login through the access-token client, passing feature options when they
 * are present. The login start callback swaps in the loading icon and disables the button. A
 * failure or a logout restores the idle look.
 */
package app.login.ui;

import android.view.View;

import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.controller.LoginStateController.OnLoginStartListener;
import com.belrorix.corekit.controller.LoginStateController.OnLoginStateChangedListener;
import com.belrorix.corekit.networking.AccessTokenClient;
import com.belrorix.loginkit.R;
import com.belrorix.loginkit.internal.LoginMetrics;
import com.belrorix.loginkit.internal.dagger.scope.LoginScope;

import javax.inject.Inject;

@LoginScope
public class LoginButtonPresenter implements View.OnClickListener, OnLoginStateChangedListener, OnLoginStartListener {

    public final AccessTokenClient networkClient;
    public final LoginStateController loginController;
    public final LoginMetrics loginEventLogger;

    public View loginButton;
    public View loginTextButton;
    public View loadingIcon;
    public SnapKitFeatureOptions featureOptions;

    @Inject
    public LoginButtonPresenter(AccessTokenClient accessTokenClient, LoginStateController loginStateController, LoginMetrics loginMetrics) {
        this.networkClient = accessTokenClient;
        this.loginController = loginStateController;
        this.loginEventLogger = loginMetrics;
    }

    /**
     * This must run before any callback or click, because setButtonsVisible reads loginTextButton
     * and loadingIcon, which stay null until they are found here. Each call also records a
     * loginButton metrics event.
     */
    public final void setup(View view, SnapKitFeatureOptions snapKitFeatureOptions) {
        loginButton = view;
        featureOptions = snapKitFeatureOptions;

        loginTextButton = view.findViewById(R.id.snap_connect_login_text_button);
        loadingIcon = view.findViewById(R.id.snap_connect_login_loading_icon);
        loginController.addOnLoginStateChangedListener(this);
        loginController.addOnLoginStartListener(this);

        loginEventLogger.recordLoginEvent("loginButton");
        loginButton.setOnClickListener(this);
    }

    /**
     * Switches between idle and loading. With true, the text button shows, the loading icon is
     * GONE and the button is enabled. With false, the icon shows and the text becomes INVISIBLE,
     * so it keeps its layout space.
     */
    public final void setButtonsVisible(boolean visible) {
        int loadingVisibility = visible ? View.GONE : View.VISIBLE;
        loadingIcon.setVisibility(loadingVisibility);

        int textButtonVisibility = visible ? View.VISIBLE : View.INVISIBLE;
        loginTextButton.setVisibility(textButtonVisibility);

        loginButton.setEnabled(visible);
    }

    @Override
    public final void onLoginFailed() {
        setButtonsVisible(true);
    }

    @Override
    public final void onClick(View v) {
        // A null featureOptions, for example when setup was given null, selects the no-argument
        // login overload.
        if (featureOptions == null) {
            networkClient.login();
        } else {
            networkClient.login(featureOptions);
        }
    }

    /**
     * The button stays disabled and the loading icon stays shown, as onLoginStart left them.
     */
    @Override
    public final void onLoginSucceeded() {
        // No action needed
    }

    @Override
    public final void onLogout() {
        setButtonsVisible(true);
    }

    @Override
    public final void onLoginStart() {
        setButtonsVisible(false);
    }
}
