/*
 * Plays a playlist of streamed tracks through one shared static MediaPlayer and keeps a
 * media-style notification, a MediaSession and views held by MusicPlayerKC in step with it.
 * onStartCommand loads the list and index from shared preferences, requests audio focus, builds
 * the session and player on the first start only, and forwards notification actions to
 * transportControls, which reach the session callback. Track changes go through playNext,
 * playPrevious, the PlayNewAudio receiver and onCompletion, where Splash flags decide whether to
 * loop, advance, step back or stop. While playing, updateProgress runs a one-second tick on the
 * main thread that writes a tracking row to the local database. Each completion then uploads the
 * stored rows and deletes those the server accepts.
 */
package com.belsalix.app.Audio;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsalix.app.Activity.Splash;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.AudioTracking;
import com.belsalix.app.Model.MusicPlayingModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service implements the player, focus, seek bar and touch callbacks itself, so preparePlayer
 * and onCreate pass this as the listener; several of these callbacks have empty bodies.
 */
public class MediaPlayerService extends Service
        implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        AudioManager.OnAudioFocusChangeListener,
        SeekBar.OnSeekBarChangeListener,
        View.OnTouchListener {
    // Action constants for external broadcasts
    public static final String ACTION_PLAY = "com.belsalix.app.ACTION_PLAY";
    public static final String ACTION_PAUSE = "com.belsalix.app.ACTION_PAUSE";
    public static final String ACTION_PREVIOUS = "com.belsalix.app.ACTION_PREVIOUS";
    public static final String ACTION_NEXT = "com.belsalix.app.ACTION_NEXT";
    public static final String ACTION_STOP = "com.belsalix.app.ACTION_STOP";
    public static final String ACTION_CLOSE = "com.belsalix.app.ACTION_CLOSE";
    /**
     * One player is shared by every static helper. It is null until preparePlayer first runs, and
     * again after an audio-focus loss or onDestroy releases it.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Recreated on each tick; only formatTime is called on it here.
     */
    public static Utilities utilities;
    /**
     * Main-looper handler set in onCreate. It carries only the progress tick, which is why callers
     * clear it with removeCallbacksAndMessages(null) rather than removing one runnable.
     */
    public static Handler handler;
    /**
     * Position of currentAudio in audioList; -1 means no valid selection. onStartCommand and the
     * PlayNewAudio receiver stop the service when the stored value is -1 or past the end of the
     * list.
     */
    public static int audioIndex = -1;
    // Service state flags and variables
    public static MusicPlayingModel currentAudio;
    /**
     * Row count last returned by hasAudioTracks during a tick; zero forces an insert.
     */
    public static int recordCount;
    // References to media components and state flags
    public static DatabaseHelper databaseHelper;
    /**
     * Built once in initMediaSession. Its token is attached to the notification's MediaStyle, so
     * updateNotification needs it to exist.
     */
    public static MediaSessionCompat mediaSession;
    /**
     * Milliseconds into the track when pausePlayback last ran; resumePlayback seeks to it before
     * calling start.
     */
    public static int pausedPosition;
    /**
     * Counts progress ticks since the last track change or completion, both of which reset it to
     * 0. For example, after three ticks the row is written with sequence 3.
     */
    public static long sequenceNumber;
    /**
     * Wall-clock time of the latest tick, formatted yyyy-MM-dd HH:mm:ss in the default locale. New
     * tracking rows use it as both their start and end time.
     */
    public static String lastTimestamp = "";
    /**
     * Deserialized from the audioArrayList preference in onStartCommand; the index lookups in this
     * class assume it is non-null.
     */
    public static ArrayList<MusicPlayingModel> audioList;
    /**
     * Application context captured in onCreate, so the static notification, storage and metadata
     * helpers can run without a service instance.
     */
    public static Context appContext;
    /**
     * Returned from onBind to bound clients.
     */
    public final LocalBinder binder = new LocalBinder();
    /**
     * Controller side of mediaSession. onStartCommand sends notification actions through it, so
     * they arrive in the session callback.
     */
    public MediaControllerCompat.TransportControls transportControls;
    // Broadcast receiver for becoming noisy (e.g., headphones unplugged)
    public static final BroadcastReceiver becomingNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //pause audio on ACTION_AUDIO_BECOMING_NOISY
            pausePlayback();
            // Posts the paused notification even when pausePlayback found nothing playing.
            updateNotification(PlaybackStatus.PAUSED);
        }
    };
    /**
     * Set in onStartCommand; onDestroy abandons focus through it.
     */
    public AudioManager audioManager;
    public TelephonyManager telephonyManager;
    /**
     * Replaced on each sendTrackingData call.
     */
    public VolleyService volleyService;
    /**
     * Reassigned for each uploaded row in onCompletion just before sendTrackingData. That method
     * hands the current value to a new VolleyService, so each request keeps the callback for its
     * own row.
     */
    public IResult volleyResultListener = null;

    /**
     * Non-null once initMediaSession has run. Both initMediaSession and onStartCommand test it, so
     * the session and player are built only once per service instance.
     */
    public MediaSessionManager sessionManager;
    public boolean resumeAfterCall = false; // Tracks whether playback should resume after a call
    // Phone call listeners (handle incoming calls)
    public PhoneStateListener phoneStateListener;
    /**
     * Used on Android 12 (S) and later, while phoneStateListener above serves earlier versions;
     * the initializer creates only one of the two.
     */
    public CallStateListener callStateListener;
    /**
     * Set once a call listener is registered. On S and later it stays false when READ_PHONE_STATE
     * is not granted, and onDestroy then skips unregistering the callback.
     */
    public boolean telephonyRegistered = false;
    // Handles external playback requests
    public BroadcastReceiver playNewAudioReceiver;

    {
        // This instance initializer runs before the constructor body and builds the call listener
        // that matches the platform; onCreate registers it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            callStateListener = new CallStateListener() {
                @Override
                public void onCallStateChanged(int state) {
                    //state: 0-STATE_IDLE, 1-STATE_RINGING, 2-STATE_OFFHOOK
                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            // Check if there are no active calls and conditions to resume
                            if (mediaPlayer != null && resumeAfterCall && !mediaPlayer.isPlaying()) {
                                // Cleared before resuming, so each call interruption triggers at
                                // most one resume.
                                resumeAfterCall = false;
                                resumePlayback();
                            }
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            // A call is active
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                pausePlayback();
                                // Set only when this handler itself paused playing audio, so a
                                // track that was already paused stays paused after the call.
                                resumeAfterCall = true;
                            }
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            // A call is ringing
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                // pendingLinkA = "1" records that a ring paused playback; on
                                // AUDIOFOCUS_GAIN, onAudioFocusChange reads it, resumes playback
                                // and sets it back to "0".
                                Splash.pendingLinkA = "1";
                                pausePlayback();
                                resumeAfterCall = true;
                            }
                            break;
                    }
                }
            };
        } else {
            // Pre-S path with the same rules as the TelephonyCallback version, through the older
            // PhoneStateListener; the incoming number is not used.
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    //state: 0-STATE_IDLE, 1-STATE_RINGING, 2-STATE_OFFHOOK
                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            // Check if there are no active calls and conditions to resume
                            if (mediaPlayer != null && resumeAfterCall && !mediaPlayer.isPlaying()) {
                                resumeAfterCall = false;
                                resumePlayback();
                            }
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            // A call is active
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                pausePlayback();
                                resumeAfterCall = true;
                            }
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            // A call is ringing
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                Splash.pendingLinkA = "1";
                                pausePlayback();
                                resumeAfterCall = true;
                            }
                            break;
                    }
                }
            };
        }
    }

    public MediaPlayerService() {
        // Built in the constructor because it needs the enclosing service's getApplicationContext;
        // onCreate registers it for com.belsalix.app.PlayNewAudio.
        playNewAudioReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Fetch new audio index and update UI as needed.
                Context applicationContext = getApplicationContext();
                StorageUtil storage = new StorageUtil(applicationContext);
                storage.prefs = applicationContext.getSharedPreferences("com.belsalix.app.Audio.STORAGE", Context.MODE_PRIVATE);
                // The broadcast carries no index; the receiver reads it from the audioIndex
                // preference in the STORAGE file.
                audioIndex = storage.prefs.getInt("audioIndex", -1);
                // For example, with 5 tracks the stored indices 0 to 4 play, while -1 or 5 stop
                // the service. audioList must already have been loaded by onStartCommand.
                if (audioIndex != -1 && audioIndex < audioList.size()) {
                    currentAudio = audioList.get(audioIndex);

                    // Stop playback if already playing.
                    stopPlayback();

                    // Save and update new file index and metadata.
                    new StorageUtil(context).saveAudioIndex(audioIndex);
                    updateMediaMetadata();
                    try {
                        // Switching sources follows the MediaPlayer order stop, reset,
                        // setDataSource, prepare. Here prepare is synchronous and blocks until the
                        // stream is ready, so start follows at once.
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(currentAudio.trackUrl);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        updateNotification(PlaybackStatus.PLAYING);
                        MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                        if (mediaPlayer != null) {
                            // playbackFlag receives the duration in ms because updateProgress
                            // divides the position by it to get a percentage.
                            MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();
                            updateProgress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    stopSelf();
                }
            }
        };
    }
    // Updates the media notification UI (e.g., play/pause buttons, track info)
    public static void updateNotification(PlaybackStatus playbackStatus) {

        // Stays null for any status other than PLAYING or PAUSED, and the pause icon is kept, so
        // the middle action then has no intent.
        PendingIntent play_pauseAction = null;
        int notificationActionImage = android.R.drawable.ic_media_pause;
        String activeAudio = "";
        try {
            // The catch covers a null currentAudio or title, leaving activeAudio empty so the
            // title shows as blank text.
            if (!currentAudio.trackTitle.equals("") && !currentAudio.trackTitle.equals(null) && !currentAudio.trackTitle.isEmpty()) {
                activeAudio = currentAudio.trackTitle;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (playbackStatus == PlaybackStatus.PLAYING) {
            notificationActionImage = android.R.drawable.ic_media_pause;
            try {
                if (MusicPlayerKC.playButtonImage != null) {
                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                }
            } catch (Exception ex) {
            }
            // While playing, the middle button sends ACTION_PAUSE (code 1); while paused, it sends
            // ACTION_PLAY (code 0).
            play_pauseAction = createActionIntent(1); // Play/Pause
        } else if (playbackStatus == PlaybackStatus.PAUSED) {
            notificationActionImage = android.R.drawable.ic_media_play;
            try {
                if (MusicPlayerKC.playButtonImage != null) {
                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                }
            } catch (Exception ex) {
            }
            play_pauseAction = createActionIntent(0); // Play/Pause
        }


        Bitmap largeIcon = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.raag_music_inside_thumbnail);


        // The media_playback_channel channel is created in onStartCommand; on Android 8 and later,
        // a notification posted to a channel that does not exist yet is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, "media_playback_channel")
                .setShowWhen(false)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2))
                .setOngoing(true)
                .setAutoCancel(false)
                .setColor(appContext.getResources().getColor(R.color.purple))
                .setLargeIcon(largeIcon)
                .setSmallIcon(android.R.drawable.stat_sys_headset)
                .setContentTitle("" + activeAudio)
                .setContentText("" + activeAudio)
                .addAction(android.R.drawable.ic_media_previous, "previous", createActionIntent(3)) // Previous
                .addAction(notificationActionImage, "pause", play_pauseAction) // Pause
                .addAction(android.R.drawable.ic_media_next, "next", createActionIntent(2)) // Next
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "close", createActionIntent(4)); // Close


        NotificationManager notificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 101 is shared with cancelNotification. Posting again with the same id replaces the
        // notification instead of adding a second one.
        notificationManager.notify(101, notificationBuilder.build());

    }

    /**
     * Does nothing unless the player exists and is playing. The saved position feeds
     * resumePlayback, and updateProgress redraws the bars once but schedules no tick because
     * isPlaying is now false.
     */
    public static void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // isPaymentOpen is set true here and in the other pause paths, and back to false by
            // resumePlayback and onPrepared.
            Splash.isPaymentOpen = true;
            mediaPlayer.pause();
            pausedPosition = mediaPlayer.getCurrentPosition();
            updateProgress();
            updateNotification(PlaybackStatus.PAUSED);
        }
    }

    /**
     * Advances audioIndex with wrap-around, then loads the track asynchronously, and onPrepared
     * starts it. For example, with 4 tracks index 3 becomes 0 and index 1 becomes 2.
     */
    public static void playNext() {
        // Resetting sequenceNumber starts the tick count for the new track at 0.
        sequenceNumber = 0;
        Splash.isLiveSessionOpen = false;
        // Playing next audio
        if (Splash.isNetworkChecked) {
            Splash.isUpdateShown = true;
            Splash.isLiveSessionOpen = false;
            if (audioIndex == audioList.size() - 1) {
                //if last in playlist
                audioIndex = 0;
                currentAudio = audioList.get(audioIndex);

            } else if (audioList != null && !audioList.isEmpty()) {
                if (audioList.size() - 1 == audioIndex) {
                    audioIndex = 0;
                    currentAudio = audioList.get(audioIndex);
                } else if (audioList.size() - 1 > audioIndex) {
                    //get next in playlist
                    audioIndex = audioIndex + 1;
                    currentAudio = audioList.get(audioIndex);
                }
            }

            // Update stored index
            stopPlayback();
            // stopPlayback stops only a playing player, so this extra stop also covers a paused
            // one.
            if (mediaPlayer != null) mediaPlayer.stop();

            StorageUtil storage = new StorageUtil(appContext);
            storage.saveAudioIndex(audioIndex);
            //   Update the metadata on the lock screen
            updateMediaMetadata();

            try {
                mediaPlayer.stop();

                // Reset the MediaPlayer
                mediaPlayer.reset();

                // Set the data source to the URL of the current audio track
                mediaPlayer.setDataSource(currentAudio.trackUrl);

                // Drop the last track's pending tick, which must not read the player while it prepares
                handler.removeCallbacksAndMessages(null);
                // Prepare the media player; onPrepared starts playback
                mediaPlayer.prepareAsync();
                // Posted before preparation finishes, so the notification shows the pause control
                // at once; onPrepared posts it again when playback starts.
                updateNotification(PlaybackStatus.PLAYING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (audioList != null && !audioList.isEmpty()) {

                if (audioIndex == audioList.size() - 1) {
                    //if last in playlist
                    audioIndex = 0;
                    currentAudio = audioList.get(audioIndex);

                } else if (audioList.size() - 1 == audioIndex) {
                    audioIndex = 0;
                    currentAudio = audioList.get(audioIndex);
                } else if (audioList.size() - 1 > audioIndex) {
                    //get next in playlist
                    audioIndex = audioIndex + 1;
                    currentAudio = audioList.get(audioIndex);
                }
            }
            // Stop current playback and update media metadata.
            stopPlayback();
            new StorageUtil(appContext).saveAudioIndex(audioIndex);
            updateMediaMetadata();
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currentAudio.trackUrl);
                handler.removeCallbacksAndMessages(null);
                // onPrepared starts playback
                mediaPlayer.prepareAsync();
                updateNotification(PlaybackStatus.PLAYING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The catch absorbs a missing name view as well as an index outside audioList.
            MusicPlayerKC.songPlayingNameView.setText(audioList.get(audioIndex).trackTitle);
        } catch (Exception e) {
            // Handle exception silently
        }
    }

    public static void cancelNotification() {
        NotificationManager mNotificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(101);
    }

    /**
     * Maps 0 to play, 1 to pause, 2 to next, 3 to previous and 4 to close as service intents; any
     * other code returns null. The code doubles as the request code, so each action gets its own
     * PendingIntent rather than FLAG_UPDATE_CURRENT overwriting one shared intent.
     */
    public static PendingIntent createActionIntent(int actionCode) {
        Intent intent = new Intent(appContext, MediaPlayerService.class);
        switch (actionCode) {
            case 0: // Play
                intent.setAction(ACTION_PLAY);
                // Android 12 and later require a mutability flag on every PendingIntent, and
                // FLAG_IMMUTABLE satisfies that requirement; older versions take
                // FLAG_UPDATE_CURRENT alone.
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        ? PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            case 1: // Pause
                intent.setAction(ACTION_PAUSE);
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        ? PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            case 2: // Next
                intent.setAction(ACTION_NEXT);
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        ? PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            case 3: // Previous
                intent.setAction(ACTION_PREVIOUS);
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        ? PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            case 4: // Close
                intent.setAction(ACTION_CLOSE);
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        ? PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getService(appContext, actionCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            default:
                return null;
        }
    }

    /**
     * Refreshes both seek bars, then schedules a one-second tick while the player is playing. Each
     * tick logs listening progress and calls this method again. Every call made while playing
     * drops any pending tick first, so one chain runs. A chain ends at the first tick where the player is not playing, or
     * where a null player makes isPlaying throw into the outer catch.
     */
    public static void updateProgress() {
        try {
            if (mediaPlayer != null) {
                // Percent played: a position of 30000 ms over a playbackFlag of 120000 ms gives
                // 0.25 × 100 = 25. The float cast keeps integer division from yielding 0 for every
                // position short of the full length.
                MusicPlayerKC.seekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / MusicPlayerKC.playbackFlag) * 100));

                MusicPlayerKC.songSeekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / MusicPlayerKC.playbackFlag) * 100));
            }

            // Schedule the next update if mediaPlayer is playing
            if (mediaPlayer.isPlaying()) {
                Runnable progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mediaPlayer != null) {
                                lastTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                        .format(Calendar.getInstance().getTimeInMillis());

                                // Both values are in milliseconds and are stored as long in the
                                // tracking row.
                                long totalDuration = mediaPlayer.getDuration();
                                long currentDuration = mediaPlayer.getCurrentPosition();

                                //Displaying Total Duration time
                                utilities = new Utilities();
                                MusicPlayerKC.totalDurationLabel.setText(utilities.formatTime(totalDuration));

                                //Displaying time completed playing
                                MusicPlayerKC.currentDurationLabel.setText(utilities.formatTime(currentDuration));
                                // These fields come from audioList at the current index, not from
                                // currentAudio.
                                final String audioId = audioList.get(audioIndex).audioId;
                                final String month = audioList.get(audioIndex).month;
                                final String trackImage = audioList.get(audioIndex).trackImage;
                                final String trackTitle = audioList.get(audioIndex).trackTitle;
                                String userId = Session.getInstance(appContext).getUserId();
                                try {
                                    // Tracking rule: when the table is empty, the tick inserts a
                                    // row. Otherwise it looks up the row for this track. If that
                                    // row's image id matches this track's image, the row is
                                    // updated; if not, a new row is inserted.
                                    recordCount = databaseHelper.hasAudioTracks();
                                    sequenceNumber++;
                                    if (recordCount == 0) {
                                        databaseHelper.insertAudioTrack(
                                                audioId,
                                                trackImage,
                                                trackTitle,
                                                Splash.redirectState,
                                                month,
                                                sequenceNumber,
                                                totalDuration,
                                                currentDuration,
                                                lastTimestamp,
                                                lastTimestamp
                                        );
                                    } else {
                                        String imageId = databaseHelper.getAudioImageId(audioId);
                                        // Same track as the last stored record: update it, else insert a new one
                                        if (trackImage.equals(imageId)) {
                                            lastTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                                    .format(Calendar.getInstance().getTimeInMillis());
                                            // The update passes only the position, sequence, image
                                            // and new timestamp; the inserted total duration and
                                            // start time are not sent again.
                                            databaseHelper.updateAudioTrack(
                                                    currentDuration,
                                                    sequenceNumber,
                                                    trackImage,
                                                    lastTimestamp
                                            );
                                        } else {
                                            databaseHelper.insertAudioTrack(
                                                    audioId,
                                                    trackImage,
                                                    trackTitle,
                                                    Splash.redirectState,
                                                    month,
                                                    sequenceNumber,
                                                    totalDuration,
                                                    currentDuration,
                                                    lastTimestamp,
                                                    lastTimestamp
                                            );

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Re-enters updateProgress, which reschedules this tick only while the
                            // player is still playing.
                            updateProgress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(progressRunnable, 1000); // updates every second
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the player is missing or already playing. Seeking to pausedPosition first
     * restores the spot saved by pausePlayback. It is reached from the session's onPlay, the call
     * handlers and audio-focus regain.
     */
    public static void resumePlayback() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(pausedPosition);
            mediaPlayer.start();
            Splash.isPaymentOpen = false;
            try {
                // The divisor is refreshed before updateProgress restarts the tick chain. Order
                // matters here: if setting the button fails, the notification and tick that follow
                // are skipped too.
                MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();
                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                updateNotification(PlaybackStatus.PLAYING);
                updateProgress();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Acts only on a playing player. After stop, the player needs reset and a new data source
     * before it can play again, and each caller in this class does that next.
     */
    public static void stopPlayback() {
        if (mediaPlayer == null) return;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // Cancels and then re-posts: the PAUSED notification below replaces the removed one,
            // so it stays visible with a play button.
            cancelNotification();
            try {
                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                updateNotification(PlaybackStatus.PAUSED);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Publishes the current title as artist, album and title, with a fixed drawable as album art,
     * for lock screens and controllers reading the session. A null session or currentAudio is
     * swallowed by the catch.
     */
    public static void updateMediaMetadata() {
        try {

            Bitmap thumbnail = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.krishna_notification);

            mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, thumbnail)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentAudio.trackTitle)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentAudio.trackTitle)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentAudio.trackTitle)
                    .build());
        } catch (Exception e) {
        }


    }

    /**
     * Posts one tracking record as JSON to AUDIO_TRACKING_URL, with each argument going under the
     * key listed below. onCompletion passes AudioTracking fields in an order that puts userId
     * under user_id, episodeId under episode_id, imageId under fk_image_id, and so on.
     */
    public void sendTrackingData(final String trackId, final String trackTitle, final String trackUrl, final String trackGenre, final String trackArtist, final String trackAlbum, final String trackImage, final String trackType, final String trackCategory, final String trackLyrics, final String trackDuration) {
        // A new VolleyService is created per call and captures whatever volleyResultListener holds
        // at that moment, so onCompletion sets the listener before each call.
        volleyService = new VolleyService(volleyResultListener, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", trackId);
            sendObj.put("episode_id", trackTitle);
            sendObj.put("month", trackGenre);
            sendObj.put("type", trackAlbum);
            sendObj.put("fk_image_id", trackUrl);
            sendObj.put("audio_length", trackImage);
            sendObj.put("player_time", trackLyrics);
            sendObj.put("total_time", trackDuration);
            sendObj.put("start_time", trackType);
            sendObj.put("end_time", trackCategory);
            sendObj.put("music_name", trackArtist);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postRequest(WebLink.AUDIO_TRACKING_URL, sendObj);
    }

    /**
     * Creates the shared player on first use, registers this service for every player callback,
     * loads the URL of currentAudio and prepares asynchronously; onPrepared then starts it. It is
     * called on the first onStartCommand and again when focus returns after the player was
     * released.
     */
    public void preparePlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnInfoListener(this);
        // reset returns a reused player to the idle state, the only state that accepts
        // setDataSource.
        mediaPlayer.reset();

        // Holds a partial wake lock while playing so the CPU keeps decoding with the screen off;
        // this needs the WAKE_LOCK permission.
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // A null currentAudio makes this throw, and the failure is only printed. prepareAsync
            // then throws in the idle state too, so onPrepared does not run.
            mediaPlayer.setDataSource(currentAudio.trackUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A second call returns at once and keeps the first session. Otherwise it activates the
     * session, publishes metadata and registers the callback through which transportControls and
     * external controllers reach the playback helpers.
     */
    public void initMediaSession() throws RemoteException {
        if (sessionManager != null) return;

        sessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);

        // Create a new MediaSession
        mediaSession = new MediaSessionCompat(getApplicationContext(), "AudioPlayer", null, null);
        //Get MediaSessions transport controls
        transportControls = mediaSession.getController().getTransportControls();
        //set MediaSession -> ready to receive media commands
        mediaSession.setActive(true);
        // Asks the session to receive transport commands such as play, pause and skip.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        updateMediaMetadata();

        // Attach Callback to receive MediaSession updates
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                //Invoked when the client calls play()
                resumePlayback();
                // resumePlayback already posts PLAYING when it starts a track; this repeat also
                // updates the notification when the player was already playing.
                updateNotification(PlaybackStatus.PLAYING);
            }

            @Override
            public void onPause() {
                Splash.isPaymentOpen = true;
                pausePlayback();
                updateNotification(PlaybackStatus.PAUSED);
            }

            @Override
            public void onSkipToPrevious() {
                Splash.isLiveSessionOpen = false;
                // These instance-qualified calls reach static helpers. Unlike playNext,
                // playPrevious prepares synchronously and starts at once.
                MediaPlayerService.this.playPrevious();
                MediaPlayerService.this.updateMediaMetadata();
                MediaPlayerService.this.updateNotification(PlaybackStatus.PLAYING);
            }

            @Override
            public void onStop() {
                // stopSelf only requests a stop: a bound service keeps running until its clients
                // unbind, and the player is paused here rather than released, leaving release to
                // onDestroy.
                Splash.isPaymentOpen = true;
                cancelNotification();
                stopForeground(true);
                stopSelf();

                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();

                        if (MusicPlayerKC.playButtonImage != null) {
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                        } else {
                            Log.e("MediaPlayerService", "play_button_song_imageview is null");
                        }
                    } else {
                        mediaPlayer.pause();
                    }
                } else {
                    Log.e("MediaPlayerService", "mediaPlayerKC is null");
                }
            }

            @Override
            public void onSkipToNext() {
                Splash.isLiveSessionOpen = false;
                // isUpdateShown is copied from isNetworkChecked before playNext runs, and playNext
                // sets it again on its network branch.
                if (Splash.isNetworkChecked)
                    Splash.isUpdateShown = true;
                else
                    Splash.isUpdateShown = false;
                playNext();
                MediaPlayerService.this.updateMediaMetadata();
                MediaPlayerService.this.updateNotification(PlaybackStatus.PLAYING);
            }

            @Override
            public void onSeekTo(long position) {
                //Invoked when the user performs a seek operation
            }
        }, null);
    }

    /**
     * Handles the focus requested in onStartCommand. Ducking drops the volume to 0.1 and regaining
     * focus restores 1.0. A permanent loss releases the player, and the next gain rebuilds it
     * through preparePlayer.
     */
    @Override
    public void onAudioFocusChange(int focusState) {
        switch (focusState) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Resume playback
                if (mediaPlayer == null) preparePlayer();
                else if (!mediaPlayer.isPlaying()) {
                    // When focus returns after a ring paused playback, playback resumes. Any other
                    // gain restores full volume after ducking but leaves a paused track paused.
                    if (Splash.pendingLinkA.equals("1")) {
                        Splash.pendingLinkA = "0";
                        resumePlayback();
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    } else
                        mediaPlayer.setVolume(1.0f, 1.0f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: stop playback and release media player
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                updateNotification(PlaybackStatus.PAUSED);
                mediaPlayer.release();
                mediaPlayer = null;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time, but we have to stop
                // playback. We don't release the media player because playback
                // is likely to resume
                if (mediaPlayer.isPlaying()) pausePlayback();
                Splash.isPaymentOpen = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level
                if (mediaPlayer != null) if (mediaPlayer.isPlaying()) mediaPlayer.setVolume(0.1f, 0.1f);
                break;
        }
    }

    /**
     * Only logs. Returning false tells MediaPlayer the error was not handled, so it then calls
     * onCompletion, and a failed stream follows the same advance rules as a finished one.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Invoked when there has been an error during an asynchronous operation
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                Log.d("MediaPlayer Error", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK " + extra);
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                Log.d("MediaPlayer Error", "MEDIA ERROR SERVER DIED " + extra);
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                Log.d("MediaPlayer Error", "MEDIA ERROR UNKNOWN " + extra);
                break;
        }
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false marks info events as not handled; nothing reacts to them.
        return false;
    }

    /**
     * Reached after prepareAsync in preparePlayer and playNext. The synchronous prepare calls
     * elsewhere start the player themselves. playbackFlag has to be set before updateProgress divides by it.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // continue Playing
        if (!mediaPlayer.isPlaying()) {
            // The isPlaying guard above leaves a player already started by its caller alone.
            mediaPlayer.start();
            Splash.isPaymentOpen = false;
            try {
                updateNotification(PlaybackStatus.PLAYING);
                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();// Update playbackFlag before calling updateProgress
                updateProgress();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Picks the next step from Splash flags, tested in this order: isUpdateShown, isLoginChecked,
     * isLiveSessionOpen, isNetworkChecked, isRateUsOpen. With none set, the track simply ends
     * paused. Whichever branch ran, every stored tracking row is then uploaded.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarts the tick count for whatever plays next.
        sequenceNumber = 0;
        // Invoked when playback of a media source has completed
        try {
            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
            updateNotification(PlaybackStatus.PAUSED);
        } catch (Exception e) {

        }
        // Removes the notification posted just above; branches that start another track post it
        // again.
        cancelNotification();
        if (!(mediaPlayer.isPlaying())) {
            // isUpdateShown is set by playNext on its network branch. This branch only clears
            // flags and leaves the index where it is.
            if (Splash.isUpdateShown) {
                Splash.isUpdateShown = false;
                Splash.isLoginChecked = false;
                Splash.isLiveSessionOpen = false;
            } else if (Splash.isLoginChecked) {
                Splash.isUpdateShown = false;
                Splash.isLoginChecked = false;
                Splash.isLiveSessionOpen = false;
                if (audioIndex > 0) {
                    audioIndex = audioIndex - 1;
                }
            } else if (Splash.isLiveSessionOpen) {
                if (audioIndex == 0) {
                    if (Splash.isDemoOpen) {
                        Splash.isDemoOpen = false;
                        Splash.isLiveSessionOpen = false;
                        Splash.isNetworkChecked = true;
                        audioIndex = 0;
                        mediaPlayer.stop();
                        currentAudio = audioList.get(audioIndex);
                        StorageUtil storage = new StorageUtil(appContext);
                        storage.saveAudioIndex(audioIndex);
                        try {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(currentAudio.trackUrl);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            updateNotification(PlaybackStatus.PLAYING);
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                            if (mediaPlayer != null) {
                                MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();
                                updateProgress();
                            }
                            MusicPlayerKC.songPlayingNameView.setText(currentAudio.trackTitle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Playing next audio
                        try {
                            Splash.isLiveSessionOpen = false;
                            Splash.isNetworkChecked = true;
                            audioIndex = audioIndex + 1;
                            mediaPlayer.stop();
                            currentAudio = audioList.get(audioIndex);
                            StorageUtil storage = new StorageUtil(appContext);
                            storage.saveAudioIndex(audioIndex);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {

                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(currentAudio.trackUrl);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            Splash.isPaymentOpen = false;
                            updateNotification(PlaybackStatus.PLAYING);
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                            if (mediaPlayer != null) {
                                MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();
                                updateProgress();
                            }
                            MusicPlayerKC.songPlayingNameView.setText(currentAudio.trackTitle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else if (Splash.isNetworkChecked) {
                // Plays the list in order and stops at the end. For example, with 3 tracks,
                // finishing index 1 loads and starts index 2. Finishing index 2 resets to index 0,
                // shows paused, removes the notification and clears isNetworkChecked.
                Splash.isUpdateShown = false;

                if (!mediaPlayer.isPlaying()) {
                    if (audioIndex == audioList.size() - 1) {
                        // Last audio finished: reset to the first one and stay paused
                        Splash.isNetworkChecked = false;
                        Splash.isUpdateShown = false;
                        Splash.isLoginChecked = false;
                        audioIndex = 0;
                        currentAudio = audioList.get(audioIndex);
                        StorageUtil storage = new StorageUtil(appContext);
                        storage.saveAudioIndex(audioIndex);
                        updateMediaMetadata();
                        Splash.isPaymentOpen = true;
                        MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                        updateNotification(PlaybackStatus.PAUSED);
                        cancelNotification();
                    } else {

                        try {
                            // reset comes before setDataSource, and the pre-increment moves
                            // audioIndex to the next track before it is read.
                            mediaPlayer.reset();
                            // Receive old audioIndex and play next audio
                            if (++audioIndex <= audioList.size()) {
                                currentAudio = audioList.get(audioIndex);
                            }
                            StorageUtil storage = new StorageUtil(appContext);
                            storage.saveAudioIndex(audioIndex);
                            updateMediaMetadata();
                            String activeAudio = "";
                            try {
                                if (!currentAudio.trackTitle.equals("") && !currentAudio.trackTitle.equals(null) && !currentAudio.trackTitle.isEmpty()) {
                                    activeAudio = currentAudio.trackTitle;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MusicPlayerKC.songPlayingNameView.setText(activeAudio);
                            updateNotification(PlaybackStatus.PLAYING);
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                            mediaPlayer.setDataSource(currentAudio.trackUrl);
                            mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mediaPlayer.start();
                        Splash.isPaymentOpen = false;
                        MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();// Update playbackFlag before calling updateProgress
                        updateProgress();
                    }
                }
            } else if (Splash.isRateUsOpen) {
                if (audioIndex == audioList.size() - 1) {
                    // Last audio finished: restart from the first one
                    Splash.isNetworkChecked = false;
                    Splash.isUpdateShown = false;
                    Splash.isLoginChecked = false;
                    audioIndex = 0;
                    currentAudio = audioList.get(audioIndex);
                    StorageUtil storage = new StorageUtil(appContext);
                    storage.saveAudioIndex(audioIndex);

                    updateMediaMetadata();
                    mediaPlayer.reset();
                    MusicPlayerKC.songPlayingNameView.setText(currentAudio.trackTitle);
                    updateNotification(PlaybackStatus.PLAYING);

                    try {
                        mediaPlayer.setDataSource(currentAudio.trackUrl);
                        mediaPlayer.prepare();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mediaPlayer.start();
                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                    MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();// Update playbackFlag before calling updateProgress
                    updateProgress();
                } else {
                    if (Splash.isExplainerOpen) {
                        Splash.isExplainerOpen = false;
                        mediaPlayer.reset();
                        audioIndex = 0;

                        currentAudio = audioList.get(audioIndex);
                        StorageUtil storage = new StorageUtil(appContext);
                        storage.saveAudioIndex(audioIndex);
                        updateMediaMetadata();
                        MusicPlayerKC.songPlayingNameView.setText(currentAudio.trackTitle);
                        updateNotification(PlaybackStatus.PLAYING);
                        try {
                            mediaPlayer.setDataSource(currentAudio.trackUrl);
                            mediaPlayer.prepare();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mediaPlayer.start();
                        Splash.isPaymentOpen = false;

                        MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                        MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();// Update playbackFlag before calling updateProgress
                        updateProgress();
                    } else {
                        mediaPlayer.reset();
                        audioIndex = ++audioIndex;
                        currentAudio = audioList.get(audioIndex);
                        StorageUtil storage = new StorageUtil(appContext);
                        storage.saveAudioIndex(audioIndex);
                        updateMediaMetadata();
                        MusicPlayerKC.songPlayingNameView.setText(currentAudio.trackTitle);
                        updateNotification(PlaybackStatus.PLAYING);
                        try {
                            mediaPlayer.setDataSource(currentAudio.trackUrl);
                            mediaPlayer.prepare();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mediaPlayer.start();
                        Splash.isPaymentOpen = false;

                        MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                        MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();// Update playbackFlag before calling updateProgress
                        updateProgress();
                    }

                }
            }
            // try to set progresses and total label
            try {
                // Resets both time labels; the first tick of a newly started track, one second
                // later, writes real values.
                if (mediaPlayer != null) {

                    utilities = new Utilities();
                    MusicPlayerKC.totalDurationLabel.setText("00:00");
                    MusicPlayerKC.currentDurationLabel.setText("00:00");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached when the player is still playing at completion; only the notification is
            // removed.
            cancelNotification();
        }

        try {

            // Reads every stored tracking row and sends one request per row.
            ArrayList<AudioTracking> audioTrackings = databaseHelper.listAudioTracks();

            try {
                // Send each stored AudioTracking record to the server
                for (int i = 0; i < audioTrackings.size(); i++) {
                    final String trackId = audioTrackings.get(i).userId;
                    final String trackTitle = audioTrackings.get(i).episodeId;
                    final String trackUrl = audioTrackings.get(i).imageId;
                    final String trackGenre = audioTrackings.get(i).month;
                    final String trackArtist = audioTrackings.get(i).musicName;
                    final String trackAlbum = audioTrackings.get(i).type;
                    final String trackImage = audioTrackings.get(i).audioLength;
                    final String trackType = audioTrackings.get(i).startTime;
                    final String trackCategory = audioTrackings.get(i).endTime;
                    final String trackLyrics = audioTrackings.get(i).playerTime;
                    final String trackDuration = audioTrackings.get(i).totalTime;
                    // Final locals let the anonymous listener below keep this row's id after the
                    // loop moves on.
                    final String rowId = audioTrackings.get(i).id;

                    volleyResultListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            JSONObject signInResponse = result;
                            try {
                                // getString throws when status or message is missing, and the
                                // catch then keeps the row, as for a refusal.
                                String status = signInResponse.getString("status");
                                signInResponse.getString("message");

                                if (status.equals("success")) {
                                    // Only the row just sent is deleted; rows still in
                                    // flight or refused stay for the next send.
                                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                                    db.delete("audio_track", "id = ?", new String[]{rowId});
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            // A failed request leaves its row in audio_track for the next
                            // completion's upload.
                            error.printStackTrace();
                        }
                    };

                    sendTrackingData(trackId, trackTitle, trackUrl, trackGenre, trackArtist, trackAlbum, trackImage, trackType, trackCategory, trackLyrics, trackDuration);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets up the shared statics before any start command: context, database, main-thread handler,
     * call listener, the two receivers and the seek bar wiring. The handler uses the main looper
     * so that ticks can touch MusicPlayerKC views.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        databaseHelper = new DatabaseHelper(appContext);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        handler = new Handler(Looper.getMainLooper());
        // Listen for call state changes to pause and resume playback
        if (!telephonyRegistered) {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and later, the callback needs READ_PHONE_STATE; without it, no call
                // handling is registered and calls do not pause playback.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    telephonyManager.registerTelephonyCallback(getMainExecutor(), callStateListener);
                    telephonyRegistered = true;
                }
            } else {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                telephonyRegistered = true;
            }
        }
        IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(becomingNoisyReceiver, noisyFilter);
        IntentFilter playNewAudioFilter = new IntentFilter("com.belsalix.app.PlayNewAudio");
        // Android 13 (TIRAMISU) added the export flag for runtime receivers, and
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out. There the receiver is registered
        // on appContext, and onDestroy unregisters it on the same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(playNewAudioReceiver, playNewAudioFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(playNewAudioReceiver, playNewAudioFilter);
        }
        try {
            // These views are static fields of MusicPlayerKC and may not exist yet, in which case
            // the catch skips this wiring. seekBar ends with max 100 and songSeekBar with 99,
            // while updateProgress writes 0 to 100 to both.
            MusicPlayerKC.songSeekBar.setMax(99);
            MusicPlayerKC.songSeekBar.setOnTouchListener(this);
            MusicPlayerKC.seekBar.setMax(99);
            MusicPlayerKC.seekBar.setOnTouchListener(this);
            utilities = new Utilities();
            MusicPlayerKC.seekBar.setProgress(0);
            MusicPlayerKC.seekBar.setMax(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the seek bars still handle drags
        // themselves; nothing in this class moves the player from them.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Runs on every start. Close requests exit early. Otherwise it reloads the playlist and index
     * from preferences, requests focus, builds the session and player on the first start only, and
     * forwards any action to transportControls.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Check if the intent's action is ACTION_CLOSE
        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_CLOSE)) {
            // Close hides the notification and the mini player and pauses without releasing the
            // player. START_NOT_STICKY means the system does not recreate the service after
            // killing it.
            cancelNotification();
            try {
                Splash.isPaymentOpen = true;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                } else {
                    mediaPlayer.pause();
                }
                // Hide mini player layout
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
            } catch (Exception ex) {
            }
            return START_NOT_STICKY;
        }
        //Load data from SharedPreferences
        try {
            // Creating a channel whose id already exists only updates its name and description, so
            // repeating this on every start keeps a single channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CharSequence name = "Media playback";
                    String description = "Media playback controls";
                    // On a new channel, IMPORTANCE_HIGH lets notifications make sound and peek.
                    // Users can lower it, and later changes in code do not affect an existing
                    // channel.
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel channel = new NotificationChannel("media_playback_channel", name, importance);
                    channel.setDescription(description);
                    channel.setShowBadge(false);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                    // Register the channel with the system
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.createNotificationChannel(channel);
                }
            }

            Context applicationContext = getApplicationContext();
            StorageUtil storage = new StorageUtil(applicationContext);
            storage.prefs = applicationContext.getSharedPreferences("com.belsalix.app.Audio.STORAGE", Context.MODE_PRIVATE);
            // Gson returns null for a missing preference; audioList.size() below then throws the
            // NullPointerException caught at the end, which stops the service.
            audioList = new Gson().fromJson(storage.prefs.getString("audioArrayList", null),
                    new TypeToken<ArrayList<MusicPlayingModel>>() {
                    }.getType());
            storage.prefs = applicationContext.getSharedPreferences("com.belsalix.app.Audio.STORAGE", Context.MODE_PRIVATE);
            audioIndex = storage.prefs.getInt("audioIndex", -1);

            // For example, with 5 stored tracks and audioIndex 2, currentAudio becomes the third
            // track, while -1 or 5 clear it and request a stop.
            if (audioIndex != -1 && audioIndex < audioList.size()) {
                //index is in a valid range
                currentAudio = audioList.get(audioIndex);
            } else {
                currentAudio = null;
                // stopSelf does not return from this method, so the code below still runs.
                stopSelf();
            }
        } catch (NullPointerException e) {
            stopSelf();
        }

        //Request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Passes this service as the focus listener, so later changes arrive in
        // onAudioFocusChange.
        boolean focusGranted = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (!focusGranted) {
            stopSelf();
        }

        // First start only: sessionManager stays null until initMediaSession runs, so later starts
        // reuse the existing player and just forward their action.
        if (sessionManager == null) {
            try {
                initMediaSession();
                preparePlayer();
            } catch (RemoteException e) {
                e.printStackTrace();
                stopSelf();
            }

            try {
                // Errors here are swallowed so the action dispatch below still runs.
                updateNotification(PlaybackStatus.PLAYING);

            } catch (Exception e) {

            }
        }

        //Handle Intent action from MediaSession.TransportControls
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();

            // Actions match case-insensitively, and each one goes through the session callback in
            // initMediaSession, so notification buttons and external controllers share one path.
            if (action.equalsIgnoreCase(ACTION_PLAY)) {
                transportControls.play();
            } else if (action.equalsIgnoreCase(ACTION_PAUSE)) {
                transportControls.pause();
            } else if (action.equalsIgnoreCase(ACTION_NEXT)) {
                transportControls.skipToNext();
            } else if (action.equalsIgnoreCase(ACTION_PREVIOUS)) {
                transportControls.skipToPrevious();
            } else if (action.equalsIgnoreCase(ACTION_STOP)) {
                transportControls.stop();
            } else if (action.equalsIgnoreCase(ACTION_CLOSE)) {
                transportControls.stop();
            }
        }

        return START_NOT_STICKY;
    }

    /**
     * Steps back with wrap-around, prepares synchronously and starts at once. For example, with 4
     * tracks index 0 becomes 3 and index 2 becomes 1. The isLoginChecked flag set on the network
     * branch makes onCompletion step back one more index instead of advancing.
     */
    private void playPrevious() {
        sequenceNumber = 0;
        Splash.isLiveSessionOpen = false;
        if (Splash.isNetworkChecked) {
            Splash.isLoginChecked = true;
            Splash.isLiveSessionOpen = false;
        }
        if (audioIndex == 0) {
            //if first in playlist
            //set index to the last audio
            audioIndex = audioList.size() - 1;
            currentAudio = audioList.get(audioIndex);
        } else if (audioIndex > 0) {
            //get previous in playlist
            audioIndex = audioIndex - 1;
            currentAudio = audioList.get(audioIndex);
        }
        stopPlayback();
        // This covers a paused player, which stopPlayback skips, before the reset below.
        if (mediaPlayer != null) mediaPlayer.stop();
        // Update stored index
        new StorageUtil(appContext).saveAudioIndex(audioIndex);

        updateMediaMetadata();

        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(currentAudio.trackUrl);
            mediaPlayer.prepare();
            mediaPlayer.start();
            updateNotification(PlaybackStatus.PLAYING);
            if (mediaPlayer != null) {
                MusicPlayerKC.playbackFlag = mediaPlayer.getDuration();
                updateProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // set music player name

        try {
            MusicPlayerKC.songPlayingNameView.setText(audioList.get(audioIndex).trackTitle);

        } catch (Exception ex) {

        }
    }

    /**
     * Undoes the registrations made in onCreate and onStartCommand, then cancels pending ticks
     * before releasing the player, so no tick reads a released player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //Disable the PhoneStateListener
        if (phoneStateListener != null) {
            // On S and later phoneStateListener is null, so only the callback branch below runs
            // there.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && callStateListener != null && telephonyRegistered) {
            telephonyManager.unregisterTelephonyCallback(callStateListener);
        }

        //unregister BroadcastReceivers
        try {
            if (becomingNoisyReceiver != null) {
                unregisterReceiver(becomingNoisyReceiver);

            }
        } catch (IllegalArgumentException e) {

            Log.e("YourTag", "becomingNoisyReceiver was not registered: " + e.getMessage());

        }
        try {
            if (playNewAudioReceiver != null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Unregisters on appContext because that is where the receiver was registered
                    // on Android 13 and later.
                    appContext.unregisterReceiver(playNewAudioReceiver);
                } else {
                    unregisterReceiver(playNewAudioReceiver);
                }
            }
        } catch (IllegalArgumentException e) {
            Log.e("YourTag", "playNewAudio was not registered: " + e.getMessage());


        }
        try {
            // The catch covers audioManager still being null when onStartCommand never ran.
            audioManager.abandonAudioFocus(this);
        } catch (Exception e) {

        }
        // Stop the progress ticks and release the player, its wake lock and the media session
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the static lets a later service instance create a fresh player in
            // preparePlayer.
            mediaPlayer = null;
        }
        if (mediaSession != null) {
            // The static reference stays set after release. A new instance replaces it in
            // initMediaSession, because that instance's sessionManager starts null.
            mediaSession.release();
        }
    }

    public class CallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(null, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Returned from onBind; it declares no methods, so a bound client gets only the plain Binder.
     */
    public class LocalBinder extends Binder {

    }

    /**
     * Combines TelephonyCallback with its CallStateListener interface, so one object can be passed
     * to registerTelephonyCallback and still receive onCallStateChanged. Both types exist from
     * Android 12 (S), which is why it is instantiated only there.
     */
    public abstract static class CallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    }
}
