/*
 * Shows one camera's live video from the DPSDK core in a SurfaceView through a PlaySDK port, and
 * adds pause and resume, a stream-type switch, sound toggling, two-way talk, snapshots and
 * pan/tilt control. onCreate takes the camera id from the "entryNum" extra, reserves the video
 * port m_nPort, binds the surface to it and builds fm, which pushes every received media packet
 * into that port. The play task opens the player and then requests the stream with fm. Pausing,
 * switching and leaving close the stream by m_nSeq and stop the player. Talk uses a second port,
 * port, fed by fmdCallback, while microphone blocks go back through fun.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.PlaySDK.IPlaySDK;
import com.company.PlaySDK.IPlaySDKCallBack;
import com.dh.DpsdkCore.Audio_Fun_Info_t;
import com.dh.DpsdkCore.Enc_Channel_Info_Ex_t;
import com.dh.DpsdkCore.Get_RealStream_Info_t;
import com.dh.DpsdkCore.Get_TalkStream_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Ptz_Direct_Info_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.dh.DpsdkCore.Send_Audio_Data_Info_t;
import com.dh.DpsdkCore.fMediaDataCallback;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.grouptree.GroupListManager;
import com.zl.yiaixiaofang.ui.BaseTitle;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The touch listener serves the four direction labels, so one press-and-release pair drives one
 * pan/tilt movement.
 */
