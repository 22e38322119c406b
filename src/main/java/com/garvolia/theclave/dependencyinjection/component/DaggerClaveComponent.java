/*
 * Wires the app's object graph: initialize turns each MainModule factory into a provider, passing
 * in the providers of that factory's inputs, and then builds one members injector per screen type
 * from those providers. Each inject method hands its instance to the matching injector, which
 * pulls fresh values through the providers. DataManager, AudioEngine and TempoTapper are wrapped
 * in DoubleCheck, so each built component reuses one instance of each; every other provider calls
 * the module again on each get(). A component can only be created through Builder, which insists
 * on a MainModule.
 */
package com.garvolia.theclave.dependencyinjection.component;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.telephony.TelephonyManager;

import com.garvolia.theclave.ClaveActivity;
import com.garvolia.theclave.ClaveActivity_MembersInjector;
import com.garvolia.theclave.ClaveViewModel;
import com.garvolia.theclave.data.DataManager;
import com.garvolia.theclave.dependencyinjection.module.MainModule;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideAssetManagerFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideAudioEngineFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideClaveSettingsHelperFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideClaveViewModelFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideContextFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideDataManagerFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideDragGestureListenerFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideEnterTempoViewModelFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvidePatternListAdapterFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvidePatternListViewModelFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideTelephoneInterruptionHandlerFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideTelephonyManagerFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideTempoTapperFactory;
import com.garvolia.theclave.dependencyinjection.module.MainModule_ProvideTypefaceFactory;
import com.garvolia.theclave.patternlist.PatternListActivity;
import com.garvolia.theclave.patternlist.PatternListActivity_MembersInjector;
import com.garvolia.theclave.patternlist.PatternListAdapter;
import com.garvolia.theclave.patternlist.PatternListFragment;
import com.garvolia.theclave.patternlist.PatternListFragment_MembersInjector;
import com.garvolia.theclave.patternlist.PatternListViewModel;
import com.garvolia.theclave.phonecall.TelephoneInterruptionHandler;
import com.garvolia.theclave.tempo.drag.DragGestureListener;
import com.garvolia.theclave.tempo.enter.EnterTempoActivity;
import com.garvolia.theclave.tempo.enter.EnterTempoActivity_MembersInjector;
import com.garvolia.theclave.tempo.enter.EnterTempoViewModel;
import com.garvolia.theclave.util.ClaveSettingsHelper;
import com.dorradex.theclaveengine.AudioEngine;
import com.dorradex.theclaveengine.TempoTapper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ClaveComponent; all state is set once in initialize and is not changed afterwards, so
 * inject calls only read the fields.
 */
public final class DaggerClaveComponent implements ClaveComponent {
    /**
     * Members injectors, one per injectable screen type, each holding the providers for that
     * type's injected fields.
     */
    private MembersInjector<ClaveActivity> claveActivityMembersInjector;

    private MembersInjector<PatternListActivity> patternListActivityMembersInjector;

    private MembersInjector<PatternListFragment> patternListFragmentMembersInjector;

    private MembersInjector<EnterTempoActivity> enterTempoActivityMembersInjector;

    /**
     * Provider fields, filled in dependency order by initialize; a provider captured before its
     * field is assigned would be null.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ClaveSettingsHelper> provideClaveSettingsHelperProvider;

    private Provider<DataManager> provideDataManagerProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    /**
     * Scoped through DoubleCheck, so the settings helper, the ClaveViewModel provider and anything
     * else reading it share one engine per component.
     */
    private Provider<AudioEngine> provideAudioEngineProvider;

    private Provider<TempoTapper> provideTempoTapperProvider;

    private Provider<ClaveViewModel> provideClaveViewModelProvider;

    private Provider<TelephonyManager> provideTelephonyManagerProvider;

    private Provider<TelephoneInterruptionHandler> provideTelephoneInterruptionHandlerProvider;

    private Provider<Typeface> provideTypefaceProvider;

    private Provider<DragGestureListener> provideDragGestureListenerProvider;

    private Provider<PatternListAdapter> providePatternListAdapterProvider;

    private Provider<PatternListViewModel> providePatternListViewModelProvider;

    private Provider<EnterTempoViewModel> provideEnterTempoViewModelProvider;

