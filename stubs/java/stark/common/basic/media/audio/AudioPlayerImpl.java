// Stand-in for the maker's base library stark.common.basic (not served by any registry): IAudioPlayer over
// android.media.MediaPlayer, reporting the play time every 500 ms from the main thread while playing.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

public class AudioPlayerImpl implements IAudioPlayer {

    private static final String TAG = "AudioPlayerImpl";
    private static final long TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String path;
    private IListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (listener != null) {
                    listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
                }
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    public void play(String path) {
        if (player != null && path != null && path.equals(this.path)) {
            if (!player.isPlaying()) {
                player.start();
                onStarted();
            }
            return;
        }
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
        } catch (IOException e) {
            Log.e(TAG, "cannot play " + path, e);
            mp.release();
            return;
        }
        mp.setOnCompletionListener(p -> {
            stopTick();
            notifyPlayChange(false);
        });
        player = mp;
        this.path = path;
        mp.start();
        onStarted();
    }

    @Override
    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            stopTick();
            notifyPlayChange(false);
        }
    }

    @Override
    public void stop() {
        stopTick();
        if (player == null) {
            return;
        }
        boolean wasPlaying = player.isPlaying();
        player.reset();
        player.release();
        player = null;
        path = null;
        if (wasPlaying) {
            notifyPlayChange(false);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    private void onStarted() {
        notifyPlayChange(true);
        stopTick();
        handler.post(tick);
    }

    private void stopTick() {
        handler.removeCallbacks(tick);
    }

    private void notifyPlayChange(boolean playing) {
        if (listener != null) {
            listener.onPlayChange(playing);
        }
    }
}
