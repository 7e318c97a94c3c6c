/*
 * Plays one of three remote MP4 videos, chosen at random each time the screen is created, in a
 * VideoView with standard media controls. It shows a toast when playback completes or fails. init
 * must run first, because the playback setup and the back-arrow listener use the views it looks
 * up. Back, from the system key or the on-screen arrow, goes to ChannelMediaActivity after an
 * optional interstitial, and this activity finishes.
 */
package com.zalroren.livescorball.footballddscnd.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalroren.livescorball.footballddscnd.R;
import com.personal.templateview.MyAdsFunction;

import java.util.Random;

public class LiveStreamingActivity extends AppCompatActivity {

    ImageView ll_back,img_micro_phone,call_down_btn;
    RelativeLayout rel_cam;
    boolean cam=true;


    VideoView simpleVideoView;
    MediaController mediaControls;
    String videoUrl ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hvprojector_activity_join_video_call);




        init();

        // pick one of the three videos at random
        int min = 1;
        int max =3;
        Random random = new Random();
        // nextInt(max) returns 0 to 2, and adding min gives 1 to 3, so one of the three branches
        // always assigns videoUrl; for example, a draw of 0 gives value 1 and the first video.
        int value = random.nextInt(max) + min;

        if (value == 1){
            videoUrl ="https://media.example/football_video/video_1.mp4";
        }else if (value == 2){
            videoUrl ="https://media.example/football_video/video_2.mp4";
        }
        else if (value == 3){
            videoUrl ="https://media.example/football_video/video_3.mp4";
        }



// set the media controller in the VideoView
        if (mediaControls == null) {
            mediaControls = new MediaController(LiveStreamingActivity.this);

            // set the anchor view for the video view
            mediaControls.setAnchorView(simpleVideoView);
        }

        // start is called right after setVideoURI while the stream is still being prepared;
        // VideoView keeps the play request and begins once preparation finishes.
        simpleVideoView.setMediaController(mediaControls);

// set the uri of the video to be played
        simpleVideoView.setVideoURI(Uri.parse(videoUrl));

// start a video
        simpleVideoView.start();

        simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Toast.makeText(getApplicationContext(), "Thank You...!!!",
                        Toast.LENGTH_LONG).show();
            }
        });

        // Returning false leaves the error unhandled, so VideoView goes on with its own default
        // error handling after this toast.
        simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {

                Toast.makeText(getApplicationContext(), "Oops An Error Occur While Playing Video...!!!",
                        Toast.LENGTH_LONG).show();
                return false;
            }
        });


        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Looks up only the video view and the back arrow; onCreate needs both before it wires up
     * playback and the click listener.
     */
    protected void init(){


        simpleVideoView = findViewById(R.id.call_video_View);

        ll_back=findViewById(R.id.ll_back);
    }


    /**
     * super is never called; back goes to ChannelMediaActivity, after the
     * LiveStreamingActivity_onBackPressed interstitial when config exists, and this activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (MyAdsFunction.config_data != null && MyAdsFunction.config_data.size() > 0) {

            MyAdsFunction.getInstance(this).
                    loadandShowInterstitialAd(this,
                            MyAdsFunction.config_data.get(0).LiveStreamingActivity_onBackPressed,
                            new MyAdsFunction.MyCallback() {
                        @Override
                        public void callbackCall() {

                            Intent intent = new Intent(LiveStreamingActivity.this, ChannelMediaActivity.class);
                            startActivity(intent);
                            finish();


                        }
                    });

        } else {
            Intent intent = new Intent(LiveStreamingActivity.this, ChannelMediaActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
