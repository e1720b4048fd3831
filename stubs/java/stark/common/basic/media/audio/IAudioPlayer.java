// Stand-in for the maker's base library stark.common.basic (not served by any registry): minimal audio
// player contract with play-state and play-time callbacks.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void play(String path);

    void pause();

    void stop();

    boolean isPlaying();

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int curPos, int maxDur);
    }
}
