/*
 * Declares the app's Dagger component tree: a @Singleton root plus nested scopes for
 * activity-retained state, activities, ViewModels, fragments, views, services and an
 * @AuthUserScope component. Parent links come from the builder modules at the bottom, because a
 * component adopts a child by listing that child's module in its modules attribute. The tree is
 * AppComponent over the retained, AuthUser and service components; the retained component over the
 * activity and ViewModel components; the activity component over the fragment and fragment-less
 * view components; and the fragment component over ViewSubcomponent. Classes reach injection by
 * casting a component to an injector or entry-point interface it implements.
 */
package com.lannonex.talvalio;

import app.calendar.di.CalendarModule;
import com.lannonex.base.data.di.CoroutineModule;
import com.lannonex.base.di.AuthUserComponent;
import com.lannonex.base.di.AuthUserScope;
import com.lannonex.base.im.net.ImRepository;
import com.lannonex.base.model.NormalPostsViewModel_HiltModules;
import com.lannonex.base.mvvm.FastRepository;
import com.lannonex.base.support.upload.UploadHelper;
import com.lannonex.base.user.UserRepository;
import com.talvalio.community.ui.topic.WarmthChooseTopicFragmentInjector;
import com.talvalio.community.ui.topic.ChooseTopicSearchFragmentEntryPoint;
import com.talvalio.community.ui.topic.ChooseTopicTypeFragmentEntryPoint;
import com.talvalio.community.ui.topic.WarmthContentListActivityEntryPoint;
import com.talvalio.community.ui.topic.WarmthContentListFragmentEntryPoint;
import com.talvalio.community.ui.topic.WarmthGiveTopicAdviceFragmentEntryPoint;
import com.talvalio.community.ui.topic.WarmthGiveTopicAdviceViewModelModule;
import com.talvalio.community.ui.warmth.detail.WarmthDetailFragmentViewModelModule;
import com.talvalio.community.ui.warmth.WarmthCategoryDetailEntryPoint;
import com.talvalio.home.ui.NewHomeV2FragmentInjector;
import com.talvalio.im.ui.group.setting.RemoveGroupMemberActivityInjector;
import com.talvalio.setting.ui.user.avatarMedal.MedalViewModelModule;
import com.talvalio.setting.ui.user.UserProfileFragmentInjector;
import com.talvalio.video.video_shortvideo.data.di.VideoModule;

import app.di.modules.ApiModule;
import com.lannonex.base.di.DiEntryPoint;
import app.di.modules.DatabaseModule;
import app.di.modules.PregnancyWeekConfigModule;
import app.di.modules.ReminderRepositoryModule;
import app.di.provider.NetworkModule;
import app.setting.di.AuthUserEntryPoint;
import app.setting.di.SettingDatabaseModule;
import app.setting.di.SettingNetworkModule;
import app.community.di.CommunityModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Dagger reads the annotations on the nested classes, and this outer class only groups them. Fully
 * qualified names in the annotation lists keep apart classes that share a simple name. For
 * example, two LoginViewModelModule types (com.lannonex.base.ui.dialog and
 * com.lannonex.base.viewModel) and two UserProfileViewModelModule types are both listed.
 * NetworkModule is imported from app.di.provider, so the com.lannonex.base.di one must be written
 * out in full.
 */
public final class ComponentDefinitions {
  /**
   * The private constructor stops instances, since the class has no state or behaviour of its own.
   */
  private ComponentDefinitions() {}

