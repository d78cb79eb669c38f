// Stand-in for ExoPlayer's extension-mediasession MediaSessionConnector (served only at versions
// that don't fit ExoPlayer 2.14.2): hands the session's play, pause, seek, stop, playFromMediaId
// and playFromUri on to the Player (the last two through the PlaybackPreparer) and reports the
// player's state and current item to the session.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {

  /** Prepares the player for the session's prepare and play-from requests. */
  public interface PlaybackPreparer {
    /** The ACTION_PREPARE_* / ACTION_PLAY_FROM_* flags this preparer handles. */
    long getSupportedPrepareActions();

    void onPrepare(boolean playWhenReady);

    void onPrepareFromMediaId(String mediaId, boolean playWhenReady, @Nullable Bundle extras);

    void onPrepareFromSearch(String query, boolean playWhenReady, @Nullable Bundle extras);

    void onPrepareFromUri(Uri uri, boolean playWhenReady, @Nullable Bundle extras);
  }

  /**
   * This stub offers a fixed set of actions, unlike ExoPlayer, which also offers rewind,
   * fast-forward, repeat, shuffle and speed, and offers seeking only when the current window is
   * seekable.
   */
  private static final long BASE_ACTIONS = PlaybackStateCompat.ACTION_PLAY
      | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE
      | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO;

  public final MediaSessionCompat mediaSession;
  private final ComponentListener componentListener = new ComponentListener();
  @Nullable private Player player;
  @Nullable private TimelineQueueNavigator queueNavigator;
  @Nullable private PlaybackPreparer playbackPreparer;

  public MediaSessionConnector(MediaSessionCompat mediaSession) {
    this.mediaSession = mediaSession;
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    mediaSession.setCallback(componentListener, new Handler(looper));
  }

  public void setPlayer(@Nullable Player player) {
    // This stub has no looper check, unlike ExoPlayer, which rejects a player whose application
    // looper differs from the session's callback looper.
    if (this.player != null) {
      this.player.removeListener(componentListener);
    }
    this.player = player;
    if (player != null) {
      player.addListener(componentListener);
    }
    invalidateState();
    invalidateMetadata();
  }

  public void setQueueNavigator(@Nullable TimelineQueueNavigator queueNavigator) {
    this.queueNavigator = queueNavigator;
    invalidateMetadata();
  }

  public void setPlaybackPreparer(@Nullable PlaybackPreparer playbackPreparer) {
    this.playbackPreparer = playbackPreparer;
    invalidateState();
  }

  private long preparerActions() {
    return playbackPreparer == null ? 0 : playbackPreparer.getSupportedPrepareActions();
  }

  private boolean canPrepare(long action) {
    return player != null && (preparerActions() & action) != 0;
  }

  private void invalidateState() {
    PlaybackStateCompat.Builder state = new PlaybackStateCompat.Builder();
    if (player == null) {
      mediaSession.setPlaybackState(
          state.setActions(preparerActions()).setState(PlaybackStateCompat.STATE_NONE, 0, 0).build());
      return;
    }
    int sessionState;
    switch (player.getPlaybackState()) {
      case Player.STATE_BUFFERING:
        sessionState = player.getPlayWhenReady()
            ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
        break;
      case Player.STATE_READY:
        sessionState = player.getPlayWhenReady()
            ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        break;
      case Player.STATE_ENDED:
        sessionState = PlaybackStateCompat.STATE_STOPPED;
        break;
      default:
        sessionState = player.getPlayerError() != null
            ? PlaybackStateCompat.STATE_ERROR : PlaybackStateCompat.STATE_NONE;
    }
    // This stub always sets the exception's message, unlike ExoPlayer, which sets an error message
    // only through an ErrorMessageProvider.
    if (player.getPlayerError() != null) {
      state.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR,
          player.getPlayerError().getMessage());
    }
    float speed = player.isPlaying() ? player.getPlaybackParameters().speed : 0f;
    mediaSession.setPlaybackState(state
        .setActions(BASE_ACTIONS | preparerActions())
        .setActiveQueueItemId(player.getCurrentWindowIndex())
        .setState(sessionState, player.getCurrentPosition(), speed, SystemClock.elapsedRealtime())
        .build());
  }

  /** Asks the queue navigator for the current item, as the timeline or the current item changes. */
  private void invalidateMetadata() {
    MediaMetadataCompat metadata = null;
    if (player != null && queueNavigator != null && !player.getCurrentTimeline().isEmpty()) {
      MediaDescriptionCompat d =
          queueNavigator.getMediaDescription(player, player.getCurrentWindowIndex());
      MediaMetadataCompat.Builder b = new MediaMetadataCompat.Builder()
          .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, d.getMediaId())
          .putText(MediaMetadataCompat.METADATA_KEY_TITLE, d.getTitle())
          .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, d.getTitle())
          .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, d.getSubtitle());
      if (d.getMediaUri() != null) {
        b.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, d.getMediaUri().toString());
      }
      if (d.getIconUri() != null) {
        b.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, d.getIconUri().toString());
      }
      if (player.getDuration() != C.TIME_UNSET) {
        b.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration());
      }
      metadata = b.build();
    }
    mediaSession.setMetadata(metadata);
  }

  /**
   * This stub does not handle prepare and play-from-search requests, unlike ExoPlayer, which
   * passes them on to the PlaybackPreparer.
   */
  private final class ComponentListener extends MediaSessionCompat.Callback
      implements Player.Listener {

    @Override
    public void onEvents(Player player, Player.Events events) {
      invalidateState();
      if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION)) {
        invalidateMetadata();
      }
    }

    @Override
    public void onPlay() {
      if (player == null) {
        return;
      }
      if (player.getPlaybackState() == Player.STATE_IDLE) {
        if (playbackPreparer != null) {
          playbackPreparer.onPrepare(true);
        } else {
          player.prepare();
        }
      } else if (player.getPlaybackState() == Player.STATE_ENDED) {
        player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
      }
      player.play();
    }

    @Override
    public void onPause() {
      if (player != null) {
        player.pause();
      }
    }

    @Override
    public void onSeekTo(long positionMs) {
      if (player != null) {
        player.seekTo(player.getCurrentWindowIndex(), positionMs);
      }
    }

    @Override
    public void onStop() {
      if (player != null) {
        player.stop();
      }
    }

    @Override
    public void onPlayFromMediaId(String mediaId, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)) {
        playbackPreparer.onPrepareFromMediaId(mediaId, true, extras);
      }
    }

    @Override
    public void onPlayFromUri(Uri uri, @Nullable Bundle extras) {
      if (canPrepare(PlaybackStateCompat.ACTION_PLAY_FROM_URI)) {
        playbackPreparer.onPrepareFromUri(uri, true, extras);
      }
    }
  }
}
