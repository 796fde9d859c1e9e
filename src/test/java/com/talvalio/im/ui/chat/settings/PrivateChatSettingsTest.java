package com.talvalio.im.ui.chat.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.ui.chat.IMChatActivity;
import im.databinding.PrivateChatSettingsBinding;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IM-4: from a private chat's settings the user blocks the other user; the server stores it. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatSettingsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void blockingTheOtherUserIsStored() {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    signIn("sara@example.com", "secret12");
    tapTab(host.current().getString(R.string.base_main_tab_messages));
    String json =
        "{\"baseInfo\":{\"userInfo\":{\"name\":\"Amal\",\"userType\":\"USER\",\"login\":\"" + amal
            + "\"}},\"attachData\":{\"content\":\"Hello there\"}}";
    ImServer.sendAs(amal, ConversationType.PRIVATE, me,
        ImServer.decode("chat:text", json.getBytes(StandardCharsets.UTF_8), null));
    host.settle(Duration.ofSeconds(2));
    host.clickText("Hello there");
    assertTrue(host.current() instanceof IMChatActivity);

    host.click(com.talvalio.im.R.id.tvMore);
    assertTrue(host.current() instanceof PrivateChatSettingsActivity);
    PrivateChatSettingsBinding settings = ((PrivateChatSettingsActivity) host.current()).getBinding();
    assertFalse(settings.blockSwitch.isCheck());
    settings.blockSwitch.performClick();
    host.settle(Duration.ofSeconds(2));

    assertTrue(settings.blockSwitch.isCheck());
    assertTrue("the server keeps the block", host.server.chat.shields(me, amal));
  }

  private void signIn(String email, String password) {
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    otherWays
        .getChildAt(
            LoginWayRegistry.INSTANCE
                .getOtherLoginWays(LoginWayConfig.GOOGLE)
                .indexOf(LoginWayConfig.EMAILPASSWORD))
        .performClick();
    host.settle(Duration.ofSeconds(2));
    ((TextView) host.current().findViewById(R.id.etEmail)).setText(email);
    host.click(R.id.tvStart);
    ((TextView) host.current().findViewById(R.id.etPwd)).setText(password);
    host.click(R.id.tvStart);
  }

  /** Taps a bottom tab: TabLayout's tab views take the tap without an OnClickListener. */
  private void tapTab(String title) {
    View view = find(host.current().getWindow().getDecorView(), title);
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