  @Subcomponent
  @ViewScoped
  public abstract static class ViewSubcomponent implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewSubcomponentModule binds it to Hilt's
     * ViewWithFragmentComponentBuilder. That is the type view code receives through the entry
     * point on FragmentSubcomponent. The seed and build methods are inherited from that Hilt
     * interface, which is why the body is empty.
     */
    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewSubcomponentModule.class)
  @FragmentScoped
  public abstract static class FragmentSubcomponent implements com.lannonex.base.ui.dialog.authorization.AuthorizationDialogEntryPoint,
      com.talvalio.setting.ui.SettingFragment_GeneratedInjector,
      com.lannonex.base.view.dialog.report.WarmthReportDialogEntryPoint,
      com.lannonex.base.view.dialog.send.WarmthSendDialogEntryPoint,
      com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedFragmentEntryPoint,
      com.lannonex.talvalio.ui.enterInformation.FillTroubledFragmentEntryPoint,
      com.lannonex.talvalio.ui.login.LoginFragmentEntryPoint,
      com.talvalio.calendar.ui.CalendarFragmentEntryPoint,
      com.talvalio.community.CommunityFragmentEntryPoint,
      com.talvalio.community.CommunityV2FragmentEntryPoint,
      com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialogEntryPoint,
      WarmthChooseTopicFragmentInjector,
      ChooseTopicSearchFragmentEntryPoint,
      ChooseTopicTypeFragmentEntryPoint,
      WarmthContentListFragmentEntryPoint,
      WarmthGiveTopicAdviceFragmentEntryPoint,
      com.talvalio.community.ui.video.dialog.VideoCommentsDialogEntryPoint,
      com.talvalio.community.ui.warmth.CommunityExploreFragmentEntryPoint,
      com.talvalio.community.ui.warmth.WarmthFragmentEntryPoint,
      WarmthCategoryDetailEntryPoint,
      com.talvalio.home.ui.HomeFragmentEntryPoint,
      NewHomeV2FragmentInjector,
      com.talvalio.setting.ui.notifications.NotificationsFragmentEntryPoint,
      com.talvalio.setting.ui.periodSettings.PeriodSettingsFragmentEntryPoint,
      UserProfileFragmentInjector,
      com.lannonex.base.ui.dialog.LoginDialogEntryPoint,
      com.lannonex.base.ui.share.ShareDialog_GeneratedInjector,
      com.lannonex.base.view.web.WebFragmentInjector,
      com.lannonex.talvalio.ui.enterInformation.FillTypeFragmentEntryPoint,
      com.lannonex.talvalio.ui.login.LoginAccountFragmentEntryPoint,
      com.lannonex.talvalio.ui.login.LoginEmailCodeFragmentEntryPoint,
      com.talvalio.community.ui.category.CategoryArticleFragmentEntryPoint,
      com.talvalio.community.ui.insights.InsightsV2Fragment_GeneratedInjector,
      com.talvalio.community.ui.moment.CommunityMomentListFragment_GeneratedInjector,
      com.talvalio.community.ui.search.CommunitySearchContentAllFragment_GeneratedInjector,
      com.talvalio.community.ui.search.CommunitySearchFragment_GeneratedInjector,
      com.talvalio.community.ui.secret.SecretBoxFragmentInjector,
      com.talvalio.community.ui.topic.TopicListInSameCategoryFragmentInjector,
      com.talvalio.community.ui.user.UserProfilePagerFragmentEntryPoint,
      com.talvalio.community.ui.user.ui.main.MyAnonymousPostFragmentInjector,
      com.talvalio.community.ui.video.VideoPlayFragmentInjector,
      com.talvalio.community.ui.video.dialog.VideoCommentsFragmentEntryPoint,
      com.talvalio.community.ui.warmth.WarmthCategoryFragmentEntryPoint,
      com.talvalio.community.ui.warmth.detail.WarmthCommentsFragmentEntryPoint,
      com.talvalio.community.ui.warmth.participated.WarmthParticipatedFragmentInjector,
      com.talvalio.community.ui.warmth.posted.WarmthPostedFragmentInjector,
      com.talvalio.community.ui.warmth.release.NormalPostsFragmentInjector,
      com.talvalio.community.ui.warmth.release.VideoPostsFragmentInjector,
      com.talvalio.community.ui.warmth.release.WarmthChooseFriendFragmentInjector,
      com.talvalio.home.ui.HomePregnancyFragmentInjector,
      com.talvalio.home.ui.article.ArticleWebFragmentEntryPoint,
      com.talvalio.home.ui.record.CalculateWeightFragmentEntryPoint,
      com.talvalio.home.ui.record.PrePregnancyInfoFragmentEntryPoint,
      com.talvalio.home.ui.reminder.ReminderHomeFragment_GeneratedInjector,
      com.talvalio.home.ui.reminder.ReminderOptionEditFragment_GeneratedInjector,
      com.talvalio.im.ui.IMChatListFragmentInjector,
      com.talvalio.im.ui.chat.GroupJoinDialogFragmentInjector,
      com.talvalio.im.ui.chat.IMChatFragmentInjector,
      com.talvalio.im.ui.group.IMGroupChatFragment_GeneratedInjector,
      com.talvalio.setting.ui.account.AccountFragmentInjector,
      com.talvalio.setting.ui.email.EmailBindFragmentInjector,
      com.talvalio.setting.ui.language.SettingLanguageFragmentInjector,
      com.talvalio.setting.ui.menstrualPattern.MenstrualPatternDialogInjector,
      com.talvalio.setting.ui.notifications.NotificationsFragment2EntryPoint,
      com.talvalio.setting.ui.pregnancySettings.PregnancySettingsFragmentInjector,
      com.talvalio.setting.ui.user.UserProfileFragmentWithoutPostsInjector,
      com.talvalio.setting.ui.user.UserReportDialogEntryPoint,
      com.talvalio.setting.ui.user.avatarMedal.AvatarFrameDialogFragmentInjector,
      com.talvalio.setting.ui.user.avatarMedal.MedalFragmentInjector,
      com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryFragmentEntryPoint,
      com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionFragmentEntryPoint,
      com.talvalio.setting.ui.user.follow.FollowListFragmentInjector,
      com.talvalio.setting.ui.user.search.SearchUserFragmentInjector,
      com.talvalio.setting.ui.video.VideoAutoPlayFragmentInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentSubcomponentModule binds this builder to FragmentComponentBuilder, and
    // ActivitySubcomponent hands it out through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. The path is: AppComponent
    // builds the retained component, that builds the activity component, and that builds this one.
    // The fragment then casts the result to its injector interface and calls it. A fragment
    // component therefore cannot exist without an activity component above it.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
    }
  }

  /**
   * This view component hangs directly under ActivitySubcomponent, which lists
   * LightViewSubcomponentModule, for views that are not tied to a fragment. Its builder leaves
   * through ViewComponentManager.ViewComponentBuilderEntryPoint on the activity component. With no
   * fragment ancestor, fragment-scoped bindings cannot be resolved from here, unlike in
   * ViewSubcomponent. Like ViewSubcomponent, it has no modules and no injector interfaces of its
   * own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class LightViewSubcomponent implements ViewComponent,
      GeneratedComponent {
    /**
     * LightViewSubcomponentModule binds this builder to Hilt's ViewComponentBuilder, and it
     * inherits its seed and build methods from that interface.
     */
    @Subcomponent.Builder
    public interface LightViewSubcomponentBuilder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.talvalio.setting.ui.account.AccountViewModelModule.AccountViewModelBindingModule.class,
          com.talvalio.community.ui.topic.AllTopicViewModelModule.AllTopicViewModelBindsModule.class,
          com.talvalio.home.ui.analysis.AnalysisViewModelHiltModule.AnalysisViewModelBindsModule.class,
          com.talvalio.home.ui.article.ArticleViewModelHiltModule.ArticleViewModelBindsModule.class,
          com.lannonex.base.ui.dialog.authorization.AuthorizationViewModelModule.AuthorizationViewModelBindingModule.class,
          com.talvalio.setting.ui.user.avatarMedal.AvatarMedalViewModelModule.AvatarMedalViewModelBindingModule.class,
          com.talvalio.calendar.ui.CalendarViewModelModule.CalendarViewModelBindsModule.class,
          com.talvalio.community.ui.category.CategoryViewModelHiltModules.CategoryViewModelBindsModule.class,
          com.talvalio.community.ui.warmth.release.ChooseAtFriendViewModelModules.ChooseAtFriendBindingModule.class,
          com.talvalio.community.ui.topic.ChooseTopicListViewModelModule.ChooseTopicListViewModelBindsModule.class,
          com.talvalio.community.ui.topic.ChooseTopicSearchViewModelModule.ChooseTopicSearchBindingModule.class,
          com.talvalio.community.ui.topic.ChooseTopicTypeViewModelModule.ChooseTopicTypeBindingModule.class,
          com.talvalio.community.ui.topic.ChosenTopicModelModule.ChosenTopicModelBindingModule.class,
          com.talvalio.community.ui.warmth.CommunityExploreViewModelModule.CommunityExploreViewModelBinding.class,
          com.talvalio.community.ui.search.CommunityHotTopicsModelModule.BindsModule.class,
          com.talvalio.community.ui.moment.CommunityMomentListViewModel_HiltModules.BindsModule.class,
          com.talvalio.community.ui.search.CommunitySearchContentAllViewModelModule.BindsModule.class,
          com.talvalio.community.CommunityV2ViewModelModule.CommunityV2ViewModelBindsModule.class,
          com.talvalio.setting.ui.user.edit.city.EditLocationActViewModelModule.ViewModelBindingModule.class,
          com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryViewModelModule.ViewModelBindingModule.class,
          com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionViewModelModule.ViewModelBindingModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModelModule.EditProfileEditNameViewModelBindingModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileEditSignViewModelModule.EditProfileEditSignViewModelBindingModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileEditTalvalioIdViewModelModule.EditProfileEditTalvalioIdViewModelBindingModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileViewModelModule.EditProfileViewModelBindingModule.class,
          com.talvalio.setting.ui.email.EmailBindViewModelModule.EmailBindViewModelBindingModule.class,
          com.lannonex.base.viewModel.EmailFetchViewModelModule.BindsModule.class,
          com.lannonex.talvalio.ui.login.EmailLoginViewModelModule.EmailLoginViewModelBindsModule.class,
          com.talvalio.setting.ui.feedback.ExclusiveServiceModule.ExclusiveServiceBindsModule.class,
          com.lannonex.base.ui.viewModel.ExploreListViewModelModule.ExploreListViewModelBindsModule.class,
          com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedViewModelHiltModule.ViewModelBindsModule.class,
          com.lannonex.talvalio.ui.enterInformation.FillTroubledViewModelHiltModule.ViewModelBindsModule.class,
          com.talvalio.setting.ui.user.follow.FollowListViewModelModule.BindsModule.class,
          com.talvalio.im.ui.group.setting.GroupViewModelModule.GroupViewModelBindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.talvalio.home.ui.insights.HomeInsightsViewModelModules.BindsModule.class,
          com.talvalio.home.ui.HomePregnancyViewModelModule.ViewModelBindsModule.class,
          com.talvalio.home.ui.HomeViewModelHiltModule.HomeViewModelBindsModule.class,
          com.talvalio.community.ui.insights.InsightsViewModel_HiltModules.BindsModule.class,
          com.lannonex.base.ui.dialog.LoginViewModelModule.LoginViewModelBindingModule.class,
          com.lannonex.base.viewModel.LoginViewModelModule.BindsModule.class,
          MainActivityViewModuleHiltModules.ViewModelBindingModule.class,
          MedalViewModelModule.MedalViewModelBindingModule.class,
          com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModelModule.MenstrualPatternBindsModule.class,
          com.talvalio.community.ui.user.ui.main.MyAnonymousPostViewModelModule.ViewModelBindingModule.class,
          NormalPostsViewModel_HiltModules.BindsModule.class,
          com.lannonex.talvalio.ui.enterInformation.NotificationCheckViewModelHiltModule.ViewModelBindsModule.class,
          com.talvalio.setting.ui.notifications.NotificationsViewModelModule.NotificationsViewModelBindingModule.class,
          com.talvalio.setting.ui.pregnancySettings.PregnancySettingsViewModelModule.BindingModule.class,
          com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyViewModelModule.BindingModule.class,
          com.talvalio.im.ui.chat.settings.PrivateChatSettingViewModelModule.ViewModelBindsModule.class,
          com.talvalio.home.ui.prizeContest.PrizeContestViewModelModules.BindsModule.class,
          com.talvalio.home.ui.reminder.ReminderEditViewModel_HiltModules.ReminderEditViewModelBindsModule.class,
          com.talvalio.home.ui.reminder.ReminderViewModel_HiltModules.ReminderViewModelBindsModule.class,
          com.talvalio.setting.ui.user.search.SearchUserRecommendViewModel_HiltModules.BindsModule.class,
          com.talvalio.setting.ui.user.search.SearchUserViewModel_HiltModules.BindsModule.class,
          com.talvalio.community.ui.secret.SecretBoxViewModelModule.SecretBoxViewModelBindsModule.class,
          com.talvalio.setting.ui.user.edit.city.ui.SelectLocationViewModelModule.ViewModelBindingModule.class,
          com.talvalio.setting.ui.language.SettingLanguageModule.SettingLanguageBindsModule.class,
          com.talvalio.setting.ui.SettingViewModelHiltModules.BindsModule.class,
          com.lannonex.base.ui.share.conversation.ShareChatViewModelModule.ShareChatViewModelBindingModule.class,
          com.lannonex.base.ui.share.ShareDialogViewModelModule.ShareDialogViewModelBindingModule.class,
          com.lannonex.base.view.dialog.share.ShareViewModelModule.ShareViewModelBindingModule.class,
          com.talvalio.video.video_shortvideo.ui.ShortVideoViewModelModule.ShortVideoViewModelBindingModule.class,
          com.lannonex.talvalio.ui.start.StartViewModelModule.StartViewModelBindingModule.class,
          com.talvalio.home.ui.record.StateRecordV2ViewModelModule.StateRecordV2ViewModelBindingModule.class,
          com.talvalio.home.ui.record.StateRecordViewModelHiltModules.StateRecordViewModelBindsModule.class,
          com.talvalio.setting.ui.theme.ThemeViewModelModule.ThemeViewModelBindsModule.class,
          com.talvalio.community.ui.topic.TopicContentListHiltModule.TopicContentListBindingModule.class,
          com.talvalio.community.ui.topic.TopicListInSameCategoryViewModelModule.TopicListInSameCategoryViewModelBindsModule.class,
          com.talvalio.community.ui.insights.TopicListViewModel_HiltModules.BindsModule.class,
          com.talvalio.service.community.SubmitPostViewModelModule.SubmitPostViewModelBindingModule.class,
          com.talvalio.community.ui.user.UserProfilePostsHiltModule.UserProfilePostsBindingModule.class,
          com.talvalio.setting.ui.user.UserProfileViewModelModule.UserProfileViewModelBindingModule.class,
          com.talvalio.setting.ui.user.profile.UserProfileViewModelModule.BindsModule.class,
          com.talvalio.setting.ui.user.UserReportDialogViewModelModule.UserReportDialogViewModelBindsModule.class,
          com.talvalio.community.ui.video.dialog.VideoCommentsModelModule.VideoCommentsViewModelBinding.class,
          com.talvalio.community.ui.video.VideoPlayModelModule.ViewModelBindingModule.class,
          com.talvalio.community.ui.warmth.release.VideoPostsViewModelModule.VideoPostsViewModelBindsModule.class,
          com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModelModule.BindsModule.class,
          com.talvalio.community.ui.warmth.detail.WarmthCommentViewModelModule.WarmthCommentBindingModule.class,
          WarmthDetailFragmentViewModelModule.WarmthDetailBindingModule.class,
          com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialogHiltModules.WarmthFillInformationDialogBindsModule.class,
          com.talvalio.community.ui.warmth.WarmthFragmentModelModule.WarmthFragmentViewModelBinding.class,
          WarmthGiveTopicAdviceViewModelModule.WarmthGiveTopicAdviceBindingModule.class,
          com.talvalio.community.ui.warmth.messages.WarmthMessagesViewModelModule.WarmthMessagesBindingModule.class,
          com.lannonex.base.ui.viewModel.WarmthPagerActModelModule.WarmthPagerActModelBindsModule.class,
          com.talvalio.community.ui.warmth.WarmthPagerViewModelModule.WarmthPagerViewModelBinding.class,
          com.talvalio.community.ui.warmth.participated.WarmthParticipatedViewModelModule.WarmthParticipatedBindingModule.class,
          com.talvalio.community.ui.warmth.posted.WarmthPostedViewModelModules.WarmthPostedViewModelBindingModule.class,
          com.talvalio.community.ui.warmth.release.WarmthReleaseModelModule.WarmthReleaseModelBindsModule.class,
          com.talvalio.community.ui.warmth.release.WarmthReleaseV2ViewModelModules.WarmthReleaseV2BindingModule.class,
          com.lannonex.base.view.dialog.report.WarmthReportDialogViewModelModule.WarmthReportBindsModule.class,
          com.lannonex.base.view.dialog.send.WarmthSendViewModelModule.WarmthSendBindsModule.class,
          com.lannonex.base.view.web.WebViewModelModule.BindsModule.class,
          com.talvalio.home.ui.record.WeightViewModelModule.WeightViewModelBindingModule.class
      })
  @ViewModelScoped
  public abstract static class ViewModelSubcomponent implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelSubcomponentModule binds this builder to ViewModelComponentBuilder. Hilt's
    // ViewModel factory builds one subcomponent per ViewModel it creates. As a result, a
    // @ViewModelScoped binding is shared among the dependencies of one ViewModel but not across
    // ViewModels.
    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentSubcomponentModule.class,
          LightViewSubcomponentModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      })
  @ActivityScoped
  public abstract static class ActivitySubcomponent implements com.lannonex.base.ui.share.conversation.SelectGroupActivity_GeneratedInjector,
      com.talvalio.setting.ui.SettingActivity_GeneratedInjector,
      com.lannonex.base.ui.share.conversation.ShareFollowingActivity_GeneratedInjector,
      com.lannonex.base.ui.share.conversation.ShareFriendActivity_GeneratedInjector,
      com.lannonex.base.view.web.WebActivityInjector,
      MainActivity_GeneratedInjector,
      com.lannonex.talvalio.ui.enterInformation.FillActivityEntryPoint,
      com.lannonex.talvalio.ui.login.CreateAccountActivityEntryPoint,
      com.lannonex.talvalio.ui.login.LoginEmailActivityEntryPoint,
      com.lannonex.talvalio.ui.login.LoginEmailPasswordActivityEntryPoint,
      com.lannonex.talvalio.ui.login.SetAccountPasswordActivityEntryPoint,
      com.talvalio.calendar.ui.CalendarActivityEntryPoint,
      com.talvalio.community.ui.category.CategoryActivityEntryPoint,
      com.talvalio.community.ui.insights.TopicListActivity_GeneratedInjector,
      com.talvalio.community.ui.moment.CommunityMomentListActivity_GeneratedInjector,
      com.talvalio.community.ui.search.CommunitySearchActivity_GeneratedInjector,
      WarmthContentListActivityEntryPoint,
      com.talvalio.community.ui.user.MyAnonymousPostActivityEntryPoint,
      com.talvalio.community.ui.warmth.detail.WarmthDetailActivityEntryPoint,
      com.talvalio.community.ui.warmth.release.WarmthReleaseActivityInjector,
      com.talvalio.home.ui.analysis.AnalysisActivityEntryPoint,
      com.talvalio.home.ui.explore.ExploreActivityEntryPoint,
      com.talvalio.home.ui.insights.HomeInsightsActivityEntryPoint,
      com.talvalio.home.ui.prizeContest.PrizeContestActivityEntryPoint,
      com.talvalio.home.ui.record.AddSymptomsActivityEntryPoint,
      com.talvalio.home.ui.record.StateRecordActivityEntryPoint,
      com.talvalio.home.ui.record.StateRecordV2ActivityEntryPoint,
      com.talvalio.home.ui.record.WeightManagementActivityEntryPoint,
      com.talvalio.home.ui.reminder.HomeReminderActivity_GeneratedInjector,
      com.talvalio.im.ui.chat.settings.PrivateChatSettingsActivity_GeneratedInjector,
      com.talvalio.im.ui.group.IMGroupChatActivity_GeneratedInjector,
      com.talvalio.im.ui.group.list.MyGroupListActivity_GeneratedInjector,
      RemoveGroupMemberActivityInjector,
      com.talvalio.setting.ui.notifications.NotificationsActivityEntryPoint,
      com.talvalio.setting.ui.periodSettings.PeriodSettingsActivityEntryPoint,
      com.talvalio.setting.ui.theme.ThemeActivityEntryPoint,
      com.talvalio.setting.ui.user.SettingLightActivityEntryPoint,
      com.talvalio.setting.ui.user.UserInfoActivityEntryPoint,
      com.talvalio.setting.ui.user.UserMyInfoActivityEntryPoint,
      com.talvalio.setting.ui.user.edit.EditMyBioActivityEntryPoint,
      com.talvalio.setting.ui.user.edit.EditNameActivityEntryPoint,
      com.talvalio.setting.ui.user.edit.EditProfileActivityEntryPoint,
      com.talvalio.setting.ui.user.edit.EditTalvalioIdActivityEntryPoint,
      com.talvalio.setting.ui.user.edit.city.EditLocationActivityEntryPoint,
      com.lannonex.talvalio.ui.start.StartActivityInjector,
      com.talvalio.community.ui.secret.SecretBoxActivityInjector,
      com.talvalio.community.ui.topic.AllTopicActivityInjector,
      com.talvalio.community.ui.video.VideoPlayActivityInjector,
      com.talvalio.community.ui.warmth.messages.WarmthMessagesInjector,
      com.talvalio.community.ui.warmth.participated.WarmthParticipatedActivityInjector,
      com.talvalio.community.ui.warmth.posted.WarmthPostedActivityInjector,
      com.talvalio.community.ui.warmth.release.WarmthReleaseV2ActivityInjector,
      com.talvalio.home.ui.setting.MenstrualSettingInjector,
      com.talvalio.im.ui.chat.IMChatActivityInjector,
      com.talvalio.im.ui.group.setting.CreateGroupActivityInjector,
      com.talvalio.im.ui.group.setting.GroupMemberListActivityInjector,
      com.talvalio.im.ui.group.setting.GroupSettingsActivityInjector,
      com.talvalio.im.ui.group.setting.InviteGroupMemberActivityInjector,
      com.talvalio.setting.ui.feedback.ExclusiveServiceActivityInjector,
      com.talvalio.setting.ui.pregnancySettings.PregnancySettingsActivityInjector,
      com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyActivityInjector,
      com.talvalio.setting.ui.user.avatarMedal.MedalListActivityInjector,
      com.talvalio.setting.ui.user.follow.FollowActivityInjector,
      com.talvalio.setting.ui.user.profile.UserProfileActivityInjector,
      com.talvalio.setting.ui.user.search.SearchUserActivityInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivitySubcomponentModule binds this builder to ActivityComponentBuilder.
    // ActivityRetainedSubcomponent exposes it through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint, so an activity component is
    // always built from an existing retained component.
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {
    }
  }

  @AuthUserScope
  @Subcomponent(
      modules = {
          ReminderRepositoryModule.class,
          SettingDatabaseModule.class,
          com.lannonex.base.di.UserRelationModule.class,
          com.lannonex.base.di.UserScopeModule.class
      })
  public abstract static class AuthUserSubcomponent implements AuthUserComponent,
      com.lannonex.base.di.UserRelationEntryPoint,
      app.di.modules.AppEntryPoint,
      DiEntryPoint,
      AuthUserEntryPoint,
      GeneratedComponent {
    // AuthUserSubcomponentModule binds this builder to AuthUserComponent.Builder, so any
    // singleton-level code that injects AuthUserComponent.Builder can create a new
    // AuthUserSubcomponent. Whatever inputs it takes before build are declared on
    // AuthUserComponent.Builder, not here.
    @Subcomponent.Builder
    public interface AuthUserSubcomponentBuilder extends AuthUserComponent.Builder {
    }
  }

  @Subcomponent(
      modules = {
          ActivitySubcomponentModule.class,
          ViewModelSubcomponentModule.class,
          com.talvalio.setting.ui.account.AccountViewModelModule.AccountViewModelKeyModule.class,
          com.talvalio.community.ui.topic.AllTopicViewModelModule.AllTopicViewModelKeyModule.class,
          com.talvalio.home.ui.analysis.AnalysisViewModelHiltModule.AnalysisViewModelKeyModule.class,
          com.talvalio.home.ui.article.ArticleViewModelHiltModule.ArticleViewModelKeyModule.class,
          com.lannonex.base.ui.dialog.authorization.AuthorizationViewModelModule.AuthorizationViewModelKeyModule.class,
          com.talvalio.setting.ui.user.avatarMedal.AvatarMedalViewModelModule.AvatarMedalViewModelKeyModule.class,
          com.talvalio.calendar.ui.CalendarViewModelModule.CalendarViewModelKeyModule.class,
          com.talvalio.community.ui.category.CategoryViewModelHiltModules.CategoryViewModelKeySetModule.class,
          com.talvalio.community.ui.warmth.release.ChooseAtFriendViewModelModules.ChooseAtFriendKeyModule.class,
          com.talvalio.community.ui.topic.ChooseTopicListViewModelModule.ChooseTopicListViewModelKeyModule.class,
          com.talvalio.community.ui.topic.ChooseTopicSearchViewModelModule.ChooseTopicSearchKeyModule.class,
          com.talvalio.community.ui.topic.ChooseTopicTypeViewModelModule.ChooseTopicTypeKeyModule.class,
          com.talvalio.community.ui.topic.ChosenTopicModelModule.ChosenTopicModelKeyModule.class,
          com.talvalio.community.ui.warmth.CommunityExploreViewModelModule.CommunityExploreViewModelKeySetModule.class,
          com.talvalio.community.ui.search.CommunityHotTopicsModelModule.HotTopicsViewModelKeyModule.class,
          com.talvalio.community.ui.moment.CommunityMomentListViewModel_HiltModules.KeySetModule.class,
          com.talvalio.community.ui.search.CommunitySearchContentAllViewModelModule.ViewModelKeyModule.class,
          com.talvalio.community.CommunityV2ViewModelModule.CommunityV2ViewModelKeyModule.class,
          com.talvalio.setting.ui.user.edit.city.EditLocationActViewModelModule.ViewModelKeySetModule.class,
          com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryViewModelModule.ViewModelKeySetModule.class,
          com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionViewModelModule.ViewModelKeySetModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModelModule.EditProfileEditNameViewModelKeyModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileEditSignViewModelModule.EditProfileEditSignViewModelKeyModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileEditTalvalioIdViewModelModule.EditProfileEditTalvalioIdViewModelKeyModule.class,
          com.talvalio.setting.ui.user.edit.EditProfileViewModelModule.EditProfileViewModelKeyModule.class,
          com.talvalio.setting.ui.email.EmailBindViewModelModule.EmailBindViewModelKeyModule.class,
          com.lannonex.base.viewModel.EmailFetchViewModelModule.KeySetModule.class,
          com.lannonex.talvalio.ui.login.EmailLoginViewModelModule.EmailLoginViewModelKeySetModule.class,
          com.talvalio.setting.ui.feedback.ExclusiveServiceModule.ExclusiveServiceKeyModule.class,
          com.lannonex.base.ui.viewModel.ExploreListViewModelModule.ExploreListViewModelKeyModule.class,
          com.lannonex.talvalio.ui.enterInformation.FillPeriodStartedViewModelHiltModule.ViewModelKeySetModule.class,
          com.lannonex.talvalio.ui.enterInformation.FillTroubledViewModelHiltModule.ViewModelKeySetModule.class,
          com.talvalio.setting.ui.user.follow.FollowListViewModelModule.KeySetModule.class,
          com.talvalio.im.ui.group.setting.GroupViewModelModule.GroupViewModelKeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          com.talvalio.home.ui.insights.HomeInsightsViewModelModules.KeySetModule.class,
          com.talvalio.home.ui.HomePregnancyViewModelModule.ViewModelKeyModule.class,
          com.talvalio.home.ui.HomeViewModelHiltModule.HomeViewModelKeyModule.class,
          com.talvalio.community.ui.insights.InsightsViewModel_HiltModules.KeySetModule.class,
          com.lannonex.base.ui.dialog.LoginViewModelModule.LoginViewModelKeyModule.class,
          com.lannonex.base.viewModel.LoginViewModelModule.KeySetModule.class,
          MainActivityViewModuleHiltModules.KeySetModule.class,
          MedalViewModelModule.MedalViewModelKeyModule.class,
          com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModelModule.MenstrualPatternKeyModule.class,
          com.talvalio.community.ui.user.ui.main.MyAnonymousPostViewModelModule.KeySetModule.class,
          NormalPostsViewModel_HiltModules.KeyModule.class,
          com.lannonex.talvalio.ui.enterInformation.NotificationCheckViewModelHiltModule.ViewModelKeySetModule.class,
          com.talvalio.setting.ui.notifications.NotificationsViewModelModule.NotificationsViewModelKeyModule.class,
          com.talvalio.setting.ui.pregnancySettings.PregnancySettingsViewModelModule.KeySetModule.class,
          com.talvalio.setting.ui.privacyAndSafety.PrivacyAndSafetyViewModelModule.KeySetModule.class,
          com.talvalio.im.ui.chat.settings.PrivateChatSettingViewModelModule.ViewModelKeyModule.class,
          com.talvalio.home.ui.prizeContest.PrizeContestViewModelModules.KeySetModule.class,
          com.talvalio.home.ui.reminder.ReminderEditViewModel_HiltModules.ReminderEditViewModelKeyModule.class,
          com.talvalio.home.ui.reminder.ReminderViewModel_HiltModules.ReminderViewModelKeyModule.class,
          com.talvalio.setting.ui.user.search.SearchUserRecommendViewModel_HiltModules.KeyModule.class,
          com.talvalio.setting.ui.user.search.SearchUserViewModel_HiltModules.KeyModule.class,
          com.talvalio.community.ui.secret.SecretBoxViewModelModule.SecretBoxViewModelKeyModule.class,
          com.talvalio.setting.ui.user.edit.city.ui.SelectLocationViewModelModule.ViewModelKeySetModule.class,
          com.talvalio.setting.ui.language.SettingLanguageModule.SettingLanguageKeyModule.class,
          com.talvalio.setting.ui.SettingViewModelHiltModules.KeySetModule.class,
          com.lannonex.base.ui.share.conversation.ShareChatViewModelModule.ShareChatViewModelKeyModule.class,
          com.lannonex.base.ui.share.ShareDialogViewModelModule.ShareDialogViewModelKeyModule.class,
          com.lannonex.base.view.dialog.share.ShareViewModelModule.ShareViewModelKeyModule.class,
          com.talvalio.video.video_shortvideo.ui.ShortVideoViewModelModule.ShortVideoViewModelKeyModule.class,
          com.lannonex.talvalio.ui.start.StartViewModelModule.StartViewModelKeyModule.class,
          com.talvalio.home.ui.record.StateRecordV2ViewModelModule.StateRecordV2ViewModelKeyModule.class,
          com.talvalio.home.ui.record.StateRecordViewModelHiltModules.StateRecordViewModelKeyModule.class,
          com.talvalio.setting.ui.theme.ThemeViewModelModule.ThemeViewModelKeySetModule.class,
          com.talvalio.community.ui.topic.TopicContentListHiltModule.TopicContentListKeyModule.class,
          com.talvalio.community.ui.topic.TopicListInSameCategoryViewModelModule.TopicListInSameCategoryViewModelKeyModule.class,
          com.talvalio.community.ui.insights.TopicListViewModel_HiltModules.KeySetModule.class,
          com.talvalio.service.community.SubmitPostViewModelModule.SubmitPostViewModelKeyModule.class,
          com.talvalio.community.ui.user.UserProfilePostsHiltModule.UserProfilePostsKeyModule.class,
          com.talvalio.setting.ui.user.UserProfileViewModelModule.UserProfileViewModelKeyModule.class,
          com.talvalio.setting.ui.user.profile.UserProfileViewModelModule.KeySetModule.class,
          com.talvalio.setting.ui.user.UserReportDialogViewModelModule.UserReportDialogViewModelKeySetModule.class,
          com.talvalio.community.ui.video.dialog.VideoCommentsModelModule.VideoCommentsKeySetModule.class,
          com.talvalio.community.ui.video.VideoPlayModelModule.KeySetModule.class,
          com.talvalio.community.ui.warmth.release.VideoPostsViewModelModule.VideoPostsViewModelKeyModule.class,
          com.talvalio.community.ui.warmth.WarmthCategoryDetailViewModelModule.KeySetModule.class,
          com.talvalio.community.ui.warmth.detail.WarmthCommentViewModelModule.WarmthCommentKeySetModule.class,
          WarmthDetailFragmentViewModelModule.WarmthDetailKeySetModule.class,
          com.talvalio.community.dialog.fillInformation.WarmthFillInformationDialogHiltModules.WarmthFillInformationDialogKeySetModule.class,
          com.talvalio.community.ui.warmth.WarmthFragmentModelModule.WarmthFragmentKeySetModule.class,
          WarmthGiveTopicAdviceViewModelModule.WarmthGiveTopicAdviceKeyModule.class,
          com.talvalio.community.ui.warmth.messages.WarmthMessagesViewModelModule.WarmthMessagesKeyModule.class,
          com.lannonex.base.ui.viewModel.WarmthPagerActModelModule.WarmthPagerActModelKeyModule.class,
          com.talvalio.community.ui.warmth.WarmthPagerViewModelModule.WarmthPagerViewModelKeySetModule.class,
          com.talvalio.community.ui.warmth.participated.WarmthParticipatedViewModelModule.WarmthParticipatedKeyModule.class,
          com.talvalio.community.ui.warmth.posted.WarmthPostedViewModelModules.WarmthPostedViewModelKeyModule.class,
          com.talvalio.community.ui.warmth.release.WarmthReleaseModelModule.WarmthReleaseModelKeyModule.class,
          com.talvalio.community.ui.warmth.release.WarmthReleaseV2ViewModelModules.WarmthReleaseV2KeyModule.class,
          com.lannonex.base.view.dialog.report.WarmthReportDialogViewModelModule.WarmthReportKeyModule.class,
          com.lannonex.base.view.dialog.send.WarmthSendViewModelModule.WarmthSendKeyModule.class,
          com.lannonex.base.view.web.WebViewModelModule.KeySetModule.class,
          com.talvalio.home.ui.record.WeightViewModelModule.WeightViewModelKeyModule.class
      })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedSubcomponentModule binds this builder to ActivityRetainedComponentBuilder.
    // AppComponent hands it out through the ActivityRetainedComponentBuilderEntryPoint wrapper,
    // which is how a retained component is created from the singleton root before any activity
    // component can be built.
    @Subcomponent.Builder
    public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceSubcomponent implements com.talvalio.home.ui.reminder.ReminderHandleService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceSubcomponentModule binds this builder to ServiceComponentBuilder. AppComponent
     * returns it from ServiceComponentManager.ServiceComponentBuilderEntryPoint, and a service
     * seeds it with itself before calling build.
     */
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedSubcomponentModule.class,
          AuthUserSubcomponentModule.class,
          ServiceSubcomponentModule.class,
          NetworkModule.class,
          ApplicationContextModule.class,
          com.lannonex.base.di.BaseApiModule.class,
          com.lannonex.base.di.CommonRepositoryModule.class,
          CalendarModule.class,
          com.lannonex.base.di.CommonApiModule.class,
          CommunityModule.class,
          CoroutineModule.class,
          com.lannonex.base.di.LocalDatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          DatabaseModule.class,
          ApiModule.class,
          com.lannonex.base.di.NetworkModule.class,
          PregnancyWeekConfigModule.class,
          com.lannonex.base.di.PromotionModule.class,
          com.lannonex.base.di.PromotionApiModule.class,
          SettingNetworkModule.class,
          com.talvalio.service.community.SubmitPostApiModule.class,
          com.talvalio.setting.ui.theme.ThemeModule.class,
          com.lannonex.base.di.UserApiModule.class,
          VideoModule.class
      })
  @Singleton
  public abstract static class AppComponent implements ImRepository.RetrofitEntryPoint,
      FastRepository.RetrofitEntryPoint,
      UploadHelper.UploadConfigEntryPoint,
      com.lannonex.base.user.UserEntryPoint,
      UserRepository.UserRepositoryEntryPoint,
      AppInjectorEntryPoint,
      com.talvalio.home.ui.reminder.ReminderBroadcastReceiver_GeneratedInjector,
      com.talvalio.im.helper.ChatSettingEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(subcomponents = ViewSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewSubcomponentModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewSubcomponentBuilder(
        ViewSubcomponent.ViewSubcomponentBuilder builder);
  }

  /**
   * ActivitySubcomponent lists this module, so FragmentSubcomponent becomes a child of the
   * activity component and inherits every activity, retained and singleton binding.
   */
  @Module(subcomponents = FragmentSubcomponent.class)
  @DisableInstallInCheck
  public interface FragmentSubcomponentModule {
    /**
     * Hilt's fragment code can ask for the generic FragmentComponentBuilder and receive this
     * FragmentSubcomponent builder. Without this binding, the builder entry point on
     * ActivitySubcomponent would have nothing to return, and Dagger would reject the graph.
     */
    @Binds
    FragmentComponentBuilder bindFragmentSubcomponentBuilder(
        FragmentSubcomponent.FragmentSubcomponentBuilder builder);
  }

  /**
   * ActivitySubcomponent also lists this module, making LightViewSubcomponent a second child of
   * the activity component beside FragmentSubcomponent.
   */
  @Module(subcomponents = LightViewSubcomponent.class)
  @DisableInstallInCheck
  public interface LightViewSubcomponentModule {
    /**
     * This aliases LightViewSubcomponent's builder as ViewComponentBuilder, the type returned
     * through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivitySubcomponent.
     */
    @Binds
    ViewComponentBuilder bindLightViewSubcomponentBuilder(
        LightViewSubcomponent.LightViewSubcomponentBuilder builder);
  }

  /**
   * ActivityRetainedSubcomponent lists this module rather than ActivitySubcomponent. ViewModel
   * components therefore share the retained component's lifetime instead of a single activity
   * instance's.
   */
  @Module(subcomponents = ViewModelSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewModelSubcomponentModule {
    /**
     * This aliases the builder as ViewModelComponentBuilder. The binding lives in the retained
     * component and is visible to the activity and fragment components beneath it, where the
     * default ViewModel factories obtain it.
     */
    @Binds
    ViewModelComponentBuilder bindViewModelSubcomponentBuilder(
        ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
  }

  /**
   * ActivityRetainedSubcomponent lists this module, placing an ActivitySubcomponent per activity
   * instance below the retained component that outlasts those instances.
   */
  @Module(subcomponents = ActivitySubcomponent.class)
  @DisableInstallInCheck
  public interface ActivitySubcomponentModule {
    /**
     * This aliases the activity builder as ActivityComponentBuilder, the type returned by
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedSubcomponent.
     */
    @Binds
    ActivityComponentBuilder bindActivitySubcomponentBuilder(
        ActivitySubcomponent.ActivitySubcomponentBuilder builder);
  }

  /**
   * AppComponent lists this module, so AuthUserSubcomponent is a direct child of the singleton
   * root. It can use any singleton binding, while the retained branch cannot see into it.
   */
  @Module(subcomponents = AuthUserSubcomponent.class)
  @DisableInstallInCheck
  public interface AuthUserSubcomponentModule {
    /**
     * This aliases the builder as AuthUserComponent.Builder, so code depends on that interface
     * rather than on AuthUserSubcomponent. A singleton-level injection site for the builder
     * receives this subcomponent's builder.
     */
    @Binds
    AuthUserComponent.Builder bindAuthUserSubcomponentBuilder(
        AuthUserSubcomponent.AuthUserSubcomponentBuilder builder);
  }

  /**
   * AppComponent lists this module, making ActivityRetainedSubcomponent a child of the root; the
   * activity and ViewModel components then hang below it.
   */
  @Module(subcomponents = ActivityRetainedSubcomponent.class)
  @DisableInstallInCheck
  public interface ActivityRetainedSubcomponentModule {
    /**
     * This aliases the builder as ActivityRetainedComponentBuilder, the type AppComponent hands
     * out through the retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedSubcomponentBuilder(
        ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
  }

  /**
   * AppComponent lists this module, making ServiceSubcomponent a child of the root and a sibling
   * of both the retained branch and AuthUserSubcomponent.
   */
  @Module(subcomponents = ServiceSubcomponent.class)
  @DisableInstallInCheck
  public interface ServiceSubcomponentModule {
    /**
     * This aliases the builder as ServiceComponentBuilder, the type returned by
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on AppComponent.
     */
    @Binds
    ServiceComponentBuilder bindServiceSubcomponentBuilder(
        ServiceSubcomponent.ServiceSubcomponentBuilder builder);
  }
}
