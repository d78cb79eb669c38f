// Stand-in for ExoPlayer's extension-mediasession TimelineQueueNavigator (served only at versions
// that don't fit ExoPlayer 2.14.2): maps each timeline window to a media description, which
// MediaSessionConnector reports to the session as the current item's metadata.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.exoplayer2.Player;

public abstract class TimelineQueueNavigator {
  protected final MediaSessionCompat mediaSession;

  public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
    this.mediaSession = mediaSession;
  }

  /** The description of the item in window {@code windowIndex} of the player's timeline. */
  public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);
}
