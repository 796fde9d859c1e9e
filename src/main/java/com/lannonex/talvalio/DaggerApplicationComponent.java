/*
 * Wires the app's dependency graph with Dagger and Hilt. Builder gathers module instances,
 * SingletonCImpl holds the process-wide providers, and nested components for services, retained
 * activity state, activities, fragments, views, ViewModels and a signed-in user keep references to
 * their parents and reach shared objects through them. Each provider is a SwitchingProvider that
 * picks one factory call by integer id. Wrapped in DoubleCheck it creates its object once and
 * reuses it; otherwise every get() builds anew, as do the repository helper methods. ViewModels
 * are found by class-name keys that ActivityCImpl publishes and ViewModelCImpl maps to providers.
 */
package com.lannonex.talvalio;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lannonex.base.data.BaseApis;
import com.lannonex.base.data.BaseRepository;
import com.lannonex.base.data.CommonApis;
import com.lannonex.base.data.CommonRepository;
import com.lannonex.base.data.dao.menstrualDao.MenstrualDao;
import com.lannonex.base.data.dao.menstrualDao.MenstrualDatabase;
import com.lannonex.base.data.dao.menstrualDao.MenstrualRepository;
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordDao;
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository;
import com.lannonex.base.data.dao.regions.AllRegionDao;
import com.lannonex.base.data.dao.regions.RegionsDatabase;
import com.lannonex.base.data.dao.user.UserDataBase;
import com.lannonex.base.data.dao.user.chat.ChatSettingRepository;
import com.lannonex.base.data.dao.user.chat.ConversationInfoDao;
import com.lannonex.base.data.dao.user.chat.GroupChatSettingDao;
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingDao;
import com.lannonex.base.data.dao.user.relation.UserRelationDao;
import com.lannonex.base.data.dao.user.user.UserInfoDao;
import com.lannonex.base.data.di.CoroutineModule;
import com.lannonex.base.data.promotion.PromotionApis;
import com.lannonex.base.data.promotion.PromotionDBRepository;
import com.lannonex.base.data.promotion.PromotionDao;
import com.lannonex.base.data.promotion.PromotionDatabase;
import com.lannonex.base.data.promotion.PromotionRepository;
import com.lannonex.base.data.promotion.UserPromotionDao;
import com.lannonex.base.data.promotion.UserPromotionRepository;
import com.lannonex.base.di.AuthUserComponentManager;
import com.lannonex.base.model.NormalPostsViewModel;
import com.lannonex.base.model.NormalPostsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannonex.base.relation.UserRelationDataBase;
import com.lannonex.base.relation.UserRelationRepository;
import com.lannonex.base.ui.dialog.LoginDialog;
import com.lannonex.base.ui.dialog.LoginViewModel;
import com.lannonex.base.ui.dialog.authorization.AuthorizationDialog;
import com.lannonex.base.ui.dialog.authorization.AuthorizationViewModel;
import com.lannonex.base.ui.share.ShareDialog;
import com.lannonex.base.ui.share.ShareDialogViewModel;
import com.lannonex.base.ui.share.conversation.SelectGroupActivity;
import com.lannonex.base.ui.share.conversation.ShareChatViewModel;
import com.lannonex.base.ui.share.conversation.ShareFollowingActivity;
import com.lannonex.base.ui.share.conversation.ShareFriendActivity;
import com.lannonex.base.ui.viewModel.ExploreListViewModel;
import com.lannonex.base.ui.viewModel.WarmthPagerActModel;
import com.lannonex.base.user.UserRepository;
import com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel;
import com.lannonex.base.view.dialog.report.WarmthReportDialog;
import com.lannonex.base.view.dialog.report.WarmthReportDialogViewModel;
import com.lannonex.base.view.dialog.send.WarmthSendDialog;
import com.lannonex.base.view.dialog.send.WarmthSendViewModel;
import com.lannonex.base.view.dialog.share.ShareWarmthViewModel;
import com.lannonex.base.view.web.WebActivity;
import com.lannonex.base.view.web.WebFragment;
import com.lannonex.base.view.web.WebViewModel;
import com.lannonex.base.viewModel.EmailFetchViewModel;
import com.lannonex.talvalio.data.AppApis;
import com.lannonex.talvalio.data.MainActivityRepository;
import com.lannonex.talvalio.ui.enterInformation.FillActivity;
import com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedFragment;
import com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedViewModule;
import com.lannonex.talvalio.ui.enterInformation.FillTroubledFragment;
import com.lannonex.talvalio.ui.enterInformation.FillTroubledViewModule;
import com.lannonex.talvalio.ui.enterInformation.FillTypeFragment;
import com.lannonex.talvalio.ui.enterInformation.NotificationCheckViewModule;
import com.lannonex.talvalio.ui.login.CreateAccountActivity;
import com.lannonex.talvalio.ui.login.EmailLoginViewModel;
import com.lannonex.talvalio.ui.login.LoginAccountFragment;
import com.lannonex.talvalio.ui.login.LoginEmailActivity;
import com.lannonex.talvalio.ui.login.LoginEmailCodeFragment;
import com.lannonex.talvalio.ui.login.LoginEmailPasswordActivity;
import com.lannonex.talvalio.ui.login.LoginFragment;
import com.lannonex.talvalio.ui.login.SetAccountPasswordActivity;
import com.lannonex.talvalio.ui.start.StartActivity;
import com.lannonex.talvalio.ui.start.StartViewModel;
import com.talvalio.calendar.data.CalendarApis;
import com.talvalio.calendar.data.CalendarRepository;
import com.talvalio.calendar.ui.CalendarActivity;
import com.talvalio.calendar.ui.CalendarFragment;
import com.talvalio.calendar.ui.CalendarViewModel;
import com.talvalio.community.CommunityFragment;
import com.talvalio.community.CommunityV2Fragment;
import com.talvalio.community.CommunityV2ViewModel;
import com.talvalio.community.data.CommunityApis;
import com.talvalio.community.data.CommunityRepository;
import com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialog;
import com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialogModel;
import com.talvalio.community.ui.category.CategoryActivity;
import com.talvalio.community.ui.category.CategoryArticleFragment;
import com.talvalio.community.ui.category.CategoryViewModel;
import com.talvalio.community.ui.insights.InsightsV2Fragment;
import com.talvalio.community.ui.insights.InsightsViewModel;
import com.talvalio.community.ui.insights.TopicListActivity;
import com.talvalio.community.ui.insights.TopicListViewModel;
import com.talvalio.community.ui.moment.CommunityMomentListActivity;
import com.talvalio.community.ui.moment.CommunityMomentListFragment;
import com.talvalio.community.ui.moment.CommunityMomentListViewModel;
import com.talvalio.community.ui.search.CommunityHotTopicsModel;
import com.talvalio.community.ui.search.CommunitySearchActivity;
import com.talvalio.community.ui.search.CommunitySearchContentAllFragment;
import com.talvalio.community.ui.search.CommunitySearchContentAllViewModel;
import com.talvalio.community.ui.search.CommunitySearchFragment;
import com.talvalio.community.ui.secret.SecretBoxActivity;
import com.talvalio.community.ui.secret.SecretBoxFragment;
import com.talvalio.community.ui.secret.SecretBoxViewModel;
import com.talvalio.community.ui.topic.AllTopicActivity;
import com.talvalio.community.ui.topic.AllTopicViewModel;
import com.talvalio.community.ui.topic.ChooseTopicListViewModel;
import com.talvalio.community.ui.topic.ChooseTopicSearchViewModel;
import com.talvalio.community.ui.topic.ChooseTopicTypeViewModel;
import com.talvalio.community.ui.topic.ChosenTopicModel;
import com.talvalio.community.ui.topic.TopicContentListViewModel;
import com.talvalio.community.ui.topic.TopicListInSameCategoryFragment;
import com.talvalio.community.ui.topic.TopicListInSameCategoryViewModel;
import com.talvalio.community.ui.topic.WarmthChooseTopicFragment;
import com.talvalio.community.ui.topic.WarmthChooseTopicSearchFragment;
import com.talvalio.community.ui.topic.WarmthChooseTopicTypeFragment;
import com.talvalio.community.ui.topic.WarmthContentListActivity;
import com.talvalio.community.ui.topic.WarmthContentListFragment;
import com.talvalio.community.ui.topic.WarmthGiveTopicAdviceFragment;
import com.talvalio.community.ui.topic.WarmthGiveTopicAdviceViewModel;
import com.talvalio.community.ui.user.MyAnonymousPostActivity;
import com.talvalio.community.ui.user.UserProfilePagerFragment;
import com.talvalio.community.ui.user.UserProfilePostsViewModel;
import com.talvalio.community.ui.user.ui.main.MyAnonymousPostFragment;
import com.talvalio.community.ui.user.ui.main.MyAnonymousPostViewModel;
import com.talvalio.community.ui.video.VideoPlayActivity;
import com.talvalio.community.ui.video.VideoPlayFragment;
import com.talvalio.community.ui.video.VideoPlayModel;
import com.talvalio.community.ui.video.dialog.VideoCommentsDialog;
import com.talvalio.community.ui.video.dialog.VideoCommentsFragment;
import com.talvalio.community.ui.video.dialog.VideoCommentsModel;
import com.talvalio.community.ui.warmth.CommunityExploreFragment;
import com.talvalio.community.ui.warmth.CommunityExploreViewModel;
import com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModel;
import com.talvalio.community.ui.warmth.WarmthCategoryFragment;
import com.talvalio.community.ui.warmth.WarmthFragmentModel;
import com.talvalio.community.ui.warmth.WarmthPagerFragment;
import com.talvalio.community.ui.warmth.WarmthPagerViewModel;
import com.talvalio.community.ui.warmth.detail.WarmthCommentViewModel;
import com.talvalio.community.ui.warmth.detail.WarmthCommentsFragment;
import com.talvalio.community.ui.warmth.detail.WarmthDetailActivity;
import com.talvalio.community.ui.warmth.detail.WarmthDetailFragmentViewModel;
import com.talvalio.community.ui.warmth.messages.WarmthMessagesActivity;
import com.talvalio.community.ui.warmth.messages.WarmthMessagesActivityViewModel;
import com.talvalio.community.ui.warmth.participated.WarmthParticipatedActivity;
import com.talvalio.community.ui.warmth.participated.WarmthParticipatedFragment;
import com.talvalio.community.ui.warmth.participated.WarmthParticipatedFragmentViewModel;
import com.talvalio.community.ui.warmth.posted.WarmthPostedActivity;
import com.talvalio.community.ui.warmth.posted.WarmthPostedFragment;
import com.talvalio.community.ui.warmth.posted.WarmthPostedFragmentViewModel;
import com.talvalio.community.ui.warmth.release.ChooseAtFriendViewModel;
import com.talvalio.community.ui.warmth.release.NormalPostsFragment;
import com.talvalio.community.ui.warmth.release.VideoPostsFragment;
import com.talvalio.community.ui.warmth.release.VideoPostsViewModel;
import com.talvalio.community.ui.warmth.release.WarmthChooseAtFriendSearchFragment;
import com.talvalio.community.ui.warmth.release.WarmthReleaseActivity;
import com.talvalio.community.ui.warmth.release.WarmthReleaseModel;
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity;
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Model;
import com.talvalio.home.data.HomeApis;
import com.talvalio.home.data.HomeRepository;
import com.talvalio.home.data.db.PregnancyWeekConfigDao;
import com.talvalio.home.data.db.PregnancyWeekConfigDatabase;
import com.talvalio.home.data.db.PregnancyWeekConfigDetailDao;
import com.talvalio.home.ui.HomePregnancyFragment;
import com.talvalio.home.ui.HomePregnancyViewModel;
import com.talvalio.home.ui.HomeViewModel;
import com.talvalio.home.ui.NewHomeFragment;
import com.talvalio.home.ui.NewHomeV2Fragment;
import com.talvalio.home.ui.analysis.AnalysisActivity;
import com.talvalio.home.ui.analysis.AnalysisViewModel;
import com.talvalio.home.ui.article.ArticleRepository;
import com.talvalio.home.ui.article.ArticleViewModel;
import com.talvalio.home.ui.article.ArticleWebFragment;
import com.talvalio.home.ui.explore.ExploreActivity;
import com.talvalio.home.ui.insights.HomeInsightsActivity;
import com.talvalio.home.ui.insights.HomeInsightsViewModel;
import com.talvalio.home.ui.prizeContest.PrizeContestActivity;
import com.talvalio.home.ui.prizeContest.PrizeContestViewModel;
import com.talvalio.home.ui.record.AddSymptomsActivity;
import com.talvalio.home.ui.record.CalculateWeightFragment;
import com.talvalio.home.ui.record.PrePregnancyInfoFragment;
import com.talvalio.home.ui.record.StateRecordActivity;
import com.talvalio.home.ui.record.StateRecordV2Activity;
import com.talvalio.home.ui.record.StateRecordV2ViewModel;
import com.talvalio.home.ui.record.StateRecordViewModel;
import com.talvalio.home.ui.record.WeightManagementActivity;
import com.talvalio.home.ui.record.WeightViewModel;
import com.talvalio.home.ui.reminder.HomeReminderActivity;
import com.talvalio.home.ui.reminder.ReminderApi;
import com.talvalio.home.ui.reminder.ReminderBroadcastReceiver;
import com.talvalio.home.ui.reminder.ReminderBroadcastReceiver_MembersInjector;
import com.talvalio.home.ui.reminder.ReminderConfigRepository;
import com.talvalio.home.ui.reminder.ReminderEditViewModel;
import com.talvalio.home.ui.reminder.ReminderHandleService;
import com.talvalio.home.ui.reminder.ReminderHandleService_MembersInjector;
import com.talvalio.home.ui.reminder.ReminderHistoryRepository;
import com.talvalio.home.ui.reminder.ReminderHomeFragment;
import com.talvalio.home.ui.reminder.ReminderOptionEditFragment;
import com.talvalio.home.ui.reminder.ReminderViewModel;
import com.talvalio.home.ui.reminder.db.ReminderHistoryDao;
import com.talvalio.home.ui.reminder.db.ReminderHistoryDatabase;
import com.talvalio.home.ui.setting.MenstrualSettingActivity;
import com.talvalio.im.ui.IMChatListFragment;
import com.talvalio.im.ui.chat.GroupJoinDialogFragment;
import com.talvalio.im.ui.chat.IMChatActivity;
import com.talvalio.im.ui.chat.IMChatFragment;
import com.talvalio.im.ui.chat.settings.PrivateChatSettingViewModel;
import com.talvalio.im.ui.chat.settings.PrivateChatSettingsActivity;
import com.talvalio.im.ui.group.IMGroupChatActivity;
import com.talvalio.im.ui.group.IMGroupChatFragment;
import com.talvalio.im.ui.group.list.MyGroupListActivity;
import com.talvalio.im.ui.group.setting.CreateGroupActivity;
import com.talvalio.im.ui.group.setting.GroupMemberListActivity;
import com.talvalio.im.ui.group.setting.GroupSettingsActivity;
import com.talvalio.im.ui.group.setting.GroupViewModel;
import com.talvalio.im.ui.group.setting.InviteGroupMemberActivity;
import com.talvalio.im.ui.group.setting.RemoveGroupMemberActivity;
import com.talvalio.service.community.SubmitPostApi;
import com.talvalio.service.community.PostCommitEngine;
import com.talvalio.service.community.PostCommitRepository;
import com.talvalio.service.community.UnSentPostViewModel;
import com.talvalio.setting.data.SettingApis;
import com.talvalio.setting.data.SettingMiddleApis;
import com.talvalio.setting.data.SettingMiddleRepository;
import com.talvalio.setting.data.SettingRepository;
import com.talvalio.setting.db.SettingUserDatabase;
import com.talvalio.setting.ui.SettingActivity;
import com.talvalio.setting.ui.SettingFragment;
import com.talvalio.setting.ui.SettingViewModel;
import com.talvalio.setting.ui.account.AccountFragment;
import com.talvalio.setting.ui.account.AccountViewModel;
import com.talvalio.setting.ui.email.EmailBindFragment;
import com.talvalio.setting.ui.email.EmailBindViewModel;
import com.talvalio.setting.ui.feedback.ExclusiveServiceActivity;
import com.talvalio.setting.ui.feedback.ExclusiveServiceViewModel;
import com.talvalio.setting.ui.language.SettingLanguageFragment;
import com.talvalio.setting.ui.language.SettingLanguageViewModel;
import com.talvalio.setting.ui.menstrualPattern.MenstrualPatternDialog;
import com.talvalio.setting.ui.notifications.NotificationsActivity;
import com.talvalio.setting.ui.notifications.NotificationsFragment;
import com.talvalio.setting.ui.notifications.NotificationsFragment2;
import com.talvalio.setting.ui.notifications.NotificationsViewModel;
import com.talvalio.setting.ui.periodSettings.PeriodSettingsActivity;
import com.talvalio.setting.ui.periodSettings.PeriodSettingsFragment;
import com.talvalio.setting.ui.pregnancySettings.PregnancySettingsActivity;
import com.talvalio.setting.ui.pregnancySettings.PregnancySettingsFragment;
import com.talvalio.setting.ui.pregnancySettings.PregnancySettingsViewModel;
import com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyActivity;
import com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyViewModel;
import com.talvalio.setting.ui.theme.ThemeActivity;
import com.talvalio.setting.ui.theme.ThemeApis;
import com.talvalio.setting.ui.theme.ThemeRepository;
import com.talvalio.setting.ui.theme.ThemeViewModel;
import com.talvalio.setting.ui.user.SettingLightActivity;
import com.talvalio.setting.ui.user.UserInfoActivity;
import com.talvalio.setting.ui.user.UserMyInfoActivity;
import com.talvalio.setting.ui.user.UserProfileFragment;
import com.talvalio.setting.ui.user.UserProfileFragmentWithoutPosts;
import com.talvalio.setting.ui.user.UserProfileViewModel;
import com.talvalio.setting.ui.user.UserReportDialog;
import com.talvalio.setting.ui.user.UserReportDialogViewModel;
import com.talvalio.setting.ui.user.avatarMedal.AvatarFrameDialogFragment;
import com.talvalio.setting.ui.user.avatarMedal.AvatarMedalViewModel;
import com.talvalio.setting.ui.user.avatarMedal.MedalDialogFragment;
import com.talvalio.setting.ui.user.avatarMedal.MedalListActivity;
import com.talvalio.setting.ui.user.avatarMedal.MedalViewModel;
import com.talvalio.setting.ui.user.edit.EditMyBioActivity;
import com.talvalio.setting.ui.user.edit.EditNameActivity;
import com.talvalio.setting.ui.user.edit.EditProfileActivity;
import com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModel;
import com.talvalio.setting.ui.user.edit.EditProfileEditSignViewModel;
import com.talvalio.setting.ui.user.edit.EditProfileEditTalvalioIdViewModel;
import com.talvalio.setting.ui.user.edit.EditProfileViewModel;
import com.talvalio.setting.ui.user.edit.EditTalvalioIdActivity;
import com.talvalio.setting.ui.user.edit.city.EditLocationActViewModel;
import com.talvalio.setting.ui.user.edit.city.EditLocationActivity;
import com.talvalio.setting.ui.user.edit.city.RegionsRepository;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryFragment;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryViewModel;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionFragment;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionViewModel;
import com.talvalio.setting.ui.user.edit.city.ui.SelectLocationViewModel;
import com.talvalio.setting.ui.user.follow.FollowActivity;
import com.talvalio.setting.ui.user.follow.FollowListFragment;
import com.talvalio.setting.ui.user.follow.FollowListViewModel;
import com.talvalio.setting.ui.user.profile.UserProfileActivity;
import com.talvalio.setting.ui.user.search.SearchUserActivity;
import com.talvalio.setting.ui.user.search.SearchUserFragment;
import com.talvalio.setting.ui.user.search.SearchUserRecommendViewModel;
import com.talvalio.setting.ui.user.search.SearchUserViewModel;
import com.talvalio.setting.ui.video.VideoAutoPlayFragment;
import com.talvalio.video.video_shortvideo.data.VideoApis;
import com.talvalio.video.video_shortvideo.data.VideoRepository;
import com.talvalio.video.video_shortvideo.data.di.VideoModule;
import com.talvalio.video.video_shortvideo.data.di.VideoModule_ProvideVideoApiFactory;
import com.talvalio.video.video_shortvideo.ui.ShortVideoPlayModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds only static entry points and nested classes. An application component is obtained through
 * builder() and Builder.build(), and the private constructor below keeps anyone from creating an
 * instance of this outer class. All component and builder classes are static nested classes, so
 * they share nothing through an outer instance; they are linked only by the explicit parent
 * references passed to their constructors.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Private and empty, so the outer class serves only as a namespace for the nested components and
   * builders and is never instantiated.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a fresh Builder on each call, and two builders share no state. Building from two of
   * them yields two independent SingletonCImpl graphs with separate DoubleCheck caches, so, for
   * example, each graph would create its own OkHttpClient and its own Retrofit on first use.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the graph is built. Every setter rejects null with a
   * NullPointerException and returns this for chaining, and a later call to the same setter
   * replaces the earlier value. build() fills each module left unset with a new default instance,
   * except ApplicationContextModule, which the caller has to supply because nothing here can
   * create a Context.
   */
  public static final class Builder {
    /**
     * Module fields stay null until a setter or build() assigns them. build() tests each for null
     * to decide whether to create a default, so a module set explicitly before build() always wins
     * over the default, and the default written by build() stays in the field for any later
     * build() on the same Builder.
     */
    public app.di.provider.NetworkModule appModule;

    public ApplicationContextModule applicationContextModule;

    public com.lannonex.base.di.LocalDatabaseModule dbModule;

    public com.lannonex.base.di.UserApiModule userModule;

    public com.lannonex.base.di.BaseApiModule baseModule;

    public app.di.modules.ApiModule homeModule;

    public app.community.di.CommunityModule communityModule;

    public app.calendar.di.CalendarModule calendarModule;

    public com.talvalio.service.community.SubmitPostApiModule submitPostModule;

    public app.setting.di.SettingNetworkModule settingModule;

    public com.talvalio.setting.ui.theme.ThemeModule themeModule;

    public com.lannonex.base.di.PromotionModule promotionDbModule;

    public com.lannonex.base.di.PromotionApiModule promotionModule;

    public app.di.modules.DatabaseModule homeDbModule;

    public app.di.modules.PregnancyWeekConfigModule pregnancyWeekConfigModule;

    public VideoModule videoModule;

    /**
     * Private, so a Builder can only come from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Accepts a caller-supplied NetworkModule in place of the default that build() would create.
     * checkNotNull throws a NullPointerException on null, so the field can never be reset to null
     * through this method.
     */
    public Builder appModule(app.di.provider.NetworkModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only module without a default. build() fails unless this is called with a non-null
     * module, because SwitchingProvider cases 7 and 23, regionsRepository() and
     * articleRepository() all read the application Context from it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.lannonex.base.di.NetworkModule networkModule) {
      // The argument is null-checked and then dropped, so passing a configured NetworkModule of
      // this package changes nothing in the graph; a null argument still throws before the method
      // returns.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapperFragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same pattern as networkModule: null is rejected, and the module instance is not stored
      // because the graph takes nothing from it.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Stored module is later handed to every local database and DAO factory in SwitchingProvider
     * cases 3 to 5, 9 to 14, 25 and 26, so one LocalDatabaseModule instance configures all of
     * those databases.
     */
    public Builder dbModule(com.lannonex.base.di.LocalDatabaseModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * UserApiModule is read only by SwitchingProvider case 6, which pairs it with the cached
     * Retrofit to produce the single UserApi.
     */
    public Builder userModule(com.lannonex.base.di.UserApiModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder baseModule(com.lannonex.base.di.BaseApiModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder commonModule(com.lannonex.base.di.CommonApiModule commonModule) {
      // Null-checked and discarded. CommonApis come from com.lannonex.base.di.CommonApisFactory in
      // SwitchingProvider case 2, which takes only the cached Retrofit and no module argument.
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder homeModule(app.di.modules.ApiModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coroutineModule(CoroutineModule coroutineModule) {
      // Null-checked and discarded. The per-user CoroutineScope is produced from a UserScopeModule
      // inside AuthUserCImpl, created fresh by AuthUserCBuilder, so nothing set here reaches it.
      Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    public Builder communityModule(app.community.di.CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public Builder calendarModule(app.calendar.di.CalendarModule calendarModule) {
      this.calendarModule = Preconditions.checkNotNull(calendarModule);
      return this;
    }

    /**
     * SubmitPostApiModule is read only by SwitchingProvider case 24, which combines it with the
     * cached Retrofit to make the single SubmitPostApi that the post engine and its repository
     * share.
     */
    public Builder submitPostModule(com.talvalio.service.community.SubmitPostApiModule submitPostModule) {
      this.submitPostModule = Preconditions.checkNotNull(submitPostModule);
      return this;
    }

    public Builder settingModule(app.setting.di.SettingNetworkModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder themeModule(com.talvalio.setting.ui.theme.ThemeModule themeModule) {
      this.themeModule = Preconditions.checkNotNull(themeModule);
      return this;
    }

    public Builder promotionDbModule(com.lannonex.base.di.PromotionModule promotionDbModule) {
      this.promotionDbModule = Preconditions.checkNotNull(promotionDbModule);
      return this;
    }

    public Builder promotionModule(com.lannonex.base.di.PromotionApiModule promotionModule) {
      this.promotionModule = Preconditions.checkNotNull(promotionModule);
      return this;
    }

    public Builder homeDbModule(app.di.modules.DatabaseModule homeDbModule) {
      this.homeDbModule = Preconditions.checkNotNull(homeDbModule);
      return this;
    }

    public Builder pregnancyWeekConfigModule(app.di.modules.PregnancyWeekConfigModule pregnancyWeekConfigModule) {
      this.pregnancyWeekConfigModule = Preconditions.checkNotNull(pregnancyWeekConfigModule);
      return this;
    }

    /**
     * VideoModule is read only by SwitchingProvider case 33, where
     * VideoModule_ProvideVideoApiFactory combines it with the shared Retrofit to produce the
     * cached VideoApis.
     */
    public Builder videoModule(VideoModule videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    /**
     * Builds the singleton component. Optional modules left null get new default instances,
     * ApplicationContextModule is checked once the NetworkModule default is in place, and then all
     * sixteen modules go to SingletonCImpl, whose constructor runs initialize(), so the returned
     * component is ready to use. Calling build() twice on one Builder reuses the same module
     * objects but creates two separate components with separate caches.
     */
    public ComponentDefinitions.AppComponent build() {
      // A null field means appModule() was never called; the default NetworkModule created here is
      // kept in the Builder, so a second build() sees it as already set and reuses it.
      if (appModule == null) {
        this.appModule = new app.di.provider.NetworkModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule
      // when the field is still null. Because this check sits after the NetworkModule default, a
      // failing build() has already filled appModule but none of the later defaults.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dbModule == null) {
        this.dbModule = new com.lannonex.base.di.LocalDatabaseModule();
      }
      if (userModule == null) {
        this.userModule = new com.lannonex.base.di.UserApiModule();
      }
      if (baseModule == null) {
        this.baseModule = new com.lannonex.base.di.BaseApiModule();
      }
      if (homeModule == null) {
        this.homeModule = new app.di.modules.ApiModule();
      }
      if (communityModule == null) {
        this.communityModule = new app.community.di.CommunityModule();
      }
      if (calendarModule == null) {
        this.calendarModule = new app.calendar.di.CalendarModule();
      }
      if (submitPostModule == null) {
        this.submitPostModule = new com.talvalio.service.community.SubmitPostApiModule();
      }
      if (settingModule == null) {
        this.settingModule = new app.setting.di.SettingNetworkModule();
      }
      if (themeModule == null) {
        this.themeModule = new com.talvalio.setting.ui.theme.ThemeModule();
      }
      if (promotionDbModule == null) {
        this.promotionDbModule = new com.lannonex.base.di.PromotionModule();
      }
      if (promotionModule == null) {
        this.promotionModule = new com.lannonex.base.di.PromotionApiModule();
      }
      if (homeDbModule == null) {
        this.homeDbModule = new app.di.modules.DatabaseModule();
      }
      if (pregnancyWeekConfigModule == null) {
        this.pregnancyWeekConfigModule = new app.di.modules.PregnancyWeekConfigModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      // Arguments follow the constructor's parameter order, which sorts the modules by field name
      // (appModule, applicationContextModule, baseModule, calendarModule and so on) rather than by
      // the Builder's field order. Adding a module means keeping this call, the constructor and
      // initialize() aligned, because several parameters share the same type shape and a swap of
      // two same-typed ones would not fail at compile time.
      return new SingletonCImpl(appModule, applicationContextModule, baseModule, calendarModule, communityModule, dbModule, homeDbModule, homeModule, pregnancyWeekConfigModule, promotionDbModule, promotionModule, settingModule, submitPostModule, themeModule, userModule, videoModule);
    }
  }

  /**
   * The root component. It keeps one provider field per process-wide binding, all filled by
   * initialize(), plus the module instances those providers read at get() time. Subcomponents hold
   * a reference to it and call its providers and helper methods, so anything cached here by
   * DoubleCheck is shared by every activity, fragment, ViewModel, service and signed-in user built
   * from this instance.
   */
  public static final class SingletonCImpl extends ComponentDefinitions.AppComponent {
    /**
     * DoubleCheck around SwitchingProvider id 1. The first get() calls OkHttpClientFactory and
     * later calls return that same client, which Retrofit (case 0) reads when it is first built.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Read by getRetrofit2() and by the network API cases 2, 6, 15 to 18, 21, 22, 24, 28, 30, 33
     * and 35. Since it is cached, every one of those API objects is created from one Retrofit
     * instance and therefore from one OkHttpClient.
     */
    public Provider<Retrofit> retrofitProvider;

    public Provider<CommonApis> commonApisProvider;

    /**
     * One cached UserDataBase backs five DAO providers, cases 3, 5, 12, 13 and 14, so those DAOs
     * are all created from the same database object no matter which is requested first.
     */
    public Provider<UserDataBase> userDataBaseProvider;

    public Provider<UserInfoDao> userInfoDaoProvider;

    public Provider<UserRelationDao> userRelationDaoProvider;

    public Provider<com.lannonex.base.user.UserApi> userApisProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() returns a new AuthUserCBuilder.
     * AuthUserComponentManager receives this provider itself rather than one builder, which lets
     * it obtain a new builder on every request.
     */
    public Provider<com.lannonex.base.di.AuthUserComponent.Builder> authUserCBuilderProvider;

    /**
     * Cached, so the APP, the reminder broadcast receiver, the reminder service and every
     * ViewModel that takes a manager share one AuthUserComponentManager for the life of this
     * component.
     */
    public Provider<AuthUserComponentManager> authUserComponentManagerProvider;

    /**
     * One MenstrualDatabase feeds both MenstrualRecordDao (case 9) and MenstrualDao (case 11), so
     * the two DAOs, and every repository built over them, use the same database object.
     */
    public Provider<MenstrualDatabase> menstrualDatabaseProvider;

    public Provider<MenstrualRecordDao> menstrualRecordDaoProvider;

    public Provider<MenstrualDao> menstrualDaoProvider;

    public Provider<PrivateChatSettingDao> privateChatSettingDaoProvider;

    public Provider<GroupChatSettingDao> groupChatSettingDaoProvider;

    public Provider<ConversationInfoDao> conversationInfoDaoProvider;

    public Provider<ReminderApi> reminderApisProvider;

    public Provider<SettingApis> settingApisProvider;

    public Provider<BaseApis> baseApisProvider;

    public Provider<CommunityApis> communityApisProvider;

    public Provider<PregnancyWeekConfigDatabase> pregnancyWeekConfigDatabaseProvider;

    public Provider<PregnancyWeekConfigDetailDao> pregnancyWeekConfigDetailDaoProvider;

    public Provider<HomeApis> homeApisProvider;

    public Provider<CalendarApis> calendarApisProvider;

    public Provider<SubmitPostApi> postCommitApisProvider;

    public Provider<PostCommitEngine> postCommitEngineProvider;

    public Provider<RegionsDatabase> regionsDatabaseProvider;

    public Provider<AllRegionDao> allRegionDaoProvider;

    public Provider<SettingMiddleApis> settingMiddleApisProvider;

    public Provider<AppApis> appApisProvider;

    public Provider<PregnancyWeekConfigDao> pregnancyWeekConfigDaoProvider;

    public Provider<PromotionApis> promotionApisProvider;

    public Provider<PromotionDatabase> promotionDatabaseProvider;

    public Provider<PromotionDao> promotionDaoProvider;

    public Provider<VideoApis> videoApisProvider;

    public Provider<UserPromotionDao> userPromotionDaoProvider;

    public Provider<ThemeApis> themeApisProvider;

    public Provider<ReminderHistoryDatabase> reminderHistoryDatabaseProvider;

    public Provider<ReminderHistoryDao> reminderHistoryDaoProvider;

    /**
     * Self reference under the same name that subcomponents use for their parent field, so
     * providers and builders can be handed singletonCImpl uniformly. Instance field initializers
     * run before the rest of the constructor body, so the reference is already set when
     * initialize() passes it to each SwitchingProvider.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Module references kept for SwitchingProvider.get(), which passes them to the factory methods
     * only when a binding is first requested. They are final and never replaced after
     * construction, so every binding of one component sees the same module objects.
     */
    public final com.lannonex.base.di.LocalDatabaseModule dbModule;

    public final com.lannonex.base.di.UserApiModule userModule;

    public final ApplicationContextModule applicationContextModule;

    public final app.di.modules.ApiModule homeModule;

    public final app.setting.di.SettingNetworkModule settingModule;

    public final com.lannonex.base.di.BaseApiModule baseModule;

    public final app.community.di.CommunityModule communityModule;

    public final app.di.modules.PregnancyWeekConfigModule pregnancyWeekConfigModule;

    public final app.calendar.di.CalendarModule calendarModule;

    public final com.talvalio.service.community.SubmitPostApiModule submitPostModule;

    public final app.di.provider.NetworkModule appModule;

    public final com.lannonex.base.di.PromotionApiModule promotionModule;

    public final com.lannonex.base.di.PromotionModule promotionDbModule;

    public final VideoModule videoModule;

    public final com.talvalio.setting.ui.theme.ThemeModule themeModule;

    public final app.di.modules.DatabaseModule homeDbModule;

    /**
     * Private; only Builder.build() calls it, after every module argument has been made non-null.
     * It stores the modules first and calls initialize() last, so the module fields are already
     * set when the provider objects that read them come into existence.
     */
    private SingletonCImpl(app.di.provider.NetworkModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        com.lannonex.base.di.BaseApiModule baseModuleParam,
        app.calendar.di.CalendarModule calendarModuleParam,
        app.community.di.CommunityModule communityModuleParam,
        com.lannonex.base.di.LocalDatabaseModule dbModuleParam, app.di.modules.DatabaseModule homeDbModuleParam,
        app.di.modules.ApiModule homeModuleParam,
        app.di.modules.PregnancyWeekConfigModule pregnancyWeekConfigModuleParam,
        com.lannonex.base.di.PromotionModule promotionDbModuleParam,
        com.lannonex.base.di.PromotionApiModule promotionModuleParam,
        app.setting.di.SettingNetworkModule settingModuleParam,
        com.talvalio.service.community.SubmitPostApiModule submitPostModuleParam,
        com.talvalio.setting.ui.theme.ThemeModule themeModuleParam,
        com.lannonex.base.di.UserApiModule userModuleParam, VideoModule videoModuleParam) {
      this.dbModule = dbModuleParam;
      this.userModule = userModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.homeModule = homeModuleParam;
      this.settingModule = settingModuleParam;
      this.baseModule = baseModuleParam;
      this.communityModule = communityModuleParam;
      this.pregnancyWeekConfigModule = pregnancyWeekConfigModuleParam;
      this.calendarModule = calendarModuleParam;
      this.submitPostModule = submitPostModuleParam;
      this.appModule = appModuleParam;
      this.promotionModule = promotionModuleParam;
      this.promotionDbModule = promotionDbModuleParam;
      this.videoModule = videoModuleParam;
      this.themeModule = themeModuleParam;
      this.homeDbModule = homeDbModuleParam;
      // After this call returns, all 38 provider fields are non-null, so the overridden accessors
      // below and the subcomponents can call get() on them immediately.
      initialize(appModuleParam, applicationContextModuleParam, baseModuleParam, calendarModuleParam, communityModuleParam, dbModuleParam, homeDbModuleParam, homeModuleParam, pregnancyWeekConfigModuleParam, promotionDbModuleParam, promotionModuleParam, settingModuleParam, submitPostModuleParam, themeModuleParam, userModuleParam, videoModuleParam);
    }

    @Override
    public Retrofit getRetrofit2() {
      return retrofitProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public void inject(APP app) {
      injectAPP2(app);
    }

    @Override
    public ChatSettingRepository getChatSettingRepository() {
      return new ChatSettingRepository(privateChatSettingDaoProvider.get(), groupChatSettingDaoProvider.get(), conversationInfoDaoProvider.get());
    }

    @Override
    public UserRepository getUserRepository() {
      return userRepository();
    }

    /**
     * A new UserRepository per call, wrapping the cached UserApi from case 6. It is not cached
     * itself: the singleton, ViewModel and per-user providers each get their own object, and only
     * the UserApi inside is shared.
     */
    public final UserRepository userRepository() {
      return new UserRepository(userApisProvider.get());
    }

    @Override
    public com.lannonex.base.user.OtherUserInfoProvider getUserService() {
      return new com.lannonex.base.user.OtherUserInfoProvider(userInfoDaoProvider.get(), userRelationDaoProvider.get(), userRepository());
    }

    /**
     * New CommonRepository per call around the single CommonApis, which case 2 built from the
     * cached Retrofit.
     */
    public final CommonRepository commonRepository() {
      return new CommonRepository(commonApisProvider.get());
    }

    @Override
    public app.oss.RepositoryContract getConfig() {
      return commonRepository();
    }

    @Override
    public void injectReminderBroadcastReceiver(ReminderBroadcastReceiver reminderBroadcastReceiver) {
      injectReminderBroadcastReceiver2(reminderBroadcastReceiver);
    }

    /**
     * Creates one SwitchingProvider per binding and wraps all but the AuthUserCBuilder provider in
     * DoubleCheck. Field order does not affect correctness, because a SwitchingProvider reads its
     * dependencies from singletonCImpl only when get() runs, and nothing calls get() before this
     * method has finished; retrofitProvider would work even if it were assigned before
     * okHttpClientProvider.
     */
    public final void initialize(final app.di.provider.NetworkModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final com.lannonex.base.di.BaseApiModule baseModuleParam,
        final app.calendar.di.CalendarModule calendarModuleParam,
        final app.community.di.CommunityModule communityModuleParam,
        final com.lannonex.base.di.LocalDatabaseModule dbModuleParam,
        final app.di.modules.DatabaseModule homeDbModuleParam, final app.di.modules.ApiModule homeModuleParam,
        final app.di.modules.PregnancyWeekConfigModule pregnancyWeekConfigModuleParam,
        final com.lannonex.base.di.PromotionModule promotionDbModuleParam,
        final com.lannonex.base.di.PromotionApiModule promotionModuleParam,
        final app.setting.di.SettingNetworkModule settingModuleParam,
        final com.talvalio.service.community.SubmitPostApiModule submitPostModuleParam,
        final com.talvalio.setting.ui.theme.ThemeModule themeModuleParam,
        final com.lannonex.base.di.UserApiModule userModuleParam,
        final VideoModule videoModuleParam) {
      // Ids follow the SwitchingProvider switch, not field order: OkHttpClient is id 1 and
      // Retrofit id 0. Changing an id here without changing the matching case makes the provider
      // return an object of another type, and the erased cast lets that surface only later as a
      // ClassCastException where the value is used.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.commonApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // Databases have their own ids, 4, 10, 20, 26, 32 and 37, separate from the DAOs that read
      // them. Caching the database in its own DoubleCheck is what lets several DAO providers share
      // one database instance.
      this.userDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.userInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.userRelationDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.userApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // The only provider in this method without DoubleCheck. Each get() builds a new
      // AuthUserCBuilder, and each of those builds an AuthUserCImpl with its own empty per-user
      // caches.
      this.authUserCBuilderProvider = new SwitchingProvider<>(singletonCImpl, 8);
      // Case 7 hands the manager authUserCBuilderProvider itself, not a builder; the manager
      // object is cached here while the builders it obtains are not.
      this.authUserComponentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.menstrualDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.menstrualRecordDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.menstrualDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.privateChatSettingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.groupChatSettingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.conversationInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.reminderApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.settingApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.baseApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.communityApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.pregnancyWeekConfigDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.pregnancyWeekConfigDetailDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.homeApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.calendarApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      // Assigned before postCommitEngineProvider although its id, 24, is higher than the engine's
      // 23; only the case labels decide which factory runs, and both providers resolve lazily
      // after initialize() completes.
      this.postCommitApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.postCommitEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.regionsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.allRegionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.settingMiddleApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.appApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.pregnancyWeekConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.promotionApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.promotionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.promotionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.videoApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.userPromotionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.themeApisProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      // ReminderHistoryDatabase (37) is read only by the DAO provider (36); ServiceCImpl reaches
      // that DAO through its reminderHistoryRepository() helper.
      this.reminderHistoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.reminderHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    public final APP injectAPP2(APP instance) {
      // This get() may be the first request for the manager, in which case case 7 creates
      // AuthUserComponentManager with the application Context; every later injection reuses that
      // object.
      AppMembersInjector.injectUserComponentManager(instance, authUserComponentManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ReminderBroadcastReceiver injectReminderBroadcastReceiver2(
        ReminderBroadcastReceiver instance) {
      ReminderBroadcastReceiver_MembersInjector.injectMenstrualRecordRepository(instance, menstrualRecordRepository());
      ReminderBroadcastReceiver_MembersInjector.injectUserComponentManager(instance, authUserComponentManagerProvider.get());
      return instance;
    }

    /**
     * Built anew per call. Both DAOs come from the one MenstrualDatabase (cases 9 and 11), so the
     * first call also creates that database through case 10. Used by the broadcast receiver, the
     * reminder service and several ViewModels, which each get a separate repository over the same
     * DAOs.
     */
    public final MenstrualRecordRepository menstrualRecordRepository() {
      return new MenstrualRecordRepository(menstrualRecordDaoProvider.get(), menstrualDaoProvider.get());
    }

    public final PostCommitRepository postCommitRepository() {
      // New per call, always over the single SubmitPostApi.
      return new PostCommitRepository(postCommitApisProvider.get());
    }

    /**
     * Dispatches on an integer id to build the singleton binding with that id. It holds no cached
     * value itself; caching comes from the DoubleCheck that wraps it in initialize(). The
     * unchecked (T) casts rely on each id matching the type of the provider field it was assigned
     * to.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; the valid values are 0 to 37, and anything else reaches the default
       * branch.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // retrofit2.Retrofit
          // Pulls the cached OkHttpClient first; on the first Retrofit request this creates the
          // client through case 1 before RetrofitFactory assembles Retrofit around it.
          return (T) com.lannonex.base.di.RetrofitFactory.provideRetrofit(singletonCImpl.okHttpClientProvider.get());

          case 1: // okhttp3.OkHttpClient
          // Takes no module, context or other binding, so the client's whole configuration is
          // decided inside OkHttpClientFactory.
          return (T) com.lannonex.base.di.OkHttpClientFactory.provideOkHttpClient();

          case 2: // com.lannonex.base.data.CommonApis
          return (T) com.lannonex.base.di.CommonApisFactory.provideCommonApis(singletonCImpl.retrofitProvider.get());

          case 3: // com.lannonex.base.data.dao.user.user.UserInfoDao
          // Passes dbModule plus the cached database; the first UserInfoDao request also creates
          // the UserDataBase through case 4.
          return (T) com.lannonex.base.di.UserInfoDaoFactory.provideUserInfoDao(singletonCImpl.dbModule, singletonCImpl.userDataBaseProvider.get());

          case 4: // com.lannonex.base.data.dao.user.UserDataBase
          // Builds the database from dbModule alone; cases 3, 5, 12, 13 and 14 then derive their
          // DAOs from this one cached object.
          return (T) com.lannonex.base.di.UserDataBaseFactory.provideUserDataBase(singletonCImpl.dbModule);

          case 5: // com.lannonex.base.data.dao.user.relation.UserRelationDao
          return (T) com.lannonex.base.di.LocalDatabaseUserRelationDaoFactory.provideUserRelationDao(singletonCImpl.dbModule, singletonCImpl.userDataBaseProvider.get());

          case 6: // com.lannonex.base.user.UserApi
          return (T) com.lannonex.base.di.UserApisFactory.provideUserApis(singletonCImpl.userModule, singletonCImpl.retrofitProvider.get());

          case 7: // com.lannonex.base.di.AuthUserComponentManager
          // Reads the application Context from ApplicationContextModule whenever this case runs,
          // but the surrounding DoubleCheck means it runs once per singleton component; the
          // builder provider is passed unwrapped.
          return (T) new AuthUserComponentManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authUserCBuilderProvider);

          case 8: // com.lannonex.talvalio.ComponentDefinitions.AuthUserSubcomponent.AuthUserSubcomponentBuilder
          // Not cached by a DoubleCheck, so this case runs on every get() of
          // authUserCBuilderProvider and returns a distinct builder each time.
          return (T) new AuthUserCBuilder(singletonCImpl);

          case 9: // com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordDao
          return (T) com.lannonex.base.di.MenstrualRecordDaoFactory.provideMenstrualRecordDao(singletonCImpl.dbModule, singletonCImpl.menstrualDatabaseProvider.get());

          case 10: // com.lannonex.base.data.dao.menstrualDao.MenstrualDatabase
          // Same shape as case 4: the module alone creates the database, and cases 9 and 11 both
          // depend on this one cached instance.
          return (T) com.lannonex.base.di.MenstrualDatabaseFactory.provideMenstrualDatabase(singletonCImpl.dbModule);

          case 11: // com.lannonex.base.data.dao.menstrualDao.MenstrualDao
          return (T) com.lannonex.base.di.MenstrualDaoFactory.provideMenstrualDao(singletonCImpl.dbModule, singletonCImpl.menstrualDatabaseProvider.get());

          case 12: // com.lannonex.base.data.dao.user.chat.PrivateChatSettingDao
          return (T) com.lannonex.base.di.PrivateChatSettingDaoFactory.providePrivateChatSettingDao(singletonCImpl.dbModule, singletonCImpl.userDataBaseProvider.get());

          case 13: // com.lannonex.base.data.dao.user.chat.GroupChatSettingDao
          return (T) com.lannonex.base.di.GroupChatSettingDaoFactory.provideGroupChatSettingDao(singletonCImpl.dbModule, singletonCImpl.userDataBaseProvider.get());

          case 14: // com.lannonex.base.data.dao.user.chat.ConversationInfoDao
          return (T) com.lannonex.base.di.ConversationInfoDaoFactory.provideConversationInfoDao(singletonCImpl.dbModule, singletonCImpl.userDataBaseProvider.get());

          case 15: // com.talvalio.home.ui.reminder.ReminderApi
          // First of the API cases that pair a module with the cached Retrofit; each keeps one API
          // instance because its provider is wrapped in DoubleCheck.
          return (T) app.di.modules.ReminderApiFactory.provideReminderApi(singletonCImpl.homeModule, singletonCImpl.retrofitProvider.get());

          case 16: // com.talvalio.setting.data.SettingApis
          return (T) app.setting.di.SettingApisFactory.provideSettingApis(singletonCImpl.settingModule, singletonCImpl.retrofitProvider.get());

          case 17: // com.lannonex.base.data.BaseApis
          return (T) com.lannonex.base.di.BaseApisFactory.provideBaseApis(singletonCImpl.baseModule, singletonCImpl.retrofitProvider.get());

          case 18: // com.talvalio.community.data.CommunityApis
          return (T) app.community.di.CommunityModule_ProvideCommunityApisFactory.provideCommunityApis(singletonCImpl.communityModule, singletonCImpl.retrofitProvider.get());

          case 19: // com.talvalio.home.data.db.PregnancyWeekConfigDetailDao
          return (T) app.di.modules.PregnancyWeekConfigDetailDaoFactory.providePregnancyWeekConfigDetailDao(singletonCImpl.pregnancyWeekConfigModule, singletonCImpl.pregnancyWeekConfigDatabaseProvider.get());

          case 20: // com.talvalio.home.data.db.PregnancyWeekConfigDatabase
          // PregnancyWeekConfigDatabase feeds two DAOs, case 19 and case 29; whichever of them is
          // requested first creates it, and the other reuses it.
          return (T) app.di.modules.PregnancyWeekConfigDatabaseFactory.providePregnancyWeekConfigDatabase(singletonCImpl.pregnancyWeekConfigModule);

          case 21: // com.talvalio.home.data.HomeApis
          return (T) app.di.modules.HomeApisFactory.provideHomeApis(singletonCImpl.homeModule, singletonCImpl.retrofitProvider.get());

          case 22: // com.talvalio.calendar.data.CalendarApis
          return (T) app.calendar.di.CalendarApisFactory.provideCalendarApis(singletonCImpl.calendarModule, singletonCImpl.retrofitProvider.get());

          case 23: // com.talvalio.service.community.PostCommitEngine
          // Gets the singleton SubmitPostApi and also a new PostCommitRepository, whose
          // constructor argument is the same SubmitPostApi instance. Both paths inside the engine
          // therefore lead to one API object.
          return (T) new PostCommitEngine(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.postCommitApisProvider.get(), singletonCImpl.postCommitRepository());

          case 24: // com.talvalio.service.community.SubmitPostApi
          return (T) com.talvalio.service.community.SubmitPostApiModule_ProvideSubmitPostApiFactory.provideSubmitPostApi(singletonCImpl.submitPostModule, singletonCImpl.retrofitProvider.get());

          case 25: // com.lannonex.base.data.dao.regions.AllRegionDao
          return (T) com.lannonex.base.di.AllRegionDaoFactory.provideAllRegionDao(singletonCImpl.dbModule, singletonCImpl.regionsDatabaseProvider.get());

          case 26: // com.lannonex.base.data.dao.regions.RegionsDatabase
          return (T) com.lannonex.base.di.RegionsDatabaseFactory.provideRegionsDatabase(singletonCImpl.dbModule);

          case 27: // com.talvalio.setting.data.SettingMiddleApis
          // Unlike the other API cases, SettingMiddleApis gets only settingModule and not the
          // shared Retrofit, so how it reaches the network is decided inside that factory.
          return (T) app.setting.di.SettingMiddleApisFactory.provideSettingMiddleApis(singletonCImpl.settingModule);

          case 28: // com.lannonex.talvalio.data.AppApis
          // AppApis from the NetworkModule held in appModule plus the shared Retrofit; read by
          // mainActivityRepository() in ViewModelCImpl.
          return (T) app.di.provider.AppApisFactory.provideAppApis(singletonCImpl.appModule, singletonCImpl.retrofitProvider.get());

          case 29: // com.talvalio.home.data.db.PregnancyWeekConfigDao
          return (T) app.di.modules.PregnancyWeekConfigDaoFactory.providePregnancyWeekConfigDao(singletonCImpl.pregnancyWeekConfigModule, singletonCImpl.pregnancyWeekConfigDatabaseProvider.get());

          case 30: // com.lannonex.base.data.promotion.PromotionApis
          return (T) com.lannonex.base.di.PromotionApisFactory.providePromotionApis(singletonCImpl.promotionModule, singletonCImpl.retrofitProvider.get());

          case 31: // com.lannonex.base.data.promotion.PromotionDao
          return (T) com.lannonex.base.di.PromotionDaoFactory.providePromotionDao(singletonCImpl.promotionDbModule, singletonCImpl.promotionDatabaseProvider.get());

          case 32: // com.lannonex.base.data.promotion.PromotionDatabase
          // PromotionDatabase feeds PromotionDao (case 31) and UserPromotionDao (case 34), so both
          // DAOs come from one database object.
          return (T) com.lannonex.base.di.PromotionDatabaseFactory.providePromotionDatabase(singletonCImpl.promotionDbModule);

          case 33: // com.talvalio.video.video_shortvideo.data.VideoApis
          return (T) VideoModule_ProvideVideoApiFactory.provideVideoApi(singletonCImpl.videoModule, singletonCImpl.retrofitProvider.get());

          case 34: // com.lannonex.base.data.promotion.UserPromotionDao
          return (T) com.lannonex.base.di.UserPromotionDaoFactory.provideUserPromotionDao(singletonCImpl.promotionDbModule, singletonCImpl.promotionDatabaseProvider.get());

          case 35: // com.talvalio.setting.ui.theme.ThemeApis
          return (T) com.talvalio.setting.ui.theme.ThemeApisFactory.provideThemeApis(singletonCImpl.themeModule, singletonCImpl.retrofitProvider.get());

          case 36: // com.talvalio.home.ui.reminder.db.ReminderHistoryDao
          return (T) app.di.modules.ReminderHistoryDaoFactory.provideReminderHistoryDao(singletonCImpl.homeDbModule, singletonCImpl.reminderHistoryDatabaseProvider.get());

          case 37: // com.talvalio.home.ui.reminder.db.ReminderHistoryDatabase
          return (T) app.di.modules.ReminderHistoryDatabaseFactory.provideReminderHistoryDatabase(singletonCImpl.homeDbModule);

          // Reached only if a SwitchingProvider was constructed with an id outside 0 to 37; throws
          // an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component built by ServiceCBuilder. It has no providers of its own; it injects
   * ReminderHandleService with objects taken from the singleton or built on demand by its helper.
   */
  public static final class ServiceCImpl extends ComponentDefinitions.ServiceSubcomponent {
    public final ServiceCImpl serviceCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * Stores the singleton reference that every injection below reads from.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectReminderHandleService(ReminderHandleService reminderHandleService) {
      injectReminderHandleService2(reminderHandleService);
    }

    @CanIgnoreReturnValue
    public final ReminderHandleService injectReminderHandleService2(ReminderHandleService instance) {
      ReminderHandleService_MembersInjector.injectMenstrualRecordRepository(instance, singletonCImpl.menstrualRecordRepository());
      ReminderHandleService_MembersInjector.injectRemindHistoryRepo(instance, reminderHistoryRepository());
      ReminderHandleService_MembersInjector.injectUserComponentManager(instance, singletonCImpl.authUserComponentManagerProvider.get());
      return instance;
    }

    /**
     * New repository per call over the cached ReminderHistoryDao; the first call also creates the
     * ReminderHistoryDatabase through singleton case 37.
     */
    public final ReminderHistoryRepository reminderHistoryRepository() {
      return new ReminderHistoryRepository(singletonCImpl.reminderHistoryDaoProvider.get());
    }
  }

  /**
   * Component that outlives configuration changes of one activity. It exposes a cached
   * ActivityRetainedLifecycle and builds ActivityCImpl instances that all share it and the
   * singleton.
   */
  public static final class ActivityRetainedCImpl extends ComponentDefinitions.ActivityRetainedSubcomponent {
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * Private; only ActivityRetainedCBuilder.build() creates it. initialize() runs before the
     * constructor returns, so getActivityRetainedLifecycle() works at once.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public final void initialize() {
      // DoubleCheck scopes the lifecycle to this component: the cache lives in this field, not in
      // the singleton, so it ends with this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Same id-dispatch scheme as the singleton provider, but with a single valid id, 0.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Static factory with no arguments; sharing within one retained component comes entirely
          // from the DoubleCheck in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component created by ViewModelCBuilder for a single ViewModel, carrying that ViewModel's
   * SavedStateHandle. Its 95 providers are plain SwitchingProviders with no caching, and its
   * helper methods create repositories on demand, so repositories built here are not shared
   * between ViewModels, though the singleton APIs, DAOs and post engine inside them are.
   */
  public static final class ViewModelCImpl extends ComponentDefinitions.ViewModelSubcomponent {
    /**
     * All 95 provider fields are listed in alphabetical order of the class's simple name, matching
     * ids 0 to 94 in initialize() and the entries in getHiltViewModelMap().
     */
    public Provider<AccountViewModel> accountViewModelProvider;

    public Provider<AllTopicViewModel> allTopicViewModelProvider;

    public Provider<AnalysisViewModel> analysisViewModelProvider;

    public Provider<ArticleViewModel> articleViewModelProvider;

    public Provider<AuthorizationViewModel> authorizationViewModelProvider;

    public Provider<AvatarMedalViewModel> avatarMedalViewModelProvider;

    public Provider<CalendarViewModel> calendarViewModelProvider;

    public Provider<CategoryViewModel> categoryViewModelProvider;

    public Provider<ChooseAtFriendViewModel> chooseAtFriendViewModelProvider;

    public Provider<ChooseTopicListViewModel> chooseTopicListViewModelProvider;

    public Provider<ChooseTopicSearchViewModel> chooseTopicSearchViewModelProvider;

    public Provider<ChooseTopicTypeViewModel> chooseTopicTypeViewModelProvider;

    public Provider<ChosenTopicModel> chosenTopicModelProvider;

    public Provider<CommunityExploreViewModel> communityExploreViewModelProvider;

    public Provider<CommunityHotTopicsModel> communityHotTopicsModelProvider;

    public Provider<CommunityMomentListViewModel> communityMomentListViewModelProvider;

    public Provider<CommunitySearchContentAllViewModel> communitySearchContentAllViewModelProvider;

    public Provider<CommunityV2ViewModel> communityV2ViewModelProvider;

    public Provider<EditLocationActViewModel> editLocationActViewModelProvider;

    public Provider<EditLocationSelectCountryViewModel> editLocationSelectCountryViewModelProvider;

    public Provider<EditLocationSelectRegionViewModel> editLocationSelectRegionViewModelProvider;

    public Provider<EditProfileEditNameViewModel> editProfileEditNameViewModelProvider;

    public Provider<EditProfileEditSignViewModel> editProfileEditSignViewModelProvider;

    public Provider<EditProfileEditTalvalioIdViewModel> editProfileEditTalvalioIdViewModelProvider;

    public Provider<EditProfileViewModel> editProfileViewModelProvider;

    public Provider<EmailBindViewModel> emailBindViewModelProvider;

    public Provider<EmailFetchViewModel> emailFetchViewModelProvider;

    public Provider<EmailLoginViewModel> emailLoginViewModelProvider;

    public Provider<ExclusiveServiceViewModel> exclusiveServiceViewModelProvider;

    public Provider<ExploreListViewModel> exploreListViewModelProvider;

    public Provider<FillPeriodStartedViewModule> fillPeriodStartedViewModuleProvider;

    public Provider<FillTroubledViewModule> fillTroubledViewModuleProvider;

    public Provider<FollowListViewModel> followListViewModelProvider;

    public Provider<GroupViewModel> groupViewModelProvider;

    public Provider<HomeInsightsViewModel> homeInsightsViewModelProvider;

    public Provider<HomePregnancyViewModel> homePregnancyViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<InsightsViewModel> insightsViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Two different classes share the simple name LoginViewModel, so this field carries the suffix
     * 2. Its map key and case 39 use the full name
     * com.lannonex.base.viewModel.LoginViewModel.
     */
    public Provider<com.lannonex.base.viewModel.LoginViewModel> loginViewModelProvider2;

    /**
     * Provider for MainActivityViewModule, id 40; case 40 passes it eight constructor arguments,
     * the most of any case here.
     */
    public Provider<MainActivityViewModule> mainActivityViewModuleProvider;

    public Provider<MedalViewModel> medalViewModelProvider;

    public Provider<MenstrualPatternViewModel> menstrualPatternViewModelProvider;

    public Provider<MyAnonymousPostViewModel> myAnonymousPostViewModelProvider;

    public Provider<NormalPostsViewModel> normalPostsViewModelProvider;

    public Provider<NotificationCheckViewModule> notificationCheckViewModuleProvider;

    public Provider<NotificationsViewModel> notificationsViewModelProvider;

    public Provider<PregnancySettingsViewModel> pregnancySettingsViewModelProvider;

    public Provider<PrivacyAndSafetyViewModel> privacyAndSafetyViewModelProvider;

    public Provider<PrivateChatSettingViewModel> privateChatSettingViewModelProvider;

    public Provider<PrizeContestViewModel> prizeContestViewModelProvider;

    public Provider<ReminderEditViewModel> reminderEditViewModelProvider;

    public Provider<ReminderViewModel> reminderViewModelProvider;

    public Provider<SearchUserRecommendViewModel> searchUserRecommendViewModelProvider;

    public Provider<SearchUserViewModel> searchUserViewModelProvider;

    public Provider<SecretBoxViewModel> secretBoxViewModelProvider;

    public Provider<SelectLocationViewModel> selectLocationViewModelProvider;

    public Provider<SettingLanguageViewModel> settingLanguageViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<ShareChatViewModel> shareChatViewModelProvider;

    public Provider<ShareDialogViewModel> shareDialogViewModelProvider;

    public Provider<ShareWarmthViewModel> shareWarmthViewModelProvider;

    public Provider<ShortVideoPlayModel> shortVideoPlayModelProvider;

    public Provider<StartViewModel> startViewModelProvider;

    public Provider<StateRecordV2ViewModel> stateRecordV2ViewModelProvider;

    public Provider<StateRecordViewModel> stateRecordViewModelProvider;

    public Provider<ThemeViewModel> themeViewModelProvider;

    public Provider<TopicContentListViewModel> topicContentListViewModelProvider;

    public Provider<TopicListInSameCategoryViewModel> topicListInSameCategoryViewModelProvider;

    public Provider<TopicListViewModel> topicListViewModelProvider;

    public Provider<UnSentPostViewModel> unSentPostViewModelProvider;

    public Provider<UserProfilePostsViewModel> userProfilePostsViewModelProvider;

    public Provider<UserProfileViewModel> userProfileViewModelProvider;

    /**
     * Holds the com.talvalio.setting.ui.user.profile variant, id 73; the field without a suffix,
     * id 72, is com.talvalio.setting.ui.user.UserProfileViewModel. Swapping the two would build
     * the wrong class under each map key.
     */
    public Provider<com.talvalio.setting.ui.user.profile.UserProfileViewModel> userProfileViewModelProvider2;

    public Provider<UserReportDialogViewModel> userReportDialogViewModelProvider;

    public Provider<VideoCommentsModel> videoCommentsModelProvider;

    public Provider<VideoPlayModel> videoPlayModelProvider;

    public Provider<VideoPostsViewModel> videoPostsViewModelProvider;

    public Provider<WarmthCategoryDetailViewModel> warmthCategoryDetailViewModelProvider;

    public Provider<WarmthCommentViewModel> warmthCommentViewModelProvider;

    public Provider<WarmthDetailFragmentViewModel> warmthDetailFragmentViewModelProvider;

    public Provider<WarmthFillInformationDialogModel> warmthFillInformationDialogModelProvider;

    public Provider<WarmthFragmentModel> warmthFragmentModelProvider;

    public Provider<WarmthGiveTopicAdviceViewModel> warmthGiveTopicAdviceViewModelProvider;

    public Provider<WarmthMessagesActivityViewModel> warmthMessagesActivityViewModelProvider;

    public Provider<WarmthPagerActModel> warmthPagerActModelProvider;

    public Provider<WarmthPagerViewModel> warmthPagerViewModelProvider;

    public Provider<WarmthParticipatedFragmentViewModel> warmthParticipatedFragmentViewModelProvider;

    public Provider<WarmthPostedFragmentViewModel> warmthPostedFragmentViewModelProvider;

    public Provider<WarmthReleaseModel> warmthReleaseModelProvider;

    public Provider<WarmthReleaseV2Model> warmthReleaseV2ModelProvider;

    public Provider<WarmthReportDialogViewModel> warmthReportDialogViewModelProvider;

    public Provider<WarmthSendViewModel> warmthSendViewModelProvider;

    public Provider<WebViewModel> webViewModelProvider;

    public Provider<WeightViewModel> weightViewModelProvider;

    /**
     * Self reference passed to each SwitchingProvider so that get() can call this component's
     * repository helpers.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle given to ViewModelCBuilder for this ViewModel; every case that takes a
     * SavedStateHandle receives this same object.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Private; ViewModelCBuilder.build() calls it only after checking that both the handle and the
     * lifecycle are non-null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Sets up all providers immediately; the ViewModel itself is created only when the factory
      // calls get() on the provider it finds in getHiltViewModelMap().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New per call over the cached PromotionApis from singleton case 30; only
     * MainActivityViewModule, case 40, uses it.
     */
    public final PromotionRepository promotionRepository() {
      return new PromotionRepository(singletonCImpl.promotionApisProvider.get());
    }

    /**
     * Needs both the application Context and the cached AllRegionDao; the first call creates the
     * RegionsDatabase through singleton cases 25 and 26. Used by cases 19, 20, 24 and 72, each
     * getting a separate repository over the same DAO.
     */
    public final RegionsRepository regionsRepository() {
      return new RegionsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.allRegionDaoProvider.get());
    }

    /**
     * New per call over the cached SettingMiddleApis; only ExclusiveServiceViewModel, case 28,
     * uses it.
     */
    public final SettingMiddleRepository settingMiddleRepository() {
      return new SettingMiddleRepository(singletonCImpl.settingMiddleApisProvider.get());
    }

    /**
     * Combines the cached SettingApis and BaseApis. Cases that also take baseRepository(), such as
     * 0, 47 and 58, therefore reach the one BaseApis instance through two different repository
     * objects.
     */
    public final SettingRepository settingRepository() {
      return new SettingRepository(singletonCImpl.settingApisProvider.get(), singletonCImpl.baseApisProvider.get());
    }

    public final ThemeRepository themeRepository() {
      return new ThemeRepository(singletonCImpl.themeApisProvider.get());
    }

    /**
     * Reads two singleton DAOs from the same PromotionDatabase (cases 31 and 34); used by
     * StartViewModel (case 63) and WarmthPagerActModel (case 85).
     */
    public final UserPromotionRepository userPromotionRepository() {
      return new UserPromotionRepository(singletonCImpl.userPromotionDaoProvider.get(), singletonCImpl.promotionDaoProvider.get());
    }

    /**
     * New per call over the cached VideoApis; used by ShortVideoPlayModel (case 62) and
     * VideoPlayModel (case 76).
     */
    public final VideoRepository videoRepository() {
      return new VideoRepository(singletonCImpl.videoApisProvider.get());
    }

    /**
     * Builds a new map on every call; the providers in it are this component's fields, so entries
     * from successive calls point at the same SwitchingProvider objects.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully-qualified class names and must equal the strings in
      // ActivityCImpl.getViewModelKeys(). The ViewModel factory looks up a provider by that name,
      // so a class that is listed in the key set but missing here has no provider to create it.
      // The 95 passed to newMapBuilder is the expected size; it matches the 95 entries and the ids
      // 0 to 94 in SwitchingProvider. The raw (Provider) casts drop the concrete ViewModel type so
      // every entry fits Provider<ViewModel>. Two LoginViewModel classes and two
      // UserProfileViewModel classes stay apart only because the keys include the package.
      // Hilt 2.51 looks the providers up by class; LazyClassKeyMap resolves the names above.
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(95)
          .put("com.talvalio.setting.ui.account.AccountViewModel", (Provider) accountViewModelProvider)
          .put("com.talvalio.community.ui.topic.AllTopicViewModel", (Provider) allTopicViewModelProvider)
          .put("com.talvalio.home.ui.analysis.AnalysisViewModel", (Provider) analysisViewModelProvider)
          .put("com.talvalio.home.ui.article.ArticleViewModel", (Provider) articleViewModelProvider)
          .put("com.lannonex.base.ui.dialog.authorization.AuthorizationViewModel", (Provider) authorizationViewModelProvider)
          .put("com.talvalio.setting.ui.user.avatarMedal.AvatarMedalViewModel", (Provider) avatarMedalViewModelProvider)
          .put("com.talvalio.calendar.ui.CalendarViewModel", (Provider) calendarViewModelProvider)
          .put("com.talvalio.community.ui.category.CategoryViewModel", (Provider) categoryViewModelProvider)
          .put("com.talvalio.community.ui.warmth.release.ChooseAtFriendViewModel", (Provider) chooseAtFriendViewModelProvider)
          .put("com.talvalio.community.ui.topic.ChooseTopicListViewModel", (Provider) chooseTopicListViewModelProvider)
          .put("com.talvalio.community.ui.topic.ChooseTopicSearchViewModel", (Provider) chooseTopicSearchViewModelProvider)
          .put("com.talvalio.community.ui.topic.ChooseTopicTypeViewModel", (Provider) chooseTopicTypeViewModelProvider)
          .put("com.talvalio.community.ui.topic.ChosenTopicModel", (Provider) chosenTopicModelProvider)
          .put("com.talvalio.community.ui.warmth.CommunityExploreViewModel", (Provider) communityExploreViewModelProvider)
          .put("com.talvalio.community.ui.search.CommunityHotTopicsModel", (Provider) communityHotTopicsModelProvider)
          .put("com.talvalio.community.ui.moment.CommunityMomentListViewModel", (Provider) communityMomentListViewModelProvider)
          .put("com.talvalio.community.ui.search.CommunitySearchContentAllViewModel", (Provider) communitySearchContentAllViewModelProvider)
          .put("com.talvalio.community.CommunityV2ViewModel", (Provider) communityV2ViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.city.EditLocationActViewModel", (Provider) editLocationActViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryViewModel", (Provider) editLocationSelectCountryViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionViewModel", (Provider) editLocationSelectRegionViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModel", (Provider) editProfileEditNameViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.EditProfileEditSignViewModel", (Provider) editProfileEditSignViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.EditProfileEditTalvalioIdViewModel", (Provider) editProfileEditTalvalioIdViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.EditProfileViewModel", (Provider) editProfileViewModelProvider)
          .put("com.talvalio.setting.ui.email.EmailBindViewModel", (Provider) emailBindViewModelProvider)
          .put("com.lannonex.base.viewModel.EmailFetchViewModel", (Provider) emailFetchViewModelProvider)
          .put("com.lannonex.talvalio.ui.login.EmailLoginViewModel", (Provider) emailLoginViewModelProvider)
          .put("com.talvalio.setting.ui.feedback.ExclusiveServiceViewModel", (Provider) exclusiveServiceViewModelProvider)
          .put("com.lannonex.base.ui.viewModel.ExploreListViewModel", (Provider) exploreListViewModelProvider)
          .put("com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedViewModule", (Provider) fillPeriodStartedViewModuleProvider)
          .put("com.lannonex.talvalio.ui.enterInformation.FillTroubledViewModule", (Provider) fillTroubledViewModuleProvider)
          .put("com.talvalio.setting.ui.user.follow.FollowListViewModel", (Provider) followListViewModelProvider)
          .put("com.talvalio.im.ui.group.setting.GroupViewModel", (Provider) groupViewModelProvider)
          .put("com.talvalio.home.ui.insights.HomeInsightsViewModel", (Provider) homeInsightsViewModelProvider)
          .put("com.talvalio.home.ui.HomePregnancyViewModel", (Provider) homePregnancyViewModelProvider)
          .put("com.talvalio.home.ui.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.talvalio.community.ui.insights.InsightsViewModel", (Provider) insightsViewModelProvider)
          .put("com.lannonex.base.ui.dialog.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.lannonex.base.viewModel.LoginViewModel", (Provider) loginViewModelProvider2)
          .put("com.lannonex.talvalio.MainActivityViewModule", (Provider) mainActivityViewModuleProvider)
          .put("com.talvalio.setting.ui.user.avatarMedal.MedalViewModel", (Provider) medalViewModelProvider)
          .put("com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel", (Provider) menstrualPatternViewModelProvider)
          .put("com.talvalio.community.ui.user.ui.main.MyAnonymousPostViewModel", (Provider) myAnonymousPostViewModelProvider)
          .put("com.lannonex.base.model.NormalPostsViewModel", (Provider) normalPostsViewModelProvider)
          .put("com.lannonex.talvalio.ui.enterInformation.NotificationCheckViewModule", (Provider) notificationCheckViewModuleProvider)
          .put("com.talvalio.setting.ui.notifications.NotificationsViewModel", (Provider) notificationsViewModelProvider)
          .put("com.talvalio.setting.ui.pregnancySettings.PregnancySettingsViewModel", (Provider) pregnancySettingsViewModelProvider)
          .put("com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyViewModel", (Provider) privacyAndSafetyViewModelProvider)
          .put("com.talvalio.im.ui.chat.settings.PrivateChatSettingViewModel", (Provider) privateChatSettingViewModelProvider)
          .put("com.talvalio.home.ui.prizeContest.PrizeContestViewModel", (Provider) prizeContestViewModelProvider)
          .put("com.talvalio.home.ui.reminder.ReminderEditViewModel", (Provider) reminderEditViewModelProvider)
          .put("com.talvalio.home.ui.reminder.ReminderViewModel", (Provider) reminderViewModelProvider)
          .put("com.talvalio.setting.ui.user.search.SearchUserRecommendViewModel", (Provider) searchUserRecommendViewModelProvider)
          .put("com.talvalio.setting.ui.user.search.SearchUserViewModel", (Provider) searchUserViewModelProvider)
          .put("com.talvalio.community.ui.secret.SecretBoxViewModel", (Provider) secretBoxViewModelProvider)
          .put("com.talvalio.setting.ui.user.edit.city.ui.SelectLocationViewModel", (Provider) selectLocationViewModelProvider)
          .put("com.talvalio.setting.ui.language.SettingLanguageViewModel", (Provider) settingLanguageViewModelProvider)
          .put("com.talvalio.setting.ui.SettingViewModel", (Provider) settingViewModelProvider)
          .put("com.lannonex.base.ui.share.conversation.ShareChatViewModel", (Provider) shareChatViewModelProvider)
          .put("com.lannonex.base.ui.share.ShareDialogViewModel", (Provider) shareDialogViewModelProvider)
          .put("com.lannonex.base.view.dialog.share.ShareWarmthViewModel", (Provider) shareWarmthViewModelProvider)
          .put("com.talvalio.video.video_shortvideo.ui.ShortVideoPlayModel", (Provider) shortVideoPlayModelProvider)
          .put("com.lannonex.talvalio.ui.start.StartViewModel", (Provider) startViewModelProvider)
          .put("com.talvalio.home.ui.record.StateRecordV2ViewModel", (Provider) stateRecordV2ViewModelProvider)
          .put("com.talvalio.home.ui.record.StateRecordViewModel", (Provider) stateRecordViewModelProvider)
          .put("com.talvalio.setting.ui.theme.ThemeViewModel", (Provider) themeViewModelProvider)
          .put("com.talvalio.community.ui.topic.TopicContentListViewModel", (Provider) topicContentListViewModelProvider)
          .put("com.talvalio.community.ui.topic.TopicListInSameCategoryViewModel", (Provider) topicListInSameCategoryViewModelProvider)
          .put("com.talvalio.community.ui.insights.TopicListViewModel", (Provider) topicListViewModelProvider)
          .put("com.talvalio.service.community.UnSentPostViewModel", (Provider) unSentPostViewModelProvider)
          .put("com.talvalio.community.ui.user.UserProfilePostsViewModel", (Provider) userProfilePostsViewModelProvider)
          .put("com.talvalio.setting.ui.user.UserProfileViewModel", (Provider) userProfileViewModelProvider)
          .put("com.talvalio.setting.ui.user.profile.UserProfileViewModel", (Provider) userProfileViewModelProvider2)
          .put("com.talvalio.setting.ui.user.UserReportDialogViewModel", (Provider) userReportDialogViewModelProvider)
          .put("com.talvalio.community.ui.video.dialog.VideoCommentsModel", (Provider) videoCommentsModelProvider)
          .put("com.talvalio.community.ui.video.VideoPlayModel", (Provider) videoPlayModelProvider)
          .put("com.talvalio.community.ui.warmth.release.VideoPostsViewModel", (Provider) videoPostsViewModelProvider)
          .put("com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModel", (Provider) warmthCategoryDetailViewModelProvider)
          .put("com.talvalio.community.ui.warmth.detail.WarmthCommentViewModel", (Provider) warmthCommentViewModelProvider)
          .put("com.talvalio.community.ui.warmth.detail.WarmthDetailFragmentViewModel", (Provider) warmthDetailFragmentViewModelProvider)
          .put("com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialogModel", (Provider) warmthFillInformationDialogModelProvider)
          .put("com.talvalio.community.ui.warmth.WarmthFragmentModel", (Provider) warmthFragmentModelProvider)
          .put("com.talvalio.community.ui.topic.WarmthGiveTopicAdviceViewModel", (Provider) warmthGiveTopicAdviceViewModelProvider)
          .put("com.talvalio.community.ui.warmth.messages.WarmthMessagesActivityViewModel", (Provider) warmthMessagesActivityViewModelProvider)
          .put("com.lannonex.base.ui.viewModel.WarmthPagerActModel", (Provider) warmthPagerActModelProvider)
          .put("com.talvalio.community.ui.warmth.WarmthPagerViewModel", (Provider) warmthPagerViewModelProvider)
          .put("com.talvalio.community.ui.warmth.participated.WarmthParticipatedFragmentViewModel", (Provider) warmthParticipatedFragmentViewModelProvider)
          .put("com.talvalio.community.ui.warmth.posted.WarmthPostedFragmentViewModel", (Provider) warmthPostedFragmentViewModelProvider)
          .put("com.talvalio.community.ui.warmth.release.WarmthReleaseModel", (Provider) warmthReleaseModelProvider)
          .put("com.talvalio.community.ui.warmth.release.WarmthReleaseV2Model", (Provider) warmthReleaseV2ModelProvider)
          .put("com.lannonex.base.view.dialog.report.WarmthReportDialogViewModel", (Provider) warmthReportDialogViewModelProvider)
          .put("com.lannonex.base.view.dialog.send.WarmthSendViewModel", (Provider) warmthSendViewModelProvider)
          .put("com.lannonex.base.view.web.WebViewModel", (Provider) webViewModelProvider)
          .put("com.talvalio.home.ui.record.WeightViewModel", (Provider) weightViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection.
      return Collections.emptyMap();
    }

    /**
     * Combines the application Context, the cached PregnancyWeekConfigDetailDao and HomeApis; only
     * ArticleViewModel, case 3, uses it.
     */
    public final ArticleRepository articleRepository() {
      return new ArticleRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pregnancyWeekConfigDetailDaoProvider.get(), singletonCImpl.homeApisProvider.get());
    }

    /**
     * Wraps the cached BaseApis and UserApi; if no network API was requested earlier, the first
     * call also creates Retrofit and OkHttpClient.
     */
    public final BaseRepository baseRepository() {
      return new BaseRepository(singletonCImpl.baseApisProvider.get(), singletonCImpl.userApisProvider.get());
    }

    public final CalendarRepository calendarRepository() {
      return new CalendarRepository(singletonCImpl.calendarApisProvider.get());
    }

    /**
     * Wraps the single CommunityApis. Cases 75, 78 and 80 also receive that CommunityApis
     * directly, so both paths inside one of those ViewModels lead to the same API object.
     */
    public final CommunityRepository communityRepository() {
      return new CommunityRepository(singletonCImpl.communityApisProvider.get());
    }

    /**
     * HomeRepository gets HomeApis, PregnancyWeekConfigDao and BaseApis, all cached; used by cases
     * 34, 35, 36, 50 and 94, each with its own repository object.
     */
    public final HomeRepository homeRepository() {
      return new HomeRepository(singletonCImpl.homeApisProvider.get(), singletonCImpl.pregnancyWeekConfigDaoProvider.get(), singletonCImpl.baseApisProvider.get());
    }

    /**
     * Assigns each field a SwitchingProvider whose id equals the field's position in the list.
     * None is wrapped in DoubleCheck, so each get() on a provider yields a new ViewModel instance.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0. The ids here must stay in step with the case labels in SwitchingProvider.get(), or a
      // map key would produce an object of another class that fails at its first typed use.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allTopicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.analysisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authorizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.avatarMedalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.chooseAtFriendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.chooseTopicListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.chooseTopicSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.chooseTopicTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.chosenTopicModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.communityExploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.communityHotTopicsModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.communityMomentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.communitySearchContentAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.communityV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.editLocationActViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.editLocationSelectCountryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.editLocationSelectRegionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.editProfileEditNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.editProfileEditSignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.editProfileEditTalvalioIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.emailBindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.emailFetchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.emailLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.exclusiveServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.exploreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.fillPeriodStartedViewModuleProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.fillTroubledViewModuleProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.followListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.groupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.homeInsightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.homePregnancyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.insightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      // Ids 38 and 39 keep the two LoginViewModel classes apart: 38 builds the
      // com.lannonex.base.ui.dialog variant from BaseRepository and the handle, 39 the
      // com.lannonex.base.viewModel variant with five dependencies.
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.loginViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.mainActivityViewModuleProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.medalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.menstrualPatternViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.myAnonymousPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.normalPostsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.notificationCheckViewModuleProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.pregnancySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.privacyAndSafetyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.privateChatSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.prizeContestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.reminderEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.reminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.searchUserRecommendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.searchUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.secretBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.selectLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.settingLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.shareChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.shareDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.shareWarmthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.shortVideoPlayModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.stateRecordV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.stateRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.themeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.topicContentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.topicListInSameCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.topicListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.unSentPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.userProfilePostsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.userProfileViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.userReportDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.videoCommentsModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.videoPlayModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.videoPostsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.warmthCategoryDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.warmthCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.warmthDetailFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.warmthFillInformationDialogModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.warmthFragmentModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.warmthGiveTopicAdviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.warmthMessagesActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.warmthPagerActModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.warmthPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.warmthParticipatedFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.warmthPostedFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.warmthReleaseModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.warmthReleaseV2ModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.warmthReportDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.warmthSendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      // Last id, 94; counting from id 0 this gives 95 providers, the size passed to both
      // newMapBuilder and newSetBuilder.
      this.weightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
    }

    /**
     * Pairs the cached AppApis with BaseApis; used by cases 31, 40 and 63 (FillTroubledViewModule,
     * MainActivityViewModule and StartViewModel).
     */
    public final MainActivityRepository mainActivityRepository() {
      return new MainActivityRepository(singletonCImpl.appApisProvider.get(), singletonCImpl.baseApisProvider.get());
    }

    /**
     * Wraps only the singleton MenstrualDao; used by cases 6, 35, 36, 39, 40, 64 and 65.
     */
    public final MenstrualRepository menstrualRepository() {
      return new MenstrualRepository(singletonCImpl.menstrualDaoProvider.get());
    }

    /**
     * Wraps the cached PromotionDao; only MainActivityViewModule, case 40, uses it.
     */
    public final PromotionDBRepository promotionDBRepository() {
      return new PromotionDBRepository(singletonCImpl.promotionDaoProvider.get());
    }

    /**
     * Builds one ViewModel per get() by id, pulling repositories from viewModelCImpl helpers and
     * shared objects from singletonCImpl providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.talvalio.setting.ui.account.AccountViewModel
          // SettingRepository and BaseRepository are separate objects here, yet both hold the same
          // cached BaseApis.
          return (T) new AccountViewModel(viewModelCImpl.settingRepository(), viewModelCImpl.baseRepository());

          case 1: // com.talvalio.community.ui.topic.AllTopicViewModel
          return (T) new AllTopicViewModel(viewModelCImpl.communityRepository());

          case 2: // com.talvalio.home.ui.analysis.AnalysisViewModel
          // Uses the singleton-level helper, so the MenstrualRecordRepository is new while its two
          // DAOs are the process-wide ones.
          return (T) new AnalysisViewModel(singletonCImpl.menstrualRecordRepository());

          case 3: // com.talvalio.home.ui.article.ArticleViewModel
          // Receives the component's SavedStateHandle directly, and an ArticleRepository built
          // with the application Context.
          return (T) new ArticleViewModel(viewModelCImpl.articleRepository(), viewModelCImpl.savedStateHandle);

          case 4: // com.lannonex.base.ui.dialog.authorization.AuthorizationViewModel
          return (T) new AuthorizationViewModel(viewModelCImpl.baseRepository());

          case 5: // com.talvalio.setting.ui.user.avatarMedal.AvatarMedalViewModel
          return (T) new AvatarMedalViewModel(singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle);

          case 6: // com.talvalio.calendar.ui.CalendarViewModel
          // MenstrualRecordRepository and MenstrualRepository are two new objects that both
          // contain the same cached MenstrualDao.
          return (T) new CalendarViewModel(singletonCImpl.menstrualRecordRepository(), viewModelCImpl.calendarRepository(), viewModelCImpl.menstrualRepository());

          case 7: // com.talvalio.community.ui.category.CategoryViewModel
          return (T) new CategoryViewModel(viewModelCImpl.communityRepository());

          case 8: // com.talvalio.community.ui.warmth.release.ChooseAtFriendViewModel
          // Takes no repository at all, only the handle and the shared AuthUserComponentManager.
          return (T) new ChooseAtFriendViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.authUserComponentManagerProvider.get());

          case 9: // com.talvalio.community.ui.topic.ChooseTopicListViewModel
          return (T) new ChooseTopicListViewModel(viewModelCImpl.communityRepository(), viewModelCImpl.savedStateHandle);

          case 10: // com.talvalio.community.ui.topic.ChooseTopicSearchViewModel
          return (T) new ChooseTopicSearchViewModel(viewModelCImpl.communityRepository(), viewModelCImpl.savedStateHandle);

          case 11: // com.talvalio.community.ui.topic.ChooseTopicTypeViewModel
          return (T) new ChooseTopicTypeViewModel(viewModelCImpl.communityRepository(), viewModelCImpl.savedStateHandle);

          case 12: // com.talvalio.community.ui.topic.ChosenTopicModel
          return (T) new ChosenTopicModel(viewModelCImpl.savedStateHandle, viewModelCImpl.communityRepository());

          case 13: // com.talvalio.community.ui.warmth.CommunityExploreViewModel
          return (T) new CommunityExploreViewModel(viewModelCImpl.communityRepository());

          case 14: // com.talvalio.community.ui.search.CommunityHotTopicsModel
          return (T) new CommunityHotTopicsModel(viewModelCImpl.communityRepository());

          case 15: // com.talvalio.community.ui.moment.CommunityMomentListViewModel
          return (T) new CommunityMomentListViewModel(viewModelCImpl.communityRepository(), viewModelCImpl.savedStateHandle);

          case 16: // com.talvalio.community.ui.search.CommunitySearchContentAllViewModel
          // First of the community cases that combine a CommunityRepository, a new UserRepository,
          // the shared PostCommitEngine and the handle (cases 16, 43, 55, 67, 71, 76, 78 and 82);
          // the engine is the same object in all of them.
          return (T) new CommunitySearchContentAllViewModel(viewModelCImpl.communityRepository(), singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // com.talvalio.community.CommunityV2ViewModel
          return (T) new CommunityV2ViewModel(viewModelCImpl.communityRepository());

          case 18: // com.talvalio.setting.ui.user.edit.city.EditLocationActViewModel
          return (T) new EditLocationActViewModel(viewModelCImpl.settingRepository());

          case 19: // com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryViewModel
          return (T) new EditLocationSelectCountryViewModel(viewModelCImpl.regionsRepository());

          case 20: // com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionViewModel
          // Cases 19 and 20 each get their own RegionsRepository, but both wrap the same cached
          // AllRegionDao.
          return (T) new EditLocationSelectRegionViewModel(viewModelCImpl.regionsRepository(), viewModelCImpl.savedStateHandle);

          case 21: // com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModel
          return (T) new EditProfileEditNameViewModel(viewModelCImpl.settingRepository());

          case 22: // com.talvalio.setting.ui.user.edit.EditProfileEditSignViewModel
          return (T) new EditProfileEditSignViewModel(viewModelCImpl.settingRepository());

          case 23: // com.talvalio.setting.ui.user.edit.EditProfileEditTalvalioIdViewModel
          return (T) new EditProfileEditTalvalioIdViewModel(viewModelCImpl.settingRepository());

          case 24: // com.talvalio.setting.ui.user.edit.EditProfileViewModel
          // The handle comes first here, whereas most cases pass it later; the constructor's own
          // parameter order decides this.
          return (T) new EditProfileViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.settingRepository(), viewModelCImpl.regionsRepository());

          case 25: // com.talvalio.setting.ui.email.EmailBindViewModel
          return (T) new EmailBindViewModel(viewModelCImpl.settingRepository());

          case 26: // com.lannonex.base.viewModel.EmailFetchViewModel
          return (T) new EmailFetchViewModel(singletonCImpl.userRepository());

          case 27: // com.lannonex.talvalio.ui.login.EmailLoginViewModel
          return (T) new EmailLoginViewModel(viewModelCImpl.baseRepository(), singletonCImpl.userRepository());

          case 28: // com.talvalio.setting.ui.feedback.ExclusiveServiceViewModel
          return (T) new ExclusiveServiceViewModel(viewModelCImpl.settingMiddleRepository());

          case 29: // com.lannonex.base.ui.viewModel.ExploreListViewModel
          return (T) new ExploreListViewModel(viewModelCImpl.baseRepository());

          case 30: // com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedViewModule
          // No dependencies at all, yet it is still listed in the map so the factory can create it
          // by key; the same holds for cases 45, 49 and 56.
          return (T) new FillPeriodStartedViewModule();

          case 31: // com.lannonex.talvalio.ui.enterInformation.FillTroubledViewModule
          return (T) new FillTroubledViewModule(viewModelCImpl.mainActivityRepository());

          case 32: // com.talvalio.setting.ui.user.follow.FollowListViewModel
          return (T) new FollowListViewModel(singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle);

          case 33: // com.talvalio.im.ui.group.setting.GroupViewModel
          return (T) new GroupViewModel(singletonCImpl.authUserComponentManagerProvider.get());

          case 34: // com.talvalio.home.ui.insights.HomeInsightsViewModel
          return (T) new HomeInsightsViewModel(viewModelCImpl.homeRepository());

          case 35: // com.talvalio.home.ui.HomePregnancyViewModel
          return (T) new HomePregnancyViewModel(viewModelCImpl.homeRepository(), viewModelCImpl.menstrualRepository(), singletonCImpl.menstrualRecordRepository());

          case 36: // com.talvalio.home.ui.HomeViewModel
          // Four repositories: three built by this component and MenstrualRecordRepository by the
          // singleton helper. BaseApis reaches this ViewModel through both HomeRepository and
          // BaseRepository, as one shared object.
          return (T) new HomeViewModel(viewModelCImpl.homeRepository(), viewModelCImpl.menstrualRepository(), singletonCImpl.menstrualRecordRepository(), viewModelCImpl.baseRepository());

          case 37: // com.talvalio.community.ui.insights.InsightsViewModel
          return (T) new InsightsViewModel(viewModelCImpl.communityRepository());

          case 38: // com.lannonex.base.ui.dialog.LoginViewModel
          return (T) new LoginViewModel(viewModelCImpl.baseRepository(), viewModelCImpl.savedStateHandle);

          case 39: // com.lannonex.base.viewModel.LoginViewModel
          // Fully qualified because the simple name LoginViewModel refers to the imported
          // com.lannonex.base.ui.dialog class; the SavedStateHandle is its fifth and last
          // argument.
          return (T) new com.lannonex.base.viewModel.LoginViewModel(singletonCImpl.menstrualRecordRepository(), viewModelCImpl.menstrualRepository(), viewModelCImpl.baseRepository(), singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle);

          case 40: // com.lannonex.talvalio.MainActivityViewModule
          // Eight arguments: six repositories from this component, MenstrualRecordRepository from
          // the singleton helper and the raw MenstrualDao. That DAO is the same object inside
          // MenstrualRepository and MenstrualRecordRepository.
          return (T) new MainActivityViewModule(viewModelCImpl.mainActivityRepository(), viewModelCImpl.menstrualRepository(), singletonCImpl.menstrualRecordRepository(), viewModelCImpl.baseRepository(), viewModelCImpl.settingRepository(), viewModelCImpl.promotionRepository(), viewModelCImpl.promotionDBRepository(), singletonCImpl.menstrualDaoProvider.get());

          case 41: // com.talvalio.setting.ui.user.avatarMedal.MedalViewModel
          return (T) new MedalViewModel(singletonCImpl.userRepository());

          case 42: // com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel
          return (T) new MenstrualPatternViewModel(viewModelCImpl.baseRepository(), singletonCImpl.menstrualRecordRepository());

          case 43: // com.talvalio.community.ui.user.ui.main.MyAnonymousPostViewModel
          return (T) new MyAnonymousPostViewModel(viewModelCImpl.communityRepository(), singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle);

          case 44: // com.lannonex.base.model.NormalPostsViewModel
          // No repository; it works with the shared engine, the handle and the shared user
          // component manager.
          return (T) new NormalPostsViewModel(singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authUserComponentManagerProvider.get());

          case 45: // com.lannonex.talvalio.ui.enterInformation.NotificationCheckViewModule
          return (T) new NotificationCheckViewModule();

          case 46: // com.talvalio.setting.ui.notifications.NotificationsViewModel
          return (T) new NotificationsViewModel(viewModelCImpl.settingRepository());

          case 47: // com.talvalio.setting.ui.pregnancySettings.PregnancySettingsViewModel
          return (T) new PregnancySettingsViewModel(viewModelCImpl.settingRepository(), viewModelCImpl.baseRepository());

          case 48: // com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyViewModel
          return (T) new PrivacyAndSafetyViewModel(viewModelCImpl.settingRepository());

          case 49: // com.talvalio.im.ui.chat.settings.PrivateChatSettingViewModel
          return (T) new PrivateChatSettingViewModel();

          case 50: // com.talvalio.home.ui.prizeContest.PrizeContestViewModel
          return (T) new PrizeContestViewModel(viewModelCImpl.homeRepository());

          case 51: // com.talvalio.home.ui.reminder.ReminderEditViewModel
          // Takes no repository, only the shared manager and the handle.
          return (T) new ReminderEditViewModel(singletonCImpl.authUserComponentManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 52: // com.talvalio.home.ui.reminder.ReminderViewModel
          return (T) new ReminderViewModel(singletonCImpl.authUserComponentManagerProvider.get());

          case 53: // com.talvalio.setting.ui.user.search.SearchUserRecommendViewModel
          return (T) new SearchUserRecommendViewModel(singletonCImpl.authUserComponentManagerProvider.get(), singletonCImpl.userRepository());

          case 54: // com.talvalio.setting.ui.user.search.SearchUserViewModel
          return (T) new SearchUserViewModel(singletonCImpl.userRepository(), viewModelCImpl.savedStateHandle);

          case 55: // com.talvalio.community.ui.secret.SecretBoxViewModel
          return (T) new SecretBoxViewModel(viewModelCImpl.communityRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get());

          case 56: // com.talvalio.setting.ui.user.edit.city.ui.SelectLocationViewModel
          return (T) new SelectLocationViewModel();

          case 57: // com.talvalio.setting.ui.language.SettingLanguageViewModel
          return (T) new SettingLanguageViewModel(viewModelCImpl.settingRepository());

          case 58: // com.talvalio.setting.ui.SettingViewModel
          return (T) new SettingViewModel(viewModelCImpl.settingRepository(), viewModelCImpl.baseRepository());

          case 59: // com.lannonex.base.ui.share.conversation.ShareChatViewModel
          return (T) new ShareChatViewModel(singletonCImpl.authUserComponentManagerProvider.get());

          case 60: // com.lannonex.base.ui.share.ShareDialogViewModel
          return (T) new ShareDialogViewModel(viewModelCImpl.baseRepository());

          case 61: // com.lannonex.base.view.dialog.share.ShareWarmthViewModel
          return (T) new ShareWarmthViewModel(viewModelCImpl.baseRepository());

          case 62: // com.talvalio.video.video_shortvideo.ui.ShortVideoPlayModel
          return (T) new ShortVideoPlayModel(viewModelCImpl.videoRepository());

          case 63: // com.lannonex.talvalio.ui.start.StartViewModel
          // If neither promotion DAO was requested before, the first call creates
          // PromotionDatabase through singleton case 32 while building UserPromotionRepository.
          return (T) new StartViewModel(viewModelCImpl.userPromotionRepository(), viewModelCImpl.mainActivityRepository());

          case 64: // com.talvalio.home.ui.record.StateRecordV2ViewModel
          return (T) new StateRecordV2ViewModel(viewModelCImpl.menstrualRepository(), viewModelCImpl.savedStateHandle);

          case 65: // com.talvalio.home.ui.record.StateRecordViewModel
          return (T) new StateRecordViewModel(viewModelCImpl.menstrualRepository(), singletonCImpl.menstrualRecordRepository(), viewModelCImpl.savedStateHandle);

          case 66: // com.talvalio.setting.ui.theme.ThemeViewModel
          return (T) new ThemeViewModel(viewModelCImpl.themeRepository());

          case 67: // com.talvalio.community.ui.topic.TopicContentListViewModel
          return (T) new TopicContentListViewModel(viewModelCImpl.communityRepository(), singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle);

          case 68: // com.talvalio.community.ui.topic.TopicListInSameCategoryViewModel
          return (T) new TopicListInSameCategoryViewModel(viewModelCImpl.communityRepository(), viewModelCImpl.savedStateHandle);

          case 69: // com.talvalio.community.ui.insights.TopicListViewModel
          return (T) new TopicListViewModel(viewModelCImpl.communityRepository());

          case 70: // com.talvalio.service.community.UnSentPostViewModel
          // Takes only the PostCommitEngine, the same instance that the release and list
          // ViewModels receive.
          return (T) new UnSentPostViewModel(singletonCImpl.postCommitEngineProvider.get());

          case 71: // com.talvalio.community.ui.user.UserProfilePostsViewModel
          return (T) new UserProfilePostsViewModel(viewModelCImpl.communityRepository(), singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle);

          case 72: // com.talvalio.setting.ui.user.UserProfileViewModel
          return (T) new UserProfileViewModel(singletonCImpl.userRepository(), viewModelCImpl.regionsRepository(), viewModelCImpl.savedStateHandle);

          case 73: // com.talvalio.setting.ui.user.profile.UserProfileViewModel
          // Fully qualified to separate it from case 72's class; unlike case 72, it takes
          // SettingRepository and BaseRepository instead of UserRepository and RegionsRepository.
          return (T) new com.talvalio.setting.ui.user.profile.UserProfileViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.settingRepository(), viewModelCImpl.baseRepository());

          case 74: // com.talvalio.setting.ui.user.UserReportDialogViewModel
          return (T) new UserReportDialogViewModel(viewModelCImpl.settingRepository(), viewModelCImpl.baseRepository(), viewModelCImpl.savedStateHandle);

          case 75: // com.talvalio.community.ui.video.dialog.VideoCommentsModel
          // CommunityApis reaches this model twice, inside CommunityRepository and directly, and
          // both refer to the one cached instance.
          return (T) new VideoCommentsModel(viewModelCImpl.communityRepository(), singletonCImpl.communityApisProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.postCommitEngineProvider.get());

          case 76: // com.talvalio.community.ui.video.VideoPlayModel
          return (T) new VideoPlayModel(viewModelCImpl.communityRepository(), singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.videoRepository());

          case 77: // com.talvalio.community.ui.warmth.release.VideoPostsViewModel
          return (T) new VideoPostsViewModel(viewModelCImpl.communityRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authUserComponentManagerProvider.get());

          case 78: // com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModel
          // Six arguments. UserApi arrives inside the new UserRepository and directly from
          // userApisProvider, and CommunityApis inside CommunityRepository and directly; each pair
          // is one cached object.
          return (T) new WarmthCategoryDetailViewModel(viewModelCImpl.communityRepository(), singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.communityApisProvider.get(), singletonCImpl.userApisProvider.get());

          case 79: // com.talvalio.community.ui.warmth.detail.WarmthCommentViewModel
          return (T) new WarmthCommentViewModel(viewModelCImpl.communityRepository(), viewModelCImpl.savedStateHandle);

          case 80: // com.talvalio.community.ui.warmth.detail.WarmthDetailFragmentViewModel
          return (T) new WarmthDetailFragmentViewModel(viewModelCImpl.communityRepository(), singletonCImpl.postCommitEngineProvider.get(), singletonCImpl.communityApisProvider.get(), viewModelCImpl.savedStateHandle);

          case 81: // com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialogModel
          return (T) new WarmthFillInformationDialogModel(viewModelCImpl.communityRepository());

          case 82: // com.talvalio.community.ui.warmth.WarmthFragmentModel
          return (T) new WarmthFragmentModel(viewModelCImpl.communityRepository(), singletonCImpl.userRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle);

          case 83: // com.talvalio.community.ui.topic.WarmthGiveTopicAdviceViewModel
          return (T) new WarmthGiveTopicAdviceViewModel(viewModelCImpl.communityRepository());

          case 84: // com.talvalio.community.ui.warmth.messages.WarmthMessagesActivityViewModel
          return (T) new WarmthMessagesActivityViewModel(viewModelCImpl.communityRepository());

          case 85: // com.lannonex.base.ui.viewModel.WarmthPagerActModel
          // Combines BaseRepository, UserPromotionRepository and the engine; apart from
          // StartViewModel, this is the only case that uses userPromotionRepository().
          return (T) new WarmthPagerActModel(viewModelCImpl.baseRepository(), viewModelCImpl.userPromotionRepository(), singletonCImpl.postCommitEngineProvider.get());

          case 86: // com.talvalio.community.ui.warmth.WarmthPagerViewModel
          return (T) new WarmthPagerViewModel(viewModelCImpl.communityRepository(), singletonCImpl.postCommitEngineProvider.get());

          case 87: // com.talvalio.community.ui.warmth.participated.WarmthParticipatedFragmentViewModel
          return (T) new WarmthParticipatedFragmentViewModel(viewModelCImpl.communityRepository());

          case 88: // com.talvalio.community.ui.warmth.posted.WarmthPostedFragmentViewModel
          return (T) new WarmthPostedFragmentViewModel(viewModelCImpl.communityRepository());

          case 89: // com.talvalio.community.ui.warmth.release.WarmthReleaseModel
          return (T) new WarmthReleaseModel(viewModelCImpl.communityRepository(), singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authUserComponentManagerProvider.get());

          case 90: // com.talvalio.community.ui.warmth.release.WarmthReleaseV2Model
          // Unlike WarmthReleaseModel in case 89, it takes no CommunityRepository, only the
          // engine, the handle and the manager.
          return (T) new WarmthReleaseV2Model(singletonCImpl.postCommitEngineProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.authUserComponentManagerProvider.get());

          case 91: // com.lannonex.base.view.dialog.report.WarmthReportDialogViewModel
          return (T) new WarmthReportDialogViewModel(viewModelCImpl.baseRepository());

          case 92: // com.lannonex.base.view.dialog.send.WarmthSendViewModel
          return (T) new WarmthSendViewModel(viewModelCImpl.baseRepository());

          case 93: // com.lannonex.base.view.web.WebViewModel
          return (T) new WebViewModel(viewModelCImpl.baseRepository(), singletonCImpl.menstrualRecordRepository());

          case 94: // com.talvalio.home.ui.record.WeightViewModel
          return (T) new WeightViewModel(viewModelCImpl.homeRepository());

          // An id outside 0 to 94 throws an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It publishes the set of ViewModel keys, hands out builders for views,
   * fragments and ViewModels, and implements the activity injection methods, whose bodies are all
   * empty.
   */
  public static final class ActivityCImpl extends ComponentDefinitions.ActivitySubcomponent {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Keeps the two parent references that every builder and the factory below pass on.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Set<String> keys = SetBuilder.<String>newSetBuilder(95)
          .add(com.talvalio.setting.ui.account.AccountViewModelModule.AccountViewModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.topic.AllTopicViewModelModule.AllTopicViewModelKeyModule.provideKey())
          .add(com.talvalio.home.ui.analysis.AnalysisViewModelHiltModule.AnalysisViewModelKeyModule.provideAnalysisViewModelKey())
          .add(com.talvalio.home.ui.article.ArticleViewModelHiltModule.ArticleViewModelKeyModule.provideArticleViewModelKey())
          .add(com.lannonex.base.ui.dialog.authorization.AuthorizationViewModelModule.AuthorizationViewModelKeyModule.provideViewModelKey())
          .add(com.talvalio.setting.ui.user.avatarMedal.AvatarMedalViewModelModule.AvatarMedalViewModelKeyModule.provideViewModelKey())
          .add(com.talvalio.calendar.ui.CalendarViewModelModule.CalendarViewModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.category.CategoryViewModelHiltModules.CategoryViewModelKeySetModule.provideKey())
          .add(com.talvalio.community.ui.warmth.release.ChooseAtFriendViewModelModules.ChooseAtFriendKeyModule.provideKey())
          .add(com.talvalio.community.ui.topic.ChooseTopicListViewModelModule.ChooseTopicListViewModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.topic.ChooseTopicSearchViewModelModule.ChooseTopicSearchKeyModule.provideViewModelKey())
          .add(com.talvalio.community.ui.topic.ChooseTopicTypeViewModelModule.ChooseTopicTypeKeyModule.provideViewModelKey())
          .add(com.talvalio.community.ui.topic.ChosenTopicModelModule.ChosenTopicModelKeyModule.provideViewModelKey())
          .add(com.talvalio.community.ui.warmth.CommunityExploreViewModelModule.CommunityExploreViewModelKeySetModule.provideCommunityExploreViewModelKey())
          .add(com.talvalio.community.ui.search.CommunityHotTopicsModelModule.HotTopicsViewModelKeyModule.provideHotTopicsViewModelKey())
          .add(com.talvalio.community.ui.moment.CommunityMomentListViewModel_HiltModules.KeySetModule.provideKeySet())
          .add(com.talvalio.community.ui.search.CommunitySearchContentAllViewModelModule.ViewModelKeyModule.provideViewModelKey())
          .add(com.talvalio.community.CommunityV2ViewModelModule.CommunityV2ViewModelKeyModule.provideKey())
          .add(com.talvalio.setting.ui.user.edit.city.EditLocationActViewModelModule.ViewModelKeySetModule.provideKeySet())
          .add(com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryViewModelModule.ViewModelKeySetModule.provideKeySet())
          .add(com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionViewModelModule.ViewModelKeySetModule.provideKeySet())
          .add(com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModelModule.EditProfileEditNameViewModelKeyModule.provideKey())
          .add(com.talvalio.setting.ui.user.edit.EditProfileEditSignViewModelModule.EditProfileEditSignViewModelKeyModule.provideKey())
          .add(com.talvalio.setting.ui.user.edit.EditProfileEditTalvalioIdViewModelModule.EditProfileEditTalvalioIdViewModelKeyModule.provideKey())
          .add(com.talvalio.setting.ui.user.edit.EditProfileViewModelModule.EditProfileViewModelKeyModule.provideKey())
          .add(com.talvalio.setting.ui.email.EmailBindViewModelModule.EmailBindViewModelKeyModule.provideKey())
          .add(com.lannonex.base.viewModel.EmailFetchViewModelModule.KeySetModule.provide())
          .add(com.lannonex.talvalio.ui.login.EmailLoginViewModelModule.EmailLoginViewModelKeySetModule.provideViewModelKey())
          .add(com.talvalio.setting.ui.feedback.ExclusiveServiceModule.ExclusiveServiceKeyModule.provideViewModelKey())
          .add(com.lannonex.base.ui.viewModel.ExploreListViewModelModule.ExploreListViewModelKeyModule.provideKey())
          .add(com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedViewModelHiltModule.ViewModelKeySetModule.provideKey())
          .add(com.lannonex.talvalio.ui.enterInformation.FillTroubledViewModelHiltModule.ViewModelKeySetModule.provideKey())
          .add(com.talvalio.setting.ui.user.follow.FollowListViewModelModule.KeySetModule.provideKeySet())
          .add(com.talvalio.im.ui.group.setting.GroupViewModelModule.GroupViewModelKeyModule.provide())
          .add(com.talvalio.home.ui.insights.HomeInsightsViewModelModules.KeySetModule.provideViewModelKey())
          .add(com.talvalio.home.ui.HomePregnancyViewModelModule.ViewModelKeyModule.provideHomePregnancyViewModelKey())
          .add(com.talvalio.home.ui.HomeViewModelHiltModule.HomeViewModelKeyModule.provideHomeViewModelKey())
          .add(com.talvalio.community.ui.insights.InsightsViewModel_HiltModules.KeySetModule.provideKeySet())
          .add(com.lannonex.base.ui.dialog.LoginViewModelModule.LoginViewModelKeyModule.provideViewModelKey())
          .add(com.lannonex.base.viewModel.LoginViewModelModule.KeySetModule.provide())
          .add(MainActivityViewModuleHiltModules.KeySetModule.provideViewModelKey())
          .add(com.talvalio.setting.ui.user.avatarMedal.MedalViewModelModule.MedalViewModelKeyModule.provideViewModelKey())
          .add(com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModelModule.MenstrualPatternKeyModule.provideViewModelKey())
          .add(com.talvalio.community.ui.user.ui.main.MyAnonymousPostViewModelModule.KeySetModule.provide())
          .add(NormalPostsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.lannonex.talvalio.ui.enterInformation.NotificationCheckViewModelHiltModule.ViewModelKeySetModule.provideKey())
          .add(com.talvalio.setting.ui.notifications.NotificationsViewModelModule.NotificationsViewModelKeyModule.provideKey())
          .add(com.talvalio.setting.ui.pregnancySettings.PregnancySettingsViewModelModule.KeySetModule.provideKey())
          .add(com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyViewModelModule.KeySetModule.provideKey())
          .add(com.talvalio.im.ui.chat.settings.PrivateChatSettingViewModelModule.ViewModelKeyModule.provideViewModelKey())
          .add(com.talvalio.home.ui.prizeContest.PrizeContestViewModelModules.KeySetModule.provideViewModelKey())
          .add(com.talvalio.home.ui.reminder.ReminderEditViewModel_HiltModules.ReminderEditViewModelKeyModule.provideReminderEditViewModelKey())
          .add(com.talvalio.home.ui.reminder.ReminderViewModel_HiltModules.ReminderViewModelKeyModule.provideReminderViewModelKey())
          .add(com.talvalio.setting.ui.user.search.SearchUserRecommendViewModel_HiltModules.KeyModule.provide())
          .add(com.talvalio.setting.ui.user.search.SearchUserViewModel_HiltModules.KeyModule.provide())
          .add(com.talvalio.community.ui.secret.SecretBoxViewModelModule.SecretBoxViewModelKeyModule.provideKey())
          .add(com.talvalio.setting.ui.user.edit.city.ui.SelectLocationViewModelModule.ViewModelKeySetModule.provideKeySet())
          .add(com.talvalio.setting.ui.language.SettingLanguageModule.SettingLanguageKeyModule.provideViewModelKey())
          .add(com.talvalio.setting.ui.SettingViewModelHiltModules.KeySetModule.provideKey())
          .add(com.lannonex.base.ui.share.conversation.ShareChatViewModelModule.ShareChatViewModelKeyModule.provideKey())
          .add(com.lannonex.base.ui.share.ShareDialogViewModelModule.ShareDialogViewModelKeyModule.provideKey())
          .add(com.lannonex.base.view.dialog.share.ShareViewModelModule.ShareViewModelKeyModule.provideKey())
          .add(com.talvalio.video.video_shortvideo.ui.ShortVideoViewModelModule.ShortVideoViewModelKeyModule.provideKey())
          .add(com.lannonex.talvalio.ui.start.StartViewModelModule.StartViewModelKeyModule.provideStartViewModelKey())
          .add(com.talvalio.home.ui.record.StateRecordV2ViewModelModule.StateRecordV2ViewModelKeyModule.provideKey())
          .add(com.talvalio.home.ui.record.StateRecordViewModelHiltModules.StateRecordViewModelKeyModule.provideStateRecordViewModelKey())
          .add(com.talvalio.setting.ui.theme.ThemeViewModelModule.ThemeViewModelKeySetModule.provideViewModelKey())
          .add(com.talvalio.community.ui.topic.TopicContentListHiltModule.TopicContentListKeyModule.provideTopicContentListKey())
          .add(com.talvalio.community.ui.topic.TopicListInSameCategoryViewModelModule.TopicListInSameCategoryViewModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.insights.TopicListViewModel_HiltModules.KeySetModule.provideKeySet())
          .add(com.talvalio.service.community.SubmitPostViewModelModule.SubmitPostViewModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.user.UserProfilePostsHiltModule.UserProfilePostsKeyModule.provideUserProfilePostsKey())
          .add(com.talvalio.setting.ui.user.UserProfileViewModelModule.UserProfileViewModelKeyModule.provideViewModelKey())
          .add(com.talvalio.setting.ui.user.profile.UserProfileViewModelModule.KeySetModule.provideKeySet())
          .add(com.talvalio.setting.ui.user.UserReportDialogViewModelModule.UserReportDialogViewModelKeySetModule.provideViewModelKey())
          .add(com.talvalio.community.ui.video.dialog.VideoCommentsModelModule.VideoCommentsKeySetModule.provideVideoCommentsModelKey())
          .add(com.talvalio.community.ui.video.VideoPlayModelModule.KeySetModule.provide())
          .add(com.talvalio.community.ui.warmth.release.VideoPostsViewModelModule.VideoPostsViewModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModelModule.KeySetModule.provideViewModelKey())
          .add(com.talvalio.community.ui.warmth.detail.WarmthCommentViewModelModule.WarmthCommentKeySetModule.provideViewModelKey())
          .add(com.talvalio.community.ui.warmth.detail.WarmthDetailFragmentViewModelModule.WarmthDetailKeySetModule.provideViewModelKey())
          .add(com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialogHiltModules.WarmthFillInformationDialogKeySetModule.provideKey())
          .add(com.talvalio.community.ui.warmth.WarmthFragmentModelModule.WarmthFragmentKeySetModule.provideWarmthFragmentModelKey())
          .add(com.talvalio.community.ui.topic.WarmthGiveTopicAdviceViewModelModule.WarmthGiveTopicAdviceKeyModule.provideViewModelKey())
          .add(com.talvalio.community.ui.warmth.messages.WarmthMessagesViewModelModule.WarmthMessagesKeyModule.provideKey())
          .add(com.lannonex.base.ui.viewModel.WarmthPagerActModelModule.WarmthPagerActModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.warmth.WarmthPagerViewModelModule.WarmthPagerViewModelKeySetModule.provideWarmthPagerViewModelKey())
          .add(com.talvalio.community.ui.warmth.participated.WarmthParticipatedViewModelModule.WarmthParticipatedKeyModule.provideKey())
          .add(com.talvalio.community.ui.warmth.posted.WarmthPostedViewModelModules.WarmthPostedViewModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.warmth.release.WarmthReleaseModelModule.WarmthReleaseModelKeyModule.provideKey())
          .add(com.talvalio.community.ui.warmth.release.WarmthReleaseV2ViewModelModules.WarmthReleaseV2KeyModule.provideKey())
          .add(com.lannonex.base.view.dialog.report.WarmthReportDialogViewModelModule.WarmthReportKeyModule.provideViewModelKey())
          .add(com.lannonex.base.view.dialog.send.WarmthSendViewModelModule.WarmthSendKeyModule.provideViewModelKey())
          .add(com.lannonex.base.view.web.WebViewModelModule.KeySetModule.provide())
          .add(com.talvalio.home.ui.record.WeightViewModelModule.WeightViewModelKeyModule.provideKey())
          .build();
      // Hilt 2.51 reads the key set as a map keyed by class; LazyClassKeyMap resolves the names.
      Map<String, Boolean> keyMap = new LinkedHashMap<>();
      // Copies the set into a LinkedHashMap with true for every key, keeping the set's iteration
      // order. Equal strings cannot appear twice, so the map has one entry per distinct key; the
      // two LoginViewModel keys differ by package, so both remain as separate entries.
      for (String key : keys) {
        keyMap.put(key, true);
      }
      // Wraps the string-keyed map so lookups by Class resolve through the class names.
      return LazyClassKeyMap.of(keyMap);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body, so the activity gets no fields from this component; every other activity
     * injection method in this class is empty as well.
     */
    @Override
    public void injectAddSymptomsActivity(AddSymptomsActivity addSymptomsActivity) {
    }

    @Override
    public void injectInviteGroupMemberActivity(InviteGroupMemberActivity inviteGroupMemberActivity) {
    }

    @Override
    public void injectSecretBoxActivity(SecretBoxActivity secretBoxActivity) {
    }

    @Override
    public void injectSelectGroupActivity(SelectGroupActivity selectGroupActivity) {
    }

    @Override
    public void inject(EditLocationActivity editLocationActivity) {
    }

    @Override
    public void injectActivity(WarmthParticipatedActivity warmthParticipatedActivity) {
    }

    @Override
    public void injectActivity(NotificationsActivity notificationsActivity) {
    }

    @Override
    public void injectShareFollowingActivity(ShareFollowingActivity shareFollowingActivity) {
    }

    @Override
    public void injectActivity(IMGroupChatActivity imGroupChatActivity) {
    }

    @Override
    public void inject(UserMyInfoActivity userMyInfoActivity) {
    }

    @Override
    public void injectActivity(MenstrualSettingActivity menstrualSettingActivity) {
    }

    @Override
    public void injectExploreActivity(ExploreActivity exploreActivity) {
    }

    @Override
    public void injectCreateGroupActivity(CreateGroupActivity createGroupActivity) {
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
    }

    @Override
    public void injectWeightManagementActivity(WeightManagementActivity weightManagementActivity) {
    }

    @Override
    public void injectCommunityMomentListActivity(CommunityMomentListActivity communityMomentListActivity) {
    }

    @Override
    public void injectActivity(PrivacyAndSafetyActivity privacyAndSafetyActivity) {
    }

    @Override
    public void injectActivity(WarmthMessagesActivity warmthMessagesActivity) {
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
    }

    @Override
    public void injectSetAccountPasswordActivity(SetAccountPasswordActivity setAccountPasswordActivity) {
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
    }

    @Override
    public void inject(ExclusiveServiceActivity exclusiveServiceActivity) {
    }

    @Override
    public void injectActivity(WarmthPostedActivity warmthPostedActivity) {
    }

    @Override
    public void injectActivity(CommunitySearchActivity communitySearchActivity) {
    }

    @Override
    public void injectStateRecordV2Activity(StateRecordV2Activity stateRecordV2Activity) {
    }

    @Override
    public void injectAllTopicActivity(AllTopicActivity allTopicActivity) {
    }

    @Override
    public void injectActivity(PregnancySettingsActivity pregnancySettingsActivity) {
    }

    @Override
    public void inject(SearchUserActivity searchUserActivity) {
    }

    @Override
    public void injectActivity(MyGroupListActivity myGroupListActivity) {
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity createAccountActivity) {
    }

    @Override
    public void injectStateRecordActivity(StateRecordActivity stateRecordActivity) {
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    @Override
    public void injectGroupMemberListActivity(GroupMemberListActivity groupMemberListActivity) {
    }

    @Override
    public void injectPrizeContestActivity(PrizeContestActivity prizeContestActivity) {
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void inject(EditTalvalioIdActivity editTalvalioIdActivity) {
    }

    @Override
    public void injectFillActivity(FillActivity fillActivity) {
    }

    @Override
    public void injectLoginEmailPasswordActivity(LoginEmailPasswordActivity loginEmailPasswordActivity) {
    }

    @Override
    public void inject(CategoryActivity categoryActivity) {
    }

    @Override
    public void injectActivity(PeriodSettingsActivity periodSettingsActivity) {
    }

    @Override
    public void injectActivity(PrivateChatSettingsActivity privateChatSettingsActivity) {
    }

    @Override
    public void injectWarmthDetailActivity(WarmthDetailActivity warmthDetailActivity) {
    }

    @Override
    public void injectActivity(WarmthReleaseV2Activity warmthReleaseV2Activity) {
    }

    @Override
    public void inject(CalendarActivity calendarActivity) {
    }

    @Override
    public void inject(SettingLightActivity settingLightActivity) {
    }

    @Override
    public void inject(WarmthReleaseActivity warmthReleaseActivity) {
    }

    @Override
    public void inject(WarmthContentListActivity warmthContentListActivity) {
    }

    @Override
    public void injectTopicListActivity(TopicListActivity topicListActivity) {
    }

    @Override
    public void inject(MedalListActivity medalListActivity) {
    }

    @Override
    public void inject(EditNameActivity editNameActivity) {
    }

    @Override
    public void injectGroupSettingsActivity(GroupSettingsActivity groupSettingsActivity) {
    }

    @Override
    public void injectRemoveGroupMemberActivity(RemoveGroupMemberActivity removeGroupMemberActivity) {
    }

    // No injector interface in the tree declares this method, so it overrides nothing.
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void inject(ThemeActivity themeActivity) {
    }

    @Override
    public void injectActivity(VideoPlayActivity videoPlayActivity) {
    }

    @Override
    public void inject(EditMyBioActivity editMyBioActivity) {
    }

    @Override
    public void injectHomeReminderActivity(HomeReminderActivity homeReminderActivity) {
    }

    @Override
    public void inject(IMChatActivity imChatActivity) {
    }

    @Override
    public void injectMyAnonymousPostActivity(MyAnonymousPostActivity myAnonymousPostActivity) {
    }

    @Override
    public void injectHomeInsightsActivity(HomeInsightsActivity homeInsightsActivity) {
    }

    @Override
    public void injectShareFriendActivity(ShareFriendActivity shareFriendActivity) {
    }

    @Override
    public void injectAnalysisActivity(AnalysisActivity analysisActivity) {
    }

    @Override
    public void inject(FollowActivity followActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectLoginEmailActivity(LoginEmailActivity loginEmailActivity) {
    }
  }

  /**
   * View component created by ViewCBuilder; it keeps references to its parents and exposes no
   * bindings of its own.
   */
  public static final class ViewCImpl extends ComponentDefinitions.LightViewSubcomponent {
    public final ViewCImpl viewCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component. It takes its ViewModel factory from its activity, builds
   * view-with-fragment components, and implements fragment and dialog injection methods whose
   * bodies are all empty.
   */
  public static final class FragmentCImpl extends ComponentDefinitions.FragmentSubcomponent {
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body, leaving the fragment unchanged, as with every fragment and dialog injection
     * method in this class.
     */
    @Override
    public void injectLoginAccountFragment(LoginAccountFragment loginAccountFragment) {
    }

    @Override
    public void inject(WarmthChooseTopicTypeFragment warmthChooseTopicTypeFragment) {
    }

    @Override
    public void injectReminderHomeFragment(ReminderHomeFragment reminderHomeFragment) {
    }

    @Override
    public void inject(VideoPostsFragment videoPostsFragment) {
    }

    @Override
    public void injectPrePregnancyInfoFragment(PrePregnancyInfoFragment prePregnancyInfoFragment) {
    }

    @Override
    public void injectFragment(CommunitySearchContentAllFragment communitySearchContentAllFragment) {
    }

    @Override
    public void injectWarmthSendDialog(WarmthSendDialog warmthSendDialog) {
    }

    @Override
    public void inject(CategoryArticleFragment categoryArticleFragment) {
    }

    @Override
    public void inject(UserProfileFragment userProfileFragment) {
    }

    @Override
    public void inject(CommunityV2Fragment communityV2Fragment) {
    }

    @Override
    public void inject(WarmthChooseAtFriendSearchFragment warmthChooseAtFriendSearchFragment) {
    }

    @Override
    public void injectWarmthReportDialog(WarmthReportDialog warmthReportDialog) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    @Override
    public void inject(CommunityFragment communityFragment) {
    }

    @Override
    public void injectFragment(PregnancySettingsFragment pregnancySettingsFragment) {
    }

    @Override
    public void injectFillPeriodStartedFragment(FillPeriodStartedFragment fillPeriodStartedFragment) {
    }

    @Override
    public void inject(FollowListFragment followListFragment) {
    }

    @Override
    public void inject(CalendarFragment calendarFragment) {
    }

    @Override
    public void inject(MenstrualPatternDialog menstrualPatternDialog) {
    }

    @Override
    public void injectCommunityMomentListFragment(CommunityMomentListFragment communityMomentListFragment) {
    }

    @Override
    public void injectAuthorizationDialog(AuthorizationDialog authorizationDialog) {
    }

    @Override
    public void inject(AvatarFrameDialogFragment avatarFrameDialogFragment) {
    }

    @Override
    public void injectFragment(VideoPlayFragment videoPlayFragment) {
    }

    @Override
    public void injectCalculateWeightFragment(CalculateWeightFragment calculateWeightFragment) {
    }

    @Override
    public void injectSecretBoxFragment(SecretBoxFragment secretBoxFragment) {
    }

    @Override
    public void injectWarmthCommentsFragment(WarmthCommentsFragment warmthCommentsFragment) {
    }

    @Override
    public void injectShareDialog(ShareDialog shareDialog) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void inject(UserReportDialog userReportDialog) {
    }

    // No injector interface in the tree declares this method, so it overrides nothing.
    public void injectWarmthPagerFragment(WarmthPagerFragment warmthPagerFragment) {
    }

    @Override
    public void inject(IMChatFragment imChatFragment) {
    }

    @Override
    public void injectNewHomeV2Fragment(NewHomeV2Fragment newHomeV2Fragment) {
    }

    @Override
    public void injectCommunityExploreFragment(CommunityExploreFragment communityExploreFragment) {
    }

    @Override
    public void injectInsightsV2Fragment(InsightsV2Fragment insightsV2Fragment) {
    }

    @Override
    public void inject(UserProfileFragmentWithoutPosts userProfileFragmentWithoutPosts) {
    }

    // No injector interface in the tree declares this method, so it overrides nothing.
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void inject(VideoAutoPlayFragment videoAutoPlayFragment) {
    }

    @Override
    public void injectFragment(IMGroupChatFragment imGroupChatFragment) {
    }

    @Override
    public void inject(WarmthContentListFragment warmthContentListFragment) {
    }

    @Override
    public void injectFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectUserProfilePagerFragment(UserProfilePagerFragment userProfilePagerFragment) {
    }

    @Override
    public void injectFragment(WarmthParticipatedFragment warmthParticipatedFragment) {
    }

    @Override
    public void inject(WarmthGiveTopicAdviceFragment warmthGiveTopicAdviceFragment) {
    }

    @Override
    public void injectHomeFragment(NewHomeFragment newHomeFragment) {
    }

    @Override
    public void injectFragment(NotificationsFragment2 notificationsFragment2) {
    }

    @Override
    public void injectFragment(WarmthCategoryFragment warmthCategoryFragment) {
    }

    @Override
    public void injectTopicListInSameCategoryFragment(TopicListInSameCategoryFragment topicListInSameCategoryFragment) {
    }

    @Override
    public void inject(EmailBindFragment emailBindFragment) {
    }

    @Override
    public void inject(AccountFragment accountFragment) {
    }

    @Override
    public void inject(MedalDialogFragment medalDialogFragment) {
    }

    @Override
    public void injectHomePregnancyFragment(HomePregnancyFragment homePregnancyFragment) {
    }

    @Override
    public void inject(SearchUserFragment searchUserFragment) {
    }

    @Override
    public void inject(EditLocationSelectCountryFragment editLocationSelectCountryFragment) {
    }

    @Override
    public void injectFragment(WarmthPostedFragment warmthPostedFragment) {
    }

    @Override
    public void injectWarmthChooseTopicFragment(WarmthChooseTopicFragment warmthChooseTopicFragment) {
    }

    @Override
    public void inject(WarmthFillInformationDialog warmthFillInformationDialog) {
    }

    @Override
    public void inject(WarmthChooseTopicSearchFragment warmthChooseTopicSearchFragment) {
    }

    @Override
    public void inject(GroupJoinDialogFragment groupJoinDialogFragment) {
    }

    @Override
    public void inject(NormalPostsFragment normalPostsFragment) {
    }

    @Override
    public void inject(IMChatListFragment imChatListFragment) {
    }

    @Override
    public void injectFragment(MyAnonymousPostFragment myAnonymousPostFragment) {
    }

    @Override
    public void injectFillTroubledFragment(FillTroubledFragment fillTroubledFragment) {
    }

    @Override
    public void injectFragment(CommunitySearchFragment communitySearchFragment) {
    }

    @Override
    public void injectArticleWebFragment(ArticleWebFragment articleWebFragment) {
    }

    @Override
    public void injectVideoCommentsFragment(VideoCommentsFragment videoCommentsFragment) {
    }

    @Override
    public void injectFillTypeFragment(FillTypeFragment fillTypeFragment) {
    }

    @Override
    public void injectLoginEmailCodeFragment(LoginEmailCodeFragment loginEmailCodeFragment) {
    }

    @Override
    public void inject(EditLocationSelectRegionFragment editLocationSelectRegionFragment) {
    }

    @Override
    public void injectVideoCommentsDialog(VideoCommentsDialog videoCommentsDialog) {
    }

    @Override
    public void injectFragment(PeriodSettingsFragment periodSettingsFragment) {
    }

    @Override
    public void injectLoginDialog(LoginDialog loginDialog) {
    }

    @Override
    public void injectReminderOptionEditFragment(ReminderOptionEditFragment reminderOptionEditFragment) {
    }

    @Override
    public void inject(SettingLanguageFragment settingLanguageFragment) {
    }
    @Override
    public void injectWarmthFragment(com.talvalio.community.ui.warmth.WarmthListFragment warmthListFragment) {
    }

    @Override
    public void injectFragment(com.talvalio.community.ui.warmth.WarmthCategoryChildFragment warmthCategoryChildFragment) {
    }

  }

  /**
   * View component under a fragment; it stores references to all four parents and exposes no
   * bindings.
   */
  public static final class ViewWithFragmentCImpl extends ComponentDefinitions.ViewSubcomponent {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component for one signed-in user, built by AuthUserCBuilder. Its DoubleCheck providers give
   * one instance per AuthUserCImpl: a new component has its own q0, UserRelationDataBase,
   * RelationDao, UserRelationRepository, ReminderConfigRepository and SettingUserDatabase.
   * Singleton bindings such as ReminderApi still come unchanged from singletonCImpl.
   */
  public static final class AuthUserCImpl extends ComponentDefinitions.AuthUserSubcomponent {
    /**
     * Cached per AuthUserCImpl. ReminderConfigRepository (case 4) and UserRelationRepository (case
     * 1) both receive this same scope object from one component.
     */
    public Provider<CoroutineScope> userScopeProvider;

    /**
     * Read only by the DAO provider, id 2; creating it needs only userRelationDbModule.
     */
    public Provider<UserRelationDataBase> userRelationDataBaseProvider;

    public Provider<com.lannonex.base.relation.FollowingUserDao> relationDaoProvider;

    public Provider<UserRelationRepository> userRelationRepositoryProvider;

    public Provider<ReminderConfigRepository> reminderConfigRepositoryProvider;

    public Provider<SettingUserDatabase> settingUserDatabaseProvider;

    public final AuthUserCImpl authUserCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final com.lannonex.base.di.UserScopeModule userScopeModule;

    public final com.lannonex.base.di.UserRelationModule userRelationDbModule;

    public final app.di.modules.ReminderRepositoryModule reminderModule;

    public final app.setting.di.SettingDatabaseModule settingDbModule;

    /**
     * Private; AuthUserCBuilder.build() is the only caller and passes freshly constructed modules.
     */
    private AuthUserCImpl(SingletonCImpl singletonCImpl, app.di.modules.ReminderRepositoryModule reminderModuleParam,
        app.setting.di.SettingDatabaseModule settingDbModuleParam,
        com.lannonex.base.di.UserRelationModule userRelationDbModuleParam,
        com.lannonex.base.di.UserScopeModule userScopeModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.userScopeModule = userScopeModuleParam;
      this.userRelationDbModule = userRelationDbModuleParam;
      this.reminderModule = reminderModuleParam;
      this.settingDbModule = settingDbModuleParam;

      // Runs before the constructor returns, so the four accessors below can be called
      // immediately.
      initialize(reminderModuleParam, settingDbModuleParam, userRelationDbModuleParam, userScopeModuleParam);

    }

    @Override
    public ReminderConfigRepository getReminderConfigRepository() {
      return reminderConfigRepositoryProvider.get();
    }

    @Override
    public SettingUserDatabase getSettingUserDatabase() {
      return settingUserDatabaseProvider.get();
    }

    @Override
    public CoroutineScope getUserScope() {
      return userScopeProvider.get();
    }

    @Override
    public UserRelationRepository getUserRelationRepository() {
      return userRelationRepositoryProvider.get();
    }

    /**
     * Every provider here is wrapped in DoubleCheck, so each binding is created at most once per
     * AuthUserCImpl. As in the singleton, assignment order does not matter, because dependencies
     * are read only in get().
     */
    public final void initialize(final app.di.modules.ReminderRepositoryModule reminderModuleParam,
        final app.setting.di.SettingDatabaseModule settingDbModuleParam,
        final com.lannonex.base.di.UserRelationModule userRelationDbModuleParam,
        final com.lannonex.base.di.UserScopeModule userScopeModuleParam) {
      this.userScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, authUserCImpl, 0));
      this.userRelationDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, authUserCImpl, 3));
      this.relationDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, authUserCImpl, 2));
      this.userRelationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, authUserCImpl, 1));
      this.reminderConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, authUserCImpl, 4));
      this.settingUserDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, authUserCImpl, 5));
    }

    /**
     * Dispatches ids 0 to 5 to per-user factories, reading user-level dependencies from
     * authUserCImpl and process-wide ones from singletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final AuthUserCImpl authUserCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, AuthUserCImpl authUserCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.authUserCImpl = authUserCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // kotlinx.coroutines.q0
          // Uses only userScopeModule, so each new component calls the factory again with its own
          // module.
          return (T) com.lannonex.base.di.AuthUserCoroutineScopeFactory.provideCoroutineScope(authUserCImpl.userScopeModule);

          case 1: // com.lannonex.base.relation.UserRelationRepository
          // Receives this component's cached DAO and scope plus a new singleton-level
          // UserRepository; requesting it first creates the UserRelationDataBase through ids 2 and
          // 3.
          return (T) com.lannonex.base.di.UserRelationRepositoryFactory.provideUserRelationRepository(authUserCImpl.userRelationDbModule, authUserCImpl.relationDaoProvider.get(), authUserCImpl.userScopeProvider.get(), singletonCImpl.userRepository());

          case 2: // com.lannonex.base.relation.FollowingUserDao
          // DAO taken from this component's own cached UserRelationDataBase.
          return (T) com.lannonex.base.di.UserRelationDaoFactory.provideUserRelationDao(authUserCImpl.userRelationDbModule, authUserCImpl.userRelationDataBaseProvider.get());

          case 3: // com.lannonex.base.relation.UserRelationDataBase
          // Built from the module alone and cached per component.
          return (T) com.lannonex.base.di.UserRelationDataBaseFactory.provideUserRelationDataBase(authUserCImpl.userRelationDbModule);

          case 4: // com.talvalio.home.ui.reminder.ReminderConfigRepository
          // ReminderApi is process-wide, while q0 belongs to this user; a new AuthUserC keeps the
          // same API but gets a new q0.
          return (T) app.di.modules.ReminderConfigRepositoryFactory.provideReminderConfigRepository(authUserCImpl.reminderModule, singletonCImpl.reminderApisProvider.get(), authUserCImpl.userScopeProvider.get());

          case 5: // com.talvalio.setting.db.SettingUserDatabase
          // Built from settingDbModule; no other provider in this component depends on it.
          return (T) app.setting.di.SettingUserDatabaseFactory.provideSettingUserDatabase(authUserCImpl.settingDbModule);

          // Ids above 5 throw an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for ServiceCImpl: the Service must be set before build(), and setting it again
   * replaces the earlier value.
   */
  public static final class ServiceCBuilder implements ComponentDefinitions.ServiceSubcomponent.ServiceSubcomponentBuilder {
    public Service service;

    public final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ComponentDefinitions.ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder that the ViewModel factory fills with one SavedStateHandle and one ViewModelLifecycle
   * before building a ViewModelCImpl.
   */
  public static final class ViewModelCBuilder implements ComponentDefinitions.ViewModelSubcomponent.ViewModelSubcomponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ComponentDefinitions.ViewModelSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builder for ViewCImpl; the View must be set before build().
   */
  public static final class ViewCBuilder implements ComponentDefinitions.LightViewSubcomponent.LightViewSubcomponentBuilder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ComponentDefinitions.LightViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for view components that sit under a fragment; the View must be set before build().
   */
  public static final class ViewWithFragmentCBuilder implements ComponentDefinitions.ViewSubcomponent.ViewSubcomponentBuilder {
    public View view;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ComponentDefinitions.ViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for FragmentCImpl; the Fragment must be set before build().
   */
  public static final class FragmentCBuilder implements ComponentDefinitions.FragmentSubcomponent.FragmentSubcomponentBuilder {
    public Fragment fragment;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ComponentDefinitions.FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builder for ActivityCImpl; the Activity must be set before build().
   */
  public static final class ActivityCBuilder implements ComponentDefinitions.ActivitySubcomponent.ActivitySubcomponentBuilder {
    public Activity activity;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentDefinitions.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds an ActivityRetainedCImpl around the singleton; each build() creates a new retained
   * component.
   */
  public static final class ActivityRetainedCBuilder implements ComponentDefinitions.ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ComponentDefinitions.ActivityRetainedSubcomponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for the per-user component; it has no setters, so build() needs nothing from the
   * caller.
   */
  public static final class AuthUserCBuilder implements ComponentDefinitions.AuthUserSubcomponent.AuthUserSubcomponentBuilder {
    public final SingletonCImpl singletonCImpl;

    private AuthUserCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    // Each signed-in user gets a component built from fresh module instances.
    @Override
    public ComponentDefinitions.AuthUserSubcomponent build() {
      // Modules are passed in the constructor's order: ReminderRepositoryModule,
      // SettingDatabaseModule, UserRelationModule, UserScopeModule. The new component's
      // DoubleCheck caches start empty, so its first get() calls create every per-user object
      // anew.
      return new AuthUserCImpl(singletonCImpl, new app.di.modules.ReminderRepositoryModule(), new app.setting.di.SettingDatabaseModule(), new com.lannonex.base.di.UserRelationModule(), new com.lannonex.base.di.UserScopeModule());
    }
  }
}
