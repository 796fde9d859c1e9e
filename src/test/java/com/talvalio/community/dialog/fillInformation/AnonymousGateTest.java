package com.talvalio.community.dialog.fillInformation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.ui.secret.SecretBoxActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Gate before an anonymous post (the composer's entry from the secret box): a guest who taps "new
 * post" gets the anonymous-identity sheet; starting without picking an avatar and a name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AnonymousGateTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void guestMustPickAnAnonymousIdentityBeforePosting() {
    host.launch();
    host.notNow();
    host.clickText("Secret box");
    assertTrue(host.current() instanceof SecretBoxActivity);

    host.click(com.talvalio.community.R.id.ivNewPost);

    WarmthFillInformationDialog sheet = host.fragment(WarmthFillInformationDialog.class);
    assertNotNull("the anonymous-identity sheet opens", sheet);
    View root = sheet.getDialog().getWindow().getDecorView();
    // The names the server offers are listed.
    assertTrue(((androidx.recyclerview.widget.RecyclerView) root.findViewById(com.talvalio.community.R.id.rvName)).getAdapter().getItemCount() > 0);

    root.findViewById(com.talvalio.community.R.id.tvStart).performClick(); // nothing picked
    host.settle(Duration.ofSeconds(3));

    String me = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    assertFalse("no anonymous identity stored", host.server.accounts.account(me).p.has("displayName"));
    assertNotNull("the sheet stays open", host.fragment(WarmthFillInformationDialog.class));
    assertTrue(host.current() instanceof SecretBoxActivity);
  }
}
