package com.talvalio.setting.ui.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.base.user.UserHelper;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.login.LoginFragment;
import com.lannonex.talvalio.ui.start.StartActivity;
import com.talvalio.setting.ui.SettingActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SET-1, SET-2, SHELL-11: You tab → settings → account → sign out, confirmed, ends on the login page. */
@RunWith(RobolectricTestRunner.class)
public class SignOutFromSettingsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void signOutReturnsToTheLoginPage() {
    host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    otherWays
        .getChildAt(
            LoginWayRegistry.INSTANCE
                .getOtherLoginWays(LoginWayConfig.GOOGLE)
                .indexOf(LoginWayConfig.EMAILPASSWORD))
        .performClick();
    host.settle(Duration.ofSeconds(2));
    ((TextView) host.current().findViewById(R.id.etEmail)).setText("rania@example.com");
    host.click(R.id.tvStart);
    ((TextView) host.current().findViewById(R.id.etPwd)).setText("Secret123");
    host.click(R.id.tvStart);
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof MainActivity);
    // the You tab (a TabView: clickable, but without a click listener for clickText)
    tap(find(host.current().getWindow().getDecorView(), host.current().getString(R.string.base_main_tab_you)));
    host.click(R.id.iv_op); // the profile's settings button
    assertTrue(host.current() instanceof SettingActivity);
    host.click(R.id.account);
    host.click(R.id.clLogout);
    Dialog confirm = ShadowDialog.getLatestDialog();
    tap(find(confirm.getWindow().getDecorView(), host.current().getString(R.string.base_btn_sign_out)));

    assertTrue(host.current() instanceof StartActivity);
    assertNotNull("the login page again", host.fragment(LoginFragment.class));
    assertNull("the session is gone", UserHelper.INSTANCE.getAuthorization());
  }

  private void tap(View view) {
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
    host.settle(Duration.ofSeconds(3));
  }

  private static View find(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
