package com.zl.yiaixiaofang.jingying;

import android.os.Bundle;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.VideoMonitorBean;
import com.zl.yiaixiaofang.ui.BaseTitle;

/**
 * Player screen of one camera, opened with the Parcelable extra "cameraBean": the camera's name
 * as title over the picture area and its project, place and number.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingying_player);
        VideoMonitorBean.Data.DataValue camera = getIntent().getParcelableExtra("cameraBean");
        ((BaseTitle) findViewById(R.id.head)).setTitle(camera.getCameraName());
        ((TextView) findViewById(R.id.tv_projectName)).setText("所属项目：" + camera.getProCodeName());
        ((TextView) findViewById(R.id.tv_locate)).setText("安装位置：" + camera.getLocation());
        ((TextView) findViewById(R.id.tv_camera_id)).setText("摄像头编号：" + camera.getCameraId());
    }
}
