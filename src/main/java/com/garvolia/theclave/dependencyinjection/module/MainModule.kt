/*
 * Builds the object graph from the one Android Context passed in at construction. Resources,
 * assets, the typeface and the telephony service are read from that context on each request. The
 * data manager, audio engine and tempo tapper are singletons within the component, so every
 * consumer shares them. View models and helpers are unscoped and rebuilt for each injection. They
 * all still reach the same data manager and audio engine, so state written through one screen is
 * seen by the others.
 */
package com.garvolia.theclave.dependencyinjection.module

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.telephony.TelephonyManager

import com.garvolia.theclave.ClaveViewModel
import com.garvolia.theclave.data.DataManager
import com.garvolia.theclave.data.SharedPreferencesDataManager
import com.garvolia.theclave.patternlist.PatternListAdapter
import com.garvolia.theclave.patternlist.PatternListViewModel
import com.garvolia.theclave.phonecall.TelephoneInterruptionHandler
import com.garvolia.theclave.tempo.drag.DragGestureListener
import com.garvolia.theclave.tempo.enter.EnterTempoViewModel
import com.garvolia.theclave.util.ClaveSettingsHelper
import com.garvolia.theclave.util.ClaveSettingsHelperImpl
import com.dorradex.theclaveengine.AudioEngine
import com.dorradex.theclaveengine.ClaveAudioEngine
import com.dorradex.theclaveengine.TempoTapHandler
import com.dorradex.theclaveengine.TempoTapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MainModule(val context: Context) {
    /**
     * The font is loaded from the assets folder by name. The two sound names are passed to the
     * audio engine together with the asset manager.
     */
    companion object {
        const val FONT_FILENAME = "theClave-Regular.otf"
        const val PREFERENCES = "theClavePreferences"
        const val CLAVE_SOUND_FILENAME = "clavemono.caf"
        const val CLICK_SOUND_FILENAME = "cowbellmono.caf"
    }

    @Provides
    fun provideContext(): Context {
        return context
    }

    @Provides
    fun provideResources(): Resources {
        return context.resources
    }

    @Provides
    fun provideAssetManager(): AssetManager {
        return context.assets
    }

    @Provides
    @Singleton
    fun provideDataManager(context: Context): DataManager {
        // The preferences file is opened in private mode, so only this app can read it. Because
        // the provider is a singleton, every DataManager injection wraps the same preferences
        // object.
        return SharedPreferencesDataManager(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
    }

    /**
     * This provider is unscoped, so each request gets a new view model. Its data manager, audio
     * engine and tapper are still the shared singletons.
     */
    @Provides
    fun provideClaveViewModel(dataManager: DataManager, claveSettingsHelper: ClaveSettingsHelper,
                              audioEngine: AudioEngine, tempoTapper: TempoTapper): ClaveViewModel {
        return ClaveViewModel(dataManager, claveSettingsHelper, audioEngine, tempoTapper)
    }

    @Provides
    fun provideClaveSettingsHelper(dataManager: DataManager, audioEngine: AudioEngine): ClaveSettingsHelper {
        return ClaveSettingsHelperImpl(dataManager, audioEngine)
    }

    @Provides
    @Singleton
    fun provideAudioEngine(assetManager: AssetManager): AudioEngine {
        // The engine is created and given its sound names in one step. The singleton scope means
        // this init runs once per component, on the first request.
        return ClaveAudioEngine(ClaveAudioEngine.AudioTrackConfigImpl()).apply {
            init(assetManager, CLAVE_SOUND_FILENAME, CLICK_SOUND_FILENAME)
        }
    }

    @Provides
    @Singleton
    fun provideTempoTapper(): TempoTapper {
        // Every consumer that asks for a TempoTapper gets this same instance.
        return TempoTapHandler()
    }

    @Provides
    fun providePatternListViewModel(dataManager: DataManager, patternListAdapter: PatternListAdapter): PatternListViewModel {
        return PatternListViewModel(dataManager, patternListAdapter)
    }

    @Provides
    fun providePatternListAdapter(typeface: Typeface): PatternListAdapter {
        return PatternListAdapter(typeface)
    }

    @Provides
    fun provideTypeface(context: Context) = Typeface.createFromAsset(context.assets, FONT_FILENAME)

    @Provides
    fun provideTelephonyManager(context: Context): TelephonyManager {
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @Provides
    fun provideTelephoneInterruptionHandler(telephonyManager: TelephonyManager,
                                            claveViewModel: ClaveViewModel): TelephoneInterruptionHandler {
        // The handler receives a fresh ClaveViewModel, separate from any other injected one,
        // because that provider is unscoped.
        return TelephoneInterruptionHandler(telephonyManager, claveViewModel)
    }

    @Provides
    fun provideDragGestureListener(dataManager: DataManager): DragGestureListener {
        return DragGestureListener(dataManager)
    }

    @Provides
    fun provideEnterTempoViewModel(dataManager: DataManager, claveSettingsHelper: ClaveSettingsHelper): EnterTempoViewModel {
        return EnterTempoViewModel(dataManager, claveSettingsHelper)
    }
}
