package mobi.garlavel.gallery.youtube;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import mobi.garlavel.R;

/**
 * Plays a YouTube clip of the feed full screen, by its video id (ARG_VIDEO_ID). The YouTube player
 * can't be had here, so the screen is a plain stand-in that names the clip.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    public static final String ARG_VIDEO_ID = "ARG_VIDEO_ID";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        TextView videoView = findViewById(R.id.youtubeVideo);
        videoView.setText(getString(R.string.youtube_player_video, getIntent().getStringExtra(ARG_VIDEO_ID)));
    }
}
