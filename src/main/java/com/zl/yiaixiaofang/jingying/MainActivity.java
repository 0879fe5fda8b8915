package com.zl.yiaixiaofang.jingying;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.company.PlaySDK.IPlaySDK;
import com.dh.DpsdkCore.Get_RealStream_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Login_Info_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.VideoMonitorBean;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Live view of one 依爱 camera, opened with the Parcelable extra "cameraBean". Through the Dahua DPSDK it logs in to
 * the camera's mediaIp:mediaPort with its userName/password, asks for the real stream of its channel and plays it
 * on the surface with the PlaySDK, as tjfx ShiPinListActivity and ShiPinDetailsActivity do. A failure shows the
 * SDK's error over the picture. Closing the screen closes the stream and logs out.
 */
public class MainActivity extends BaseActivity {
    private final MyApplication app = MyApplication.get();
    private VideoMonitorBean.Data.DataValue camera;
    private SurfaceView player;
    private TextView hint;
    private final int port = IPlaySDK.PLAYGetFreePort();
    /** Stream sequence number of an opened stream, 0 until one opens. */
    private int seq = 0;
    private final OpenTask task = new OpenTask();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingying_player);
        camera = getIntent().getParcelableExtra("cameraBean");
        ((BaseTitle) findViewById(R.id.head)).setTitle(camera.getCameraName());
        ((TextView) findViewById(R.id.tv_projectName)).setText("所属项目：" + camera.getProCodeName());
        ((TextView) findViewById(R.id.tv_locate)).setText("安装位置：" + camera.getLocation());
        ((TextView) findViewById(R.id.tv_camera_id)).setText("摄像头编号：" + camera.getCameraId());
        hint = findViewById(R.id.tv_play_hint);
        player = findViewById(R.id.sv_player);
        player.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                IPlaySDK.InitSurface(port, player);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        task.execute();
    }

    /** Logs in, starts the player on the surface and asks for the stream; gives the error to show, or null. */
    class OpenTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // The DPSDK instance is created once per process; nothing else creates it.
            if (app.getDpsdkCreatHandle() == 0) app.initApp();
            Login_Info_t login = new Login_Info_t();
            login.szIp = String.valueOf(camera.getMediaIp()).getBytes();
            login.nPort = number(camera.getMediaPort(), 0);
            login.szUsername = String.valueOf(camera.getUserName()).getBytes();
            login.szPassword = String.valueOf(camera.getPassword()).getBytes();
            login.nProtocol = 2;
            int ret = IDpsdkCore.DPSDK_Login(app.getDpsdkCreatHandle(), login, 30000);
            if (ret != 0) return "登录视频服务器失败，错误码：" + ret;
            app.setLoginHandler(1);
            if (IPlaySDK.PLAYOpenStream(port, null, 0, 1024 * 1500) == 0 || IPlaySDK.PLAYPlay(port, player) == 0) {
                return "播放器打开失败";
            }
            // The DPSDK names a channel "<device id>$1$0$<channel index from 0>"; channelNum counts from 1.
            byte[] channelId = (camera.getCameraId() + "$1$0$" + (number(camera.getChannelNum(), 1) - 1)).getBytes();
            Get_RealStream_Info_t stream = new Get_RealStream_Info_t();
            System.arraycopy(channelId, 0, stream.szCameraId, 0, Math.min(channelId.length, stream.szCameraId.length));
            stream.nMediaType = 1;//视频流
            stream.nStreamType = 1;//主码流
            stream.nTransType = 1;//TCP
            Return_Value_Info_t value = new Return_Value_Info_t();
            ret = IDpsdkCore.DPSDK_GetRealStream(app.getDpsdkCreatHandle(), value, stream,
                    (handle, nSeq, type, node, param, data, length) -> IPlaySDK.PLAYInputData(port, data, length), 3000);
            if (ret != 0) return "取流失败，错误码：" + ret;
            seq = value.nReturnValue;
            return null;
        }

        @Override
        protected void onPostExecute(String error) {
            if (isDestroyed()) {
                close();
            } else if (error == null) {
                hint.setVisibility(View.GONE);
            } else {
                hint.setText(error);
            }
        }
    }

    private static int number(String s, int orElse) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return orElse;
        }
    }

    private void close() {
        if (seq != 0) IDpsdkCore.DPSDK_CloseRealStreamBySeq(app.getDpsdkCreatHandle(), seq, 3000);
        IPlaySDK.PLAYStop(port);
        IPlaySDK.PLAYCloseStream(port);
        IPlaySDK.PLAYReleasePort(port);
        app.Logout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A task still opening closes when it ends (onPostExecute).
        if (task.getStatus() == AsyncTask.Status.FINISHED) close();
    }
}
