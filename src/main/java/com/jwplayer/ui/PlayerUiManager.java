/*
 * Builds the player's UI view models from a shared ComponentSet of models and the player services
 * passed to the constructor, and registers each under a UiGroup key in componentsByGroup. The
 * build runs on the main thread, either at once or through the main Handler. applyConfig later
 * hands a PlayerConfig to every registered component whose group is not excluded. Some view models
 * receive callback objects that look up the casting, settings and chapters components in the map
 * only when called, so those components can be registered after the view models that depend on
 * them.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.AdEventListener;
import com.jwplayer.bridge.PlayerApiAndState;
import com.jwplayer.bridge.PlayerApiHolder;
import com.jwplayer.bridge.QualityController;
import com.jwplayer.bridge.SubtitlesController;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.thumbnails.ThumbnailCache;
import com.jwplayer.ui.common.ExcludedGroups;
import com.jwplayer.ui.captions.CaptionsManager;
import com.jwplayer.ui.controls.AdBreakViewModel;
import com.jwplayer.ui.controls.AdCountdownViewModel;
import com.jwplayer.ui.controls.AudioTrackMenu;
import com.jwplayer.ui.controls.AutoHideViewModel;
import com.jwplayer.ui.controls.CastMenu;
import com.jwplayer.ui.controls.CaptionsMenu;
import com.jwplayer.ui.controls.ChaptersViewModelImpl;
import com.jwplayer.ui.controls.ControlsListenerBase;
import com.jwplayer.ui.controls.ControlsViewModel;
import com.jwplayer.ui.controls.ErrorViewModel;
import com.jwplayer.ui.controls.LogoViewModel;
import com.jwplayer.ui.controls.NextUpViewModel;
import com.jwplayer.ui.controls.PlaybackRateViewModel;
import com.jwplayer.ui.controls.PlayerControlsViewModel;
import com.jwplayer.ui.controls.PlayerStateViewModel;
import com.jwplayer.ui.controls.PlaylistViewModel;
import com.jwplayer.ui.controls.QualityMenuViewModel;
import com.jwplayer.ui.controls.SettingsMenuViewModel;
import com.jwplayer.ui.state.CastState;
import com.jwplayer.ui.state.UiStateTracker;
import com.longtailvideo.jwplayer.core.api.PlayerCore;
import com.longtailvideo.jwplayer.webbridge.LicenseBridge;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher;
import com.longtailvideo.jwplayer.adevents.ComponentSet;
import com.longtailvideo.jwplayer.events.source.EventSourceHolder;
import com.longtailvideo.jwplayer.player.PlayerManager;
import com.longtailvideo.jwplayer.related.RelatedController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PlayerUiManager {
    /**
     * Holds one component per UiGroup, filled only by buildComponents. A later put for the same
     * group would replace the earlier entry. applyConfig and the callback objects read this map,
     * so a group that was never registered simply reads as null.
     */
    public final HashMap<UiGroup, ControlsListenerBase> componentsByGroup = new HashMap<>();
    public final PlayerCore playerCore;
    public final UiStateTracker uiSettings;
    public final ComponentSet models;
    public final WebPlayerBridge viewContext;
    public final AdAndPlaylistListener eventDispatcher;
    public final PlayerManager player;
    /**
     * Used both to defer buildComponents when construction happens off the main thread and to post
     * settings-menu and casting actions so they run on the main thread.
     */
    public final Handler mainHandler;
    public final UiVisibilityController uiEvents;
    /**
     * List supplied by the caller. buildComponents appends only the control bar view model to it.
     */
    public final ArrayList components;
    public final QualityController resourceProvider;
    public final SessionManager castSessionManager;
    public final PlayerApiAndState audioTrackProvider;
    public final ThumbnailCache castConfig;
    public final PluginEventDispatcher playbackState;
    public final CaptionsManager themeProvider;
    public final EventSourceHolder eventSource;
    public final SubtitlesController settingsProvider;
    public final MediaRouter mediaRouter;
    public final PlayerApiHolder adsProvider;
    public final AdEventListener adsSettings;
    public final LicenseBridge castingState;
    public final RelatedController screenModel;
    // UI event tracking state, reset by ApiPlayerImpl.configure before a new config is applied.
    public final UiEventsModel uiEventsModel = new UiEventsModel();

    /**
     * Every field is assigned before the build starts, because buildComponents reads these fields.
     * Running the build any earlier would pass nulls into the view models.
     */
    public PlayerUiManager(PlayerCore playerCore, UiStateTracker uiSettings, ComponentSet models, WebPlayerBridge viewContext, AdAndPlaylistListener handler, Handler mainHandler, UiVisibilityController uiEvents, ArrayList components, ThumbnailCache castConfig, MediaRouter mediaRouter, SessionManager castSessionManager, PluginEventDispatcher playbackState, CaptionsManager themeProvider, PlayerManager player, QualityController resourceProvider, PlayerApiAndState audioTrackProvider, EventSourceHolder eventSource, SubtitlesController settingsProvider, RelatedController screenModel, PlayerApiHolder adsProvider, AdEventListener adsSettings, LicenseBridge castingState) {
        this.playerCore = playerCore;
        this.uiSettings = uiSettings;
        this.models = models;
        this.viewContext = viewContext;
        this.eventDispatcher = handler;
        this.player = player;
        this.mainHandler = mainHandler;
        this.uiEvents = uiEvents;
        this.components = components;
        this.castConfig = castConfig;
        this.mediaRouter = mediaRouter;
        this.castSessionManager = castSessionManager;
        this.playbackState = playbackState;
        this.themeProvider = themeProvider;
        this.resourceProvider = resourceProvider;
        this.audioTrackProvider = audioTrackProvider;
        this.eventSource = eventSource;
        this.settingsProvider = settingsProvider;
        this.screenModel = screenModel;
        this.adsProvider = adsProvider;
        this.adsSettings = adsSettings;
        this.castingState = castingState;

        // Components are built on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.buildComponents();
        } else {
            mainHandler.post(this::buildComponents);
        }

    }

    public final void buildComponents() {
        ComponentSet models = this.models;
        HashMap<UiGroup, ControlsListenerBase> componentsByGroup = this.componentsByGroup;
        // Components are found by their group key, not by class. Here the ad break model sits
        // under PLAYER_CONTROLS_CONTAINER, and later the auto-hide model sits under SIDE_SEEK.
        AdBreakViewModel adBreakViewModel = new AdBreakViewModel(models.qualityModel, this.eventSource, models.playerModel, models.controlsModel, models.adModel);
        componentsByGroup.put(UiGroup.PLAYER_CONTROLS_CONTAINER, adBreakViewModel);

        NextUpViewModel nextUpViewModel = new NextUpViewModel(models.qualityModel, models.playerModel, models.viewModel, models.metadataModel, models.controlsModel, this.player, this.screenModel, this.eventDispatcher, models.adModel);
        componentsByGroup.put(UiGroup.NEXT_UP, nextUpViewModel);

        AutoHideViewModel autoHideViewModel = new AutoHideViewModel(this.eventDispatcher, this.uiEvents, models.qualityModel);
        componentsByGroup.put(UiGroup.SIDE_SEEK, autoHideViewModel);

        LogoViewModel logoViewModel = new LogoViewModel(this.uiSettings, this.uiEvents, this.uiEvents, models.qualityModel, models.controlsModel, this.viewContext.playerModel);
        componentsByGroup.put(UiGroup.LOGO_VIEW, logoViewModel);

        ErrorViewModel errorViewModel = new ErrorViewModel(models.eventModel, models.qualityModel, models.adModel, models.playerModel);
        componentsByGroup.put(UiGroup.ERROR, errorViewModel);

        PlayerStateViewModel playerStateViewModel = new PlayerStateViewModel(this.viewContext, models.adModel, models.playerModel, models.eventModel, models.qualityModel, models.controlsModel, models.stateModel, models.setupModel);
        componentsByGroup.put(UiGroup.OVERLAY, playerStateViewModel);

        // CASTING_MENU is not registered until near the end of this method, so every callback
        // looks it up at call time. Before registration, the getters return a new, unconnected
        // LiveData holding false, DISCONNECTED or an empty string, and an observer of that object
        // never sees later cast updates.
        CastingCallbacks castingCallbacks = new CastingCallbacks() {
            @Override
            public void requestCasting() {
                ControlsListenerBase castingMenu = componentsByGroup.get(UiGroup.CASTING_MENU);
                // The looked-up component is handed to the main handler with code 0, so the work
                // runs later on the main thread rather than inside this call.
                mainHandler.post(new x1.c(castingMenu, 0));
            }

            @Override
            public MutableLiveData connectedState() {
                CastMenu castingMenu = (CastMenu) componentsByGroup.get(UiGroup.CASTING_MENU);
                return castingMenu != null ? castingMenu.castAvailable : new MutableLiveData<>(false);
            }

            @Override
            public MutableLiveData castingStateLiveData() {
                CastMenu castingMenu = (CastMenu) componentsByGroup.get(UiGroup.CASTING_MENU);
                return castingMenu != null ? castingMenu.connectionState : new MutableLiveData<>(CastState.DISCONNECTED);
            }

            @Override
            public MutableLiveData deviceNameLiveData() {
                CastMenu castingMenu = (CastMenu) componentsByGroup.get(UiGroup.CASTING_MENU);
                return castingMenu != null ? castingMenu.deviceName : new MutableLiveData<>("");
            }

            @Override
            public void disconnectCasting() {
                CastMenu castingMenu = (CastMenu) componentsByGroup.get(UiGroup.CASTING_MENU);
                // If the cast menu is missing, or its router or session manager is null,
                // disconnecting does nothing and the LiveData values stay as they were.
                if (castingMenu != null) {
                    MediaRouter router = castingMenu.mediaRouter;
                    if (router != null && castingMenu.sessionManager != null) {
                        // The route is unselected first, then the exposed state is reset to
                        // DISCONNECTED with no device name and the menu is disabled.
                        // LiveData.setValue must run on the main thread, so this callback has to
                        // be invoked there.
                        router.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
                        castingMenu.connectionState.setValue(CastState.DISCONNECTED);
                        castingMenu.deviceName.setValue(null);
                        castingMenu.setEnabled(false);
                    }
                }
            }
        };

        // The controls view model reaches the cast menu only through castingCallbacks, because the
        // cast menu is constructed further down.
        ControlsViewModel controlsViewModel = new ControlsViewModel(this.uiSettings, this.viewContext, this.eventDispatcher, this.player, models.eventModel, models.qualityModel, models.adModel, models.playerModel, models.viewModel, models.controlsModel, models.stateModel, models.setupModel, this.uiEvents, this.uiEvents, this.viewContext.playerModel, castingCallbacks);
        componentsByGroup.put(UiGroup.CENTER_CONTROLS, controlsViewModel);

        ArrayList listeners = new ArrayList();
        listeners.add(nextUpViewModel);

        // The three settings submenus and the playback-rate model are built before the settings
        // menu model, which takes them directly as constructor arguments.
        CaptionsMenu captionsMenu = new CaptionsMenu(models.cacheModel, models.playerModel, models.qualityModel, this.uiEvents, this.settingsProvider);
        componentsByGroup.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, captionsMenu);

        QualityMenuViewModel qualityMenuViewModel = new QualityMenuViewModel(this.playerCore, models.castModel, models.playerModel, models.qualityModel, this.uiEvents, this.resourceProvider);
        componentsByGroup.put(UiGroup.SETTINGS_QUALITY_SUBMENU, qualityMenuViewModel);

        AudioTrackMenu audioTrackMenu = new AudioTrackMenu(models.mediaModel, models.playerModel, models.qualityModel, this.uiEvents, this.audioTrackProvider);
        componentsByGroup.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, audioTrackMenu);

        PlaybackRateViewModel playbackRateViewModel = new PlaybackRateViewModel(this.viewContext, this.eventDispatcher, models.adModel, models.playerModel, models.viewModel, models.qualityModel, this.uiEvents);
        componentsByGroup.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, playbackRateViewModel);

        ArrayList settingsListeners = new ArrayList();
        settingsListeners.add(controlsViewModel);

        // settingsListeners, which holds the controls view model, and the four submenu models are
        // handed to this constructor, so those models must already exist here.
        com.jwplayer.ui.controls.l settingsMenuViewModel = new com.jwplayer.ui.controls.l(models.qualityModel, models.playerModel, models.stateModel, qualityMenuViewModel, captionsMenu, audioTrackMenu, playbackRateViewModel, this.mainHandler, this.eventDispatcher, this.viewContext.playerModel, settingsListeners, this.uiEvents);
        componentsByGroup.put(UiGroup.SETTINGS_MENU, settingsMenuViewModel);

        // SETTINGS_MENU is registered by this point, but lookups still happen per call.
        // setVisible, show and hide only post work to the main handler, so isVisible, which reads
        // enabled directly, does not reflect a posted change that has not yet run.
        SettingsMenuCallbacks settingsMenuCallbacks = new SettingsMenuCallbacks() {
            @Override
            public boolean isVisible() {
                ControlsListenerBase settingsMenu = componentsByGroup.get(UiGroup.SETTINGS_MENU);
                if (settingsMenu != null) {
                    // The enabled LiveData can hold null before it is first set. Both a null value
                    // and a missing component are reported as not visible.
                    Boolean visibilityValue = settingsMenu.enabled.getValue();
                    if (visibilityValue != null) {
                        return visibilityValue;
                    }
                }
                return false;
            }

            @Override
            public void setVisible(boolean visible) {
                ControlsListenerBase settingsMenu = componentsByGroup.get(UiGroup.SETTINGS_MENU);
                // The requested visibility is posted to the main handler together with the
                // component, so the change takes effect later on the main thread.
                mainHandler.post(new x1.d(settingsMenu, visible));
            }

            @Override
            public void show() {
                ControlsListenerBase settingsMenu = componentsByGroup.get(UiGroup.SETTINGS_MENU);
                mainHandler.post(new x1.c(settingsMenu, 1));
            }

            @Override
            public void hide() {
                ControlsListenerBase settingsMenu = componentsByGroup.get(UiGroup.SETTINGS_MENU);
                mainHandler.post(new x1.c(settingsMenu, 2));
            }
        };

        // Built from this manager and passed only to the control bar view model below.
        x1.b menuToLegacyListener = new x1.b(this);
        ChaptersViewModelImpl chaptersViewModelImpl = new ChaptersViewModelImpl(models.qualityModel, models.stateModel, this.themeProvider, this.castConfig, this.eventDispatcher);

        // CHAPTERS is registered just after these callbacks are created. Each method therefore
        // resolves it per call, and when it is absent it returns an empty LiveData, an empty
        // title, false, or does nothing for refreshChapters.
        ChaptersCallbacks chaptersCallbacks = new ChaptersCallbacks() {
            @Override
            public LiveData<List<VttCue>> cuesLiveData() {
                ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (componentsByGroup.containsKey(UiGroup.CHAPTERS) ? componentsByGroup.get(UiGroup.CHAPTERS) : null);
                return chaptersViewModel != null ? chaptersViewModel.V() : new MutableLiveData<>();
            }

            @Override
            public LiveData<String> chapterTitleLiveData() {
                ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (componentsByGroup.containsKey(UiGroup.CHAPTERS) ? componentsByGroup.get(UiGroup.CHAPTERS) : null);
                return chaptersViewModel != null ? chaptersViewModel.c() : new MutableLiveData<>("");
            }

            @Override
            public LiveData<Boolean> chapterVisibilityLiveData() {
                ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (componentsByGroup.containsKey(UiGroup.CHAPTERS) ? componentsByGroup.get(UiGroup.CHAPTERS) : null);
                return chaptersViewModel != null ? chaptersViewModel.d() : new MutableLiveData<>(false);
            }

            @Override
            public void refreshChapters() {
                ChaptersViewModel chaptersViewModel = (ChaptersViewModel) (componentsByGroup.containsKey(UiGroup.CHAPTERS) ? componentsByGroup.get(UiGroup.CHAPTERS) : null);
                if (chaptersViewModel != null) {
                    chaptersViewModel.A();
                }

            }
        };
        componentsByGroup.put(UiGroup.CHAPTERS, chaptersViewModelImpl);

        // The control bar model receives the settings menu model directly and reaches the settings
        // and chapters components through their callback objects. It must exist before the
        // playlist and cast listener lists below are built.
        PlayerControlsViewModel playerControls = new PlayerControlsViewModel(this.mainHandler, this.uiSettings, this.viewContext, this.eventDispatcher, this.screenModel, models.eventModel, models.adModel, models.playerModel, models.logModel, models.stateModel, models.viewModel, models.cacheModel, models.captionModel, models.qualityModel, this.eventSource, models.controlsModel, menuToLegacyListener, settingsMenuCallbacks, settingsMenuViewModel, this.uiEvents, this.uiEvents, this.castConfig, this.playbackState, this.viewContext.playerModel, chaptersCallbacks, this.settingsProvider);
        // Only this view model is exposed through the caller's components list. The others are
        // reachable only through componentsByGroup.
        this.components.add(playerControls);
        componentsByGroup.put(UiGroup.CONTROLBAR, playerControls);

        // Listener lists are filled from models already constructed above, so moving these lines
        // earlier would put nulls into the lists.
        ArrayList playlistListeners = new ArrayList();
        playlistListeners.add(playerControls);
        playlistListeners.add(controlsViewModel);
        playlistListeners.add(nextUpViewModel);

        PlaylistViewModel playlistViewModel = new PlaylistViewModel(this.playerCore, models.qualityModel, models.playerModel, models.metadataModel, models.adModel, models.stateModel, this.viewContext, this.player, this.viewContext.playerModel, playlistListeners, this.screenModel, this.eventDispatcher);
        componentsByGroup.put(UiGroup.PLAYLIST, playlistViewModel);

        ArrayList castListeners = new ArrayList();
        castListeners.add(playerControls);
        castListeners.add(controlsViewModel);

        // Registering the cast menu here is what makes the casting callbacks stop returning their
        // fallback LiveData.
        CastMenu castMenuComponent = new CastMenu(models.qualityModel, this.eventDispatcher, this.viewContext.playerModel, castListeners, this.uiEvents, this.mediaRouter, this.castSessionManager, models.adModel, this.castingState);
        componentsByGroup.put(UiGroup.CASTING_MENU, castMenuComponent);

        // This is the last registration. After this line every group put above resolves in the
        // map.
        AdCountdownViewModel adCountdownViewModel = new AdCountdownViewModel(this.playerCore, models.qualityModel, models.controlsModel, models.stateModel, models.qualityModel, this.adsProvider, this.adsSettings, this.viewContext, this.uiEvents);
        componentsByGroup.put(UiGroup.ADS_CONTROL, adCountdownViewModel);
    }

    /**
     * Walks UiGroup.values() in enum declaration order, not build order. It skips any group in
     * ExcludedGroups.groups and any group with no registered component, and calls attach(config)
     * once on each remaining component. For example, if the build is still queued on the handler,
     * every lookup returns null and no component receives the config.
     */
    public final void applyConfig(PlayerConfig config) {

        for (UiGroup group : UiGroup.values()) {
            if (!ExcludedGroups.groups.contains(group)) {
                ControlsListenerBase component = this.componentsByGroup.get(group);
                if (component != null) {
                    component.attach(config);
                }
            }
        }

    }


    /**
     * Implemented inside buildComponents by an anonymous class that resolves the cast menu by
     * group on each call.
     */
    public interface CastingCallbacks {
        void requestCasting();
        MutableLiveData connectedState();
        MutableLiveData castingStateLiveData();
        MutableLiveData deviceNameLiveData();
        void disconnectCasting();
    }

    /**
     * Declares no methods.
     */
    public interface UiMarker {
    }

    /**
     * Implemented inside buildComponents. The three setters post to the main handler, while
     * isVisible reads the settings menu's enabled value directly.
     */
    public interface SettingsMenuCallbacks {
        boolean isVisible();
        void setVisible(boolean visible);
        void show();
        void hide();
    }

    /**
     * Implemented inside buildComponents with per-call lookups of the CHAPTERS entry, falling back
     * to empty LiveData values when it is absent.
     */
    public interface ChaptersCallbacks {
        LiveData<List<VttCue>> cuesLiveData();
        LiveData<String> chapterTitleLiveData();
        LiveData<Boolean> chapterVisibilityLiveData();
        void refreshChapters();
    }
}
