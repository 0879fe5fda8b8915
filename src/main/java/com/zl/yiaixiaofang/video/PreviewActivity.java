/*
 * Plays a live camera stream on a TextureView and lets the user switch digital zoom on and off
 * from the play window. onCreate reads the stream URI and caption strings from the launching
 * Intent, builds the views and a hardware-decoding player. Playback starts when the surface
 * becomes available, or on resume if it already is, and stops when the surface is destroyed or the
 * activity pauses. Status callbacks are posted to the UI thread and update mPlayerStatus, which
 * decides whether starting, stopping or zooming may happen. On rotation the layout switches
 * between a 250dp portrait window with captions and a full-height landscape window with the system
 * bars hidden.
 */
package com.zl.yiaixiaofang.video;

import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hikvision.open.hikvideoplayer.CustomRect;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.video.widget.AutoHideView;
import com.zl.yiaixiaofang.video.widget.PlayWindowContainer;

import java.text.DecimalFormat;
import java.text.MessageFormat;

/**
 * @desc:视频预览界面。
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, HikVideoPlayerCallback, TextureView.SurfaceTextureListener {
    private static final String TAG = "PreviewActivity";

    /**
     * Stream address handed to the player in startRealPlay; it is null when the Intent carries no
     * "previewUri" extra.
     */
    private String previewUri;

    protected ProgressBar progressBar;

    protected TextView playHintText;

    protected TextView digitalScaleText;

    protected AutoHideView autoHideView;

    protected PlayWindowContainer frameLayout;

    protected TextureView textureView;

    private boolean mSoundOpen = false;

    private boolean mRecording = false;

    /**
     * Created on the first zoom toggle; the "0.0" pattern gives one decimal, so a scale of 1.46 is
     * shown as "1.5X".
     */
    private DecimalFormat decimalFormat;

    /**
     * True while the scale listener is attached and the player is zoomed; only executeDigitalZoom
     * flips it.
     */
    private boolean mDigitalZooming = false;

    protected BaseTitle head;

    private HikVideoPlayer mPlayer;
    protected TextView tx_entryNum;

    protected TextView tx_projectName;

    protected TextView tx_deviceType;

    protected TextView tx_position;

    protected LinearLayout linearLayout;
    private String projectName;
    private String entryNum;
    private String deviceType;

    private String position;


    /**
     * Moves IDLE to LOADING on start, then to SUCCESS, FAILED or EXCEPTION from callbacks, and to
     * STOPPING when a playing surface is destroyed; only IDLE or STOPPING allow a new start.
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //进入该界面时始终隐藏软键盘
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.setContentView(R.layout.activity_preview);
        previewUri = getIntent().getStringExtra("previewUri");
        projectName = getIntent().getStringExtra("projectName");
        deviceType = getIntent().getStringExtra("deviceType");
        entryNum = getIntent().getStringExtra("entryNum");
        // A missing extra yields null, which the caption concatenation in initView prints as the
        // text "null".
        position = getIntent().getStringExtra("position");
        initView();
        initPlayWindowContainer();
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        mPlayer.setHardDecodePlay(true);
        mPlayer.setSmartDetect(true);
        // Only the bars are reset here; the frame height stays as the layout gives it until
        // layoutViews runs from a configuration change.
        showSystemUI();
    }

    private void initView() {
        textureView = findViewById(R.id.texture_view);
        tx_projectName = findViewById(R.id.projectName);
        tx_deviceType = findViewById(R.id.deviceType);
        linearLayout = findViewById(R.id.linearLayout);
        tx_entryNum = findViewById(R.id.entryNum);
        tx_position = findViewById(R.id.position);
        progressBar = findViewById(R.id.progress_bar);
        playHintText = findViewById(R.id.result_hint_text);
        digitalScaleText = findViewById(R.id.digital_scale_text);
        autoHideView = findViewById(R.id.auto_hide_view);
        textureView.setSurfaceTextureListener(this);
        // Captions are filled once from the Intent extras read before initView is called.
        tx_position.setText("安装位置：" + position);
        tx_deviceType.setText("设备类型：" + deviceType);
        tx_projectName.setText("所属项目：" + projectName);
        tx_entryNum.setText("监控点编号：" + entryNum);

        this.head = this.findViewById(R.id.head);
    }

    private void initPlayWindowContainer() {
        frameLayout = findViewById(R.id.frame_layout);
        // A tap on the play window toggles the overlay controls.
        frameLayout.setOnClickListener(() -> {
            if (autoHideView.isVisible()) {
                autoHideView.hide();
            } else {
                autoHideView.show();
            }
        });
        // Each digital-zoom request from the container toggles zoom on or off.
        frameLayout.setOnDigitalListener(() -> executeDigitalZoom());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        layoutViews();
    }

    private void layoutViews() {
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        // Portrait restores the bars and captions with a fixed 250dp window; landscape hides them
        // and gives the window the full screen height. If neither test holds, nothing changes.
        if (ScreenUtils.isPortrait()) {
            showSystemUI();
            params.height = SizeUtils.dp2px(250);
            showOrHideControlArea(true);
        } else if (ScreenUtils.isLandscape()) {
            hideSystemUI();
            showOrHideControlArea(false);
            params.height = ScreenUtils.getScreenHeight();
        }
    }

    /**
     * Hides or shows every caption, the info row and the title together; GONE frees their space
     * for the landscape video.
     */
    private void showOrHideControlArea(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        tx_position.setVisibility(visibility);
        tx_deviceType.setVisibility(visibility);
        tx_projectName.setVisibility(visibility);
        tx_entryNum.setVisibility(visibility);
        linearLayout.setVisibility(visibility);
        head.setVisibility(visibility);

    }

    private void hideSystemUI() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        View decor = getWindow().getDecorView();
        // The immersive-sticky flag needs API 19, so older devices get only FLAG_FULLSCREEN below.
        if (Build.VERSION.SDK_INT >= 19) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showSystemUI() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        View decor = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 16) {
            // View.VISIBLE is 0, so this clears every system UI flag set by hideSystemUI.
            decor.setSystemUiVisibility(View.VISIBLE);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Toggles digital zoom. When nothing is playing it shows a toast and returns, unless zoom is
     * already on, so an active zoom can still be turned off.
     */
    private void executeDigitalZoom() {
        if (mPlayerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.showShort("没有视频在播放");
            if (!mDigitalZooming) {
                return;
            }
        }
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("0.0");
        }
        if (!mDigitalZooming) {
            frameLayout.setOnScaleChangeListener(new PlayWindowContainer.OnDigitalScaleChangeListener() {
                @Override
                public void onDigitalScaleChange(float scale) {
                    Log.i(TAG, "onDigitalScaleChange scale = " + scale);
                    // Pinching below 1x while zoomed calls this method again, which takes the else
                    // branch and removes this listener.
                    if (scale < 1 && mDigitalZooming) {
                        executeDigitalZoom();
                    }
                    if (scale >= 1) {
                        digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(scale)));
                    }
                }

                @Override
                public void onDigitalRectChange(CustomRect srcRect, CustomRect totalRect) {
                    // Passes the source and total rectangles from the container straight to the
                    // player on every change.
                    mPlayer.openDigitalZoom(srcRect, totalRect);
                }
            });
            ToastUtils.showShort("电子放大开启");
            mDigitalZooming = true;
            digitalScaleText.setVisibility(View.VISIBLE);
            // A freshly opened zoom always starts at "1.0X".
            digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(1.0)));
        } else {
            ToastUtils.showShort("电子放大关闭");
            mDigitalZooming = false;
            digitalScaleText.setVisibility(View.GONE);
            frameLayout.setOnScaleChangeListener(null);
            mPlayer.closeDigitalZoom();
        }
    }

    /**
     * Turns zoom off if it is on, then stops the container from offering zoom again.
     */
    private void resetExecuteState() {
        if (mDigitalZooming) {
            executeDigitalZoom();
        }
        frameLayout.setAllowOpenDigitalZoom(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // An existing texture does not repeat the availability callback, so playback is started by
        // hand; the status check inside prevents a second start.
        if (textureView.isAvailable()) {

            Log.e("--------------------", "onResume: onSurfaceTextureAvailable");
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a stream in SUCCESS is stopped this way; the returned value is ignored.
        if (textureView.isAvailable()) {

            Log.e(TAG, "onPause: onSurfaceTextureDestroyed");
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
    }

    private void startRealPlay(SurfaceTexture surfaceTexture) {
        // LOADING is set first so another surface callback cannot start a second stream while this
        // one connects.
        mPlayerStatus = PlayerStatus.LOADING;
        progressBar.setVisibility(View.VISIBLE);
        playHintText.setVisibility(View.GONE);
        mPlayer.setSurfaceTexture(surfaceTexture);
        (new Thread(() -> {
            boolean play = mPlayer.startRealPlay(previewUri, PreviewActivity.this);
            if (!play) {
                onPlayerStatus(Status.FAILED, mPlayer.getLastError());
            }
        })).start();
    }

    @Override
    public void onPlayerStatus(final Status status, final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress bar is hidden for every status, and zoom is allowed only while the
                // stream is in SUCCESS.
                progressBar.setVisibility(View.GONE);
                frameLayout.setAllowOpenDigitalZoom(status == Status.SUCCESS);
                switch (status) {
                    case SUCCESS:
                        mPlayerStatus = PlayerStatus.SUCCESS;
                        playHintText.setVisibility(View.GONE);
                        textureView.setKeepScreenOn(true);
                        break;
                    case FAILED:
                        mPlayerStatus = PlayerStatus.FAILED;
                        playHintText.setVisibility(View.VISIBLE);
                        // The error code is shown in hex, so 255 appears as "ff".
                        playHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(errorCode)));
                        break;
                    case EXCEPTION:
                        mPlayerStatus = PlayerStatus.EXCEPTION;
                        // On a stream exception the player is stopped here, leaving the status at
                        // EXCEPTION.
                        mPlayer.stopPlay();
                        playHintText.setVisibility(View.VISIBLE);
                        playHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(errorCode)));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

        // A FAILED or EXCEPTION stream is not restarted, since only IDLE or STOPPING pass this
        // check.
        if (mPlayerStatus == PlayerStatus.STOPPING || mPlayerStatus == PlayerStatus.IDLE) {
            startRealPlay(textureView.getSurfaceTexture());
            Log.d(TAG, "onSurfaceTextureAvailable: startRealPlay");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Only a playing stream is stopped; moving to STOPPING lets the next available surface
        // start it again.
        if (mPlayerStatus == PlayerStatus.SUCCESS) {
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
            Log.d(TAG, "onSurfaceTextureDestroyed: stopPlay");
        }
        // Returning true tells TextureView to release the SurfaceTexture itself when it is
        // destroyed.
        return true;
    }


    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets status and hint text, turns zoom off and disables it, then stops the player
        // whatever its status.
        mPlayerStatus = PlayerStatus.IDLE;
        progressBar.setVisibility(View.GONE);
        playHintText.setVisibility(View.VISIBLE);
        playHintText.setText("");
        resetExecuteState();
        mPlayer.stopPlay();
    }

    @Override
    public void onClick(View view) {

    }

}
