/*
 * Builds ChatSettingRepository instances for Dagger. It holds one provider for each of the three
 * DAOs the repository needs. get() pulls a value from each provider and passes them to the
 * repository constructor through newInstance. create() builds the factory from providers, while
 * newInstance() lets a caller build the repository directly from DAOs it already has.
 */
package com.lannonex.base.data.dao.user.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingRepository_Factory implements Factory<ChatSettingRepository> {
  private final Provider<PrivateChatSettingDao> privateChatSettingDaoProvider;

  private final Provider<GroupChatSettingDao> groupChatSettingDaoProvider;

  private final Provider<ConversationInfoDao> conversationInfoDaoProvider;

  public ChatSettingRepository_Factory(Provider<PrivateChatSettingDao> privateChatSettingDaoProvider,
      Provider<GroupChatSettingDao> groupChatSettingDaoProvider,
      Provider<ConversationInfoDao> conversationInfoDaoProvider) {
    this.privateChatSettingDaoProvider = privateChatSettingDaoProvider;
    this.groupChatSettingDaoProvider = groupChatSettingDaoProvider;
    this.conversationInfoDaoProvider = conversationInfoDaoProvider;
  }

  @Override
  public ChatSettingRepository get() {
    // Each call asks every provider again and builds a new repository, because this factory caches
    // nothing; whether the DAOs are shared depends on how the providers are scoped.
    return newInstance(privateChatSettingDaoProvider.get(), groupChatSettingDaoProvider.get(), conversationInfoDaoProvider.get());
  }

  public static ChatSettingRepository_Factory create(
      Provider<PrivateChatSettingDao> privateChatSettingDaoProvider,
      Provider<GroupChatSettingDao> groupChatSettingDaoProvider,
      Provider<ConversationInfoDao> conversationInfoDaoProvider) {
    return new ChatSettingRepository_Factory(privateChatSettingDaoProvider, groupChatSettingDaoProvider, conversationInfoDaoProvider);
  }

  /**
   * The argument order matches the repository constructor: private chat settings, then group chat
   * settings, then conversation info.
   */
  public static ChatSettingRepository newInstance(PrivateChatSettingDao privateChatSettingDao,
      GroupChatSettingDao groupChatSettingDao, ConversationInfoDao conversationInfoDao) {
    return new ChatSettingRepository(privateChatSettingDao, groupChatSettingDao, conversationInfoDao);
  }
}
