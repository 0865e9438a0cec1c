/** Stand-in for the lyric-view library's ZGKTVLyric: a song's lyric as LRC text. */
package im.zego.lyricview.model;

public class ZGKTVLyric {
    private String lrcFormat;

    public String getLrcFormat() {
        return lrcFormat;
    }

    public void setLrcFormat(String lrcFormat) {
        this.lrcFormat = lrcFormat;
    }
}
