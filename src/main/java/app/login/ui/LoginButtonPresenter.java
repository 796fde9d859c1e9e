package app.login.ui;

import android.view.View;

import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.controller.LoginStateController.OnLoginStartListener;
import com.belrorix.corekit.controller.LoginStateController.OnLoginStateChangedListener;
import com.belrorix.corekit.networking.a_2;
import com.belrorix.loginkit.R;
import com.belrorix.loginkit.internal.c_2;
import com.belrorix.loginkit.internal.dagger.scope.LoginScope;

import javax.inject.Inject;

/**
 * setup must run before any login callback, since setButtonsVisible uses the views it finds.
 */
@LoginScope
public class LoginButtonPresenter implements View.OnClickListener, OnLoginStateChangedListener, OnLoginStartListener {

    public final a_2 networkClient;
    public final LoginStateController loginController;
    public final c_2 loginEventLogger;

    public View loginButton;
    public View loginTextButton;
    public View loadingIcon;
    public SnapKitFeatureOptions featureOptions;

    @Inject
    public LoginButtonPresenter(a_2 accessTokenClient, LoginStateController loginStateController, c_2 loginMetrics) {
        this.networkClient = accessTokenClient;
        this.loginController = loginStateController;
        this.loginEventLogger = loginMetrics;
    }

    public final void setup(View view, SnapKitFeatureOptions snapKitFeatureOptions) {
        loginButton = view;
        featureOptions = snapKitFeatureOptions;

        // findViewById returns null if the layout lacks these ids; setButtonsVisible would then
        // throw.
        loginTextButton = view.findViewById(R.id.snap_connect_login_text_button);
        loadingIcon = view.findViewById(R.id.snap_connect_login_loading_icon);
        loginController.addOnLoginStateChangedListener(this);
        loginController.addOnLoginStartListener(this);

        // The click listener is attached only after the views and listeners are in place.
        loginEventLogger.b("loginButton");
        loginButton.setOnClickListener(this);
    }

    /**
     * false shows the spinner and disables the button so repeat taps are ignored; true restores
     * it.
     */
    public final void setButtonsVisible(boolean visible) {
        int loadingVisibility = visible ? View.GONE : View.VISIBLE;
        loadingIcon.setVisibility(loadingVisibility);

        // INVISIBLE rather than GONE keeps the text's space, so the button does not resize while
        // loading.
        int textButtonVisibility = visible ? View.VISIBLE : View.INVISIBLE;
        loginTextButton.setVisibility(textButtonVisibility);

        loginButton.setEnabled(visible);
    }

    @Override
    public final void n() {
        setButtonsVisible(true);
    }

    @Override
    public final void onClick(View v) {
        // featureOptions is null unless setup received options; the two calls differ only in
        // passing them.
        if (featureOptions == null) {
            networkClient.a();
        } else {
            networkClient.g(featureOptions);
        }
    }

    @Override
    public final void l() {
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
