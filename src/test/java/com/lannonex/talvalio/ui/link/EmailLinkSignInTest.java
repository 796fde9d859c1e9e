package com.lannonex.talvalio.ui.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.login.CreateAccountActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.Accounts;

/**
 * While "check your inbox" waits for a new address, the mail's Talvalio://App/Email/Login
 * link, opened from the browser, signs the address in with the mail's code.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLinkSignInTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void theMailsLinkSignsTheAddressIn() {
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    // The row's children are taken to follow the order of the other ways listed for GOOGLE, so the
    // e-mail/password position is looked up there instead of being fixed.
    host.tap(otherWays.getChildAt(LoginWayRegistry.INSTANCE.getOtherLoginWays(LoginWayConfig.GOOGLE)
        .indexOf(LoginWayConfig.EMAILPASSWORD)));
    ((TextView) host.current().findViewById(R.id.etEmail)).setText("new@example.com");
    host.click(R.id.tvStart);
    assertTrue(host.current() instanceof CreateAccountActivity);

    List<Accounts.Mail> outbox = host.server.accounts.outbox;
    // The last entry is used because the sign-up just above is expected to have appended the
    // newest mail.
    Accounts.Mail mail = outbox.get(outbox.size() - 1);
    // Both values come from the mail, and the address is encoded so its @ stays inside the email
    // query value.
    Intent view = new Intent(Intent.ACTION_VIEW,
            Uri.parse("Talvalio://App/Email/Login?email=" + Uri.encode(mail.email) + "&code=" + mail.code))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
    assertEquals(H5StartAppActivity.class.getName(), target.activityInfo.name);
    host.open(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
    // This waits on a condition instead of a fixed time; the assertion below repeats the check
    // with the current activity as its message, so a timeout shows where the app stopped.
    host.settleUntil(() -> host.current() instanceof MainActivity);

    assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
    Accounts.Account signedIn =
        host.server.accounts.account(host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization()));
    assertEquals("new@example.com", signedIn.email);
    assertTrue(signedIn.p.get("verifyEmail").getAsBoolean());
  }
}