public class ShiPinDetailsActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.iv_full)
    ImageView ivFull;
    @BindView(R.id.iv_quits)
    ImageView ivQuits;
    RelativeLayout btOpenVideo;
    private Button btnCaptureImg;
    @BindView(R.id.sv_player)
    SurfaceView m_svPlayer;
    @BindView(R.id.iv_bofang_state)
    ImageView ivBofangState;
    @BindView(R.id.iv_shenyin)
    ImageView ivShenyin;
    @BindView(R.id.iv_duijiang)
    ImageView ivDuijiang;
    @BindView(R.id.iv_jietu)
    ImageView ivJietu;
    @BindView(R.id.iv_luxiang)
    ImageView ivLuxiang;
    @BindView(R.id.tv_qingxidu)
    TextView tvQingxidu;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_yuntai)
    RelativeLayout rlYuntai;
    @BindView(R.id.rl_shenyin_oncliter)
    RelativeLayout rlShenyinOncliter;
    @BindView(R.id.rl_duijiang)
    RelativeLayout rlDuijiang;
    @BindView(R.id.ll_caozuo)
    LinearLayout llCaozuo;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.mnPlayerSurface_bg)
    RelativeLayout mnPlayerSurfaceBg;
    @BindView(R.id.head)
    BaseTitle head;
    /**
     * Bytes of the "entryNum" extra; every request struct receives them by System.arraycopy from
     * index 0, so the id must fit the target szCameraId array.
     */
    private byte[] m_szCameraId = null;
    /**
     * DPSDK handle taken from MyApplication; every IDpsdkCore call in this activity passes it.
     */
    private int m_pDLLHandle = 0;
    /**
     * PlaySDK port for talk audio, opened by playSound(true) and fed by fmdCallback; it becomes -1
     * when no port is free or playback fails to start.
     */
    private int port = 0;
    /**
     * Audio parameters shared by the talk request and by each recorded block that fun sends, so
     * both ends agree on type, bits and sample rate.
     */
    private int mAudioType = 1;
    private int mSampleRate = 8000;
    private int mTalkBits = 16;
    /**
     * Filled by DPSDK_GetSdkAudioCallbackInfo in startTalk; fun reads its callback fields, so
     * recording must not start before it is set.
     */
    private Audio_Fun_Info_t afInfo = null;
    /**
     * PlaySDK port for video, reserved once in onCreate; the surface binding, fm, StartRealPlay,
     * StopRealPlay and snapshots all use this one port.
     */
    private int m_nPort = 0;
    /**
     * Stream sequence number returned by a successful DPSDK_GetRealStream. Pausing and leaving the
     * screen close the stream by this number, so it is 0 until a stream has opened.
     */
    private int m_nSeq = 0;
    /**
     * Milliseconds allowed for stream open and close requests and for each pan/tilt command.
     */
    private int mTimeOut = 3000;
    private Send_Audio_Data_Info_t sadInfo = null;
    /**
     * Milliseconds allowed for loading group info and opening the talk stream, both of which may
     * take longer than a video request.
     */
    private static final int DPSDK_CORE_DEFAULT_TIMEOUT = 60000;
    private ProgressDialog mProgressDialog;
    private Return_Value_Info_t rvi;
    private int screenWidth = 0;
    private int playerViewH;
    private int playerViewW;

    String name = "发货区监控1";
    String id = "";

    /**
     * Order matters here: the views are bound first, then the camera id and port are read, then
     * the surface callback and fm are set, and only then does play run, since it needs all of
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_pin_details);
        ButterKnife.bind(this);
        Return_Value_Info_t rvi = new Return_Value_Info_t();
        // The result goes into the field ret, not into a local.
        ret = IDpsdkCore.DPSDK_LoadDGroupInfo(MyApplication.get().getDpsdkHandle(), rvi, DPSDK_CORE_DEFAULT_TIMEOUT);
        m_pDLLHandle = MyApplication.get().getDpsdkHandle();
        // The starting Intent must carry "entryNum"; without it id is null and the getBytes call
        // below throws.
        id = getIntent().getStringExtra("entryNum");
        Log.d("pos", "====entryNum================" + id);
        m_szCameraId = id.getBytes();

        //初始化播放库
        m_nPort = IPlaySDK.PLAYGetFreePort();
        // surfaceCreated ties the surface to m_nPort so decoded frames have somewhere to render;
        // the surface is created after onCreate returns, so this callback is how the binding
        // happens.
        m_svPlayer.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Log.d("xss", "surfaceCreated");
                IPlaySDK.InitSurface(m_nPort, m_svPlayer);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                Log.d("xss11", "surfaceChanged");
                // Fixes the buffer to the width and height just reported, i.e. the surface's
                // current size.
                surfaceHolder.setFixedSize(i1, i2);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.d("xss", "surfaceDestroyed");
            }
        });
        // Each packet's data part, without the header, goes to m_nPort; PLAYInputData returns 1
        // when it accepts the data.
        fm = new fMediaDataCallback() {

            @Override
            public void invoke(int arg0, int arg1, int arg2, byte[] header, int headerLen, byte[] data, int dataLen) {
                if (IPlaySDK.PLAYInputData(m_nPort, data, dataLen) == 1) {
                    Log.e("xssplaying", "playing success=" + arg1 + " package size=" + dataLen);
                } else {
                    Log.e("xssplaying", "playing failed=" + arg1 + " package size=" + dataLen);
                }
            }


        };
        // The stream request runs off the UI thread because DPSDK_GetRealStream can wait up to
        // mTimeOut.
        new play().execute();

        // Routes presses on the four direction labels to onTouch.
        tvTop.setOnTouchListener(this);
        tvBottom.setOnTouchListener(this);
        tvLeft.setOnTouchListener(this);
        tvRight.setOnTouchListener(this);
    }

    /**
     * In both orientations the player view takes the full display size, e.g. a 1080 by 1920
     * portrait display gives a 1080 by 1920 view. Portrait then shows the title, controls and
     * full-screen button; landscape sets full-screen flags, hides them and shows the quit button.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams params = m_svPlayer.getLayoutParams();
        // 指定一些宽度和长度
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        // 设置需要改变的View
        m_svPlayer.setLayoutParams(params);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            head.setVisibility(View.VISIBLE);
            llCaozuo.setVisibility(View.VISIBLE);
            ivFull.setVisibility(View.VISIBLE);
            ivQuits.setVisibility(View.GONE);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            head.setVisibility(View.GONE);
            llCaozuo.setVisibility(View.GONE);
            ivFull.setVisibility(View.GONE);
            ivQuits.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a null handler it returns without posting; otherwise the message carries the id and two
     * args to that handler's queue.
     */
    protected void sendMessage(Handler handler, int nMsgID, int nArg1, int nArg2) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = nMsgID;
        msg.arg1 = nArg1;
        msg.arg2 = nArg2;
        handler.sendMessage(msg);
    }


    /**
     * Handles the player's buttons; the stream-type label and the play state button change which
     * stream feeds m_nPort.
     */
    @OnClick({R.id.iv_full, R.id.iv_quits, R.id.iv_bofang_state, R.id.iv_shenyin, R.id.iv_duijiang, R.id.iv_jietu, R.id.tv_qingxidu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_full:
                // Asking for landscape leads to onConfigurationChanged, which lays out the
                // full-screen view.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.iv_quits:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.iv_bofang_state:
                // The state flips first, so selected means paused: selected closes the stream by
                // m_nSeq and stops the player, and unselected reopens through play.
                ivBofangState.setSelected(!ivBofangState.isSelected());
                if (ivBofangState.isSelected()) {
                    Toast.makeText(getApplicationContext(), "暂停", Toast.LENGTH_LONG).show();
                    int ret = IDpsdkCore.DPSDK_CloseRealStreamBySeq(m_pDLLHandle, m_nSeq, mTimeOut);
                    if (ret == 0) {
                        Log.e("xss", "DPSDK_CloseRealStreamByCameraId success!");
                        Toast.makeText(getApplicationContext(), "Close video success!", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("xss", "DPSDK_CloseRealStreamByCameraId failed! ret = " + ret);
                        Toast.makeText(getApplicationContext(), "Close video failed!", Toast.LENGTH_SHORT).show();
                    }
                    // The player stops whether or not the close call above returned 0.
                    StopRealPlay();
                } else {
                    Toast.makeText(getApplicationContext(), "播放", Toast.LENGTH_LONG).show();
                    // A new task each time, since an AsyncTask instance can execute only once.
                    new play().execute();


                }
                break;
            case R.id.iv_shenyin:
                // Selected means muted: selecting calls playSound(false), clearing it calls
                // playSound(true).
                ivShenyin.setSelected(!ivShenyin.isSelected());
                if (ivShenyin.isSelected()) {
                    playSound(false);
                    Toast.makeText(this, "关闭", Toast.LENGTH_SHORT).show();
                } else {
                    playSound(true);
                    Toast.makeText(this, "打开", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_duijiang:
                // Talk runs on its own thread because DPSDK_GetTalkStream can wait up to 60000 ms.
                new Thread() {
                    @Override
                    public void run() {
                        startTalk();
                        Log.i("thread", "run thread");
                    }
                }.start();

                break;
            case R.id.iv_jietu:

                captureBitmap();

                break;
            // The label text selects the branch. "流畅" closes the current stream and reopens through
            // play with nStreamType 1, which sets the label back to "高清". Any other text requests
            // nStreamType 2 directly and, on success, closes the old stream and sets the label to
            // "流畅".
            case R.id.tv_qingxidu:

                String name = tvQingxidu.getText().toString();
                if (name.equals("流畅")) {
                    // addCallback adds to the holder's callback list, so earlier callbacks stay
                    // registered and each one calls InitSurface when a surface is created.
                    m_svPlayer.getHolder().addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder surfaceHolder) {
                            Log.d("xss", "surfaceCreated");
                            IPlaySDK.InitSurface(m_nPort, m_svPlayer);
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                            Log.d("xss222", "surfaceChanged");
                            surfaceHolder.setFixedSize(i1, i2);
                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                            Log.d("xss3", "surfaceDestroyed");
                        }
                    });
                    // fm is replaced before play reads it, so the reopened stream sends its
                    // packets through this callback.
                    fm = new fMediaDataCallback() {

                        @Override
                        public void invoke(int arg0, int arg1, int arg2, byte[] header, int headerLen, byte[] data, int dataLen) {
                            IPlaySDK.PLAYInputData(m_nPort, data, dataLen);
                        }
                    };
                    // The old stream and the player on m_nPort are stopped before play reopens
                    // both.
                    IDpsdkCore.DPSDK_CloseRealStreamBySeq(m_pDLLHandle, m_nSeq, mTimeOut);
                    StopRealPlay();
                    new play().execute();

                } else {
                    //调用清析度流
                    m_svPlayer.getHolder().addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder surfaceHolder) {
                            Log.d("xss", "surfaceCreated");
                            IPlaySDK.InitSurface(m_nPort, m_svPlayer);
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                            Log.d("xss3444", "surfaceChanged");
                            surfaceHolder.setFixedSize(i1, i2);
                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                            Log.d("xss", "surfaceDestroyed");
                        }
                    });
                    // Set before DPSDK_GetRealStream so the new stream uses this callback; the
                    // stream already open keeps the object it was given.
                    fm = new fMediaDataCallback() {

                        @Override
                        public void invoke(int arg0, int arg1, int arg2, byte[] header, int headerLen, byte[] data, int dataLen) {
                            if (IPlaySDK.PLAYInputData(m_nPort, data, dataLen) == 1) {

                            } else {
                                Log.e("xss", "playing failed=" + arg1 + " package size=" + dataLen);
                            }
                        }
                    };
                    try {
                        Return_Value_Info_t RetVal = new Return_Value_Info_t();
                        Get_RealStream_Info_t rsInfo = new Get_RealStream_Info_t();
                        System.arraycopy(m_szCameraId, 0, rsInfo.szCameraId, 0, m_szCameraId.length);
                        rsInfo.nMediaType = 1;//视频流
                        rsInfo.nRight = 0;
                        // Stream type 2, where play asks for 1; the rest of the request matches
                        // play.
                        rsInfo.nStreamType = 2;
                        rsInfo.nTransType = 1;//TCP Transfer

                        Enc_Channel_Info_Ex_t mChannelEx = new Enc_Channel_Info_Ex_t();
                        IDpsdkCore.DPSDK_GetChannelInfoById(m_pDLLHandle, m_szCameraId, mChannelEx);
                        // This request runs on the UI thread and can hold it for up to 3000 ms.
                        // Only a return of 0 closes the old stream and replaces m_nSeq.
                        int ret2 = IDpsdkCore.DPSDK_GetRealStream(m_pDLLHandle, RetVal, rsInfo, fm, 3000);
                        if (ret2 == 0) {
                            // The old stream is closed only after the new one opened, and the
                            // player on m_nPort keeps running, so the new packets go into the same
                            // open port.
                            IDpsdkCore.DPSDK_CloseRealStreamBySeq(m_pDLLHandle, m_nSeq, mTimeOut);
                            m_nSeq = RetVal.nReturnValue;
                            tvQingxidu.setText("流畅");
                            Log.e("流畅", ret2 + "");
                            Toast.makeText(getApplicationContext(), "切换成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "切换失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // On an exception the label and m_nSeq stay as they were.
                        Log.e("xss",e.toString());
                    }


                }


                break;
        }
    }

    /**
     * The stream is closed and the player stopped before the base class tears down the activity.
     */
    @Override
    protected void onDestroy() {
        IDpsdkCore.DPSDK_CloseRealStreamBySeq(m_pDLLHandle, m_nSeq, mTimeOut);
        StopRealPlay();
        super.onDestroy();
        setContentView(R.layout.list_item_empty);

        System.gc();
    }

    /**
     * Opens a talk stream to the fixed encoder id using the shared audio parameters. On success it
     * opens the audio port for incoming sound, reads the SDK's audio callback info and then starts
     * the recorder feeding fun, in that order because fun needs afInfo. A nonzero return stops
     * here, with no sound and no recording.
     */
    private void startTalk() {
        Get_TalkStream_Info_t girInfo = new Get_TalkStream_Info_t();
        girInfo.nAudioType = mAudioType;
        girInfo.nBitsType = mTalkBits;
        girInfo.nSampleType = mSampleRate;
        girInfo.nTalkType = 1;
        girInfo.nTransType = 1;
        //对讲使用固定的编码器ID
        girInfo.szCameraId = "3".getBytes();

        rvi = new Return_Value_Info_t();
        // Incoming talk audio arrives through fmdCallback; the call returns 0 on success and waits
        // up to 60000 ms.
        int ret = IDpsdkCore.DPSDK_GetTalkStream(m_pDLLHandle, rvi, girInfo, fmdCallback, DPSDK_CORE_DEFAULT_TIMEOUT);
        Log.e("startTalk", "rvi.nReturnValue=" + rvi.nReturnValue);
        if (ret != 0)
            return;

        if (ret == 0) {
            sendMessage(mHandler, MSG_LIVE_TALK_SUCCUSS, 0, 0);

            // Opens port before incoming talk data is played through it.
            playSound(true);
        }
        afInfo = new Audio_Fun_Info_t();
        IDpsdkCore.DPSDK_GetSdkAudioCallbackInfo(m_pDLLHandle, afInfo);

        // The 16 and 8000 match mTalkBits and mSampleRate; a return of 1 means the recorder
        // started.
        ret = IPlaySDK.PLAYOpenAudioRecord(fun, 16, 8000, 1024, 0L);
        if (ret != 1) {
            Log.i("IPlaySDK", "PLAYOpenAudioRecord failed");
            return;
        }
    }


    /**
     * Wraps each recorded block in a new Send_Audio_Data_Info_t sized to nLen, with the shared
     * audio parameters and the callback fields from afInfo, and hands it to DPSDK_SendAudioData.
     */
    IPlaySDKCallBack.pCallFunction fun = new IPlaySDKCallBack.pCallFunction() {

        @Override
        public void invoke(byte[] pData, int nLen, long nUser) {
            sadInfo = new Send_Audio_Data_Info_t(nLen);
            sadInfo.pData = pData;
            sadInfo.nLen = nLen;
            sadInfo.nAudioType = mAudioType;
            sadInfo.nTalkBits = mTalkBits;
            sadInfo.nSampleRate = mSampleRate;
            sadInfo.pCallBackFun = afInfo.pCallBackFun;
            sadInfo.pUserParam = afInfo.pUserParam;
            IDpsdkCore.DPSDK_SendAudioData(m_pDLLHandle, sadInfo);
        }
    };
    /**
     * Talk packets go to port, not m_nPort, so talk audio plays apart from the video player.
     */
    fMediaDataCallback fmdCallback = new fMediaDataCallback() {

        @Override
        public void invoke(int arg0, int arg1, int arg2, byte[] header, int headerLen, byte[] data, int dataLen) {

            IPlaySDK.PLAYInputData(port, data, dataLen);
        }
    };
    private Return_Value_Info_t retVal;

    /**
     * true reserves a free port, opens it with a 1024 * 1024 = 1048576 byte buffer and plays with
     * no surface, so only audio is produced. A play result of 0 releases the port and sets it to
     * -1; otherwise sound is turned on. false stops sound without naming a port.
     */
    private void playSound(boolean bIsChecked) {
        if (bIsChecked) {
            port = IPlaySDK.PLAYGetFreePort();
            if (port == -1) {
                return;
            }
            int ret = IPlaySDK.PLAYOpenStream(port, null, 0, 1024 * 1024);
            // ret now holds the play result; the open result above is replaced and not checked.
            ret = IPlaySDK.PLAYPlay(port, null);
            Log.d("yunyin", String.valueOf(ret));
            if (ret == 0) {
                IPlaySDK.PLAYReleasePort(port);
                port = -1;
                return;
            }

            IPlaySDK.PLAYPlaySound(port);
            sendMessage(mHandler, MSG_TOAST_OPEN_SOUND, 0, 0);
        } else {
            IPlaySDK.PLAYStopSound();
            sendMessage(mHandler, MSG_TOAST_CLOSE_SOUND, 0, 0);
        }
    }

    /**
     * Picture format code passed to PLAYCatchPicEx for JPEG output.
     */
    private static final int PicFormat_JPEG = 1;

    /**
     * Message ids that startTalk and playSound pass to sendMessage.
     */
    public static final int MSG_LIVE_TALK_SUCCUSS = 7;
    public static final int MSG_LIVE_TALK_FAIL = 8;
    public static final int MSG_LIVE_STOP_TALK_FAIL = 11;
    public static final int MSG_TOAST_OPEN_SOUND = 12;
    public static final int MSG_TOAST_CLOSE_SOUND = 13;
    /**
     * Ends with "/" so the file name can be appended directly, as captureBitmap and
     * saveIntoMediaCore do.
     */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/snapshot/";
    /**
     * Formatted again for each capture. The "yyyyMMddHHmmss" pattern gives 14 digits plus ".jpg",
     * so only captures within the same second share a name.
     */
    public static String IMGSTR = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
    public static final int MSG_GROUPLIST_UPDATELIST = 1000;//跟新列表
    public static final int MSG_GROUP_TO_PLAYBACK = 1005;
    private Handler mHandler = null;

    private GroupListManager mGroupListManager = null;
    private int qingxi = 1;

    /**
     * Starts the player on the video port and then requests nStreamType 1 with fm on a background
     * thread. onPostExecute runs on the UI thread. A result of 0 keeps the new sequence number and
     * shows "高清"; anything else stops the player.
     */
    class play extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected Integer doInBackground(Void... voids) {
            // The player opens before the request, so packets fm delivers find the port already
            // open; the boolean result is not used.
            StartRealPlay();
            // A field, so onPostExecute can read the sequence number that the stream request wrote
            // into it.
            retVal = new Return_Value_Info_t();
            Get_RealStream_Info_t rsInfo = new Get_RealStream_Info_t();

            System.arraycopy(m_szCameraId, 0, rsInfo.szCameraId, 0, m_szCameraId.length);
            rsInfo.nMediaType = 1;//视频流
            rsInfo.nRight = 0;
            // Stream type 1; the stream-type switch asks for 2 instead.
            rsInfo.nStreamType = 1;//主码流
            rsInfo.nTransType = 1;//TCP Transfer

            Enc_Channel_Info_Ex_t mChannelEx = new Enc_Channel_Info_Ex_t();
            IDpsdkCore.DPSDK_GetChannelInfoById(m_pDLLHandle, m_szCameraId, mChannelEx);
            // 0 means the stream opened and retVal.nReturnValue holds its sequence number.
            return IDpsdkCore.DPSDK_GetRealStream(m_pDLLHandle, retVal, rsInfo, fm, mTimeOut);

        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // The boxed result unboxes here; only 0 is treated as success.
            if (integer == 0) {
                m_nSeq = retVal.nReturnValue;
                tvQingxidu.setText("高清");
                Log.d("DPSDK_GetRealStream", "================Open video succes====");
            } else {
                // A failed request also stops the player that StartRealPlay opened.
                StopRealPlay();
                Log.d("DPSDK_GetRealStream", "================Open video failed====");
            }

        }
    }

    /**
     * Holds the DPSDK_LoadDGroupInfo result from onCreate.
     */
    private int ret = -1;
    /**
     * The current video callback; play and the stream-type switch pass it to DPSDK_GetRealStream,
     * and the switch replaces it.
     */
    fMediaDataCallback fm;
    private int defaultWidthProportion = 16;
    private int defaultHeightProportion = 9;

    /**
     * Turns off shared sound, stops and closes the stream on m_nPort, the reverse of
     * StartRealPlay; exceptions are only printed, so calling it when nothing plays does no harm
     * beyond that.
     */
    public void StopRealPlay() {
        try {
            IPlaySDK.PLAYStopSoundShare(m_nPort);
            IPlaySDK.PLAYStop(m_nPort);
            IPlaySDK.PLAYCloseStream(m_nPort);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the stream on m_nPort with a 1024 * 1500 = 1536000 byte buffer, sets four decode
     * threads, plays onto the surface and turns on shared sound. Each failure undoes the steps
     * already done and returns false; for example a PLAYPlay result of 0 closes the stream and
     * returns false. PlaySDK results of 0 count as failure.
     */
    public boolean StartRealPlay() {
        //流媒体播放实时监控的准备工作开始播放实时监控
        if (m_svPlayer == null)//m_nPort表示播放库的端口号，由播放库提供的API获取
        {
            return false;
        }
        boolean bFlag = (IPlaySDK.PLAYOpenStream(m_nPort, null, 0, 1024 * 1500) == 0 ? false : true);
        //设置解码线程数
        IPlaySDK.PLAYSetDecodeThreadNum(m_nPort, 4);

        if (bFlag) {
            bFlag = (IPlaySDK.PLAYPlay(m_nPort, m_svPlayer) == 0 ? false : true);
            Log.i("StartRealPlay", "StartRealPlay1");
            if (bFlag) {
                bFlag = (IPlaySDK.PLAYPlaySoundShare(m_nPort) == 0 ? false : true);//声音媒体
                Log.i("StartRealPlay", "StartRealPlay2");
                if (!bFlag) {
                    IPlaySDK.PLAYStop(m_nPort);
                    IPlaySDK.PLAYCloseStream(m_nPort);
                    Log.i("StartRealPlay", "StartRealPlay3");
                    return false;
                }
            } else {
                IPlaySDK.PLAYCloseStream(m_nPort);
                Log.i("StartRealPlay", "StartRealPlay4");
                return false;
            }
        } else {
            Log.i("StartRealPlay", "StartRealPlay5");
            return false;
        }
        return true;
    }

    /**
     * The directory is created with mkdir, which creates only the last path level. An existing
     * file of the new name, from a capture in the same second, is deleted before capture.
     * PLAYCatchPicEx above 0 counts as success.
     */
    private void captureBitmap() {
        // The name is formatted again here so each capture gets the current second rather than the
        // time the class was loaded.
        IMGSTR = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        String imagePath = IMAGE_PATH + IMGSTR;
        final String path = IMAGE_PATH;
        File dirs = new File(path);
        final String imagename = IMGSTR;
        File file = new File(path, imagename);
        // The old file is deleted only when the directory already existed; a newly made directory
        // holds no file of that name.
        if (!dirs.exists()) {
            dirs.mkdir();

        } else if (file.exists()) {
            file.delete();
        }
        // Takes the current frame from m_nPort and writes it to imagePath as JPEG.
        int ret = IPlaySDK.PLAYCatchPicEx(m_nPort, imagePath, PicFormat_JPEG);
        Log.i("PLAYCatchPicEx", String.valueOf(ret));
        if (ret > 0) {
            Toast.makeText(getApplicationContext(), R.string.capture_success, Toast.LENGTH_LONG).show();
            // saveIntoMediaCore builds its path from IMGSTR, so it points at the same file just
            // written.
            saveIntoMediaCore();
        } else {
            Toast.makeText(getApplicationContext(), R.string.capture_fail, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a media-scanner intent whose data is the snapshot path and stores it with setIntent
     * as this activity's intent.
     */
    private void saveIntoMediaCore() {
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri localUri = Uri.parse(IMAGE_PATH + IMGSTR);
        localIntent.setData(localUri);
        setIntent(localIntent);
    }


    /**
     * ACTION_DOWN on a label sends a movement with bStop false, and ACTION_UP sends the same
     * direction with bStop true; other actions send nothing. Directions are 1 up, 2 down, 3 left
     * and 4 right, and each call waits up to mTimeOut on the UI thread.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.tv_top:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = false;
                    stPtzInfo.nDirect = 1;//上
                    stPtzInfo.nStep = 4;
                    // 0 from DPSDK_PtzDirection means the command was accepted; either way only a
                    // log line follows.
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xssiv_top", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = true;
                    stPtzInfo.nDirect = 1;//上
                    stPtzInfo.nStep = 4;
                    // The stop carries the same direction and step as the press, so it ends the
                    // movement started on ACTION_DOWN.
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xss", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                }
                break;
            case R.id.tv_bottom:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = false;
                    stPtzInfo.nDirect = 2;//下
                    stPtzInfo.nStep = 4;
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xss", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = true;
                    stPtzInfo.nDirect = 2;//下
                    stPtzInfo.nStep = 4;
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xss", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                }
                break;
            case R.id.tv_left:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = false;
                    stPtzInfo.nDirect = 3;//左
                    stPtzInfo.nStep = 4;
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xss", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = true;
                    stPtzInfo.nDirect = 3;//左
                    stPtzInfo.nStep = 4;
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xss", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                }
                break;
            case R.id.tv_right:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = false;
                    stPtzInfo.nDirect = 4;//右
                    stPtzInfo.nStep = 4;
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xss", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Ptz_Direct_Info_t stPtzInfo = new Ptz_Direct_Info_t();
                    System.arraycopy(m_szCameraId, 0, stPtzInfo.szCameraId, 0, m_szCameraId.length);
                    //bstop 控制连续调动
                    stPtzInfo.bStop = true;
                    stPtzInfo.nDirect = 4;//右
                    stPtzInfo.nStep = 4;
                    int iRet = IDpsdkCore.DPSDK_PtzDirection(m_pDLLHandle, stPtzInfo, mTimeOut);
                    if (iRet == 0) {
                        Log.e("xss", "DPSDK_PtzDirection success!");
                    } else {
                        Log.e("xss", "DPSDK_PtzDirection failed!");
                    }
                }
                break;
        }
        // Returning true keeps the press with this listener, so the release that stops the camera
        // reaches it too.
        return true;
    }
}