    /**
     * Private, so Builder.build is the only way in; the assert is checked only when assertions are
     * enabled, and build never passes null anyway.
     */
    private DaggerClaveComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the current value of the provider fields it is
     * given, so a provider must be assigned before any line that uses it. Moving, for example, the
     * AudioEngine line below the settings helper line would hand that factory a null provider,
     * which the factory's assert catches only with assertions on; otherwise get() throws
     * NullPointerException.
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider = MainModule_ProvideContextFactory.create(builder.mainModule);
        // DoubleCheck.provider caches the first result of get(), so one DataManager is shared by
        // the settings helper, every view model, the drag listener and PatternListActivity.
        this.provideDataManagerProvider =
                DoubleCheck.provider(
                        MainModule_ProvideDataManagerFactory.create(
                                builder.mainModule, provideContextProvider));
        this.provideAssetManagerProvider = MainModule_ProvideAssetManagerFactory.create(builder.mainModule);
        this.provideAudioEngineProvider = DoubleCheck.provider(
                        MainModule_ProvideAudioEngineFactory.create(
                                builder.mainModule, provideAssetManagerProvider));
        // Not scoped: each get() calls the module again, though every call receives the same
        // cached DataManager and AudioEngine.
        this.provideClaveSettingsHelperProvider =
                MainModule_ProvideClaveSettingsHelperFactory.create(
                        builder.mainModule, provideDataManagerProvider, provideAudioEngineProvider);
        // Scoped as well; the factory needs only the module, so it can be placed anywhere before
        // the view model provider that uses it.
        this.provideTempoTapperProvider = DoubleCheck.provider(
                        MainModule_ProvideTempoTapperFactory.create(builder.mainModule));
        // No caching here, so each get() calls module.provideClaveViewModel again; the activity
        // injector and the interruption handler provider both pull from this provider, and whether
        // they end up with one shared view model depends only on that module method.
        this.provideClaveViewModelProvider =
                MainModule_ProvideClaveViewModelFactory.create(
                        builder.mainModule,
                        provideDataManagerProvider,
                        provideClaveSettingsHelperProvider,
                        provideAudioEngineProvider,
                        provideTempoTapperProvider);
        // Uses the same context provider as DataManager, but without caching, so each get() asks
        // the module anew.
        this.provideTelephonyManagerProvider =
                MainModule_ProvideTelephonyManagerFactory.create(
                        builder.mainModule, provideContextProvider);
        this.provideTelephoneInterruptionHandlerProvider =
                MainModule_ProvideTelephoneInterruptionHandlerFactory.create(
                        builder.mainModule, provideTelephonyManagerProvider, provideClaveViewModelProvider);
        // Typeface feeds both the ClaveActivity injector and the pattern list adapter; each get()
        // calls the module again.
        this.provideTypefaceProvider =
            MainModule_ProvideTypefaceFactory.create(builder.mainModule, provideContextProvider);
        this.provideDragGestureListenerProvider =
                MainModule_ProvideDragGestureListenerFactory.create(
                        builder.mainModule, provideDataManagerProvider);
        // Needs its four providers already assigned, which is why it follows the handler, typeface
        // and drag listener lines.
        this.claveActivityMembersInjector = ClaveActivity_MembersInjector
                .create(provideClaveViewModelProvider,
                        provideTelephoneInterruptionHandlerProvider,
                        provideTypefaceProvider,
                        provideDragGestureListenerProvider);
        this.patternListActivityMembersInjector = PatternListActivity_MembersInjector
                .create(provideDataManagerProvider, provideClaveSettingsHelperProvider);
        // The adapter and view model providers are built late because only the fragment injector
        // uses them; the view model factory pulls one adapter per get().
        this.providePatternListAdapterProvider = MainModule_ProvidePatternListAdapterFactory.create(builder.mainModule, provideTypefaceProvider);
        this.providePatternListViewModelProvider = MainModule_ProvidePatternListViewModelFactory.create(builder.mainModule, provideDataManagerProvider, providePatternListAdapterProvider);
        this.patternListFragmentMembersInjector = PatternListFragment_MembersInjector
                .create(providePatternListViewModelProvider);
        // Takes the shared DataManager and an unscoped settings helper, then feeds the
        // EnterTempoActivity injector on the next line.
        this.provideEnterTempoViewModelProvider = MainModule_ProvideEnterTempoViewModelFactory.create(builder.mainModule, provideDataManagerProvider, provideClaveSettingsHelperProvider);
        this.enterTempoActivityMembersInjector = EnterTempoActivity_MembersInjector.create(provideEnterTempoViewModelProvider);
    }

    /**
     * Each inject delegates to its injector; the instance must already exist, and its fields are
     * filled from the providers at call time.
     */
    @Override
    public void inject(ClaveActivity activity) {
        claveActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PatternListActivity patternList) {
        patternListActivityMembersInjector.injectMembers(patternList);
    }

    @Override
    public void inject(PatternListFragment patternList) {
        patternListFragmentMembersInjector.injectMembers(patternList);
    }

    @Override
    public void inject(EnterTempoActivity enterTempoActivity) {
        enterTempoActivityMembersInjector.injectMembers(enterTempoActivity);
    }

    /**
     * Collects the single required module before a component can be created.
     */
    public static final class Builder {
        private MainModule mainModule;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException when mainModule(...) was never called, e.g.
         * builder().build() alone, naming the missing module class.
         */
        public ClaveComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(
                        MainModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerClaveComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws on null, so a null module is rejected here rather than
         * at build; returns this for chaining.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }
    }
}
