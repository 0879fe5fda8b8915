/*
 * Loads one workflow detail from "/getMyWorkflowDetail" for the task id held in the shared
 * C.taskId, with showID and stepNum fixed at "1". It shows the detail's description, its content
 * text and a grid of images. init binds the views and sends the request. onSucceed fills the views
 * and attaches a grid click handler that opens ImagePagerActivity at the tapped image.
 * onDestroyView releases the bindings made in init.
 */
package com.zl.yiaixiaofang.mywork.fragment;

import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zhuguangmama.imagepicker.ui.ImagePagerActivity;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.mywork.adapter.HuoJingLiuTuPianAdapter;
import com.zl.yiaixiaofang.mywork.bean.HuoJingLiuInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.utils.SharedManager;

public class HuoJingLiuFragment extends BaseFragment implements HttpListener<String> {


    TextView tvMiaoshu;
    GridView recyclesPic;
    Unbinder unbinder;
    HuoJingLiuTuPianAdapter huoJingLiuTuPianAdapter;
    TextView tvChuliren;

    @Override
    protected int getBody() {
        return R.layout.fragment_next;
    }

    @Override
    protected void init() {
        // The Unbinder is kept so onDestroyView can clear the three view fields; binding happens
        // before the request so the views are set when the reply arrives.
        unbinder = ButterKnife.bind(this, bodyGroup);

        Request request = NoHttpMan.creatRequest("/getMyWorkflowDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(getActivity(), "appKey"));
        // C.taskId must be set before this fragment starts; the list fragments write it only on
        // some row-click branches.
        NoHttpMan.add(request, "taskId", C.taskId);
        NoHttpMan.add(request, "showID", "1");
        NoHttpMan.add(request, "stepNum", "1");
        Log.d("pos", "================cpde" + C.showID);
        callSever.add(getActivity(), 0, request, this, true, true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * Kept as a field so the image click handler can read the URL list after onSucceed returns.
     */
    HuoJingLiuInfo liuInfo;

    @Override
    public void onSucceed(int what, String response) {
        liuInfo = JSON.parseObject(response, HuoJingLiuInfo.class);
        switch (what) {
            // This fragment sends only request code 0, so this is the only branch it handles.
            case 0:
                tvMiaoshu.setText(liuInfo.getDatas().getImgShowList().getDealDescription());
                tvChuliren.setText(liuInfo.getDatas().getImgShowList().getDealcontent());
                huoJingLiuTuPianAdapter = new HuoJingLiuTuPianAdapter(getActivity(), R.layout.huojing_image_item, liuInfo.getDatas().getImgShowList().getImgUrlList());
                recyclesPic.setAdapter(huoJingLiuTuPianAdapter);
                huoJingLiuTuPianAdapter.setOnRowClickListener(new HuoJingLiuTuPianAdapter.OnRowClickListener() {
                    @Override
                    public void OnRowClick(int pos) {


                    }

                    @Override
                    public void OnRowClick(int position, View view) {
                        // Passes the tapped view's measured width and height, together with the
                        // same URL list that fed the adapter; position indexes into that list.
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(getActivity(), liuInfo.getDatas().getImgShowList().getImgUrlList(),
                                position, imageSize);

                    }
                });
                break;


        }
    }
}
