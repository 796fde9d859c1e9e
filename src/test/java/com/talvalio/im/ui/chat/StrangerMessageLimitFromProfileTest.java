package com.talvalio.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.link.H5StartAppActivity;
import com.talvalio.im.ui.chat.view.BaseInputPanel;
import com.talvalio.setting.ui.user.UserInfoActivity;
import com.talvalio.setting.ui.user.UserProfileFragment;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rule from a profile: a chat opened from the profile of someone who does not follow the user
 * takes three unanswered messages; a fourth stays on her phone and the chat asks her to wait.
 */
@RunWith(RobolectricTestRunner.class)
public class StrangerMessageLimitFromProfileTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aFourthUnansweredMessageFromHerProfileIsNotDelivered() {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("Talvalio://App/User/Details?loginId=" + amal))
        .setClass(RuntimeEnvironment.getApplication(), H5StartAppActivity.class)); // a link to Amal's profile
    assertTrue(host.current() instanceof UserInfoActivity);
    host.tap(host.fragment(UserProfileFragment.class).getBinding().headBinding.tvChat);
    assertTrue(host.current() instanceof IMChatActivity);
    String hello = host.current().getString(com.talvalio.im.R.string.im_send_to_stranger_empty_tips);
    for (int i = 0; i < 20 && !host.texts().contains(hello); i++) {
      host.settle(Duration.ofSeconds(1)); // the chat's first load has read the counts (it stores them over the local ones)
    }

    for (int i = 1; i <= 4; i++) {
      ((TextView) host.current().findViewById(com.talvalio.im.R.id.etInput)).setText("Hi, message " + i);
      host.views(BaseInputPanel.class).get(0).getMBinding().sendLabelTv.performClick();
      host.settle(Duration.ofSeconds(5)); // the send count reaches the server before the next send checks it
    }
    assertEquals("Amal gets no fourth message", 3, ImServer.messagesOf(amal, ConversationType.PRIVATE, me).size());
    assertTrue(host.texts().contains(host.current().getString(com.talvalio.im.R.string.im_send_to_stranger_wating)));
  }
}
